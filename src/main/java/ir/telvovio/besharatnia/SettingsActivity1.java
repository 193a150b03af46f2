/*
 * Each of seven buttons writes one int into the "settings" preferences and commits it at once. The
 * three font buttons set "type" and the four colour buttons set colorvalue, so the last click for
 * each key is the one kept.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import ir.aminb.dulabi.R;

/**
 * Picks the list font, "type" (1 byekan, 2 MITRA, 3 Nazi), and the text colour, colorvalue
 * (1 black, 2 nice_blue, 3 red, 4 darkGreen), in the "settings" preferences that the list
 * adapters read.
 */
public class SettingsActivity1 extends Activity implements View.OnClickListener {
	/**
	 * These are public static and not final, so any class can read these names, and also reassign
	 * them.
	 */
	public static String file = "settings";
	public static String colorTXT = "colorvalue";
	SharedPreferences data;
	SharedPreferences.Editor editor;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings1);
		int[] buttons = { R.id.font1, R.id.font2, R.id.font3, R.id.color1, R.id.color2, R.id.color3, R.id.color4 };
		for (int id : buttons) {
			findViewById(id).setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		// Both objects are fetched again on every click, so the fields only ever hold the latest
		// ones.
		data = getSharedPreferences(file, 0);
		editor = data.edit();
		switch (v.getId()) {
		case R.id.font1:
			editor.putInt("type", 1);
			break;
		case R.id.font2:
			editor.putInt("type", 2);
			break;
		case R.id.font3:
			editor.putInt("type", 3);
			break;
		case R.id.color1:
			editor.putInt(colorTXT, 1);
			break;
		case R.id.color2:
			editor.putInt(colorTXT, 2);
			break;
		case R.id.color3:
			editor.putInt(colorTXT, 3);
			break;
		case R.id.color4:
			editor.putInt(colorTXT, 4);
			break;
		}
		// commit writes synchronously; an id with no case still reaches it and commits an empty
		// edit.
		editor.commit();
	}
}
