/*
 * Robolectric tests drive the note screens end to end. A note is added through AddNoteActivity,
 * opened from MainActivity's menu, and appears in the NoteListFragment list reached from the
 * drawer. It then opens in NoteMasterActivity, is edited through the same form and is removed by a
 * swipe. Each test first stores an active school year through TestSupport.year, then checks both
 * the views and the rows read back through TestSupport.db. The second test checks that the form
 * refuses a note with a blank title.
 */
package pl.elvitor.student.ui.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import pl.elvitor.student.R;
import pl.elvitor.student.TestSupport;
import pl.elvitor.student.infrastructure.database.model.Note;
import pl.elvitor.student.ui.activities.MainActivity;
import pl.elvitor.student.ui.fragments.NoteListFragment;
import pl.elvitor.student.utils.DateUtil;

/** Notes added through the form, listed, shown, edited and swiped away. */
@RunWith(RobolectricTestRunner.class)
public class NoteTest {

    /**
     * Fills both fields of the add form opened from the main menu and saves it. The description is
     * "treść " plus the title, so "Lektury" gets "treść Lektury", which the details and edit
     * checks below expect; isFinishing confirms the save was accepted.
     */
    private static void add(MainActivity main, String title) {
        AddNoteActivity form = TestSupport.menuOpens(main, R.id.action_add_note, AddNoteActivity.class).get();
        ((EditText) form.findViewById(R.id.txt_note_title)).setText(title);
        ((EditText) form.findViewById(R.id.txt_note_desc)).setText("treść " + title);
        TestSupport.save(form);
        assertTrue(form.isFinishing());
    }

    @Test
    public void notesAreAddedListedShownEditedAndSwipedAway() {
        TestSupport.year("2025/2026", true, 0f);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The list is taken from drawer entry 4, with NoteListFragment named as the expected
        // fragment, before any note exists, so the checks below show that this same list is
        // refreshed.
        ListView list = TestSupport.drawerList(controller.get(), 4, NoteListFragment.class);
        add(controller.get(), "Lektury");
        add(controller.get(), "Wycieczka");
        // The pause and resume cycle follows both saves; the wait then requires two entries in the
        // adapter and also two laid-out rows, since the rows are read by index next.
        controller.pause().resume();
        TestSupport.waitUntil(() -> list.getAdapter().getCount() == 2 && list.getChildCount() == 2);
        // The first note from loadAll is taken as the one shown in row 0; its stored date,
        // formatted as year-month-day, is the text expected in the row and on the details screen.
        Note first = TestSupport.db().getNoteDao().loadAll().get(0);
        String date = DateUtil.convertDateToYearMonthDayString(first.getDate());
        assertEquals("Lektury", ((TextView) list.getChildAt(0).findViewById(R.id.tv_note_name)).getText().toString());
        assertEquals(date, ((TextView) list.getChildAt(0).findViewById(R.id.tv_note_date)).getText().toString());

        // rowOpens clicks row 0 and returns the controller of the NoteMasterActivity it started;
        // the controller is kept so this screen can be paused and resumed after the edit.
        ActivityController<NoteMasterActivity> shown = TestSupport.rowOpens(controller.get(), list, 0,
                NoteMasterActivity.class);
        NoteMasterActivity details = shown.get();
        assertEquals("Lektury", TestSupport.text(details, R.id.txt_note_details_title));
        assertEquals(date, TestSupport.text(details, R.id.txt_note_details_date));
        assertEquals("treść Lektury", TestSupport.text(details, R.id.txt_note_details_desc));

        // Editing from the details menu reuses AddNoteActivity, which must arrive filled with the
        // stored title and description.
        AddNoteActivity edit = TestSupport.menuOpens(details, R.id.action_edit_note, AddNoteActivity.class).get();
        assertEquals("Lektury", TestSupport.text(edit, R.id.txt_note_title));
        assertEquals("treść Lektury", TestSupport.text(edit, R.id.txt_note_desc));
        ((EditText) edit.findViewById(R.id.txt_note_desc)).setText("Pan Tadeusz");
        TestSupport.save(edit);
        assertTrue(edit.isFinishing());
        // Reloading by the first note's id shows that the edit changed that row in place: the
        // title is kept, the description is replaced, and the count stays 2 rather than 3.
        Note edited = TestSupport.db().getNoteDao().load(first.getId());
        assertEquals("Lektury", edited.getTitle());
        assertEquals("Pan Tadeusz", edited.getDescription());
        assertEquals(2, TestSupport.db().getNoteDao().count());
        // After a pause and resume of the details screen, its description field must read the
        // edited value.
        shown.pause().resume();
        assertEquals("Pan Tadeusz", TestSupport.text(details, R.id.txt_note_details_desc));

        // Swiping row 0 removes it from the adapter at once; the database is read only after the
        // main activity is paused and stopped, and then holds just "Wycieczka".
        TestSupport.swipe(list, 0);
        assertEquals(1, list.getAdapter().getCount());
        controller.pause().stop();
        List<Note> left = TestSupport.db().getNoteDao().loadAll();
        assertEquals(1, left.size());
        assertEquals("Wycieczka", left.get(0).getTitle());
    }

    @Test
    public void emptyTitleKeepsTheFormOpen() {
        TestSupport.year("2025/2026", true, 0f);
        // The form is built with no intent extras, as a new note, and only its description is
        // filled.
        AddNoteActivity form = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.txt_note_desc)).setText("bez tytułu");
        TestSupport.save(form);
        // With an empty title the save is refused: the form stays open, the title field carries an
        // error and no note is stored.
        assertFalse(form.isFinishing());
        assertNotNull(((EditText) form.findViewById(R.id.txt_note_title)).getError());
        assertEquals(0, TestSupport.db().getNoteDao().count());
    }
}
