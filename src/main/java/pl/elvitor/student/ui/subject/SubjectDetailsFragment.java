/*
 * Shows one subject's name, teacher, average and marks, and lets marks be removed by swiping with
 * undo. The subject id comes in as a fragment argument built by init; onCreate reads it,
 * onViewCreated wires the adapter and swipe list, and onResume reloads everything from the
 * database. A swiped mark leaves the adapter at once but is deleted from the database only when
 * its undo is discarded, after which the subject average and the current school-year average are
 * recomputed and saved. Menu actions ask the hosting activity, which must implement
 * MenuAddItemNavigation, to open the edit or add-mark screen.
 */
package pl.elvitor.student.ui.subject;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.norbsoft.typefacehelper.TypefaceHelper;

import javax.inject.Inject;
import javax.inject.Named;

import pl.elvitor.student.R;
import pl.elvitor.student.architecture.Injector;
import pl.elvitor.student.infrastructure.database.SubjectManager;
import pl.elvitor.student.infrastructure.database.dao.SchoolYearDao;
import pl.elvitor.student.infrastructure.database.dao.SubjectDao;
import pl.elvitor.student.infrastructure.database.dao.SubjectMarkDao;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;
import pl.elvitor.student.infrastructure.database.model.Subject;
import pl.elvitor.student.infrastructure.database.model.SubjectMark;
import pl.elvitor.student.ui.adapters.MarkArrayAdapter;
import pl.elvitor.student.ui.custom.SwipeDismissList;
import pl.elvitor.student.ui.interfaces.MenuAddItemNavigation;

public class SubjectDetailsFragment extends ListFragment implements AdapterView.OnItemLongClickListener {
    public static final String SUBJECT_ID_EXTRA = "subjectId";
    public static final String MARK_ID = "markId";
    public static final int DEL_SUBJECT_REQ_CODE = 100;

    @Inject
    @Named("read")
    SubjectMarkDao subjectMarkDao;

    @Inject
    @Named("read")
    SubjectDao subjectDao;

    @Inject
    @Named("read")
    SchoolYearDao schoolYearDao;

    @Inject SubjectManager subjectManager;

    @InjectView(android.R.id.list) ListView listViewMarks;
    @InjectView(R.id.txt_subject_details_name) TextView textViewSubjectName;
    @InjectView(R.id.txt_subject_details_avearage) TextView textViewSubjectAvearage;
    @InjectView(R.id.tv_teacher_name) TextView tvTeacherName;

    /**
     * -1 means no id was supplied; swipe setup and database deletion are both skipped for it.
     */
    private long subjectId = -1;
    private SwipeDismissList swipeList;
    private MarkArrayAdapter markArrayAdapter;
    private MenuAddItemNavigation menuAddItemNavigation;

    /**
     * Removing from the adapter changes only what is shown; undo puts the same mark back at its
     * old position, and discard is the only path that touches the database. For example, swiping
     * row 2 and then undoing puts the mark back as row 2.
     */
    SwipeDismissList.OnDismissCallback swipeCallback = new SwipeDismissList.OnDismissCallback() {
        @Override
        public SwipeDismissList.Undoable onDismiss(AbsListView listView, final int position) {
            final SubjectMark mark = markArrayAdapter.getItem(position);
            markArrayAdapter.remove(mark);
            return new SwipeDismissList.Undoable() {
                @Override
                public void undo() {
                    markArrayAdapter.insert(mark, position);
                }

                @Override
                public void discard() {
                    deleteMarkFromDatabase(mark.getId());
                }
            };
        }
    };

    /**
     * The id goes into the arguments bundle, which is what onCreate reads back, rather than into a
     * field set on the new instance.
     */
    public static SubjectDetailsFragment init(long subjectId) {
        SubjectDetailsFragment subjectDetailsFragment = new SubjectDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putLong(SUBJECT_ID_EXTRA, subjectId);
        subjectDetailsFragment.setArguments(bundle);
        return subjectDetailsFragment;
    }

    private void deleteMarkFromDatabase(long markId) {
        if (markId != -1 && subjectId != -1) {
            subjectMarkDao.deleteByKey(markId);
            // The mark is deleted before the averages are recomputed, so neither the subject
            // average nor the school-year average still counts it; the view is reloaded last to
            // show the new values.
            updateSubjectAvearage();

            SchoolYear schoolYear = subjectManager.updateCurrentYearAvearage();
            schoolYearDao.update(schoolYear);

            loadSubjectData();
        }
    }

    private void updateSubjectAvearage() {
        Subject subject = subjectManager.updateSubjectAvearage(subjectId);
        subject.resetMarks();

        //update subject average.
        subjectDao.update(subject);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.inject(this);
        if (getArguments() != null) {
            subjectId = getArguments().getLong(SUBJECT_ID_EXTRA, -1);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Any swipe still waiting for undo is settled here; through swipeCallback, a discarded
        // undo is what deletes the mark from the database.
        swipeList.discardUndo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details_subject, container, false);
        // Views are bound against the inflated view, because the fragment's own view is not set
        // until this method returns.
        ButterKnife.inject(this, view);
        TypefaceHelper.typeface(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Needed for onCreateOptionsMenu to be called and the subject menu to appear.
        setHasOptionsMenu(true);
        listViewMarks.setOnItemLongClickListener(this);

        markArrayAdapter = new MarkArrayAdapter(getActivity());
        listViewMarks.setAdapter(markArrayAdapter);

        if (subjectId != -1) {
            // Swipe dismissal is attached only for a real subject id; MULTI_UNDO allows several
            // pending removals to be undone.
            swipeList = new SwipeDismissList(listViewMarks, swipeCallback, SwipeDismissList.UndoMode.MULTI_UNDO);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made in the edit or add-mark screens once the
        // user returns.
        loadSubjectData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.reset(this);
    }

    private void loadSubjectData() {
        Subject subject = subjectDao.load(subjectId);
        // The subject is reset and refreshed before its fields are read, so the name, average and
        // marks shown match what is now stored.
        subject.resetMarks();
        subject.refresh();
        textViewSubjectName.setText(subject.getSubjectName());
        // A null teacher is shown as an empty string rather than passing null to setText.
        tvTeacherName.setText((subject.getTeacher() != null) ? subject.getTeacher() : "");
        // The text is the localized label, a colon and the average, for example the label followed
        // by ": 4.5".
        textViewSubjectAvearage.setText(getString(R.string.subject_details_avearage) + ": " + subject.getSubjectAvearage().toString());
        markArrayAdapter.swapData(subject.getMarks());
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.subject_main, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch(item.getItemId()) {
            case R.id.action_edit_subject:
                // Passing the subject id makes AddSubjectActivity load it and open in edit mode.
                menuAddItemNavigation.showActivity(AddSubjectActivity.ADD_SUBJECT_FRAGMENT_CODE, subjectId);
                handled = true;
                break;
            case R.id.action_add_mark:
                // 5 is the code that SubjectMasterActivity.showActivity maps to AddMarkActivity.
                menuAddItemNavigation.showActivity(5, subjectId);
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // MenuAddItemNavigation.
        menuAddItemNavigation = (MenuAddItemNavigation) activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int pos, long id) {
        // Returning true consumes the long click, so no further click handling runs; no action is
        // taken.
        return true;
    }
}
