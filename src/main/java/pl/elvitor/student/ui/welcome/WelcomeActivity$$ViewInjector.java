/*
 * Binds three WelcomeActivity view fields from the view source through the Finder, and wires the
 * start button's click to onStartClick. inject must run after the layout is set, because
 * findRequiredView looks each id up in it. reset clears the same three fields.
 */
package pl.elvitor.student.ui.welcome;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import me.relex.circleindicator.CircleIndicator;

import pl.elvitor.student.R;
import pl.elvitor.student.ui.custom.pager.ViewPagerParallax;

public class WelcomeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final pl.elvitor.student.ui.welcome.WelcomeActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_welcome_finish, "field 'btnStart' and method 'onStartClick'");
    target.btnStart = (Button) view;
    // DebouncingOnClickListener ignores quick repeat clicks, so a double tap runs onStartClick
    // once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onStartClick();
        }
      });
    target.pager = (ViewPagerParallax) finder.findRequiredView(source, R.id.pager, "field 'pager'");
    view = finder.findRequiredView(source, R.id.pager_indicator, "field 'circleIndicator'");
    target.circleIndicator = (CircleIndicator) view;
  }

  public static void reset(pl.elvitor.student.ui.welcome.WelcomeActivity target) {
    target.btnStart = null;
    target.pager = null;
    target.circleIndicator = null;
  }
}
