/*
 * Dagger binding for DbManager: attach looks up the read-qualified SchoolYearDao, get constructs a
 * DbManager, and injectMembers assigns the DAO into its package-private field.
 */
package pl.elvitor.student.infrastructure.database;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.dao.SchoolYearDao;

public final class DbManager$$InjectAdapter extends Binding<DbManager> implements Provider<DbManager>, MembersInjector<DbManager> {
  private Binding<SchoolYearDao> schoolYearDao;

  public DbManager$$InjectAdapter() {
    // Not a singleton, so every get produces a new DbManager.
    super("pl.elvitor.student.infrastructure.database.DbManager", "members/pl.elvitor.student.infrastructure.database.DbManager", false, DbManager.class);
  }

  @Override
  public void attach(Linker linker) {
    schoolYearDao = (Binding<SchoolYearDao>) linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.SchoolYearDao", DbManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The constructor has no parameters, so only the member binding is reported.
    injectMembersBindings.add(schoolYearDao);
  }

  @Override
  public DbManager get() {
    // The constructor already calls Injector.inject, so the field is set there and then set again
    // by injectMembers.
    DbManager result = new DbManager();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(DbManager object) {
    object.schoolYearDao = schoolYearDao.get();
  }

}
