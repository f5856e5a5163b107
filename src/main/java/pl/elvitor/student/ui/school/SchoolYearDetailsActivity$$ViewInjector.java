/*
 * Binds five views of the school-year details layout into SchoolYearDetailsActivity and wires the
 * save button to its onSave method. reset nulls the five fields but does not remove the click
 * listener from the view.
 */
package pl.elvitor.student.ui.school;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import pl.elvitor.student.R;

public class SchoolYearDetailsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.elvitor.student.ui.school.SchoolYearDetailsActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chbox_details_current_year, "field 'currentSchoolYear'");
    target.currentSchoolYear = (CheckBox) view;
    view = finder.findRequiredView(source, R.id.txt_school_year_details_title, "field 'title'");
    target.title = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_school_year_details_avearage, "field 'avearage'");
    target.avearage = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_school_year_details_educator, "field 'educator'");
    target.educator = (TextView) view;
    // The description names both the field and the method, because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.btn_school_year_details_save, "field 'btnSave' and method 'onSave'");
    target.btnSave = (Button) view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls onSave
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSave();
        }
      });
  }

  /**
   * Clearing only the references leaves the views themselves and their listener untouched.
   */
  public static void reset(pl.elvitor.student.ui.school.SchoolYearDetailsActivity target) {
    target.currentSchoolYear = null;
    target.title = null;
    target.avearage = null;
    target.educator = null;
    target.btnSave = null;
  }
}
