/*
 * Checks the calendar screen and its grid adapter under Robolectric. Stored dates must mark the
 * right cells as the screen moves by month, across a year end and from a 31st into February, and a
 * month that starts mid-week must lead with blank cells while marking only dates inside it.
 */
package com.selnovia.a10dailyyogaposes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.format.DateFormat;
import android.widget.GridView;
import android.widget.TextView;

import app.database.DateDbAdapter;
import c.yoga.app.calendar.CalendarGridAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    /**
     * Uses the same pattern as the adapter's lookup, so the inserted strings match what the cells
     * search for.
     */
    static String day(GregorianCalendar month, int day) {
        return String.format(Locale.US, "%1$tY-%1$tm-%2$02d", month, day);
    }

    /**
     * Draws every cell fresh, with no recycled view, and collects the day numbers of the activated
     * ones.
     */
    static List<Integer> markedDays(CalendarView screen) {
        GridView grid = (GridView) screen.findViewById(R.id.gridview);
        List<Integer> marked = new ArrayList<Integer>();
        for (int i = 0; i < screen.adapter.getCount(); i++) {
            TextView cell = (TextView) screen.adapter.getView(i, null, grid);
            if (cell.isActivated()) {
                marked.add(Integer.valueOf(cell.getText().toString()));
            }
        }
        return marked;
    }

    static void click(CalendarView screen, int button, GregorianCalendar expectedMonth) {
        screen.findViewById(button).performClick();
        // Runs pending main-looper work, so the title is read after the click has been handled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(DateFormat.format("MMMM yyyy", expectedMonth).toString(),
                ((TextView) screen.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void marksStoredDaysAndMovesByMonth() {
        GregorianCalendar month = new GregorianCalendar(Locale.US);
        // Pinned to the 1st, so adding or removing months never overflows from a late day such as
        // the 31st.
        month.set(Calendar.DAY_OF_MONTH, 1);
        GregorianCalendar lastMonth = (GregorianCalendar) month.clone();
        lastMonth.add(Calendar.MONTH, -1);
        DateDbAdapter db = new DateDbAdapter(RuntimeEnvironment.getApplication()).open();
        db.insertDate(day(month, 2));
        db.insertDate(day(month, 5));
        db.insertDate(day(lastMonth, 1));
        // The helper is closed after the three inserts, before the menu starts.
        db.helper.close();

        MainActivity menu = Screens.menu();
        menu.findViewById(R.id.buttonCalendar).performClick();
        CalendarView screen = Screens.next(menu, CalendarView.class);
        assertEquals(DateFormat.format("MMMM yyyy", month).toString(),
                ((TextView) screen.findViewById(R.id.title)).getText().toString());
        // Last month's 1st belongs to another month, so only the 2nd and 5th are marked.
        assertEquals(Arrays.asList(2, 5), markedDays(screen));

        click(screen, R.id.previous, lastMonth);
        assertEquals(Arrays.asList(1), markedDays(screen));
        GregorianCalendar next = (GregorianCalendar) month.clone();
        next.add(Calendar.MONTH, 1);
        // Going forward from last month returns to the current month, then to the one after, which
        // has no stored dates.
        click(screen, R.id.next, month);
        click(screen, R.id.next, next);
        assertEquals(Arrays.asList(), markedDays(screen));
        // on to January, where the year changes
        while (next.get(Calendar.MONTH) != Calendar.JANUARY) {
            next.add(Calendar.MONTH, 1);
            click(screen, R.id.next, next);
        }
        // Reaching January must have advanced the year by exactly one.
        assertEquals(month.get(Calendar.YEAR) + 1, next.get(Calendar.YEAR));

        // from the 31st, either way to the shorter February
        GregorianCalendar february = new GregorianCalendar(2027, Calendar.FEBRUARY, 1);
        // Sets the screen's calendar directly; after the click the title must read February 2027
        // rather than running past it into March.
        screen.calendar.set(2027, Calendar.JANUARY, 31);
        click(screen, R.id.next, february);
        screen.calendar.set(2027, Calendar.MARCH, 31);
        click(screen, R.id.previous, february);
    }

    @Test
    public void monthStartingMidWeekLeadsWithBlankCells() {
        // July 2026 starts on a Wednesday
        GregorianCalendar july = new GregorianCalendar(2026, Calendar.JULY, 20);
        CalendarGridAdapter adapter = new CalendarGridAdapter(RuntimeEnvironment.getApplication(), july);
        // June 30 lies outside July and must stay unmarked, while the 1st and 31st are marked.
        adapter.setDates(new ArrayList<String>(Arrays.asList("2026-07-01", "2026-06-30", "2026-07-31")));
        assertEquals(3 + 31, adapter.getCount());
        String[] expected = {"", "", "", "1"};
        for (int i = 0; i < expected.length; i++) {
            TextView cell = (TextView) adapter.getView(i, null, null);
            assertEquals(expected[i], cell.getText().toString());
            // Among the first four cells, only index 3, the 1st, is activated.
            assertEquals(i == 3, cell.isActivated());
        }
        // Index 33 is the last cell: three blanks plus 31 days, counted from 0.
        TextView last = (TextView) adapter.getView(33, null, null);
        assertEquals("31", last.getText().toString());
        assertTrue(last.isActivated());
        // Index 4 holds the 2nd, which is not in the list.
        assertFalse(((TextView) adapter.getView(4, null, null)).isActivated());

        adapter.clear();
        // clear empties the cells, so the grid shows none.
        assertEquals(0, adapter.getCount());
    }
}
