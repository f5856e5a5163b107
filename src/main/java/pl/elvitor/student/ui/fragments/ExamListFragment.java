/*
 * Lists exams from a loader in a swipe-to-dismiss list, opens an exam's details on tap and asks
 * the host activity to open the add screen from the menu. Dependencies are injected in onCreate,
 * before onActivityCreated starts the loader and onViewCreated binds the adapter, so that order
 * must hold. A swipe removes the exam only from the adapter. The database row is deleted only when
 * the returned Undoable is discarded, which onStop forces for pending undos, while undo puts the
 * exam back at its old position.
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
import pl.elvitor.student.infrastructure.database.dao.ExamDao;
import pl.elvitor.student.infrastructure.database.loader.ExamsLoader;
import pl.elvitor.student.infrastructure.database.model.Exam;
import pl.elvitor.student.providers.LoaderIdProvider;
import pl.elvitor.student.ui.adapters.ExamAdapter;
import pl.elvitor.student.ui.custom.SwipeDismissList;
import pl.elvitor.student.ui.exam.AddExamActivity;
import pl.elvitor.student.ui.exam.ExamDetailsFragment;
import pl.elvitor.student.ui.exam.ExamMasterActivity;
import pl.elvitor.student.ui.interfaces.MenuAddItemNavigation;

public class ExamListFragment extends ListFragment {

    public static final String EXAM_SAVE_RESULT = "examDataResult";
    public static final String EXAM_ID_EXTRA = "exam_id";

    /**
     * These stay null until Injector.inject runs in onCreate, so no earlier callback may use them.
     */
    @Inject ExamsLoader examsLoader;
    @Inject ExamAdapter examAdapter;
    /**
     * The read-named ExamDao binding, used here only to delete a row once a swipe is discarded.
     */
    @Inject @Named("read") ExamDao examDao;
    
    private MenuAddItemNavigation menuAddItemNavigation;
    private SwipeDismissList swipeList;


    public static ExamListFragment newInstance() {
        return new ExamListFragment();
    }

    private void deleteExamFromDatabase(long examId) {
        examDao.deleteByKey(examId);
    }

    @Override
   public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before onActivityCreated and onViewCreated, which read the injected loader and
        // adapter.
        Injector.inject(this);

        setHasOptionsMenu(true);
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // forceLoad starts a load even when the loader already holds data.
        getLoaderManager().initLoader(LoaderIdProvider.EXAM_LOADER_ID, null, examsLoader).forceLoad();
   }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_exams, container, false);
        TypefaceHelper.typeface(view);
        return view;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setHasOptionsMenu(true);

        // Built here because getListView needs the inflated view; onStop calls swipeList and
        // relies on it being set by then.
        swipeList = new SwipeDismissList(getListView(), swipeCallback, SwipeDismissList.UndoMode.MULTI_UNDO);
        setListAdapter(examAdapter);
    }


    @Override public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()){
            case R.id.action_add_exam:
                // No params are passed, so no exam id goes with this request.
                menuAddItemNavigation.showActivity(AddExamActivity.ADD_EXAM_FRAGMENT_CODE);
                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first drops items added by others, leaving only the add-exam action.
        menu.clear();
        inflater.inflate(R.menu.exam_add, menu);
    }


    @Override public void onResume() {
        super.onResume();
        // Restarting drops the loader's previous data and forceLoad queries again on every resume,
        // so the list is reloaded after returning from another screen.
        getLoaderManager().restartLoader(LoaderIdProvider.EXAM_LOADER_ID, null, examsLoader).forceLoad();
    }

    @Override public void onStop() {
        super.onStop();
        // Pending swipes are committed here through their discard callbacks, which delete the
        // exams from the database.
        swipeList.discardUndo();
    }

    @Override public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement MenuAddItemNavigation, or this cast throws ClassCastException.
        menuAddItemNavigation = (MenuAddItemNavigation) activity;
    }

    @Override public void onListItemClick(ListView l, View v, int position, long id) {
        Intent intent = new Intent(getActivity(), ExamMasterActivity.class);
        // The id is taken from the adapter for the tapped position, not from the id argument;
        // ExamMasterActivity reads it back under this same key.
        intent.putExtra(ExamDetailsFragment.EXAM_ID_EXTRA, examAdapter.getItemId(position));
        startActivity(intent);
    }

    SwipeDismissList.OnDismissCallback swipeCallback = new SwipeDismissList.OnDismissCallback() {
        @Override public SwipeDismissList.Undoable onDismiss(AbsListView listView, final int position) {
            // The exam is captured before removal so undo and discard still hold it after the row
            // leaves the adapter.
            final Exam exam = examAdapter.getItem(position);
            examAdapter.remove(exam);

            return new SwipeDismissList.Undoable() {
                @Override public void undo() {
                    examAdapter.insert(exam, position);
                }

                @Override public void discard() {
                    // Only here does a swipe reach the database; until then the exam is gone from
                    // the adapter alone.
                    deleteExamFromDatabase(exam.getId());
                }
            };
        }
    };

}
