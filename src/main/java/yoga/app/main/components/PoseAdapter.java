/*
 * Opens pose details with the tapped row's name, drawable id and number passed as extras.
 */
package yoga.app.main.components;

import android.content.Context;
import android.content.Intent;

import com.selnovia.a10dailyyogaposes.ChosenExerciseActivity;

/**
 * The rows of the pose list; a tap opens the pose's details.
 */
public class PoseAdapter extends IconRowAdapter {

    public PoseAdapter(Context context, String[] names, int[] images) {
        super(context, names, images);
    }

    @Override
    public void onRowClick(int position) {
        Intent intent = new Intent(getContext(), ChosenExerciseActivity.class);
        // getItem returns the row's title, and icons[position] is the drawable resource id shown
        // in that row.
        intent.putExtra("keyExerciseName", getItem(position));
        intent.putExtra("keyExerciseImage", icons[position]);
        // counted from 1, which picks the string poseN
        intent.putExtra("keyExerciseNumber", position + 1);
        getContext().startActivity(intent);
    }
}
