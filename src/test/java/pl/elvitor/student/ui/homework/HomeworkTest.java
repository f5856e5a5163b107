/*
 * Walks homework through the main screen. The add form from the menu stores header, description,
 * subject and deadline, and the list row opens a details screen whose edit form updates that same
 * record. A swipe deletes the record once the screen stops. Other tests show that undo restores a
 * swiped homework and keeps it stored, and that the form will not save without a subject.
 */
package pl.elvitor.student.ui.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import pl.elvitor.student.R;
import pl.elvitor.student.TestSupport;
import pl.elvitor.student.infrastructure.database.model.Homework;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;
import pl.elvitor.student.ui.activities.MainActivity;
import pl.elvitor.student.ui.fragments.HomeworkListFragment;
import pl.elvitor.student.utils.DateUtil;

/** Homework added through the form, listed, shown, edited and swiped away. */
@RunWith(RobolectricTestRunner.class)
public class HomeworkTest {

    /**
     * Deadlines are picked in the current year, which the expected date strings end with.
     */
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * Opens the add form from the main menu and fills the header plus a description built from it.
     * It chooses the subject by spinner position and a date, then saves and requires the form to
     * finish.
     */
    private static void add(MainActivity main, String header, int subject, int month, int day) {
        AddHomeworkActivity form = TestSupport.menuOpens(main, R.id.action_add_homework, AddHomeworkActivity.class).get();
        ((EditText) form.findViewById(R.id.txt_homework_header)).setText(header);
        ((EditText) form.findViewById(R.id.txt_homework_description)).setText("opis " + header);
        ((Spinner) form.findViewById(R.id.spinner_homework_subject)).setSelection(subject);
        TestSupport.pickDate(form, YEAR, month, day);
        TestSupport.save(form);
        assertTrue(form.isFinishing());
    }

    @Test
    public void homeworkIsAddedListedShownEditedAndSwipedAway() {
        SchoolYear year = TestSupport.year("2025/2026", true, 0f);
        TestSupport.subject(year, "Biologia", 0f);
        long chemistry = TestSupport.subject(year, "Chemia", 0f).getId();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ListView list = TestSupport.drawerList(controller.get(), 2, HomeworkListFragment.class);
        // Spinner position 1 is Chemia, as the stored subject id below confirms.
        add(controller.get(), "Zadanie 1", 1, Calendar.MARCH, 10);
        add(controller.get(), "Zadanie 2", 0, Calendar.APRIL, 20);
        // Pausing and resuming the main screen lets its list show both homework rows saved in the
        // other activity.
        controller.pause().resume();
        TestSupport.waitUntil(() -> list.getAdapter().getCount() == 2 && list.getChildCount() == 2);

        // The first record loaded is the first one added, Zadanie 1, and it is checked field by
        // field.
        Homework first = TestSupport.db().getHomeworkDao().loadAll().get(0);
        assertEquals("Zadanie 1", first.getHeader());
        assertEquals("opis Zadanie 1", first.getDescription());
        assertEquals(chemistry, (long) first.getSubjectId());
        assertEquals(TestSupport.date(YEAR, Calendar.MARCH, 10), first.getDeadline());

        ActivityController<HomeworkMasterActivity> shown = TestSupport.rowOpens(controller.get(), list, 0,
                HomeworkMasterActivity.class);
        HomeworkMasterActivity details = shown.get();
        assertEquals("Chemia", TestSupport.text(details, R.id.txt_homweork_details_subject_name));
        assertEquals("Zadanie 1", TestSupport.text(details, R.id.txt_homweork_details_title));
        // March is Calendar month 2 and is shown as 03, so the date reads 10/03/YEAR.
        assertEquals("10/03/" + YEAR, TestSupport.text(details, R.id.txt_homweork_details_date));
        assertEquals("opis Zadanie 1", TestSupport.text(details, R.id.txt_homweork_details_desc));

        AddHomeworkActivity edit = TestSupport.menuOpens(details, R.id.action_edit_homework,
                AddHomeworkActivity.class).get();
        assertEquals("Zadanie 1", TestSupport.text(edit, R.id.txt_homework_header));
        assertEquals("opis Zadanie 1", TestSupport.text(edit, R.id.txt_homework_description));
        assertEquals(1, ((Spinner) edit.findViewById(R.id.spinner_homework_subject)).getSelectedItemPosition());
        // The edit form shows the stored deadline formatted the same way DateUtil formats it.
        assertEquals(DateUtil.getCurrentDateInSimpleFormat(first.getDeadline()),
                TestSupport.text(edit, R.id.tv_current_date));
        ((EditText) edit.findViewById(R.id.txt_homework_header)).setText("Zadanie 1b");
        TestSupport.save(edit);
        assertTrue(edit.isFinishing());
        Homework edited = TestSupport.db().getHomeworkDao().load(first.getId());
        assertEquals("Zadanie 1b", edited.getHeader());
        assertEquals(chemistry, (long) edited.getSubjectId());
        assertEquals(first.getDeadline(), edited.getDeadline());
        // The same id, an unchanged subject and deadline and still two rows mean the edit updated
        // the record rather than adding one.
        assertEquals(2, TestSupport.db().getHomeworkDao().count());
        // Resuming the details screen re-reads the record, so the new header shows.
        shown.pause().resume();
        assertEquals("Zadanie 1b", TestSupport.text(details, R.id.txt_homweork_details_title));

        TestSupport.swipe(list, 0);
        assertEquals(1, list.getAdapter().getCount());
        // The database is checked only after pause and stop, once the swiped homework has been
        // removed from it.
        controller.pause().stop();
        List<Homework> left = TestSupport.db().getHomeworkDao().loadAll();
        assertEquals(1, left.size());
        assertEquals("Zadanie 2", left.get(0).getHeader());
    }

    @Test
    public void undoBringsTheSwipedHomeworkBackAndKeepsIt() {
        SchoolYear year = TestSupport.year("2025/2026", true, 0f);
        long subject = TestSupport.subject(year, "Biologia", 0f).getId();
        for (String header : new String[] {"Zadanie 1", "Zadanie 2"}) {
            TestSupport.db().getHomeworkDao().insert(new Homework(null, "", header, new Date(), year.getId(), subject));
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ListView list = TestSupport.drawerList(controller.get(), 2, HomeworkListFragment.class);
        TestSupport.waitUntil(() -> list.getAdapter().getCount() == 2 && list.getChildCount() == 2);

        // The swipe takes the row out of the adapter and shows an undo bar as a popup window.
        TestSupport.swipe(list, 0);
        assertEquals(1, list.getAdapter().getCount());
        PopupWindow undoBar = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(undoBar.isShowing());
        undoBar.getContentView().findViewById(R.id.undo_button).performClick();
        // Undo puts the homework back at its old position 0.
        assertEquals("Zadanie 1", ((Homework) list.getAdapter().getItem(0)).getHeader());
        assertEquals(2, list.getAdapter().getCount());
        controller.pause().stop();
        // After stopping, both records are still stored, so the undone deletion never reaches the
        // database.
        assertEquals(2, TestSupport.db().getHomeworkDao().count());
    }

    @Test
    public void homeworkWithoutSubjectIsNotSaved() {
        TestSupport.year("2025/2026", true, 0f);
        AddHomeworkActivity form = Robolectric.buildActivity(AddHomeworkActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.txt_homework_header)).setText("Zadanie 1");
        TestSupport.save(form);
        // No subject exists, so the form stays open despite the header and nothing is stored.
        assertFalse(form.isFinishing());
        assertEquals(0, TestSupport.db().getHomeworkDao().count());
    }
}
