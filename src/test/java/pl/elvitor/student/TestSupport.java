package pl.elvitor.student;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;

import de.greenrobot.dao.identityscope.IdentityScopeType;

import org.robolectric.RuntimeEnvironment;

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
        if (application != RuntimeEnvironment.getApplication()) {
            application = RuntimeEnvironment.getApplication();
            database = new DaoMaster.DevOpenHelper(application, "student-grade.db", null).getWritableDatabase();
        }
        return new DaoMaster(database).newSession(IdentityScopeType.None);
    }

    public static SchoolYear year(String name, boolean active, float average) {
        SchoolYear year = new SchoolYear(null, active, name, "Kowalska", average);
        db().getSchoolYearDao().insert(year);
        return year;
    }

    public static Subject subject(SchoolYear year, String name, float average) {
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
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** A quick horizontal swipe over most of the row at the given visible position. */
    public static void swipe(AbsListView list, int childIndex) {
        View row = list.getChildAt(childIndex);
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        float[] xs = {10, 40, list.getWidth() * 0.8f};
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xs[0], y, 0));
        for (int i = 1; i < xs.length; i++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, xs[i], y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, xs[2], y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
