/*
 * Shows a list of entries loaded through hotornot1 for the int "now" passed in the launching
 * intent, with reading controls around it. onCreate runs a fixed order: it applies the stored
 * wallpaper and wires the back button, makes sure the database file is in place, loads the list,
 * then wires the brightness, keep-screen-on, font and navigation controls. Settings live in the
 * "settings" preference file that the handlers share. Each font change writes the value and then
 * reloads the list through checktoopendb. lamps and fonts hold the current step of two three-state
 * cycles.
 */
package ir.telvovio.besharatnia;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import ir.aminb.dulabi.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class SMS1 extends Activity implements OnClickListener{


	private ListView listView;
	Cursor cursor;
	SimpleCursorAdapter cursorAdapter;
	View back;
	TextView txtb;
public static String wall ="wallvalue";
public static String fontTXT ="fontvalue";
public static String colorTXT ="colorvalue";
public static String scrTXT ="scrvalue";
public static String file ="settings";
	SharedPreferences data;
	int limit;
	private List<Contact1> list;
	private ListAdapter1 adapter;
	RelativeLayout rl;


	EditText inputSearch;
	/**
	 * Brightness step, cycling 1 → 2 → 3 → 1; starting at 1 makes the first tap set 0.9.
	 */
	int lamps = 1;
	/**
	 * Font step; starting at 1 makes the first tap store size 3.
	 */
	int fonts = 1;
		
@Override
public void onBackPressed(){
	super.onBackPressed();
}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.jok1);
		limit=25;
		setWALLPAPER();
		setupclick();
		// Must run before checktoopendb so the database file is in place when the list is read.
		copydatabase(this);
		checktoopendb();	

		// Depends on checktoopendb having created the adapter and list; called before it, adapter
		// would be null.
		goup();
		setkeepscreen();
		settb();
		setnaORyes();
		sethomeBTN();
		lampaction();

	}



/**
 * Each tap advances one step: step 1 sets screenBrightness 0.9 and moves to 2, step 2 sets 0.5 and
 * moves to 3, step 3 sets 0.1 and returns to 1. Only this window's brightness changes.
 */
private void lampaction() {
	final ImageView lamp =(ImageView)findViewById(R.id.lamp);
	lamp.setOnClickListener(new OnClickListener() {
		@Override
		public void onClick(View v) {
			
			if(lamps==1){
lamps=2;
	WindowManager.LayoutParams layout = getWindow().getAttributes();
	layout.screenBrightness =0.9f;
    getWindow().setAttributes(layout);
	lamp.setBackgroundDrawable(getResources().getDrawable(R.drawable.lampon));
			}
			else
					if(lamps==2){
				lamps=3;
					WindowManager.LayoutParams layout = getWindow().getAttributes();
					layout.screenBrightness =0.5f;
				    getWindow().setAttributes(layout);
					lamp.setBackgroundDrawable(getResources().getDrawable(R.drawable.lampcenter));
							}
			else
					if(lamps==3){
						lamps=1;
						WindowManager.LayoutParams layout = getWindow().getAttributes();
						layout.screenBrightness =0.1f;
					    getWindow().setAttributes(layout);

			lamp.setBackgroundDrawable(getResources().getDrawable(R.drawable.lampoff));

			}
		}
	});


}



private void sethomeBTN() {
	Button btnhome =(Button)findViewById(R.id.btnhome);
	btnhome.setOnClickListener(new OnClickListener() {
		
		@Override
	
		public void onClick(View v) {
			finishthis();
		}
	});
	
}



/**
 * Restores keep-screen-on from scrTXT (default false) onto the root layout and the toggle.
 */
