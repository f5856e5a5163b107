/*
 * Fills a MarkViewHolder with the name, date and circle text views of a mark row; reset drops them
 * again. Each lookup is required, so a row missing one of these ids makes findRequiredView fail
 * with the quoted field description. circle_view is cast to TextView, so it must be one.
 */
package pl.elvitor.student.ui.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.elvitor.student.R;

public class MarkArrayAdapter$MarkViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MarkArrayAdapter.MarkViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txt_mark_list_name, "field 'tvMarkListName'");
    target.tvMarkListName = (TextView) view;
    view = finder.findRequiredView(source, R.id.txt_mark_list_date, "field 'tvMarkListDate'");
    target.tvMarkListDate = (TextView) view;
    view = finder.findRequiredView(source, R.id.circle_view, "field 'circleView'");
    target.circleView = (TextView) view;
  }

  public static void reset(MarkArrayAdapter.MarkViewHolder target) {
    target.tvMarkListName = null;
    target.tvMarkListDate = null;
    target.circleView = null;
  }
}
