/*
 * Shows a swipeable welcome tour, and on its last page reveals a start button that records the
 * tour as seen and opens MainActivity. onCreate sets the layout before ButterKnife.inject so the
 * views exist to bind. It then injects Settings through Injector and wires the pager, its adapter
 * and the dot indicator. The page-change listener is set on the indicator, which is tied to the
 * pager, and it reacts to each selected page.
 */
package pl.elvitor.student.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.norbsoft.typefacehelper.TypefaceHelper;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import pl.elvitor.student.R;
import pl.elvitor.student.architecture.Injector;
import pl.elvitor.student.domain.settings.Settings;
import pl.elvitor.student.ui.activities.MainActivity;
import pl.elvitor.student.ui.custom.pager.ViewPagerParallax;
import pl.elvitor.student.ui.utils.transitions.pager.DepthPageTransformer;

public class WelcomeActivity extends ActionBarActivity {

    @Inject Settings settings;

    @InjectView(R.id.btn_welcome_finish) Button btnStart;
    @InjectView(R.id.pager) ViewPagerParallax pager;
    @InjectView(R.id.pager_indicator) CircleIndicator circleIndicator;
    private WelcomeFragmentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Crashlytics.start(this);
        setContentView(R.layout.activity_welcome);
        ButterKnife.inject(this);
        Injector.inject(this);

        adapter = new WelcomeFragmentAdapter(getSupportFragmentManager());
        pager.setBackgroundAsset(R.raw.showcase_background);
        pager.setAdapter(adapter);
        // Tells the parallax pager how many pages the adapter holds, which is five here.
        pager.set_max_pages(adapter.getCount());
        pager.setPageTransformer(true, new DepthPageTransformer());
        circleIndicator.setViewPager(pager);
        circleIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the last page, index getCount() - 1 (4 for five pages), shows the button.
                // Nothing hides it again on swiping back, so the bounce replays each time the last
                // page is selected.
                if(position == adapter.getCount() - 1) {
                    btnStart.setEnabled(true);
                    btnStart.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.BounceInUp)
                            .duration(3000)
                            .playOn(btnStart);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        TypefaceHelper.typeface(this);
    }

    @OnClick(R.id.btn_welcome_finish)
    public void onStartClick() {
        // Records the tour as seen before leaving. CLEAR_TOP with SINGLE_TOP reuses an existing
        // MainActivity in the task and removes activities above it. finish drops this activity, so
        // Back does not return to the tour.
        settings.setHasWelcomeView();
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }
}
