/*
 * Empty Dagger module, complete and library, contributing no bindings or injection targets.
 */
package pl.elvitor.student.providers;

import dagger.Module;

@Module(library = true, complete = true)
public class DataModule {

    public DataModule() {
    }

}
