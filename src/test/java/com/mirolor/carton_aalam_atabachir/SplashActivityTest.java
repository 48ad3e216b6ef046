package com.mirolor.carton_aalam_atabachir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.facebook.ads.g;
import com.google.android.gms.ads.e_2;
import com.mirolor.carton_aalam_atabachir.config.Config;
import com.mirolor.carton_aalam_atabachir.remote.RemoteConfig;
import com.mirolor.carton_aalam_atabachir.utils.LaunchCounter;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Nothing queued on it runs until finishInitTask.
     */
    private final PausedExecutorService background = new PausedExecutorService();
    private HttpServer server;
    private SplashActivity splash;
    private ImageButton start;

    @Before
    public void startConfigServer() throws IOException {
        server = ConfigServer.start();
        Config.configUrl = ConfigServer.CONFIG_URL;
        // Set before launch, so a task started during setup is queued here.
        ShadowPausedAsyncTask.overrideExecutor(background);
    }

    @After
    public void stopConfigServer() {
        server.stop(0);
    }

    private void launch() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        start = splash.findViewById(R.id.ibStart);
    }

    private void finishInitTask() {
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertStartImage(int image) {
        assertEquals(image, shadowOf(start.getDrawable()).getCreatedFromResId());
        // The button takes taps exactly when it shows R.drawable.start; the inactive image never
        // has a listener.
        assertEquals(image == R.drawable.start, start.hasOnClickListeners());
    }

    private Object banner() {
        return ((ViewGroup) splash.findViewById(R.id.containerAds)).getChildAt(0);
    }

    @Test
    public void firstLaunchShowsTheFakeVersionAndStartsNothing() {
        launch();
        String app = splash.getString(R.string.app_name) + " " + splash.getString(R.string.version);
        assertEquals(String.format(splash.getString(R.string.copyright), app) + splash.getString(R.string.fake_version),
                ((TextView) splash.findViewById(R.id.tvCopyright)).getText().toString());
        // One after the first launch, so SplashActivity writes the counter during setup.
        assertEquals(1, new LaunchCounter(splash).get());
        assertStartImage(R.drawable.start_inactif);

        // The config load runs only here; until then the start image stays inactive.
        finishInitTask();
        assertTrue(new RemoteConfig(splash).isEnabled());
        assertStartImage(R.drawable.start);
        start.performClick();
        // Even with the config stored, a first-launch tap only shows the fake_version toast and
        // opens nothing.
        assertEquals(splash.getString(R.string.fake_version), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void aFailedLoadStillActivatesStartAndStoresNothing() {
        launch();
        // A missing file makes the server answer 404, which loadConfig turns into an IOException.
        Config.configUrl = ConfigServer.CONFIG_URL.replace("pub", "missing");
        assertThrows(IOException.class, () -> new RemoteConfig(splash).loadConfig());
        Config.configUrl = ConfigServer.CONFIG_URL;
        // With the server stopped the init task's load cannot connect, yet the start button still
        // activates and nothing is stored.
        server.stop(0);
        finishInitTask();
        assertStartImage(R.drawable.start);
        assertFalse(new RemoteConfig(splash).isEnabled());
    }

    @Test
    public void oddLaunchesShowTheFacebookBannerEvenOnesTheAdMobOne() {
        launch();
        finishInitTask();
        // Launch 1, an odd count, puts a g into containerAds; launch 2 puts an e_2.
        assertTrue(banner() instanceof g);
        // the config stored by the first launch activates the start button at once
        launch();
        assertTrue(banner() instanceof e_2);
        assertStartImage(R.drawable.start);
    }
}
