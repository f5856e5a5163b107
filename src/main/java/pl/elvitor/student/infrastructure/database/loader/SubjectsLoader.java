/*
 * Loads the subjects of the current school year on a background thread and pushes them into the
 * shared SubjectArrayAdapter. LoaderManager calls onCreateLoader for a loader that asks DbManager
 * for the current year and queries SubjectDao with that year's id. onLoadFinished then refreshes
 * each result and hands the survivors to the adapter, and onLoaderReset empties the adapter. The
 * four dependencies arrive by field injection.
 */
package pl.elvitor.student.infrastructure.database.loader;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;

import de.greenrobot.dao.DaoException;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.elvitor.student.architecture.Injector;
import pl.elvitor.student.infrastructure.database.DbManager;
import pl.elvitor.student.infrastructure.database.dao.SubjectDao;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;
import pl.elvitor.student.infrastructure.database.model.Subject;
import pl.elvitor.student.ui.adapters.SubjectArrayAdapter;

@SuppressWarnings("unused")
public class SubjectsLoader implements LoaderManager.LoaderCallbacks<List<Subject>> {

    private static String textColumn = SubjectDao.Properties.SubjectName.columnName;
    /**
     * Sorts by the subject name column using SQLite's LOCALIZED collation, so names follow the
     * device locale's ordering.
     */
    private static String orderBy = textColumn + " COLLATE LOCALIZED ASC";
    @Inject Context context;
    @Inject DbManager dbManager;
    @Inject SubjectArrayAdapter subjectArrayAdapter;
    @Inject @Named("read") SubjectDao subjectDao;

    public SubjectsLoader() {
        Injector.inject(this);
    }

    @Override
    public Loader<List<Subject>> onCreateLoader(int id, Bundle args) {
        // The id and args are ignored, so every id yields the same kind of loader.
        return new AsyncTaskLoader<List<Subject>>(context) {

            @Override
            public List<Subject> loadInBackground() {
                SchoolYear currentSchoolYear = dbManager.getCurrentSchoolYear();
                // When a current year exists, its id fills the single ? placeholder, so only rows
                // with that SCHOOL_YEAR_ID come back, sorted by orderBy; with no current year the
                // result is null.
                return currentSchoolYear != null ? subjectDao.queryDeep(" WHERE SCHOOL_YEAR_ID=? ORDER BY "
                        + orderBy, String.valueOf(currentSchoolYear.getId())) : null;
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<List<Subject>> loader, List<Subject> subjectsList) {
        // A null list means there is no current school year, so there is nothing to show
        if (subjectsList == null) {
            return;
        }
        // Drop subjects that can no longer be refreshed from the database
        for (Iterator<Subject> iterator = subjectsList.iterator(); iterator.hasNext(); ) {
            Subject s = iterator.next();
            try {
                s.refresh();
            } catch (DaoException e) {
                // Removing through the iterator keeps the loop valid; removing from the list
                // directly would cause a ConcurrentModificationException on the next step.
                iterator.remove();
            }
        }
        subjectArrayAdapter.updateSubjectData(subjectsList);
    }

    @Override
    public void onLoaderReset(Loader<List<Subject>> loader) {
        subjectArrayAdapter.clear();
    }

}
