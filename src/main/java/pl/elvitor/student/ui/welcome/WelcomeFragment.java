/*
 * One page of the welcome tour, built only from resource ids. newInstance puts the drawable, title
 * and subtitle ids into the arguments bundle under three keys. onCreateView reads them back to set
 * the image and the two texts, then applies the custom typeface to the whole view.
 */
package pl.elvitor.student.ui.welcome;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norbsoft.typefacehelper.TypefaceHelper;

import pl.elvitor.student.R;

/**
 * One welcome page: an image with a title and a subtitle, all given as resource ids.
 */
public class WelcomeFragment extends Fragment {

    private static final String DRAWABLE_EXTRA = "drawable";
    private static final String TITLE_EXTRA = "title";
    private static final String SUBTITLE_EXTRA = "subtitle";

    /**
     * Arguments, not fields, carry the ids, so a page re-created by the system still has them, and
     * a missing one reads back as 0.
     */
    public static WelcomeFragment newInstance(int drawable, int title, int subtitle) {
        WelcomeFragment fragment = new WelcomeFragment();
        Bundle args = new Bundle();
        args.putInt(DRAWABLE_EXTRA, drawable);
        args.putInt(TITLE_EXTRA, title);
        args.putInt(SUBTITLE_EXTRA, subtitle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_welcome, container, false);
        ((ImageView) view.findViewById(R.id.welcome_image)).setImageResource(getArguments().getInt(DRAWABLE_EXTRA));
        ((TextView) view.findViewById(R.id.welcome_title)).setText(getArguments().getInt(TITLE_EXTRA));
        ((TextView) view.findViewById(R.id.welcome_subtitle)).setText(getArguments().getInt(SUBTITLE_EXTRA));
        // Runs after the texts are set and covers the whole inflated tree.
        TypefaceHelper.typeface(view);
        return view;
    }
}
