/*
 * Checks SearchActivity. A word lists only the rows whose text holds it, and an empty word lists
 * all 58. Tapping a row shows Talaei in the free version, or opens Show with that row's id once
 * "profesional" is set. The search button's pulse timer and helper threads follow pause and
 * resume.
 */
package ir.telvovio.besharatnia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ir.aminb.dulabi.R;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

	private ListView search(SearchActivity screen, String word) {
		((EditText) screen.findViewById(R.id.et)).setText(word);
		screen.findViewById(R.id.ok).performClick();
		return (ListView) screen.findViewById(R.id.list_view);
	}

	@Test
	public void wordListsTheRowsThatHoldItAndTapNeedsTheFullVersion() {
		SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
		ListView list = search(screen, "دوست");
		assertEquals(5, list.getCount());
		assertEquals(5, screen.list.size());
		for (Contact1 row : screen.list) {
			assertTrue(row.getName().contains("دوست"));
		}

		// Without "profesional", a tap opens the Talaei dialog instead of the text.
		list.performItemClick(null, 0, 0);
		assertTrue(ShadowDialog.getLatestDialog() instanceof Talaei);

		// Once "profesional" is set, the tag extra carries the row id and Show displays that row's
		// text reshaped.
		PreferenceManager.getDefaultSharedPreferences(screen).edit().putBoolean("profesional", true).commit();
		list.performItemClick(null, 4, 0);
		Intent show = shadowOf(screen).getNextStartedActivity();
		assertEquals(Show.class.getName(), show.getComponent().getClassName());
		int id = screen.list.get(4).getId();
		assertEquals(id, show.getIntExtra("tag", 0));

		Show shown = Robolectric.buildActivity(Show.class, show).setup().get();
		assertEquals(PersianReshape.reshape(screen.list.get(4).getName()),
				((TextView) shown.findViewById(R.id.textView1)).getText().toString());
	}

	@Test
	public void emptyWordListsEveryRow() {
		SearchActivity screen = Robolectric.buildActivity(SearchActivity.class).setup().get();
		assertEquals(58, search(screen, "").getCount());
	}

	/** Waits for the threads that SearchActivity starts to end, and runs what they handed to the screen. */
	private static void pulseThreadsEnd() throws InterruptedException {
		// All the joins share one 5-second budget; join(0) would wait forever, so at least 1 ms is
		// passed.
		long end = System.currentTimeMillis() + 5000;
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			// Only threads of SearchActivity's inner classes are awaited, matched by the prefix of
			// their class name.
			if (t.getClass().getName().startsWith(SearchActivity.class.getName() + "$")) {
				t.join(Math.max(1, end - System.currentTimeMillis()));
				assertFalse(t.isAlive());
			}
		}
		// idle runs whatever the ended threads posted to the main looper.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void searchButtonPulsesOnlyWhileShownAndNoThreadStaysBehind() throws Exception {
		ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class).setup();
		// Three pause and resume cycles check that threads do not pile up. After they end the
		// pulse timer is running, pause cancels it, and resume starts it again.
		for (int i = 0; i < 3; i++) {
			controller.pause().resume();
		}
		pulseThreadsEnd();
		CountDownTimer pulse = controller.get().pulse;
		assertTrue(shadowOf(pulse).hasStarted());
		controller.pause();
		assertFalse(shadowOf(pulse).hasStarted());

		controller.resume();
		pulseThreadsEnd();
		// pulse is read again after resume rather than through the earlier reference.
		assertTrue(shadowOf(controller.get().pulse).hasStarted());
	}
}
