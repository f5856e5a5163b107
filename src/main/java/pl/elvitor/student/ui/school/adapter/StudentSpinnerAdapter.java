package pl.elvitor.student.ui.school.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner adapter over a list of items; each screen says through getItemLabel what is shown for
 * an item, in the closed spinner and in its drop-down alike.
 */
public abstract class StudentSpinnerAdapter<T> extends ArrayAdapter<T> {

    public StudentSpinnerAdapter(Context context, List<T> items) {
        // Both platform layouts are a single TextView, which is why getView and getDropDownView
        // can cast to TextView.
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    /**
     * Gets the item at the row, typed as Object, so implementations cast it to T.
     */
    public abstract String getItemLabel(Object item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItemLabel(getItem(position)));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getDropDownView(position, convertView, parent);
        view.setText(getItemLabel(getItem(position)));
        return view;
    }
}
