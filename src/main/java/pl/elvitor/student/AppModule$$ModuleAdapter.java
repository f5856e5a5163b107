package pl.elvitor.student;

import android.app.Application;

import dagger.internal.BindingsGroup;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

import pl.elvitor.student.architecture.ArchitectureModule;
import pl.elvitor.student.infrastructure.database.DbMobule;
import pl.elvitor.student.providers.DataModule;
import pl.elvitor.student.ui.UiModule;

/**
 * A manager of modules and plugin entry points.
 * This type of class is automatically created by Dagger.
 */
public final class AppModule$$ModuleAdapter extends ModuleAdapter<AppModule> {

    /**
     * AppModule declares no injects, so this adapter adds no entry points to the graph.
     */
    private static final String[] INJECTS = {
    };

    /**
     * AppModule requests no static injections.
     */
    private static final Class<?>[] STATIC_INJECTIONS = {
    };

    /**
     * The modules listed in AppModule's includes; Dagger loads each one through its own adapter.
     */
    private static final Class<?>[] INCLUDES = {
            UiModule.class,
            DbMobule.class,
            DataModule.class,
            ArchitectureModule.class,
    };

    /**
     * The order of these arguments must follow ModuleAdapter's constructor. Reordering the
     * booleans would silently change how Dagger validates the graph.
     */
    public AppModule$$ModuleAdapter() {
        // overrides is false, complete is true and library is true, matching the @Module
        // annotation on AppModule. No newModule(): AppModule has no no-arg constructor and is
        // always passed in by Modules.
        super(AppModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
    }

    @Override
    public void getBindings(BindingsGroup map, AppModule module) {
        // This is the Application key that the other modules' adapters request.
        map.contributeProvidesBinding("android.app.Application",
                new ProvideApplicationProvidesAdapter(module));
    }

    /**
     * A {@link ProvidesBinding @Provides} method's binding.
     */
    public static final class ProvideApplicationProvidesAdapter extends ProvidesBinding<Application> implements Provider<Application> {
        private final AppModule module;

        public ProvideApplicationProvidesAdapter(AppModule module) {
            // The key must equal the one used in getBindings. The second argument true makes the
            // binding a singleton, matching @Singleton on provideApplication.
            super("android.app.Application", true, "pl.elvitor.student.AppModule", "provideApplication");
            this.module = module;
            // Library bindings are not reported as unused when nothing in the graph requests them.
            setLibrary(true);
        }

        @Override
        public Application get() {
            // Every call returns the Application the module was built with.
            return module.provideApplication();
        }
    }
}
