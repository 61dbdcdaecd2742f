/*
 * On each broadcast, builds a notification whose tap opens MainActivity and posts it; the text is
 * fixed, and the title is the app name.
 */
package yoga.app.main.components;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selnovia.a10dailyyogaposes.MainActivity;
import com.selnovia.a10dailyyogaposes.R;

/**
 * Receives the daily alarm that SetReminderActivity schedules and posts a notification that opens
 * the menu, which clears it.
 */
public class ReminderReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Uses request code 0 and flags 0; the intent carries no extras, only the MainActivity
        // component.
        PendingIntent openMenu = PendingIntent.getActivity(context, 0,
                new Intent(context, MainActivity.class), 0);
        // Built without a channel, using the Builder constructor that takes only a context.
        Notification notification = new Notification.Builder(context)
                .setSmallIcon(R.drawable.reminder)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("Time for your daily yoga poses.")
                .setContentIntent(openMenu)
                .build();
        NotificationManager manager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Uses id 0 each time, so a new reminder replaces one still in the tray instead of
        // stacking beside it.
        manager.notify(0, notification);
    }
}