private void settb() {

	rl=(RelativeLayout)findViewById(R.id.rv);
	final ToggleButton tb =(ToggleButton)findViewById(R.id.toggleButton1);

	data = getSharedPreferences(file, 0);   

	Boolean sVal = data.getBoolean(scrTXT, false);

	if (sVal	) {
		rl.setKeepScreenOn(true);
		tb.setChecked(true);


	} else {
		rl.setKeepScreenOn(false);
		tb.setChecked(false);


	} 

	// The checked state is set before this listener is attached, so startup neither rewrites the
	// preference nor shows a toast.
	tb.setOnCheckedChangeListener(new OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView,
				boolean isChecked) {
			
			SharedPreferences.Editor edit = data.edit();
			edit.putBoolean(scrTXT, isChecked);
			edit.commit(); 


			

			// Read back after commit so the screen flag follows what was actually stored.
			Boolean sVal = data.getBoolean(scrTXT , false);

			if (sVal) {
				rl.setKeepScreenOn(true);
				Toast toast=Toast.makeText(SMS1.this, "\u062d\u0627\u0644\u062a \u0645\u0637\u0627\u0644\u0639\u0647 \u0631\u0648\u0634\u0646 \u0634\u062f", Toast.LENGTH_SHORT);
				// Colors the toast text by finding the standard message TextView inside the
				// default toast view.
				TextView toastMessage = (TextView) toast.getView().findViewById(android.R.id.message);
				toastMessage.setTextColor(Color.YELLOW);
				toast.show();
			} else {
				rl.setKeepScreenOn(false);
				Toast toast=Toast.makeText(SMS1.this, "\u063a\u06cc\u0631\u0641\u0639\u0627\u0644 \u0634\u062f", Toast.LENGTH_SHORT);
				TextView toastMessage = (TextView) toast.getView().findViewById(android.R.id.message);
				toastMessage.setTextColor(Color.RED);
				toast.show();
				
			} 

		}
	});

}



	private void setWALLPAPER() {
		
		RelativeLayout rl =(RelativeLayout)findViewById(R.id.rv);

		String wallpaper = "wall";

		data = getSharedPreferences(file, 0);   

		// Nothing stored gives 3 and the w5 background; values other than 1 to 3 leave the
		// layout's own background.
		int  wallIndex = data.getInt(wallpaper, 3);

		switch (wallIndex) {
		case 1:
			rl.setBackgroundResource(R.drawable.d3);
			break;
		case 2:
			rl.setBackgroundResource(R.drawable.d4);
			break;
		case 3:
			rl.setBackgroundResource(R.drawable.w5);
			break;
		default:
			break;

		}

		
	}
	private void setupclick() {
		back= findViewById(R.id.backtohome);
		txtb = (TextView)findViewById(R.id.txtback);
		// Routed to this activity's onClick, which finishes on the backtohome id.
		back.setOnClickListener(this);
		Typeface face = Typeface.createFromAsset(getAssets(),"fonts/byekan.TTF");
		txtb.setText(PersianReshape.reshape(getResources().getString(R.string.back)));
		txtb.setTypeface(face);
	}
	private void finishthis(){
		finish();
	}

	private void setkeepscreen() {
		Button b1 = (Button) findViewById(R.id.settoring);
		// Routed to onClick, which scrolls the list back to its first row.
		b1.setOnClickListener(this);
	}
	private void goup(){
		listView = (ListView) findViewById(R.id.contentlist);
		adapter.setData(list);
		listView.setAdapter(adapter);


		
	}

	/**
	 * Requires intent extras containing the int "now"; a missing key reads as 0. Each call opens
	 * hotornot1, builds a fresh ListAdapter1 over the loaded rows, binds it and closes the source,
	 * which is how font changes reload the list.
	 */
	private void checktoopendb() {
		Bundle bundle = this.getIntent().getExtras();
		adapter = new ListAdapter1(this);
		listView = (ListView) findViewById(R.id.contentlist);
		listView.setCacheColorHint(0);
		listView.requestFocus(0);
		hotornot1 info = new hotornot1(this);
		info.open();
		System.out.println(bundle.getInt("now"));
		list= info.getdataToSMS(bundle.getInt("now"));
		adapter.setData(list);
		listView.setAdapter(adapter);

		info.close();

	}

	private void setnaORyes() {
	
		ImageView email =(ImageView)findViewById(R.id.ae);
		email.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(),AboutMa1.class));
			}
		});
		ImageView love=(ImageView)findViewById(R.id.love);
		love.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(getApplicationContext(),androidlove1.class));
			}
		});
		data = getSharedPreferences(file, 0);
		// One editor shared by all font handlers; each change is committed at once.
		final SharedPreferences.Editor edit = data.edit();
		final ImageView lamp =(ImageView)findViewById(R.id.fontss);
		// The cycle stores the reverse of its step: step 1 stores 3, step 2 stores 2, step 3
		// stores 1, each followed by a reload.
		lamp.setOnClickListener(new OnClickListener() {
	@Override
			public void onClick(View v) {
       System.out.println("print");
				if(fonts==1){
					fonts=2;
					edit.putInt(fontTXT, 3);
					edit.commit();
					checktoopendb();
					lamp.setBackgroundDrawable(getResources().getDrawable(R.drawable.fontlow));
				}
				else
					if(fonts==2){

						fonts=3;
						
						edit.putInt(fontTXT, 2);
						edit.commit();
						checktoopendb();
						lamp.setBackgroundDrawable(getResources().getDrawable(R.drawable.fontmedium));
					}
					else
						if(fonts==3){

							fonts=1;
							
							edit.putInt(fontTXT, 1);
							edit.commit();
							checktoopendb();
							lamp.setBackgroundDrawable(getResources().getDrawable(R.drawable.fontlarg));
						}

			
			}
		});
		Button are =(Button)findViewById(R.id.are);
		Button no =(Button)findViewById(R.id.na);

	



		are.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
			
				// Increment capped at 3; an absent key reads as 2, so the first tap stores 3.
				if (data.getInt(fontTXT, 2)<3) {
					int plus = data.getInt(fontTXT, 2) + 1;

					Log.d("yes no", plus + "");
					edit.putInt(fontTXT, plus);
					edit.commit(); 

					checktoopendb();
				}




			}
		});
		no.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {


				// Decrement floored at 1: stored 3 becomes 2, and stored 2 becomes 1. With no
				// stored key the guard reads 1 and nothing changes.
				if (data.getInt(fontTXT, 1)>1) {
					int minus = data.getInt(fontTXT,2) -1;


					Log.d("yes no", minus + "");
					edit.putInt(fontTXT, minus);
					edit.commit(); 
					checktoopendb();

				}


			}
		});




	}


	static void copydatabase(Context context) {

		// The database is opened and closed before its file path and size are inspected.
		hotornot1 info = new hotornot1(context);
		info.open();
		info.close();

		String destPath = context.getDatabasePath("database.db").getPath();

		File f = new File(destPath);


		// replace a too small database with the one shipped in the assets
		if (f.exists() && f.length() < 100000)
		{         
			f.delete();       
			Log.v("TAG", "File IS DELETE");

			// Copies the asset in 1024-byte chunks until read returns no more bytes;
			// try-with-resources closes both streams. On an I/O error the trace is logged and
			// copying stops, with the old file already deleted.
			try (InputStream in = context.getAssets().open("database.db");             
				OutputStream out = new FileOutputStream(destPath)) {            
				byte[] buffer = new byte[1024];           
				int length;         
				while ((length = in.read(buffer)) > 0)           {                 
					out.write(buffer, 0, length);           
				}                  
			} catch (FileNotFoundException e) {            
				e.printStackTrace();      
			} catch (IOException e) {            
				Log.v("TAG", "ioexeption");           
				e.printStackTrace();       
			}       


		}	
	}


	@Override
	public void onClick(View view) {

		switch (view.getId()) {




		case R.id.backtohome:


			this.finish();
			break;



		case R.id.settoring:
			// Scrolls the list back to its first row.
			listView.setSelection(0);



			break;
		default:
			break;
		}
	}


}
