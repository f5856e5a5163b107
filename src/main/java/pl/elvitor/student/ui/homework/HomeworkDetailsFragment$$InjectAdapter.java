/*
 * Supplies HomeworkDetailsFragment instances through Dagger and fills their read-qualified
 * HomeworkDao field. attach resolves the binding, getDependencies reports it, and get builds a
 * fragment and injects it.
 */
package pl.elvitor.student.ui.homework;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.dao.HomeworkDao;

public final class HomeworkDetailsFragment$$InjectAdapter extends Binding<HomeworkDetailsFragment> implements Provider<HomeworkDetailsFragment>, MembersInjector<HomeworkDetailsFragment> {
    // Field bindings
    private Binding<HomeworkDao> homeworkDao;

    public HomeworkDetailsFragment$$InjectAdapter() {
        super("pl.elvitor.student.ui.homework.HomeworkDetailsFragment", "members/pl.elvitor.student.ui.homework.HomeworkDetailsFragment", false, HomeworkDetailsFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // The Named read qualifier in the key selects a different HomeworkDao binding from the
        // write one used by AddHomeworkActivity.
        homeworkDao = (Binding<HomeworkDao>)linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.HomeworkDao", HomeworkDetailsFragment.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(homeworkDao);
    }

    @Override
    public HomeworkDetailsFragment get() {
        HomeworkDetailsFragment result = new HomeworkDetailsFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(HomeworkDetailsFragment object) {
        object.homeworkDao = homeworkDao.get();
    }
}
