package ir.telvovio.besharatnia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import ir.aminb.dulabi.R;

/**
 * Dialog that urges buying the full version: it shows reshaped Persian text in the font chosen in
 * preferences, and its button opens Payment. Every click that reaches onClick dismisses the
 * dialog, whether or not Payment was started.
 */
public class Talaei extends Dialog implements android.view.View.OnClickListener {

   public Activity c;
   public Dialog d;
   public Button com;
  SharedPreferences prefs;
	Typeface typeface;
   public Talaei(Activity a) {
      super(a);
      this.c = a;

   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.custom_dialog);
      com = (Button) findViewById(R.id.comente);
      final TextView t = (TextView) findViewById(R.id.txt_dia);
      final TextView p = (TextView) findViewById(R.id.please);
      com.setOnClickListener(this);
      p.setText(PersianReshape.reshape("لطفا نسخه کامل را خریداری کنید"));
      t.setText(PersianReshape.reshape(c.getResources().getString(R.string.tozihat_talaei)));
      // Must run before the setTypeface calls below, since it is what fills the typeface field.
      getFont();
      com.setText(PersianReshape.reshape("ارتقا به نسخه طلایی"));
      com.setTypeface(typeface);
      p.setTypeface(typeface);
      t.setTypeface(typeface);
   }
   private void getFont() {
		prefs = PreferenceManager.getDefaultSharedPreferences(c.getApplicationContext());
		// The "font" preference holds an asset path and defaults to font/bkamranb.TTF;
		// createFromAsset throws if that asset is missing.
		String Fname = prefs.getString("font", "font/bkamranb.TTF");
		typeface = Typeface.createFromAsset(c.getAssets(), Fname);
	}
   @Override
   public void onClick(View v) {
      switch (v.getId()) {
      case R.id.comente:

         Intent r = new Intent(c.getApplicationContext(), Payment.class);

         // Started through the host activity, so no new-task flag is needed.
         c.startActivity(r);

         break;
      default:
         break;
      }

      dismiss();

   }

}
