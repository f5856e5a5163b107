/*
 * Robolectric tests of SubjectMasterActivity show one subject, opened with its id as a long
 * "subjectId" extra. circles idles the main looper and collects the circle text of each mark row,
 * so the rows can be compared as a list of strings. The first test checks the header texts, then a
 * swipe that removes a mark from the list at once but from the database only when the activity
 * stops, and then both averages. The second checks that the edit and add-mark menu items pass the
 * same id on.
 */
package pl.elvitor.student.ui.subject;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import pl.elvitor.student.R;
import pl.elvitor.student.TestSupport;
import pl.elvitor.student.infrastructure.database.dao.DaoSession;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;
import pl.elvitor.student.infrastructure.database.model.Subject;

/** A subject's details screen, its mark swipe and its menu. */
@RunWith(RobolectricTestRunner.class)
public class SubjectDetailsFragmentTest {

    private static ActivityController<SubjectMasterActivity> open(Subject subject) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubjectMasterActivity.class)
                .putExtra("subjectId", (long) subject.getId());
        return Robolectric.buildActivity(SubjectMasterActivity.class, intent).setup();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> circles(ListView marks) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> circles = new ArrayList<>();
        for (int i = 0; i < marks.getChildCount(); i++) {
            circles.add(((TextView) marks.getChildAt(i).findViewById(R.id.circle_view)).getText().toString());
        }
        return circles;
    }

    @Test
    public void showsTheSubjectAndASwipedMarkIsDeletedWithBothAveragesRecomputed() {
        SchoolYear year = TestSupport.year("2025/2026", true, 3f);
        Subject math = TestSupport.subject(year, "Matematyka", 4f);
        // There are three marks: graded 5 and 3, and a credit mark of 4, which its row shows as
        // "zal." instead of a number.
        TestSupport.mark(math, 5f, false);
        TestSupport.mark(math, 3f, false);
        TestSupport.mark(math, 4f, true);
        TestSupport.subject(year, "Biologia", 2f);

        ActivityController<SubjectMasterActivity> controller = open(math);
        SubjectMasterActivity activity = controller.get();
        assertEquals("Matematyka", text(activity, R.id.txt_subject_details_name));
        assertEquals("Nowak", text(activity, R.id.tv_teacher_name));
        // "4.0" matches both the 4 stored with the subject and the mean of the non-credit marks,
        // (5 + 3) / 2.
        assertEquals("Średnia: 4.0", text(activity, R.id.txt_subject_details_avearage));
        ListView marks = (ListView) activity.findViewById(android.R.id.list);
        assertEquals(asList("5.0", "3.0", "zal."), circles(marks));

        // Swiping row 1 removes the 3.0 mark from the list, while the database still holds three
        // marks until the controller is paused and stopped.
        TestSupport.swipe(marks, 1);
        assertEquals(asList("5.0", "zal."), circles(marks));
        assertEquals(3, TestSupport.db().getSubjectMarkDao().count());
        controller.pause().stop();

        DaoSession db = TestSupport.db();
        assertEquals(2, db.getSubjectMarkDao().count());
        // With only 5 left, Matematyka averages 5, and the year averages (5 + 2) / 2 = 3.5 with
        // Biologia; the header then reads "Średnia: 5.0".
        assertEquals(5f, db.getSubjectDao().load(math.getId()).getSubjectAvearage(), 0.001f);
        assertEquals(3.5f, db.getSchoolYearDao().load(year.getId()).getAvearage(), 0.001f);
        assertEquals("Średnia: 5.0", text(activity, R.id.txt_subject_details_avearage));
    }

    @Test
    public void menuOpensTheEditAndAddMarkScreensWithTheSubjectId() {
        Subject math = TestSupport.subject(TestSupport.year("2025/2026", true, 0f), "Matematyka", 0f);
        SubjectMasterActivity activity = open(math).get();

        shadowOf(activity).clickMenuItem(R.id.action_edit_subject);
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddSubjectActivity.class.getName(), edit.getComponent().getClassName());
        // getLongExtra returns the default -1 when the extra is missing or was put in as another
        // type, so this also requires the id to be passed as a long.
        assertEquals((long) math.getId(), edit.getLongExtra("subjectId", -1));

        shadowOf(activity).clickMenuItem(R.id.action_add_mark);
        Intent addMark = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddMarkActivity.class.getName(), addMark.getComponent().getClassName());
        assertEquals((long) math.getId(), addMark.getLongExtra("subjectId", -1));
    }
}
