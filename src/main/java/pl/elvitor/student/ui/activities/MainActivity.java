/*
 * Main screen that hosts a navigation drawer whose selections swap fragments into a container, and
 * that opens the add or edit forms for subjects, exams, notes and homework. onCreate injects the
 * settings and DAO, then connects the drawer fragment to the drawer layout. Each resume checks the
 * first-run flag and, while it holds, offers a dialog leading to the school-year form. Drawer
 * selections push back-stack entries that onBackPressed later trims, and the options menu is built
 * only while the drawer is closed.
 */
package pl.elvitor.student.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import javax.inject.Inject;
import javax.inject.Named;

import me.drakeet.materialdialog.MaterialDialog;

import pl.elvitor.student.R;
import pl.elvitor.student.architecture.Injector;
import pl.elvitor.student.domain.settings.Settings;
import pl.elvitor.student.infrastructure.database.dao.SchoolYearDao;
import pl.elvitor.student.providers.MenuProvider;
import pl.elvitor.student.ui.exam.AddExamActivity;
import pl.elvitor.student.ui.exam.ExamDetailsFragment;
import pl.elvitor.student.ui.fragments.NavigationDrawerFragment;
import pl.elvitor.student.ui.homework.AddHomeworkActivity;
import pl.elvitor.student.ui.homework.HomeworkDetailsFragment;
import pl.elvitor.student.ui.interfaces.MenuAddItemNavigation;
import pl.elvitor.student.ui.note.AddNoteActivity;
import pl.elvitor.student.ui.note.NoteDetailsFragment;
import pl.elvitor.student.ui.school.AddSchoolYearActivity;
import pl.elvitor.student.ui.subject.AddSubjectActivity;
import pl.elvitor.student.ui.subject.SubjectDetailsFragment;

public class MainActivity extends ActionBarActivity
    implements NavigationDrawerFragment.NavigationDrawerCallbacks, MenuAddItemNavigation {

  /**
   * Fragment managing the behaviors, interactions and presentation of the navigation drawer.
   */
  private NavigationDrawerFragment mNavigationDrawerFragment;

  /**
   * Used to store the last screen title. For use in {@link #restoreActionBar()}.
   */
  private CharSequence mTitle;

  @Inject @Named("read") SchoolYearDao schoolYearDao;
  @Inject Settings settings;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection comes before anything else so that settings is set by the time onResume reads it.
    Injector.inject(this);
    setContentView(R.layout.activity_main);
    mNavigationDrawerFragment =
        (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(R.id.navigation_drawer);
    mTitle = getTitle();

    // This comes after setContentView, because both the drawer fragment and the drawer layout come
    // from activity_main.
    mNavigationDrawerFragment.setUp(R.id.navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout));
  }

  @Override protected void onResume() {
    super.onResume();
    // It runs on every resume, not only at creation, so coming back from another screen checks the
    // first-run flag again.
    displaySchoolYearDialog();
  }

  private void displaySchoolYearDialog() {
    // While the flag stays true, the dialog reappears on each resume, including after returning
    // from the school-year form.
    if (settings.isFirstRun()) {
      MaterialDialog materialDialog = new MaterialDialog(this)
          .setBackgroundResource(R.drawable.dialog_background)
          .setMessage(getString(R.string.txt_start_informations))
          .setPositiveButton(R.string.txt_dialog_add, new View.OnClickListener() {
            @Override public void onClick(View view) {
              Intent intent = new Intent(MainActivity.this, AddSchoolYearActivity.class);
              intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
              // Tells the school-year form that it was opened from the first-run path.
              intent.putExtra(AddSchoolYearActivity.SCHOOL_YEAR_FIRST_RUN, true);
              startActivity(intent);
            }
          });
      materialDialog.show();
    }
  }

  @Override public void onNavigationDrawerItemSelected(int position) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    // Each selection replaces the container content and adds one back-stack entry, so n selections
    // leave n entries. Enter and pop-enter share one animation, and exit and pop-exit share
    // another.
    fragmentManager.beginTransaction()
        .setCustomAnimations(R.animator.slide_in_left, R.animator.slide_out_bootom, R.animator.slide_in_left,
            R.animator.slide_out_bootom)
        .addToBackStack(null)
        .replace(R.id.container, MenuProvider.getMenuItem(position).getFragment())
        .commit();
  }

  @Override public void onBackPressed() {
    // A single entry is treated as the root screen, so back leaves the activity instead of undoing
    // that first replace.
    if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
      finish();
    } else {
      FragmentManager fm = getSupportFragmentManager();
      // Calls popBackStack with each value from the entry count down to 2, then runs the default
      // back handling. For 3 entries that is popBackStack(3, …) and popBackStack(2, …), then
      // super.onBackPressed.
      for (int i = fm.getBackStackEntryCount(); i > 1; i--) {
        fm.popBackStack(i, FragmentManager.POP_BACK_STACK_INCLUSIVE);
      }
      super.onBackPressed();
    }
  }

  public void restoreActionBar() {
    ActionBar actionBar = getSupportActionBar();
    actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
    actionBar.setDisplayShowTitleEnabled(true);
    actionBar.setTitle(mTitle);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    if (!mNavigationDrawerFragment.isDrawerOpen()) {
      // Only show items in the action bar relevant to this screen
      // if the drawer is not showing. Otherwise, let the drawer
      // decide what to show in the action bar.
      getMenuInflater().inflate(R.menu.main, menu);
      // Reapplies the stored title, standard navigation mode and title visibility each time the
      // menu is built with the drawer closed.
      restoreActionBar();
      return true;
    }
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  /**
   * params carries an optional id, and only params[0] is read. An empty array opens the form
   * without an id extra.
   */
  @Override public void showActivity(int activityAddItemCode, long...params) {
    Intent intent = null;
    switch (activityAddItemCode) {
      case AddSubjectActivity.ADD_SUBJECT_FRAGMENT_CODE:
        intent = new Intent(this, AddSubjectActivity.class);
        // -1 is an int literal, so this extra is stored as an int, while the exam, note and
        // homework ids below are stored as long.
        intent.putExtra(SubjectDetailsFragment.SUBJECT_ID_EXTRA, -1);
        break;
      case AddExamActivity.ADD_EXAM_FRAGMENT_CODE:
        intent = new Intent(this, AddExamActivity.class);
        if (params.length > 0) {
          intent.putExtra(ExamDetailsFragment.EXAM_ID_EXTRA, params[0]);
        }
        break;
      case AddNoteActivity.ADD_NOTE_FRAGMENT_CODE:
        intent = new Intent(this, AddNoteActivity.class);
        if (params.length > 0) {
          intent.putExtra(NoteDetailsFragment.NOTE_ID_EXTRA, params[0]);
        }
        break;
      case AddHomeworkActivity.ADD_HOMEWORK_FRAGMENT_CODE:
        intent = new Intent(this, AddHomeworkActivity.class);
        if (params.length > 0) {
          intent.putExtra(HomeworkDetailsFragment.HOMEWORK_ID_EXTRA, params[0]);
        }
        break;
    }
    // An unknown code leaves intent null, and nothing is started.
    if (intent != null) {
      // CLEAR_TOP with SINGLE_TOP reuses a running instance of the target instead of stacking a
      // second one.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      startActivity(intent);
    }
  }
}
