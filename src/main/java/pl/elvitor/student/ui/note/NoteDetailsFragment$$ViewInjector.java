/*
 * ButterKnife binder for NoteDetailsFragment. inject looks up the title, date and description
 * views in source by id and casts each to TextView; findRequiredView stops with an error naming
 * the field when one is absent. reset clears the same three fields, so the fragment holds no views
 * after it.
 */
package pl.elvitor.student.ui.note;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.elvitor.student.R;

/**
 * Binds the details fragment's three TextViews by id.
 */
public class NoteDetailsFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final NoteDetailsFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txt_note_details_title, "field 'noteTitle'");
        target.noteTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.txt_note_details_date, "field 'noteDate'");
        target.noteDate = (TextView) view;
        view = finder.findRequiredView(source, R.id.txt_note_details_desc, "field 'noteDesc'");
        target.noteDesc = (TextView) view;
    }

    public static void reset(NoteDetailsFragment target) {
        target.noteTitle = null;
        target.noteDate = null;
        target.noteDesc = null;
    }
}
