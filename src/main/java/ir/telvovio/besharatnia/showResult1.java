/*
 * Shows the "str" extra in one TextView, in the byekan font loaded from the app's assets, after
 * passing the text through PersianReshape.reshape; the screen has no other controls.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

import ir.aminb.dulabi.R;

public class showResult1 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_r1);
		TextView t = (TextView) findViewById(R.id.textView1);
		Typeface face = Typeface.createFromAsset(getAssets(), "fonts/byekan.TTF");
		t.setTypeface(face);
		Bundle b2 = this.getIntent().getExtras();
		String str2 = b2.getString("str");
		t.setText(PersianReshape.reshape(str2));
	}

	@Override
	public void onBackPressed() {
		// The default back handling already finishes the activity before finish() is called here.
		super.onBackPressed();
		finish();
	}

}
