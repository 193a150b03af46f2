/*
 * Dialog that explains how to clear incomplete downloads and, when its button is pressed, deletes
 * any of six fixed zip files under the .dolabi folder on external storage. It then shows a
 * completion toast and dismisses itself.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import ir.aminb.dulabi.R;

import java.io.File;

public class Trash extends Dialog implements android.view.View.OnClickListener
{

   public Activity c;
   public Dialog d;
   public Button com;
  SharedPreferences prefs;
   public Trash(Activity a) { 
      super(a);
      this.c = a;

   }

   @SuppressWarnings("deprecation") 
   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      requestWindowFeature(Window.FEATURE_NO_TITLE);
      setContentView(R.layout.custom_dialog_trash);
      com = (Button) findViewById(R.id.comente);
      final TextView t = (TextView) findViewById(R.id.txt_dia);
      final TextView p = (TextView) findViewById(R.id.please);

      com.setOnClickListener(this);
      p.setText("پاکسازی دانلود های ناموفق");
      t.setText("اگه در حین دانلود بسته ی مورد نظرتون از اینترنت با اختلال مواجه شده اید و به هر دلیلی فایل آن بسته کامل دانلود نشده باشه شما با مشکل مواجه خواهید شد \n"
         +" با پاکسازی فایل های ناقص میتوانید مشکلات برنامه را برطرف کرده و حجم اشغال شده توسط این فایل ها را هم آزاد کنید");
      com.setText("پاکسازی");

   }

@Override
public void onClick(View v) {
   switch (v.getId()) {
   case R.id.comente:
	   
// Any exception from the storage checks, such as a SecurityException without storage permission,
// is caught and ignored, and the remaining files in the block are then skipped.
try{
 // Each zip path is the external storage root plus /.dolabi/ and a fixed name; a file is deleted
 // only if exists() reports it, and the boolean returned by delete() is not checked, so a file
 // that cannot be removed simply stays.
 if (new File(Environment.getExternalStorageDirectory().getPath()
	         +"/.dolabi/dolabiyek" +".zip").exists())
	 {new File(Environment.getExternalStorageDirectory().getPath()
     +"/.dolabi/dolabiyek" +".zip").delete();
   
  }
   if (new File(Environment.getExternalStorageDirectory().getPath()
	         +"/.dolabi/dolabido" +".zip").exists()) {
   new File(Environment.getExternalStorageDirectory().getPath()
	         +"/.dolabi/dolabido" +".zip").delete();}
    if (new File(Environment.getExternalStorageDirectory().getPath()
	         +"/.dolabi/dolabise" +".zip").exists()){ new File(Environment.getExternalStorageDirectory().getPath()
	         +"/.dolabi/dolabise" +".zip").delete();}
     if (new File(Environment.getExternalStorageDirectory().getPath()
	         +"/.dolabi/dolabichahar" +".zip").exists()){ new File(Environment.getExternalStorageDirectory().getPath()
       +"/.dolabi/dolabichahar" +".zip").delete();}
      if (new File(Environment.getExternalStorageDirectory().getPath()
	         +"/.dolabi/dolabipanj" +".zip").exists()){ new File(Environment.getExternalStorageDirectory().getPath()
       +"/.dolabi/dolabipanj" +".zip").delete();}
       if (new File(Environment.getExternalStorageDirectory().getPath()
	         +"/.dolabi/dolabishish" +".zip").exists()){ new File(Environment.getExternalStorageDirectory().getPath()
        +"/.dolabi/dolabishish" +".zip").delete();
       }
 
   }catch(Exception e){
   }
// Reached after the try block whatever happened inside it, so this toast text is shown even when
// nothing was deleted.
Toast.makeText(c.getApplicationContext(),"پاکسازی با موفقیت پایان یافت", Toast.LENGTH_SHORT).show();
      break;
   default:
      break;
   }
   // Dismisses for every click, including ids handled by the default branch.
   dismiss();


}

}
