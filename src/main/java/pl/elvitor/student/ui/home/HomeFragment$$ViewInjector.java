/*
 * Binds HomeFragment's four TextView fields to the views found by id in the given source.
 * findRequiredView fails when an id is absent, and the quoted field name is used in that failure's
 * message. reset sets the same four fields back to null.
 */
package pl.elvitor.student.ui.home;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.elvitor.student.R;

public class HomeFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HomeFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_current_school_year, "field 'tvCurrentSchoolYear'");
        target.tvCurrentSchoolYear = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_average, "field 'tvAvearage'");
        target.tvAvearage = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_subject_count, "field 'tvSubjectCount'");
        target.tvSubjectCount = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_marks_count, "field 'tvMarkCount'");
        target.tvMarkCount = (TextView) view;
    }

    /**
     * Clearing the fields stops the fragment from holding views that no longer belong to a live
     * layout.
     */
    public static void reset(HomeFragment target) {
        target.tvCurrentSchoolYear = null;
        target.tvAvearage = null;
        target.tvSubjectCount = null;
        target.tvMarkCount = null;
    }
}
