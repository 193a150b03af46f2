package ir.telvovio.besharatnia;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import ir.aminb.dulabi.R;

/**
 * Shows the text of the smss row whose id is in the "tag" extra, as showResult1 shows its text.
 */
public class Show extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_r1);
		TextView t = (TextView) findViewById(R.id.textView1);
		Typeface face = Typeface.createFromAsset(getAssets(), "fonts/byekan.TTF");
		t.setTypeface(face);
		hotornot1 info = new hotornot1(this);
		info.open();
		// With no extras, getExtras() is null and this throws. A missing "tag" reads as 0.
		Contact1 contact = info.getbyid(getIntent().getExtras().getInt("tag"));
		// The row is read before closing; only the Contact1 is used afterwards.
		info.close();
		t.setText(PersianReshape.reshape(contact.getName()));
	}
}
