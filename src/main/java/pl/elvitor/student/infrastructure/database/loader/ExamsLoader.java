/*
 * Loader callbacks that fetch the current school year's exams off the main thread and hand them to
 * ExamAdapter. The constructor fills the injected fields, so the context, the DAO and DbManager
 * are in place before LoaderManager calls onCreateLoader. Results go to the adapter when loading
 * ends, and the adapter is emptied when the loader is reset.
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
import pl.elvitor.student.infrastructure.database.dao.ExamDao;
import pl.elvitor.student.infrastructure.database.model.Exam;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;
import pl.elvitor.student.ui.adapters.ExamAdapter;

public class ExamsLoader implements LoaderManager.LoaderCallbacks<List<Exam>> {

    @Inject
    Context context;
    @Inject
    @Named("read")
    ExamDao examDao;
    @Inject
    ExamAdapter examAdapter;
    @Inject
    DbManager dbManager;
    /**
     * orderBy is built at field initialization from the column name of the Deadline property,
     * giving that name followed by COLLATE LOCALIZED ASC, where LOCALIZED is Android's
     * locale-aware text collation.
     */
    private String textColumn = ExamDao.Properties.Deadline.columnName;
    private String orderBy = textColumn + " COLLATE LOCALIZED ASC";

    public ExamsLoader() {
        Injector.inject(this);
    }

    @Override
    public Loader<List<Exam>> onCreateLoader(int i, Bundle bundle) {
        // The loader id and bundle are not used; each call makes a new loader tied to the injected
        // context.
        return new AsyncTaskLoader<List<Exam>>(context) {
            @Override
            public List<Exam> loadInBackground() {
                // queryDeep also loads related entities. T is the alias of the exam table, and the
                // current school year id is bound as a string parameter. With no current school
                // year the list is empty.
                SchoolYear currentSchoolYear = dbManager.getCurrentSchoolYear();
                return currentSchoolYear != null ? examDao.queryDeep("WHERE T.'SCHOOL_YEAR_ID'=? ORDER BY " + orderBy, String.valueOf(currentSchoolYear.getId())) : new ArrayList<Exam>();
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<List<Exam>> loader, List<Exam> data) {
        // Runs on the main thread with the list from loadInBackground, which is empty when there
        // is no current school year.
        examAdapter.updateExamData(data);
    }

    @Override
    public void onLoaderReset(Loader<List<Exam>> loader) {
        // Empties the adapter so it no longer shows data from the loader being released.
        examAdapter.clear();
    }
}
