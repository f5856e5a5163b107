package pl.elvitor.student.infrastructure.database.model;

import de.greenrobot.dao.DaoException;

import java.util.List;

import pl.elvitor.student.infrastructure.database.dao.DaoSession;
import pl.elvitor.student.infrastructure.database.dao.SubjectDao;
import pl.elvitor.student.infrastructure.database.dao.SubjectMarkDao;

/**
 * Active entity: once loaded through SubjectDao it holds its session, so marks are read on demand
 * and refresh() reloads the row.
 */
public class Subject {

    private Long id;
    private String subjectName;
    private String teacher;
    /**
     * May be null, which is stored as NULL rather than 0.
     */
    private Float subjectAvearage;
    private Long schoolYearId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient SubjectDao myDao;

    /**
     * null means not loaded yet; resetMarks puts it back to null.
     */
    private List<SubjectMark> marks;

    public Subject() {
    }

    public Subject(Long id) {
        this.id = id;
    }

    /**
     * The argument order is the one SubjectDao.readEntity passes the columns in.
     */
    public Subject(Long id, String subjectName, String teacher, Float subjectAvearage, Long schoolYearId) {
        this.id = id;
        this.subjectName = subjectName;
        this.teacher = teacher;
        this.subjectAvearage = subjectAvearage;
        this.schoolYearId = schoolYearId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the subject; getMarks, delete, update and refresh then throw.
        myDao = daoSession != null ? daoSession.getSubjectDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public Float getSubjectAvearage() {
        return subjectAvearage;
    }

    public void setSubjectAvearage(Float subjectAvearage) {
        this.subjectAvearage = subjectAvearage;
    }

    public Long getSchoolYearId() {
        return schoolYearId;
    }

    public void setSchoolYearId(Long schoolYearId) {
        this.schoolYearId = schoolYearId;
    }

    /**
     * To-many relationship, resolved on first access (and after reset). Changes to to-many
     * relations are not persisted, make changes to the target entity.
     */
    public List<SubjectMark> getMarks() {
        // Only null triggers a query, so an empty result is kept until resetMarks.
        if (marks == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SubjectMarkDao targetDao = daoSession.getSubjectMarkDao();
            // Queries by this subject's id, which is null if the subject was never inserted. The
            // query runs outside the lock, so two threads may both query, but only the first list
            // is stored and returned to both.
            List<SubjectMark> marksNew = targetDao._querySubject_Marks(id);
            synchronized (this) {
                if(marks == null) {
                    marks = marksNew;
                }
            }
        }
        return marks;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetMarks() {
        // Synchronized with the store in getMarks, so a reset cannot be lost in the middle of it.
        marks = null;
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.delete(this);
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#update(Object)}. Entity must attached to an entity context. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.update(this);
    }

    /**
     * Convenient call for {@link de.greenrobot.dao.AbstractDao#refresh(Object)}. Entity must
     * attached to an entity context. Throws DaoException when the row is gone.
     */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
