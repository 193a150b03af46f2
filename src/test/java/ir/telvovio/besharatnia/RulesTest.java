/*
 * Checks rules shared by several classes: PersianReshape's joined forms, hotornot1's like, unlike
 * and send updates, replacement of the database file by size, and how the three list adapters
 * apply the font, colour and size settings. rowsOf builds SMS1 for one category and counts its
 * list rows.
 */
package ir.telvovio.besharatnia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ir.aminb.dulabi.R;

@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	private final Context app = RuntimeEnvironment.getApplication();

	private int rowsOf(int category) {
		SMS1 screen = Robolectric.buildActivity(SMS1.class, new Intent().putExtra("now", category)).setup().get();
		return ((ListView) screen.findViewById(R.id.contentlist)).getCount();
	}

	@Test
	public void reshapeGivesIsolatedInitialMedialAndFinalForms() {
		// A lone ب and a run of three test the platform shaping alone; fa only passes its text on
		// to reshape.
		assertEquals("\uFE8F", PersianReshape.reshape("ب"));
		assertEquals("\uFE91\uFE92\uFE90", PersianReshape.fa("ببب", app));
		String persian = "پچکگیژ";
		// The forms follow the order of persian, which differs from PERSIAN in PersianReshape, so
		// ژ comes last here.
		char[] isolated = { '\uFB56', '\uFB7A', '\uFB8E', '\uFB92', '\uFBFC', '\uFB8A' };
		for (int i = 0; i < persian.length(); i++) {
			String letter = persian.substring(i, i + 1);
			char form = isolated[i];
			boolean zhe = letter.equals("ژ");
			assertEquals("" + form, PersianReshape.reshape(letter));
			// Before a joining letter each letter takes offset +2, for example پ gives FB56 + 2 =
			// FB58. ژ only joins on its right side, so it stays isolated and the ب after it keeps
			// its lone form.
			assertEquals(zhe ? form + "\uFE8F" : (char) (form + 2) + "\uFE90", PersianReshape.reshape(letter + "ب"));
			// Between two ب the offset is +3, as in پ giving FB59, and for ژ it is +1.
			assertEquals("\uFE91" + (zhe ? (char) (form + 1) + "\uFE8F" : (char) (form + 3) + "\uFE90"),
					PersianReshape.reshape("ب" + letter + "ب"));
			assertEquals("\uFE91" + (char) (form + 1), PersianReshape.reshape("ب" + letter));
		}
		// گ after ز gets FB92 + 2 = FB94 because ز does not join forward. In بلاگ the lam-alef
		// pair becomes one character and گ stays FB92, so reshape has to search ahead for each
		// letter rather than use its index.
		assertEquals("\uFE91\uFE8E\uFEAF\uFB94\uFEB8\uFE96", PersianReshape.reshape("بازگشت"));
		assertEquals("\uFE91\uFEFC\uFB92 \uFB58\uFB7D\uFEE2", PersianReshape.fa("بلاگ پچم", app));
	}

	@Test
	public void likeUnlikeAndSendUpdateTheRow() {
		// SMS1 is built first so the database is set up, as the copy test shows it does, before
		// hotornot1 opens it directly.
		rowsOf(101);
		hotornot1 info = new hotornot1(app).open();
		// updatelike(5, 0) adds row 5 to getfavorite and updatelike1(5, 1) removes it again.
		info.updatelike(5, 0);
		assertEquals(5, info.getfavorite().get(0).getId());
		info.updatelike1(5, 1);
		assertEquals(0, info.getfavorite().size());
		// updateSend stores the text asserted below in send and its second argument, 3, in pos.
		info.updateSend(5, 3);
		Contact1 sent = info.getbyid(5);
		info.close();
		assertEquals("باراین متن ارسال شده", sent.getSend());
		assertEquals(3, sent.getpos());
	}

	@Test
	public void copydatabaseReplacesASmallFileAndKeepsALargeOne() {
		File db = app.getDatabasePath("database.db");
		db.getParentFile().mkdirs();
		// A one-row file is far under 100000 bytes, so building SMS1 replaces it and category 101
		// then has 3 rows.
		SQLiteDatabase small = SQLiteDatabase.openOrCreateDatabase(db, null);
		small.execSQL("CREATE TABLE smss (id INTEGER, sms TEXT, tag INTEGER, like INTEGER, send TEXT, day INTEGER,"
				+ " num INTEGER, se TEXT, chahar TEXT, pic INTEGER, title TEXT)");
		small.execSQL("INSERT INTO smss VALUES (?,?,?,0,'',0,0,'','',1,?)", new Object[] { 1, "x", 101, "x" });
		small.close();
		assertEquals(3, rowsOf(101));

		// Deleting rows does not shrink an SQLite file, so the file stays at or over 100000 bytes,
		// is kept, and category 101 reads 0 rows.
		SQLiteDatabase large = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE);
		large.delete("smss", "tag=?", new String[] { "101" });
		large.close();
		assertTrue(db.length() >= 100000);
		assertEquals(0, rowsOf(101));
	}

	/**
	 * BaseAdapter has no setData, so each adapter type is cast to its own class; the method
	 * returns the text2 view of the first row.
	 */
	private TextView name(BaseAdapter adapter, List<Contact1> rows) {
		ListView parent = new ListView(app);
		if (adapter instanceof ListAdapter1) {
			((ListAdapter1) adapter).setData(rows);
		} else if (adapter instanceof ListAdapterLove1) {
			((ListAdapterLove1) adapter).setData(rows);
		} else {
			((ListAdapterSearch1) adapter).setData(rows);
		}
		return (TextView) adapter.getView(0, null, parent).findViewById(R.id.text2);
	}

	@Test
	public void adaptersApplyTheFontTypeColourAndSizeSettings() {
		Contact1 row = new Contact1();
		row.setName("متن");
		row.setTitle("عنوان");
		row.setSend("");
		List<Contact1> rows = Arrays.asList(row);
		// colorvalue 3 is red and fontvalue 1 gives size 22; with type 2 the typeface is a custom
		// one rather than the default.
		app.getSharedPreferences("settings", 0).edit().putInt("type", 2).putInt("colorvalue", 3)
				.putInt("fontvalue", 1).commit();
		TextView plain = name(new ListAdapter1(app), rows);
		assertEquals(app.getResources().getColor(R.color.red), plain.getCurrentTextColor());
		assertEquals(22f, plain.getTextSize(), 0.01f);
		assertNotNull(plain.getTypeface());
		assertNotSame(Typeface.DEFAULT, plain.getTypeface());

		// Only colour and size change here; colorvalue 2 gives nice_blue, and fontvalue 3 gives 14
		// in both other adapters.
		app.getSharedPreferences("settings", 0).edit().putInt("colorvalue", 2).putInt("fontvalue", 3).commit();
		for (BaseAdapter adapter : new BaseAdapter[] { new ListAdapterLove1(app), new ListAdapterSearch1(app) }) {
			TextView title = name(adapter, rows);
			assertEquals(app.getResources().getColor(R.color.nice_blue), title.getCurrentTextColor());
			assertEquals(14f, title.getTextSize(), 0.01f);
		}
	}
}
