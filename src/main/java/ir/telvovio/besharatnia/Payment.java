/*
 * Sells one in-app item and records the upgrade in local preferences. onCreate builds the screen
 * and starts IabHelper setup. When a network is connected it also pulses the buy button. The buy
 * button launches the purchase flow; its result returns through onActivityResult into the helper
 * and then to mPurchaseFinishedListener. On success that listener swaps to a result layout and
 * writes two boolean flags into two preference stores. onDestroy disposes the helper, so no
 * purchase call can follow it.
 */
package ir.telvovio.besharatnia;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ir.aminb.dulabi.R;

import util.IabHelper;
import util.IabHelper.OnIabPurchaseFinishedListener;
import util.IabResult;
import util.Purchase;

@SuppressLint("NewApi")
public class Payment extends Activity {   

	// The helper object  
	IabHelper mHelper;  
	/**
	 * Assigned at the end of onCreate; the buy button reads this field only when clicked, so the
	 * assignment has already run by then.
	 */
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener;
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener;

	// Debug tag, for logging  
	static final String TAG = "tag";  
	/**
	 * Product id requested by the buy button and compared against the returned purchase to decide
	 * the success branch.
	 */
	static final String SKU_CONSOME = "dulabi";  

	// Does the user have the premium upgrade?  
	boolean mIsPremium = false;   
	/**
	 * Passed to launchPurchaseFlow so that handleActivityResult can recognise the matching result
	 * in onActivityResult.
	 */
	static final int RC_REQUEST = 10001; // arbitrary request code for the purchase 
	TextView mes;
	TextView mes2;
	View btn;
	View btn_back;
	View payment;
	SharedPreferences data;
	Button back;
	SharedPreferences prefs_me;
	ProgressDialog dialog;
	String sharedKey_me;
	/**
	 * Preference file that receives the LiteMODE flag after a successful purchase.
	 */
	public static String file ="settings";	
	public static String ProMODE ="profesional";
	public static String LiteMODE ="lite";
	SharedPreferences data1;
	
