/*
 * Binds AddExamActivity's view fields. inject finds the header edit text, the subject spinner and
 * the date text by id in the given source and casts each one to its field type; reset sets the
 * same three fields back to null. AddExamActivity calls ButterKnife.inject after setContentView,
 * so the views exist when this runs.
 */
package pl.elvitor.student.ui.exam;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.andreabaccega.widget.FormEditText;

import pl.elvitor.student.R;

public class AddExamActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddExamActivity target, Object source) {
    View view;
    // The last argument names the field in the error raised when no view has this id.
    view = finder.findRequiredView(source, R.id.txt_exam_header, "field 'txtExamHeader'");
    target.txtExamHeader = (FormEditText) view;
    view = finder.findRequiredView(source, R.id.spinner_exam_subject, "field 'subjectSpinners'");
    target.subjectSpinners = (Spinner) view;
    view = finder.findRequiredView(source, R.id.tv_current_date, "field 'tvDate'");
    target.tvDate = (TextView) view;
  }

  public static void reset(AddExamActivity target) {
    target.txtExamHeader = null;
    target.subjectSpinners = null;
    target.tvDate = null;
  }
}
