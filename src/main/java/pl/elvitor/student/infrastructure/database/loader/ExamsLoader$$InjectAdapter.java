/*
 * Lets the injection graph create ExamsLoader objects and fill their four injected fields. attach
 * must run first: it resolves each field's binding through the Linker, and only then can get() and
 * injectMembers read values from those bindings. get() makes a new loader on each call, since the
 * binding is NOT_SINGLETON, and injectMembers assigns the fields directly, which works because
 * they are package-private and share this package.
 */
package pl.elvitor.student.infrastructure.database.loader;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.DbManager;
import pl.elvitor.student.infrastructure.database.dao.ExamDao;
import pl.elvitor.student.ui.adapters.ExamAdapter;

/**
 * A binding for {@code pl.elvitor.student.infrastructure.database.loader.ExamsLoader}
 */
public final class ExamsLoader$$InjectAdapter extends Binding<ExamsLoader>
    implements Provider<ExamsLoader>, MembersInjector<ExamsLoader> {
  private Binding<Context> context;
  private Binding<ExamAdapter> examAdapter;
  private Binding<ExamDao> examDao;
  private Binding<DbManager> dbManager;

  public ExamsLoader$$InjectAdapter() {
    super("pl.elvitor.student.infrastructure.database.loader.ExamsLoader", "members/pl.elvitor.student.infrastructure.database.loader.ExamsLoader", NOT_SINGLETON, ExamsLoader.class);
  }

  @Override public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", ExamsLoader.class, getClass().getClassLoader());
    examAdapter = (Binding<ExamAdapter>) linker.requestBinding("pl.elvitor.student.ui.adapters.ExamAdapter", ExamsLoader.class, getClass().getClassLoader());
    // The key carries the Named read qualifier, so it matches only an ExamDao provider declared
    // with that same qualifier.
    examDao = (Binding<ExamDao>) linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.ExamDao", ExamsLoader.class, getClass().getClassLoader());
    dbManager = (Binding<DbManager>) linker.requestBinding("pl.elvitor.student.infrastructure.database.DbManager", ExamsLoader.class, getClass().getClassLoader());
  }

  /**
   * All four go to the member-injection set and none to getBindings, because the loader is created
   * through its no-argument constructor.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(context);
    injectMembersBindings.add(examAdapter);
    injectMembersBindings.add(examDao);
    injectMembersBindings.add(dbManager);
  }

  @Override public ExamsLoader get() {
    ExamsLoader result = new ExamsLoader();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(ExamsLoader object) {
    object.context = context.get();
    object.examAdapter = examAdapter.get();
    object.examDao = examDao.get();
    object.dbManager = dbManager.get();
  }

}
