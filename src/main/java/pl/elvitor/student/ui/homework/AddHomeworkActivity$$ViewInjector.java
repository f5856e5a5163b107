/*
 * Binds AddHomeworkActivity's two EditTexts, its date TextView and its subject Spinner to views
 * found by id in the source. The activity passes itself as the source, so the lookups search its
 * content view. findRequiredView fails when an id is missing. reset sets all four fields back to
 * null.
 */
package pl.elvitor.student.ui.homework;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import pl.elvitor.student.R;

public class AddHomeworkActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AddHomeworkActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.txt_homework_description, "field 'txtHomeworkDescription'");
        target.txtHomeworkDescription = (EditText) view;
        view = finder.findRequiredView(source, R.id.txt_homework_header, "field 'txtHomeworkHeader'");
        target.txtHomeworkHeader = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_current_date, "field 'tvDate'");
        target.tvDate = (TextView) view;
        view = finder.findRequiredView(source, R.id.spinner_homework_subject, "field 'subjectSpinners'");
        // The view is cast to Spinner, so the layout must declare a Spinner under this id.
        target.subjectSpinners = (Spinner) view;
    }

    public static void reset(AddHomeworkActivity target) {
        target.txtHomeworkDescription = null;
        target.txtHomeworkHeader = null;
        target.tvDate = null;
        target.subjectSpinners = null;
    }
}
