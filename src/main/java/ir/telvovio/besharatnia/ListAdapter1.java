/*
 * Binds each Contact1 in a list to a row1 layout, reusing inflated rows through a ViewHolder kept
 * in the row's tag. On every bind, getView reads the settings preferences to pick the typeface,
 * name colour and text size, then fills the name, counter, send text and day number from the
 * contact. Row buttons copy the name to the clipboard, open an SMS app with it, or share it
 * through a chooser after raising the contact's send count through hotornot1. The checkbox flips
 * the like flag both in hotornot1 and in the in-memory contact, so setData must supply the list
 * before rows are requested.
 */
package ir.telvovio.besharatnia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ir.aminb.dulabi.R;

import java.util.List;

public class ListAdapter1 extends BaseAdapter {

	private LayoutInflater myInflater;
	private final String TAG = "*** ListAdapter ***";
	/**
	 * Rows are read from this list by position, and click handlers write back into the same
	 * objects; getCount fails until setData has supplied it.
	 */
	private List<Contact1> list;
	/**
	 * Name of the preferences file holding the type, colour and size keys; mode 0 opens it private
	 * to the app.
	 */
	public static String file ="settings";
	public static String scrTXT = "scrvalue";
	/**
	 * Last typeface picked in getView; a stored type outside 1 to 3 leaves the previous row's
	 * typeface here, or null before any row picked one.
	 */
	Typeface face;
	public static String fontTXT = "fontvalue";
	public static String colorTXT = "colorvalue";
	Context cntx;
	
	public ListAdapter1(Context c) {
		myInflater = LayoutInflater.from(c);
		Log.i(TAG, "Adapter setuped successfully.");
	}

	// To set the data for ListAdapter
	public void setData(List<Contact1> list) {
		this.list = list;
	}
	
	public int getCount() {
		return list.size();
	}

	/**
	 * Returns null for every position; row data is taken straight from the list instead.
	 */
	public Object getItem(int position) {
		return null;
	}

