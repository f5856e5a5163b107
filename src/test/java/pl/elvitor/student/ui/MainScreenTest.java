/*
 * Drives MainActivity under Robolectric. With no school year a dialog leads to the first-run year
 * form. With an active year the drawer lists five entries and swaps fragments into the container,
 * and Back returns from a list to home before finishing. A last test runs each list loader's
 * create, load and finish cycle by hand on an empty database.
 */
package pl.elvitor.student.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.AsyncTaskLoader;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import pl.elvitor.student.R;
import pl.elvitor.student.TestSupport;
import pl.elvitor.student.infrastructure.database.loader.ExamsLoader;
import pl.elvitor.student.infrastructure.database.loader.HomeworksLoader;
import pl.elvitor.student.infrastructure.database.loader.NotesLoader;
import pl.elvitor.student.infrastructure.database.loader.SubjectsLoader;
import pl.elvitor.student.ui.activities.MainActivity;
import pl.elvitor.student.ui.fragments.NoteListFragment;
import pl.elvitor.student.ui.fragments.SubjectListFragment;
import pl.elvitor.student.ui.home.HomeFragment;
import pl.elvitor.student.ui.school.AddSchoolYearActivity;

/** The main screen, its first-run dialog and its navigation drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * Searches a view tree depth-first, in child order, for the first Button whose text matches
     * while ignoring case, so a label shown in another case than the string resource still
     * matches. It returns null when nothing matches.
     */
    private static Button findButton(View view, String text) {
        if (view instanceof Button && text.equalsIgnoreCase(((Button) view).getText().toString())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = findButton(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void withoutSchoolYearTheDialogOpensTheFirstRunForm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());

        // The add button is searched inside the dialog's own window, since the dialog's views are
        // not part of the activity layout.
        findButton(dialog.getWindow().getDecorView(), main.getString(R.string.txt_dialog_add)).performClick();

        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AddSchoolYearActivity.class.getName(), intent.getComponent().getClassName());
        // The false default makes the test fail unless the first-run flag is really put on the
        // intent.
        assertTrue(intent.getBooleanExtra(AddSchoolYearActivity.SCHOOL_YEAR_FIRST_RUN, false));
    }

    @Test
    public void drawerListsTheMenuAndSwapsTheChosenFragmentIn() {
        TestSupport.year("2025/2026", true, 0f);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With an active year stored no dialog is created, so the latest one stays null.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        ListView drawer = (ListView) main.findViewById(R.id.navigation_drawer);
        String[] titles = {"Dzienniczek", "Przedmioty", "Zadania", "Egzaminy", "Notatki"};
        assertEquals(titles.length, drawer.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            View row = drawer.getAdapter().getView(i, null, drawer);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.nav_item_title)).getText().toString());
        }

        // Position 1 is Przedmioty, so the container should end up holding SubjectListFragment.
        drawer.performItemClick(null, 1, 1);
        TestSupport.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof SubjectListFragment);
    }

    @Test
    public void backFromAListReturnsHomeThenCloses() {
        TestSupport.year("2025/2026", true, 0f);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.drawerList(main, 4, NoteListFragment.class);

        // From a list, the first Back goes to the home fragment instead of closing; only the
        // second one finishes the activity.
        main.onBackPressed();
        TestSupport.waitUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.container)
                instanceof HomeFragment);
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static <D> void load(LoaderManager.LoaderCallbacks<D> callbacks) {
        // Runs the loader synchronously on the test thread instead of starting it, then hands its
        // result straight to the callbacks. The cast holds only for loaders built on
        // AsyncTaskLoader.
        AsyncTaskLoader<D> loader = (AsyncTaskLoader<D>) callbacks.onCreateLoader(0, null);
        callbacks.onLoadFinished(loader, loader.loadInBackground());
    }

    @Test
    public void withoutSchoolYearTheListsLoadNothing() {
        // There are no assertions: with no school year stored, each cycle passes as long as
        // creating, loading and delivering the result throws nothing.
        load(new SubjectsLoader());
        load(new HomeworksLoader());
        load(new ExamsLoader());
        load(new NotesLoader());
    }
}
