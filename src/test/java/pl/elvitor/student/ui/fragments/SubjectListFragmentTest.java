/*
 * Opens the subject list from the drawer and checks that it sorts by name. It also checks that a
 * row click opens the subject's details with its id and that the add menu item opens the add form.
 * A swipe hides a subject at once while the database keeps it until the screen stops, and undo
 * brings it back.
 */
package pl.elvitor.student.ui.fragments;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import pl.elvitor.student.R;
import pl.elvitor.student.TestSupport;
import pl.elvitor.student.infrastructure.database.dao.DaoSession;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;
import pl.elvitor.student.infrastructure.database.model.Subject;
import pl.elvitor.student.ui.activities.MainActivity;
import pl.elvitor.student.ui.subject.AddSubjectActivity;
import pl.elvitor.student.ui.subject.SubjectMasterActivity;

/** The subjects list from the drawer, its row click, its add item and its swipe with undo. */
@RunWith(RobolectricTestRunner.class)
public class SubjectListFragmentTest {

    /**
     * Idles the main looper first so pending list updates are drawn, then returns the names of the
     * rows currently laid out, top to bottom.
     */
    private static List<String> names(ListView list) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_subject_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void listsSortedOpensRowsAndAddAndSwipesWithUndoThenDeletes() {
        SchoolYear year = TestSupport.year("2025/2026", true, 4f);
        Subject math = TestSupport.subject(year, "Matematyka", 4f);
        TestSupport.mark(math, 4f, false);
        TestSupport.subject(year, "Biologia", 0f);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        ListView list = TestSupport.drawerList(main, 1, SubjectListFragment.class);
        TestSupport.waitUntil(() -> list.getAdapter().getCount() == 2);
        // Biologia was inserted after Matematyka but comes first, so the list sorts by name.
        assertEquals(asList("Biologia", "Matematyka"), names(list));

        list.performItemClick(list.getChildAt(1), 1, 1);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(SubjectMasterActivity.class.getName(), details.getComponent().getClassName());
        // Row 1 is Matematyka, and its id travels in the subjectId extra; the -1 default makes a
        // missing extra fail.
        assertEquals((long) math.getId(), details.getLongExtra("subjectId", -1));
        shadowOf(main).clickMenuItem(R.id.action_add_subject);
        assertEquals(AddSubjectActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        TestSupport.swipe(list, 0);
        assertEquals(asList("Matematyka"), names(list));
        // The swiped row disappears from the list while both subjects are still stored.
        assertEquals(2, TestSupport.db().getSubjectDao().count());
        // The undo button lives in a popup window, reached through the application's latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.undo_button).performClick();
        assertEquals(asList("Biologia", "Matematyka"), names(list));
        assertEquals(2, TestSupport.db().getSubjectDao().count());

        // This swipes Matematyka, whose mark is the only one stored; after the screen stops, the
        // subject and its mark are gone while Biologia stays.
        TestSupport.swipe(list, 1);
        assertEquals(asList("Biologia"), names(list));
        controller.pause().stop();
        DaoSession db = TestSupport.db();
        assertEquals(1, db.getSubjectDao().count());
        assertEquals("Biologia", db.getSubjectDao().loadAll().get(0).getSubjectName());
        assertEquals(0, db.getSubjectMarkDao().count());
    }
}
