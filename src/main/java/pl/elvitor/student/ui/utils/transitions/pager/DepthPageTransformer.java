package pl.elvitor.student.ui.utils.transitions.pager;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page transition in which the page on the right stays in place, fading and shrinking, while the
 * page on the left slides away as usual.
 */
public class DepthPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.75f;

    /**
     * position is 0 for the page in view, -1 for the page one width to the left and 1 for the
     * page one width to the right.
     */
    @Override
    public void transformPage(final View page, final float position) {
        if (position < -1 || position > 1) {
            // Off screen.
            page.setAlpha(0);
        } else if (position <= 0) {
            // Sets every property back, because the page may still hold the values from when it
            // sat to the right.
            page.setAlpha(1);
            page.setTranslationX(0);
            page.setScaleX(1);
            page.setScaleY(1);
        } else {
            // Opacity goes from 1 at position 0 down to 0 at position 1.
            page.setAlpha(1 - position);
            // Cancels the pager's own slide, so the page stays where it is.
            page.setTranslationX(-position * page.getWidth());
            // Scale goes from 1 at position 0 to MIN_SCALE at 1. At 0.5 it is 0.75 + 0.25 * 0.5 =
            // 0.875.
            final float scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - position);
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }
}
