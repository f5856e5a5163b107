/*
 * Splash screen shown for a fixed delay. After injection and view binding, it applies the custom
 * typeface and plays a wobble animation on the logo text. It then posts a delayed task that opens
 * the welcome screen or the main screen, depending on settings, and finishes the splash.
 */
package pl.elvitor.student.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.ActionBarActivity;

import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.norbsoft.typefacehelper.TypefaceHelper;

import javax.inject.Inject;

import pl.elvitor.student.R;
import pl.elvitor.student.architecture.Injector;
import pl.elvitor.student.domain.settings.Settings;
import pl.elvitor.student.ui.welcome.WelcomeActivity;

public class SplashActivity extends ActionBarActivity {

  /**
   * Delay in milliseconds before leaving. It is longer than the 1500 ms animation, so the wobble
   * completes first.
   */
  public static final int SPLASH_TIMEOUT = 2000;
  @Inject Settings settings;
  /**
   * The handler is created while the activity is constructed, so it posts to the thread the
   * activity is built on.
   */
  private final Handler handler = new Handler();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Injector.inject(this);
    setContentView(R.layout.activity_splash_screen);
    ButterKnife.inject(this);
    TypefaceHelper.typeface(this);
    YoYo.with(Techniques.Wobble).duration(1500).playOn(ButterKnife.findById(this, R.id.text_image));
    handler.postDelayed(new Runnable() {
      @Override public void run() {
        Intent intent;
        if (settings.hasWelcomeView())
          intent = new Intent(SplashActivity.this, WelcomeActivity.class);
        else
          intent = new Intent(SplashActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
      }
    }, SPLASH_TIMEOUT);
  }

  @Override protected void onDestroy() {
    // A splash left before the timeout opens no screen afterwards.
    handler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }
}
