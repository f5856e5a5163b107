/*
 * Hosts HomeworkDetailsFragment for the homework id given in the launching intent. Through
 * showActivity, it opens AddHomeworkActivity when the fragment asks for it, passing the id along
 * if one was provided.
 */
package pl.elvitor.student.ui.homework;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBarActivity;

import pl.elvitor.student.R;
import pl.elvitor.student.ui.interfaces.MenuAddItemNavigation;
import pl.elvitor.student.utils.FragmentUtils;

public class HomeworkMasterActivity extends ActionBarActivity implements MenuAddItemNavigation {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_master);
        // The intent must carry extras, because getExtras is dereferenced directly; if the key is
        // absent, the id defaults to 0.
        long homeworkId = getIntent().getExtras().getLong(HomeworkDetailsFragment.HOMEWORK_ID_EXTRA);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentUtils.showFragment(fragmentManager,
                R.id.homework_details_container,
                HomeworkDetailsFragment.newInstance(homeworkId));
    }

    @Override
    public void showActivity(int activityIdCode, long... params) {
        switch (activityIdCode) {
            case AddHomeworkActivity.ADD_HOMEWORK_FRAGMENT_CODE:
                Intent intent = new Intent(this, AddHomeworkActivity.class);
                // Without params no id is added, so AddHomeworkActivity starts in new-homework
                // mode.
                if (params.length > 0)
                    intent.putExtra(HomeworkDetailsFragment.HOMEWORK_ID_EXTRA, params[0]);
                startActivity(intent);
                break;
        }
    }
}
