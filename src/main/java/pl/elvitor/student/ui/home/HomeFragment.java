/*
 * Home screen fragment that summarises the current school year. onCreate injects the database
 * managers, and onCreateView inflates the layout and binds the text views. onViewCreated then
 * fills in the subject count, the total number of marks, the school year label and the average,
 * but only when a current school year exists. The figures are computed only when the view is
 * created, not on resume.
 */
package pl.elvitor.student.ui.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import javax.inject.Inject;

import pl.elvitor.student.R;
import pl.elvitor.student.architecture.Injector;
import pl.elvitor.student.infrastructure.database.DbManager;
import pl.elvitor.student.infrastructure.database.SubjectManager;
import pl.elvitor.student.infrastructure.database.model.Subject;
import pl.elvitor.student.utils.TagFormat;

public class HomeFragment extends Fragment {

    @Inject
    DbManager dbManager;
    @Inject
    SubjectManager subjectManager;

    @InjectView(R.id.tv_current_school_year)
    TextView tvCurrentSchoolYear;
    @InjectView(R.id.tv_average)
    TextView tvAvearage;
    @InjectView(R.id.tv_subject_count)
    TextView tvSubjectCount;
    @InjectView(R.id.tv_marks_count)
    TextView tvMarkCount;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    public HomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, which runs before onViewCreated, so dbManager and
        // subjectManager are set by the time they are read.
        Injector.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // Binding must follow inflation because the views are looked up inside the inflated
        // layout.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With no current school year nothing is filled in, and the four text views keep whatever
        // text the layout gives them.
        if (dbManager.getCurrentSchoolYear() != null) {
            int markCount = 0;
            // The placeholder named subject_count in the string resource is replaced with the
            // number of subjects in the active year.
            tvSubjectCount.setText(TagFormat.from(getString(R.string.home_subject_count)).with("subject_count",
                    subjectManager.getSubjectsForActiveSchoolYear().size()).format());
            // Sums the marks of every active-year subject; for example, subjects holding 3 and 4
            // marks give a markCount of 7.
            for (Subject s : subjectManager.getSubjectsForActiveSchoolYear()) {
                markCount = markCount + s.getMarks().size();
            }
            tvMarkCount.setText(TagFormat.from(getString(R.string.home_mark_count)).with("mark_count",
                    String.valueOf(markCount)).format());
            tvCurrentSchoolYear.setText(dbManager.getCurrentSchoolYear().getSchoolYear());
            // The average is shown exactly as String.valueOf renders it, with no rounding or
            // formatting applied.
            tvAvearage.setText(String.valueOf(dbManager.getCurrentSchoolYear().getAvearage()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

}
