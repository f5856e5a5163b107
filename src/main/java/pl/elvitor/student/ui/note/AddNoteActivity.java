/*
 * Creates a new note or edits an existing one. onCreate injects the DAO and manager, binds the
 * views, reads an optional note id from the intent and, if the id is present, prefills both fields
 * from the stored note. On save, the title must pass validation; the note is then inserted or
 * updated under the current school year with the current time, and the screen closes. A noteId of
 * -1 means create mode throughout.
 */
package pl.elvitor.student.ui.note;

import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.andreabaccega.widget.FormEditText;
import com.norbsoft.typefacehelper.TypefaceHelper;

import java.util.Date;

import javax.inject.Inject;
import javax.inject.Named;

import pl.elvitor.student.R;
import pl.elvitor.student.architecture.Injector;
import pl.elvitor.student.infrastructure.database.DbManager;
import pl.elvitor.student.infrastructure.database.dao.NoteDao;
import pl.elvitor.student.infrastructure.database.model.Note;
import pl.elvitor.student.ui.custom.AbstractAddActionBarActivity;
import pl.elvitor.student.ui.interfaces.FieldValidator;

public class AddNoteActivity extends AbstractAddActionBarActivity implements
        FieldValidator {

    /**
     * Code passed to showActivity to request this screen; NoteMasterActivity switches on it.
     */
    public static final int ADD_NOTE_FRAGMENT_CODE = 0x03;
    @InjectView(R.id.txt_note_title) FormEditText txtNoteTitle;
    @InjectView(R.id.txt_note_desc) EditText txtNoteDesc;
    @Inject @Named("write") NoteDao noteDao;
    @Inject DbManager dbManager;
    private String titleHeader;
    private long noteId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before the views are bound and before any loading, so noteDao and
        // dbManager are ready when fillFieldsIfNoteExists runs.
        Injector.inject(this);
        setContentView(R.layout.activity_add_note);
        // Must follow setContentView, because view binding looks the views up in the inflated
        // layout.
        ButterKnife.inject(this);

        extractExtraDataFromIntent(getIntent().getExtras());
        fillFieldsIfNoteExists();

        TypefaceHelper.typeface(this);
    }

    private void extractExtraDataFromIntent(Bundle bundle) {
        if (bundle != null) {
            // A missing extra yields -1, which keeps the screen in create mode.
            noteId = bundle.getLong(NoteDetailsFragment.NOTE_ID_EXTRA, -1);
        }
    }

    private void fillFieldsIfNoteExists() {
        if (noteId != -1) {
            Note note = noteDao.load(noteId);
            txtNoteTitle.setText(note.getTitle());
            txtNoteDesc.setText(note.getDescription());
        }
    }

    @Override
    public boolean isDataFilled() {
        // Only the title is checked; an empty description still lets the note save.
        return txtNoteTitle.testValidity();
    }

    @Override
    public void onSaveClick() {
        if (isDataFilled()) {
            String noteTitle = txtNoteTitle.getText().toString();
            String noteDesc = txtNoteDesc.getText().toString();
            // Every save stamps the note with the current time, so editing a note replaces its
            // earlier date.
            Date d = new Date();
            insertOrUpdateNote(noteTitle, noteDesc, d);
            finish();
        }
    }

    private void insertOrUpdateNote(String noteTitle, String noteDesc, Date d) {
        // Each saved note is tied to the current school year, and an edited note is moved to that
        // year as well.
        long currentSchoolYearId = dbManager.getCurrentSchoolYear().getId();
        Note note;
        if (noteId != -1) {
            note = new Note(noteId, noteTitle, noteDesc, d, currentSchoolYearId);
            noteDao.update(note);
        } else {
            // A null id marks the row as new for the insert.
            note = new Note(null, noteTitle, noteDesc, d, currentSchoolYearId);
            noteDao.insert(note);
        }
        Log.d("AddNoteActivity", "Inserted/updated new row, ID: " + note.getId());
    }

    @Override
    public void onCancelClick() {
        finish();
    }
}
