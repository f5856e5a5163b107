/*
 * Lists subjects from a loader in a swipe-to-dismiss list, opens a subject's details on tap and
 * asks the host activity to open the add-subject screen from the menu. Injection in onCreate
 * precedes onActivityCreated and onViewCreated, which use the injected loader and adapter. A swipe
 * removes the subject from the adapter only. SubjectManager deletes it from the database when the
 * Undoable is discarded, which onStop forces for pending undos, and undo reinserts it at its
 * former position.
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

import pl.elvitor.student.R;
import pl.elvitor.student.architecture.Injector;
import pl.elvitor.student.infrastructure.database.SubjectManager;
import pl.elvitor.student.infrastructure.database.dao.SubjectDao;
import pl.elvitor.student.infrastructure.database.loader.SubjectsLoader;
import pl.elvitor.student.infrastructure.database.model.Subject;
import pl.elvitor.student.ui.adapters.SubjectArrayAdapter;
import pl.elvitor.student.ui.custom.SwipeDismissList;
import pl.elvitor.student.ui.interfaces.MenuAddItemNavigation;
import pl.elvitor.student.ui.subject.AddSubjectActivity;
import pl.elvitor.student.ui.subject.SubjectDetailsFragment;
import pl.elvitor.student.ui.subject.SubjectMasterActivity;

public class SubjectListFragment extends ListFragment {

    /**
     * Injected fields stay null until Injector.inject runs in onCreate.
     */
    @Inject
    SubjectManager subjectManager;
    @Inject
    SubjectsLoader subjectsLoader;
    @Inject
    SubjectArrayAdapter subjectArrayAdapter;

    /**
     * Cast from the host in onAttach; a host that does not implement MenuAddItemNavigation makes
     * that cast throw.
     */
    private MenuAddItemNavigation menuAddItemNavigation;
    private SwipeDismissList swipeList;


    private static String textColumn = SubjectDao.Properties.SubjectName.columnName;
    /**
     * Yields the subject-name column followed by COLLATE LOCALIZED ASC, which sorts by the device
     * locale's rules.
     */
    private static String orderBy = textColumn + " COLLATE LOCALIZED ASC";


    public static SubjectListFragment newInstance() {
        return new SubjectListFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Injector.inject(this);

        setHasOptionsMenu(true);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loader id 1 must not collide with any other loader on this fragment's LoaderManager.
        getLoaderManager().initLoader(1, null, subjectsLoader).forceLoad();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_subjects, container, false);
        TypefaceHelper.typeface(view);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Restarting forces a fresh query on each resume; invalidateViews then redraws the rows
        // already on screen.
        getLoaderManager().restartLoader(1, null, subjectsLoader).forceLoad();
        getListView().invalidateViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // This is set on the ListView itself, and onListItemClick reads items from
        // subjectArrayAdapter, not from getListAdapter.
        getListView().setAdapter(subjectArrayAdapter);


        // Created after the view exists; onStop assumes swipeList is already set.
        swipeList = new SwipeDismissList(getListView(), swipeCallback, SwipeDismissList.UndoMode.MULTI_UNDO);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        menuAddItemNavigation = (MenuAddItemNavigation) activity;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pending swipes are committed here through their discard callbacks, which delete the
        // subjects through SubjectManager.
        swipeList.discardUndo();
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = new Intent(getActivity(), SubjectMasterActivity.class);
        // Sends the subject's own id, taken from the adapter item at the tapped position.
        intent.putExtra(SubjectDetailsFragment.SUBJECT_ID_EXTRA, subjectArrayAdapter.getItem(position).getId());
        // This fragment declares no onActivityResult, so any result is not handled here.
        startActivityForResult(intent, SubjectDetailsFragment.DEL_SUBJECT_REQ_CODE);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.subject_add, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts true so the add-subject case needs no assignment; other items fall back to the
        // superclass.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_add_subject:
                // No params are passed, so no subject id goes with this request.
                menuAddItemNavigation.showActivity(AddSubjectActivity.ADD_SUBJECT_FRAGMENT_CODE);
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    SwipeDismissList.OnDismissCallback swipeCallback = new SwipeDismissList.OnDismissCallback() {
        @Override
        public SwipeDismissList.Undoable onDismiss(AbsListView listView, final int position) {
            // Captured before removal so the Undoable keeps the subject after its row is gone.
            final Subject subject = subjectArrayAdapter.getItem(position);
            subjectArrayAdapter.remove(subject);

            return new SwipeDismissList.Undoable() {
                @Override
                public void undo() {
                    subjectArrayAdapter.insert(subject, position);
                }

                @Override
                public void discard() {
                    // This is the only point where a swipe deletes the subject from the database.
                    subjectManager.deleteSubjectFromDatabase(subject.getId());
                }
            };
        }
    };
}
