/*
 * Lets the injection framework fill the three @Inject fields of HomeworkListFragment. attach must
 * run first to look up a binding for each field's key. getDependencies then reports those
 * bindings, and get or injectMembers copy the bound values into a fragment; injecting before
 * attach would read null bindings.
 */
package pl.elvitor.student.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.dao.HomeworkDao;
import pl.elvitor.student.infrastructure.database.loader.HomeworksLoader;
import pl.elvitor.student.ui.adapters.HomeworkAdapter;

/**
 * A binding representing an object's inject() method.
 */
public final class HomeworkListFragment$$InjectAdapter extends Binding<HomeworkListFragment> implements Provider<HomeworkListFragment>, MembersInjector<HomeworkListFragment> {
    private Binding<HomeworksLoader> homeworksLoader;
    private Binding<HomeworkAdapter> homeworkAdapter;
    private Binding<HomeworkDao> homeworkDao;

    public HomeworkListFragment$$InjectAdapter() {
        // The provide key is the class name and the members key adds the "members/" prefix; false
        // marks the binding as not a singleton, so each get builds a new fragment.
        super("pl.elvitor.student.ui.fragments.HomeworkListFragment", "members/pl.elvitor.student.ui.fragments.HomeworkListFragment", false, HomeworkListFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        homeworksLoader = (Binding<HomeworksLoader>) linker.requestBinding("pl.elvitor.student.infrastructure.database.loader.HomeworksLoader", HomeworkListFragment.class, getClass().getClassLoader());
        homeworkAdapter = (Binding<HomeworkAdapter>) linker.requestBinding("pl.elvitor.student.ui.adapters.HomeworkAdapter", HomeworkListFragment.class, getClass().getClassLoader());
        // The key carries the field's @Named("read") qualifier, so only a HomeworkDao bound under
        // that name matches.
        homeworkDao = (Binding<HomeworkDao>) linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.HomeworkDao", HomeworkListFragment.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All three go into the members set and none into getBindings, since the no-argument
        // constructor needs nothing.
        injectMembersBindings.add(homeworksLoader);
        injectMembersBindings.add(homeworkAdapter);
        injectMembersBindings.add(homeworkDao);
    }

    @Override
    public HomeworkListFragment get() {
        HomeworkListFragment result = new HomeworkListFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(HomeworkListFragment object) {
        // The fields are written directly, which is why they are package-private in the fragment
        // rather than private.
        object.homeworksLoader = homeworksLoader.get();
        object.homeworkAdapter = homeworkAdapter.get();
        object.homeworkDao = homeworkDao.get();
    }
}
