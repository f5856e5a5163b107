/*
 * Robolectric tests cover AddSchoolYearActivity, which takes a school year picked from a spinner
 * plus an educator and stores them. The open helper builds the form in one of two ways: as a first
 * run, with the SCHOOL_YEAR_FIRST_RUN extra, or through the menu of SchoolYearParentActivity,
 * reusing the intent that screen starts. pickAndSave selects a spinner position, fills the
 * educator, saves, and expects the form to finish and start MainActivity. The expected year texts
 * are computed from the current calendar year, so the tests hold in any year.
 */
package pl.elvitor.student.ui.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

import pl.elvitor.student.R;
import pl.elvitor.student.TestSupport;
import pl.elvitor.student.infrastructure.database.dao.SchoolYearDao;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;
import pl.elvitor.student.ui.activities.MainActivity;

/** Adding school years picked from the spinner, and the duplicate-year rule. */
@RunWith(RobolectricTestRunner.class)
public class AddSchoolYearTest {

    /** The first-run form as MainActivity's dialog opens it, later ones from the school years' menu. */
    private static AddSchoolYearActivity open(boolean firstRun) {
        // On a first run the intent carries only the flag; otherwise it is replaced by the one the
        // years list started, so the form gets the extras the app itself sends.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddSchoolYearActivity.class);
        if (firstRun) {
            intent.putExtra(AddSchoolYearActivity.SCHOOL_YEAR_FIRST_RUN, true);
        } else {
            SchoolYearParentActivity years = Robolectric.buildActivity(SchoolYearParentActivity.class).setup().get();
            shadowOf(years).clickMenuItem(R.id.action_add_school_year);
            intent = shadowOf(years).getNextStartedActivity();
            assertEquals(AddSchoolYearActivity.class.getName(), intent.getComponent().getClassName());
        }
        return Robolectric.buildActivity(AddSchoolYearActivity.class, intent).setup().get();
    }

    private static void pickAndSave(AddSchoolYearActivity form, int position, String educator) {
        ((Spinner) form.findViewById(R.id.spinner_school_year)).setSelection(position);
        ((EditText) form.findViewById(R.id.txt_school_year_educator)).setText(educator);
        TestSupport.save(form);
        assertTrue(form.isFinishing());
        // Each accepted save, first run or not, must start MainActivity next.
        assertEquals(MainActivity.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void twoYearsChosenInTurnAreStoredTheFirstOneActive() {
        // If the current year is 2025, position 0 must be "2025/2026" and position 1 "2024/2025".
        // Only the year saved on the first run ends up active, and the second one has average 0.
        int now = Calendar.getInstance().get(Calendar.YEAR);
        pickAndSave(open(true), 0, "Kowalska");
        pickAndSave(open(false), 1, "Nowak");

        // Ordering by id gives the rows in insertion order, so index 0 is the first-run year.
        List<SchoolYear> years = TestSupport.db().getSchoolYearDao().queryBuilder()
                .orderAsc(SchoolYearDao.Properties.Id).list();
        assertEquals(2, years.size());
        assertEquals(now + "/" + (now + 1), years.get(0).getSchoolYear());
        assertEquals("Kowalska", years.get(0).getEducator());
        assertTrue(years.get(0).getIsActive());
        assertEquals((now - 1) + "/" + now, years.get(1).getSchoolYear());
        assertEquals("Nowak", years.get(1).getEducator());
        assertFalse(years.get(1).getIsActive());
        assertEquals(0f, years.get(1).getAvearage(), 0f);
    }

    @Test
    public void aYearAlreadyStoredIsNotFilledIn() {
        int now = Calendar.getInstance().get(Calendar.YEAR);
        // The year that spinner position 0 stands for is stored already, so the form opened from
        // the list reports its data as not filled, refuses to save, and the count stays 1.
        TestSupport.year(now + "/" + (now + 1), true, 0f);
        AddSchoolYearActivity form = open(false);

        assertFalse(form.isDataFilled());
        TestSupport.save(form);
        assertFalse(form.isFinishing());
        assertEquals(1, TestSupport.db().getSchoolYearDao().count());
        ((Spinner) form.findViewById(R.id.spinner_school_year)).setSelection(1);
        assertTrue(form.isDataFilled());
    }
}
