/*
 * Keeps date strings in one SQLite table named dates, at most one row per distinct string. The
 * nested helper creates the table on first use and drops and recreates it when the version passed
 * to its constructor changes. Callers build the adapter with a context and call open to fill the
 * public helper and database fields. They then insert through insertDate or query database
 * directly, and close through helper.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DateDbAdapter {

    public DatabaseHelper helper;
    public SQLiteDatabase database;
    public Context context;

    public static class DatabaseHelper extends SQLiteOpenHelper {

        public DatabaseHelper(Context context) {
            super(context, "ExerciseDateDB", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase database) {
            try {
                // The unique constraint on date makes a second insert of the same string fail
                // rather than store it twice.
                database.execSQL("create table dates (id integer primary key autoincrement, date text not null unique);");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
            Log.w("DBAdapter", "Upgrading database from version " + oldVersion + " to " + newVersion + ", which will destroy all old data");
            database.execSQL("DROP TABLE IF EXISTS dates");
            try {
                //recreates the table
                database.execSQL("create table dates (id integer primary key autoincrement, date text not null unique);");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    public DateDbAdapter(Context context) {
        this.context = context;
    }

    /**
     * Open the database connection.
     *
     * @return this
     */
    public DateDbAdapter open() {

        helper = new DatabaseHelper(context);
        // On first use this creates the database file, which runs onCreate and builds the table.
        database = helper.getWritableDatabase();
        return this;
    }

    // Insert a date into the database
    public long insertDate(String date) {
        ContentValues initialValues = new ContentValues();
        initialValues.put("date", date);
        // Returns the new row id, or -1 when the row is refused, for example for a duplicate date;
        // open must have run first or database is still null.
        return database.insert("dates", null, initialValues);
    }

}
