/*
 * Dagger binding for StudentSettings. It resolves a read-qualified SchoolYearDao and a
 * SharedPreferences, then writes them into the fields of a new or existing instance. attach must
 * run before get or injectMembers, because it fills the two bindings they read from.
 */
package pl.elvitor.student.domain.settings;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.infrastructure.database.dao.SchoolYearDao;

public final class StudentSettings$$InjectAdapter extends Binding<StudentSettings> implements Provider<StudentSettings>, MembersInjector<StudentSettings> {
  private Binding<SchoolYearDao> schoolYearDao;
  private Binding<SharedPreferences> preferences;

  public StudentSettings$$InjectAdapter() {
    // Not a singleton, so each get builds a separate instance. The members key serves field-only
    // injection of existing objects.
    super("pl.elvitor.student.domain.settings.StudentSettings", "members/pl.elvitor.student.domain.settings.StudentSettings", false, StudentSettings.class);
  }

  @Override
  public void attach(Linker linker) {
    schoolYearDao = (Binding<SchoolYearDao>) linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.SchoolYearDao", StudentSettings.class, getClass().getClassLoader());
    preferences = (Binding<SharedPreferences>) linker.requestBinding("android.content.SharedPreferences", StudentSettings.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only member bindings are reported, because the constructor takes no arguments.
    injectMembersBindings.add(schoolYearDao);
    injectMembersBindings.add(preferences);
  }

  @Override
  public StudentSettings get() {
    // The constructor already calls Injector.inject, so the fields are set there and then assigned
    // again by injectMembers.
    StudentSettings result = new StudentSettings();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(StudentSettings object) {
    // Writes the package-private fields directly, so those fields must stay non-private and in
    // this package.
    object.schoolYearDao = schoolYearDao.get();
    object.preferences = preferences.get();
  }

}
