/*
 * Asks the implementing screen to open the activity selected by a code.
 */
package pl.elvitor.student.ui.interfaces;

public interface MenuAddItemNavigation {

    public void showActivity(final int activityIdCode, long... params);
}
