/*
 * Reads and updates rows of the `smss` table in the SQLite file `database.db`, turning each row
 * into a Contact1. Callers must call open() before any query or update, because open() sets the
 * ourDatabase field that every other method shares; close() releases it through the same helper.
 * Most getters filter with an SQL equality on one integer column, step the cursor from first row
 * to after-last, and map each row with cursorToContact. getfavorite uses the shorter mapper
 * cursorToContactLOVE, and getall scans the whole table and filters in Java by substring. The
 * helper's onCreate makes no table, so queries only work if the file already holds `smss`.
 */
package ir.telvovio.besharatnia;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class hotornot1 {
	public static final String id = "id";
	public static final String sms = "sms";
	public static final String hotness = "hotness";
	private static final String DATABASE_TABLE = "smss";
	private static final String DATABASE_NAME = "database.db";
	/**
	 * Passed to the helper; raising it would make the helper call onUpgrade on an existing file,
	 * and onUpgrade is empty.
	 */
	private static final int DATABASE_VERSION = 1;
	/**
	 * Null until open() runs, so calling any getter or update first throws a NullPointerException.
	 */
	private SQLiteDatabase ourDatabase;
	private final Context ourContext;
	/**
	 * Also set only by open(), so close() needs open() to have run first.
	 */
	private SQLiteAdapter ourHelper;

	public hotornot1(Context c) {
		ourContext = c;
	}

	/**
	 * Returns this, so construction and opening can be chained as `new hotornot1(c).open()`.
	 */
	public hotornot1 open() {
		ourHelper = new SQLiteAdapter(ourContext);
		// getWritableDatabase opens the file, or creates it; onCreate runs only when the file is
		// new.
		ourDatabase = ourHelper.getWritableDatabase();
		return this;
	}

	public void close() {
		ourHelper.close();
	}

	public List<Contact1> getfavorite() {

		List<Contact1> contacts = new ArrayList<Contact1>();

		// Matches rows whose like column is 1. updatelike sets this value, and updatelike1 resets
		// it to 0, which drops the row from this list.
		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "like=1", null,
				null, null, null);
		// On an empty result moveToFirst returns false and isAfterLast is already true, so the
		// loop never runs and an empty list is returned.
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			// Uses the reduced mapper, so favourites carry no values from indices 7 to 9.
			Contact1 contact = cursorToContactLOVE(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;
	}
	
	/**
	 * n is the text to search for and radio is a column index, not a column name; for example
	 * n="hi" with radio=1 keeps the rows whose second column contains "hi".
	 */
	public List<Contact1> getall(String n,int radio) {
		System.out.println("radio"+radio);
		// Any failure, such as a bad column index, is printed, the cursor is closed and the method
		// returns null rather than a list.
		Cursor cursor = null;
		try {
		
			List<Contact1> contacts = new ArrayList<Contact1>();

			// No selection is passed, so every row is read and the filtering happens in isthere
			// rather than in SQL.
			cursor = ourDatabase.query(DATABASE_TABLE, null, null, null, null,
					null, null);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				
				// getString on an integer column returns its text form, so n="1" also matches a
				// cell holding 12. An empty n matches every non-null cell, because contains("") is
				// true.
				if(isthere(n, cursor.getString(radio))){
				
				Contact1 contact = cursorToContact(cursor);
				contacts.add(contact);}
				cursor.moveToNext();
			}
			cursor.close();

			return contacts;
		} catch (Exception e) {
			System.out.println(e.getMessage());
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}
	/**
	 * A null cell holds no text, so it never matches.
	 */
	private boolean isthere(String n, String cell) {
		if (cell == null) {
			return false;
		}
		// The match is case-sensitive, and n must not be null, or contains throws.
		return cell.contains(n);
	}

	/**
	 * Filters on column yek. The int is joined straight into the SQL, so select=3 gives the clause
	 * `yek=3`. The getdata2 to getdata31 methods and getdataToSMS work the same way, each on its
	 * own column.
	 */
	public List<Contact1> getdata1(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "yek="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		// If no row has that value the result is an empty list, not null; only getall can return
		// null.
		return contacts;
	}

	public List<Contact1> getdataToSMS(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		// Same scan as getdata1, but on the tag column.
		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "tag="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;
	}

	public List<Contact1> getdata2(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		// Same pattern on column do; the loop and mapping match getdata1.
		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "do="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata3(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "se="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata4(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "chahar="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata5(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "panj="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata6(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "shish="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata7(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "haft="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata8(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		// Same pattern on column hasht.
		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "hasht="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata9(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "no="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata10(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "da="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata11(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "yazda="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata12(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "davazda="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata13(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "sizda="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata14(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "chaharda="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata15(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		// Same pattern on column panzda.
		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "panzda="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata16(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "shanzda="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata17(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "hefda="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata18(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "hejda="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata19(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "nozda="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata20(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "bist="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata21(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "bistyek="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata22(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		// Same pattern on column bistdo.
		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "bistdo="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata23(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "bistse="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata24(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "bistchahar="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata25(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "bistpanj="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata26(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "bistshish="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata27(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "bisthaft="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata28(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "bisthasht="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata29(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "bistno="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata30(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		// Same pattern on column si.
		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "si=" + select,
				null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	public List<Contact1> getdata31(int select) {

		List<Contact1> contacts = new ArrayList<Contact1>();

		// Same pattern on column siyek, the last of the numbered getters.
		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "siyek="
				+ select, null, null, null, null);
		cursor.moveToFirst();
		while (!cursor.isAfterLast()) {
			Contact1 contact = cursorToContact(cursor);
			contacts.add(contact);
			cursor.moveToNext();
		}
		cursor.close();

		return contacts;

	}

	/**
	 * Returns the row with the given id, the id passed as a parameter.
	 */
	public Contact1 getbyid(int select) {

		// The id is passed as a bound argument instead of being joined into the clause.
		Cursor cursor = ourDatabase.query(DATABASE_TABLE, null, "id=?",
				new String[] { String.valueOf(select) }, null, null, null);
		cursor.moveToFirst();
		// The id must exist. With no match the cursor has no current row, and the first getInt
		// inside cursorToContact throws instead of returning null.
		Contact1 contact = cursorToContact(cursor);
		cursor.close();

		return contact;
	}

	/**
	 * Reads columns by position, not by name. With a null projection the query returns columns in
	 * table order, so the table needs at least 11 columns in this exact order, or these reads
	 * throw or fill the wrong fields.
	 */
	private Contact1 cursorToContact(Cursor cursor) {
		Contact1 contact = new Contact1();
		contact.setId(cursor.getInt(0));
		contact.setName(cursor.getString(1));
		contact.setTag(cursor.getInt(2));
		contact.setlike(cursor.getInt(3));
		contact.setSend(cursor.getString(4));
		contact.setpos(cursor.getInt(5));
		contact.setNum(cursor.getInt(6));
		// Indices 7 to 9 are read only here, never in cursorToContactLOVE.
		contact.setSE(cursor.getString(7));
		contact.setCHAHAR(cursor.getString(8));
		contact.setpic(cursor.getInt(9));
		contact.setTitle(cursor.getString(10));
		return contact;
	}

	/**
	 * Used only by getfavorite. It skips indices 7 to 9, so those fields stay at the Contact1
	 * defaults in the favourites list.
	 */
	private Contact1 cursorToContactLOVE(Cursor cursor) {
		Contact1 contact = new Contact1();
		contact.setId(cursor.getInt(0));
		contact.setName(cursor.getString(1));
		contact.setTag(cursor.getInt(2));
		contact.setlike(cursor.getInt(3));
		contact.setSend(cursor.getString(4));
		contact.setpos(cursor.getInt(5));
		contact.setNum(cursor.getInt(6));
		// Prints column 10 for each favourite row before storing it as the title.
		System.out.println(cursor.getString(10));
		contact.setTitle(cursor.getString(10));
		return contact;
	}

	

	/**
	 * likeOrNot is only logged; this method always stores 1 in the like column, whatever value is
	 * passed.
	 */
	public void updatelike(int likeid, int likeOrNot) {

		ContentValues cvupdate = new ContentValues();
		Log.d("likeid="+likeid, "likeOrNot="+likeOrNot);

		cvupdate.put("like", 1);
		// If likeid matches no row, update changes nothing and raises no error.
		ourDatabase.update("smss", cvupdate, "id=" + likeid, null);
		Log.d("aaa", "amo kian like one"+cvupdate);
	}

	/**
	 * Counterpart of updatelike; it always stores 0, which removes the row from getfavorite's
	 * results.
	 */
	public void updatelike1(int likeid, int likeOrNot) {
		ContentValues cvupdate = new ContentValues();
		Log.d("likeid="+likeid, "likeOrNot="+likeOrNot);
		cvupdate.put("like", 0);
		ourDatabase.update("smss", cvupdate, "id=" + likeid, null);
		Log.d("aaa", "amo kian like zero"+cvupdate);
	}

	/**
	 * Marks a row as sent by writing a fixed Persian text into the send column, then stores pos in
	 * the day column of the same row.
	 */
	public void updateSend(int sentId, int pos) {
		ContentValues cvupdate = new ContentValues();

		cvupdate.put("send", "باراین متن ارسال شده");
		ourDatabase.update("smss", cvupdate, "id=" + sentId, null);

		// cvupdate still holds send, so the second update writes send and day together. The two
		// updates run as separate statements, with no transaction joining them.
		cvupdate.put("day", pos);
		ourDatabase.update("smss", cvupdate, "id=" + sentId, null);

	}

	/**
	 * Static, so the helper holds no reference to a hotornot1 instance; it gets the file name and
	 * version from the outer constants.
	 */
	private static class SQLiteAdapter extends SQLiteOpenHelper {

		public SQLiteAdapter(Context context) {
			// A null CursorFactory makes queries return the default cursor type.
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			// Only logs the new file's path; it creates no table.
			Log.v("TAG", "On create Called:" + db.getPath());

		}

		/**
		 * Left empty, so a version change keeps the existing tables untouched.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		}
	}
}
