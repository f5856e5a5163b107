/*
 * Screen that creates a new exam or edits an existing one, depending on whether an exam id came in
 * the launching intent. onCreate injects dependencies, binds views, fills the subject spinner for
 * the active school year and shows today's date; if an id was passed, it then loads that exam into
 * the fields. The date picker writes the chosen day into tvDate, and onSaveClick reads header,
 * subject and date back from the views. It updates the exam when an id exists, inserts a new one
 * otherwise, and finishes. Between picking and saving, the date is held only as tvDate's text.
 */
package pl.elvitor.student.ui.exam;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.andreabaccega.widget.FormEditText;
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
import pl.elvitor.student.infrastructure.database.dao.ExamDao;
import pl.elvitor.student.infrastructure.database.model.Exam;
import pl.elvitor.student.infrastructure.database.model.Subject;
import pl.elvitor.student.ui.custom.AbstractAddActionBarActivity;
import pl.elvitor.student.ui.interfaces.FieldValidator;
import pl.elvitor.student.ui.school.adapter.StudentSpinnerAdapter;
import pl.elvitor.student.utils.DateUtil;

public class AddExamActivity extends AbstractAddActionBarActivity implements FieldValidator,
        DatePickerDialog.OnDateSetListener {

    public static final String DATEPICKER_TAG = "datepicker";
    /**
     * Request code that ExamDetailsFragment passes to MenuAddItemNavigation.showActivity from its
     * edit action.
     */
    public static final int ADD_EXAM_FRAGMENT_CODE = 2;
    private static final String TAG = AddExamActivity.class.getSimpleName();
    @InjectView(R.id.txt_exam_header)
    FormEditText txtExamHeader;
    @InjectView(R.id.spinner_exam_subject)
    Spinner subjectSpinners;
    @InjectView(R.id.tv_current_date)
    TextView tvDate;
    @Inject
    SubjectManager subjectManager;
    private String spinnerTitle;
    private DatePickerDialog datePickerDialog;
    private Calendar calendar;
    /**
     * -1 means there is no exam to edit, so saving inserts; any other value is the id taken from
     * the intent.
     */
    private long examId = -1l;

    @Inject
    DbManager dbManager;
    @Inject
    @Named("read")
    ExamDao examDao;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadUIData, which uses the injected subjectManager.
        Injector.inject(this);

        setContentView(R.layout.activity_add_exam);
        // Must follow setContentView, because the views are looked up in the inflated layout.
        ButterKnife.inject(this);

        calendar = Calendar.getInstance();
        // The picker opens on today's date.
        datePickerDialog = DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));

        // The spinner adapter must be set before fillFieldsIfExamExists looks up the subject
        // position.
        loadUIData();
        // Today's date is shown first; fillFieldsIfExamExists replaces it with the exam's deadline
        // when editing.
        updateDateOnTextView(new Date());
        extractExtraDataFromIntent(getIntent().getExtras());
        fillFieldsIfExamExists();
        TypefaceHelper.typeface(this);

    }

    private void extractExtraDataFromIntent(Bundle bundle) {
        if(bundle != null) {
            // Read under ExamDetailsFragment.EXAM_ID_EXTRA; without that key the id stays -1.
            examId = bundle.getLong(ExamDetailsFragment.EXAM_ID_EXTRA, -1L);
        }
    }

    private void fillFieldsIfExamExists() {
        if(examId != -1) {
            Exam exam = examDao.load(examId);
            txtExamHeader.setText(exam.getHeader());
            subjectSpinners.setSelection(getSubjectSpinnerPositionToSet(exam.getSubjectId()));
            updateDateOnTextView(exam.getDeadline());
        }
    }

    /**
     * Counts the items before the first subject whose id matches. With no match the loop runs to
     * the end and returns adapter.getCount(); for example, 3 subjects with no match give 3.
     */
    private int getSubjectSpinnerPositionToSet(long subjectId) {
        int position = 0;
        SpinnerAdapter adapter = subjectSpinners.getAdapter();
        for(int i=0; i < adapter.getCount(); i++) {
            if(((Subject)adapter.getItem(i)).getId() == subjectId) {
                break;
            } else {
                position++;
            }
        }
        return position;
    }

    @Override
    public void onSaveClick() {
        // When validation fails nothing is saved and the screen stays open.
        if(isDataFilled()) {
            String examHeader = txtExamHeader.getText().toString();
            Long subjectId = ((Subject) subjectSpinners.getSelectedItem()).getId();

            // The date is parsed back from tvDate's text with this pattern, and the day name is
            // read in the default locale. Text in any other form fails to parse, and d is then
            // null.
            SimpleDateFormat formatter = new SimpleDateFormat("EEEE dd MM yyyy");

            Date d = getDateFromText(formatter);
            // When editing, the exam keeps its id, so update replaces that record; a new exam gets
            // a null id and is inserted. Either way the school year is the one that is current at
            // save time.
            if(examId != -1) {
                Exam exam = new Exam(examId, examHeader, "", d, dbManager.getCurrentSchoolYear().getId(), subjectId);
                examDao.update(exam);
            } else {
                Exam exam = new Exam(null, examHeader, "", d, dbManager.getCurrentSchoolYear().getId(), subjectId);
                examDao.insert(exam);
            }
            finish();
        }
    }

    /**
     * Returns null when the text cannot be parsed; the failure is only logged.
     */
    private Date getDateFromText(SimpleDateFormat formatter) {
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

    private void loadUIData() {
        subjectSpinners.setAdapter(getListAdapter());
    }

    /**
     * Subjects of the active school year, each labelled in the spinner by its subject name.
     */
    private ArrayAdapter<Subject> getListAdapter() {
        final List<Subject> subjects = subjectManager.getSubjectsForActiveSchoolYear();
        return new StudentSpinnerAdapter(AddExamActivity.this, subjects) {
            @Override
            public String getItemLabel(final Object item) {
                return ((Subject) item).getSubjectName();
            }
        };
    }

    /**
     * Shows the date picker limited to one year either side of the year in calendar, which was
     * read in onCreate; created in year Y, the range is Y-1 to Y+1.
     */
    public void onDataChange(final View view) {
        datePickerDialog.setYearRange(calendar.get(Calendar.YEAR) - 1, calendar.get(Calendar.YEAR) + 1);
        datePickerDialog.show(getSupportFragmentManager(), DATEPICKER_TAG);
    }

    @Override
    public boolean isDataFilled() {
        // The header must pass FormEditText validation and a subject must be selected; an empty
        // spinner returns null here.
        return txtExamHeader.testValidity() && subjectSpinners.getSelectedItem() != null;
    }

    private void updateDateOnTextView(Date date) {
        tvDate.setText(DateUtil.getCurrentDateInSimpleFormat(date));
    }

    @Override
    public void onDateSet(final DatePickerDialog datePickerDialog, final int year, final int month, final int day) {
        Calendar c = Calendar.getInstance();
        // Sets the picked day at 00:00; the month is zero-based, as Calendar expects. Only the
        // formatted text reaches onSaveClick.
        c.set(year, month, day, 0, 0);
        updateDateOnTextView(c.getTime());
    }
}
