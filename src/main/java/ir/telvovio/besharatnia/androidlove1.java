/*
 * Lists the favourite rows from hotornot1.getfavorite through ListAdapterLove1, on a fixed d3
 * background with the search view hidden. onCreate refreshes the bundled database file.
 * checktoopendb then opens hotornot1, loads the favourites into a new adapter and closes the
 * database. goup reattaches that same adapter, so checktoopendb has to come first. The
 * keep-screen-on toggle uses the same "settings" file and "scrvalue" key as YekSQLite1, so the
 * choice carries between the two screens.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.EditText;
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

/**
 * Favourites screen built from hotornot1.getfavorite, with the search field hidden.
 */
public class androidlove1 extends Activity implements OnClickListener {
	EditText inputSearch;
	TextView txtb;
	View back;
	
	private ListView listView;
	SharedPreferences data;
	private ListAdapterLove1 adapter;
	SimpleCursorAdapter cursorAdapter;
	Cursor cursor;
	int limit;
	private List<Contact1> list;
	
	public static String scrTXT = "scrvalue";
	public static String file = "settings";
	public static String fontTXT = "fontvalue";
	public static String colorTXT = "colorvalue";
	public static String wall = "wallvalue";
	
	 RelativeLayout rl;
	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.jok1);

		limit = 25;		
		
		// setWALLPAPER does not read the stored wallpaper choice; it always uses d3.
		setWALLPAPER();

		setupclick();
		copydatabase();
		checktoopendb();
		goup();
		setkeepscreen();
		settb();
		hideSearch();
	}
	private void hideSearch() {
	
		// GONE removes the search view from layout entirely, so it takes no space, not just that
		// it is hidden.
		findViewById(R.id.search).setVisibility(View.GONE);
		
	}
	private void settb() {
		rl = (RelativeLayout) findViewById(R.id.rv);
		ToggleButton tb = (ToggleButton) findViewById(R.id.toggleButton1);			
		data = getSharedPreferences(file, 0);
		// As in the section screen, the toggle and the keep-screen-on flag start from "scrvalue",
		// and each change is committed before it is read back.
		Boolean sVal = data.getBoolean(scrTXT, false);
		if (sVal)
		{
			rl.setKeepScreenOn(true);
			tb.setChecked(true);
		}
		else {
			rl.setKeepScreenOn(false);
		tb.setChecked(false);
		}
		tb.setOnCheckedChangeListener(new OnCheckedChangeListener()
		{			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				SharedPreferences.Editor editor = data.edit();

				editor.putBoolean(scrTXT, isChecked);
				editor.commit();
				Boolean sVal = data.getBoolean(scrTXT, false);

				if (sVal)
				{
					rl.setKeepScreenOn(true);
			        Toast toast=Toast.makeText(androidlove1.this, "حالت مطالعه روشن شد",Toast.LENGTH_SHORT);
			        TextView v = (TextView) toast.getView().findViewById(android.R.id.message);
			        v.setTextColor(Color.YELLOW);
			        toast.show();
				} 
				else
				{
					rl.setKeepScreenOn(false);
			        Toast toast=Toast.makeText(androidlove1.this, "غیر فعال شد",Toast.LENGTH_SHORT);
			        TextView v = (TextView) toast.getView().findViewById(android.R.id.message);
			        v.setTextColor(Color.RED);
			        toast.show();
				}
				
			}
		});

	}


	
	private void setWALLPAPER() {
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.rv);

		rl.setBackgroundResource(R.drawable.d3);
	}


	private void setupclick() {
		back = findViewById(R.id.backtohome);
		txtb =(TextView) findViewById(R.id.txtback);
		back.setOnClickListener(this);
		// The back label uses the byekan font from assets, not the Naskh font used by the section
		// screen.
		Typeface face=Typeface.createFromAsset(getAssets(),"fonts/byekan.TTF");
		txtb.setText(PersianReshape.reshape(getResources().getString(R.string.back)));
		txtb.setTypeface(face);

	}

	private void finishthis() 
	{
		Intent intent = new Intent(getApplicationContext(),MainActivity.class);  
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
		startActivity(intent);  
		finish();

	}
	private void setkeepscreen() 
	{
		Button b1 = (Button) findViewById(R.id.settoring);
		b1.setOnClickListener(this);
	}
	private void goup() {
		listView = (ListView) findViewById(R.id.contentlist);
		// adapter and list come from checktoopendb, so this method must run after it.
		adapter.setData(list);
		listView.setAdapter(adapter);
	}
	private void checktoopendb() {
		adapter = new ListAdapterLove1(androidlove1.this);
		listView = (ListView) findViewById(R.id.contentlist);
		listView.setCacheColorHint(0);
		listView.requestFocus(0);
		  hotornot1 info = new hotornot1(this);
		  info.open();
		  // getfavorite takes no section argument, and its result is loaded between one open and
		  // one close of the database.
		  list = info.getfavorite();
		  adapter.setData(list);
		  listView.setAdapter(adapter);
		info.close();

	}
 //copy sqlite db
	private void copydatabase() {
		hotornot1 info = new hotornot1(this);
		   info.open();
		   info.close();
		   String destPath=getDatabasePath("database.db").getPath();
			File f=new File(destPath);
			// The rule is the same as in YekSQLite1. An existing file under 100000 bytes is
			// replaced by the asset copy in 1024-byte chunks, and a larger or missing file is left
			// alone.
			if(f.exists() && f.length()<100000){
				f.delete();
				Log.v("TAG", "File IS DELETE");
				  try (InputStream  in = getAssets().open("database.db");
						OutputStream out = new FileOutputStream(destPath)) {
						byte[] buffer = new byte[1024];
				        int length;
				        while ((length = in.read(buffer))>0){
				            out.write(buffer,0,length);
				        }
				    }
				    catch (FileNotFoundException e) {
				        e.printStackTrace();
				    }
				    catch (IOException e) {
				    	Log.v("TAG", "ioexeption");
				        e.printStackTrace();
				    }
				}
	}

	@Override
	public void onClick(View v) {
		switch(v.getId())
		{		
		case R.id.backtohome:
			 // Back only finishes this screen, unlike finishthis, which restarts MainActivity
			 // with CLEAR_TOP.
			 finish();
			break;
		case R.id.settoring:
			// Scrolls back to the first favourite in the list.
			listView.setSelection(0);
			break;
		}	

	}
}
