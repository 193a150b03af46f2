/*
 * Wires nine buttons to one click handler that switches on the view id. Seven buttons start a
 * screen by explicit Intent, and the music one adds whatmusic = 1. The trash and talaei buttons
 * show dialogs over this activity, so the menu stays open.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ir.aminb.dulabi.R;

/**
 * The main menu, opened by Splashh; each button opens one screen or dialog.
 */
public class MainActivity extends Activity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// Each id needs a case in onClick to do anything, and it must be in the main layout, or
		// findViewById returns null and the loop throws.
		int[] buttons = { R.id.btn_sms, R.id.btn_yek, R.id.btn_search, R.id.btn_sokhanan, R.id.btn_zekr,
				R.id.btn_sendsms, R.id.btn_music, R.id.btn_trash, R.id.btn_talaei };
		for (int id : buttons) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_sms:
			startActivity(new Intent(this, SMSlist1.class));
			break;
		case R.id.btn_yek:
			startActivity(new Intent(this, Yek1.class));
			break;
		case R.id.btn_search:
			startActivity(new Intent(this, SearchActivity.class));
			break;
		case R.id.btn_sokhanan:
			startActivity(new Intent(this, Sokhanan.class));
			break;
		case R.id.btn_zekr:
			startActivity(new Intent(this, Zekr.class));
			break;
		case R.id.btn_sendsms:
			startActivity(new Intent(this, SendSMS.class));
			break;
		case R.id.btn_music:
			Intent music = new Intent(this, showMusic.class);
			// showMusic chooses its track from this extra; ScreensTest gives value 1 a file and
			// expects play to be disabled for value 2.
			music.putExtra(showMusic.whatmusic, 1);
			startActivity(music);
			break;
		case R.id.btn_trash:
			new Trash(this).show();
			break;
		case R.id.btn_talaei:
			new Talaei(this).show();
			break;
		}
	}
}
