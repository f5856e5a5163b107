/*
 * A Robolectric test covers WelcomeActivity's five-page ViewPager. The finish button stays
 * invisible and disabled on pages 0 to 3 and becomes visible and enabled only on page 4. Clicking
 * it must clear the welcome flag, start MainActivity and finish the tour.
 */
package pl.elvitor.student.ui.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.elvitor.student.R;
import pl.elvitor.student.domain.settings.StudentSettings;
import pl.elvitor.student.ui.activities.MainActivity;

/** The welcome tour reveals its start button on the last page only. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeTourTest {

    @Test
    public void lastPageStartButtonStoresTheFlagAndOpensMainScreen() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ViewPager pager = (ViewPager) welcome.findViewById(R.id.pager);
        Button start = (Button) welcome.findViewById(R.id.btn_welcome_finish);
        assertEquals(5, pager.getAdapter().getCount());

        for (int page = 0; page < 4; page++) {
            pager.setCurrentItem(page);
            // The looper is idled after each page change so that the page-change handling has run
            // before the button is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.INVISIBLE, start.getVisibility());
            assertFalse(start.isEnabled());
        }
        pager.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, start.getVisibility());
        assertTrue(start.isEnabled());

        start.performClick();
        // A new StudentSettings reads the flag back, which shows the click stored it outside the
        // activity.
        assertFalse(new StudentSettings().hasWelcomeView());
        assertEquals(MainActivity.class.getName(),
                shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }
}
