/*
 * Dagger binding that fills AddMarkActivity's four injected fields and then hands the same object
 * to the binding of AbstractAddActionBarActivity for that class's members. attach must run first:
 * it resolves three DAOs under the name write, SubjectManager without a qualifier, and the
 * supertype's members binding. getDependencies reports all five as members dependencies so the
 * linker can check the graph. get builds an activity with the no-argument constructor before
 * injecting it.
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
import pl.elvitor.student.ui.custom.AbstractAddActionBarActivity;

/**
 * Binding for AddMarkActivity: its own fields first, then the members of the supertype.
 */
public final class AddMarkActivity$$InjectAdapter extends Binding<AddMarkActivity> implements Provider<AddMarkActivity>, MembersInjector<AddMarkActivity> {
    private Binding<SubjectMarkDao> subjectMarkDao;
    private Binding<SubjectDao> subjectDao;
    private Binding<SchoolYearDao> schoolYearDao;
    private Binding<SubjectManager> subjectManager;
    /**
     * Used only to inject members; this binding never constructs an AbstractAddActionBarActivity.
     */
    private Binding<AbstractAddActionBarActivity> supertype;

    public AddMarkActivity$$InjectAdapter() {
        super("pl.elvitor.student.ui.subject.AddMarkActivity", "members/pl.elvitor.student.ui.subject.AddMarkActivity", false, AddMarkActivity.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // The write name picks a different binding from the read one that NoteDetailsFragment asks
        // for.
        subjectMarkDao = (Binding<SubjectMarkDao>) linker.requestBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.SubjectMarkDao", AddMarkActivity.class, getClass().getClassLoader());
        subjectDao = (Binding<SubjectDao>) linker.requestBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.SubjectDao", AddMarkActivity.class, getClass().getClassLoader());
        schoolYearDao = (Binding<SchoolYearDao>) linker.requestBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.SchoolYearDao", AddMarkActivity.class, getClass().getClassLoader());
        // There is no qualifier, so the key is the bare type name.
        subjectManager = (Binding<SubjectManager>) linker.requestBinding("pl.elvitor.student.infrastructure.database.SubjectManager", AddMarkActivity.class, getClass().getClassLoader());
        // The members/ prefix asks for a members injector only, which is all a supertype needs
        // here.
        supertype = (Binding<AbstractAddActionBarActivity>) linker.requestBinding("members/pl.elvitor.student.ui.custom.AbstractAddActionBarActivity", AddMarkActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(subjectMarkDao);
        injectMembersBindings.add(subjectDao);
        injectMembersBindings.add(schoolYearDao);
        injectMembersBindings.add(subjectManager);
        injectMembersBindings.add(supertype);
    }

    @Override
    public AddMarkActivity get() {
        AddMarkActivity result = new AddMarkActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(AddMarkActivity object) {
        object.subjectMarkDao = subjectMarkDao.get();
        object.subjectDao = subjectDao.get();
        object.schoolYearDao = schoolYearDao.get();
        object.subjectManager = subjectManager.get();
        // Subclass fields are set first, then the supertype binding injects the fields
        // AbstractAddActionBarActivity declares into the same object.
        supertype.injectMembers(object);
    }
}
