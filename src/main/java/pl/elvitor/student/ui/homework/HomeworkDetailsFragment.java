/*
 * Fragment showing one homework's subject, title, deadline and description, looked up by the id
 * passed to newInstance. onCreate injects the read DAO and takes the id from the fragment
 * arguments. onResume loads the homework and fills the views whenever an id is present. The edit
 * menu item asks the host activity, which must implement MenuAddItemNavigation, to open
 * AddHomeworkActivity with this id.
 */
package pl.elvitor.student.ui.homework;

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
import pl.elvitor.student.infrastructure.database.dao.HomeworkDao;
import pl.elvitor.student.infrastructure.database.model.Homework;
import pl.elvitor.student.ui.interfaces.MenuAddItemNavigation;
import pl.elvitor.student.utils.DateUtil;

public class HomeworkDetailsFragment extends Fragment {

    public static final int HOMEWORK_REG_CODE = 500;
    /**
     * This key is shared by the fragment arguments, AddHomeworkActivity's extras and
     * HomeworkMasterActivity's intent, so all of them read the same value.
     */
    public static final String HOMEWORK_ID_EXTRA = "homeworkId";
    /**
     * -1 means no id was supplied, and in that case nothing is loaded.
     */
    private long homeworkId = -1;
    private static final String EDIT_LABEL = "Edytuj";
    @InjectView(R.id.txt_homweork_details_subject_name)
    TextView homeworkSubject;
    @InjectView(R.id.txt_homweork_details_title)
    TextView homeworkTitle;
    @InjectView(R.id.txt_homweork_details_date)
    TextView homeworkDate;
    @InjectView(R.id.txt_homweork_details_desc)
    TextView homeworkDesc;
    @Inject
    @Named("read")
    HomeworkDao homeworkDao;

    private MenuAddItemNavigation menuAddItemNavigation;

    /**
     * The id is kept in the arguments Bundle, which the framework restores when it recreates the
     * fragment.
     */
    public static HomeworkDetailsFragment newInstance(long homeworkId) {
        HomeworkDetailsFragment fragment = new HomeworkDetailsFragment();
        Bundle args = new Bundle();
        args.putLong(HOMEWORK_ID_EXTRA, homeworkId);
        fragment.setArguments(args);
        return fragment;
    }

    public HomeworkDetailsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.inject(this);
        if (getArguments() != null) {
            this.homeworkId = getArguments().getLong(HOMEWORK_ID_EXTRA, -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details_homework, container, false);
        ButterKnife.inject(this, view);
        TypefaceHelper.typeface(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call, onCreateOptionsMenu is never invoked and the edit item does not
        // appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on every resume refreshes the views after the user returns from editing this
        // homework.
        if (homeworkId != -1) {
            loadHomeworkData();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement MenuAddItemNavigation; any other activity makes this
        // cast throw ClassCastException.
        menuAddItemNavigation = (MenuAddItemNavigation) activity;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.homework_edit, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_edit_homework:
                // Passing homeworkId makes AddHomeworkActivity open in edit mode for this
                // homework.
                menuAddItemNavigation.showActivity(AddHomeworkActivity.ADD_HOMEWORK_FRAGMENT_CODE, homeworkId);
                break;
            default:
                // Items this fragment does not recognise are passed on to the default handling.
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    private void loadHomeworkData() {
        Homework homework = homeworkDao.load(homeworkId);
        // Requires the loaded homework to have a related subject, whose name is shown.
        homeworkSubject.setText(homework.getSubject().getSubjectName());
        homeworkTitle.setText(homework.getHeader());
        homeworkDate.setText(DateUtil.convertDateToYearMonthDayString(homework.getDeadline()));
        homeworkDesc.setText(homework.getDescription());
    }

}
