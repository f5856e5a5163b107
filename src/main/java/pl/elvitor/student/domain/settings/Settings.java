/*
 * Contract for app settings: first-run detection and a welcome-view flag that is only ever
 * switched off.
 */
package pl.elvitor.student.domain.settings;

public interface Settings {
    boolean isFirstRun();

    boolean hasWelcomeView();

    void setHasWelcomeView();
}
