/*
 * Counts taps: btn1 adds one to counter and shows the new value, reset sets it back to 0, and when
 * the screen is created it shows a phrase chosen by the day of the week.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import ir.aminb.dulabi.R;

import java.util.Calendar;

public class Zekr extends Activity{

	/**
	 * counter exists only in this instance and is set to 0 each time onCreate runs.
	 */
	int counter;
	TextView tView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		// This must come before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.zekr);

		counter=0;
		
		// Both click handlers update this local final tView, which shadows the field.
		final TextView tView = (TextView) findViewById(R.id.txt_textTwo);
		Button btn = (Button) findViewById(R.id.btn1);
		Button btn1 = (Button) findViewById(R.id.reset);
	
		btn.setOnClickListener(new OnClickListener(){
		
		public void onClick(View v) 
		{
			counter++;
			tView.setText(""+counter);
		}
		
		});
		
		btn1.setOnClickListener(new OnClickListener(){
			
			public void onClick(View v) 
			{
				counter = 0;
				TextView tv = (TextView) findViewById(R.id.txt_textTwo);
				tv.setText(String.format("0", counter));
			}
			
			});
		
		//روز هفته
		TextView txt = (TextView) findViewById(R.id.day);
	    Calendar rightNow = Calendar.getInstance();
	    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so case 1 shows Sunday's phrase
	    // and case 7 shows Saturday's. The text is set once and does not change while the screen
	    // stays open.
	    int dayofweek = rightNow.get(Calendar.DAY_OF_WEEK);
	    switch(dayofweek)
	    {
	    case 7:
	    	txt.setText("یا رب العالمین");
	    	break;
	    case 6:
	    	txt.setText("اللهم صل علی محمد و آل  محمد");
	    	break;
	    case 5:
	    	txt.setText("لا اله الا الله الملک الحق المبین");
	    	break;
	    case 4:
	    	txt.setText("یا حی  یا قیوم");
	    	break;
	    case 3:
	    	txt.setText("یا الرحمن الراحمین");
	    	break;
	    case 2:
	    	txt.setText("یا قاضی الحاجات");
	    	break;
	    case 1:
	    	txt.setText("یا ذوالجلال و الاکرام");
	    	break;
	    	
	    }
		
	}
}
