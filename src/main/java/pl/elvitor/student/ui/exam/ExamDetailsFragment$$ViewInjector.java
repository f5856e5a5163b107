/*
 * Fills ExamDetailsFragment's three text views by id from the view that onCreateView passes as the
 * source, casting each one to TextView. A missing id raises an error that names the field. reset
 * sets the same fields back to null.
 */
package pl.elvitor.student.ui.exam;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.elvitor.student.R;

public class ExamDetailsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ExamDetailsFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_exam_details_subject, "field 'examSubject'");
    target.examSubject = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_exam_details_title, "field 'examTitle'");
    target.examTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_exam_details_date, "field 'examDate'");
    target.examDate = (TextView) view;
  }

  public static void reset(ExamDetailsFragment target) {
    target.examSubject = null;
    target.examTitle = null;
    target.examDate = null;
  }
}
