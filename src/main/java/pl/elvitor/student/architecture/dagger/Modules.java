/*
 * Supplies the module list for the object graph: a single AppModule built from the given
 * application.
 */
package pl.elvitor.student.architecture.dagger;

import android.app.Application;

import pl.elvitor.student.AppModule;

public final class Modules {

    private Modules() {
    }

    public static Object[] getModules(Application baseApplication) {
        return new Object[]{new AppModule(baseApplication),};
    }
}
