/*
 * Supplies HomeworkFragment instances and fills their injected fields through Dagger. attach asks
 * the Linker for the DbManager and SubjectManager bindings, and getDependencies reports both as
 * members-injection dependencies. injectMembers copies each binding's value into the fragment's
 * package-visible fields. get builds a fragment with the no-argument constructor and then injects
 * it, so attach must run before get or injectMembers is called.
 */
package pl.elvitor.student.ui.home;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.DbManager;
import pl.elvitor.student.infrastructure.database.SubjectManager;

public final class HomeFragment$$InjectAdapter extends Binding<HomeFragment> implements Provider<HomeFragment>, MembersInjector<HomeFragment> {
    // Field bindings
    private Binding<DbManager> dbManager;
    private Binding<SubjectManager> subjectManager;

    public HomeFragment$$InjectAdapter() {
        // The first key identifies the provider and the second, prefixed with members/, the field
        // injector; false means every get call builds a new fragment.
        super("pl.elvitor.student.ui.home.HomeFragment", "members/pl.elvitor.student.ui.home.HomeFragment", false, HomeFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        dbManager = (Binding<DbManager>)linker.requestBinding("pl.elvitor.student.infrastructure.database.DbManager", HomeFragment.class, getClass().getClassLoader());
        subjectManager = (Binding<SubjectManager>)linker.requestBinding("pl.elvitor.student.infrastructure.database.SubjectManager", HomeFragment.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(dbManager);
        injectMembersBindings.add(subjectManager);
    }

    @Override
    public HomeFragment get() {
        HomeFragment result = new HomeFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(HomeFragment object) {
        // Reads each binding at injection time, so the fragment receives whatever instance the
        // graph currently provides.
        object.dbManager = dbManager.get();
        object.subjectManager = subjectManager.get();
    }
}
