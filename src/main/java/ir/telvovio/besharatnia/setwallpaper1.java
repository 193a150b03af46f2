/*
 * Shows three images and stores the user's choice as a wallpaper number. Tapping image 1, 2 or 3
 * saves that number under the key "wall" in the "settings" preferences file, then closes the
 * screen. The other public key strings are not read or written here.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import ir.aminb.dulabi.R;

public class setwallpaper1 extends Activity {
	public static String file ="settings";
	public static String colorTXT = "colorvalue";
	public static String scrTXT = "scrvalue";
	public static String wall = "wallvalue";
	public static String fontTXT = "fontvalue";
	public static String wallpaper = "wall";
	/**
	 * Both fields are refilled on every tap, so they hold no state between clicks.
	 */
	SharedPreferences data;
	SharedPreferences.Editor editor;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.setwallpaper1);
		ImageView image1 =(ImageView) findViewById(R.id.imageView1);
		ImageView image2 =(ImageView) findViewById(R.id.imageView2);
		ImageView image3 =(ImageView) findViewById(R.id.imageView3);
		image1.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				   // Mode 0 is MODE_PRIVATE, so only this app can read the settings file.
				   data = getSharedPreferences(file, 0);
				   editor = data.edit();
				   editor.putInt(wallpaper, 1);
				   // commit writes to disk before returning, so the value is already saved when
				   // finish() closes the screen.
				   editor.commit();
				   finish();
			}
		});
		image2.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				   data = getSharedPreferences(file, 0);
				   editor = data.edit();
				   // The stored number matches the image's position: 2 for the second image.
				   editor.putInt(wallpaper, 2);
				   editor.commit();
				   finish();
				
			}
		});
		image3.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				data = getSharedPreferences(file, 0);
				   editor = data.edit();
				   // The third image stores 3; the three handlers differ only in this value.
				   editor.putInt(wallpaper, 3);
				   editor.commit();
				   finish();
			}
		});
	}

}
