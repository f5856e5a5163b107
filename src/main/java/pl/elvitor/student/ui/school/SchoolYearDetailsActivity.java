/*
 * A Fragment that shows one school year and lets the user make it the current one. newInstance
 * stores the id in the arguments. onCreate injects the DAO and manager and loads the year,
 * onCreateView binds the views, and onViewCreated fills them when a year was loaded. onSave moves
 * the active flag from the current year to this one. The fragment lifecycle runs onCreate before
 * onViewCreated, which is what guarantees schoolYear is set before it is read.
 */
package pl.elvitor.student.ui.school;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.norbsoft.typefacehelper.TypefaceHelper;

import javax.inject.Inject;
import javax.inject.Named;

import pl.elvitor.student.R;
import pl.elvitor.student.architecture.Injector;
import pl.elvitor.student.infrastructure.database.DbManager;
import pl.elvitor.student.infrastructure.database.dao.SchoolYearDao;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;

public class SchoolYearDetailsActivity extends Fragment {

    /**
     * Argument key that newInstance writes and onCreate reads back.
     */
    public static final String SCHOOL_YEAR_ID_EXTRA = "schoolYearId";
    public static final int SCHOOL_YEAR_REG_CODE = 500;
    @InjectView(R.id.txt_school_year_details_avearage) TextView avearage;
    @InjectView(R.id.txt_school_year_details_educator) TextView educator;
    @InjectView(R.id.txt_school_year_details_title) TextView title;
    @InjectView(R.id.btn_school_year_details_save) Button btnSave;
    @InjectView(R.id.chbox_details_current_year) CheckBox currentSchoolYear;
    @Inject @Named("read") SchoolYearDao schoolYearDao;
    @Inject DbManager dbManager;
    private String avgHeader;
    private SchoolYear schoolYear;
    /**
     * Stays -1 when no argument arrives; then schoolYear stays null and no data is displayed.
     */
    private long schoolId = -1;

    public static SchoolYearDetailsActivity newInstance(long schoolId) {

        Bundle bundle = new Bundle();
        bundle.putLong(SCHOOL_YEAR_ID_EXTRA, schoolId);

        SchoolYearDetailsActivity fragment = new SchoolYearDetailsActivity();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_details_school_year, container, false);
        // The two-argument form binds from the inflated view, because a fragment has no content
        // view of its own.
        ButterKnife.inject(this, view);
        TypefaceHelper.typeface(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before loadSchoolYearData, since getAvgHeader prefixes the average with it.
        avgHeader = getString(R.string.subject_details_avearage);
        if (schoolYear != null) {
            loadSchoolYearData();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because the load below needs schoolYearDao.
        Injector.inject(this);

        if (getArguments() != null) {
            schoolId = getArguments().getLong(SCHOOL_YEAR_ID_EXTRA, -1);
        }
        if (schoolId != -1) {
            schoolYear = schoolYearDao.load(schoolId);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    private void loadSchoolYearData() {
        boolean isActive = schoolYear.getIsActive();
        displayNecessaryComponents(isActive);
        currentSchoolYear.setChecked(isActive);
        title.setText(schoolYear.getSchoolYear());
        avearage.setText(getAvgHeader());
        educator.setText(schoolYear.getEducator());
    }

    private String getAvgHeader() {
        // For example, a header of "Avg" and an average of 4.5 give "Avg: 4.5".
        return avgHeader + ": " + schoolYear.getAvearage();
    }

    private void displayNecessaryComponents(boolean isActive) {
        // An active year gets a locked checkbox and leaves the save button in its layout state; an
        // inactive year gets an enabled checkbox and a visible save button.
        currentSchoolYear.setEnabled(!isActive);
        if (!isActive) {
            btnSave.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_school_year_details_save) public void onSave() {
        // With the box unchecked, nothing is stored, but the toast still appears.
        if (currentSchoolYear.isChecked()) {
            // The old active year is cleared first, so after both updates only this year is marked
            // active. The local variable shadows the CheckBox field of the same name inside this
            // block.
            SchoolYear currentSchoolYear = dbManager.getCurrentSchoolYear();
            currentSchoolYear.setIsActive(false);
            schoolYearDao.update(currentSchoolYear);
            schoolYear.setIsActive(true);
            schoolYearDao.update(schoolYear);
        }
        Toast.makeText(getActivity(), getString(R.string.toast_save_message), Toast.LENGTH_SHORT)
                .show();
    }
}
