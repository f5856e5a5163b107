/*
 * Lets the injection graph create NotesLoader objects and set their four injected fields. attach
 * resolves the four bindings through the Linker and has to run before get() or injectMembers use
 * them. Since the binding is NOT_SINGLETON, get() builds a new loader per call and then assigns
 * its package-private fields from the bound values.
 */
package pl.elvitor.student.infrastructure.database.loader;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.DbManager;
import pl.elvitor.student.infrastructure.database.dao.NoteDao;
import pl.elvitor.student.ui.adapters.NoteAdapter;

/**
 * A binding for {@code pl.elvitor.student.infrastructure.database.loader.NotesLoader}
 */
public final class NotesLoader$$InjectAdapter extends Binding<NotesLoader>
    implements Provider<NotesLoader>, MembersInjector<NotesLoader> {
  private Binding<Context> context;
  private Binding<NoteAdapter> noteAdapter;
  private Binding<NoteDao> noteDao;
  private Binding<DbManager> dbManager;

  public NotesLoader$$InjectAdapter() {
    super("pl.elvitor.student.infrastructure.database.loader.NotesLoader", "members/pl.elvitor.student.infrastructure.database.loader.NotesLoader", NOT_SINGLETON, NotesLoader.class);
  }

  @Override public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", NotesLoader.class, getClass().getClassLoader());
    noteAdapter = (Binding<NoteAdapter>) linker.requestBinding("pl.elvitor.student.ui.adapters.NoteAdapter", NotesLoader.class, getClass().getClassLoader());
    // Including the Named read qualifier in the key restricts the match to a NoteDao provider with
    // that qualifier.
    noteDao = (Binding<NoteDao>) linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.NoteDao", NotesLoader.class, getClass().getClassLoader());
    dbManager = (Binding<DbManager>) linker.requestBinding("pl.elvitor.student.infrastructure.database.DbManager", NotesLoader.class, getClass().getClassLoader());
  }

  /**
   * The four fields are reported as member-injection dependencies only, since no constructor
   * arguments are needed to create the loader.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(context);
    injectMembersBindings.add(noteAdapter);
    injectMembersBindings.add(noteDao);
    injectMembersBindings.add(dbManager);
  }

  @Override public NotesLoader get() {
    NotesLoader result = new NotesLoader();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(NotesLoader object) {
    object.context = context.get();
    object.noteAdapter = noteAdapter.get();
    object.noteDao = noteDao.get();
    object.dbManager = dbManager.get();
  }

}
