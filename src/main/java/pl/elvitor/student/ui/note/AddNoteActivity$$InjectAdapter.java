/*
 * Supplies AddNoteActivity instances to the Dagger object graph and fills their injected fields.
 * attach must run before get or injectMembers, because it resolves the bindings that those methods
 * read. getDependencies reports the same three bindings so the graph can check them. Injection
 * sets the activity's own two fields first and then hands the object to the superclass binding.
 */
package pl.elvitor.student.ui.note;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.DbManager;
import pl.elvitor.student.infrastructure.database.dao.NoteDao;
import pl.elvitor.student.ui.custom.AbstractAddActionBarActivity;

/**
 * Binding for {@link AddNoteActivity}. Injects the fields that are marked
 * with Inject annotations and then the members of the supertype.
 */
public final class AddNoteActivity$$InjectAdapter extends Binding<AddNoteActivity>
        implements Provider<AddNoteActivity>, MembersInjector<AddNoteActivity> {
    private Binding<DbManager> dbManager;
    private Binding<NoteDao> noteDao;
    private Binding<AbstractAddActionBarActivity> supertype;

    public AddNoteActivity$$InjectAdapter() {
        // The second key, with its "members/" prefix, serves members-only injection; false means
        // each get builds a fresh instance.
        super("pl.elvitor.student.ui.note.AddNoteActivity", "members/pl.elvitor.student.ui.note.AddNoteActivity", false, AddNoteActivity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        dbManager = (Binding<DbManager>)linker.requestBinding("pl.elvitor.student.infrastructure.database.DbManager", AddNoteActivity.class, getClass().getClassLoader());
        // The key carries the Named("write") qualifier, so this resolves to the write-qualified
        // NoteDao that the field's annotation asks for.
        noteDao = (Binding<NoteDao>)linker.requestBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.NoteDao", AddNoteActivity.class, getClass().getClassLoader());
        // The final flags tell the linker that the superclass may have no injectable members of
        // its own.
        supertype = (Binding<AbstractAddActionBarActivity>)linker.requestBinding("members/pl.elvitor.student.ui.custom.AbstractAddActionBarActivity", AddNoteActivity.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally obtain dependency information, such as for cyclical
     * graph detection.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(dbManager);
        injectMembersBindings.add(noteDao);
        injectMembersBindings.add(supertype);
    }

    @Override
    public AddNoteActivity get() {
        // Construction needs no dependencies because all of them arrive through injectMembers.
        AddNoteActivity result = new AddNoteActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(AddNoteActivity object) {
        object.dbManager = dbManager.get();
        object.noteDao = noteDao.get();
        // Superclass members are filled after the subclass fields, so the supertype binding must
        // also have been attached.
        supertype.injectMembers(object);
    }

}
