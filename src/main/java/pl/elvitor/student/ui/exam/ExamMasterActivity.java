package pl.elvitor.student.ui.exam;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBarActivity;

import pl.elvitor.student.R;
import pl.elvitor.student.ui.interfaces.MenuAddItemNavigation;
import pl.elvitor.student.utils.FragmentUtils;

/**
 * Shows one exam's details and opens the add screen for it. The exam id travels under
 * ExamDetailsFragment.EXAM_ID_EXTRA, both incoming and outgoing.
 */
public class ExamMasterActivity extends ActionBarActivity implements MenuAddItemNavigation {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_master);

        // Fails with a NullPointerException if the intent carries no extras; the id is read under
        // the same key ExamListFragment writes.
        long examId = getIntent().getExtras().getLong(ExamDetailsFragment.EXAM_ID_EXTRA);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentUtils.showFragment(fragmentManager, R.id.exam_details_container, ExamDetailsFragment.newInstance(examId));
    }

    @Override public void showActivity(int activityIdCode, long... params) {
        switch (activityIdCode){
            // Any other code is ignored.
            case AddExamActivity.ADD_EXAM_FRAGMENT_CODE:
            Intent intent = new Intent(this, AddExamActivity.class);

            // With no params the add screen gets no exam id extra at all.
            if (params.length > 0)
                intent.putExtra(ExamDetailsFragment.EXAM_ID_EXTRA, params[0]);

            startActivity(intent);
            break;
        }
    }
}
