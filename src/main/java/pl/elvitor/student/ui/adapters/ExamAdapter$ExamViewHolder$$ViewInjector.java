/*
 * Binds the three text views of an exam row to ExamViewHolder fields, and clears them again. Each
 * lookup is required: if the row lacks one of these ids, findRequiredView fails with a message
 * naming the quoted field. reset sets all three to null so the holder keeps no reference to the
 * row's views.
 */
package pl.elvitor.student.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.elvitor.student.R;

public class ExamAdapter$ExamViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ExamAdapter.ExamViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_exam_name, "field 'tvExamName'");
    target.tvExamName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_exam_subject, "field 'tvExamSubject'");
    target.tvExamSubject = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_exam_date, "field 'tvExamDate'");
    target.tvExamDate = (TextView) view;
  }

  public static void reset(ExamAdapter.ExamViewHolder target) {
    target.tvExamName = null;
    target.tvExamSubject = null;
    target.tvExamDate = null;
  }
}
