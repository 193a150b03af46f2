/*
 * Checks the result screen showResult, started with a text extra under "str". Without the "lite"
 * flag in the "settings" preferences, it opens a Talaei dialog and leaves the text view empty.
 * With the flag set, it shows the text and a title picked by its newrnd index, and clicking that
 * title opens a DialogAbout.
 */
package ir.telvovio.besharatnia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ir.aminb.dulabi.R;

@RunWith(RobolectricTestRunner.class)
public class ShowResultTest {

	private final Intent intent = new Intent().putExtra("str", "سلام");

	@Test
	public void freeVersionAsksForTheUpgradeInsteadOfTheText() {
		showResult screen = Robolectric.buildActivity(showResult.class, intent).setup().get();
		assertTrue(ShadowDialog.getLatestDialog() instanceof Talaei);
		assertEquals("", ((TextView) screen.findViewById(R.id.tv)).getText().toString());
	}

	@Test
	public void fullVersionShowsTheTextAndTheTitleOpensDialogAbout() {
		// Committed before the activity is built, so onCreate already sees the flag.
		RuntimeEnvironment.getApplication().getSharedPreferences("settings", 0).edit().putBoolean("lite", true)
				.commit();
		showResult screen = Robolectric.buildActivity(showResult.class, intent).setup().get();
		// The expected text is these exact characters, not the extra as it was passed in.
		assertEquals("\uFEB3\uFEFC\uFEE1", ((TextView) screen.findViewById(R.id.tv)).getText().toString());
		// newrnd indexes the titles array, so the expected title follows whichever index the
		// screen chose.
		String title = screen.getResources().getStringArray(R.array.titles)[screen.newrnd];
		assertEquals(title, ((TextView) screen.findViewById(R.id.anim)).getText().toString());

		screen.findViewById(R.id.anim).performClick();
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about instanceof DialogAbout);
		assertEquals(title, ((TextView) about.findViewById(R.id.about_text)).getText().toString());
		// The about dialog's ok button must dismiss it, not just leave it open behind the screen.
		about.findViewById(R.id.about_ok).performClick();
		assertFalse(about.isShowing());
	}
}
