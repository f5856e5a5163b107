/*
 * Binds the two child views of a navigation menu row to a MenuViewHolder and clears them again:
 * inject looks up each view by id as a required view and casts it into the holder's field, and
 * reset sets both fields back to null.
 */
package pl.elvitor.student.ui.adapters;

import android.view.View;

import pl.elvitor.student.R;

public class NavMenuAdapter$MenuViewHolder$$ViewInjector {
  public static void inject(butterknife.ButterKnife.Finder finder, final pl.elvitor.student.ui.adapters.NavMenuAdapter.MenuViewHolder target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.nav_item_icon, "field 'icon'");
    target.icon = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.nav_item_title, "field 'title'");
    target.title = (android.widget.TextView) view;
  }

  public static void reset(pl.elvitor.student.ui.adapters.NavMenuAdapter.MenuViewHolder target) {
    target.icon = null;
    target.title = null;
  }
}
