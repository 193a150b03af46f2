/*
 * Drives the category list SMSlist1 and the category screen SMS1 through their click handlers. It
 * checks the intents they start, the likes and font size kept in preferences, the brightness and
 * keep-screen-on of reading mode, and the toast shown when no app can take the intent. Every
 * screen is built with Robolectric's setup, and started activities are read back in order from the
 * shadow's queue.
 */
package ir.telvovio.besharatnia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import ir.aminb.dulabi.R;

@RunWith(RobolectricTestRunner.class)
public class SmsTest {

	/**
	 * Builds a fresh row from the adapter with no recycled view, so each call shows the row's
	 * current state, such as a saved like.
	 */
	static View row(ListView list, int position) {
		return list.getAdapter().getView(position, null, list);
	}

	@Test
	public void listOpensCategoryAndHeaderButtonsOpenTheirScreens() {
		SMSlist1 screen = Robolectric.buildActivity(SMSlist1.class).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.listView1);
		String[] names = screen.getResources().getStringArray(R.array.list_sms);
		assertEquals(names.length, list.getCount());
		// Position 2 opens SMS1 with "now" 102 and that row's name as its title.
		list.performItemClick(row(list, 2), 2, 0);
		Intent sms = shadowOf(screen).getNextStartedActivity();
		assertEquals(SMS1.class.getName(), sms.getComponent().getClassName());
		assertEquals(102, sms.getIntExtra("now", 0));
		assertEquals(names[2], sms.getStringExtra("title"));

		int[] ids = { R.id.love, R.id.about, R.id.setting, R.id.wall, R.id.matn };
		Class<?>[] screens = { androidlove1.class, AboutMa1.class, SettingsActivity1.class, setwallpaper1.class,
				MainActivity.class };
		// Each getNextStartedActivity call takes the oldest unread intent, so every click is
		// checked against the intent it started.
		for (int i = 0; i < ids.length; i++) {
			screen.findViewById(ids[i]).performClick();
			assertEquals(screens[i].getName(),
					shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
		}
	}

	/** A toast with a message view, as a device with the app's targetSdk gives; SMS1's toggle colours it. */
	@Implements(Toast.class)
	public static class ToastWithView extends ShadowToast {
		/**
		 * Wraps the default toast and gives it a TextView under android.R.id.message, since code
		 * that looks up the toast's message view would otherwise find none.
		 */
		@Implementation
		protected static Toast makeText(Context context, CharSequence text, int duration) {
			Toast toast = ShadowToast.makeText(context, text, duration);
			TextView message = new TextView(context);
			message.setId(android.R.id.message);
			toast.setView(message);
			return toast;
		}
	}

	/**
	 * Each call builds a new SMS1 for category now, so a reopened screen must load its likes from
	 * storage rather than from the old instance.
	 */
	private SMS1 open(int now) {
		return Robolectric.buildActivity(SMS1.class, new Intent().putExtra("now", now)).setup().get();
	}

	@Test
	@Config(shadows = ToastWithView.class)
	public void categoryListsItsRowsKeepsLikesCountsSharesSetsFontSizeAndReadingMode() {
		SMS1 screen = open(101);
		ListView list = (ListView) screen.findViewById(R.id.contentlist);
		assertEquals(3, list.getCount());
		View first = row(list, 0);
		assertTrue(((TextView) first.findViewById(R.id.text2)).getText().toString().contains("دوست"));
		// Likes the first row, then shares it; the share is a chooser wrapping an intent whose
		// text equals the row's text.
		first.findViewById(R.id.checkBox1).performClick();
		first.findViewById(R.id.settoring).performClick();
		Intent chooser = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(((TextView) first.findViewById(R.id.text2)).getText().toString(),
				share.getStringExtra(Intent.EXTRA_TEXT));

		// Reopening category 101 shows the kept like with count "1" on that row only, while row 1
		// stays unliked.
		screen.finish();
		View again = row((ListView) open(101).findViewById(R.id.contentlist), 0);
		assertTrue(((CheckBox) again.findViewById(R.id.checkBox1)).isChecked());
		assertEquals("1", ((TextView) again.findViewById(R.id.daynumber)).getText().toString());
		assertFalse(((CheckBox) row((ListView) open(101).findViewById(R.id.contentlist), 1)
				.findViewById(R.id.checkBox1)).isChecked());

		SharedPreferences settings = screen.getSharedPreferences("settings", 0);
		// The lamp sets the window's brightness to 0.9.
		screen.findViewById(R.id.lamp).performClick();
		assertEquals(0.9f, screen.getWindow().getAttributes().screenBrightness, 0.01f);
		View font = screen.findViewById(R.id.fontss);
		// Three fontss clicks store fontvalue 3, then 2, then 1.
		int[] steps = { 3, 2, 1 };
		for (int step : steps) {
			font.performClick();
			assertEquals(step, settings.getInt("fontvalue", 0));
		}
		// From 1, are raises the value to 2; two na clicks from 2 leave 1, so na does not take it
		// down to 0.
		screen.findViewById(R.id.are).performClick();
		assertEquals(2, settings.getInt("fontvalue", 0));
		screen.findViewById(R.id.na).performClick();
		screen.findViewById(R.id.na).performClick();
		assertEquals(1, settings.getInt("fontvalue", 0));

		// The toggle sets keep-screen-on on the rv view, and its second click clears it again.
		ToggleButton reading = (ToggleButton) screen.findViewById(R.id.toggleButton1);
		reading.performClick();
		assertTrue(screen.findViewById(R.id.rv).getKeepScreenOn());
		reading.performClick();
		assertFalse(screen.findViewById(R.id.rv).getKeepScreenOn());

		// With activity checking on, starting an intent that no activity resolves throws, so the
		// copy button's intent fails and the screen reports it with this toast.
		shadowOf(screen.getApplication()).checkActivities(true);
		row((ListView) screen.findViewById(R.id.contentlist), 0).findViewById(R.id.copy).performClick();
		assertEquals("There are no SMS apps installed.", ShadowToast.getTextOfLatestToast());
	}
}
