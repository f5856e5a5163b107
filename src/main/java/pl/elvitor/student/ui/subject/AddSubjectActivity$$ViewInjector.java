/*
 * Binds the two form fields of AddSubjectActivity to views from the layout by id, and nulls them
 * again in reset. findRequiredView throws, naming the quoted field, if either id is absent, so the
 * layout must contain both.
 */
package pl.elvitor.student.ui.subject;

import android.view.View;

import butterknife.ButterKnife;

import com.andreabaccega.widget.FormEditText;

import pl.elvitor.student.R;

public class AddSubjectActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.elvitor.student.ui.subject.AddSubjectActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_add_subject_subject_name, "field 'txtSubjectName'");
    target.txtSubjectName = (FormEditText) view;
    view = finder.findRequiredView(source, R.id.txt_add_subject_subject_teacher, "field 'txtSubjectTeacher'");
    target.txtSubjectTeacher = (FormEditText) view;
  }

  public static void reset(pl.elvitor.student.ui.subject.AddSubjectActivity target) {
    target.txtSubjectName = null;
    target.txtSubjectTeacher = null;
  }
}
