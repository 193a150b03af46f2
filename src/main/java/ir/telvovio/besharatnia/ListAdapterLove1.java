/*
 * Binds each Contact1 to a row_love1 layout, showing the reshaped title and putting the full name
 * in the counter field. On each bind getView applies the typeface, colour and size stored in the
 * settings preferences, fills the day number from the contact's send count and reattaches every
 * listener for the current position. Tapping the row opens showResult1 with the name. The row's
 * buttons share the name after raising the send count through hotornot1, open an SMS app with it,
 * or copy it to the clipboard. The checkbox toggles the like flag in hotornot1 and in the contact.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import ir.aminb.dulabi.R;

import java.util.List;

public class ListAdapterLove1 extends BaseAdapter {

	private LayoutInflater myInflater;
	private final String TAG = "*** ListAdapter ***";
	/**
	 * Rows are read from this list by position and click handlers change its contacts; it must be
	 * set through setData before getCount is called.
	 */
	private List<Contact1> list;
	public static String file ="settings";
	public static String scrTXT = "scrvalue";
	/**
	 * Typeface chosen by the last bind; when the stored type is not 1 to 3, the previous value
	 * stays, or null if none was set yet.
	 */
	Typeface face;
	public static String fontTXT = "fontvalue";
	public static String colorTXT = "colorvalue";
	Context cntx;
	
	public ListAdapterLove1(Context c) {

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
	 * Returns null for every position; rows are taken from the list directly.
	 */
	public Object getItem(int position) {
		return null;
	}

	/**
	 * Every row reports id 0.
	 */
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Every listener is reattached on each bind so that a recycled row acts on the position it now
	 * shows.
	 */
	public View getView(final int position, View convertView,
			final ViewGroup parent) {
		
		ViewHolder holder;
		// Inflates only when no recycled row is passed in; otherwise the tagged holder supplies
		// the views.
		if (convertView == null) {
			convertView = myInflater.inflate(R.layout.row_love1, null);

			holder = new ViewHolder();
			holder.tvName = (TextView) convertView.findViewById(R.id.text2);
			holder.counter = (TextView) convertView.findViewById(R.id.textcounter);
			holder.tvSend = (TextView) convertView.findViewById(R.id.sendtext);
			holder.tvday = (TextView) convertView.findViewById(R.id.daynumber);
			holder.like = (CheckBox) convertView.findViewById(R.id.checkBox1);
			holder.img = (ImageView) convertView.findViewById(R.id.img);
			holder.ll = (LinearLayout) convertView.findViewById(R.id.llove);
			holder.share = (Button) convertView.findViewById(R.id.settoring);
			holder.sms = (Button) convertView.findViewById(R.id.sms);
			holder.copy = (Button) convertView.findViewById(R.id.copy);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		SharedPreferences settings = convertView.getContext().getSharedPreferences(file, 0);
		// Type 1 is the default; 1, 2 and 3 load three different asset fonts.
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
		
		String a= PersianReshape.reshape(list.get(position).getTitle());
		holder.tvName.setText(a);
		// The counter field shows the full name, while tvName shows the reshaped title.
		holder.counter.setText(list.get(position).getName());
		holder.tvSend.setText(list.get(position).getSend());
		holder.tvName.setTypeface(face);
		holder.tvSend.setTypeface(face);
		
		// The try covers only registering the listener; an exception thrown later inside onClick
		// is not caught here.
		try {
			holder.ll.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					// Opens showResult1 with the contact's name under the "str" extra.
					Intent in=new Intent(v.getContext().getApplicationContext(), showResult1.class);
					in.putExtra("str", list.get(position).getName());
					v.getContext().startActivity(in);
				}
			});
		} catch (Exception x) {
			System.out.println("msg   "+x.getMessage());
		}
		
		
		// getpos feeds the day number below and is also the count the share button raises.
		final int i =list.get(position).getpos();
		
		// Codes 1 (default) to 4 pick a colour resource; other codes keep the current colour,
		// which on a recycled row comes from the previous bind.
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
		// for text size
		int size = settings.getInt(fontTXT, 2);
		// Default code 2 gives 16sp, 1 gives 22 and 3 gives 14; other codes keep the current size.
		if (size == 1) {
			holder.tvName.setTextSize(22);
		} else if (size == 2) {
			holder.tvName.setTextSize(16);
		} else if (size == 3) {
			holder.tvName.setTextSize(14);
		}
		
		
		// A count of 0 leaves the field blank, e.g. pos 5 shows "5".
		if(i==0){
			holder.tvday.setText("");
		}else{
		String pp=String.valueOf(i);
		holder.tvday.setText(pp);
		}
		
		
			// A stored like of 1 goes through updatelike1 and becomes 0; any other value goes
			// through updatelike and becomes 1. Each call passes the id and the old value, with
			// the database opened before and closed after.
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
		
		
		// Adds one to the send count, e.g. pos 0 is stored as 1 via updateSend, updates the
		// contact's send text and count, then shares the name through a text/plain chooser. The
		// day number on screen changes only when the row is bound again.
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
		
		// This button opens an SMS composer with the name as sms_body; a missing SMS app is caught
		// and reported with a toast.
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
		// This button copies the name to the clipboard, using the android.text ClipboardManager
		// below API 11 and ClipData from API 11 on.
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
		setData(list);
		holder.like.setTag(position);
		// The checkbox is set from the contact on every bind so a recycled row shows this row's
		// state; any like value other than 1 leaves it unchecked.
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
		TextView counter, tvSend, tvName;
		ImageView img;
		CheckBox like;
		LinearLayout ll;
		Button share;
		Button copy;
		Button sms;
		TextView tvday;
		}
}
