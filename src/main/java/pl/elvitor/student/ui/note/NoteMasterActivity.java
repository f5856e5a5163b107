/*
 * Hosts the details fragment for one note and opens AddNoteActivity when asked through
 * MenuAddItemNavigation. The note id must arrive in the intent extras.
 */
package pl.elvitor.student.ui.note;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBarActivity;

import pl.elvitor.student.R;
import pl.elvitor.student.ui.interfaces.MenuAddItemNavigation;
import pl.elvitor.student.utils.FragmentUtils;

public class NoteMasterActivity extends ActionBarActivity implements MenuAddItemNavigation {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_note_master);

        // Unlike AddNoteActivity, a missing key here yields 0 rather than -1.
        long noteId = getIntent().getExtras().getLong(NoteDetailsFragment.NOTE_ID_EXTRA);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentUtils.showFragment(fragmentManager,  R.id.note_details_container,
                NoteDetailsFragment.init(noteId));
    }

    @Override
    public void showActivity(final int activityIdCode, long... params) {
        switch (activityIdCode) {
        case AddNoteActivity.ADD_NOTE_FRAGMENT_CODE:
            Intent intent = new Intent(this, AddNoteActivity.class);
            // With no params, the add screen opens empty; params[0] makes it edit that note id.
            // Any further params are ignored, and an unknown code opens nothing.
            if (params.length > 0) {
                intent.putExtra(NoteDetailsFragment.NOTE_ID_EXTRA, params[0]);
            }
            startActivity(intent);
            break;
        }
    }
}
