package ir.telvovio.besharatnia;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opened from the promotion notification: shows this app's page in the store and finishes.
 */
public class NotifiApp extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://details?id=" + getPackageName())));
		// Finishing right away means back from the store does not land on an empty screen.
		finish();
	}
}
