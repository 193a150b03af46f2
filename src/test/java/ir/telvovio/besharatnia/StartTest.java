/*
 * Runs the launch chain as a device would. The manifest's launch intent opens Splash, which posts
 * one notification and after a delay starts Splashh, which in turn starts MainActivity. A second
 * Splash launch after the notifications are cleared posts none, so the notice appears on the first
 * launch only.
 */
package ir.telvovio.besharatnia;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The manifest's launcher, run as the device would start it. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void launcherShowsSplashesThenMainMenuAndNotifiesOnFirstLaunchOnly() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);

		Activity splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
		assertEquals(1, shadowOf(nm).getAllNotifications().size());
		// Advancing the main looper's clock by one second runs Splash's delayed start.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Splashh.class.getName(), next.getComponent().getClassName());

		Activity splashh = Robolectric.buildActivity(Splashh.class, next).setup().get();
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertEquals(MainActivity.class.getName(),
				shadowOf(splashh).getNextStartedActivity().getComponent().getClassName());
		// Only checks that the main menu builds without throwing.
		Robolectric.buildActivity(MainActivity.class).setup();

		// Clearing first makes a zero count mean the second launch posted nothing new.
		nm.cancelAll();
		Robolectric.buildActivity(Splash.class, launch).setup();
		assertEquals(0, shadowOf(nm).getAllNotifications().size());
	}
}
