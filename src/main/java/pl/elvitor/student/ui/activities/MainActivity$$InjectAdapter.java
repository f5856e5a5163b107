/*
 * Dagger binding that builds MainActivity instances and fills their two injected fields. attach
 * must run first: it asks the linker for the Settings binding and for the SchoolYearDao binding
 * under the "read" name, and get and injectMembers dereference those fields. Both bindings are
 * reported as members-injection dependencies, because the activity is created with its no-argument
 * constructor and receives them by field assignment.
 */
package pl.elvitor.student.ui.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.domain.settings.Settings;
import pl.elvitor.student.infrastructure.database.dao.SchoolYearDao;

public final class MainActivity$$InjectAdapter extends Binding<MainActivity> implements Provider<MainActivity>, dagger.MembersInjector<MainActivity> {
  private Binding<Settings> settings;
  private Binding<SchoolYearDao> schoolYearDao;

  public MainActivity$$InjectAdapter() {
    super("pl.elvitor.student.ui.activities.MainActivity", "members/pl.elvitor.student.ui.activities.MainActivity", NOT_SINGLETON, MainActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    settings = (Binding<Settings>) linker.requestBinding("pl.elvitor.student.domain.settings.Settings", MainActivity.class, getClass().getClassLoader());
    // The key prefix matches the @Named("read") qualifier on the activity's field, so only a
    // binding registered under that name satisfies it.
    schoolYearDao = (Binding<SchoolYearDao>) linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.SchoolYearDao", MainActivity.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(settings);
    injectMembersBindings.add(schoolYearDao);
  }

  @Override
  public MainActivity get() {
    MainActivity result = new MainActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MainActivity object) {
    object.settings = settings.get();
    object.schoolYearDao = schoolYearDao.get();
  }
}
