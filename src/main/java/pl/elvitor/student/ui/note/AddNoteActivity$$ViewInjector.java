/*
 * Binds the note title and description views from a layout source into AddNoteActivity's fields,
 * and reset sets both back to null.
 */
package pl.elvitor.student.ui.note;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.andreabaccega.widget.FormEditText;

import pl.elvitor.student.R;

public class AddNoteActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddNoteActivity target, Object source) {
    View view;
    // The lookup fails with a message that names the field when the id is absent from the source.
    view = finder.findRequiredView(source, R.id.txt_note_title, "field 'txtNoteTitle'");
    target.txtNoteTitle = (FormEditText) view;
    view = finder.findRequiredView(source, R.id.txt_note_desc, "field 'txtNoteDesc'");
    target.txtNoteDesc = (EditText) view;
  }

  public static void reset(AddNoteActivity target) {
    target.txtNoteTitle = null;
    target.txtNoteDesc = null;
  }
}
