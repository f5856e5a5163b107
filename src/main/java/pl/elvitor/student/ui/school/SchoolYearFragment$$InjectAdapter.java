/*
 * Dagger binding for SchoolYearFragment that fills its db field with the SQLiteDatabase bound
 * under the name read. attach resolves that binding once, and getDependencies lists it among the
 * members dependencies. get builds a fragment with the no-argument constructor and fills the field
 * through injectMembers.
 */
package pl.elvitor.student.ui.school;

import android.database.sqlite.SQLiteDatabase;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;


/**
 * Dagger binding that injects the read database handle into the school year list.
 */
public final class SchoolYearFragment$$InjectAdapter extends Binding<SchoolYearFragment> implements Provider<SchoolYearFragment>, MembersInjector<SchoolYearFragment> {
    private Binding<SQLiteDatabase> db;

    public SchoolYearFragment$$InjectAdapter() {
        super("pl.elvitor.student.ui.school.SchoolYearFragment", "members/pl.elvitor.student.ui.school.SchoolYearFragment", false, SchoolYearFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        // The key pairs the @Named qualifier with the type, so it matches only a binding declared
        // with @Named("read").
        db = (Binding<SQLiteDatabase>) linker.requestBinding("@javax.inject.Named(value=read)/android.database.sqlite.SQLiteDatabase", SchoolYearFragment.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(db);
    }

    @Override
    public SchoolYearFragment get() {
        SchoolYearFragment result = new SchoolYearFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(SchoolYearFragment object) {
        object.db = db.get();
    }
}
