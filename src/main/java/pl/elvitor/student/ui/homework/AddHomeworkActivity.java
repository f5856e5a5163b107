/*
 * Screen that creates a new homework entry or edits an existing one. onCreate injects
 * dependencies, binds the views and prepares a date picker set to today. It then reads an optional
 * homework id from the intent, fills the subject spinner, and loads the stored homework into the
 * fields when an id was given. On save, the header, description, selected subject and the date
 * parsed back from its label are written under the current school year. A new row is inserted when
 * there is no id and the existing row is updated otherwise, after which the activity finishes.
 */
package pl.elvitor.student.ui.homework;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.norbsoft.typefacehelper.TypefaceHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import pl.elvitor.student.R;
import pl.elvitor.student.architecture.Injector;
import pl.elvitor.student.infrastructure.database.DbManager;
import pl.elvitor.student.infrastructure.database.SubjectManager;
import pl.elvitor.student.infrastructure.database.dao.HomeworkDao;
import pl.elvitor.student.infrastructure.database.model.Homework;
import pl.elvitor.student.infrastructure.database.model.Subject;
import pl.elvitor.student.ui.custom.AbstractAddActionBarActivity;
import pl.elvitor.student.ui.interfaces.FieldValidator;
import pl.elvitor.student.ui.school.adapter.StudentSpinnerAdapter;
import pl.elvitor.student.utils.DateUtil;

public class AddHomeworkActivity extends AbstractAddActionBarActivity implements FieldValidator, DatePickerDialog.OnDateSetListener {

    private static final String TAG = AddHomeworkActivity.class.getSimpleName();
    public static final int ADD_HOMEWORK_FRAGMENT_CODE = 4;
    /**
     * A value of -1 means a new homework is being created; any other value is the id of the row
     * being edited.
     */
    private long homeworkId = -1;

    @InjectView(R.id.txt_homework_description)
    EditText txtHomeworkDescription;
    @InjectView(R.id.txt_homework_header)
    EditText txtHomeworkHeader;
    @InjectView(R.id.tv_current_date)
    TextView tvDate;
    @InjectView(R.id.spinner_homework_subject)
    Spinner subjectSpinners;
    @Inject
    DbManager dbManager;
    @Inject
    SubjectManager subjectManager;
    @Inject
    @Named("write")
    HomeworkDao homeworkDao;

    String headerHomework;
    String titleHomework;

    public static final String DATEPICKER_TAG = "datepicker";
    private Calendar calendar;
    private DatePickerDialog datePickerDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before loadData and fillFieldsIfHomeworkExists, because both use the
        // injected managers and DAO.
        Injector.inject(this);
        setContentView(R.layout.activity_add_homework);
        // Views can only be bound after setContentView has created them.
        ButterKnife.inject(this);
        calendar = Calendar.getInstance();
        // The dialog opens on today's date; calendar is kept so that onDataChange can limit the
        // selectable years around this year.
        datePickerDialog = DatePickerDialog.newInstance(AddHomeworkActivity.this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        updateDateOnTextView(new Date());
        // The id must be read before fillFieldsIfHomeworkExists checks it, and the spinner adapter
        // must be set before that method searches it for a subject.
        extractExtraDataFromIntent(getIntent().getExtras());
        loadData();
        fillFieldsIfHomeworkExists();
        TypefaceHelper.typeface(this);
    }

    @Override
    public void onSaveClick() {
        if (isDataFilled()) {
            String homeworkHeader = txtHomeworkHeader.getText().toString();
            String homeworkDesc = txtHomeworkDescription.getText().toString();
            // isDataFilled has checked that the spinner has a selected Subject.
            Long subjectId = ((Subject) subjectSpinners.getSelectedItem()).getId();
            // The deadline is taken from the label text rather than kept as a Date, so it carries
            // only what the label shows.
            Date d = getDateFromText();

            insertOrUpdateHomework(homeworkHeader, homeworkDesc, subjectId, d);
            finish();
        }
    }

