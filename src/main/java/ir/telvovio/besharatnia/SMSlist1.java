/*
 * Shows a list screen whose rows come from the list_sms string array, with a bar of buttons that
 * open other screens. Any row whose itemKey[i] default preference is false is left out. onCreate
 * binds the views in setParameter first, and the button and row listener setups both depend on the
 * fields it fills. Tapping a row starts SMS1 with the row position encoded in extras. The back and
 * matn buttons return to MainActivity with FLAG_ACTIVITY_CLEAR_TOP and close this screen.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import ir.aminb.dulabi.R;

public class SMSlist1 extends Activity implements View.OnClickListener {
	View back, love, about, setting, share, wall, matn;
	String[] itemNames;
	TextView backtxt;
	private ListView dolmelist;
	/**
	 * Name of the private SharedPreferences file read in setlistviewClick for the lite flag. It is
	 * separate from the default preferences that decide which rows are shown.
	 */
	public static String filename = "settings";
	public static String dolmeNum = "dolmeNum";

	SharedPreferences prefs;
	SharedPreferences data;

	/**
	 * Finishes first, then starts MainActivity and plays the enter_scalein and enter_dropout
	 * animations. CLEAR_TOP removes activities above an existing MainActivity instance rather than
	 * stacking a new one.
	 */
	private void FinishThis() {
		Intent intent = new Intent(getApplicationContext(), MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		finish();
		startActivity(intent);
		overridePendingTransition(R.anim.enter_scalein, R.anim.enter_dropout);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView. setParameter must then run
		// before the two listener setups, which would hit null views otherwise.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.yek1);
		setParameter();
		setClickListener();
		setlistviewClick();

	}

	private void setlistviewClick() {
		data = getSharedPreferences(filename, Activity.MODE_PRIVATE);
		dolmelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				if (!data.getBoolean("lite", false)) {
					Intent i = new Intent(SMSlist1.this, SMS1.class);
					// For the row at position 2, the extras are key j3 set to sss, now set to 102,
					// and all set to the number of rows in the filtered adapter. That count can be
					// smaller than itemNames.length when rows are hidden.
					i.putExtra("j" + (position + 1), "sss");
					i.putExtra("all", dolmelist.getCount());
					i.putExtra("now", position + 100);
					i.putExtra("title", itemNames[position]);
					startActivity(i);

				} else {
					Intent i = new Intent(SMSlist1.this, SMS1.class);
					i.putExtra("j" + (position + 1), "sss");
					i.putExtra("all", dolmelist.getCount());
					i.putExtra("now", position + 100);
					i.putExtra("title", itemNames[position]);
					startActivity(i);
				}

			}
		});

	}

	private void setClickListener() {
		back.setOnClickListener(this);
		love.setOnClickListener(this);
		about.setOnClickListener(this);
		setting.setOnClickListener(this);
		share.setOnClickListener(this);
		wall.setOnClickListener(this);
		matn.setOnClickListener(this);
	}

	private void setParameter() {
		back = findViewById(R.id.back);
		love = findViewById(R.id.love);
		about = findViewById(R.id.about);
		setting = findViewById(R.id.setting);
		share = findViewById(R.id.share);
		wall = findViewById(R.id.wall);
		matn = findViewById(R.id.matn);
		// Loaded from the assets on every onCreate and applied only to the back label.
		Typeface tm = Typeface.createFromAsset(getAssets(),
				"fonts/byekan.TTF");
		backtxt = (TextView) findViewById(R.id.txtback);
		backtxt.setText(PersianReshape.reshape("بازگشت"));
		backtxt.setTypeface(tm);
		dolmelist = (ListView) findViewById(R.id.listView1);
		// This local variable reads the default preferences, not the settings file that
		// setlistviewClick uses.
		SharedPreferences prefs = PreferenceManager
				.getDefaultSharedPreferences(getBaseContext());
		// Starts empty, and rows are added one by one in the loop below, so hidden items never
		// reach the adapter.
		ArrayAdapter<String> itemsArrayList = new ArrayAdapter<String>(
				getBaseContext(), R.layout.list_row1);
		itemNames = getResources().getStringArray(R.array.list_sms);
		boolean itemKey[] = new boolean[itemNames.length];
		for (int i = 0; i < itemNames.length; i++) {
			// Each item has its own key, "itemKey[0]", "itemKey[1]" and so on; unset keys show the item.
			itemKey[i] = prefs.getBoolean("itemKey[" + i + "]", true);
			if (itemKey[i]) {
				itemsArrayList.add(itemNames[i]);
			}
		}
		dolmelist.setAdapter(itemsArrayList);

	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		// Starts MainActivity before finishing, the reverse of FinishThis, and without its custom
		// transition. The matn case below does the same.
		case R.id.back:
			Intent intent = new Intent(getApplicationContext(),
					MainActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
			break;
		case R.id.share:
			// Plain-text share through a system chooser. The text comes from R.string.call and the
			// subject is a few spaces.
			Intent sharingIntent = new Intent(Intent.ACTION_SEND);
			sharingIntent.setType("text/plain");
			sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
					"   ");
			sharingIntent.putExtra(Intent.EXTRA_TEXT,
					getResources().getString(R.string.call));
			startActivity(Intent.createChooser(sharingIntent,
					PersianReshape.fa("معرفی به دوستان از طریق",
							getApplicationContext())));

			break;
		case R.id.setting:
			Intent intent2 = new Intent(getApplicationContext(),
					SettingsActivity1.class);
			startActivity(intent2);
			break;
		case R.id.about:
			Intent intent3 = new Intent(getApplicationContext(),
					AboutMa1.class);
			startActivity(intent3);

			break;
		case R.id.wall:
			Intent intent4 = new Intent(getApplicationContext(),
					setwallpaper1.class);
			startActivity(intent4);

			break;
		case R.id.love:
			Intent intent5 = new Intent(getApplicationContext(),
					androidlove1.class);
			startActivity(intent5);

			break;
		case R.id.matn:
			Intent intent6 = new Intent(getApplicationContext(),
					MainActivity.class);
			intent6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent6);
			finish();
			break;
		}

	}

}
