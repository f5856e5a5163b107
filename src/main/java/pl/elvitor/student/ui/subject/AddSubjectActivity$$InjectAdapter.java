/*
 * Supplies AddSubjectActivity instances and fills their injected fields through Dagger's runtime
 * binding graph. attach resolves the three dependency bindings from the linker, and
 * getDependencies reports them so the graph can be checked as a whole. injectMembers copies the
 * resolved values into the activity and then hands it to the superclass's members binding. get
 * builds a new activity with the no-argument constructor and injects it the same way.
 */
package pl.elvitor.student.ui.subject;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.DbManager;
import pl.elvitor.student.infrastructure.database.dao.SubjectDao;
import pl.elvitor.student.ui.custom.AbstractAddActionBarActivity;

public final class AddSubjectActivity$$InjectAdapter extends Binding<AddSubjectActivity>
      implements Provider<AddSubjectActivity>, MembersInjector<AddSubjectActivity> {
  private Binding<SubjectDao> subjectDao;
  private Binding<DbManager> dbManager;
  private Binding<AbstractAddActionBarActivity> supertype;

  public AddSubjectActivity$$InjectAdapter() {
    // The first string is the provide key and the second the members-injection key; false marks
    // the binding as not a singleton.
    super("pl.elvitor.student.ui.subject.AddSubjectActivity", "members/pl.elvitor.student.ui.subject.AddSubjectActivity", false, AddSubjectActivity.class);
  }

  @Override public void attach(Linker linker) {
    // The "write" qualifier inside the key must match the @Named("write") on the field, or the
    // linker looks up a different binding.
    subjectDao = (Binding<SubjectDao>) linker.requestBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.SubjectDao", AddSubjectActivity.class, getClass().getClassLoader());
    dbManager = (Binding<DbManager>) linker.requestBinding("pl.elvitor.student.infrastructure.database.DbManager", AddSubjectActivity.class, getClass().getClassLoader());
    // Members-only key for AbstractAddActionBarActivity, so the superclass's own injected fields
    // are filled by its binding and not repeated here.
    supertype = (Binding<AbstractAddActionBarActivity>) linker.requestBinding("members/pl.elvitor.student.ui.custom.AbstractAddActionBarActivity", AddSubjectActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(subjectDao);
    injectMembersBindings.add(dbManager);
    injectMembersBindings.add(supertype);
  }

  @Override public AddSubjectActivity get() {
    AddSubjectActivity result = new AddSubjectActivity();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(AddSubjectActivity object) {
    object.subjectDao = subjectDao.get();
    object.dbManager = dbManager.get();
    // The subclass fields are set first, then the superclass fields through its binding.
    supertype.injectMembers(object);
  }

}
