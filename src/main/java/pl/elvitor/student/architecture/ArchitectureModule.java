/*
 * An empty Dagger library module that adds no bindings of its own.
 */
package pl.elvitor.student.architecture;

import dagger.Module;

@Module(library = true)
public class ArchitectureModule {
}