	/**
	 * Every row reports id 0, so ids cannot tell rows apart.
	 */
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Listeners are attached again on each call so that a recycled row acts on its new position
	 * rather than the one it was built for.
	 */
	public View getView(final int position, View convertView, final ViewGroup parent) {
		
		ViewHolder holder;
		// Inflates only when the list view offers no recycled row; reused rows get their views
		// from the holder in the tag, sparing the lookups.
		if (convertView == null) {
			convertView = myInflater.inflate(R.layout.row1, null);

			holder = new ViewHolder();
			holder.tvName = (TextView) convertView.findViewById(R.id.text2);
			holder.counter = (TextView) convertView.findViewById(R.id.textcounter);
			holder.tvSend = (TextView) convertView.findViewById(R.id.sendtext);
			holder.tvday = (TextView) convertView.findViewById(R.id.daynumber);
			holder.like = (CheckBox) convertView.findViewById(R.id.checkBox1);
			holder.share = (Button) convertView.findViewById(R.id.settoring);
			holder.img = (ImageView) convertView.findViewById(R.id.img);
			holder.sms = (Button) convertView.findViewById(R.id.sms);
			holder.copy = (Button) convertView.findViewById(R.id.copy);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		SharedPreferences settings = convertView.getContext().getSharedPreferences(file, 0);
		// Type 1 is the default; 1, 2 and 3 each load a different font file from assets.
		int typefont = settings.getInt("type", 1);
		switch(typefont){
		case(1):
			face=Typeface.createFromAsset(convertView.getContext().getAssets(), "fonts/byekan.TTF");
			break;
		case(2):
			face=Typeface.createFromAsset(convertView.getContext().getAssets(), "fonts/MITRA.ttf");
			break;
		case(3):
			face=Typeface.createFromAsset(convertView.getContext().getAssets(), "fonts/Nazi.TTF");
		}
		
		holder.tvName.setTypeface(face);
		String a= PersianReshape.reshape(list.get(position).getName());
		holder.tvName.setText(a);
		// Each bind commits the row's name under LastData, so the key holds the name of the most
		// recently bound row.
		SharedPreferences.Editor editor = settings.edit();
		editor.putString("LastData",list.get(position).getName());
		editor.commit();
		holder.tvSend.setTypeface(face);
		int b=list.get(position).getnum();
		String num=String.valueOf(b);
		holder.counter.setText(num);
		holder.counter.setTypeface(face);
		holder.tvSend.setText(list.get(position).getSend());
		// getpos is shown below as the day number and is also the count the share button raises.
		final int i =list.get(position).getpos();
		// This button copies the name to the clipboard; the older android.text ClipboardManager is
		// used below API 11, where the content version does not exist.
		holder.sms.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			@SuppressLint("NewApi")
			public void onClick(View v) {
				String cpy=list.get(position).getName();
				if (android.os.Build.VERSION.SDK_INT < 11){
					android.text.ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		            clipboard.setText(cpy);
		            Toast.makeText(v.getContext(), "متن با موفقیت کپی شد", Toast.LENGTH_SHORT).show();
				}else{
		            android.content.ClipboardManager clipboard = (android.content.ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
		            android.content.ClipData clip = android.content.ClipData.newPlainText("", cpy);
		            clipboard.setPrimaryClip(clip);
		            Toast.makeText(v.getContext(), "متن با موفقیت کپی شد", Toast.LENGTH_SHORT).show();
		            
				}
			}
		});
		// This button opens an SMS composer with the name as sms_body; if no app handles the
		// intent, the exception is caught and a toast is shown.
		holder.copy.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				Intent smsIntent = new Intent(Intent.ACTION_VIEW);
				smsIntent.setType("vnd.android-dir/mms-sms");
				smsIntent.putExtra("sms_body",list.get(position).getName());
				try {
					v.getContext().startActivity(smsIntent);
				} catch (android.content.ActivityNotFoundException ex) {
					Toast.makeText(v.getContext(), "There are no SMS apps installed.", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
		
		
		// Codes 1 (default) to 4 pick a colour resource; any other code keeps the current colour,
		// which on a recycled row is the previous bind's.
		int cc = settings.getInt(colorTXT, 1);
		switch (cc) {
		case 1:
			holder.tvName.setTextColor(convertView.getContext().getResources().getColor(R.color.black));
			break;
		case 2:
			holder.tvName.setTextColor(convertView.getContext().getResources().getColor(R.color.nice_blue));
			break;
		case 3:
			holder.tvName.setTextColor(convertView.getContext().getResources().getColor(R.color.red));
			break;
		case 4:
			holder.tvName.setTextColor(convertView.getContext().getResources().getColor(R.color.darkGreen));
			break;
		}
		// Code 2 is the default, giving 16sp; 1 gives 22 and 3 gives 14, and other codes keep the
		// current size.
		int size = settings.getInt(fontTXT, 2);
		if (size == 1) {
			holder.tvName.setTextSize(22);
		} else if (size == 2) {
			holder.tvName.setTextSize(16);
		} else if (size == 3) {
			holder.tvName.setTextSize(14);
		}
		
		// A count of 0 leaves the field blank; e.g. pos 3 shows "3".
		if(i==0){
			holder.tvday.setText("");
		}else{
		String pp=String.valueOf(i);
		holder.tvday.setText(pp);
		}
		// Raises the send count by one, e.g. pos 2 is stored as 3 through updateSend between open
		// and close, mirrors it into the contact with a new send text, then offers the name to
		// text/plain apps through a chooser. The shown day number only changes when the row is
		// bound again.
		holder.share.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(final View v) {
				int sentId=list.get(position).getId();
				int sendPos=list.get(position).getpos();
				Log.d("pos", "=" + sendPos);
			    sendPos+=1;
			    hotornot1 info = new hotornot1(v.getContext()); 
				info.open();
				info.updateSend(sentId, sendPos);			
			    info.close();
			    list.get(position).setSend("بارارسال");
			    list.get(position).setpos(sendPos);					
			final Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND); 
    		sharingIntent.setType("text/plain"); 
    		// Add subject. 
    		sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "   "); 
    		// Add body fields. 
    		sharingIntent.putExtra(Intent.EXTRA_TEXT, list.get(position).getName()); 
    		 
    		// Create new intent chooser. 
    		String title ="ارسال به"; 
    		// Send it. 
    		v.getContext().startActivity(Intent.createChooser(sharingIntent, PersianReshape.reshape(title))); 
			}
		});
		
			// A stored like of 1 goes through updatelike1 and becomes 0; any other value goes
			// through updatelike and becomes 1. Both calls get the id and the old value.
			holder.like.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					
					int needUpdate=0;
					int likeid=0;
					int likeOrNot=0;
					likeid=list.get(position).getId();
					likeOrNot=list.get(position).getlike();
					hotornot1 info = new hotornot1(v.getContext());

					if (likeOrNot==1){
						needUpdate =0;
					}
					else if(likeOrNot!=1){
						needUpdate =1;
					}
					if(needUpdate==1){
						info.open();
						info.updatelike(likeid,likeOrNot);
						info.close();
						list.get(position).setlike(1);
					}
					if(needUpdate==0) {
						info.open();
						info.updatelike1(likeid,likeOrNot);
						info.close();
						list.get(position).setlike(0);
					}
					
					
				}
				});
			
		
		setData(list);
		holder.like.setTag(position);
		// Sets the raw name, replacing the reshaped text set earlier in this call.
		holder.tvName.setText(list.get(position).getName());

		// Codes 1 to 5 all use the launcher icon; other codes keep the previous background.
		int indexpic = list.get(position).getpic();
		switch (indexpic) {
		case (1):
			holder.img.setBackgroundResource(R.drawable.ic_launcher);
			break;
		case (2):
			holder.img.setBackgroundResource(R.drawable.ic_launcher);
			break;
		case (3):
			holder.img.setBackgroundResource(R.drawable.ic_launcher);
			break;
		case (4):
			holder.img.setBackgroundResource(R.drawable.ic_launcher);
			break;
		case (5):
			holder.img.setBackgroundResource(R.drawable.ic_launcher);
			break;
		}
		// Rebuilt from the contact on each bind so a recycled row does not keep another row's
		// tick; any like value other than 1 leaves it unchecked.
		Boolean check = false;
		if(list.get(position).getlike()==1 ){
			check = true;
		}
		if(list.get(position).getlike()==0 ){
			check = false;
		}
		holder.like.setChecked(check);
		return convertView;
	}

	

	/**
	 * Caches the row's child views so findViewById runs only when a row is first inflated.
	 */
	static class ViewHolder {
		TextView tvSend,counter,tvName;
		ImageView img;
		CheckBox like;
		Button share;
		Button copy;
		Button sms;
		TextView tvday;
	}
}
