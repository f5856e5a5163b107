/*
 * Loader callbacks that read the current school year's homework in the background and pass it to
 * HomeworkAdapter. Injection happens in the constructor, which means the context, the DAO and
 * DbManager are set before LoaderManager asks for a loader. Finished results update the adapter,
 * and a reset clears it.
 */
package pl.elvitor.student.infrastructure.database.loader;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.support.v4.content.Loader;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.elvitor.student.architecture.Injector;
import pl.elvitor.student.infrastructure.database.DbManager;
import pl.elvitor.student.infrastructure.database.dao.HomeworkDao;
import pl.elvitor.student.infrastructure.database.model.Homework;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;
import pl.elvitor.student.ui.adapters.HomeworkAdapter;

public class HomeworksLoader implements LoaderManager.LoaderCallbacks<List<Homework>> {

    @Inject
    Context context;
    @Inject
    @Named("read")
    HomeworkDao homeworkDao;
    @Inject
    HomeworkAdapter homeworkAdapter;
    @Inject
    DbManager dbManager;

    public HomeworksLoader() {
        Injector.inject(this);
    }

    @Override
    public Loader<List<Homework>> onCreateLoader(int i, Bundle bundle) {
        // Neither the loader id nor the bundle affects the query; a new loader bound to the
        // injected context is returned on each call.
        return new AsyncTaskLoader<List<Homework>>(context) {
            @Override
            public List<Homework> loadInBackground() {
                // queryDeep also loads related entities. T is the alias of the homework table.
                // There is no ORDER BY, so rows arrive in whatever order SQLite returns them. With
                // no current school year the list is empty.
                SchoolYear currentSchoolYear = dbManager.getCurrentSchoolYear();
                return currentSchoolYear != null ? homeworkDao.queryDeep("WHERE T.'SCHOOL_YEAR_ID'=?", String.valueOf(currentSchoolYear.getId())) : new ArrayList<Homework>();
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<List<Homework>> loader, List<Homework> data) {
        // Called on the main thread with the list loadInBackground produced, empty when no school
        // year is current.
        homeworkAdapter.updateHomeworkData(data);
    }

    @Override
    public void onLoaderReset(Loader<List<Homework>> loader) {
        // Clears the adapter so it drops rows that came from the loader being reset.
        homeworkAdapter.clear();
    }
}
