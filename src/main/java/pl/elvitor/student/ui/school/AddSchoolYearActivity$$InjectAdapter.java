package pl.elvitor.student.ui.school;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.dao.SchoolYearDao;
import pl.elvitor.student.ui.custom.AbstractAddActionBarActivity;

/**
 * Binding for {@link AddSchoolYearActivity}. Injects the fields that are marked
 * with Inject annotations and then the members of the supertype.
 */
public final class AddSchoolYearActivity$$InjectAdapter extends Binding<AddSchoolYearActivity>
        implements Provider<AddSchoolYearActivity>, MembersInjector<AddSchoolYearActivity> {
    private Binding<SchoolYearDao> schoolYearDao;
    private Binding<AbstractAddActionBarActivity> supertype;

    /**
     * Arguments are the provider key, the members key and the singleton flag, which is false here.
     */
    public AddSchoolYearActivity$$InjectAdapter() {
        super("pl.elvitor.student.ui.school.AddSchoolYearActivity", "members/pl.elvitor.student.ui.school.AddSchoolYearActivity", false, AddSchoolYearActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        // The key carries the Named("write") qualifier, so only the write-bound SchoolYearDao
        // matches.
        schoolYearDao = (Binding<SchoolYearDao>)linker.requestBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.SchoolYearDao", AddSchoolYearActivity.class, getClass().getClassLoader());
        // The false flag lets the superclass declare no injected fields at all.
        supertype = (Binding<AbstractAddActionBarActivity>)linker.requestBinding("members/pl.elvitor.student.ui.custom.AbstractAddActionBarActivity", AddSchoolYearActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graph detection.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both entries are member-injection dependencies; getBindings stays empty.
        injectMembersBindings.add(schoolYearDao);
        injectMembersBindings.add(supertype);
    }

    @Override
    public AddSchoolYearActivity get() {
        AddSchoolYearActivity result = new AddSchoolYearActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(AddSchoolYearActivity object) {
        object.schoolYearDao = schoolYearDao.get();
        // This class's field is set first, then the superclass's.
        supertype.injectMembers(object);
    }

}
