/*
 * Looks up the subject, title and deadline text views in a homework row and stores them on a
 * HomeworkViewHolder; reset sets those references back to null. findRequiredView fails when an id
 * is missing from the row and uses the quoted field description in its error, so the layout must
 * contain all three ids.
 */
package pl.elvitor.student.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.elvitor.student.R;

public class HomeworkAdapter$HomeworkViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HomeworkAdapter.HomeworkViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_homework_subject, "field 'tvHomeworkSubject'");
    target.tvHomeworkSubject = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_homework_title, "field 'tvHomeworkTitle'");
    target.tvHomeworkTitle = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_homework_deadline, "field 'tvHomeworkDeadline'");
    target.tvHomeworkDeadline = (TextView) view;
  }

  public static void reset(HomeworkAdapter.HomeworkViewHolder target) {
    target.tvHomeworkSubject = null;
    target.tvHomeworkTitle = null;
    target.tvHomeworkDeadline = null;
  }
}
