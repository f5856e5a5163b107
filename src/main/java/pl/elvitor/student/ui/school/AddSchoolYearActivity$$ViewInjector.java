/*
 * Binds the school-year spinner and the educator field into AddSchoolYearActivity, and reset sets
 * both references back to null.
 */
package pl.elvitor.student.ui.school;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.ButterKnife;

import pl.elvitor.student.R;

public class AddSchoolYearActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.elvitor.student.ui.school.AddSchoolYearActivity target, Object source) {
    View view;
    // Each lookup fails with the quoted field name if the id is not found in the source.
    view = finder.findRequiredView(source, R.id.spinner_school_year, "field 'spinnerSchoolYear'");
    target.spinnerSchoolYear = (Spinner) view;
    view = finder.findRequiredView(source, R.id.txt_school_year_educator, "field 'educatorEditText'");
    target.educatorEditText = (EditText) view;
  }

  public static void reset(pl.elvitor.student.ui.school.AddSchoolYearActivity target) {
    target.spinnerSchoolYear = null;
    target.educatorEditText = null;
  }
}
