package pl.elvitor.student.domain.navigation;

import android.support.v4.app.Fragment;

/**
 * One entry of the navigation drawer: its title, its icon and the fragment it opens.
 */
public abstract class NavDrawerItem {

    private final String title;
    private final int icon;

    /**
     * Neither value is checked, so a null title is kept as given.
     */
    public NavDrawerItem(String title, int icon) {
        this.title = title;
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    /**
     * Each subclass decides whether this returns a new fragment or a shared one.
     */
    public abstract Fragment getFragment();
}
