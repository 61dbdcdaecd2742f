/*
 * Rebuilds the text an edit would leave, then accepts it when it is empty or parses into the
 * range, and rejects it otherwise.
 */
package c.yoga.app.filter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an edit through only if the text it leaves is empty or a whole number from min to max.
 */
public class TimeRangeFilter implements InputFilter {

    public int min;
    public int max;

    public TimeRangeFilter(String min, String max) {
        // Bounds arrive as strings; a non-numeric one throws NumberFormatException here.
        this.min = Integer.parseInt(min);
        this.max = Integer.parseInt(max);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // With dest "1", typing "5" at the end gives "15", which passes for min 1 and max 60.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // Empty text passes, so the whole field can be deleted.
        if (result.isEmpty()) {
            return null;
        }
        try {
            int value = Integer.parseInt(result);
            if (value >= min && value <= max) {
                return null;
            }
        } catch (NumberFormatException e) {
            // not a whole number
        }
        // keeps the text the edit would have replaced
        return dest.subSequence(dstart, dend);
    }
}
