package pl.elvitor.student.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.SubjectManager;
import pl.elvitor.student.infrastructure.database.loader.SubjectsLoader;
import pl.elvitor.student.ui.adapters.SubjectArrayAdapter;

/**
 * A binding representing an object's inject() method.
 */
public final class SubjectListFragment$$InjectAdapter extends Binding<SubjectListFragment> implements Provider<SubjectListFragment>, MembersInjector<SubjectListFragment> {
  private Binding<SubjectsLoader> subjectsLoader;
  private Binding<SubjectArrayAdapter> subjectArrayAdapter;
  private Binding<SubjectManager> subjectManager;

  public SubjectListFragment$$InjectAdapter() {
    // Members key plus the class. false marks it as not a singleton.
    super("pl.elvitor.student.ui.fragments.SubjectListFragment", "members/pl.elvitor.student.ui.fragments.SubjectListFragment", false, SubjectListFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    // The keys have no qualifier, matching the unannotated @Inject fields.
    subjectsLoader = (Binding<SubjectsLoader>)linker.requestBinding("pl.elvitor.student.infrastructure.database.loader.SubjectsLoader", SubjectListFragment.class, getClass().getClassLoader());
    subjectArrayAdapter = (Binding<SubjectArrayAdapter>)linker.requestBinding("pl.elvitor.student.ui.adapters.SubjectArrayAdapter", SubjectListFragment.class, getClass().getClassLoader());
    subjectManager = (Binding<SubjectManager>)linker.requestBinding("pl.elvitor.student.infrastructure.database.SubjectManager", SubjectListFragment.class, getClass().getClassLoader());
  }

  /**
   * Used internally to get dependencies according to the object graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Field dependencies only, since construction uses the plain no-arg constructor.
    injectMembersBindings.add(subjectsLoader);
    injectMembersBindings.add(subjectArrayAdapter);
    injectMembersBindings.add(subjectManager);
  }

  /**
   * Returns a fully-injected instance, injecting the field of its super classes first.
   */
  @Override
  public SubjectListFragment get() {
    // Built with the no-arg constructor, then filled by injectMembers.
    SubjectListFragment result = new SubjectListFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects the fields defined in this type and its superclasses.
   */
  @Override
  public void injectMembers(SubjectListFragment object) {
    // Each get() asks its binding, so instance scope follows that binding's module definition.
    object.subjectsLoader = subjectsLoader.get();
    object.subjectArrayAdapter = subjectArrayAdapter.get();
    object.subjectManager = subjectManager.get();
  }

}
