/*
 * Shows the stored homework in a list and lets the user open, add or swipe away entries. Each
 * lifecycle step relies on the one before it. onAttach takes the host as MenuAddItemNavigation,
 * onCreate fills the injected fields, onActivityCreated starts the loader, and onViewCreated binds
 * the adapter and the swipe handler to the list. The swipe callback returns an Undoable whose undo
 * puts the row back and whose discard deletes it through the dao. onStop discards whatever is
 * still pending.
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
import pl.elvitor.student.infrastructure.database.dao.HomeworkDao;
import pl.elvitor.student.infrastructure.database.loader.HomeworksLoader;
import pl.elvitor.student.infrastructure.database.model.Homework;
import pl.elvitor.student.providers.LoaderIdProvider;
import pl.elvitor.student.ui.adapters.HomeworkAdapter;
import pl.elvitor.student.ui.custom.SwipeDismissList;
import pl.elvitor.student.ui.homework.AddHomeworkActivity;
import pl.elvitor.student.ui.homework.HomeworkDetailsFragment;
import pl.elvitor.student.ui.homework.HomeworkMasterActivity;
import pl.elvitor.student.ui.interfaces.MenuAddItemNavigation;

/**
 * Swipe-to-dismiss list of homework. A swiped entry leaves only the adapter at first and is
 * deleted from the database only when its undo is discarded.
 */
public class HomeworkListFragment extends ListFragment {

    /**
     * Package-private so the inject adapter in this package can assign them; the dao is the one
     * bound under the "read" name.
     */
    @Inject HomeworksLoader homeworksLoader;
    @Inject HomeworkAdapter homeworkAdapter;
    @Inject @Named("read") HomeworkDao homeworkDao;

    private MenuAddItemNavigation menuAddItemNavigation;
    private SwipeDismissList swipeList;

    public static HomeworkListFragment newInstance() {
        return new HomeworkListFragment();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before onActivityCreated and onViewCreated, which use homeworksLoader and
        // homeworkAdapter and would find them null otherwise.
        Injector.inject(this);
        // Without this the options menu callbacks below are never called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The loader object also serves as the LoaderCallbacks; initLoader reuses a loader already
        // kept under this id, and forceLoad starts loading at once.
        getLoaderManager().initLoader(LoaderIdProvider.HOMEWORK_LOADER_ID, null, homeworksLoader).forceLoad();
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_homeworks, container, false);
        TypefaceHelper.typeface(view);
        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getListView needs the created view, so the swipe handler is set up here and not in
        // onCreate.
        swipeList = new SwipeDismissList(getListView(), swipeCallback, SwipeDismissList.UndoMode.MULTI_UNDO);
        setListAdapter(homeworkAdapter);
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_homework) {
            menuAddItemNavigation.showActivity(AddHomeworkActivity.ADD_HOMEWORK_FRAGMENT_CODE);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items already placed in the menu, so only the items from
        // homework_add remain.
        menu.clear();
        inflater.inflate(R.menu.homework_add, menu);
    }

    @Override public void onResume() {
        super.onResume();
        // Restarts on every resume so homework added or changed on other screens shows up.
        getLoaderManager().restartLoader(LoaderIdProvider.HOMEWORK_LOADER_ID, null, homeworksLoader).forceLoad();
    }

    @Override public void onStop() {
        super.onStop();
        // Gives up the pending undos when the screen is left, so swiped entries go on to their
        // discard and the database delete.
        swipeList.discardUndo();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that doesn't implement MenuAddItemNavigation makes this cast throw
        // ClassCastException.
        menuAddItemNavigation = (MenuAddItemNavigation) activity;
    }

    @Override public void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = new Intent(getActivity(), HomeworkMasterActivity.class);
        intent.putExtra(HomeworkDetailsFragment.HOMEWORK_ID_EXTRA, homeworkAdapter.getItemId(position));
        startActivity(intent);
    }

    SwipeDismissList.OnDismissCallback swipeCallback = new SwipeDismissList.OnDismissCallback() {
        @Override public SwipeDismissList.Undoable onDismiss(AbsListView listView, final int position) {
            // The item and position are captured before removal, so undo re-inserts at the same
            // index: swiping row 2 of A, B, C, D removes C, and undo puts C back at 2.
            final Homework homework = homeworkAdapter.getItem(position);
            homeworkAdapter.remove(homework);

            return new SwipeDismissList.Undoable() {
                @Override public void undo() {
                    homeworkAdapter.insert(homework, position);
                }

                @Override public void discard() {
                    // Deletes by the captured id; the row is already gone from the adapter, so the
                    // list needs no change here.
                    homeworkDao.deleteByKey(homework.getId());
                }
            };
        }
    };
}
