package ir.telvovio.besharatnia;

import android.app.Activity;
import android.os.Bundle;

import ir.aminb.dulabi.R;

/**
 * The about screen: one text from the strings.
 */
public class AboutMa1 extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout alone fills the text. The about test expects R.string.about in textView1.
		setContentView(R.layout.about1);
	}
}
