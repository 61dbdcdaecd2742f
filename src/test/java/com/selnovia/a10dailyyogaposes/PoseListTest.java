/*
 * Walks all ten rows of the pose list. Each row must show its name and image, and tapping it must
 * open a details screen with the same name and image, plus the HTML text of the matching poseN
 * string in a scrollable view.
 */
package com.selnovia.a10dailyyogaposes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PoseListTest {

    @Test
    public void eachRowOpensItsPoseDetails() {
        MainActivity menu = Screens.menu();
        menu.findViewById(R.id.buttonViewExercises).performClick();
        ViewExercisesActivity list = Screens.next(menu, ViewExercisesActivity.class);
        ListAdapter rows = list.listView.getAdapter();
        assertEquals(10, rows.getCount());
        for (int i = 0; i < rows.getCount(); i++) {
            // Each row is built fresh from the adapter, as the list would draw it.
            View row = rows.getView(i, null, list.listView);
            String name = ((TextView) row.findViewById(R.id.rowTitle)).getText().toString();
            assertEquals(ViewExercisesActivity.poseNames[i], name);
            assertEquals(ViewExercisesActivity.poseImages[i],
                    shadowOf(((ImageView) row.findViewById(R.id.rowIcon)).getDrawable()).getCreatedFromResId());
            row.performClick();

            // Screens.next takes the intent the row's tap started, so the details screen is built
            // from its extras.
            ChosenExerciseActivity details = Screens.next(list, ChosenExerciseActivity.class);
            assertEquals(name, ((TextView) details.findViewById(R.id.textViewExerciseName)).getText().toString());
            assertEquals(ViewExercisesActivity.poseImages[i], shadowOf(((ImageView) details
                    .findViewById(R.id.imageViewExercise)).getDrawable()).getCreatedFromResId());
            TextView text = (TextView) details.findViewById(R.id.textViewDetails);
            // Looks up poseN by name with N = i + 1, matching the number PoseAdapter puts in its
            // extra.
            int pose = details.getResources().getIdentifier("pose" + (i + 1), "string", details.getPackageName());
            // The details text must equal the string rendered from HTML, not the raw markup.
            assertEquals(Html.fromHtml(details.getString(pose)).toString(), text.getText().toString());
            assertTrue(text.getText().length() > 0);
            assertTrue(text.getMovementMethod() instanceof ScrollingMovementMethod);
        }
    }
}
