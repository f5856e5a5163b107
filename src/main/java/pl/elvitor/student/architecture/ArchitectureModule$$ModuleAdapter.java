/*
 * Dagger adapter that describes ArchitectureModule to the object graph: it declares no injectable
 * types, static injections or included modules, and it creates the module instance when asked.
 */
package pl.elvitor.student.architecture;

import dagger.internal.ModuleAdapter;

public final class ArchitectureModule$$ModuleAdapter extends ModuleAdapter<ArchitectureModule> {
  private static final String[] INJECTS = new String[] {
  };

  private static final Class<?>[] STATIC_INJECTIONS = new Class<?>[] {
  };

  private static final Class<?>[] INCLUDES = new Class<?>[] {
  };

  public ArchitectureModule$$ModuleAdapter() {
    // The flags match the annotation: the module does not override, is complete and is a library.
    super(
        ArchitectureModule.class,
        INJECTS,
        STATIC_INJECTIONS,
        false,
        INCLUDES,
        true,
        true
    );
  }

  @Override public ArchitectureModule newModule() {
    return new ArchitectureModule();
  }
}
