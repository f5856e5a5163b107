package pl.elvitor.student;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.elvitor.student.architecture.ArchitectureModule;
import pl.elvitor.student.infrastructure.database.DbMobule;
import pl.elvitor.student.providers.DataModule;
import pl.elvitor.student.ui.UiModule;

/**
 * Root module of the graph: it hands the Application to the included modules, which are
 * incomplete without it.
 */
@Module(
        includes = {
                UiModule.class,
                DbMobule.class,
                DataModule.class,
                ArchitectureModule.class
        },
        library = true
)
public class AppModule {

    // This is the single instance handed to every binding of Application. The constructor does not
    // check it for null.
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    // @Singleton lets the graph cache the result. The module returns the same reference on every
    // call anyway.
    @Provides
    @Singleton
    Application provideApplication() {
        return application;
    }
}
