/*
 * Binds the fragment's three text views and its list view to views inside the inflated layout, and
 * nulls them in reset. The list is found by android.R.id.list, the id ListFragment looks for.
 * findRequiredView throws, naming the field, if any of the four ids is missing from the layout.
 */
package pl.elvitor.student.ui.subject;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.elvitor.student.R;

public class SubjectDetailsFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.elvitor.student.ui.subject.SubjectDetailsFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_subject_details_name, "field 'textViewSubjectName'");
    target.textViewSubjectName = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_teacher_name, "field 'tvTeacherName'");
    target.tvTeacherName = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_subject_details_avearage, "field 'textViewSubjectAvearage'");
    target.textViewSubjectAvearage = (TextView) view;
    view = finder.findRequiredView(source, android.R.id.list, "field 'listViewMarks'");
    target.listViewMarks = (ListView) view;
  }

  /**
   * Called from the fragment's onDestroyView, so no field keeps pointing at a destroyed view
   * hierarchy.
   */
  public static void reset(pl.elvitor.student.ui.subject.SubjectDetailsFragment target) {
    target.textViewSubjectName = null;
    target.tvTeacherName = null;
    target.textViewSubjectAvearage = null;
    target.listViewMarks = null;
  }
}
