/*
 * Loader callbacks that query the current school year's notes on a background thread and give them
 * to NoteAdapter. The constructor performs injection, so the context, the DAO and DbManager exist
 * before LoaderManager calls onCreateLoader. Loaded notes update the adapter, and resetting the
 * loader clears it.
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
import pl.elvitor.student.infrastructure.database.dao.NoteDao;
import pl.elvitor.student.infrastructure.database.model.Note;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;
import pl.elvitor.student.ui.adapters.NoteAdapter;

public class NotesLoader implements LoaderManager.LoaderCallbacks<List<Note>> {

    @Inject
    Context context;
    @Inject
    @Named("read")
    NoteDao noteDao;
    @Inject
    NoteAdapter noteAdapter;
    @Inject
    DbManager dbManager;

    public NotesLoader() {
        Injector.inject(this);
    }

    @Override
    public Loader<List<Note>> onCreateLoader(int i, Bundle bundle) {
        // The id and bundle are ignored, and each call returns a new loader using the injected
        // context.
        return new AsyncTaskLoader<List<Note>>(context) {
            @Override
            public List<Note> loadInBackground() {
                // queryDeep also loads related entities. T is the alias of the note table. There
                // is no ORDER BY, so rows arrive in whatever order SQLite returns them. With no
                // current school year the list is empty.
                SchoolYear currentSchoolYear = dbManager.getCurrentSchoolYear();
                return currentSchoolYear != null ? noteDao.queryDeep("WHERE T.'SCHOOL_YEAR_ID'=?", String.valueOf(currentSchoolYear.getId())) : new ArrayList<Note>();
            }
        };
    }

    @Override
    public void onLoadFinished(Loader<List<Note>> loader, List<Note> data) {
        // Receives on the main thread the list from loadInBackground, empty when there is no
        // current school year.
        noteAdapter.updateNoteData(data);
    }

    @Override
    public void onLoaderReset(Loader<List<Note>> loader) {
        // Clears the adapter so no rows from the released loader stay on screen.
        noteAdapter.clear();
    }
}
