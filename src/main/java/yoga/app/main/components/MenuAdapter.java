/*
 * Routes taps on settings rows by index: the first three rows open the screens in the screens
 * array, and any later row asks the settings screen to open the store.
 */
package yoga.app.main.components;

import android.content.Context;
import android.content.Intent;

import com.selnovia.a10dailyyogaposes.ChangeRestTimeActivity;
import com.selnovia.a10dailyyogaposes.ChangeWorkoutTimeActivity;
import com.selnovia.a10dailyyogaposes.SetReminderActivity;
import com.selnovia.a10dailyyogaposes.SettingsActivity;

/**
 * The rows of the settings list, in SettingsActivity.menuTitles' order: rest time, reminder,
 * pose time, rate.
 */
public class MenuAdapter extends IconRowAdapter {

    public static Class<?>[] screens = {
            ChangeRestTimeActivity.class, SetReminderActivity.class, ChangeWorkoutTimeActivity.class
    };

    public MenuAdapter(Context context, String[] titles, int[] icons) {
        super(context, titles, icons);
    }

    @Override
    public void onRowClick(int position) {
        // Rows 0 to 2 open rest time, reminder and pose time; row 3 and beyond need the context to
        // be a SettingsActivity, or the cast throws.
        if (position < screens.length) {
            getContext().startActivity(new Intent(getContext(), screens[position]));
        } else {
            ((SettingsActivity) getContext()).openPlayStore();
        }
    }
}
