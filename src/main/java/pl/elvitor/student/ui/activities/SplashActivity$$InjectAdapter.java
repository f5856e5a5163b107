/*
 * Dagger binding that creates SplashActivity through its no-argument constructor and assigns its
 * settings field. attach must be called before get or injectMembers, because it fills the settings
 * binding they dereference. getDependencies reports that binding only as a members-injection
 * dependency, since nothing is passed to the constructor.
 */
package pl.elvitor.student.ui.activities;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.domain.settings.Settings;

public final class SplashActivity$$InjectAdapter extends Binding<SplashActivity> implements Provider<SplashActivity>, dagger.MembersInjector<SplashActivity> {
  private Binding<Settings> settings;

  public SplashActivity$$InjectAdapter() {
    super("pl.elvitor.student.ui.activities.SplashActivity", "members/pl.elvitor.student.ui.activities.SplashActivity", NOT_SINGLETON, SplashActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    settings = (Binding<Settings>) linker.requestBinding("pl.elvitor.student.domain.settings.Settings", SplashActivity.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(settings);
  }

  @Override
  public SplashActivity get() {
    SplashActivity result = new SplashActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SplashActivity object) {
    object.settings = settings.get();
  }
}
