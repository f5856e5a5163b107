/*
 * Provides SchoolYearDetailsActivity to the Dagger graph and fills its two injected fields. attach
 * resolves the bindings before get or injectMembers read them, and getDependencies lists the same
 * two. No superclass binding is requested, so injection ends after the class's own fields.
 */
package pl.elvitor.student.ui.school;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.DbManager;
import pl.elvitor.student.infrastructure.database.dao.SchoolYearDao;

/**
 * Binding for {@link SchoolYearDetailsActivity}. Injects the fields that are
 * marked with Inject annotations.
 */
public final class SchoolYearDetailsActivity$$InjectAdapter extends Binding<SchoolYearDetailsActivity>
        implements Provider<SchoolYearDetailsActivity>, MembersInjector<SchoolYearDetailsActivity> {
    private Binding<SchoolYearDao> schoolYearDao;
    private Binding<DbManager> dbManager;

    public SchoolYearDetailsActivity$$InjectAdapter() {
        // false means each get builds a fresh instance rather than reusing a shared one.
        super("pl.elvitor.student.ui.school.SchoolYearDetailsActivity", "members/pl.elvitor.student.ui.school.SchoolYearDetailsActivity", false, SchoolYearDetailsActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // The Named("read") qualifier selects the read-qualified SchoolYearDao, which matches the
        // field's annotation.
        schoolYearDao = (Binding<SchoolYearDao>)linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.SchoolYearDao", SchoolYearDetailsActivity.class, getClass().getClassLoader());
        dbManager = (Binding<DbManager>)linker.requestBinding("pl.elvitor.student.infrastructure.database.DbManager", SchoolYearDetailsActivity.class, getClass().getClassLoader());
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graph detection.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(schoolYearDao);
        injectMembersBindings.add(dbManager);
    }

    @Override
    public SchoolYearDetailsActivity get() {
        // Built with the no-arg constructor, as newInstance also does; dependencies arrive only
        // through injectMembers.
        SchoolYearDetailsActivity result = new SchoolYearDetailsActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SchoolYearDetailsActivity object) {
        // Only these two fields are set; nothing is injected for the Fragment base class.
        object.schoolYearDao = schoolYearDao.get();
        object.dbManager = dbManager.get();
    }

}
