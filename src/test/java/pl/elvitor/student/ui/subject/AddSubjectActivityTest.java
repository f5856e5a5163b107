/*
 * Robolectric tests cover AddSubjectActivity in both of its uses. For a new subject it is opened
 * with "subjectId" as an int -1; for an edit it is opened with an existing subject's id as a long.
 * open points the given intent at the form, so each test supplies only the extra. The tests check
 * the teacher field's validation, that an insert attaches the subject to the active year, and that
 * an update changes only that subject's row and keeps its stored average.
 */
package pl.elvitor.student.ui.subject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.andreabaccega.widget.FormEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.elvitor.student.R;
import pl.elvitor.student.TestSupport;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;
import pl.elvitor.student.infrastructure.database.model.Subject;

/** The add/edit subject form. */
@RunWith(RobolectricTestRunner.class)
public class AddSubjectActivityTest {

    /**
     * setClass gives the bare intent its target, so callers pass only extras.
     */
    private static AddSubjectActivity open(Intent intent) {
        return Robolectric.buildActivity(AddSubjectActivity.class,
                intent.setClass(RuntimeEnvironment.getApplication(), AddSubjectActivity.class)).setup().get();
    }

    @Test
    public void emptyTeacherKeepsTheFormOpenThenTheFilledFormInserts() {
        // This is the only stored year and it is active, so the new subject must point at its id.
        SchoolYear year = TestSupport.year("2025/2026", true, 0f);
        // MainActivity.showActivity(1) puts the id in as an int -1.
        AddSubjectActivity add = open(new Intent().putExtra("subjectId", -1));
        FormEditText teacher = (FormEditText) add.findViewById(R.id.txt_add_subject_subject_teacher);
        ((FormEditText) add.findViewById(R.id.txt_add_subject_subject_name)).setText("Fizyka");

        // With the teacher empty the save is refused: the form stays open, the field shows an
        // error and no row is stored. The name typed in stays for the second attempt.
        TestSupport.save(add);
        assertFalse(add.isFinishing());
        assertNotNull(teacher.getError());
        assertEquals(0, TestSupport.db().getSubjectDao().count());

        teacher.setText("Nowak");
        TestSupport.save(add);
        assertTrue(add.isFinishing());
        Subject stored = TestSupport.db().getSubjectDao().loadAll().get(0);
        assertEquals("Fizyka", stored.getSubjectName());
        assertEquals("Nowak", stored.getTeacher());
        assertEquals(year.getId(), stored.getSchoolYearId());
    }

    @Test
    public void openedWithASubjectIdItUpdatesThatRowAndKeepsItsAverage() {
        SchoolYear year = TestSupport.year("2025/2026", true, 4f);
        Subject math = TestSupport.subject(year, "Matematyka", 4.5f);
        TestSupport.subject(year, "Biologia", 3.5f);
        // A long id opens the form for editing, with the name field filled from the stored
        // subject.
        AddSubjectActivity edit = open(new Intent().putExtra("subjectId", (long) math.getId()));
        FormEditText name = (FormEditText) edit.findViewById(R.id.txt_add_subject_subject_name);
        assertEquals("Matematyka", name.getText().toString());

        name.setText("Algebra");
        TestSupport.save(edit);
        assertTrue(edit.isFinishing());
        // The count stays 2, so the save updated Matematyka rather than inserting a row. "Nowak"
        // comes from TestSupport.subject, and the 4.5 average is kept as it was.
        assertEquals(2, TestSupport.db().getSubjectDao().count());
        Subject stored = TestSupport.db().getSubjectDao().load(math.getId());
        assertEquals("Algebra", stored.getSubjectName());
        assertEquals("Nowak", stored.getTeacher());
        assertEquals(4.5f, stored.getSubjectAvearage(), 0.001f);
    }
}
