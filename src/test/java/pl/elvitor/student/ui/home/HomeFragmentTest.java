/*
 * Seeds a past year and an active year, starts MainActivity and reads the home fragment's labels,
 * which must describe only the active year.
 */
package pl.elvitor.student.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pl.elvitor.student.R;
import pl.elvitor.student.TestSupport;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;
import pl.elvitor.student.infrastructure.database.model.Subject;
import pl.elvitor.student.ui.activities.MainActivity;

/** The home screen sums up the active school year only. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /**
     * Reads a label from the activity's view hierarchy, which includes the home fragment's views.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTheActiveYearItsAverageAndCounts() {
        SchoolYear past = TestSupport.year("2024/2025", false, 3f);
        TestSupport.mark(TestSupport.subject(past, "Fizyka", 3f), 3f, false);
        SchoolYear year = TestSupport.year("2025/2026", true, 4.5f);
        Subject math = TestSupport.subject(year, "Matematyka", 4f);
        TestSupport.mark(math, 4f, false);
        // A credit mark still counts toward the marks total, which with Historia's mark gives
        // Oceny: 3; the past year's subject and mark add nothing.
        TestSupport.mark(math, 2f, true);
        TestSupport.mark(TestSupport.subject(year, "Historia", 5f), 5f, false);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
        assertEquals("2025/2026", text(main, R.id.tv_current_school_year));
        // Matematyka 4 and Historia 5 give (4 + 5) / 2 = 4.5, shown without trailing zeros.
        assertEquals("4.5", text(main, R.id.tv_average));
        assertEquals("Przedmioty: 2", text(main, R.id.tv_subject_count));
        assertEquals("Oceny: 3", text(main, R.id.tv_marks_count));
    }
}
