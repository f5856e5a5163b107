/*
 * Lists the stored notes, opens one on tap, asks the host to show the add screen from the menu,
 * and removes notes by swipe with undo. The lifecycle order matters: onAttach casts the host to
 * MenuAddItemNavigation, onCreate injects the loader, adapter and dao, onActivityCreated starts
 * loading, and onViewCreated attaches the swipe handler and adapter. A swipe yields an Undoable
 * whose undo restores the row and whose discard deletes the note through the dao. onStop gives up
 * any undo still pending.
 */
package pl.elvitor.student.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.norbsoft.typefacehelper.TypefaceHelper;

import javax.inject.Inject;
import javax.inject.Named;

import pl.elvitor.student.R;
import pl.elvitor.student.architecture.Injector;
import pl.elvitor.student.infrastructure.database.dao.NoteDao;
import pl.elvitor.student.infrastructure.database.loader.NotesLoader;
import pl.elvitor.student.infrastructure.database.model.Note;
import pl.elvitor.student.providers.LoaderIdProvider;
import pl.elvitor.student.ui.adapters.NoteAdapter;
import pl.elvitor.student.ui.custom.SwipeDismissList;
import pl.elvitor.student.ui.interfaces.MenuAddItemNavigation;
import pl.elvitor.student.ui.note.AddNoteActivity;
import pl.elvitor.student.ui.note.NoteDetailsFragment;
import pl.elvitor.student.ui.note.NoteMasterActivity;

/**
 * Swipe-to-dismiss list of notes. A swiped note leaves only the adapter at first and is deleted
 * from the database only when its undo is discarded.
 */
public class NoteListFragment extends ListFragment {

    /**
     * Left package-private so NoteListFragment$$InjectAdapter can assign them; the dao is the
     * instance bound under "read".
     */
    @Inject NotesLoader notesLoader;
    @Inject NoteAdapter noteAdapter;
    @Inject @Named("read") NoteDao noteDao;

    private MenuAddItemNavigation menuAddItemNavigation;
    private SwipeDismissList swipeList;

    public static NoteListFragment newInstance() {
        return new NoteListFragment();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before notesLoader and noteAdapter are used in onActivityCreated and
        // onViewCreated, or those calls get null.
        Injector.inject(this);
        // Enables the onCreateOptionsMenu and onOptionsItemSelected callbacks for this fragment.
        setHasOptionsMenu(true);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // notesLoader is passed as the LoaderCallbacks; an existing loader under this id is
        // reused, and forceLoad begins the query right away.
        getLoaderManager().initLoader(LoaderIdProvider.NOTE_LOADER_ID, null, notesLoader).forceLoad();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_notes, container, false);
        TypefaceHelper.typeface(view);
        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list view exists only once the view is created, which is why the swipe handler is
        // built here.
        swipeList = new SwipeDismissList(getListView(), swipeCallback, SwipeDismissList.UndoMode.MULTI_UNDO);
        setListAdapter(noteAdapter);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_note) {
            menuAddItemNavigation.showActivity(AddNoteActivity.ADD_NOTE_FRAGMENT_CODE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes items already in the menu before inflating note_add, so the add action is the
        // only one this fragment shows.
        menu.clear();
        inflater.inflate(R.menu.note_add, menu);
    }

    @Override public void onResume() {
        super.onResume();
        // Restarts on every resume so notes added or changed on other screens show up.
        getLoaderManager().restartLoader(LoaderIdProvider.NOTE_LOADER_ID, null, notesLoader).forceLoad();
    }

    @Override public void onStop() {
        super.onStop();
        // Leaving the screen ends the undo window, so pending swipes proceed to discard and the
        // note delete.
        swipeList.discardUndo();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity doesn't implement MenuAddItemNavigation.
        menuAddItemNavigation = (MenuAddItemNavigation) activity;
    }

    @Override public void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = new Intent(getActivity(), NoteMasterActivity.class);
        // NoteMasterActivity reads the id under "noteId".
        intent.putExtra(NoteDetailsFragment.NOTE_ID_EXTRA, noteAdapter.getItemId(position));
        startActivity(intent);
    }

    SwipeDismissList.OnDismissCallback swipeCallback = new SwipeDismissList.OnDismissCallback() {
        @Override public SwipeDismissList.Undoable onDismiss(AbsListView listView, final int position) {
            // The note and its index are kept for the Undoable: swiping row 1 of X, Y, Z removes
            // Y, and undo inserts Y back at index 1.
            final Note note = noteAdapter.getItem(position);
            noteAdapter.remove(note);

            return new SwipeDismissList.Undoable() {
                @Override public void undo() {
                    noteAdapter.insert(note, position);
                }

                @Override public void discard() {
                    // Uses the captured note's id; the adapter row was removed at swipe time, so
                    // only the database changes here.
                    noteDao.deleteByKey(note.getId());
                }
            };
        }
    };
}
