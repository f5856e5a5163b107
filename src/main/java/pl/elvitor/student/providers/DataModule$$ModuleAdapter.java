package pl.elvitor.student.providers;

import dagger.internal.ModuleAdapter;

/**
 * A manager of modules and plugin entry points.
 * This type of class is automatically created by Dagger.
 */
public final class DataModule$$ModuleAdapter extends ModuleAdapter<DataModule> {

    private static final String[] INJECTS = {
    };

    private static final Class<?>[] STATIC_INJECTIONS = {
    };

    private static final Class<?>[] INCLUDES = {
    };

    public DataModule$$ModuleAdapter() {
        // Argument order is injects, static injections, overrides (false), includes, complete
        // (true) and library (true). These must match the @Module annotation.
        super(DataModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
    }
    
    @Override public DataModule newModule() {
        return new DataModule();
    }
}
