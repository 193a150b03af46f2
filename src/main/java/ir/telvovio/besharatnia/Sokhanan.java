/*
 * Fills two text views with one randomly chosen entry each from the hadis and sokhan string arrays
 * when the screen is created, then wires three buttons: two share the current text of one view
 * each through a system share chooser, and the third closes the screen. sendText builds an SMS
 * body from two edit fields and hands it to the messaging app.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import ir.aminb.dulabi.R;

import java.util.Random;

public class Sokhanan extends Activity {
	EditText etext,etname;
	String url;
	EditText shareh;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		  setContentView(R.layout.sokhanan);
		   // Declared final so the click listeners below can read these views; each listener reads
		   // the text at click time, so it shares whichever entry was picked in onCreate.
		   final TextView tv=(TextView) findViewById(R.id.textView1);		   
		final TextView view=(TextView) findViewById(R.id.textView2);		   
		   RandomHadis();
		   RandomSokhan();
		   Button exit=(Button) findViewById(R.id.exit);
		   Button sharh=(Button) findViewById(R.id.shareh);
		   Button shars=(Button) findViewById(R.id.shares);
		   exit.setText(getResources().getString(R.string.exit));
		   sharh.setText(getResources().getString(R.string.shareh));
		   shars.setText(getResources().getString(R.string.shares));
		   
		   sharh.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent sharingIntent = new Intent(Intent.ACTION_SEND); 
					 sharingIntent.setType("text/plain"); 
					 sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "   ");
					 sharingIntent.putExtra(Intent.EXTRA_TEXT,tv.getText().toString());
					 String title =" \u0627\u0631\u0633\u0627\u0644 "+"حدیث به...";
					 // The chooser title goes through PersianReshape.reshape before it is shown,
					 // the same way the saying button does it.
					 startActivity(Intent.createChooser(sharingIntent,PersianReshape.reshape(title)));
				
				}
			});
		   shars.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
					Intent sharingIntent = new Intent(Intent.ACTION_SEND); 
					 sharingIntent.setType("text/plain"); 
					 sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "   ");
					 sharingIntent.putExtra(Intent.EXTRA_TEXT,view.getText().toString());
					 String title ="ارسال"+" سخن به...";
					 startActivity(Intent.createChooser(sharingIntent,PersianReshape.reshape(title)));
			
				}
			});
		   exit.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					finish();
				}
			});
				
		}
		
	private void RandomHadis() {
		String[] texts=getResources().getStringArray(R.array.hadis);
		Random rand = new Random();
		// nextInt(length) yields 0 to length-1, so with 40 entries the index is 0..39; an empty
		// array makes nextInt throw IllegalArgumentException.
		int index = rand.nextInt(texts.length); 
		TextView tv=(TextView) findViewById(R.id.textView1);
		tv.setText(texts[index]);
	

	}
	private void RandomSokhan() {
		String[] texts=getResources().getStringArray(R.array.sokhan);
		Random rand = new Random();
		int index = rand.nextInt(texts.length); 
		TextView tv=(TextView) findViewById(R.id.textView2);
		tv.setText(texts[index]);
	

	}
	protected void sendText() {
		String message=etname.getText().toString()+
				"\n برنامه سیک زندگی  :"+etext.getText().toString();
		// ACTION_SENDTO with an smsto: URI opens a messaging app addressed to that number, and the
		// sms_body extra pre-fills the message text.
		Uri uri = Uri.parse("smsto:09000000000");
		Intent it = new Intent(
				Intent.ACTION_SENDTO, uri);

		it.putExtra("sms_body", message);
		startActivity(it);
		
	}
}
