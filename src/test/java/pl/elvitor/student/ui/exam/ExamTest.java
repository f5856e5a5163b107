/*
 * Walks exams through the main screen. The add form is opened from the menu and saved, and the
 * exam list sorts by deadline and shows dates as day/month/year. A row opens the details screen,
 * whose edit form updates the same exam, and a swipe removes it. Further tests show that the form
 * refuses an exam without a subject or header, and that a reused row or the details screen shows
 * an empty date for an exam with no deadline.
 */
package pl.elvitor.student.ui.exam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.List;

import pl.elvitor.student.R;
import pl.elvitor.student.TestSupport;
import pl.elvitor.student.infrastructure.database.model.Exam;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;
import pl.elvitor.student.ui.activities.MainActivity;
import pl.elvitor.student.ui.fragments.ExamListFragment;
import pl.elvitor.student.utils.DateUtil;

/** Exams added through the form, listed by deadline, shown, edited and swiped away. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest {

    /**
     * Dates are picked in the current year, so the expected strings end with this year.
     */
    private static final int YEAR = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * Opens the add form from the given activity's menu, fills the header, picks the subject by
     * spinner position and picks a date. It then saves and requires the form to finish, which is
     * how a successful save shows.
     */
    private static void add(MainActivity main, String header, int subject, int month, int day) {
        AddExamActivity form = TestSupport.menuOpens(main, R.id.action_add_exam, AddExamActivity.class).get();
        ((EditText) form.findViewById(R.id.txt_exam_header)).setText(header);
        ((Spinner) form.findViewById(R.id.spinner_exam_subject)).setSelection(subject);
        TestSupport.pickDate(form, YEAR, month, day);
        TestSupport.save(form);
        assertTrue(form.isFinishing());
    }

    /**
     * Reads a TextView of a laid-out row, so the row must already be a child of the list.
     */
    private static String row(ListView list, int position, int id) {
        return ((TextView) list.getChildAt(position).findViewById(id)).getText().toString();
    }

    @Test
    public void examsAreAddedListedByDeadlineShownEditedAndSwipedAway() {
        SchoolYear year = TestSupport.year("2025/2026", true, 0f);
        TestSupport.subject(year, "Biologia", 0f);
        long chemistry = TestSupport.subject(year, "Chemia", 0f).getId();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ListView list = TestSupport.drawerList(controller.get(), 3, ExamListFragment.class);
        add(controller.get(), "Sprawdzian", 0, Calendar.MAY, 20);
        // This exam is added second but falls due earlier, so it must come first on a deadline
        // sort; spinner position 1 is Chemia.
        add(controller.get(), "Kartkówka", 1, Calendar.FEBRUARY, 5);
        // Pause and resume let the list show the two exams saved in the other activity. The wait
        // also needs both rows laid out so row() can read them.
        controller.pause().resume();
        TestSupport.waitUntil(() -> list.getAdapter().getCount() == 2 && list.getChildCount() == 2);
        assertEquals("Kartkówka", row(list, 0, R.id.tv_exam_name));
        assertEquals("Chemia", row(list, 0, R.id.tv_exam_subject));
        // Calendar.FEBRUARY is 1 and is shown as month 02, so day 5 becomes 05/02/YEAR.
        assertEquals("05/02/" + YEAR, row(list, 0, R.id.tv_exam_date));
        assertEquals("Sprawdzian", row(list, 1, R.id.tv_exam_name));

        ActivityController<ExamMasterActivity> shown = TestSupport.rowOpens(controller.get(), list, 0,
                ExamMasterActivity.class);
        ExamMasterActivity details = shown.get();
        assertEquals("Chemia", TestSupport.text(details, R.id.txt_exam_details_subject));
        assertEquals("Kartkówka", TestSupport.text(details, R.id.txt_exam_details_title));
        assertEquals("05/02/" + YEAR, TestSupport.text(details, R.id.txt_exam_details_date));

        AddExamActivity edit = TestSupport.menuOpens(details, R.id.action_edit_exam, AddExamActivity.class).get();
        assertEquals("Kartkówka", TestSupport.text(edit, R.id.txt_exam_header));
        assertEquals(1, ((Spinner) edit.findViewById(R.id.spinner_exam_subject)).getSelectedItemPosition());
        assertEquals(DateUtil.getCurrentDateInSimpleFormat(TestSupport.date(YEAR, Calendar.FEBRUARY, 5)),
                TestSupport.text(edit, R.id.tv_current_date));
        ((EditText) edit.findViewById(R.id.txt_exam_header)).setText("Kartkówka 2");
        TestSupport.save(edit);
        assertTrue(edit.isFinishing());
        // The adapter's item id at row 0 is the exam's database id, which is used to load the
        // edited exam.
        long id = list.getAdapter().getItemId(0);
        Exam edited = TestSupport.db().getExamDao().load(id);
        assertEquals("Kartkówka 2", edited.getHeader());
        assertEquals(chemistry, (long) edited.getSubjectId());
        assertEquals(TestSupport.date(YEAR, Calendar.FEBRUARY, 5), edited.getDeadline());
        // There are still two exams, so saving the edit form updated the existing row instead of
        // inserting a copy; subject and deadline stay as they were.
        assertEquals(2, TestSupport.db().getExamDao().count());
        // Resuming the details screen reloads it, so the new header shows.
        shown.pause().resume();
        assertEquals("Kartkówka 2", TestSupport.text(details, R.id.txt_exam_details_title));

        TestSupport.swipe(list, 0);
        assertEquals(1, list.getAdapter().getCount());
        // The adapter shrinks at once, while the database is read only after pause and stop, when
        // the swiped exam is gone.
        controller.pause().stop();
        List<Exam> left = TestSupport.db().getExamDao().loadAll();
        assertEquals(1, left.size());
        assertEquals("Sprawdzian", left.get(0).getHeader());
    }

    @Test
    public void examWithoutHeaderOrWithoutSubjectIsNotSaved() {
        SchoolYear year = TestSupport.year("2025/2026", true, 0f);
        // No subject exists yet, so even with a header the save is refused.
        AddExamActivity noSubject = Robolectric.buildActivity(AddExamActivity.class).setup().get();
        ((EditText) noSubject.findViewById(R.id.txt_exam_header)).setText("Sprawdzian");
        TestSupport.save(noSubject);
        assertFalse(noSubject.isFinishing());

        TestSupport.subject(year, "Biologia", 0f);
        AddExamActivity noHeader = Robolectric.buildActivity(AddExamActivity.class).setup().get();
        TestSupport.save(noHeader);
        assertFalse(noHeader.isFinishing());
        // An empty header leaves the form open with an error on the header field, and neither
        // attempt stored an exam.
        assertNotNull(((EditText) noHeader.findViewById(R.id.txt_exam_header)).getError());
        assertEquals(0, TestSupport.db().getExamDao().count());
    }

    @Test
    public void aRowReboundToAnExamWithoutDeadlineShowsNoDate() {
        SchoolYear year = TestSupport.year("2025/2026", true, 0f);
        long subject = TestSupport.subject(year, "Biologia", 0f).getId();
        TestSupport.db().getExamDao().insert(new Exam(null, "Bez daty", "", null, year.getId(), subject));
        // Month 4 is May, shown as 20/05.
        TestSupport.db().getExamDao().insert(new Exam(null, "Sprawdzian", "", TestSupport.date(YEAR, 4, 20),
                year.getId(), subject));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ListView list = TestSupport.drawerList(controller.get(), 3, ExamListFragment.class);
        TestSupport.waitUntil(() -> list.getAdapter().getCount() == 2 && list.getChildCount() == 2);
        assertEquals("20/05/" + YEAR, row(list, 1, R.id.tv_exam_date));

        // Binds position 0, the exam without a deadline, into the view that showed the dated exam.
        // Its date text must be cleared to empty and must not keep 20/05.
        View rebound = list.getAdapter().getView(0, list.getChildAt(1), list);
        assertEquals("Bez daty", ((TextView) rebound.findViewById(R.id.tv_exam_name)).getText().toString());
        assertEquals("", ((TextView) rebound.findViewById(R.id.tv_exam_date)).getText().toString());

        ActivityController<ExamMasterActivity> shown = TestSupport.rowOpens(controller.get(), list, 1,
                ExamMasterActivity.class);
        assertEquals("20/05/" + YEAR, TestSupport.text(shown.get(), R.id.txt_exam_details_date));
        Exam dated = TestSupport.db().getExamDao().load(list.getAdapter().getItemId(1));
        // Dropping the deadline in the database and resuming the details screen must clear the
        // date there too.
        dated.setDeadline(null);
        TestSupport.db().getExamDao().update(dated);
        shown.pause().resume();
        assertEquals("", TestSupport.text(shown.get(), R.id.txt_exam_details_date));
    }
}
