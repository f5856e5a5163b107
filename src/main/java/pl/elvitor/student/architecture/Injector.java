/*
 * Holds a single static Dagger object graph and injects fields into any object against it.
 */
package pl.elvitor.student.architecture;

import android.app.Application;

import dagger.ObjectGraph;

import pl.elvitor.student.architecture.dagger.Modules;

public final class Injector {

    private static ObjectGraph objectGraph;

    private Injector() {
    }

    public static void initDaggerObjectGraph(Application baseApplication) {
        // Replaces any earlier graph. Until this runs, objectGraph is null and inject throws
        // NullPointerException.
        objectGraph = ObjectGraph.create(Modules.getModules(baseApplication));
    }

    public static void inject(Object object) {
        objectGraph.inject(object);
    }
}
