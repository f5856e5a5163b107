/*
 * Fragment that shows one exam's subject, title and deadline, with an edit item in the options
 * menu. newInstance puts the exam id in the arguments, onCreate reads it, and onCreateView
 * inflates and binds the layout. The data is reloaded from the DAO on every onResume, so changes
 * saved in AddExamActivity appear when the user returns. The edit action asks the host activity,
 * which must implement MenuAddItemNavigation, to open the add and edit screen for this id.
 */
package pl.elvitor.student.ui.exam;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.norbsoft.typefacehelper.TypefaceHelper;

import javax.inject.Inject;
import javax.inject.Named;

import pl.elvitor.student.R;
import pl.elvitor.student.architecture.Injector;
import pl.elvitor.student.infrastructure.database.dao.ExamDao;
import pl.elvitor.student.infrastructure.database.model.Exam;
import pl.elvitor.student.ui.interfaces.MenuAddItemNavigation;
import pl.elvitor.student.utils.DateUtil;

public class ExamDetailsFragment extends Fragment {

    @InjectView(R.id.txt_exam_details_subject)
    TextView examSubject;
    @InjectView(R.id.txt_exam_details_title)
    TextView examTitle;
    @InjectView(R.id.txt_exam_details_date)
    TextView examDate;

    /**
     * AddExamActivity reads its intent extras under this same key.
     */
    public static final String EXAM_ID_EXTRA = "homeworkId";
    /**
     * Stays -1 when no arguments were set; loadExamData then looks up -1 and changes nothing if no
     * exam is found.
     */
    private long examId = -1;

    @Inject
    @Named("read")
    ExamDao examDao;

    private MenuAddItemNavigation menuAddItemNavigation;

    public ExamDetailsFragment() {
    }

    /**
     * Keeps the id in the arguments bundle, which Android restores when it recreates the fragment.
     */
    public static ExamDetailsFragment newInstance(final long examId) {
        final ExamDetailsFragment examDetailsFragment = new ExamDetailsFragment();

        final Bundle args = new Bundle();
        args.putLong(ExamDetailsFragment.EXAM_ID_EXTRA, examId);
        examDetailsFragment.setArguments(args);

        return examDetailsFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here so examDao is ready before loadExamData runs in onResume.
        Injector.inject(this);
        if (getArguments() != null) {
            examId = getArguments().getLong(EXAM_ID_EXTRA, -1);
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details_exam, container, false);

        ButterKnife.inject(this, view);
        TypefaceHelper.typeface(view);

        return view;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the edit item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadExamData();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement MenuAddItemNavigation.
        menuAddItemNavigation = (MenuAddItemNavigation) activity;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.exam_edit, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // True for the edit item; any other item is left to the superclass.
        boolean handled = true;

        switch (item.getItemId()) {
            case R.id.action_edit_exam:
                menuAddItemNavigation.showActivity(AddExamActivity.ADD_EXAM_FRAGMENT_CODE, examId);
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    private void loadExamData() {
        // Runs on every resume, so the fields show what is stored at that moment.
        final Exam exam = examDao.load(examId);
        if (exam != null) {
            // Assumes the exam's subject is present. Only a null exam and a null deadline are
            // handled; with no deadline the date is emptied, so a reload shows no earlier date.
            examSubject.setText(exam.getSubject().getSubjectName());
            examTitle.setText(exam.getHeader());
            if (exam.getDeadline() != null) {
                examDate.setText(DateUtil.convertDateToYearMonthDayString(exam.getDeadline()));
            } else {
                examDate.setText("");
            }
        }
    }
}
