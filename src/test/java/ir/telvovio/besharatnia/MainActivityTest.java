/*
 * Clicks every main-menu button on one MainActivity. For the seven screen buttons it checks the
 * class of the started intent, plus whatmusic = 1 for music. For trash and talaei it checks the
 * type of the latest dialog.
 */
package ir.telvovio.besharatnia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import ir.aminb.dulabi.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void buttonsOpenTheirScreensAndDialogs() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		int[] ids = { R.id.btn_sms, R.id.btn_yek, R.id.btn_search, R.id.btn_sokhanan, R.id.btn_zekr,
				R.id.btn_sendsms, R.id.btn_music };
		Class<?>[] screens = { SMSlist1.class, Yek1.class, SearchActivity.class, Sokhanan.class, Zekr.class,
				SendSMS.class, showMusic.class };
		// ids and screens are parallel arrays, and index 6 is the music button, the only one that
		// carries an extra.
		for (int i = 0; i < ids.length; i++) {
			main.findViewById(ids[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// intent from its own click.
			Intent started = shadowOf(main).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			if (i == 6) {
				assertEquals(1, started.getIntExtra(showMusic.whatmusic, 0));
			}
		}
		main.findViewById(R.id.btn_trash).performClick();
		Dialog trash = ShadowDialog.getLatestDialog();
		assertTrue(trash instanceof Trash && trash.isShowing());
		main.findViewById(R.id.btn_talaei).performClick();
		assertTrue(ShadowDialog.getLatestDialog() instanceof Talaei);
	}
}
