/*
 * Dagger binding for NoteDetailsFragment. attach asks the linker for the NoteDao bound under the
 * name read. getDependencies reports that binding as a members dependency, and injectMembers
 * copies its current value into the fragment's package-private field. attach must run before get
 * or injectMembers, since both read the noteDao binding it sets.
 */
package pl.elvitor.student.ui.note;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.dao.NoteDao;

/**
 * Dagger binding that injects the read NoteDao into the details fragment.
 */
public final class NoteDetailsFragment$$InjectAdapter extends Binding<NoteDetailsFragment> implements Provider<NoteDetailsFragment>, MembersInjector<NoteDetailsFragment> {
    private Binding<NoteDao> noteDao;

    public NoteDetailsFragment$$InjectAdapter() {
        // The first key serves get and the members/ key serves injectMembers; false marks the
        // binding as not a singleton.
        super("pl.elvitor.student.ui.note.NoteDetailsFragment", "members/pl.elvitor.student.ui.note.NoteDetailsFragment", false, NoteDetailsFragment.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        noteDao = (Binding<NoteDao>) linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.NoteDao", NoteDetailsFragment.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(noteDao);
    }

    @Override
    public NoteDetailsFragment get() {
        NoteDetailsFragment result = new NoteDetailsFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(NoteDetailsFragment object) {
        object.noteDao = noteDao.get();
    }
}
