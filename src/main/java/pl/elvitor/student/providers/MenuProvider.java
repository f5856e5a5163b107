/*
 * Builds the navigation drawer's five entries once and serves them from a static list shared by
 * all callers. getNavigationMenuList fills the list on its first call and returns that same list
 * object every time. getMenuItem indexes into it by position. Each entry pairs a title and
 * drawable with a getFragment override that creates a new fragment on every call.
 */
package pl.elvitor.student.providers;

import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import pl.elvitor.student.R;
import pl.elvitor.student.domain.navigation.NavDrawerItem;
import pl.elvitor.student.ui.fragments.ExamListFragment;
import pl.elvitor.student.ui.fragments.HomeworkListFragment;
import pl.elvitor.student.ui.fragments.NoteListFragment;
import pl.elvitor.student.ui.fragments.SubjectListFragment;
import pl.elvitor.student.ui.home.HomeFragment;

public final class MenuProvider {

    private static List<NavDrawerItem> menuItems = new ArrayList<>();

    public static List<NavDrawerItem> getNavigationMenuList() {
        // Emptiness serves as the built flag, so repeated calls add nothing and the list keeps
        // five items.
        if (menuItems.isEmpty()) {
            initNavigationMenu();
        }
        return menuItems;
    }

    public static NavDrawerItem getMenuItem(int position) {
        // Positions follow insertion order: 0 HomeFragment, 1 SubjectListFragment, 2
        // HomeworkListFragment, 3 ExamListFragment, 4 NoteListFragment. Before
        // getNavigationMenuList has run, the list is empty and any position throws
        // IndexOutOfBoundsException.
        return menuItems.get(position);
    }

    private static void initNavigationMenu() {

        menuItems.add(new NavDrawerItem("Dzienniczek", R.drawable.ic_launcher) {
            @Override
            public Fragment getFragment() {
                return HomeFragment.newInstance();
            }
        });

        menuItems.add(new NavDrawerItem("Przedmioty", R.drawable.menu_item_subjects_selector) {
            @Override
            public Fragment getFragment() {
                return SubjectListFragment.newInstance();
            }
        });

        menuItems.add(new NavDrawerItem("Zadania", R.drawable.menu_item_homeworks_selector) {
            @Override
            public Fragment getFragment() {
                return HomeworkListFragment.newInstance();
            }
        });

        menuItems.add(new NavDrawerItem("Egzaminy", R.drawable.menu_item_exams_selector) {
            @Override
            public Fragment getFragment() {
                return ExamListFragment.newInstance();
            }
        });

        menuItems.add(new NavDrawerItem("Notatki", R.drawable.menu_item_notes_selector) {
            @Override
            public Fragment getFragment() {
                return NoteListFragment.newInstance();
            }
        });
    }

}
