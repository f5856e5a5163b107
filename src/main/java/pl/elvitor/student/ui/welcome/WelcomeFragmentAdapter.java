/*
 * Backs the welcome pager with a fixed list of five WelcomeFragment pages, each built from an
 * icon, a title and a subtitle resource. The list is built once in the constructor, and getItem
 * and getCount both read it. Page order therefore follows list order, with positions 0 to 4.
 */
package pl.elvitor.student.ui.welcome;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.elvitor.student.R;

public class WelcomeFragmentAdapter extends FragmentPagerAdapter {

    private List<WelcomeFragment> welcomeFragments = new ArrayList<>();

    public WelcomeFragmentAdapter(FragmentManager fm) {
        super(fm);
        welcomeFragments.addAll(Arrays.asList(
                WelcomeFragment.newInstance(R.drawable.ic_launcher, R.string.welcome_general,
                        R.string.welcome_sub_general),
                WelcomeFragment.newInstance(R.drawable.ic_subjects, R.string.nav_title_subject,
                        R.string.welcome_sub_subjects),
                WelcomeFragment.newInstance(R.drawable.ic_exam, R.string.nav_title_exam,
                        R.string.welcome_sub_exams),
                WelcomeFragment.newInstance(R.drawable.ic_homework, R.string.nav_title_homework,
                        R.string.welcome_sub_homeworks),
                WelcomeFragment.newInstance(R.drawable.ic_notes, R.string.nav_title_note,
                        R.string.welcome_sub_notes)
        ));
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this when it has no fragment for the position yet, and it
        // gets back the prebuilt instance. A position outside 0 to 4 throws
        // IndexOutOfBoundsException.
        return welcomeFragments.get(position);
    }

    @Override
    public int getCount() {
        return welcomeFragments.size();
    }
}
