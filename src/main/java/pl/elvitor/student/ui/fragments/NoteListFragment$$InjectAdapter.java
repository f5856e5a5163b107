/*
 * Lets the injection framework fill the three @Inject fields of NoteListFragment. attach resolves
 * a binding per field key and must come first. getDependencies hands those bindings to the
 * framework, and get or injectMembers then copy their values into a fragment's fields.
 */
package pl.elvitor.student.ui.fragments;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.dao.NoteDao;
import pl.elvitor.student.infrastructure.database.loader.NotesLoader;
import pl.elvitor.student.ui.adapters.NoteAdapter;

/**
 * A binding representing an object's inject() method.
 */
public final class NoteListFragment$$InjectAdapter extends Binding<NoteListFragment> implements Provider<NoteListFragment>, MembersInjector<NoteListFragment> {
    private Binding<NotesLoader> notesLoader;
    private Binding<NoteAdapter> noteAdapter;
    private Binding<NoteDao> noteDao;

    public NoteListFragment$$InjectAdapter() {
        // The members key is the class name with a "members/" prefix; false means no singleton, so
        // every get returns a fresh fragment.
        super("pl.elvitor.student.ui.fragments.NoteListFragment", "members/pl.elvitor.student.ui.fragments.NoteListFragment", false, NoteListFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        notesLoader = (Binding<NotesLoader>) linker.requestBinding("pl.elvitor.student.infrastructure.database.loader.NotesLoader", NoteListFragment.class, getClass().getClassLoader());
        noteAdapter = (Binding<NoteAdapter>) linker.requestBinding("pl.elvitor.student.ui.adapters.NoteAdapter", NoteListFragment.class, getClass().getClassLoader());
        // The qualifier in the key matches the field's @Named("read"), so a NoteDao bound without
        // that name is not used.
        noteDao = (Binding<NoteDao>) linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.NoteDao", NoteListFragment.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Only the members set is filled, because the no-argument constructor takes no injected
        // values.
        injectMembersBindings.add(notesLoader);
        injectMembersBindings.add(noteAdapter);
        injectMembersBindings.add(noteDao);
    }

    @Override
    public NoteListFragment get() {
        NoteListFragment result = new NoteListFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(NoteListFragment object) {
        // Direct field writes need the fields to be package-private in NoteListFragment.
        object.notesLoader = notesLoader.get();
        object.noteAdapter = noteAdapter.get();
        object.noteDao = noteDao.get();
    }
}
