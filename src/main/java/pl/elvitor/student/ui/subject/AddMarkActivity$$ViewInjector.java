/*
 * ButterKnife binder for AddMarkActivity. inject finds the mark circle group, the reason
 * FormEditText and the credit CheckBox in source by id, casting each to its field's type;
 * findRequiredView stops with an error naming the field when one is missing. reset sets all three
 * fields back to null.
 */
package pl.elvitor.student.ui.subject;

import android.view.View;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.andreabaccega.widget.FormEditText;

import pl.elvitor.student.R;
import pl.elvitor.student.ui.custom.viewcircle.MarkViewGroup;

/**
 * Binds the mark row, the reason field and the credit box by id.
 */
public class AddMarkActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddMarkActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mark_view_group, "field 'markViewGroup'");
    target.markViewGroup = (MarkViewGroup) view;
    view = finder.findRequiredView(source, R.id.txt_mark_reason, "field 'txtMarkReason'");
    target.txtMarkReason = (FormEditText) view;
    view = finder.findRequiredView(source, R.id.chbox_mark_credit, "field 'chboxMarkCredit'");
    target.chboxMarkCredit = (CheckBox) view;
  }

  public static void reset(AddMarkActivity target) {
    target.markViewGroup = null;
    target.txtMarkReason = null;
    target.chboxMarkCredit = null;
  }
}
