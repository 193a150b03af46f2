/*
 * Loads one of two MP3 files from a fixed storage folder, chosen by an int extra, shows its length
 * in seconds and toggles playback with a single button. The player mp is built once in onCreate
 * and then shared by the click listener, the completion listener, the back handler and onDestroy,
 * where it is released. Stopping re-prepares the player at once so that the next tap can start it
 * again from the beginning.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import ir.aminb.dulabi.R;

import java.io.IOException;

public class showMusic extends Activity {

	TextView tv;
	MediaPlayer mp;
	Button play;
	/**
	 * Extra key for the track choice; when the key is absent, getInt falls back to 1.
	 */
	public static String whatmusic = "whatmusic";
	int r, p;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_music);
		tv = (TextView) findViewById(R.id.textView1);
		play = (Button) findViewById(R.id.play);
		final Typeface face = Typeface.createFromAsset(getAssets(),
				"fonts/byekan.TTF");
		play.setTypeface(face);
		play.setText(PersianReshape.reshape("پخش صدا"));
		Bundle b = this.getIntent().getExtras();
		int choice = b.getInt(whatmusic, 1);
        r=0;

        String ad1 = "/sdcard/dolabi/r1.mp3";
        String ad2 = "/sdcard/dolabi/r2.mp3";
        
        // Only choice 1 uses r1.mp3; choices 2 to 6 all load r2.mp3. Any other value leaves mp
        // null, and then play stays disabled.
        switch (choice) {
        case 1:
        	Uri u1=Uri.parse(ad1);
           	// MediaPlayer.create returns an already prepared player, or null if the file can't be
           	// opened.
           	mp = MediaPlayer.create(this, u1);
 		break;
        case 2:
        	Uri u2=Uri.parse(ad2);
           	mp = MediaPlayer.create(this, u2);
 		break;
        case 3:
        	Uri u3=Uri.parse(ad2);
           	mp = MediaPlayer.create(this, u3);
 		break;
        case 4:
        	Uri u4=Uri.parse(ad2);
           	mp = MediaPlayer.create(this, u4);
 		break;
        case 5:
        	Uri u5=Uri.parse(ad2);
           	mp = MediaPlayer.create(this, u5);
 		break;
        case 6:
        	Uri u6=Uri.parse(ad2);
           	mp = MediaPlayer.create(this, u6);
 		break;
        default:
 		break;
        }
		if (mp == null) {
			play.setEnabled(false);
			return;
		}
		// getDuration is in milliseconds and integer division drops the remainder, so 125400 ms
		// shows as 125.
		tv.setText(String.valueOf(mp.getDuration() / 1000) + " ثانیه ");
		// The listener is only attached once mp is known to be non-null, so its body can use mp
		// without a check.
		play.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// stop leaves the player in the Stopped state, where start is not allowed until
				// prepare succeeds; preparing right away keeps the next tap working, and playback
				// restarts from the start.
				if (mp.isPlaying()) {
					play.setText("پخش");
					mp.stop();
					try {
						mp.prepare();
					} catch (IllegalStateException e) {

						e.printStackTrace();
					} catch (IOException e) {

						e.printStackTrace();
					}

				} else {
					playsound();
					play.setText("توقف");
				}
			}
		});

	}

	/**
	 * The completion listener is set again before each start, and it only resets the button label
	 * when the track ends on its own.
	 */
	private void playsound() {
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			public void onCompletion(MediaPlayer mp) {

				play.setText("پخش");
			}
		});

		mp.start();
	}

	/**
	 * Stops sound before leaving; releasing the player is left to onDestroy.
	 */
	@Override
	public void onBackPressed() {

		if (mp != null && mp.isPlaying()) {
			mp.stop();
		}
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		// Frees the player however the screen is left.
		if (mp != null) {
			mp.release();
		}
		super.onDestroy();
	}

	/**
	 * FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing Splash in the task, and
	 * finish() closes this screen as well.
	 */
	private void finishthis() {
		Intent i = new Intent(getApplicationContext(), Splash.class);
		i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
		finish();
	}

}
