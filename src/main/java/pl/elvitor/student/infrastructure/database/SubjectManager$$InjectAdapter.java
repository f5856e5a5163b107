/*
 * Dagger binding that wires SubjectManager's seven field dependencies: DbManager, five
 * write-qualified DAOs for subjects, school years, exams, subject marks and homework, and a
 * write-qualified SQLiteDatabase. attach resolves each key through the linker, and getDependencies
 * reports those bindings so the graph can check them. get and injectMembers then copy the resolved
 * values into the manager's package-private fields, so attach has to run before either of them.
 */
package pl.elvitor.student.infrastructure.database;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.dao.ExamDao;
import pl.elvitor.student.infrastructure.database.dao.HomeworkDao;
import pl.elvitor.student.infrastructure.database.dao.SchoolYearDao;
import pl.elvitor.student.infrastructure.database.dao.SubjectDao;
import pl.elvitor.student.infrastructure.database.dao.SubjectMarkDao;

public final class SubjectManager$$InjectAdapter extends Binding<SubjectManager> implements Provider<SubjectManager>, MembersInjector<SubjectManager> {
  private Binding<DbManager> dbManager;
  private Binding<SubjectDao> subjectDao;
  private Binding<SchoolYearDao> schoolYearDao;
  private Binding<ExamDao> examDao;
  private Binding<SubjectMarkDao> subjectMarkDao;
  private Binding<HomeworkDao> homeworkDao;
  private Binding<SQLiteDatabase> db;

  public SubjectManager$$InjectAdapter() {
    // Not a singleton: each get creates a separate SubjectManager.
    super("pl.elvitor.student.infrastructure.database.SubjectManager", "members/pl.elvitor.student.infrastructure.database.SubjectManager", false, SubjectManager.class);
  }

  @Override
  public void attach(Linker linker) {
    // A key carrying the Named(write) prefix only matches a provider with the same qualifier.
    // These write bindings are therefore separate keys from the read-qualified ones that DbManager
    // and StudentSettings request.
    subjectDao = (Binding<SubjectDao>) linker.requestBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.SubjectDao", SubjectManager.class, getClass().getClassLoader());
    schoolYearDao = (Binding<SchoolYearDao>) linker.requestBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.SchoolYearDao", SubjectManager.class, getClass().getClassLoader());
    // This is the only unqualified key here, so it resolves to whatever plain DbManager binding
    // the graph holds.
    dbManager = (Binding<DbManager>) linker.requestBinding("pl.elvitor.student.infrastructure.database.DbManager", SubjectManager.class, getClass().getClassLoader());
    examDao = (Binding<ExamDao>) linker.requestBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.ExamDao", SubjectManager.class, getClass().getClassLoader());
    subjectMarkDao = (Binding<SubjectMarkDao>) linker.requestBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.SubjectMarkDao", SubjectManager.class, getClass().getClassLoader());
    homeworkDao = (Binding<HomeworkDao>) linker.requestBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.HomeworkDao", SubjectManager.class, getClass().getClassLoader());
    db = (Binding<SQLiteDatabase>) linker.requestBinding("@javax.inject.Named(value=write)/android.database.sqlite.SQLiteDatabase", SubjectManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // SubjectManager has a no-argument constructor, so all seven bindings are member dependencies
    // and getBindings is left untouched.
    injectMembersBindings.add(subjectDao);
    injectMembersBindings.add(schoolYearDao);
    injectMembersBindings.add(dbManager);
    injectMembersBindings.add(examDao);
    injectMembersBindings.add(subjectMarkDao);
    injectMembersBindings.add(homeworkDao);
    injectMembersBindings.add(db);
  }

  @Override
  public SubjectManager get() {
    // The constructor itself calls Injector.inject, so the fields are filled once there and then
    // reassigned below.
    SubjectManager result = new SubjectManager();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SubjectManager object) {
    // Each field takes the value its binding returns at this moment. Renaming a field in
    // SubjectManager means changing the matching line here.
    object.subjectDao = subjectDao.get();
    object.schoolYearDao = schoolYearDao.get();
    object.dbManager = dbManager.get();
    object.examDao = examDao.get();
    object.subjectMarkDao = subjectMarkDao.get();
    object.homeworkDao = homeworkDao.get();
    object.db = db.get();
  }

}
