/*
 * Creates a school year from a year picked in a spinner and an educator name. The spinner lists
 * the values from DateUtil.getYearList. Saving is refused when a stored school year already has
 * the selected value. A new year is active only when the intent flagged a first run, and after
 * insertion this screen finishes and opens MainActivity.
 */
package pl.elvitor.student.ui.school;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Named;

import pl.elvitor.student.R;
import pl.elvitor.student.architecture.Injector;
import pl.elvitor.student.infrastructure.database.dao.SchoolYearDao;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;
import pl.elvitor.student.ui.activities.MainActivity;
import pl.elvitor.student.ui.custom.AbstractAddActionBarActivity;
import pl.elvitor.student.ui.interfaces.FieldValidator;
import pl.elvitor.student.ui.school.adapter.StudentSpinnerAdapter;
import pl.elvitor.student.utils.DateUtil;

public class AddSchoolYearActivity extends AbstractAddActionBarActivity
        implements FieldValidator {

    /**
     * Boolean extra key; true makes the inserted year the active one.
     */
    public static final String SCHOOL_YEAR_FIRST_RUN = "school_year_first_run";
    @InjectView(R.id.txt_school_year_educator) EditText educatorEditText;
    @InjectView(R.id.spinner_school_year) Spinner spinnerSchoolYear;
    @Inject @Named("write") SchoolYearDao schoolYearDao;
    private boolean firstRun = false;
    private String alertDialogTitle;
    private String alertDialogMsg;
    private String errorDialogBtnName;
    private String errorDialogTextMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.inject(this);
        setContentView(R.layout.activity_add_school_year);
        ButterKnife.inject(this);

        if (getIntent().getExtras() != null) {
            firstRun = getIntent().getExtras().getBoolean(SCHOOL_YEAR_FIRST_RUN, false);
        }
        // The anonymous adapter shows each item by casting it to its own String value.
        spinnerSchoolYear.setAdapter(new StudentSpinnerAdapter(this, Arrays.asList(DateUtil
                .getYearList())) {
            @Override
            public String getItemLabel(Object item) {
                return (String) item;
            }
        });
    }

    @Override
    public void onSaveClick() {
        String educatorName = educatorEditText.getText().toString();
        String schoolYear = (String) spinnerSchoolYear.getSelectedItem();
        SchoolYear school;
        // firstRun decides the active flag: true saves the year as active, and false saves it
        // inactive.
        boolean hasNoActiveSchoolYear = firstRun;
        // When validation fails, this returns without saving and without showing any message.
        if (!isDataFilled()) {
            return;
        }
        // A null id marks the row as new.
        school = new SchoolYear(null, hasNoActiveSchoolYear, schoolYear, educatorName, 0F);
        schoolYearDao.insert(school);
        Log.d("SchoolYearActivity", "Inserted new row, ID: " + school.getId());
        // This screen is closed and MainActivity is started, so going back does not return here.
        finish();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onCancelClick() {
        finish();
    }

    private Bundle prepareDataForDialogAlert() {
        Bundle bundle = new Bundle();
        return bundle;
    }

    public void onCancel(View v) {

    }

    @Override
    public boolean isDataFilled() {
        // Validity here means uniqueness: the selected value must not match the SCHOOL_YEAR column
        // of any stored row. The educator name is never checked, so an empty name passes.
        String selectedSchoolYear = (String) spinnerSchoolYear.getSelectedItem();
        if (schoolYearDao
                .queryRaw("WHERE SCHOOL_YEAR=?", new String[]{ selectedSchoolYear })
                .size() > 0) {
            return false;
        }
        return true;
    }
}