	/**
	 * Key handed to IabHelper at construction; the helper uses it to check purchase signatures.
	 */
	String publicKey="YOUR_BASE64_PUBLIC_KEY";
	@Override
	@SuppressLint("NewApi")
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.payment);
		Button kharid = (Button) findViewById(R.id.button1);
		mes = (TextView)findViewById(R.id.textView1);	
		mes2= (TextView)findViewById(R.id.textView2);	
		back = (Button) findViewById(R.id.button2);
		btn = findViewById(R.id.imageView1000);
		btn_back = findViewById(R.id.btn_back);
		payment=findViewById(R.id.payment);
		payment.setBackgroundResource(R.color.narenji);
		final ImageView iv =(ImageView) findViewById(R.id.loadimg);
		final Animation Rotation = AnimationUtils.loadAnimation(this, R.anim.rotate);


		// cancel: show the "payment not done" screen
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {		
				// Replaces the whole content view, so views found earlier in onCreate (kharid,
				// mes) are no longer on screen.
				setContentView(R.layout.pay1);
				Typeface.createFromAsset(getAssets(), "font/DroidNaskh-Regular.ttf");
				final View vv = findViewById(R.id.screen_main);				
				TextView wait =(TextView)findViewById(R.id.wait);				
				ImageView iw =(ImageView)findViewById(R.id.imageView1);
				// A tap anywhere on this result screen closes the activity.
				vv.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						
						Payment.this.finish();
					}
				});
				wait.setText(PersianReshape.reshape("\u067e\u0631\u062f\u0627\u062e\u062a \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f\n\u0634\u0645\u0627\u0639\u0645\u0644\u06cc\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u0631\u0627 \u0645\u062a\u0648\u0642\u0641 \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f."));
				iw.setBackgroundResource(R.drawable.error);
				
			}
		});
		prefs_me = getSharedPreferences("MyPrefs_me", 0);

		// Setup reports back asynchronously, and both outcomes are only logged; the buy button is
		// wired the same way in either case.
		mHelper=new IabHelper(this,publicKey); 
		mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
			public void onIabSetupFinished(IabResult result)  
			{  
				if (!result.isSuccess())  
				{  
					Log.d(TAG, "In-app Billing setup failed: " + result);  
				} else  
				{  
					Log.d(TAG, "In-app Billing is set up OK");  
				}  
			}  
		}); 


		// Connectivity is checked once here to pick colors, animation and messages; the buy button
		// checks again on each click.
		boolean internetCheck = isOnline();
		if(internetCheck){
			btn.setBackgroundResource(R.color.Daryasabz);
			btn_back.setBackgroundResource(R.color.Daryasabz);
			// Runs for 1200000 ms (20 minutes), ticking every 2000 ms, so about 600 ticks; each
			// tick starts a 1000 ms scaleX pulse 1 → 1.6 → 1, leaving a second of rest between
			// pulses.
			new CountDownTimer(1200000, 2000) {

				@Override
				public void onFinish() {
				}

				@Override
				public void onTick(long millisUntilFinished) {
					ObjectAnimator
					.ofFloat(kharid, "scaleX", 1f, 1.6f, 1f)
					.setDuration(1000)
					.start();
				}
			}.start();

			mes.setText("\u0628\u0627\u06cc\u06a9\u0628\u0627\u0631\u0627\u0631\u062a\u0642\u0627\u0621\u0628\u0647 \u0646\u0633\u062e\u0647 \u0637\u0644\u0627\u06cc\u06cc \u060c\u062a\u0645\u0627\u0645\u06cc \u0642\u0633\u0645\u062a \u0647\u0627\u06cc \u0628\u0631\u0646\u0627\u0645\u0647 \u0641\u0639\u0627\u0644 \u0645\u06cc\u0634\u0648\u062f\u060c\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u0634\u0645\u0627 \u0646\u0632\u062f\u0645\u0627\u0630\u062e\u06cc\u0631\u0647 \u0645\u06cc\u0634\u0648\u062f\u062d\u062a\u06cc \u0628\u0627\u062d\u0630\u0641 \u06a9\u0631\u062f\u0646 \u0628\u0631\u0646\u0627\u0645\u0647 \u0648\u0646\u0635\u0628 \u0645\u062c\u062f\u062f \u0627\u0631\u062a\u0642\u0627\u0621\u0628\u0632\u0646\u06cc\u062f\u060c\u062e\u0648\u062f\u06a9\u0627\u0631\u0641\u0639\u0627\u0644 \u0645\u06cc\u0634\u0648\u062f.(\u062f\u0631\u0635\u0648\u0631\u062a\u06cc \u06a9\u0647 \u062f\u0631\u0628\u0631\u0646\u0627\u0645\u0647 \u0645\u0627\u0631\u06a9\u062a \u062f\u0631\u0639\u0636\u0648\u06cc\u062a\u062a\u0627\u0646 \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u0628\u0627\u0634\u06cc\u062f).");

			mes2.setText("\u0628\u0631\u0631\u0648\u06cc \u0627\u0631\u062a\u0642\u0627\u0621\u0644\u0645\u0633 \u0641\u0631\u0645\u0627\u06cc\u06cc\u062f.");

		}else{
			mes.setText("\u0627\u0628\u062a\u062f\u0627 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0645\u062a\u0635\u0644 \u06a9\u0646\u064a\u062f");
			mes2.setText("\u0627\u0628\u062a\u062f\u0627 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0645\u062a\u0635\u0644 \u06a9\u0646\u064a\u062f");
			Toast.makeText(getApplicationContext(), "\u0644\u0637\u0641\u0627 \u0627\u062a\u0635\u0627\u0644 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0686\u06a9 \u0646\u0645\u0627\u06cc\u06cc\u062f!", Toast.LENGTH_SHORT).show();
		}

		kharid.setOnClickListener(new OnClickListener() {           
			@Override  
			public void onClick(View v)  
			{                   	
				// Checked again at click time because the network may have changed since the
				// screen was built.
				boolean internetCheck = isOnline();
				if(internetCheck){
					mes.setText("\u0644\u0637\u0641\u0627\u06a9\u0645\u06cc \u0635\u0628\u0631\u06a9\u0646\u06cc\u062f...");
					// The spinner runs while the purchase UI is open and disappears when the
					// result layout replaces the screen.
					iv.setBackgroundResource(R.drawable.animate2);
					iv.startAnimation(Rotation);
					mHelper.launchPurchaseFlow(Payment.this, SKU_CONSOME, RC_REQUEST,  
							mPurchaseFinishedListener); 
				
				}
				else{
					mes.setText("\u0627\u0628\u062a\u062f\u0627 \u0627\u064a\u0646\u062a\u0631\u0646\u062a \u0631\u0627 \u0645\u062a\u0635\u0644 \u06a9\u0646\u064a\u062f");
				}
				 

			}  


		});  


		mPurchaseFinishedListener = new OnIabPurchaseFinishedListener() {   


			@Override  
			public void onIabPurchaseFinished(IabResult result, Purchase purchase)  
			{  
				  // Every result, success or failure, swaps to the result layout before choosing
				  // the image and text.
				  setContentView(R.layout.pay1);
	               
				  final TextView resultTEXT = (TextView) findViewById(R.id.wait);
				  final ImageView iw =(ImageView) findViewById(R.id.imageView1);
	                Typeface face = Typeface.createFromAsset(getAssets(),
	                        "font/DroidNaskh-Regular.ttf");
	                resultTEXT.setTypeface(face);
			

					// On any failure the purchase object is not read; only the error image and
					// message are shown.
					if (result.isFailure())  
					{  
						
		                    iw.setBackgroundResource(R.drawable.error);
		                    resultTEXT.setText(" \u0634\u0645\u0627\u0639\u0645\u0644\u06cc\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a \u0631\u0627\u0645\u062a\u0648\u0642\u0641 \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f!!");
			
					}  
				
					else if (purchase.getSku().equals(SKU_CONSOME))  
					{  
					
   					    // Both fields start as the default preferences; data is then repointed to
   					    // the "settings" file, so LiteMODE is stored there while ProMODE goes to
   					    // the default preferences.
   					    data= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
   						data1= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
   						iw.setBackgroundResource(R.drawable.complate);
   						resultTEXT.setText(" \u0645\u0648\u0641\u0642\u06cc\u062a \u062f\u0631 \u0627\u0646\u062c\u0627\u0645 \u0639\u0645\u0644\u06cc\u0627\u062a \u067e\u0631\u062f\u0627\u062e\u062a \n\u0644\u0637\u0641\u0627 \u0628\u0631\u0627\u06cc \u0627\u0639\u0645\u0627\u0644 \u062a\u063a\u06cc\u06cc\u0631\u0627\u062a \u06cc\u06a9\u0628\u0627\u0631 \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647 \u062e\u0627\u0631\u062c \u0634\u062f\u0647 \u0648 \u0645\u062c\u062f\u062f\u0627 \u0648\u0627\u0631\u062f \u0634\u0648\u06cc\u062f");
		            	data = getSharedPreferences(file, 0);   
		            	SharedPreferences.Editor edit = data.edit();
		            	
		                edit.putBoolean(LiteMODE, true);
		                // commit writes synchronously, so the flag is on disk before the listener
		                // returns.
		                edit.commit();
		            	SharedPreferences.Editor edit1 = data1.edit();
			                edit1.putBoolean(ProMODE, true);
			                edit1.commit();
			                			                     	
		          
  						
					} 
					                     
			
			}  
		};
	} 
	
	 @Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {  
			// handleActivityResult returns false for results it does not own, such as other
			// request codes, and only those reach the superclass.
			if (!mHelper.handleActivityResult(requestCode, resultCode, data))  
			{  
				super.onActivityResult(requestCode, resultCode, data);  
			}  
		}  
		@Override
		public void onDestroy()  
		{  
			super.onDestroy();  
			// The null check keeps onDestroy from failing if the helper is gone; dispose releases
			// its connection to the billing service.
			if (mHelper != null)  
			{  
				mHelper.dispose();  
			}  
			mHelper = null;  
		}  

		/**
		 * Returns true only when there is an active network that reports connected; with no active
		 * network the info is null and the result is false.
		 */
		protected boolean isOnline() {
			ConnectivityManager cm =
					(ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo netInfo = cm.getActiveNetworkInfo();
			if (netInfo != null && netInfo.isConnected()) {
				return true;
			}

			return false;
		}
}
