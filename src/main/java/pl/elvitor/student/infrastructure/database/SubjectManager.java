/*
 * Works on the subjects of the active school year: it lists them, deletes a subject together with
 * its marks, exams and homework, and recomputes averages. Averages flow upward:
 * updateSubjectAvearage derives one subject's value from its non-credit marks, and
 * updateCurrentYearAvearage averages the stored subject values of the active year. Both return the
 * changed entity without saving it. deleteSubjectFromDatabase is the only method here that saves a
 * recomputed year. All dependencies arrive through Injector in the constructor.
 */
package pl.elvitor.student.infrastructure.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.elvitor.student.architecture.Injector;
import pl.elvitor.student.infrastructure.database.dao.ExamDao;
import pl.elvitor.student.infrastructure.database.dao.HomeworkDao;
import pl.elvitor.student.infrastructure.database.dao.SchoolYearDao;
import pl.elvitor.student.infrastructure.database.dao.SubjectDao;
import pl.elvitor.student.infrastructure.database.dao.SubjectMarkDao;
import pl.elvitor.student.infrastructure.database.model.Exam;
import pl.elvitor.student.infrastructure.database.model.Homework;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;
import pl.elvitor.student.infrastructure.database.model.Subject;
import pl.elvitor.student.infrastructure.database.model.SubjectMark;
import pl.elvitor.student.utils.NumberUtil;

public class SubjectManager {

    @Inject
    DbManager dbManager;

    @Inject
    @Named("write")
    SubjectDao subjectDao;

    @Inject
    @Named("write")
    SchoolYearDao schoolYearDao;

    @Inject
    @Named("write")
    ExamDao examDao;

    @Inject
    @Named("write")
    SubjectMarkDao subjectMarkDao;

    @Inject
    @Named("write")
    HomeworkDao homeworkDao;

    @Inject
    @Named("write")
    SQLiteDatabase db;

    public SubjectManager() {
        Injector.inject(this);
    }

    public List<Subject> getSubjectsForActiveSchoolYear() {
        // Needs an active school year, because getCurrentSchoolYear returns null when there is
        // none and getId is called on its result.
        String currentSchoolYearId = String.valueOf(dbManager.getCurrentSchoolYear().getId());
        // The year id is passed as a bound argument. The rows are turned into Subject entities,
        // and the cursor is closed once the list is built.
        Cursor c = db.query(subjectDao.getTablename(), subjectDao.getAllColumns(), "SCHOOL_YEAR_ID=?",
                new String[] { currentSchoolYearId }, null, null, null);

        List<Subject> subjects = subjectDao.loadAllDeepFromCursor(c);
        c.close();
        return subjects;
    }


    public void deleteSubjectFromDatabase(long subjectId) {
        // Related rows are removed first, while the subject row still exists to load its marks.
        removeAllDataConnectedWithSubject(subjectId);
        subjectDao.deleteByKey(subjectId);

        // Recomputed after the delete so the removed subject no longer counts, then saved through
        // the write DAO.
        SchoolYear schoolYear = updateCurrentYearAvearage();
        schoolYearDao.update(schoolYear);

    }

    /**
     * Sets the new average on the loaded subject but does not save it; saving is up to the caller.
     */
    public Subject updateSubjectAvearage(long subjectId) {
        int creditMarks = 0;
        float tmpSum = 0;

        Subject subject = subjectDao.load(subjectId);
        List<SubjectMark> marks = subject.getMarks();

        // credit marks don't count towards the average
        for (SubjectMark mark : marks) {
            if (!mark.getCredit()) {
                tmpSum += mark.getMark();
            } else {
                creditMarks++;
            }
        }
        // Example: marks 4 and 5 plus one credit mark give tmpSum 9, creditMarks 1 and
        // numberOfMarks 2, so 4.5 goes to roundValueToTwo.
        int numberOfMarks = marks.size() - creditMarks;

        // A subject with no marks, or only credit marks, gets 0, which the year average then
        // counts as a subject without marks.
        if (numberOfMarks > 0) {
            subject.setSubjectAvearage(NumberUtil.roundValueToTwo(tmpSum / numberOfMarks));
        } else {
            subject.setSubjectAvearage(0.0F);
        }
        return subject;
    }

    public SchoolYear updateCurrentYearAvearage() {
        SchoolYear schoolYear = dbManager.getCurrentSchoolYear();
        // The active year's id is concatenated into the where clause. Each subject's stored
        // average is used as it is, not recomputed.
        List<Subject> subjects = subjectDao.queryRaw("WHERE SCHOOL_YEAR_ID=" + schoolYear.getId());
        int subjectsWithoutMarks = 0;
        float tmpSum = 0;

        for (Subject subject : subjects) {
            float tmp = subject.getSubjectAvearage();

            // subjects without an average are left out of the divisor
            if (tmp <= 0) {
                subjectsWithoutMarks++;
            }

            // Every value is added to the sum. Example: averages 4.5, 0 and 3.5 give tmpSum 8 and
            // subjectsWithMarks 2, so the result before rounding is 4.0.
            tmpSum += tmp;
        }
        int subjectsWithMarks = subjects.size() - subjectsWithoutMarks;
        // With no subjects, or none above zero, the year average becomes 0.
        if (subjectsWithMarks > 0) {
            schoolYear.setAvearage(NumberUtil.roundValueToTwo(tmpSum / subjectsWithMarks));
        } else {
            schoolYear.setAvearage(0.0F);
        }
        return schoolYear;
    }


    private void removeAllDataConnectedWithSubject(long subjectId) {
        String subjectIdStr = String.valueOf(subjectId);

        // Loaded before any delete so its marks can be read through the entity.
        Subject subjectToDelete = subjectDao.load(subjectId);
        removeMarksForSubject(subjectToDelete);
        removeExamsForSubject(subjectIdStr);
        removeHomeworkForSubject(subjectIdStr);
    }

    private void removeHomeworkForSubject(String subjectIdStr) {
        // Homework rows are matched by SUBJECT_ID. The list is built and the cursor closed before
        // any row is deleted.
        Cursor homework = db.query(homeworkDao.getTablename(), homeworkDao.getAllColumns(), "SUBJECT_ID=?",
                new String[] { subjectIdStr }, null, null, null);

        List<Homework> homeworkList = homeworkDao.loadAllDeepFromCursor(homework);
        homework.close();
        // Deletes one entity at a time.
        for (Homework hw : homeworkList) {
            homeworkDao.delete(hw);
        }

    }

    private void removeExamsForSubject(String subjectIdStr) {
        // Same pattern as for homework: query exams by SUBJECT_ID, build the list, close the
        // cursor, then delete.
        Cursor exams = db.query(examDao.getTablename(), examDao.getAllColumns(), "SUBJECT_ID=?",
                new String[] { subjectIdStr }, null, null, null);

        List<Exam> examsList = examDao.loadAllDeepFromCursor(exams);
        exams.close();
        for (Exam exam : examsList) {
            examDao.delete(exam);
        }
    }

    private void removeMarksForSubject(Subject subjectToDelete) {
        // Marks come through the subject's relation, while exams and homework are queried by
        // SUBJECT_ID.
        for (SubjectMark markToDelete : subjectToDelete.getMarks()) {
            subjectMarkDao.delete(markToDelete);
        }
    }
}
