package pl.elvitor.student.infrastructure.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.elvitor.student.TestSupport;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;

/** The current school year is the active one; without years or without an active one there is none. */
@RunWith(RobolectricTestRunner.class)
public class DbManagerTest {

    @Test
    public void currentSchoolYearIsTheActiveOneOrNone() {
        // With no school year stored at all, there is no current year rather than an error.
        assertNull(new DbManager().getCurrentSchoolYear());

        TestSupport.year("2023/2024", false, 0f);
        // An inactive year alone still gives no current year.
        assertNull(new DbManager().getCurrentSchoolYear());

        SchoolYear active = TestSupport.year("2024/2025", true, 0f);
        // An inactive year inserted after the active one must not displace it.
        TestSupport.year("2025/2026", false, 0f);
        assertEquals(active.getId(), new DbManager().getCurrentSchoolYear().getId());
    }
}
