/*
 * Contract for an indicator tied to a ViewPager. It extends OnPageChangeListener so it can take
 * the pager's page events, and setOnPageChangeListener accepts another listener for those events.
 */
package pl.elvitor.student.ui.custom.viewindicator;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener {
    public abstract void setViewPager(ViewPager view);

    public abstract void setViewPager(ViewPager view, int initialPosition);

    public abstract void notifyDataSetChanged();

    public abstract void setCurrentItem(int item);

    public abstract void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