    private Date getDateFromText() {
        // The label is parsed with this pattern; EEEE uses the default locale's day names, so the
        // label must be written in that same locale. When parsing fails, d stays null.
        SimpleDateFormat formatter = new SimpleDateFormat("EEEE dd MM yyyy");
        Date d = null;
        try {
            d = formatter.parse(tvDate.getText().toString());
        } catch (ParseException e) {
            Log.e(TAG, "Error during date parsing", e.getCause());
        }
        return d;
    }

    @Override
    public void onCancelClick() {
        finish();
    }

    private void extractExtraDataFromIntent(Bundle bundle) {
        if (bundle != null) {
            // If the key is missing, -1 is returned and the screen stays in new-homework mode.
            homeworkId = bundle.getLong(HomeworkDetailsFragment.HOMEWORK_ID_EXTRA, -1);
        }
    }

    private void fillFieldsIfHomeworkExists() {
        if (homeworkId != -1) {
            // Stored values overwrite the defaults set earlier in onCreate, including today's date
            // on the label.
            Homework homework = homeworkDao.load(homeworkId);
            txtHomeworkHeader.setText(homework.getHeader());
            txtHomeworkDescription.setText(homework.getDescription());
            subjectSpinners.setSelection(getSubjectSpinnerPositionToSet(homework.getSubjectId()));
            updateDateOnTextView(homework.getDeadline());
        }
    }

    /**
     * Performs a linear scan for the adapter position of the subject with the given id; with
     * subject ids 5, 8 and 9 and subjectId 8, it returns 1.
     */
    private int getSubjectSpinnerPositionToSet(long subjectId) {
        int subjectSpinnerPositionToSet = 0;
        SpinnerAdapter adapter = subjectSpinners.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Subject item = (Subject) adapter.getItem(i);
            if (item.getId() == subjectId) {
                break;
            } else {
                subjectSpinnerPositionToSet++;
            }
        }
        return subjectSpinnerPositionToSet;
    }

    private void loadData() {
        subjectSpinners.setAdapter(getListAdapter());
    }

    private ArrayAdapter<Subject> getListAdapter() {
        List<Subject> subjects = subjectManager.getSubjectsForActiveSchoolYear();
        // The anonymous subclass makes each spinner row show the subject's name.
        return new StudentSpinnerAdapter(this, subjects) {
            @Override
            public String getItemLabel(Object item) {
                return ((Subject) item).getSubjectName();
            }
        };
    }

    private void insertOrUpdateHomework(String homeworkHeader, String homeworkDesc, Long subjectId, Date d) {
        // The id decides between the two paths. Both paths attach the homework to the current
        // school year, which must exist at save time.
        if (homeworkId != -1) {
            Homework homework = new Homework(homeworkId,
                    homeworkDesc,
                    homeworkHeader,
                    d,
                    dbManager.getCurrentSchoolYear().getId(),
                    subjectId);
            homeworkDao.update(homework);
        } else {
            // A null id marks a row that does not exist yet and is passed to insert.
            Homework homework = new Homework(null,
                    homeworkDesc,
                    homeworkHeader,
                    d,
                    dbManager.getCurrentSchoolYear().getId(),
                    subjectId);
            homeworkDao.insert(homework);
        }
    }

    public void onDataChange(View view) {
        // Limits the picker to one year on either side of the year the activity was created in;
        // for example, 2020 allows 2019 to 2021.
        datePickerDialog.setYearRange(calendar.get(Calendar.YEAR) - 1, calendar.get(Calendar.YEAR) + 1);
        datePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
    }

    @Override
    public boolean isDataFilled() {
        // With no subjects there is no selected item, so nothing can be saved.
        return subjectSpinners.getSelectedItem() != null;
    }

    public void updateDateOnTextView(Date date) {
        tvDate.setText(DateUtil.getCurrentDateInSimpleFormat(date));
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // Sets the hour and minute to zero; month is zero-based, matching the Calendar.MONTH value
        // the dialog was created with.
        c.set(year, month, day, 0, 0);
        updateDateOnTextView(c.getTime());
    }
}
