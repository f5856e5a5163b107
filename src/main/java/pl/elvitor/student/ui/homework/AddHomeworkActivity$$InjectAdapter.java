/*
 * Supplies AddHomeworkActivity instances and fills their injected fields through Dagger, including
 * the fields declared in AbstractAddActionBarActivity. attach requests the DbManager,
 * SubjectManager and write-qualified HomeworkDao bindings, plus the superclass's members injector.
 * getDependencies reports all four as members-injection dependencies. injectMembers sets the
 * activity's own fields and then hands the same object to the superclass injector. get builds a
 * new activity and injects it, which requires attach to have run first.
 */
package pl.elvitor.student.ui.homework;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.DbManager;
import pl.elvitor.student.infrastructure.database.SubjectManager;
import pl.elvitor.student.infrastructure.database.dao.HomeworkDao;
import pl.elvitor.student.ui.custom.AbstractAddActionBarActivity;

public final class AddHomeworkActivity$$InjectAdapter extends Binding<AddHomeworkActivity> implements Provider<AddHomeworkActivity>, MembersInjector<AddHomeworkActivity> {
    // Field bindings
    private Binding<DbManager> dbManager;
    private Binding<SubjectManager> subjectManager;
    private Binding<HomeworkDao> homeworkDao;

    // Superclass bindings
    private Binding<AbstractAddActionBarActivity> supertype;

    public AddHomeworkActivity$$InjectAdapter() {
        super("pl.elvitor.student.ui.homework.AddHomeworkActivity", "members/pl.elvitor.student.ui.homework.AddHomeworkActivity", false, AddHomeworkActivity.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        dbManager = (Binding<DbManager>)linker.requestBinding("pl.elvitor.student.infrastructure.database.DbManager", AddHomeworkActivity.class, getClass().getClassLoader());
        subjectManager = (Binding<SubjectManager>)linker.requestBinding("pl.elvitor.student.infrastructure.database.SubjectManager", AddHomeworkActivity.class, getClass().getClassLoader());
        // The key carries the Named qualifier, so the field receives the HomeworkDao bound as
        // write, not the one bound as read.
        homeworkDao = (Binding<HomeworkDao>)linker.requestBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.HomeworkDao", AddHomeworkActivity.class, getClass().getClassLoader());
        // The members/ prefix requests a field injector for the superclass rather than a way to
        // construct one.
        supertype = (Binding<AbstractAddActionBarActivity>)linker.requestBinding("members/pl.elvitor.student.ui.custom.AbstractAddActionBarActivity", AddHomeworkActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(dbManager);
        injectMembersBindings.add(subjectManager);
        injectMembersBindings.add(homeworkDao);
        injectMembersBindings.add(supertype);
    }

    @Override
    public AddHomeworkActivity get() {
        AddHomeworkActivity result = new AddHomeworkActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(AddHomeworkActivity object) {
        object.dbManager = dbManager.get();
        object.subjectManager = subjectManager.get();
        object.homeworkDao = homeworkDao.get();
        // Superclass fields are filled after this class's own fields, on the same activity object.
        supertype.injectMembers(object);
    }
}
