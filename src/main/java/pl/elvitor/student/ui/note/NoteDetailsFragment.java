/*
 * Shows one note read through the injected NoteDao and offers an edit action. init stores the note
 * id in the arguments, and onCreate injects the DAO and reads the id back, or -1 when it is
 * absent. onCreateView binds the three TextViews, and each onResume reloads the note into them, so
 * changes made elsewhere appear on return. The hosting activity must implement
 * MenuAddItemNavigation, which the edit action calls with the note id.
 */
package pl.elvitor.student.ui.note;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.norbsoft.typefacehelper.TypefaceHelper;

import javax.inject.Inject;
import javax.inject.Named;

import pl.elvitor.student.R;
import pl.elvitor.student.architecture.Injector;
import pl.elvitor.student.infrastructure.database.dao.NoteDao;
import pl.elvitor.student.infrastructure.database.model.Note;
import pl.elvitor.student.ui.interfaces.MenuAddItemNavigation;
import pl.elvitor.student.utils.DateUtil;

/**
 * Read-only view of one note, with an edit action in the menu.
 */
public class NoteDetailsFragment extends Fragment {

    public static final String NOTE_ID_EXTRA = "noteId";
    /**
     * -1 means no note, and then onResume loads nothing and the views stay as inflated.
     */
    private long noteId = -1;
    @InjectView(R.id.txt_note_details_title)
    TextView noteTitle;
    @InjectView(R.id.txt_note_details_date)
    TextView noteDate;
    @InjectView(R.id.txt_note_details_desc)
    TextView noteDesc;
    @Inject
    @Named("read")
    NoteDao noteDao;

    private MenuAddItemNavigation menuAddItemNavigation;

    /**
     * The id travels in the arguments bundle rather than in a field, so it survives the system
     * re-creating the fragment.
     */
    public static NoteDetailsFragment init(long noteId) {
        NoteDetailsFragment fragment = new NoteDetailsFragment();
        Bundle args = new Bundle();
        args.putLong(NOTE_ID_EXTRA, noteId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before onResume, which uses noteDao.
        Injector.inject(this);
        if (getArguments() != null) {
            this.noteId = getArguments().getLong(NOTE_ID_EXTRA, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details_note, container, false);
        ButterKnife.inject(this, view);
        TypefaceHelper.typeface(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (noteId != -1) {
            loadNoteData();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the activity does not implement MenuAddItemNavigation.
        menuAddItemNavigation = (MenuAddItemNavigation) activity;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.note_edit, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_edit_note) {
            // Hands the add-note screen code and this note's id, possibly -1, to the activity.
            menuAddItemNavigation.showActivity(AddNoteActivity.ADD_NOTE_FRAGMENT_CODE, noteId);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void loadNoteData() {
        // Reads the note by primary key on the main thread at every resume, and the date is shown
        // through DateUtil as year-month-day.
        Note note = noteDao.load(noteId);
        noteTitle.setText(note.getTitle());
        noteDate.setText(DateUtil.convertDateToYearMonthDayString(note.getDate()));
        noteDesc.setText(note.getDescription());
    }
}
