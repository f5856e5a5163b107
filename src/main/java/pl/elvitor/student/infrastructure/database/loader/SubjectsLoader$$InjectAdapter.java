/*
 * Binds SubjectsLoader into the Dagger object graph as both a provider and a members injector. The
 * linker first calls attach to look up four bindings by key. getDependencies then reports all four
 * as field dependencies. get and injectMembers read those looked-up bindings, so they may only run
 * after attach; get builds a new loader with the no-argument constructor and fills its
 * package-private fields through injectMembers.
 */
package pl.elvitor.student.infrastructure.database.loader;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.DbManager;
import pl.elvitor.student.infrastructure.database.dao.SubjectDao;
import pl.elvitor.student.ui.adapters.SubjectArrayAdapter;

/**
 * {@link Binding} for {@link SubjectsLoader} which injects members and provides instances.
 * This type of class is automatically created by Dagger.
 */
public final class SubjectsLoader$$InjectAdapter extends Binding<SubjectsLoader> implements Provider<SubjectsLoader>, MembersInjector<SubjectsLoader> {

    private Binding<Context> context;
    private Binding<SubjectArrayAdapter> subjectArrayAdapter;
    private Binding<SubjectDao> subjectDao;
    private Binding<DbManager> dbManager;

    public SubjectsLoader$$InjectAdapter() {
        // The provide key is the class name, and the members key adds the members/ prefix that
        // UiModule's injects list uses. The false flag leaves the binding unscoped, so each get
        // returns a fresh SubjectsLoader.
        super("pl.elvitor.student.infrastructure.database.loader.SubjectsLoader",
                "members/pl.elvitor.student.infrastructure.database.loader.SubjectsLoader",
                false,
                SubjectsLoader.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        context = (Binding<Context>) linker.requestBinding("android.content.Context",
                SubjectsLoader.class, getClass().getClassLoader());
        subjectArrayAdapter = (Binding<SubjectArrayAdapter>) linker.requestBinding("pl.elvitor.student.ui.adapters.SubjectArrayAdapter",
                SubjectsLoader.class, getClass().getClassLoader());
        // The key carries the @Named(value=read) qualifier, so it matches the field's
        // @Named("read") annotation and not a plain SubjectDao key.
        subjectDao = (Binding<SubjectDao>) linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.SubjectDao",
                SubjectsLoader.class, getClass().getClassLoader());
        dbManager = (Binding<DbManager>) linker.requestBinding("pl.elvitor.student.infrastructure.database.DbManager",
                SubjectsLoader.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                                Set<Binding<?>> injectMembersBindings) {
        // All four go into the members set and none into the get set, because the loader's
        // constructor takes no injected arguments.
        injectMembersBindings.add(context);
        injectMembersBindings.add(subjectArrayAdapter);
        injectMembersBindings.add(subjectDao);
        injectMembersBindings.add(dbManager);
    }

    @Override
    public SubjectsLoader get() {
        SubjectsLoader result = new SubjectsLoader();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SubjectsLoader object) {
        // These direct field writes compile only because this class shares the loader's package
        // and the fields are package-private.
        object.context = context.get();
        object.subjectArrayAdapter = subjectArrayAdapter.get();
        object.subjectDao = subjectDao.get();
        object.dbManager = dbManager.get();
    }

}
