/*
 * Dagger binding for AddExamActivity that can both create an instance and fill its injected
 * fields. attach asks the linker for DbManager, the ExamDao qualified @Named("read"),
 * SubjectManager and the members binding of AbstractAddActionBarActivity. getDependencies reports
 * all four as members-injection dependencies. injectMembers copies a value from each into the
 * activity's package-visible fields and then runs the superclass injection. attach must run before
 * get or injectMembers, since the binding fields stay null until then.
 */
package pl.elvitor.student.ui.exam;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.DbManager;
import pl.elvitor.student.infrastructure.database.SubjectManager;
import pl.elvitor.student.infrastructure.database.dao.ExamDao;
import pl.elvitor.student.ui.custom.AbstractAddActionBarActivity;

public final class AddExamActivity$$InjectAdapter extends Binding<AddExamActivity> implements Provider<AddExamActivity>, MembersInjector<AddExamActivity> {
  private Binding<DbManager> dbManager;
  private Binding<ExamDao> examDao;
  private Binding<SubjectManager> subjectManager;
  private Binding<AbstractAddActionBarActivity> supertype;

  public AddExamActivity$$InjectAdapter() {
    // The first key is used for provision and the "members/" key for members injection; false
    // marks the binding as not a singleton.
    super("pl.elvitor.student.ui.exam.AddExamActivity", "members/pl.elvitor.student.ui.exam.AddExamActivity", false, AddExamActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    dbManager = (Binding<DbManager>) linker.requestBinding("pl.elvitor.student.infrastructure.database.DbManager", AddExamActivity.class, getClass().getClassLoader());
    // The key carries the @Named("read") qualifier, matching the annotation on
    // AddExamActivity.examDao, so only the ExamDao bound under that name is used.
    examDao = (Binding<ExamDao>) linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.ExamDao", AddExamActivity.class, getClass().getClassLoader());
    subjectManager = (Binding<SubjectManager>) linker.requestBinding("pl.elvitor.student.infrastructure.database.SubjectManager", AddExamActivity.class, getClass().getClassLoader());
    // The two flags relax the request so that the superclass binding is accepted even when that
    // class has nothing to inject.
    supertype = (Binding<AbstractAddActionBarActivity>) linker.requestBinding("members/pl.elvitor.student.ui.custom.AbstractAddActionBarActivity", AddExamActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All four are listed as members-injection dependencies and none as get dependencies, because
    // get uses a constructor with no injected parameters.
    injectMembersBindings.add(dbManager);
    injectMembersBindings.add(examDao);
    injectMembersBindings.add(subjectManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AddExamActivity get() {
    AddExamActivity result = new AddExamActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AddExamActivity object) {
    object.dbManager = dbManager.get();
    object.examDao = examDao.get();
    object.subjectManager = subjectManager.get();
    // The superclass is injected last, after this class's own fields.
    supertype.injectMembers(object);
  }
}
