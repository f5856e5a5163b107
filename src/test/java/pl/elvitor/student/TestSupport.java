package pl.elvitor.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.support.v7.app.ActionBarActivity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.fourmob.datetimepicker.date.DatePickerDialog;

import de.greenrobot.dao.identityscope.IdentityScopeType;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Calendar;
import java.util.Date;
import java.util.function.BooleanSupplier;

import pl.elvitor.student.infrastructure.database.dao.DaoMaster;
import pl.elvitor.student.infrastructure.database.dao.DaoSession;
import pl.elvitor.student.infrastructure.database.model.SchoolYear;
import pl.elvitor.student.infrastructure.database.model.Subject;
import pl.elvitor.student.infrastructure.database.model.SubjectMark;

/** Shared steps of the tests: the app's own database and a finger on a list. */
public final class TestSupport {

    private TestSupport() {
    }

    private static Application application;
    private static SQLiteDatabase database;

    /**
     * A session on the database file the app opens itself, one connection per test; it caches no
     * entity, so every read shows what is stored.
     */
    public static DaoSession db() {
        // Robolectric gives each test a new Application. A change of instance therefore marks a
        // new test, and a fresh connection is opened for it.
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            // The file name must match the one the app opens, or the test and the app would see
            // different data.
            database = new DaoMaster.DevOpenHelper(application, "student-grade.db", null).getWritableDatabase();
        }
        // IdentityScopeType.None keeps no entity cache, so every load builds a fresh object from
        // the stored row.
        return new DaoMaster(database).newSession(IdentityScopeType.None);
    }

    public static SchoolYear year(String name, boolean active, float average) {
        // The id is null, so insert assigns the key and sets it on the entity. subject() then
        // reads it through getId.
        SchoolYear year = new SchoolYear(null, active, name, "Kowalska", average);
        db().getSchoolYearDao().insert(year);
        return year;
    }

    public static Subject subject(SchoolYear year, String name, float average) {
        // Links the subject to the year by the year's assigned id.
        Subject subject = new Subject(null, name, "Nowak", average, year.getId());
        db().getSubjectDao().insert(subject);
        return subject;
    }

    public static SubjectMark mark(Subject subject, float value, boolean credit) {
        SubjectMark mark = new SubjectMark(null, value, "kartkówka", new java.util.Date(), credit, subject.getId());
        db().getSubjectMarkDao().insert(mark);
        return mark;
    }

    /** Support loaders run on their own thread: idles the main looper until the condition holds. */
    public static void waitUntil(BooleanSupplier condition) {
        // The wait fails after ten seconds.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // The main looper is idled before each check, so results posted from the loader thread
            // are delivered.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                // The short sleep gives the loader thread time to finish.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A quick horizontal swipe over most of the row at the given visible position. */
    public static void swipe(AbsListView list, int childIndex) {
        View row = list.getChildAt(childIndex);
        // Touches at the vertical middle of the row.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // The finger goes down at x 10, moves to 40, then moves on to 80% of the list width.
        float[] xs = {10, 40, list.getWidth() * 0.8f};
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xs[0], y, 0));
        for (int i = 1; i < xs.length; i++) {
            // The moves are 20 ms apart and the up comes at 60 ms, so the whole gesture takes a
            // fraction of a second.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, xs[i], y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, xs[2], y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a drawer item and returns the list of the fragment of the given class it swaps in. */
    public static ListView drawerList(FragmentActivity main, int position, Class<? extends ListFragment> type) {
        ((ListView) main.findViewById(R.id.navigation_drawer)).performItemClick(null, position, position);
        // The drawer does not swap the fragment at once, so this waits until the container holds
        // the expected type.
        waitUntil(() -> type.isInstance(main.getSupportFragmentManager().findFragmentById(R.id.container)));
        return ((ListFragment) main.getSupportFragmentManager().findFragmentById(R.id.container)).getListView();
    }

    /** Starts the activity the given one asked for last, after checking its class. */
    public static <T extends Activity> ActivityController<T> started(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if no activity was started or one of another class was.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Presses an options menu item and starts the activity it asks for. */
    public static <T extends Activity> ActivityController<T> menuOpens(Activity from, int item, Class<T> type) {
        assertTrue(shadowOf(from).clickMenuItem(item));
        return started(from, type);
    }

    /** Presses a list row and starts the activity it asks for. */
    public static <T extends Activity> ActivityController<T> rowOpens(Activity from, ListView list, int position,
            Class<T> type) {
        // Passes the adapter's row id, the same value a real tap delivers.
        list.performItemClick(list.getChildAt(position), position, list.getAdapter().getItemId(position));
        return started(from, type);
    }

    /** Presses save on an add screen's action bar. */
    public static void save(ActionBarActivity form) {
        // Save is a view in the action bar's custom layout, not a menu item.
        form.getSupportActionBar().getCustomView().findViewById(R.id.actionbar_done).performClick();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Presses the form's date text and picks the day in the date picker it opens. */
    public static void pickDate(FragmentActivity form, int year, int month, int day) {
        form.findViewById(R.id.tv_current_date).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // "datepicker" is the tag the form shows its dialog under.
        DatePickerDialog picker = (DatePickerDialog) form.getSupportFragmentManager().findFragmentByTag("datepicker");
        picker.onDayOfMonthSelected(year, month, day);
        picker.getView().findViewById(com.fourmob.datetimepicker.R.id.done).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Date date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the time fields, so two calls with the same arguments give equal Dates.
        // As in Calendar, month counts from 0.
        calendar.clear();
        calendar.set(year, month, day);
        return calendar.getTime();
    }
}
