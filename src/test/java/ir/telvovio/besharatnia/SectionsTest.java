/*
 * Checks Yek1's section list and YekSQLite1's section screen. The free version opens only the
 * first 18 of 20 sections, while "lite" opens all of them and hides adad1. A section screen lists
 * its rows and steps with prew and next, stopping at "all".
 */
package ir.telvovio.besharatnia;

import static ir.telvovio.besharatnia.SmsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ir.aminb.dulabi.R;

@RunWith(RobolectricTestRunner.class)
public class SectionsTest {

	@Test
	public void freeVersionOpensOnlyTheFirst18SectionsAndTheFullOneAll() {
		Yek1 free = Robolectric.buildActivity(Yek1.class).setup().get();
		ListView list = (ListView) free.findViewById(R.id.listView1);
		assertEquals(20, list.getCount());
		// Position 18, which is section 19, starts nothing in the free version. Position 17 opens
		// section 17 + 1 = 18, with "all" also 18.
		list.performItemClick(row(list, 18), 18, 0);
		assertNull(shadowOf(free).getNextStartedActivity());
		list.performItemClick(row(list, 17), 17, 0);
		Intent opened = shadowOf(free).getNextStartedActivity();
		assertEquals(18, opened.getIntExtra("now", 0));
		assertEquals(18, opened.getIntExtra("all", 0));
		assertEquals(View.VISIBLE, free.findViewById(R.id.adad1).getVisibility());

		// Once "lite" is set, position 19 opens YekSQLite1 with now and all both 20, and adad1 is
		// GONE.
		free.getSharedPreferences("settings", 0).edit().putBoolean("lite", true).commit();
		Yek1 full = Robolectric.buildActivity(Yek1.class).setup().get();
		list = (ListView) full.findViewById(R.id.listView1);
		list.performItemClick(row(list, 19), 19, 0);
		opened = shadowOf(full).getNextStartedActivity();
		assertEquals(YekSQLite1.class.getName(), opened.getComponent().getClassName());
		assertEquals(20, opened.getIntExtra("now", 0));
		assertEquals(20, opened.getIntExtra("all", 0));
		assertEquals(View.GONE, full.findViewById(R.id.adad1).getVisibility());
	}

	@Test
	public void sectionListsItsRowsAndStepsWithNextAndPrew() {
		Intent intent = new Intent().putExtra("now", 13).putExtra("all", 14).putExtra("title", "t");
		YekSQLite1 screen = Robolectric.buildActivity(YekSQLite1.class, intent).setup().get();
		ListView list = (ListView) screen.findViewById(R.id.contentlist);
		// Section 13 of 14 lists 2 rows.
		assertEquals(2, list.getCount());
		screen.findViewById(R.id.prew).performClick();
		screen.findViewById(R.id.next).performClick();
		screen.findViewById(R.id.next).performClick();
		list = (ListView) screen.findViewById(R.id.contentlist);
		// prew, next, next goes 13, 12, 13, 14, so the screen ends on the last section.
		assertEquals(14, screen.section);
		assertTrue(((TextView) row(list, 0).findViewById(R.id.text2)).getText().toString().contains("دوست"));
		// next at the last section keeps section at 14 and shows the end-of-section toast.
		screen.findViewById(R.id.next).performClick();
		assertEquals(14, screen.section);
		assertEquals(" این بخش تمام شد  ", ShadowToast.getTextOfLatestToast());
	}
}
