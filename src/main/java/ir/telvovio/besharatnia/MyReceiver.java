package ir.telvovio.besharatnia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import payam.NotificationServices;

/**
 * Receives the daily alarm that Splash sets and starts the notification service, as Splash does.
 */
public class MyReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Starting a service that is already running only delivers it another start request.
		context.startService(new Intent(context, NotificationServices.class));
	}
}
