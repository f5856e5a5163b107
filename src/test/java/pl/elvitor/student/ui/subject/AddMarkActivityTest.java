/*
 * Robolectric tests of AddMarkActivity open it for one subject through a long "subjectId" extra.
 * tap clicks the circle at the same index as the symbol's place in the key order of
 * MarkConverterUtil.marks, and save fills in the reason, then submits. The first test stores two
 * marks and checks the stored values, the credit flag and the recomputed subject and year
 * averages. The second checks that the form stays open and stores nothing while no mark is picked.
 */
package pl.elvitor.student.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.andreabaccega.widget.FormEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import pl.elvitor.student.R;
import pl.elvitor.student.TestSupport;
import pl.elvitor.student.infrastructure.database.dao.DaoSession;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;
import pl.elvitor.student.infrastructure.database.model.Subject;
import pl.elvitor.student.infrastructure.database.model.SubjectMark;
import pl.elvitor.student.utils.MarkConverterUtil;

/** Adding marks to a subject, and the form's check for a picked mark. */
@RunWith(RobolectricTestRunner.class)
public class AddMarkActivityTest {

    private static AddMarkActivity open(Subject subject) {
        // The id is put in as a long, as the subject screen's menu does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddMarkActivity.class)
                .putExtra("subjectId", (long) subject.getId());
        return Robolectric.buildActivity(AddMarkActivity.class, intent).setup().get();
    }

    /** Taps the circle of the symbol: the circles follow MarkConverterUtil.marks' order. */
    private static void tap(AddMarkActivity add, String symbol) {
        // The circles are the first child of mark_view_group. indexOf returns -1 for a symbol
        // missing from the map, and getChildAt(-1) returns null, so a mistyped symbol ends in a
        // NullPointerException.
        ViewGroup circles = (ViewGroup) ((ViewGroup) add.findViewById(R.id.mark_view_group)).getChildAt(0);
        circles.getChildAt(new ArrayList<>(MarkConverterUtil.marks.keySet()).indexOf(symbol)).performClick();
    }

    private static void save(AddMarkActivity add, String reason) {
        ((FormEditText) add.findViewById(R.id.txt_mark_reason)).setText(reason);
        TestSupport.save(add);
    }

    @Test
    public void twoSavedMarksAreStoredAndTheAveragesLeaveTheCreditMarkOut() {
        SchoolYear year = TestSupport.year("2025/2026", true, 3f);
        Subject math = TestSupport.subject(year, "Matematyka", 0f);
        TestSupport.subject(year, "Biologia", 3f);

        AddMarkActivity add = open(math);
        // "5" must be stored as 5.0 and "+4" as 4.5, as the assertions below expect.
        tap(add, "5");
        save(add, "sprawdzian");
        assertTrue(add.isFinishing());
        add = open(math);
        tap(add, "+4");
        // The second mark is ticked as a credit mark before saving.
        add.findViewById(R.id.chbox_mark_credit).performClick();
        save(add, "aktywność");
        assertTrue(add.isFinishing());

        DaoSession db = TestSupport.db();
        List<SubjectMark> marks = db.getSubjectMarkDao().loadAll();
        assertEquals(2, marks.size());
        assertEquals(5f, marks.get(0).getMark(), 0f);
        assertEquals("sprawdzian", marks.get(0).getReason());
        assertFalse(marks.get(0).getCredit());
        assertEquals(4.5f, marks.get(1).getMark(), 0f);
        assertTrue(marks.get(1).getCredit());
        assertEquals(math.getId(), marks.get(1).getSubjectId());
        // Math's average is 5 because the 4.5 credit mark is left out. The year's 4 is the mean of
        // Matematyka 5 and Biologia 3, (5 + 3) / 2, replacing the 3 stored at setup.
        assertEquals(5f, db.getSubjectDao().load(math.getId()).getSubjectAvearage(), 0.001f);
        assertEquals(4f, db.getSchoolYearDao().load(year.getId()).getAvearage(), 0.001f);
    }

    @Test
    public void withoutAPickedMarkTheFormStaysOpenAndStoresNothing() {
        // Saving with no mark picked and an empty reason keeps the form open and sets an error on
        // the reason field.
        AddMarkActivity add = open(TestSupport.subject(TestSupport.year("2025/2026", true, 0f), "Matematyka", 0f));
        save(add, "");
        assertFalse(add.isFinishing());
        assertNotNull(((FormEditText) add.findViewById(R.id.txt_mark_reason)).getError());

        // A second tap on "5" is expected to deselect it, so a filled reason alone still does not
        // let the form save.
        tap(add, "5");
        tap(add, "5");
        save(add, "kartkówka");
        assertFalse(add.isFinishing());
        assertEquals(0, TestSupport.db().getSubjectMarkDao().count());
    }
}
