/*
 * Seeds subjects and marks, then calls SubjectManager's recomputation methods and checks the
 * averages they return. Credit marks are left out of a subject's average, and the current year's
 * average divides only by subjects whose average is not zero.
 */
package pl.elvitor.student.infrastructure.database;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.elvitor.student.TestSupport;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;
import pl.elvitor.student.infrastructure.database.model.Subject;

/** The subject average without credit marks and the year average over subjects that have marks. */
@RunWith(RobolectricTestRunner.class)
public class SubjectManagerTest {

    /**
     * Recomputes the subject's average and reads the new value from the subject the call returns.
     */
    private static float subjectAverage(Subject subject) {
        return new SubjectManager().updateSubjectAvearage(subject.getId()).getSubjectAvearage();
    }

    @Test
    public void subjectAverageLeavesCreditMarksOut() {
        SchoolYear year = TestSupport.year("2025/2026", true, 0f);
        Subject graded = TestSupport.subject(year, "Matematyka", 0f);
        TestSupport.mark(graded, 4f, false);
        TestSupport.mark(graded, 5f, false);
        TestSupport.mark(graded, 5f, false);
        TestSupport.mark(graded, 1f, true);
        Subject creditOnly = TestSupport.subject(year, "WF", 3f);
        TestSupport.mark(creditOnly, 5f, true);
        Subject withoutMarks = TestSupport.subject(year, "Plastyka", 3f);

        // Marks 4, 5 and 5 give 14 / 3 ≈ 4.667, so the 0.001 tolerance passes only if the result
        // is rounded to 4.67; counting the credit 1 would give 3.75.
        assertEquals(4.67f, subjectAverage(graded), 0.001f);
        // Seeded averages of 3 are replaced by 0, both when a subject has only credit marks and
        // when it has none.
        assertEquals(0f, subjectAverage(creditOnly), 0f);
        assertEquals(0f, subjectAverage(withoutMarks), 0f);
    }

    @Test
    public void yearAverageLeavesSubjectsWithoutMarksOutOfTheDivisor() {
        TestSupport.subject(TestSupport.year("2024/2025", false, 0f), "Fizyka", 1f);
        SchoolYear year = TestSupport.year("2025/2026", true, 2f);
        Subject math = TestSupport.subject(year, "Matematyka", 4f);
        Subject history = TestSupport.subject(year, "Historia", 5f);
        TestSupport.subject(year, "Plastyka", 0f);

        SchoolYear computed = new SubjectManager().updateCurrentYearAvearage();
        assertEquals(year.getId(), computed.getId());
        // Fizyka's 1 belongs to an inactive year and Plastyka's 0 is skipped, so the result is (4
        // + 5) / 2 = 4.5; counting Plastyka would give 3.
        assertEquals(4.5f, computed.getAvearage(), 0.001f);

        math.setSubjectAvearage(0f);
        history.setSubjectAvearage(0f);
        TestSupport.db().getSubjectDao().update(math);
        TestSupport.db().getSubjectDao().update(history);
        // With every subject at zero the result must be exactly 0 rather than a division by zero.
        assertEquals(0f, new SubjectManager().updateCurrentYearAvearage().getAvearage(), 0f);
    }
}
