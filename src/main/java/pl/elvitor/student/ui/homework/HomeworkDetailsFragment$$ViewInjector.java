/*
 * Binds HomeworkDetailsFragment's four TextViews, which show the subject name, title, deadline and
 * description, to views found by id in the source. findRequiredView fails when an id is missing.
 * reset sets all four fields back to null.
 */
package pl.elvitor.student.ui.homework;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.elvitor.student.R;

public class HomeworkDetailsFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HomeworkDetailsFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txt_homweork_details_subject_name, "field 'homeworkSubject'");
        // The resource ids are spelled homweork, and the layout must declare them under exactly
        // that spelling.
        target.homeworkSubject = (TextView) view;
        view = finder.findRequiredView(source, R.id.txt_homweork_details_title, "field 'homeworkTitle'");
        target.homeworkTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.txt_homweork_details_date, "field 'homeworkDate'");
        target.homeworkDate = (TextView) view;
        view = finder.findRequiredView(source, R.id.txt_homweork_details_desc, "field 'homeworkDesc'");
        target.homeworkDesc = (TextView) view;
    }

    public static void reset(HomeworkDetailsFragment target) {
        target.homeworkSubject = null;
        target.homeworkTitle = null;
        target.homeworkDate = null;
        target.homeworkDesc = null;
    }
}
