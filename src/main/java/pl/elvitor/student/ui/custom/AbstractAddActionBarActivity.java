/*
 * Gives add and edit screens an action bar whose whole area is a custom view with done and cancel
 * controls, and routes their clicks to two abstract hooks. onCreate inflates that layout, attaches
 * both click listeners and then installs the view in the support action bar. Subclasses implement
 * onSaveClick and onCancelClick and must call super.onCreate so the bar is set up.
 */
package pl.elvitor.student.ui.custom;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;

import pl.elvitor.student.R;

public abstract class AbstractAddActionBarActivity extends ActionBarActivity {

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the root layout params from the XML are not applied; the
        // MATCH_PARENT params given in initCustomActionBar decide its size instead.
        final View customActionBarView = LayoutInflater.from(this).inflate(R.layout.actionbar_save_cancel_view, null);
        setUiListeners(customActionBarView);
        initCustomActionBar(customActionBarView);
    }

    private void initCustomActionBar(final View customActionBarView) {
        final ActionBar actionBar = getSupportActionBar();
        // The mask covers custom, home and title, but the value sets only custom, so home and
        // title are switched off and the custom view takes their place.
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM, ActionBar.DISPLAY_SHOW_CUSTOM
                | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE);
        actionBar.setCustomView(customActionBarView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
    }

    private void setUiListeners(final View customActionBarView) {
        customActionBarView.findViewById(R.id.actionbar_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onSaveClick();
            }
        });

        customActionBarView.findViewById(R.id.actionbar_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onCancelClick();
            }
        });
    }

    /**
     * Called when the cancel control is tapped; AddExamActivity simply finishes here.
     */
    public abstract void onCancelClick();

    public abstract void onSaveClick();
}
