/*
 * Robolectric tests of the launch path. SplashActivity starts nothing at first; after
 * SPLASH_TIMEOUT on the main looper it finishes and starts the next screen. Without a stored
 * welcome flag that screen is WelcomeActivity, and after StudentSettings.setHasWelcomeView it is
 * MainActivity.
 */
package pl.elvitor.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import pl.elvitor.student.domain.settings.StudentSettings;
import pl.elvitor.student.ui.activities.MainActivity;
import pl.elvitor.student.ui.activities.SplashActivity;
import pl.elvitor.student.ui.welcome.WelcomeActivity;

/** The launcher activity leads to the welcome tour, or to the main screen once it was seen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private Intent startSplashAndWait() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Advances the main looper's clock by exactly the splash delay so the delayed start runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_TIMEOUT));
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void freshInstallOpensWelcomeTour() {
        assertEquals(WelcomeActivity.class.getName(), startSplashAndWait().getComponent().getClassName());
    }

    @Test
    public void storedWelcomeFlagOpensMainScreen() {
        // Stores the flag before the splash is built, so the splash's check sees it.
        new StudentSettings().setHasWelcomeView();
        assertEquals(MainActivity.class.getName(), startSplashAndWait().getComponent().getClassName());
    }
}
