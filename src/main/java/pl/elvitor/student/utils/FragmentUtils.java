/*
 * Replaces whatever fragment sits in a container view with a given instance. The stacking variants
 * also record the transaction on the back stack under a tag, so Back restores the previous
 * fragment. The ListFragment variants do the same work with a narrower type.
 */
package pl.elvitor.student.utils;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.ListFragment;

/*
* Utils for replacing the fragment shown in a container.
* */
public final class FragmentUtils {

    public static <T extends Fragment> void showFragment(final FragmentManager fragmentManager, final int id, final T clazz) {
        // commit schedules the change, and it is not applied before this call returns.
        fragmentManager.beginTransaction().replace(id, clazz).commit();
    }
    public static <T extends Fragment> void showFragmentAndStack(final FragmentManager fragmentManager, final int id, final T clazz, final String fragmentTag) {
        fragmentManager.beginTransaction().addToBackStack(fragmentTag).replace(id, clazz).commit();
    }

    public static <T extends ListFragment> void showListFragment(final FragmentManager fragmentManager, final int id, final T clazz) {
        fragmentManager.beginTransaction().replace(id, clazz).commit();
    }
    public static <T extends ListFragment> void showListFragmentAndStack(final FragmentManager fragmentManager, final int id, final T clazz, final String fragmentTag) {
        fragmentManager.beginTransaction().addToBackStack(fragmentTag).replace(id, clazz).commit();
    }

}
