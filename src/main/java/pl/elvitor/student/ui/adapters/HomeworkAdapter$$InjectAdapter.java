/*
 * Dagger binding for HomeworkAdapter. attach looks up the Context binding, which get then passes
 * to the adapter's constructor, so attach has to come before get. That constructor argument is the
 * only dependency and no fields are injected. So getDependencies adds it to getBindings and leaves
 * the members-injection set untouched, and each get returns a new adapter.
 */
package pl.elvitor.student.ui.adapters;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class HomeworkAdapter$$InjectAdapter extends Binding<HomeworkAdapter> implements Provider<HomeworkAdapter> {
  private Binding<Context> context;

  public HomeworkAdapter$$InjectAdapter() {
    super("pl.elvitor.student.ui.adapters.HomeworkAdapter", "members/pl.elvitor.student.ui.adapters.HomeworkAdapter", NOT_SINGLETON, HomeworkAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", HomeworkAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override
  public HomeworkAdapter get() {
    HomeworkAdapter result = new HomeworkAdapter(context.get());
    return result;
  }
}
