package pl.elvitor.student.ui.school;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norbsoft.typefacehelper.TypefaceHelper;

import javax.inject.Inject;
import javax.inject.Named;

import pl.elvitor.student.R;
import pl.elvitor.student.architecture.Injector;
import pl.elvitor.student.infrastructure.database.dao.SchoolYearDao;
import pl.elvitor.student.ui.adapters.SchoolYearCursorAdapter;
import pl.elvitor.student.utils.FragmentUtils;

/**
 * Lists every school year, the active one starred; a row opens that year's details and the menu
 * adds another year.
 */
public class SchoolYearFragment extends ListFragment {

    /**
     * SchoolYearCursorAdapter reads the flag at index 1 and the year text at index 2, and a
     * CursorAdapter needs _id, so the columns keep this order.
     */
    private static final String[] COLUMNS = {
            SchoolYearDao.Properties.Id.columnName,
            SchoolYearDao.Properties.IsActive.columnName,
            SchoolYearDao.Properties.SchoolYear.columnName
    };

    @Inject
    @Named("read")
    SQLiteDatabase db;

    private SchoolYearCursorAdapter schoolYearCursorAdapter;

    public static SchoolYearFragment newInstance() {
        return new SchoolYearFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before onResume, whose query uses db.
        Injector.inject(this);
        // Without this, onCreateOptionsMenu is not called and the add action never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list_school_years, container, false);
        TypefaceHelper.typeface(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Queried on every resume, so a year made current in the details shows its star on return.
        Cursor cursor = db.query(SchoolYearDao.TABLENAME, COLUMNS, null, null, null, null, null);
        // The first resume creates and sets the adapter. Later resumes swap in the new cursor, and
        // changeCursor closes the old one.
        if (schoolYearCursorAdapter == null) {
            schoolYearCursorAdapter = new SchoolYearCursorAdapter(getActivity(), cursor);
            setListAdapter(schoolYearCursorAdapter);
        } else {
            schoolYearCursorAdapter.changeCursor(cursor);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is still null if the fragment never reached onResume.
        if (schoolYearCursorAdapter != null) {
            // Closes the last cursor.
            schoolYearCursorAdapter.changeCursor(null);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.school_year_add, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_school_year) {
            // Without the first-run extra the new year is stored inactive.
            startActivity(new Intent(getActivity(), AddSchoolYearActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        // The row id is the year's _id; back returns to this list.
        FragmentUtils.showFragmentAndStack(getFragmentManager(), R.id.school_year_container,
                SchoolYearDetailsActivity.newInstance(id), null);
    }
}
