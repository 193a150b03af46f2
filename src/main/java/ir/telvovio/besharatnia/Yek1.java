/*
 * Lists the entries of the list_yek array that preferences leave visible and opens YekSQLite1 for
 * the tapped entry. The "lite" flag in the settings preferences decides how far tapping reaches:
 * with it every row opens and the ad container is hidden, without it only the first 18 rows open.
 * The back view returns to SMSlist1. setParameter must run before the two other setup methods,
 * since it looks up back and dolmelist, which they use.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import ir.adad.Adad;
import ir.aminb.dulabi.R;

public class Yek1 extends Activity implements android.view.View.OnClickListener{
  String[] itemNames;
private ListView dolmelist;
TextView backtxt;
View back;
public static String filename="settings";
public static String dolmeNum="dolmeNum";
SharedPreferences data;
  /** Called when the activity is first created. */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.yek2);
      Adad.setTestMode(true);

      setParameter();
      setClickListener();
      setlistviewClick();
   }

  private void setlistviewClick() {
    data=getSharedPreferences(filename, 0);
    dolmelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position,
          long id) {
    	 
          if (data.getBoolean("lite", false)) {

          	Intent i = new Intent(Yek1.this, YekSQLite1.class);
          	// Extras for position 4: key "j5" with value "sss", now = 5, title = itemNames[4], and
          	// all = the adapter's row count.
          	i.putExtra("j"+(position+1), "sss");
          	i.putExtra("all", dolmelist.getCount());
          	i.putExtra("now", (position+1));
          	i.putExtra("title", itemNames[position]);
          	startActivity(i);
          
          	
		} else {
		        	// the free version opens only the first 18 items
		        	if (position <= 17) {
							Intent i = new Intent(Yek1.this, YekSQLite1.class);
							i.putExtra("j"+(position+1), "sss");
							// all is fixed at 18 here, matching the number of rows reachable
							// without the flag.
							i.putExtra("all", 18);
							i.putExtra("now", (position+1));
							i.putExtra("title", itemNames[position]);
							startActivity(i);
            	}
		}
         
      }
    });
    if (data.getBoolean("lite", false)) {
      	// The flag is read once during onCreate, so changing it while this screen is open neither
      	// restores nor hides the ads.
      	LinearLayout ad1=(LinearLayout) findViewById(R.id.adad1);
      	ad1.setVisibility(View.GONE);
     
	}
    
  }

  private void setClickListener() {
    back.setOnClickListener(this);
     
  }

  private void setParameter() {
    back=findViewById(R.id.back);     
                Typeface tm=Typeface.createFromAsset(getAssets(),"fonts/byekan.TTF");
    backtxt=(TextView) findViewById(R.id.txtback);
    backtxt.setText(PersianReshape.reshape("برگشتن"));
    backtxt.setTypeface(tm);
    dolmelist=(ListView) findViewById(R.id.listView1);
 
    
    // A transparent cache color hint keeps the list from drawing a solid background while it
    // scrolls.
    dolmelist.setCacheColorHint(0);
    dolmelist.requestFocus(0);

     SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
    ArrayAdapter<String> itemsArrayList = new ArrayAdapter<String>(getBaseContext(),R.layout.list_row1);
    itemNames = getResources().getStringArray(R.array.list_yek);  
    for (int i = 0; i < itemNames.length; i++) {
        // Each index has its own key, "itemKey[0]" and so on. With the default true, every item
        // is listed.
        if(prefs.getBoolean("itemKey[" + i + "]", true))
            itemsArrayList.add(itemNames[i]);
    }

    dolmelist.setAdapter(itemsArrayList);
  }


  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    
    case R.id.back:
        Intent intent = new Intent(getApplicationContext(), SMSlist1.class); 
        // CLEAR_TOP reuses an SMSlist1 already on the stack and drops the screens above it, and
        // finish removes this one as well.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      startActivity(intent);
    finish();
      break;
    default:
      break;
    }
    
  }

}
