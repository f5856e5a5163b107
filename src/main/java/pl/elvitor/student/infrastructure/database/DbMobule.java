package pl.elvitor.student.infrastructure.database;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import dagger.Module;
import dagger.Provides;

import de.greenrobot.dao.identityscope.IdentityScopeType;

import javax.inject.Named;
import javax.inject.Singleton;

import pl.elvitor.student.domain.settings.Settings;
import pl.elvitor.student.domain.settings.StudentSettings;
import pl.elvitor.student.infrastructure.database.dao.DaoMaster;
import pl.elvitor.student.infrastructure.database.dao.DaoSession;
import pl.elvitor.student.infrastructure.database.dao.ExamDao;
import pl.elvitor.student.infrastructure.database.dao.HomeworkDao;
import pl.elvitor.student.infrastructure.database.dao.NoteDao;
import pl.elvitor.student.infrastructure.database.dao.SchoolYearDao;
import pl.elvitor.student.infrastructure.database.dao.SubjectDao;
import pl.elvitor.student.infrastructure.database.dao.SubjectMarkDao;

/**
 * Dagger 1 module. complete = false lets it depend on an Application binding that this module does
 * not provide itself, and library = true lets some of its bindings go unused without failing graph
 * validation.
 */
@Module(
        injects = {
                DbManager.class,
                SubjectManager.class,
                StudentSettings.class
        },
        complete = false, library = true
)
public class DbMobule {

    // Both the "read" and the "write" providers open this same file, so renaming it changes where
    // every DAO reads and writes.
    private static final String DATABASE_NAME = "student-grade.db";

    // Singleton, so every injection of Settings in the graph gets the same StudentSettings
    // instance.
    @Provides @Singleton  Settings provideSettings(){
        return new StudentSettings();
    }

    // Not scoped, so each injection point gets a new DbManager.
    @Provides DbManager provideDbManager(){
        return new DbManager();
    }

    // Not scoped, so each injection point gets a new SubjectManager.
    @Provides SubjectManager provideSubjectDbManager(){
        return new SubjectManager();
    }

    // Singleton, so the graph opens the readable handle only once. It uses a separate helper from
    // the "write" provider, so the two handles are not guaranteed to be the same connection
    // object.
    @Provides @Named("read") @Singleton SQLiteDatabase provideSqLiteDatabaseRead(Application application){
        // The application context is used so the helper does not keep a reference to a
        // shorter-lived context.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(application.getApplicationContext(), DATABASE_NAME, null);
        return helper.getReadableDatabase();
    }

    // Singleton writable handle. Like the read handle, it is opened lazily, the first time
    // something requests it.
    @Provides @Named("write") @Singleton SQLiteDatabase provideSqLiteDatabase(Application application){
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(application.getApplicationContext(), DATABASE_NAME, null);
        return helper.getWritableDatabase();
    }

    // Not scoped, so every injection of a "write" DaoSession wraps the singleton database in a new
    // DaoMaster and a new session. Two DAOs injected separately therefore come from different
    // sessions, and since those sessions live as long as the screens holding them, they keep no
    // identity scope: every load reads the row as it is stored now, not as it was first loaded.
    @Provides @Named("write") DaoSession provideDaoSession(@Named("write") SQLiteDatabase sqLiteDatabase){
        DaoMaster daoMaster = new DaoMaster(sqLiteDatabase);
        return daoMaster.newSession(IdentityScopeType.None);
    }

    // The same rule as the "write" session: a new session is created per injection, without an
    // identity scope, and it sits on the shared read handle.
    @Provides @Named("read") DaoSession provideDaoSessionRead(@Named("read") SQLiteDatabase sqLiteDatabase){
        DaoMaster daoMaster = new DaoMaster(sqLiteDatabase);
        return daoMaster.newSession(IdentityScopeType.None);
    }

    // Every "write" DAO provider below asks for its own "write" DaoSession, so the DAOs do not
    // share one session with each other.
    @Provides @Named("write") SchoolYearDao provideSchoolYearDao(@Named("write") DaoSession daoSession){
        return daoSession.getSchoolYearDao();
    }

    @Provides @Named("write") SubjectDao provideSubjectDao(@Named("write") DaoSession daoSession){
        return daoSession.getSubjectDao();
    }

    @Provides @Named("write") SubjectMarkDao provideSubjectMarkDao(@Named("write") DaoSession daoSession){
        return daoSession.getSubjectMarkDao();
    }

    @Provides @Named("write") HomeworkDao provideHomeworkDao(@Named("write") DaoSession daoSession){
        return daoSession.getHomeworkDao();
    }

    @Provides @Named("write") NoteDao provideNoteDao(@Named("write") DaoSession daoSession){
        return daoSession.getNoteDao();
    }

    @Provides @Named("write") ExamDao provideExamDao(@Named("write") DaoSession daoSession){
        return daoSession.getExamDao();
    }

    // The "read" DAOs mirror the "write" ones but are backed by the readable database handle.
    @Provides @Named("read") SchoolYearDao provideSchoolYearDaoRead(@Named("read") DaoSession daoSession){
        return daoSession.getSchoolYearDao();
    }

    @Provides @Named("read") SubjectDao provideSubjectDaoRead(@Named("read") DaoSession daoSession){
        return daoSession.getSubjectDao();
    }

    @Provides @Named("read")  SubjectMarkDao provideSubjectMarkDaoRead(@Named("read") DaoSession daoSession){
        return daoSession.getSubjectMarkDao();
    }

    @Provides @Named("read") HomeworkDao provideHomeworkDaoRead(@Named("read") DaoSession daoSession){
        return daoSession.getHomeworkDao();
    }

    @Provides @Named("read") NoteDao provideNoteDaoRead(@Named("read") DaoSession daoSession){
        return daoSession.getNoteDao();
    }

    @Provides @Named("read") ExamDao provideExamDaoRead(@Named("read") DaoSession daoSession){
        return daoSession.getExamDao();
    }
}
