/*
 * Settings backed by SharedPreferences and the school year table. The constructor pulls its
 * dependencies from the global graph, so the graph must already be built.
 */
package pl.elvitor.student.domain.settings;

import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Named;

import pl.elvitor.student.architecture.Injector;
import pl.elvitor.student.infrastructure.database.dao.SchoolYearDao;

public class StudentSettings implements Settings {

    private static final String WELCOME_VIEW_KEY = "welcome_view";

    @Inject
    @Named("read")
    SchoolYearDao schoolYearDao;

    @Inject
    SharedPreferences preferences;

    public StudentSettings() {
        Injector.inject(this);
    }

    @Override
    public boolean isFirstRun() {
        // True while the school year table has no rows.
        return schoolYearDao.count() == 0;
    }

    @Override
    public boolean hasWelcomeView() {
        // A missing key reads as true, so this stays true until setHasWelcomeView stores false.
        return preferences.getBoolean(WELCOME_VIEW_KEY, true);
    }

    @Override
    public void setHasWelcomeView() {
        // commit writes synchronously before returning.
        preferences.edit().putBoolean(WELCOME_VIEW_KEY, false).commit();
    }
}
