/*
 * Dagger binding for ExamDetailsFragment whose only injected dependency is the ExamDao qualified
 * @Named("read"). attach resolves that binding through the linker, and getDependencies lists it
 * for members injection. injectMembers assigns its value to the fragment's examDao, and get builds
 * a fragment with the no-argument constructor and injects it. attach must run before the other
 * calls.
 */
package pl.elvitor.student.ui.exam;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.dao.ExamDao;

public final class ExamDetailsFragment$$InjectAdapter extends Binding<ExamDetailsFragment> implements Provider<ExamDetailsFragment>, MembersInjector<ExamDetailsFragment> {
  private Binding<ExamDao> examDao;

  public ExamDetailsFragment$$InjectAdapter() {
    // Not a singleton, and no superclass members binding is requested, so injection sets only
    // examDao.
    super("pl.elvitor.student.ui.exam.ExamDetailsFragment", "members/pl.elvitor.student.ui.exam.ExamDetailsFragment", false, ExamDetailsFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    examDao = (Binding<ExamDao>) linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.ExamDao", ExamDetailsFragment.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(examDao);
  }

  @Override
  public ExamDetailsFragment get() {
    ExamDetailsFragment result = new ExamDetailsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ExamDetailsFragment object) {
    object.examDao = examDao.get();
  }
}
