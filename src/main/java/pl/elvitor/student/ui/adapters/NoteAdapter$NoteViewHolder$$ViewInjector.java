/*
 * Binds the note row's name and date text views to a NoteViewHolder: inject looks up each view by
 * id as a required view and casts it into the matching field, and reset sets both fields back to
 * null.
 */
package pl.elvitor.student.ui.adapters;

import android.view.View;

import pl.elvitor.student.R;

public class NoteAdapter$NoteViewHolder$$ViewInjector {
  public static void inject(butterknife.ButterKnife.Finder finder, final pl.elvitor.student.ui.adapters.NoteAdapter.NoteViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_note_name, "field 'tvNoteName'");
    target.tvNoteName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_note_date, "field 'tvNoteDate'");
    target.tvNoteDate = (android.widget.TextView) view;
  }

  public static void reset(pl.elvitor.student.ui.adapters.NoteAdapter.NoteViewHolder target) {
    target.tvNoteName = null;
    target.tvNoteDate = null;
  }
}
