/*
 * Builds each smaller screen and drives its buttons, checking the text shown, the intents started,
 * the stored settings, toasts and files. sent unwraps chooser intents so that share checks see the
 * intent inside.
 */
package ir.telvovio.besharatnia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import ir.aminb.dulabi.R;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * The returned intent is removed from the queue, so each call sees the next start; a chooser's
	 * target is read from EXTRA_INTENT.
	 */
	private static Intent sent(Activity a) {
		Intent started = shadowOf(a).getNextStartedActivity();
		return Intent.ACTION_CHOOSER.equals(started.getAction())
				? (Intent) started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
	}

	@Test
	public void showResult1ShowsTheShapedText() {
		// Four letters come out as three characters because the platform shaping joins lam and
		// alef into one.
		showResult1 a = Robolectric.buildActivity(showResult1.class, new Intent().putExtra("str", "سلام")).setup().get();
		assertEquals("\uFEB3\uFEFC\uFEE1", text(a, R.id.textView1));
	}

	@Test
	public void showMsgShowsColouredHtmlOpensTheUrlAndSharesTheText() {
		// The txt extra holds %20 in place of a space; the red span in the result shows the screen
		// turns it back into a space before the HTML is parsed.
		Intent in = new Intent().putExtra("txt", "<font%20color=#ff0000>خبر</font>").putExtra("url", "http://localhost/");
		showMSG a = Robolectric.buildActivity(showMSG.class, in).setup().get();
		Spanned shown = (Spanned) ((TextView) a.findViewById(R.id.textView1)).getText();
		assertEquals("خبر", shown.toString());
		assertEquals(0xffff0000, shown.getSpans(0, 3, ForegroundColorSpan.class)[0].getForegroundColor());
		a.findViewById(R.id.msg_ok).performClick();
		// msg_ok opens the url extra, and msg_share shares the plain text with its tags removed.
		assertEquals("http://localhost/", sent(a).getDataString());
		a.findViewById(R.id.msg_share).performClick();
		assertEquals("خبر", sent(a).getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void showMusicShowsTheDurationAndTogglesPlayAndStop() {
		// The media at this path is given 2500 ms, and the screen shows whole seconds: 2500 / 1000
		// = 2.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/sdcard/dolabi/r1.mp3"),
				new ShadowMediaPlayer.MediaInfo(2500, 0));
		showMusic a = Robolectric.buildActivity(showMusic.class, new Intent().putExtra("whatmusic", 1)).setup().get();
		assertEquals("2 ثانیه ", text(a, R.id.textView1));
		// Each press of play flips between playing, labelled توقف, and stopped, labelled پخش.
		a.findViewById(R.id.play).performClick();
		assertTrue(a.mp.isPlaying());
		assertEquals("توقف", text(a, R.id.play));
		a.findViewById(R.id.play).performClick();
		assertFalse(a.mp.isPlaying());
		assertEquals("پخش", text(a, R.id.play));

		// whatmusic 2 has no media registered, so play stays disabled, and back still finishes the
		// screen.
		showMusic missing = Robolectric.buildActivity(showMusic.class, new Intent().putExtra("whatmusic", 2)).setup().get();
		assertFalse(missing.findViewById(R.id.play).isEnabled());
		missing.onBackPressed();
		assertTrue(missing.isFinishing());
	}

	@Test
	public void sokhananShowsAndSharesARandomHadisAndSaying() {
		// The hadis and saying are chosen at random, so the test checks that each is in its array
		// and that its share button sends exactly that text.
		Sokhanan a = Robolectric.buildActivity(Sokhanan.class).setup().get();
		String hadis = text(a, R.id.textView1);
		assertTrue(Arrays.asList(a.getResources().getStringArray(R.array.hadis)).contains(hadis));
		assertTrue(Arrays.asList(a.getResources().getStringArray(R.array.sokhan)).contains(text(a, R.id.textView2)));
		a.findViewById(R.id.shareh).performClick();
		assertEquals(hadis, sent(a).getStringExtra(Intent.EXTRA_TEXT));
		a.findViewById(R.id.shares).performClick();
		assertEquals(text(a, R.id.textView2), sent(a).getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void zekrCountsAndResets() {
		Zekr a = Robolectric.buildActivity(Zekr.class).setup().get();
		// day only has to hold some text; three taps show 3 and reset brings the count back to 0.
		assertFalse(text(a, R.id.day).isEmpty());
		for (int i = 0; i < 3; i++) {
			a.findViewById(R.id.btn1).performClick();
		}
		assertEquals("3", text(a, R.id.txt_textTwo));
		a.findViewById(R.id.reset).performClick();
		assertEquals("0", text(a, R.id.txt_textTwo));
	}

	@Test
	public void sendSmsSendsTheNameAndTextBySmsOrEmail() {
		// The action button sends an SMS to smsto:09000000000 with the name, a fixed label and the
		// message in sms_body. email sends only the message as message/rfc822 and then finishes
		// the screen.
		SendSMS a = Robolectric.buildActivity(SendSMS.class).setup().get();
		assertEquals(a.getString(R.string.sendsms), text(a, R.id.action));
		((EditText) a.findViewById(R.id.editText1)).setText("علی");
		((EditText) a.findViewById(R.id.editText2)).setText("عالی");
		a.findViewById(R.id.action).performClick();
		Intent sms = sent(a);
		assertEquals("smsto:09000000000", sms.getDataString());
		assertEquals("علی\n پیام  :عالی", sms.getStringExtra("sms_body"));
		a.findViewById(R.id.email).performClick();
		Intent mail = sent(a);
		assertEquals("message/rfc822", mail.getType());
		assertEquals("عالی", mail.getStringExtra(Intent.EXTRA_TEXT));
		assertTrue(a.isFinishing());

		// With activity checks on and no SMS app, sending fails and the screen shows the
		// no-SMS-app toast.
		shadowOf(a.getApplication()).checkActivities(true);
		a.findViewById(R.id.action).performClick();
		assertEquals("There are no SMS apps installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void wallpaperAndSettingsStoreTheChoice() {
		// setwallpaper1 stores 2 under "wall" for imageView2 and finishes. The settings buttons
		// store type 3 and colorvalue 4 in the same "settings" file.
		SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0);
		setwallpaper1 wall = Robolectric.buildActivity(setwallpaper1.class).setup().get();
		wall.findViewById(R.id.imageView2).performClick();
		assertEquals(2, settings.getInt("wall", 0));
		assertTrue(wall.isFinishing());

		SettingsActivity1 set = Robolectric.buildActivity(SettingsActivity1.class).setup().get();
		set.findViewById(R.id.font3).performClick();
		set.findViewById(R.id.color4).performClick();
		assertEquals(3, settings.getInt("type", 0));
		assertEquals(4, settings.getInt("colorvalue", 0));
	}

	@Test
	public void aboutToastAndTrash() throws Exception {
		AboutMa1 about = Robolectric.buildActivity(AboutMa1.class).setup().get();
		assertEquals(about.getString(R.string.about), text(about, R.id.textView1));

		// TOASTMSG shows its message in a custom toast view, under toasttx.
		new TOASTMSG().SHOW(about, "پیام");
		assertEquals("پیام", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toasttx)).getText());

		// Trash's confirm button deletes dolabiyek.zip in .dolabi on external storage but leaves
		// keep.zip there, then toasts success.
		File dir = new File(Environment.getExternalStorageDirectory(), ".dolabi");
		dir.mkdirs();
		File part = new File(dir, "dolabiyek.zip");
		File other = new File(dir, "keep.zip");
		assertTrue(part.createNewFile() && other.createNewFile());
		new Trash(about).show();
		ShadowDialog.getLatestDialog().findViewById(R.id.comente).performClick();
		assertFalse(part.exists());
		assertTrue(other.exists());
		assertEquals("پاکسازی با موفقیت پایان یافت", ShadowToast.getTextOfLatestToast());
	}
}
