/*
 * Offers a feedback form with a name field and a text field. It sends their contents either as an
 * SMS draft to a fixed number or as an email to a fixed address, and exit just finishes. onCreate
 * sets the labels from string resources. Both send paths hand off to other apps through intents
 * and show a toast when no app can handle them.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import ir.aminb.dulabi.R;

public class SendSMS extends Activity {
	EditText etname, etext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sendsms);
		etname = (EditText) findViewById(R.id.editText1);
		etext = (EditText) findViewById(R.id.editText2);
		TextView t1 = (TextView) findViewById(R.id.textView1);
		TextView t2 = (TextView) findViewById(R.id.textView2);
		TextView t3 = (TextView) findViewById(R.id.textView3);
		Button exit = (Button) findViewById(R.id.exit);
		Button action = (Button) findViewById(R.id.action);
		Button email = (Button) findViewById(R.id.email);
		t1.setText(getResources().getString(R.string.name));
		t2.setText(getResources().getString(R.string.txt));
		t3.setText(getResources().getString(R.string.header));
		exit.setText(getResources().getString(R.string.cancel));
		action.setText(getResources().getString(R.string.sendsms));
		email.setText(getResources().getString(R.string.send));
		action.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendText();

			}
		});
		email.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(android.content.Intent.ACTION_SEND);
				// message/rfc822 limits the chooser to apps that handle email. The name becomes
				// the subject and the text becomes the body.
				i.setType("message/rfc822");
				i.putExtra(
						android.content.Intent.EXTRA_EMAIL,
						new String[] { "feedback@example.com" });
				i.putExtra(android.content.Intent.EXTRA_SUBJECT,
						etname.getText().toString());
				i.putExtra(android.content.Intent.EXTRA_TEXT, etext.getText()
						.toString());
				try {
					startActivity(Intent.createChooser(i, "Send mail..."));
				} catch (android.content.ActivityNotFoundException ex) {
					Toast.makeText(SendSMS.this,
							"There are no email clients installed.",
							Toast.LENGTH_SHORT).show();
				}
				// Runs whether or not a chooser was shown, so the form closes after every email
				// attempt. The SMS path, by contrast, leaves it open.
				finish();
			}
		});
		exit.setOnClickListener(new Button.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

	}

	protected void sendText() {
		String name = etname.getText().toString();
		String text = etext.getText().toString();
		// For name A and text B, the body is A, a line break, then a fixed label and B.
		String message = name + "\n پیام  :" + text;
		Uri uri = Uri.parse("smsto:" + "09000000000");
		// ACTION_SENDTO with an smsto URI opens an SMS app's compose screen, with the body
		// prefilled through sms_body. Nothing is sent until the user confirms there.
		Intent it = new Intent(Intent.ACTION_SENDTO, uri);
		it.putExtra("sms_body", message);
		try {
			startActivity(it);
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(SendSMS.this, "There are no SMS apps installed.",
					Toast.LENGTH_SHORT).show();
		}
	}
}
