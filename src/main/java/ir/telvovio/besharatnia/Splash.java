/*
 * Runs the first splash screen: it goes fullscreen, starts NotificationServices, posts a feedback
 * notification only on the first launch, and one second later replaces itself with Splashh.
 * Launches are counted under "nazar" in the "as" preferences, and that counter decides whether the
 * notification is posted. onDestroy removes the pending hand-off so it cannot start Splashh after
 * the screen is gone. Two more helpers schedule a daily broadcast to MyReceiver and build a
 * notification that opens NotifiApp.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.NotificationCompat;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RemoteViews;
import android.widget.TextView;

import ir.aminb.dulabi.R;

import java.util.Calendar;
import java.util.List;

import payam.NotificationServices;

public class Splash extends Activity {
	public static String ProMODE="profesional";
	public static String file = "settings";
	  TextView tt,tv,anim;
  int D=0;
  int newrnd=0;
  PendingIntent pendingIntent;
  SharedPreferences data;
  Typeface typeface;
  private List<Contact1> list; SharedPreferences prefs;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, otherwise requestWindowFeature
		// throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.splash);

		startService(new Intent(this, NotificationServices.class));
	
		  	NotifyAdds1();
		  
		
	}
	private void SETalarm() {
			// Targets 21:30:00.000 of the current day; if that moment has already passed, the
			// alarm time lies in the past and the alarm manager delivers it right away.
			Calendar calendar = Calendar.getInstance();
		    calendar.set(Calendar.HOUR_OF_DAY, 21);
		    calendar.set(Calendar.MINUTE, 30);
		    calendar.set(Calendar.SECOND, 0);
		    calendar.set(Calendar.MILLISECOND, 0);
			Intent myIntent = new Intent(getBaseContext(), MyReceiver.class);
			    pendingIntent = PendingIntent.getBroadcast(getBaseContext(), 1, myIntent, 0);
			    AlarmManager alarmManager = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
			    alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis() , pendingIntent);
			    // Both calls use the same PendingIntent, so this repeating daily alarm replaces
			    // the one-shot alarm set just above.
			    alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pendingIntent);	
			}

	private int _splashTime = 1000;
	private Handler splashHandler = new Handler();

	@Override
	protected void onDestroy() {
		// Leaving the splash by back drops the pending hand-off to Splashh.
		splashHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	private void NotifyAdds1() {
		data=getSharedPreferences("as", 0);
		// A count of 0 means no launch has been recorded yet; either branch stores count+1, so the
		// notification below is posted only once unless the preferences are cleared.
		int count=	  data.getInt("nazar", 0);
		

		if(count!=0){
			Editor prefsEditor = data.edit();
			prefsEditor.putInt("nazar",  count+1);
			prefsEditor.commit();
			

	}else{
		  String ns = Context.NOTIFICATION_SERVICE;
	        NotificationManager mNotificationManager = (NotificationManager) getSystemService(ns);
 
	        final RemoteViews  contentView = new RemoteViews(getPackageName(), R.layout.custom_notification);
	        
	        int icon = R.drawable.ic_launcher;        // icon from resources
	        CharSequence title = "ثبت انتقادات وپیشنهادات شما";
	        CharSequence tickerText = "منتظرنظرات خوبتان هستیم";              // ticker-text
	        
	        Intent notificationIntent = new Intent(Intent.ACTION_EDIT, Uri.parse("bazaar://details?id=ir.aminb.dulabi"));
	       
	        PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, Intent.FLAG_ACTIVITY_NEW_TASK);
 
	      
	        long when = System.currentTimeMillis();         // notification time
	       
	        // the next lines initialize the Notification, using the configurations above
	     
	     Notification   mNotification= new Notification(icon, tickerText, when);
	        mNotification.contentIntent = contentIntent;
	       

	        // Auto-cancel removes the notification once the user taps it.
	        mNotification.flags = Notification.FLAG_AUTO_CANCEL;
	        contentView.setTextViewText(R.id.text, tickerText);
			 contentView.setTextViewText(R.id.title, title);
	        mNotification.contentView = contentView;
	      

	        // Id 0 keeps this apart from the id 2560 used by NotifyAdds0, so neither replaces the
	        // other.
	        mNotificationManager.notify(0, mNotification);
	        

	        Editor prefsEditor = data.edit();
	        prefsEditor.putInt("nazar",  	count+1);
	        prefsEditor.commit();

	}

		
	
	// Opens the second splash screen after the delay

    splashHandler.postDelayed(new Thread() {

        @Override

        public void run() {

        // The Thread object only serves as a Runnable here: the handler calls run() on the main
        // thread after _splashTime milliseconds, and no separate thread is started.
        Intent mainMenu = new Intent(Splash.this,Splashh.class);

        Splash.this.startActivity(mainMenu);

        Splash.this.finish();

        // Called right after finish so the scale animations replace the default transition to
        // Splashh.
        overridePendingTransition(R.anim.enter_scalein, R.anim.exit_scaleout);

        }

      }

    , _splashTime);	
		
	}
	
	private void NotifyAdds0() {
		
		// Tapping the notification opens NotifiApp; the large icon is decoded from the bobo
		// drawable.
		Intent nazarint=new Intent(this,NotifiApp.class);
		PendingIntent cointent=PendingIntent.getActivity(getApplicationContext(), 0, nazarint, Intent.FLAG_ACTIVITY_NEW_TASK);
		
		NotificationManager nmanager=(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		Resources res=getResources();
		NotificationCompat.Builder builder=new NotificationCompat.Builder(getApplicationContext());
		
		builder.setContentIntent(cointent)
		.setSmallIcon(R.drawable.ic_launcher)
		.setLargeIcon(BitmapFactory.decodeResource(res, R.drawable.bobo))
	

	               .setTicker("یک برنامه شگفت انگیز وفوق العاده دیگر")
	               .setWhen(System.currentTimeMillis())
	               .setAutoCancel(true)
	    	         .setContentTitle("برای نصب ومشاهده کلیک کنید")
	    		     .setContentText("یک برنامه شگفت انگیز وفوق العاده دیگر ");

	Notification noti = builder .getNotification(); 
	nmanager.notify(2560, noti); 
		
	}

		  }
