/*
 * Lets the user type a query and, on pressing the ok button, loads matching rows from hotornot1
 * into a list whose rows scale in as they appear. While the screen is visible, a countdown timer
 * on the main thread replays a heart animation on that button. UpdateList starts the timer and
 * sets the button's listener, and onPause cancels the timer. Each search shows a modal loading
 * dialog, queries between info.open() and info.close(), and dismisses the dialog in a finally
 * block.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.Toast;

import com.nhaarman.listviewanimations.swinginadapters.prepared.ScaleInAnimationAdapter;

import ir.aminb.dulabi.R;

import java.util.List;

/**
 * Search screen over the hotornot1 store; results list Contact1 items and open Show when ProMODE is
 * enabled.
 */
public class SearchActivity extends Activity {
	Typeface typeface;
	EditText et;
	ListView listView;
	List<Contact1> list;
	hotornot1 info;
	ProgressDialog pb;
	SharedPreferences prefs;
	/**
	 * Preference key checked on each result tap. When the key is absent the value is false, and a
	 * tap shows the Talaei dialog instead.
	 */
	public static String ProMODE = "profesional";
	ListAdapterSearch1 adapter;
	SimpleCursorAdapter cursorAdapter;
	Cursor cursor;
	Context c;
	LinearLayout ViewBack;
	int lamps = 1;
	CountDownTimer pulse;

	@Override
	public void onBackPressed() {
		FinishThis();
	}

	/**
	 * Back presses always route here, so leaving this screen returns to MainActivity with
	 * CLEAR_TOP instead of the usual back-stack pop.
	 */
	private void FinishThis() {
		Intent intent = new Intent(getApplicationContext(), MainActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		finish();
		startActivity(intent);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume as well as from onCreate; each run replaces the pulse timer and
		// sets the click listener again.
		UpdateList();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// onResume starts the pulse again.
		if (pulse != null) {
			pulse.cancel();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);
		getFont();
		info = new hotornot1(getApplicationContext());
		adapter = new ListAdapterSearch1(getApplicationContext());
		listView = (ListView) findViewById(R.id.list_view);
		// The ok handler replaces this listener after each search with one that adds the
		// profesional check.
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent intent = new Intent(getApplicationContext(), Show.class);
				intent.putExtra("tag", list.get(position).getId());
				intent.putExtra("min", 0);
				intent.putExtra("max", 0);
				startActivity(intent);
			}
		});
		et = (EditText) findViewById(R.id.et);
		et.setHint(PersianReshape.fa("جستجو کنید", getApplicationContext()));
		et.setTypeface(typeface);
		UpdateList();
		SetKeepScreen();
	}

	private void SetKeepScreen() {
		View l = findViewById(R.id.RL);
		// Only ever turns keep-screen-on on. With the screen preference false, the layout keeps
		// its own setting.
		prefs = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		if (prefs.getBoolean("screen", false)) {
			l.setKeepScreenOn(true);
		}
	}

	private void UpdateList() {
		final Button ok = (Button) findViewById(R.id.ok);
		// pulses the search button every 3 seconds
		Thread timer = new Thread() {
			@Override
			public void run() {
				Looper.prepare();
				runOnUiThread(new Runnable() {
					@Override
					public void run() {

						// Lasts 1,200,000 ms with a tick every 3,000 ms, so one run gives about
						// 400 pulses, roughly twenty minutes. onFinish does nothing, so the pulse
						// does not restart.
						CountDownTimer timer = new CountDownTimer(1200000,
								3000) {
							@Override
							public void onTick(long millisUntilFinished) {
								Animation a = AnimationUtils.loadAnimation(
										SearchActivity.this, R.anim.heart);
								ok.startAnimation(a);
							}

							@Override
							public void onFinish() {
							}
						};
						timer.start();
						// Cancelling the previous timer keeps only one pulse running when
						// UpdateList runs again, as when onCreate is followed by onResume.
						if (pulse != null) {
							pulse.cancel();
						}
						pulse = timer;
					}
				});
				// The timer runs on the main thread, so this thread's loop has nothing to wait
				// for: quitting first lets loop() return and the thread end.
				Looper.myLooper().quit();
				Looper.loop();
			}
		};
		timer.start();
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				try {
					// Shows the non-cancelable dialog first, so pb is set before the finally block
					// dismisses it.
					StartAnimDialog();
					SMS1.copydatabase(SearchActivity.this);
					info.open();
					// The current text of et is the query. list keeps the results because the row
					// listener below reads list.get(position) on each tap.
					list = info.getall(et.getText().toString(), 1);
					adapter.setData(list);

					// Wraps the result adapter so rows scale in. setAbsListView gives the wrapper
					// the list it animates.
					ScaleInAnimationAdapter animation = new ScaleInAnimationAdapter(
							adapter);
					animation.setAbsListView(listView);
					listView.setAdapter(animation);
					info.close();
					listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							if (prefs.getBoolean(ProMODE, false)) {
								Intent intent = new Intent(
										getApplicationContext(), Show.class);
								intent.putExtra("tag", list.get(position)
										.getId());
								intent.putExtra("min", 0);
								intent.putExtra("max", 0);
								startActivity(intent);
							} else {
								Talaei d = new Talaei(SearchActivity.this);
								d.show();

							}

						}
					});
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), e.getMessage(),
							Toast.LENGTH_SHORT).show();

				} finally {
					pb.dismiss();
				}
			}
		});

	}

	private void getFont() {
		prefs = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		// The default asset path is font/byekan.TTF, and a stored font value replaces it.
		// createFromAsset throws if the path does not exist in the assets.
		String Fname = prefs.getString("font", ("font/byekan.TTF"));
		typeface = Typeface.createFromAsset(getAssets(), Fname);
	}

	private void StartAnimDialog() {
		pb = ProgressDialog.show(this, "", "");
		// The loading layout replaces the dialog's default body, so its empty title and message
		// never show. Because setCancelable(false) is set, only the finally block in the ok
		// handler closes it.
		pb.setContentView(R.layout.loading);
		pb.setCancelable(false);
		ImageView iv = (ImageView) pb.findViewById(R.id.loadimg);
		Animation Rotation = AnimationUtils.loadAnimation(this, R.anim.rotate);
		iv.startAnimation(Rotation);

	}
}
