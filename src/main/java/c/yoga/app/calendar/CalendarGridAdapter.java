/*
 * Turns the held calendar's month into grid cells. setDates lays out zeros for the weekdays before
 * the 1st, followed by the day numbers, and getView draws each cell: blank for zero, and activated
 * when its yyyy-MM-dd string is in the date list. getView formats with the month field at draw
 * time, so after the calendar moves setDates must run again, or old day numbers get paired with
 * the new month's date strings.
 */
package c.yoga.app.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selnovia.a10dailyyogaposes.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * The day cells of the month that the calendar it was handed stands in, under the weekdays from
 * Sunday on; a day whose yyyy-MM-dd is among the dates is marked.
 */
public class CalendarGridAdapter extends BaseAdapter {

    public Context context;
    public GregorianCalendar month;
    public ArrayList<String> dates = new ArrayList<String>();
    // the day of the month in each cell, 0 for the blank cells before the 1st
    public ArrayList<Integer> days = new ArrayList<Integer>();

    public CalendarGridAdapter(Context context, GregorianCalendar month) {
        this.context = context;
        this.month = month;
    }

    /** Shows nothing until setDates. */
    public void clear() {
        days.clear();
    }

    /** Lays out the calendar's month as it stands now, marking the given dates. */
    public void setDates(ArrayList<String> dates) {
        this.dates = dates;
        days.clear();
        // Works on a clone, so setting the 1st leaves the caller's calendar and its chosen day
        // untouched.
        GregorianCalendar first = (GregorianCalendar) month.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        // Calendar.SUNDAY is 1, so a month starting on a Wednesday (4) gets three zero cells and a
        // month starting on a Sunday gets none.
        for (int i = Calendar.SUNDAY; i < first.get(Calendar.DAY_OF_WEEK); i++) {
            days.add(0);
        }
        // Uses the month's real length, 28 to 31; July 2026 ends up with 3 + 31 = 34 cells.
        for (int day = 1; day <= first.getActualMaximum(Calendar.DAY_OF_MONTH); day++) {
            days.add(day);
        }
    }

    @Override
    public int getCount() {
        return days.size();
    }

    @Override
    public Object getItem(int position) {
        return days.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView cell = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.calendar_day, parent, false));
        int day = days.get(position);
        cell.setText(day == 0 ? "" : String.valueOf(day));
        // Blank cells are never marked; day 5 of July 2026 is looked up as the string 2026-07-05.
        cell.setActivated(day != 0 && dates.contains(
                String.format(Locale.US, "%1$tY-%1$tm-%2$02d", month, day)));
        return cell;
    }
}
