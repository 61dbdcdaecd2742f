/*
 * Shows one month as a grid filled by CalendarGridAdapter, together with the date strings saved in
 * the dates table. onCreate starts calendar at the current time, hands it to the adapter, sets the
 * month-and-year title and posts DateLoader to the main-thread handler. The previous and next
 * buttons move calendar by one month and then call refreshView, which empties the adapter, posts
 * the loader again and resets the title. Each load opens the database, reads every row and closes
 * it again.
 */
package com.selnovia.a10dailyyogaposes;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import c.yoga.app.calendar.CalendarGridAdapter;
import app.database.DateDbAdapter;

public class CalendarView extends Activity {

    public CalendarGridAdapter adapter;
    /**
     * The month on show; the same object is given to the adapter in onCreate and moved by
     * nextMonth and previousMonth.
     */
    public GregorianCalendar calendar;
    public GregorianCalendar today;
    public ArrayList<String> dates;
    public DateDbAdapter dbAdapter;

    public Handler handler;
    //runnable to load saved dates from database
    public Runnable loadDatesTask = new DateLoader();

    //returns an arraylist of strings to dates
    public final ArrayList<String> getDates() {
        // Opens a fresh connection on each call and closes it before returning; an empty table
        // gives an empty list. Index 1 is the date column because the projection lists id first.
        ArrayList<String> sDates = new ArrayList<String>();
        // open connection
        dbAdapter.open();
        // get all rows into cursor
        Cursor c = dbAdapter.database.query("dates", new String[]{"id", "date"}, null, null, null, null, null);
        //move cursor to first row, if not empty
        if (c.moveToFirst()) {
            //iterate over all rows in cursor
            do {
                // add all items to ArrayList
                sDates.add(c.getString(1));
            } while (c.moveToNext());
        }
        c.close();
        // close connection
        dbAdapter.helper.close();

        return sDates;
    }

    public void refreshView() {
        TextView title = (TextView) findViewById(R.id.title);
        // clear the adapter
        adapter.clear();
        // Clearing and notifying first keeps the old month's contents from showing while the
        // posted reload is still pending.
        adapter.notifyDataSetChanged();
        handler.post(loadDatesTask);
        title.setText(DateFormat.format("MMMM yyyy", calendar));
    }

    class DateLoader implements Runnable {
        @Override
        public void run() {
            // Emptied first so that a second load does not append every date again.
            dates.clear();
            ArrayList<String> topLoadedDates = getDates();
            for (int i = 0; i < topLoadedDates.size(); i++) {
                today.add(Calendar.DATE, 1);
                dates.add(topLoadedDates.get(i));
            }
            adapter.setDates(dates);
            adapter.notifyDataSetChanged();
        }
    }

    //increment month counter
    public void nextMonth() {
        // At the last month the year goes up by one and the month wraps to the first, on day 1, so
        // December moves to January of the next year.
        if (calendar.get(Calendar.MONTH) == calendar
                .getActualMaximum(Calendar.MONTH)) {
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
            calendar.set(Calendar.MONTH, calendar
                    .getActualMinimum(Calendar.MONTH));
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            // on the 1st, so a shorter next month is not run past
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1);
        }
    }

    // decrement month counter
    public void previousMonth() {
        // From the first month the year drops by one and the month becomes the last, so January
        // moves to December of the year before.
        if (calendar.get(Calendar.MONTH) == calendar
                .getActualMinimum(Calendar.MONTH)) {
            calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 1);
            calendar.set(Calendar.MONTH, calendar
                    .getActualMaximum(Calendar.MONTH));
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            // Without this, 31 March would become 31 February, which the lenient calendar rolls
            // over into early March.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        }
    }

    // left button listener
    class PreviousMonthListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            // The month changes before refreshView so the new title and reload see the new month.
            previousMonth();
            refreshView();
        }
    }

    // right button listener
    class NextMonthListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            nextMonth();
            refreshView();
        }
    }

    /**
     * CREATE
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.calendar);
        dbAdapter = new DateDbAdapter(this);
        // initialise
        Locale.setDefault(Locale.US);
        calendar = (GregorianCalendar) GregorianCalendar.getInstance();
        // A separate copy, so month changes made on calendar leave it untouched.
        today = (GregorianCalendar) calendar.clone();
        dates = new ArrayList<String>();
        adapter = new CalendarGridAdapter(this, calendar);
        GridView gridview = (GridView) findViewById(R.id.gridview);
        gridview.setAdapter(adapter);
        handler = new Handler();

        handler.post(loadDatesTask);
        TextView title = (TextView) findViewById(R.id.title);
        title.setText(DateFormat.format("MMMM yyyy", calendar));

        // add button listeners
        RelativeLayout previous = (RelativeLayout) findViewById(R.id.previous);
        previous.setOnClickListener(new CalendarView.PreviousMonthListener());

        RelativeLayout next = (RelativeLayout) findViewById(R.id.next);
        next.setOnClickListener(new NextMonthListener());
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

}
