package payam;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the push-message service that Splash starts on every launch: a plain Service that
 * receives no messages.
 */
public class NotificationServices extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
