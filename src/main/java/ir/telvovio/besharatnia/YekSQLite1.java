/*
 * Shows the rows of one numbered section in a list and lets the reader move between sections and
 * change text size, screen brightness, keep-screen-on and wallpaper. onCreate reads the starting
 * section from the "now" extra and refreshes the bundled database file. Then checktoopendb opens
 * hotornot1, loads getdata4(section) into a new ListAdapter1 and sets the title from the "title"
 * extra. Each handler that changes the section or the stored font value calls checktoopendb again,
 * so the adapter and list are rebuilt every time. Settings live in the "settings"
 * SharedPreferences under keys that androidlove1 also uses.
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

/**
 * Screen that lists the rows of one numbered section, read through hotornot1.getdata4, and
 * steps between sections with next and prew.
 */
public class YekSQLite1 extends Activity implements OnClickListener {
	EditText inputSearch;
	TextView txtb,tt;
	View back;
	private ListView listView;
	SharedPreferences data;
	private ListAdapter1 adapter;
	SimpleCursorAdapter cursorAdapter;
	Cursor cursor;
	/**
	 * section is the section number on screen; it starts from the "now" extra (default 1), and
	 * next and prew keep it between 1 and the "all" extra.
	 */
	int limit,section;
	private List<Contact1> list;
	/**
	 * Keys in the "settings" preferences file: scrTXT holds keep-screen-on, fontTXT holds the text
	 * size step from 1 to 3, and wallpaper names the int that the wallpaper methods read.
	 */
	public static String  scrTXT = "scrvalue";
	public static String file = "settings";
	public static String fontTXT = "fontvalue";
	public static String colorTXT = "colorvalue";
	public static String wall = "wallvalue";
	 public static String wallpaper = "wall";
	 Button next,prew; 
	 /**
	  * lamps is the brightness step the next lamp tap leaves: 1 sets 0.9, 2 sets 0.5 and 3 sets
	  * 0.1, then the cycle returns to 1.
	  */
	 int lamps=1;
	 /**
	  * fonts is the step of the font-cycle button; it starts at 1 on each launch, whatever fontTXT
	  * holds.
	  */
	 int fonts=1;
	 RelativeLayout rl;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.jok2);
		// The launching intent must carry extras: "now" picks the first section here, and "title"
		// and "all" are read later by checktoopendb and next.
		Bundle b = getIntent().getExtras();
		section = b.getInt("now",1);
		limit = 25;		
		setupclick();
		// copydatabase runs before checktoopendb so the list reads the refreshed file, and
		// checktoopendb must run before goup because goup reuses the adapter and list it creates.
		copydatabase();
		checktoopendb();
		goup();
		setkeepscreen();
		settb();
		setnaORyes();
		sethomeBTN();
		lampaction();
		setNextOrPrew();
		setWALLPAPER();
	}

	private void setWALLPAPER() {
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.rv);
		
		String wallpaper="wall";
		data = getSharedPreferences(file, 0);
		// 1 and 2 both select d4 and 3 selects d3; 4 or any other value leaves the layout
		// background unchanged.
		int wallIndex=data.getInt(wallpaper, 1);
		switch (wallIndex)
		{
		case 1:
        	rl.setBackgroundResource(R.drawable.d4);
			break;
		case 2:
        	rl.setBackgroundResource(R.drawable.d4);
			break;
		case 3:
        	rl.setBackgroundResource(R.drawable.d3);
			break;
			
		case 4:
			break;
		
		}
		
	}

	private void setNextOrPrew() {
		next=(Button) findViewById(R.id.next);
		prew=(Button)findViewById(R.id.prew);
		next.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) {
				Bundle extras = getIntent().getExtras();
				 
				// "all" is the last section number: with all=10 and section=10, next shows the end
				// toast instead of loading 11. If "all" is missing, getInt gives 0, so next never
				// advances.
				int last=extras.getInt("all");
				if(last>section)
				{
				section=section+1;
				// This rebuilds the adapter and reloads the list for the new section. The title is
				// reset from the "title" extra, then cleared on the next line.
				checktoopendb();
				tt.setText("");
				}
				else 
				{
					Toast.makeText(getApplicationContext(), " این بخش تمام شد  ", Toast.LENGTH_LONG).show();
				}
			}
		});
		prew.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) {
				
				// prew does nothing at section 1 and shows no message.
				if(section>1)
				{
				section=section-1;
				checktoopendb();
				
				tt.setText("");

				}
			}
		});
		
	}
	private void setWallpaper() {
		RelativeLayout rl = (RelativeLayout) findViewById(R.id.rv);
		
		data = getSharedPreferences(file, 0);
		// The mapping differs from setWALLPAPER: 1 selects d3, 2 selects d4 and 3 selects w5,
		// while any other value leaves the background unchanged.
		int wallIndex=data.getInt(wallpaper, 1);
		switch (wallIndex)
		{
		case 1:
        	rl.setBackgroundResource(R.drawable.d3);
			break;
		case 2:
        	rl.setBackgroundResource(R.drawable.d4);
			break;
		case 3:
        	rl.setBackgroundResource(R.drawable.w5);
			break;
		}
		
	}
	private void lampaction() {
		final ImageView lamp = (ImageView) findViewById(R.id.lamp);
		lamp.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) {
				if(lamps==1)
				{
					lamps=2;
					// screenBrightness is a fraction from 0 to 1 that applies to this window only,
					// and it takes effect only once the attributes are set back.
					WindowManager.LayoutParams layout = getWindow().getAttributes();
					layout.screenBrightness = 0.9F;
					getWindow().setAttributes(layout);
					lamp.setBackgroundDrawable(getResources().getDrawable(R.drawable.lampon));
				}
				else if(lamps==2)
				{
					lamps=3;
					WindowManager.LayoutParams layout = getWindow().getAttributes();
					layout.screenBrightness = 0.5F;
					getWindow().setAttributes(layout);
					lamp.setBackgroundDrawable(getResources().getDrawable(R.drawable.lampcenter));
				}
				else if(lamps==3)
				{
					lamps=1;
					WindowManager.LayoutParams layout = getWindow().getAttributes();
					layout.screenBrightness = 0.1F;
					getWindow().setAttributes(layout);
					lamp.setBackgroundDrawable(getResources().getDrawable(R.drawable.lampoff));
				}
			}
		});
	}
	private void setnaORyes() {
	    ImageView email = (ImageView) findViewById(R.id.ae);
	    email.setOnClickListener(new OnClickListener()
	    {
	      public void onClick(View v)
	      {
	        // The envelope icon opens AboutMa1 and the heart icon opens androidlove1; neither
	        // calls finish, so this screen stays on the back stack.
	        startActivity(new Intent(getApplicationContext(), AboutMa1.class));
	      }
	    });
	    ImageView love = (ImageView)findViewById(R.id.love);
	    love.setOnClickListener(new OnClickListener()
	    {
	      public void onClick(View v)
	      {
	        startActivity(new Intent(getApplicationContext(), androidlove1.class));
	      }
	    });
	    // This one editor serves all three font handlers below. Each put is committed before
	    // checktoopendb so the stored value is already written when the list is rebuilt.
	    data = getSharedPreferences(file, 0);
	    final SharedPreferences.Editor editor = data.edit();

		final ImageView lamp = (ImageView)findViewById(R.id.fontss);
		lamp.setOnClickListener(new OnClickListener()
		{
			public void onClick(View v)
			{
				System.out.println("print");
				// Successive taps write 3, then 2, then 1 to fontTXT and swap the icon to match.
				// This cycle runs on its own counter, so it ignores what the are and na buttons
				// last stored.
				if (fonts==1)
				{
					fonts=2;
				    editor.putInt(fontTXT, 3);
					editor.commit();
				    checktoopendb();
					lamp.setBackgroundDrawable(getResources().getDrawable(R.drawable.fontlow));
				}
				else if(fonts==2)
				{
					fonts=3;
				    editor.putInt(fontTXT, 2);
					editor.commit();
				    checktoopendb();
					lamp.setBackgroundDrawable(getResources().getDrawable(R.drawable.fontmedium));
				}
				else if(fonts==3)
				{
					fonts=1;
				    editor.putInt(fontTXT, 1);
					editor.commit();
				    checktoopendb();
					lamp.setBackgroundDrawable(getResources().getDrawable(R.drawable.fontlarg));
				}
			}
		});


	    Button are = (Button)findViewById(R.id.are);
	    Button no = (Button)findViewById(R.id.na);
	    are.setOnClickListener(new OnClickListener()
	    {
	      public void onClick(View v)
	      {
	        // are raises the stored size by one with a cap of 3: a stored 2 becomes 3, and at 3
	        // nothing changes. An absent value counts as 2.
	        if (data.getInt(fontTXT, 2) < 3)
	        {
	         int plus=data.getInt(fontTXT, 2)+1;
	          Log.d("yes no", plus+"");
	          editor.putInt(fontTXT, plus);
	          editor.commit();
	          checktoopendb();
	        }
	      }
	    });
	    no.setOnClickListener(new OnClickListener()
	    {
	      public void onClick(View v)
	  { 
	    	  // na lowers the stored size by one only while it is above 1, so 3 becomes 2 and 2
	    	  // becomes 1.
	    	  if(data.getInt(fontTXT, 1)>1)
	    	  {
	          int minus=data.getInt(fontTXT, 2)-1;    
	          Log.d("yes no", minus+"");
	          editor.putInt(fontTXT, minus);
	          editor.commit();
	          checktoopendb();
	      }
	    }
	    });
	  }
	private void sethomeBTN()
	{
		Button btnhome = (Button)findViewById(R.id.btnhome);
	    btnhome.setOnClickListener(new OnClickListener()
	    {
	      public void onClick(View v)
	      {
	        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
	        // Activities above MainActivity are removed before it comes back.
	        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        startActivity(intent);
	       finish();
	      } 
	    });
	  }
	private void settb() {
		rl = (RelativeLayout) findViewById(R.id.rv);
		ToggleButton tb = (ToggleButton) findViewById(R.id.toggleButton1);			
		data = getSharedPreferences(file, 0);
		// The toggle and the layout's keep-screen-on flag both start from the stored "scrvalue",
		// which defaults to false.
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

				// commit writes synchronously, so the read right after it already returns isChecked.
				editor.putBoolean(scrTXT, isChecked);
				editor.commit();
				Boolean sVal = data.getBoolean(scrTXT, false);

				if (sVal)
				{
					rl.setKeepScreenOn(true);
			        Toast toast=Toast.makeText(YekSQLite1.this, "حالت مطالعه روشن شد",Toast.LENGTH_SHORT);
			        // The message TextView is taken from the toast's default view so its text can
			        // be coloured yellow when the mode turns on and red when it turns off.
			        TextView v = (TextView) toast.getView().findViewById(android.R.id.message);
			        v.setTextColor(Color.YELLOW);
			        toast.show();
				} 
				else
				{
					rl.setKeepScreenOn(false);
			        Toast toast=Toast.makeText(YekSQLite1.this, "غیرفعال شد",Toast.LENGTH_SHORT);
			        TextView v = (TextView) toast.getView().findViewById(android.R.id.message);
			        v.setTextColor(Color.RED);
			        toast.show();
				}
				
			}
		});

	}
	private void setupclick() {
		back = findViewById(R.id.backtohome);
		txtb =(TextView) findViewById(R.id.txtback);
		back.setOnClickListener(this);
		Typeface face=Typeface.createFromAsset(getAssets(),"font/DroidNaskh-Regular.ttf");   
		// The back label is passed through PersianReshape.reshape and then shown in the Naskh font
		// loaded from assets.
		txtb.setText(PersianReshape.reshape(getResources().getString(R.string.back)));
		txtb.setTypeface(face);


	}

	private void finishthis() 
	{
		// Returns to Yek1, clears the activities above it and ends this screen.
		Intent intent = new Intent(getApplicationContext(),Yek1.class);  
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);  
		startActivity(intent);  
		finish();

	}
	private void setkeepscreen() 
	{
		// The settoring button goes through onClick, which scrolls the list back to its first row.
		Button b1 = (Button) findViewById(R.id.settoring);
		b1.setOnClickListener(this);
	}
	private void goup() {
		listView = (ListView) findViewById(R.id.contentlist);
		// This relies on checktoopendb having run first, because adapter is null until that method
		// creates it.
		adapter.setData(list);
		listView.setAdapter(adapter);
	}
	private void checktoopendb() {
		Bundle b = getIntent().getExtras();
		// A new adapter is made on every call, and the database is opened and closed around the
		// single getdata4 query.
		adapter = new ListAdapter1(YekSQLite1.this);
		listView = (ListView) findViewById(R.id.contentlist);
		listView.setCacheColorHint(0);
		listView.requestFocus(0);
		  hotornot1 info = new hotornot1(this);
		  info.open();
		  // Only the rows of this section are loaded.
		  list = info.getdata4(section);
		  adapter.setData(list);
		  listView.setAdapter(adapter);
		info.close();
		Typeface face=Typeface.createFromAsset(getAssets(),"font/DroidNaskh-Regular.ttf");
		tt=(TextView) findViewById(R.id.title);
		// The same "title" extra is read for every section, so the title text does not depend on
		// the section number.
		tt.setText(b.getString("title"));
		tt.setTypeface(face);
		
	}
 //copy sqlite db
	private void copydatabase() {
		// The file at the database path is checked after hotornot1 has been opened and closed. If
		// it exists and is under 100000 bytes, it is deleted and replaced by the asset
		// database.db. A larger file is kept, and a missing file is not copied.
		hotornot1 info = new hotornot1(this);
		   info.open();
		   info.close();
		   String destPath=getDatabasePath("database.db").getPath();
			File f=new File(destPath);
			if(f.exists() && f.length()<100000){
				f.delete();
				Log.v("TAG", "File IS DELETE");
				  try (InputStream  in = getAssets().open("database.db");
						OutputStream out = new FileOutputStream(destPath)) {
						byte[] buffer = new byte[1024];
				        int length;
				        // Copies 1024-byte chunks until read returns -1. The streams are closed
				        // either way; on an exception the file may be partial.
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
			 finishthis();
			break;
		case R.id.settoring:
			// Scrolls back to the first row of the section currently loaded.
			listView.setSelection(0);
			break;
		}	

	}
}
