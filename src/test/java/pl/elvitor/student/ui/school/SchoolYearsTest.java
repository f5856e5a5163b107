/*
 * Robolectric tests of SchoolYearParentActivity cover its list of stored years, the details shown
 * after a row click, and the checkbox that makes a year the current one. assertRows and openRow
 * idle the main looper, before reading the rows or after a click, so work posted to the main
 * thread has run. The details are then read from the same activity's window. The first test
 * reaches the list through MainActivity's menu and checks that saving a ticked year makes it the
 * only active one and moves the star. The second checks that the active year's checkbox is locked
 * and its save button is hidden.
 */
package pl.elvitor.student.ui.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pl.elvitor.student.R;
import pl.elvitor.student.TestSupport;
import pl.elvitor.student.infrastructure.database.dao.SchoolYearDao;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;
import pl.elvitor.student.ui.activities.MainActivity;

/** The school year list, a year's details and making another year the current one. */
@RunWith(RobolectricTestRunner.class)
public class SchoolYearsTest {

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Checks the rows' year texts and which of them show the star. */
    private static void assertRows(SchoolYearParentActivity parent, String starred, String... names) {
        // Idling first runs work posted to the main thread before the rows are counted.
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = (ListView) parent.findViewById(android.R.id.list);
        assertEquals(names.length, list.getChildCount());
        for (int i = 0; i < names.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], text(row, R.id.tv_school_year));
            // Only the row whose text equals starred may show star_current_year; every other row
            // must have it GONE, not just INVISIBLE.
            assertEquals(names[i].equals(starred) ? View.VISIBLE : View.GONE,
                    row.findViewById(R.id.star_current_year).getVisibility());
        }
    }

    private static void openRow(SchoolYearParentActivity parent, int position) {
        ListView list = (ListView) parent.findViewById(android.R.id.list);
        // performItemClick takes the child view, its position and its id; idling afterwards lets
        // the details brought up by the click appear before the caller reads them.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SchoolYearParentActivity openList(Intent intent) {
        return Robolectric.buildActivity(SchoolYearParentActivity.class, intent).setup().get();
    }

    @Test
    public void tickingAnotherYearCurrentMakesItTheOnlyActiveOne() {
        // 2024/2025 starts active; 2025/2026 starts inactive with average 3.75, which the details
        // show as "Średnia: 3.75".
        SchoolYear old = TestSupport.year("2024/2025", true, 4.5f);
        SchoolYear next = TestSupport.year("2025/2026", false, 3.75f);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.action_school_years);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SchoolYearParentActivity.class.getName(), intent.getComponent().getClassName());

        SchoolYearParentActivity parent = openList(intent);
        assertRows(parent, "2024/2025", "2024/2025", "2025/2026");
        openRow(parent, 1);
        View details = parent.getWindow().getDecorView();
        assertEquals("2025/2026", text(details, R.id.txt_school_year_details_title));
        // No educator is passed to TestSupport.year, so "Kowalska" is what that helper is expected
        // to store.
        assertEquals("Kowalska", text(details, R.id.txt_school_year_details_educator));
        assertEquals("Średnia: 3.75", text(details, R.id.txt_school_year_details_avearage));
        CheckBox current = (CheckBox) parent.findViewById(R.id.chbox_details_current_year);
        View save = parent.findViewById(R.id.btn_school_year_details_save);
        // For a year that is not current, the checkbox starts unticked and the save button is
        // visible.
        assertFalse(current.isChecked());
        assertEquals(View.VISIBLE, save.getVisibility());

        // Ticking and saving 2025/2026 must clear the old year's active flag in the database,
        // leaving exactly one active year; the "Zapisano" toast shows the save ran.
        current.performClick();
        save.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Zapisano", ShadowToast.getTextOfLatestToast());
        SchoolYearDao stored = TestSupport.db().getSchoolYearDao();
        assertFalse(stored.load(old.getId()).getIsActive());
        assertTrue(stored.load(next.getId()).getIsActive());

        // Going back shows the list again, with the star moved to 2025/2026 and the row order
        // unchanged.
        parent.onBackPressed();
        assertRows(parent, "2025/2026", "2024/2025", "2025/2026");
    }

    @Test
    public void theActiveYearCannotBeUnticked() {
        TestSupport.year("2024/2025", true, 4.5f);
        TestSupport.year("2025/2026", false, 0f);
        // A null intent builds the list with no extras; row 0, the active 2024/2025, is then
        // clicked.
        SchoolYearParentActivity parent = openList(null);
        shadowOf(Looper.getMainLooper()).idle();
        openRow(parent, 0);

        CheckBox current = (CheckBox) parent.findViewById(R.id.chbox_details_current_year);
        // For the active year the box is ticked and disabled and the save button is GONE, so the
        // current year can change only by ticking another year.
        assertTrue(current.isChecked());
        assertFalse(current.isEnabled());
        assertEquals(View.GONE, parent.findViewById(R.id.btn_school_year_details_save).getVisibility());
    }
}
