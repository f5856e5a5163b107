/*
 * Lets the injection graph create HomeworksLoader objects and supply their four injected fields.
 * The Linker resolves each field's binding in attach, which must happen before get() or
 * injectMembers read those bindings. Because the binding is NOT_SINGLETON, every get() call
 * constructs a fresh loader, and injectMembers then writes the package-private fields of that
 * loader directly from the bindings.
 */
package pl.elvitor.student.infrastructure.database.loader;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.DbManager;
import pl.elvitor.student.infrastructure.database.dao.HomeworkDao;
import pl.elvitor.student.ui.adapters.HomeworkAdapter;

/**
 * A binding for {@code pl.elvitor.student.infrastructure.database.loader.HomeworksLoader}
 */
public final class HomeworksLoader$$InjectAdapter extends Binding<HomeworksLoader>
    implements Provider<HomeworksLoader>, MembersInjector<HomeworksLoader> {
  private Binding<Context> context;
  private Binding<HomeworkAdapter> homeworkAdapter;
  private Binding<HomeworkDao> homeworkDao;
  private Binding<DbManager> dbManager;

  public HomeworksLoader$$InjectAdapter() {
    super("pl.elvitor.student.infrastructure.database.loader.HomeworksLoader", "members/pl.elvitor.student.infrastructure.database.loader.HomeworksLoader", NOT_SINGLETON, HomeworksLoader.class);
  }

  @Override public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", HomeworksLoader.class, getClass().getClassLoader());
    homeworkAdapter = (Binding<HomeworkAdapter>) linker.requestBinding("pl.elvitor.student.ui.adapters.HomeworkAdapter", HomeworksLoader.class, getClass().getClassLoader());
    // The Named read qualifier is part of the key, so only a HomeworkDao provider carrying that
    // qualifier satisfies it.
    homeworkDao = (Binding<HomeworkDao>) linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.HomeworkDao", HomeworksLoader.class, getClass().getClassLoader());
    dbManager = (Binding<DbManager>) linker.requestBinding("pl.elvitor.student.infrastructure.database.DbManager", HomeworksLoader.class, getClass().getClassLoader());
  }

  /**
   * Every dependency is a member-injection dependency; getBindings stays empty because the loader
   * has a no-argument constructor.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(context);
    injectMembersBindings.add(homeworkAdapter);
    injectMembersBindings.add(homeworkDao);
    injectMembersBindings.add(dbManager);
  }

  /**
   * Construction comes before member assignment, so the fields hold the bound values once this
   * returns.
   */
  @Override public HomeworksLoader get() {
    HomeworksLoader result = new HomeworksLoader();
    injectMembers(result);
    return result;
  }

  @Override public void injectMembers(HomeworksLoader object) {
    object.context = context.get();
    object.homeworkAdapter = homeworkAdapter.get();
    object.homeworkDao = homeworkDao.get();
    object.dbManager = dbManager.get();
  }

}
