/*
 * Binds each Contact1 to a row_love1 layout for search results, showing the title and send text
 * with the typeface, colour and size stored in the settings preferences. Tapping a row opens
 * showResult1 with the contact's name. The checkbox toggles the like flag through hotornot1 and in
 * the contact. Unlike the other row adapters, this one sets no share, SMS or copy buttons and
 * leaves the counter field unset.
 */
package ir.telvovio.besharatnia;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ir.aminb.dulabi.R;

import java.util.List;

public class ListAdapterSearch1 extends BaseAdapter {

	private LayoutInflater myInflater;
	private final String TAG = "*** ListAdapter ***";
	/**
	 * Must be supplied by setData before getCount runs; click handlers read and update contacts in
	 * this same list.
	 */
	private List<Contact1> list;
	public static String file ="settings";
	public static String scrTXT = "scrvalue";
	/**
	 * Typeface from the last bind; a stored type outside 1 to 3 keeps the previous value, or null
	 * if none was set.
	 */
	Typeface face;
	public static String fontTXT = "fontvalue";
	public static String colorTXT = "colorvalue";
	Context cntx;
	
	public ListAdapterSearch1(Context c) {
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
	 * Returns null for every position; rows come from the list directly.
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
	 * Listeners are reattached on every call so a recycled row acts on its current position.
	 */
	public View getView(final int position, View convertView, final ViewGroup parent) {
		ViewHolder holder;
		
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
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		SharedPreferences settings = convertView.getContext().getSharedPreferences(file, 0);
		// Type 1 is the default; 1, 2 and 3 select three different asset fonts.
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
		
		// The title is shown without PersianReshape, unlike ListAdapterLove1.
		holder.tvName.setText(list.get(position).getTitle());
		holder.tvSend.setText(list.get(position).getSend());
		holder.tvName.setTypeface(face);
		holder.tvSend.setTypeface(face);
		
		// The try covers only registering the listener, not exceptions raised later in onClick.
		try {
			holder.ll.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					Intent in=new Intent(v.getContext().getApplicationContext(), showResult1.class);
					in.putExtra("str", list.get(position).getName());
					v.getContext().startActivity(in);
				}
			});
		} catch (Exception x) {
			System.out.println("msg   "+x.getMessage());
		}

		// getpos is shown as the day number; 0 leaves the field blank.
		final int i = list.get(position).getpos();

		// Codes 1 (default) to 4 pick a colour resource; other codes keep the row's current
		// colour.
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

		if (i == 0) {
			holder.tvday.setText("");
		} else {
			String pp = String.valueOf(i);
			holder.tvday.setText(pp);
		}

		// A stored like of 1 goes through updatelike1 and becomes 0; any other value goes through
		// updatelike and becomes 1, each passing the id and the old value.
		holder.like.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				int needUpdate = 0;
				int likeid = 0;
				int likeOrNot = 0;
				likeid = list.get(position).getId();
				likeOrNot = list.get(position).getlike();
				hotornot1 info = new hotornot1(v.getContext());

				if (likeOrNot == 1) {
					needUpdate = 0;
				} else if (likeOrNot != 1) {
					needUpdate = 1;
				}
				if (needUpdate == 1) {
					info.open();
					info.updatelike(likeid, likeOrNot);
					info.close();
					list.get(position).setlike(1);
				}
				if (needUpdate == 0) {
					info.open();
					info.updatelike1(likeid, likeOrNot);
					info.close();
					list.get(position).setlike(0);
				}

			}
		});
		setData(list);
		holder.like.setTag(position);
		
		// Set from the contact on every bind so a recycled row shows this row's state; any value
		// other than 1 leaves it unchecked.
		Boolean check = false;
		if (list.get(position).getlike() == 1) {
			check = true;
		}
		if (list.get(position).getlike() == 0) {
			check = false;
		}
		holder.like.setChecked(check);
		return convertView;
	}

	

	/**
	 * Caches the row's views so findViewById runs only when a row is first inflated.
	 */
	static class ViewHolder {
		TextView counter, tvSend, tvName;
		ImageView img;
		CheckBox like;
		LinearLayout ll;
		TextView tvday;
	}
}
