/*
 * Lets the Dagger object graph build NoteAdapter instances. attach asks the linker for the Context
 * binding, getDependencies reports it so the graph can check it, and get constructs a new adapter
 * with the Context that binding supplies. attach has to run before get, or context is still null.
 */
package pl.elvitor.student.ui.adapters;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class NoteAdapter$$InjectAdapter extends Binding<NoteAdapter> implements Provider<NoteAdapter> {
  private Binding<Context> context;

  public NoteAdapter$$InjectAdapter() {
    // The arguments give the provided key, the members-injection key, a non-singleton flag and the
    // class used as the request origin.
    super("pl.elvitor.student.ui.adapters.NoteAdapter", "members/pl.elvitor.student.ui.adapters.NoteAdapter", false, pl.elvitor.student.ui.adapters.NoteAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", pl.elvitor.student.ui.adapters.NoteAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override
  public pl.elvitor.student.ui.adapters.NoteAdapter get() {
    // Nothing is cached here, so each call returns a fresh adapter.
    pl.elvitor.student.ui.adapters.NoteAdapter result = new pl.elvitor.student.ui.adapters.NoteAdapter(context.get());
    return result;
  }
}
