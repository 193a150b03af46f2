package ir.telvovio.besharatnia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;

import ir.aminb.dulabi.R;

/**
 * Second splash. It shows the splashh layout for _splashTime ms (1000), then opens MainActivity
 * and finishes itself.
 */
public class Splashh extends Activity {

  // Delay time in milli seconds to show the app logo   
  private int _splashTime = 1000;
  private Handler splashHandler = new Handler();

@Override
protected void onDestroy() {
  // Leaving the splash by back drops the pending hand-off to MainActivity.
  splashHandler.removeCallbacksAndMessages(null);
  super.onDestroy();
}

/** Called when the activity is first created. */

@Override

public void onCreate(Bundle savedInstanceState) {

   

  super.onCreate(savedInstanceState);

  

  //Used to make splash screen as full screen

  requestWindowFeature(Window.FEATURE_NO_TITLE);

  // Window features must be requested before setContentView, which is why these calls come first.
  getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

  

  //Set the Splash screen layout

  setContentView(R.layout.splashh);

    	splashHandler.postDelayed(new Thread() {

        @Override

        public void run() {

        Intent mainMenu = new Intent(Splashh.this,MainActivity.class);

        Splashh.this.startActivity(mainMenu);

        // Finishing here keeps both splash screens off the back stack.
        Splashh.this.finish();

        overridePendingTransition(R.anim.enter_scalein, R.anim.enter_dropout);

        }

      }

    , _splashTime);

}

}
