/*
 * Binds the subject row's name and average text views to a SubjectViewHolder: inject looks up each
 * view by id as a required view and casts it into the matching field, and reset sets both fields
 * back to null.
 */
package pl.elvitor.student.ui.adapters;

import android.view.View;

import pl.elvitor.student.R;

public class SubjectArrayAdapter$SubjectViewHolder$$ViewInjector {
  public static void inject(butterknife.ButterKnife.Finder finder, final pl.elvitor.student.ui.adapters.SubjectArrayAdapter.SubjectViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_subject_name, "field 'tvSubjectName'");
    target.tvSubjectName = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_subject_average, "field 'tvSubjectAverage'");
    target.tvSubjectAverage = (android.widget.TextView) view;
  }

  public static void reset(pl.elvitor.student.ui.adapters.SubjectArrayAdapter.SubjectViewHolder target) {
    target.tvSubjectName = null;
    target.tvSubjectAverage = null;
  }
}
