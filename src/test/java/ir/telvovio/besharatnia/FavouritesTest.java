/*
 * Checks the favourites screen androidlove1. It starts with no rows. After the like box on the
 * second row of category 103 in SMS1 is ticked, it lists just that row with the same text. Its
 * copy button, with no SMS app present, ends in the no-SMS-app toast.
 */
package ir.telvovio.besharatnia;

import static ir.telvovio.besharatnia.SmsTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ir.aminb.dulabi.R;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

	@Test
	public void listsOnlyTheLikedRows() {
		androidlove1 none = Robolectric.buildActivity(androidlove1.class).setup().get();
		assertEquals(0, ((ListView) none.findViewById(R.id.contentlist)).getCount());

		// The "now" extra chooses the category of rows that SMS1 lists.
		SMS1 sms = Robolectric.buildActivity(SMS1.class, new Intent().putExtra("now", 103)).setup().get();
		ListView rows = (ListView) sms.findViewById(R.id.contentlist);
		row(rows, 1).findViewById(R.id.checkBox1).performClick();
		String text = ((TextView) row(rows, 1).findViewById(R.id.text2)).getText().toString();

		androidlove1 liked = Robolectric.buildActivity(androidlove1.class).setup().get();
		ListView list = (ListView) liked.findViewById(R.id.contentlist);
		assertEquals(1, list.getCount());
		// The liked screen shows the text under textcounter, while SMS1 shows it under text2.
		assertEquals(text, ((TextView) row(list, 0).findViewById(R.id.textcounter)).getText().toString());

		// checkActivities(true) makes startActivity fail when no activity matches the intent, and
		// that failure is what brings up the toast.
		shadowOf(liked.getApplication()).checkActivities(true);
		row(list, 0).findViewById(R.id.copy).performClick();
		assertEquals("There are no SMS apps installed.", ShadowToast.getTextOfLatestToast());
	}
}
