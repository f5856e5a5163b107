/*
 * Shows school years from a database cursor, one row per cursor row. newView only inflates the row
 * layout. bindView, called for each row the list shows, sets the year text from column 2 and shows
 * a star only when column 1 holds 1. The cursor is given at construction.
 */
package pl.elvitor.student.ui.adapters;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norbsoft.typefacehelper.TypefaceHelper;

import pl.elvitor.student.R;

public class SchoolYearCursorAdapter extends CursorAdapter {

    private LayoutInflater layoutInflater;

    public SchoolYearCursorAdapter(Context context, Cursor c) {
        super(context, c);
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        TextView schoolYear = (TextView) view.findViewById(R.id.tv_school_year);
        ImageView currentYear = (ImageView) view.findViewById(R.id.star_current_year);
        // Column positions are fixed: index 1 is read as an int flag and index 2 as the label, so
        // the query feeding this cursor must keep that column order.
        hideOrDisplayStarImage(currentYear, cursor);
        schoolYear.setText(cursor.getString(2));
        // Fonts are applied again on every bind, reused rows included.
        TypefaceHelper.typeface(view);
    }

    private void hideOrDisplayStarImage(ImageView currentYear, Cursor cursor) {
        // Any value other than 1, such as 0 or 2, hides the star, and GONE also frees its space in
        // the row.
        if (cursor.getInt(1) == 1) {
            currentYear.setVisibility(View.VISIBLE);
        } else {
            currentYear.setVisibility(View.GONE);
        }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        return layoutInflater.inflate(R.layout.list_item_school_year, parent, false);
    }
}
