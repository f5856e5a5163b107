/*
 * Seeds an active year with two subjects, each holding one mark, one exam and one homework. It
 * deletes one subject through SubjectManager, then reads every table back through a fresh session.
 * The checks prove that the other subject's rows survive and that the year average is recomputed.
 */
package pl.elvitor.student.infrastructure.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Date;

import pl.elvitor.student.TestSupport;
import pl.elvitor.student.infrastructure.database.dao.DaoSession;
import pl.elvitor.student.infrastructure.database.model.Exam;
import pl.elvitor.student.infrastructure.database.model.Homework;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;
import pl.elvitor.student.infrastructure.database.model.Subject;

/** The rule under the subject list's swipe: deleting a subject takes only its own marks, exams and homework. */
@RunWith(RobolectricTestRunner.class)
public class SubjectDeletionTest {

    @Test
    public void deletingASubjectRemovesOnlyItsDataAndRecomputesTheYearAverage() {
        SchoolYear year = TestSupport.year("2025/2026", true, 3.75f);
        Subject math = TestSupport.subject(year, "Matematyka", 3f);
        Subject bio = TestSupport.subject(year, "Biologia", 4.5f);
        DaoSession setup = TestSupport.db();
        // Both subjects get identical rows, so a count of one afterwards can only mean the deleted
        // subject's rows went and the other's stayed.
        for (Subject subject : new Subject[] {math, bio}) {
            TestSupport.mark(subject, 3f, false);
            setup.getExamDao().insert(new Exam(null, "Sprawdzian", "", new Date(), year.getId(), subject.getId()));
            setup.getHomeworkDao().insert(new Homework(null, "Zadania", "Ćwiczenia", new Date(), year.getId(),
                    subject.getId()));
        }

        new SubjectManager().deleteSubjectFromDatabase(math.getId());

        DaoSession db = TestSupport.db();
        assertNull(db.getSubjectDao().load(math.getId()));
        assertEquals(1, db.getSubjectMarkDao().count());
        assertEquals(bio.getId(), db.getSubjectMarkDao().loadAll().get(0).getSubjectId());
        assertEquals(1, db.getExamDao().count());
        assertEquals(bio.getId(), db.getExamDao().loadAll().get(0).getSubjectId());
        assertEquals(1, db.getHomeworkDao().count());
        assertEquals(bio.getId(), db.getHomeworkDao().loadAll().get(0).getSubjectId());
        // The year was seeded with 3.75. With Matematyka gone only Biologia's 4.5 is left to
        // average, so 4.5 shows the year was recomputed rather than kept.
        assertEquals(4.5f, db.getSchoolYearDao().load(year.getId()).getAvearage(), 0.001f);
    }
}
