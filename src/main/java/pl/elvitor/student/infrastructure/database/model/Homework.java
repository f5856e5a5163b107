package pl.elvitor.student.infrastructure.database.model;

import de.greenrobot.dao.DaoException;

import pl.elvitor.student.infrastructure.database.dao.DaoSession;
import pl.elvitor.student.infrastructure.database.dao.HomeworkDao;
import pl.elvitor.student.infrastructure.database.dao.SubjectDao;

/**
 * Active entity: a homework of one school year, tied to a subject through subjectId. getSubject()
 * loads the subject through the session the homework was loaded with.
 */
public class Homework {

    private Long id;
    private String description;
    private String header;
    private java.util.Date deadline;
    private Long schoolYearId;
    private Long subjectId;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient HomeworkDao myDao;

    private Subject subject;
    private Long subject__resolvedKey;

    public Homework() {
    }

    public Homework(Long id) {
        this.id = id;
    }

    /**
     * Unlike Exam, description comes before header in this constructor.
     */
    public Homework(Long id, String description, String header, java.util.Date deadline, Long schoolYearId, Long subjectId) {
        this.id = id;
        this.description = description;
        this.header = header;
        this.deadline = deadline;
        this.schoolYearId = schoolYearId;
        this.subjectId = subjectId;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // A null session detaches the homework, after which delete, update and refresh throw.
        myDao = daoSession != null ? daoSession.getHomeworkDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public java.util.Date getDeadline() {
        return deadline;
    }

    public void setDeadline(java.util.Date deadline) {
        this.deadline = deadline;
    }

    public Long getSchoolYearId() {
        return schoolYearId;
    }

    public void setSchoolYearId(Long schoolYearId) {
        this.schoolYearId = schoolYearId;
    }

    public Long getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(Long subjectId) {
        this.subjectId = subjectId;
    }

    /** To-one relationship, resolved on first access. */
    public Subject getSubject() {
        Long __key = this.subjectId;
        // Reloads whenever subjectId has changed since the last resolution: after setSubjectId(5)
        // on a homework resolved for 3, subject 5 is loaded. While subjectId is null, every call
        // loads again.
        if (subject__resolvedKey == null || !subject__resolvedKey.equals(__key)) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            SubjectDao targetDao = daoSession.getSubjectDao();
            // The load runs outside the lock; the lock only makes subject and its resolved key
            // change together.
            Subject subjectNew = targetDao.load(__key);
            synchronized (this) {
                subject = subjectNew;
                subject__resolvedKey = __key;
            }
        }
        return subject;
    }

    public void setSubject(Subject subject) {
        synchronized (this) {
            this.subject = subject;
            // A subject not yet inserted has a null id, which leaves subjectId and the resolved
            // key null, so the next getSubject() loads again and replaces it.
            subjectId = subject == null ? null : subject.getId();
            subject__resolvedKey = subjectId;
        }
    }

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#delete(Object)}. Entity must attached to an entity context. */
    public void delete() {
        // Only a homework that has a session has a DAO; one built with new has neither until it is
        // attached.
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

    /** Convenient call for {@link de.greenrobot.dao.AbstractDao#refresh(Object)}. Entity must attached to an entity context. */
    public void refresh() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        myDao.refresh(this);
    }

}
