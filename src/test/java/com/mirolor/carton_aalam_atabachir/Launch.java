/*
 * Runs two launches of SplashActivity in one test, so the second sees the config stored by the
 * first. Each time it prints what the user would see instead of asserting it.
 */
package com.mirolor.carton_aalam_atabachir;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.mirolor.carton_aalam_atabachir.config.Config;

import configserver.ConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The start: plays Android's part for the app, with its config server's stand-in; run by mvn test -Dtest=Launch. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        ConfigServer.start();
        Config.configUrl = ConfigServer.CONFIG_URL;
        // AsyncTasks queue on this executor and run only at runAll, so the start button can be
        // printed both before and after the config load.
        PausedExecutorService background = new PausedExecutorService();
        ShadowPausedAsyncTask.overrideExecutor(background);
        for (int launch = 1; launch <= 2; launch++) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            ImageButton start = splash.findViewById(R.id.ibStart);
            System.out.println("Launch " + launch + ", start button: " + state(start));
            background.runAll();
            // Background work finishes first, then idling the main looper delivers the task's
            // results to the activity.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("Config loaded, start button: " + state(start));
            System.out.println(((TextView) splash.findViewById(R.id.tvCopyright)).getText());
            ViewGroup ads = splash.findViewById(R.id.containerAds);
            // The banner class differs between the two launches, as SplashActivityTest asserts.
            System.out.println("Banner in containerAds: " + ads.getChildAt(0).getClass().getName());
            start.performClick();
            System.out.println("Tap on start, toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Gives the resource name the drawable was created from, for example start_inactif, plus ",
     * takes taps" once a click listener is set.
     */
    private static String state(ImageButton start) {
        int image = shadowOf(start.getDrawable()).getCreatedFromResId();
        return start.getResources().getResourceEntryName(image) + (start.hasOnClickListeners() ? ", takes taps" : "");
    }
}
