/*
 * Supplies SubjectDetailsFragment instances with their four dependencies from Dagger's runtime
 * graph. attach looks up three "read"-qualified DAO bindings and one unqualified SubjectManager
 * binding, and getDependencies reports them for graph validation. injectMembers assigns each
 * resolved value to the matching package-visible field, and get creates a fragment with the
 * no-argument constructor before injecting it. Unlike the activity's adapter, no supertype binding
 * is requested, so only fields declared on the fragment itself are filled.
 */
package pl.elvitor.student.ui.subject;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.SubjectManager;
import pl.elvitor.student.infrastructure.database.dao.SchoolYearDao;
import pl.elvitor.student.infrastructure.database.dao.SubjectDao;
import pl.elvitor.student.infrastructure.database.dao.SubjectMarkDao;

public final class SubjectDetailsFragment$$InjectAdapter extends Binding<SubjectDetailsFragment>
      implements Provider<SubjectDetailsFragment>, MembersInjector<SubjectDetailsFragment> {
  private Binding<SubjectMarkDao> subjectMarkDao;
  private Binding<SubjectDao> subjectDao;
  private Binding<SchoolYearDao> schoolYearDao;
  private Binding<SubjectManager> subjectManager;

  public SubjectDetailsFragment$$InjectAdapter() {
    // The first string is the provide key and the second the members-injection key; false marks
    // the binding as not a singleton.
    super("pl.elvitor.student.ui.subject.SubjectDetailsFragment", "members/pl.elvitor.student.ui.subject.SubjectDetailsFragment", false, SubjectDetailsFragment.class);
  }

  @Override public void attach(Linker linker) {
    // The "read" qualifier in each DAO key must match the @Named("read") on the field it fills.
    subjectMarkDao = (Binding<SubjectMarkDao>) linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.SubjectMarkDao", SubjectDetailsFragment.class, getClass().getClassLoader());
    subjectDao = (Binding<SubjectDao>) linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.SubjectDao", SubjectDetailsFragment.class, getClass().getClassLoader());
    schoolYearDao = (Binding<SchoolYearDao>) linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.SchoolYearDao", SubjectDetailsFragment.class, getClass().getClassLoader());
    subjectManager = (Binding<SubjectManager>) linker.requestBinding("pl.elvitor.student.infrastructure.database.SubjectManager", SubjectDetailsFragment.class, getClass().getClassLoader());
  }

  /**
   * Only members-injection dependencies are listed, since construction itself takes no arguments.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(subjectMarkDao);
    injectMembersBindings.add(subjectDao);
    injectMembersBindings.add(schoolYearDao);
    injectMembersBindings.add(subjectManager);
  }

  @Override public SubjectDetailsFragment get() {
    SubjectDetailsFragment result = new SubjectDetailsFragment();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(SubjectDetailsFragment object) {
    object.subjectMarkDao = subjectMarkDao.get();
    object.subjectDao = subjectDao.get();
    object.schoolYearDao = schoolYearDao.get();
    object.subjectManager = subjectManager.get();
  }

}
