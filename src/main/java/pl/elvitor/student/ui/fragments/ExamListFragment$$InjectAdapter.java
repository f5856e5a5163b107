package pl.elvitor.student.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.dao.ExamDao;
import pl.elvitor.student.infrastructure.database.loader.ExamsLoader;
import pl.elvitor.student.ui.adapters.ExamAdapter;

/**
 * A binding representing an object's inject() method.
 */
public final class ExamListFragment$$InjectAdapter extends Binding<ExamListFragment> implements Provider<ExamListFragment>, MembersInjector<ExamListFragment> {
  private Binding<ExamsLoader> examsLoader;
  private Binding<ExamAdapter> examAdapter;
  private Binding<ExamDao> examDao;

  public ExamListFragment$$InjectAdapter() {
    // The second key marks this as a members binding; false means it is not a singleton.
    super("pl.elvitor.student.ui.fragments.ExamListFragment", "members/pl.elvitor.student.ui.fragments.ExamListFragment", false, ExamListFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    examsLoader = (Binding<ExamsLoader>)linker.requestBinding("pl.elvitor.student.infrastructure.database.loader.ExamsLoader", ExamListFragment.class, getClass().getClassLoader());
    examAdapter = (Binding<ExamAdapter>)linker.requestBinding("pl.elvitor.student.ui.adapters.ExamAdapter", ExamListFragment.class, getClass().getClassLoader());
    // This key must carry the same @Named("read") qualifier as the field, or a different ExamDao
    // binding would be looked up.
    examDao = (Binding<ExamDao>)linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.ExamDao", ExamListFragment.class, getClass().getClassLoader());
  }

  /**
   * Used internally to get dependencies according to the object graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go in the members set, not getBindings, because they are field injections and
    // there is no injected constructor.
    injectMembersBindings.add(examsLoader);
    injectMembersBindings.add(examAdapter);
    injectMembersBindings.add(examDao);
  }

  /**
   * Returns a fully-injected instance, injecting the field of its super classes first.
   */
  @Override
  public ExamListFragment get() {
    ExamListFragment result = new ExamListFragment();
    // The instance is built with its no-arg constructor, then fields are filled.
    injectMembers(result);
    return result;
  }

  /**
   * Injects the fields defined in this type and its superclasses.
   */
  @Override
  public void injectMembers(ExamListFragment object) {
    // The assignment order follows the field declarations; none of these lookups depends on
    // another.
    object.examsLoader = examsLoader.get();
    object.examAdapter = examAdapter.get();
    object.examDao = examDao.get();
  }

}
