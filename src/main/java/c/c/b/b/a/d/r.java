package c.c.b.b.a.d;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the Context that MainActivity sets for the other screens, and stores the reminder
 * settings in "MyPrefsFile".
 */
public class r {

    public static Context g;

    public static void a(String time, boolean on) {
        SharedPreferences.Editor editor = g.getSharedPreferences("MyPrefsFile", 0).edit();
        editor.putString("remindertime", time);
        editor.putBoolean("reminderstate", on);
        editor.commit();
    }
}
