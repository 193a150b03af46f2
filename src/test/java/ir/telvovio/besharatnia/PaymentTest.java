/*
 * Drives the Payment screen while IabHelper.setPaidSku decides the purchase outcome. Unpaid,
 * buying shows the failure text and sets neither flag. With sku "dulabi" it sets "lite" in
 * settings and "profesional" in the default preferences. It also checks that Talaei's button opens
 * Payment and closes itself, that cancel shows the reshaped not-done text, and that with no
 * network the screen shows the connect prompt and toast.
 */
package ir.telvovio.besharatnia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ir.aminb.dulabi.R;
import util.IabHelper;

@RunWith(RobolectricTestRunner.class)
public class PaymentTest {
	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * Yek1 reads "lite" from these settings (SectionsTest) and SearchActivity reads "profesional"
	 * from the default preferences (SearchTest), so a purchase has to set both.
	 */
	private final SharedPreferences settings = app.getSharedPreferences("settings", 0);
	private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

	/**
	 * setPaidSku is static, so it is reset after each test to keep a paid purchase from leaking
	 * into the next one.
	 */
	@After
	public void unpaid() {
		IabHelper.setPaidSku(null);
	}

	/**
	 * Each call builds a fresh Payment, presses button1 and returns the wait text that reports the
	 * outcome.
	 */
	private String buy() {
		Payment pay = Robolectric.buildActivity(Payment.class).setup().get();
		pay.findViewById(R.id.button1).performClick();
		return ((TextView) pay.findViewById(R.id.wait)).getText().toString();
	}

	@Test
	public void talaeiOpensPayment() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		Talaei dialog = new Talaei(host);
		dialog.show();
		dialog.findViewById(R.id.comente).performClick();
		assertEquals(Payment.class.getName(),
				shadowOf(host).getNextStartedActivity().getComponent().getClassName());
		assertFalse(dialog.isShowing());
	}

	@Test
	public void unpaidPurchaseShowsTheErrorAndSetsNothing() {
		assertTrue(buy().contains("متوقف"));
		assertFalse(settings.getBoolean("lite", false));
		assertFalse(prefs.getBoolean("profesional", false));
	}

	@Test
	public void paidPurchaseSetsTheFullVersion() {
		IabHelper.setPaidSku("dulabi");
		assertTrue(buy().contains("موفقیت"));
		assertTrue(settings.getBoolean("lite", false));
		assertTrue(prefs.getBoolean("profesional", false));
	}

	@Test
	public void cancelShowsNotDoneAndOfflineAsksToConnect() {
		Payment pay = Robolectric.buildActivity(Payment.class).setup().get();
		pay.findViewById(R.id.button2).performClick();
		String wait = ((TextView) pay.findViewById(R.id.wait)).getText().toString();
		// The expected text goes through reshape, so this screen shows shaped text; the offline
		// strings below are compared as they stand.
		assertEquals(PersianReshape.reshape("پرداخت انجام نشد\nشماعملیات پرداخت را متوقف کرده اید."), wait);

		// The network is removed before a new Payment is built, because the screen checks it
		// during setup.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		pay = Robolectric.buildActivity(Payment.class).setup().get();
		assertEquals("ابتدا اينترنت را متصل کنيد", ((TextView) pay.findViewById(R.id.textView1)).getText().toString());
		assertEquals("لطفا اتصال به اینترنت را چک نمایید!", ShadowToast.getTextOfLatestToast());
	}
}
