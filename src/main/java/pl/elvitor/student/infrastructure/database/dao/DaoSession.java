/*
 * Builds one session over a single SQLiteDatabase that owns a DAO for each of six entity types.
 * The constructor copies each DAO's config from the shared map, gives the copy its own identity
 * scope of the requested type, builds the DAO on that copy with this session, and registers it
 * under its entity class so the base session's entity-level calls can find it. Getters hand out
 * the DAOs, and clear() empties the identity scope of all six configs.
 */
package pl.elvitor.student.infrastructure.database.dao;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.identityscope.IdentityScopeType;

import java.util.Map;

import pl.elvitor.student.infrastructure.database.model.Exam;
import pl.elvitor.student.infrastructure.database.model.Homework;
import pl.elvitor.student.infrastructure.database.model.Note;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;
import pl.elvitor.student.infrastructure.database.model.Subject;
import pl.elvitor.student.infrastructure.database.model.SubjectMark;

/**
 * {@inheritDoc}
 * 
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Session-private copies of the shared configs; each copy carries the identity scope that
     * holds entities already loaded through this session.
     */
    private final DaoConfig schoolYearDaoConfig;
    private final DaoConfig subjectMarkDaoConfig;
    private final DaoConfig subjectDaoConfig;
    private final DaoConfig homeworkDaoConfig;
    private final DaoConfig examDaoConfig;
    private final DaoConfig noteDaoConfig;

    /**
     * One DAO per entity type, fixed for the life of the session.
     */
    private final SchoolYearDao schoolYearDao;
    private final SubjectMarkDao subjectMarkDao;
    private final SubjectDao subjectDao;
    private final HomeworkDao homeworkDao;
    private final ExamDao examDao;
    private final NoteDao noteDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The config is cloned so initIdentityScope below attaches a scope only to this session's
        // copy and leaves the map entry unchanged; a map with no entry for a DAO class makes this
        // line throw NullPointerException.
        schoolYearDaoConfig = daoConfigMap.get(SchoolYearDao.class).clone();
        schoolYearDaoConfig.initIdentityScope(type);

        subjectMarkDaoConfig = daoConfigMap.get(SubjectMarkDao.class).clone();
        subjectMarkDaoConfig.initIdentityScope(type);

        subjectDaoConfig = daoConfigMap.get(SubjectDao.class).clone();
        subjectDaoConfig.initIdentityScope(type);

        homeworkDaoConfig = daoConfigMap.get(HomeworkDao.class).clone();
        homeworkDaoConfig.initIdentityScope(type);

        examDaoConfig = daoConfigMap.get(ExamDao.class).clone();
        examDaoConfig.initIdentityScope(type);

        noteDaoConfig = daoConfigMap.get(NoteDao.class).clone();
        noteDaoConfig.initIdentityScope(type);

        // DAOs are built only after all six configs have their scopes, because each DAO takes its
        // config, scope included, at construction.
        schoolYearDao = new SchoolYearDao(schoolYearDaoConfig, this);
        subjectMarkDao = new SubjectMarkDao(subjectMarkDaoConfig, this);
        subjectDao = new SubjectDao(subjectDaoConfig, this);
        homeworkDao = new HomeworkDao(homeworkDaoConfig, this);
        examDao = new ExamDao(examDaoConfig, this);
        noteDao = new NoteDao(noteDaoConfig, this);

        // Registration maps each entity class to its DAO, which the base session uses to route
        // calls that take only an entity or an entity class.
        registerDao(SchoolYear.class, schoolYearDao);
        registerDao(SubjectMark.class, subjectMarkDao);
        registerDao(Subject.class, subjectDao);
        registerDao(Homework.class, homeworkDao);
        registerDao(Exam.class, examDao);
        registerDao(Note.class, noteDao);
    }
    
    /**
     * Empties the identity scopes so later loads read rows from the database again instead of
     * returning cached instances; the DAOs and the database stay usable afterwards.
     */
    public void clear() {
        schoolYearDaoConfig.getIdentityScope().clear();
        subjectMarkDaoConfig.getIdentityScope().clear();
        subjectDaoConfig.getIdentityScope().clear();
        homeworkDaoConfig.getIdentityScope().clear();
        examDaoConfig.getIdentityScope().clear();
        noteDaoConfig.getIdentityScope().clear();
    }

    public SchoolYearDao getSchoolYearDao() {
        return schoolYearDao;
    }

    public SubjectMarkDao getSubjectMarkDao() {
        return subjectMarkDao;
    }

    public SubjectDao getSubjectDao() {
        return subjectDao;
    }

    public HomeworkDao getHomeworkDao() {
        return homeworkDao;
    }

    public ExamDao getExamDao() {
        return examDao;
    }

    public NoteDao getNoteDao() {
        return noteDao;
    }

}
