/*
 * Builds a dialog with no title whose text is picked in onCreate from the titles array at the
 * index given to the constructor. An index outside that array makes onCreate throw
 * ArrayIndexOutOfBoundsException.
 */
package ir.telvovio.besharatnia;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import ir.aminb.dulabi.R;

/**
 * Tells which app showResult drew: the entry of R.array.titles at the given index. Its button
 * closes it.
 */
public class DialogAbout extends Dialog implements View.OnClickListener {

	public Activity c;
	int index;

	public DialogAbout(Activity a, int index) {
		super(a);
		this.c = a;
		this.index = index;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android only accepts a window feature before content is added, so this call has to come
		// before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_about);
		TextView t = (TextView) findViewById(R.id.about_text);
		t.setText(c.getResources().getStringArray(R.array.titles)[index]);
		findViewById(R.id.about_ok).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		dismiss();
	}
}
