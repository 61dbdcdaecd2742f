/*
 * Pairs each title with the icon at the same index in one icon_row layout; subclasses supply
 * onRowClick, which getView wires to every row it returns.
 */
package yoga.app.main.components;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.selnovia.a10dailyyogaposes.R;

/**
 * List rows of a picture and a title, paired by index; a tap on a row goes to onRowClick.
 */
public abstract class IconRowAdapter extends ArrayAdapter<String> {

    public int[] icons;

    public IconRowAdapter(Context context, String[] titles, int[] icons) {
        // ArrayAdapter inflates icon_row and writes the title into rowTitle; icons needs at least
        // as many entries as titles, or getView throws for the later rows.
        super(context, R.layout.icon_row, R.id.rowTitle, titles);
        this.icons = icons;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = super.getView(position, convertView, parent);
        ((ImageView) row.findViewById(R.id.rowIcon)).setImageResource(icons[position]);
        // A fresh listener is set on every call, so a recycled row reports its new position.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClick(position);
            }
        });
        return row;
    }

    public abstract void onRowClick(int position);
}
