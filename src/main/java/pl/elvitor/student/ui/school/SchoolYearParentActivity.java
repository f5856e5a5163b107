package pl.elvitor.student.ui.school;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import pl.elvitor.student.R;
import pl.elvitor.student.utils.FragmentUtils;

/**
 * Hosts the list of school years; a picked year's details replace the list in the same container.
 */
public class SchoolYearParentActivity extends ActionBarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold school_year_container, which both the list and a year's details
        // use.
        setContentView(R.layout.activity_school_year_parent);
        // A re-created activity gets its fragments back from the fragment manager.
        if (savedInstanceState == null) {
            FragmentUtils.showListFragment(getSupportFragmentManager(), R.id.school_year_container,
                    SchoolYearFragment.newInstance());
        }
    }
}
