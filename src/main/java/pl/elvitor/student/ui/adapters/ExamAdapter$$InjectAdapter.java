/*
 * Dagger binding that builds ExamAdapter by passing the Context binding to its constructor. attach
 * must run first to obtain that binding. getDependencies lists it under getBindings, not members
 * injection, because the adapter has no injected fields. Each get call creates a new adapter.
 */
package pl.elvitor.student.ui.adapters;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ExamAdapter$$InjectAdapter extends Binding<ExamAdapter> implements Provider<ExamAdapter> {
  private Binding<Context> context;

  public ExamAdapter$$InjectAdapter() {
    super("pl.elvitor.student.ui.adapters.ExamAdapter", "members/pl.elvitor.student.ui.adapters.ExamAdapter", NOT_SINGLETON, ExamAdapter.class);
  }

  @Override
  public void attach(Linker linker) {
    context = (Binding<Context>) linker.requestBinding("android.content.Context", ExamAdapter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(context);
  }

  @Override
  public ExamAdapter get() {
    ExamAdapter result = new ExamAdapter(context.get());
    return result;
  }
}
