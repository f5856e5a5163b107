/*
 * Finds the active school year through a read-qualified SchoolYearDao that is injected when the
 * object is constructed.
 */
package pl.elvitor.student.infrastructure.database;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.elvitor.student.architecture.Injector;
import pl.elvitor.student.infrastructure.database.dao.SchoolYearDao;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;

public class DbManager {

    @Inject
    @Named("read")
    SchoolYearDao schoolYearDao;

    public DbManager() {
        Injector.inject(this);
    }

    public SchoolYear getCurrentSchoolYear() {
        // An empty table returns null without calling loadAll.
        if (schoolYearDao.count() == 0) {
            return null;
        }

        List<SchoolYear> years = schoolYearDao.loadAll();
        // The first row in load order with the active flag set is returned. If no row is active,
        // the result is null, the same as for an empty table.
        for (SchoolYear year : years) {
            if (year.getIsActive()) {
                return year;
            }
        }

        return null;
    }
}
