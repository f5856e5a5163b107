/*
 * Hosts SubjectDetailsFragment for the subject id in its launching intent and routes the
 * fragment's navigation requests to other screens. showActivity maps a code to a target activity:
 * ADD_SUBJECT_FRAGMENT_CODE opens AddSubjectActivity, passing the id only if one is given, and 5
 * opens AddMarkActivity with the first param as the subject id. Any other code returns without
 * starting anything.
 */
package pl.elvitor.student.ui.subject;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBarActivity;

import pl.elvitor.student.R;
import pl.elvitor.student.ui.interfaces.MenuAddItemNavigation;
import pl.elvitor.student.utils.FragmentUtils;

public class SubjectMasterActivity extends ActionBarActivity implements MenuAddItemNavigation {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subject_master);

        // getLong without a default returns 0 when the key is absent.
        long subjectId = getIntent().getExtras().getLong(SubjectDetailsFragment.SUBJECT_ID_EXTRA);
        FragmentManager fragmentManager = getSupportFragmentManager();
        SubjectDetailsFragment subjectDetailsFragment = SubjectDetailsFragment.init(subjectId);
        FragmentUtils.showListFragment(fragmentManager, R.id.subject_details_container, subjectDetailsFragment);
    }

    @Override
    public void showActivity(int activityIdCode, long... params) {
        Intent intent;
        switch (activityIdCode) {
            case AddSubjectActivity.ADD_SUBJECT_FRAGMENT_CODE:
                intent = new Intent(this, AddSubjectActivity.class);
                // With no param the id extra is left out, so AddSubjectActivity starts in insert
                // mode.
                if (params.length > 0) {
                    intent.putExtra(SubjectDetailsFragment.SUBJECT_ID_EXTRA, params[0]);
                }
                break;
            case 5:
                intent = new Intent(this, AddMarkActivity.class);
                // params[0] is read unconditionally, so callers must pass the subject id for this
                // code.
                intent.putExtra(SubjectDetailsFragment.SUBJECT_ID_EXTRA, params[0]);
                break;
            default:
                return;
        }
        startActivity(intent);
    }
}
