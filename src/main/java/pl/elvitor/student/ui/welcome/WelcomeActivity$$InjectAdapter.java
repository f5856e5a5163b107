/*
 * Supplies WelcomeActivity instances to the Dagger object graph and fills their settings field.
 * attach must run before get or injectMembers, because it looks up the Settings binding that
 * injectMembers reads. getDependencies reports that binding as a members dependency, since
 * construction itself uses the no-argument constructor.
 */
package pl.elvitor.student.ui.welcome;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.domain.settings.Settings;

public final class WelcomeActivity$$InjectAdapter extends Binding<WelcomeActivity> implements Provider<WelcomeActivity>, MembersInjector<WelcomeActivity> {
  private Binding<Settings> settings;

  public WelcomeActivity$$InjectAdapter() {
    // The false argument marks this binding as not a singleton, so each get builds a new activity.
    super("pl.elvitor.student.ui.welcome.WelcomeActivity", "members/pl.elvitor.student.ui.welcome.WelcomeActivity", false, pl.elvitor.student.ui.welcome.WelcomeActivity.class);
  }

  @Override 
  public void attach(Linker linker) {
    settings = (Binding<Settings>) linker.requestBinding("pl.elvitor.student.domain.settings.Settings", pl.elvitor.student.ui.welcome.WelcomeActivity.class, getClass().getClassLoader());
  }

  @Override 
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(settings);
  }

  @Override 
  public WelcomeActivity get() {
    WelcomeActivity result = new WelcomeActivity();
    injectMembers(result);
    return result;
  }

  @Override 
  public void injectMembers(WelcomeActivity object) {
    // Each call takes its value from the Settings binding, so whether instances are shared depends
    // on that binding's scope.
    object.settings = settings.get();
  }

}
