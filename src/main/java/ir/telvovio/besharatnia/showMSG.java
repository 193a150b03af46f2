/*
 * Shows a message passed in the launching Intent as formatted HTML, with three buttons. ok opens
 * the "url" extra with an ACTION_VIEW intent, cancel closes the screen, and share sends the shown
 * text through a system chooser. The url is read once in onCreate and kept in a field for the ok
 * handler.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ir.aminb.dulabi.R;

public class showMSG extends Activity {
	String url;
	Button cancel;
	Button ok;
	Button share;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.msg);
		// The Intent must carry extras that include "txt"; if either is missing, the calls below
		// throw a NullPointerException.
		final Bundle bundle = getIntent().getExtras();
		this.url = bundle.getString("url");
		// Turns `%20` after "font" back into a space, so Html.fromHtml sees a normal font tag with
		// a color attribute; for example `<font%20color="red">` becomes `<font color="red">`.
		final String txt = bundle.getString("txt").replaceAll("<font%20color=",
				"<font color=");
		
		ok = (Button) findViewById(R.id.msg_ok);

		 final TextView tv = (TextView)findViewById(R.id.textView1); 
		    // Html.fromHtml turns the markup into styled text, so tags such as font change how the
		    // text looks instead of showing as text.
		    tv.setText(Html.fromHtml(txt));
		cancel = (Button) findViewById(R.id.msg_cancel);

		share = (Button) findViewById(R.id.msg_share);
		ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Uri uri = Uri
						.parse(url);
				// ACTION_VIEW lets the system choose an app that can open the uri.
				Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(browserIntent);
			}
		});
		cancel.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		share.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent sharingIntent = new Intent(Intent.ACTION_SEND);
				sharingIntent.setType("text/plain");
				sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
						"   ");
				// toString on the shown text drops the styling, so the shared message is the
				// visible text with no HTML tags.
				sharingIntent.putExtra(Intent.EXTRA_TEXT ,tv.getText().toString());

				String title = "ارسال به";// title

				// createChooser makes the user pick the target app each time; the title text goes
				// through PersianReshape.reshape before it is shown.
				startActivity(Intent.createChooser(sharingIntent,
						PersianReshape.reshape(title)));
			}
		});

	}

}
