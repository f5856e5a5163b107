/*
 * Screen that either creates a subject or edits an existing one, chosen by whether an id extra is
 * passed in. onCreate injects dependencies and views, then loads the subject when an id is
 * present. onSaveClick validates both fields and either updates the loaded subject, keeping its
 * stored average, or inserts a new one with a zero average; both are tied to the current school
 * year. Saving or cancelling closes the screen.
 */
package pl.elvitor.student.ui.subject;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.andreabaccega.widget.FormEditText;
import com.norbsoft.typefacehelper.TypefaceHelper;

import javax.inject.Inject;
import javax.inject.Named;

import pl.elvitor.student.R;
import pl.elvitor.student.architecture.Injector;
import pl.elvitor.student.infrastructure.database.DbManager;
import pl.elvitor.student.infrastructure.database.dao.SubjectDao;
import pl.elvitor.student.infrastructure.database.model.Subject;
import pl.elvitor.student.ui.custom.AbstractAddActionBarActivity;
import pl.elvitor.student.ui.interfaces.FieldValidator;

public class AddSubjectActivity extends AbstractAddActionBarActivity implements FieldValidator {
    public static final int ADD_SUBJECT_FRAGMENT_CODE = 1;

    @Inject
    @Named("write")
    SubjectDao subjectDao;

    @Inject DbManager dbManager;

    @InjectView(R.id.txt_add_subject_subject_name) FormEditText txtSubjectName;
    @InjectView(R.id.txt_add_subject_subject_teacher) FormEditText txtSubjectTeacher;

    private String alertDialogTitle;
    private String alertDialogMsg;
    /**
     * -1 means no subject id was supplied, which leaves fillData doing nothing and the screen in
     * insert mode.
     */
    private long subjectId = -1;
    /**
     * Non-null only after fillData has loaded a subject; onSaveClick uses this to choose update
     * over insert.
     */
    private Subject editedSubject;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies must be injected before fillData below reads from subjectDao.
        Injector.inject(this);
        setContentView(R.layout.activity_add_subject);
        // Views can be bound only after setContentView, and fillData writes into them, so this
        // order is needed.
        ButterKnife.inject(this);
        if (getIntent().getExtras() != null) {
            subjectId = getIntent().getExtras().getLong(SubjectDetailsFragment.SUBJECT_ID_EXTRA, -1);
            fillData();
        }
        TypefaceHelper.typeface(this);
    }

    @Override
    public void onSaveClick() {
        if (isDataFilled()) {
            String subjectName = txtSubjectName.getText().toString();
            String subjectTeacher = txtSubjectTeacher.getText().toString();
            Long currentSchoolYear = dbManager.getCurrentSchoolYear().getId();

            // update
            if (editedSubject != null) {
                // The stored average is carried over so that renaming a subject or changing its
                // teacher does not reset it.
                Subject subject = new Subject(subjectId, subjectName, subjectTeacher, editedSubject.getSubjectAvearage(), currentSchoolYear);
                subjectDao.update(subject);
            // insert
            } else {
                // A null id leaves the key to the DAO; a new subject starts with an average of 0.
                Subject subject = new Subject(null, subjectName, subjectTeacher, 0f, currentSchoolYear);
                subjectDao.insert(subject);
            }
            finish();
        }
    }

    @Override
    public void onCancelClick() {
        finish();
    }

    private void fillData() {
        if (subjectId != -1) {
            editedSubject = subjectDao.load(subjectId);
            txtSubjectName.setText(editedSubject.getSubjectName());
            txtSubjectTeacher.setText(editedSubject.getTeacher());
        }
    }

    @Override
    public boolean isDataFilled() {
        FormEditText[] allEts = { txtSubjectName, txtSubjectTeacher };
        boolean isOk = true;

        // Every field is tested without stopping at the first failure, so testValidity runs on
        // each one; for example, with both fields empty both are checked and the result is false.
        for (FormEditText etToCheck : allEts) {
            boolean isValid = etToCheck.testValidity();
            if (isValid && isOk) {
                isOk = true;
            } else {
                isOk = false;
            }
        }

        return isOk;
    }
}
