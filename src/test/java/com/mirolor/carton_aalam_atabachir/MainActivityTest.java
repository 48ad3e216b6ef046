/*
 * Each test first loads the config from the local server into storage, then builds MainActivity,
 * because onCreate reads only the stored config. The tests check the grid's items, the intent a
 * tap starts, the thumbnail load and the two-column layout.
 */
package com.mirolor.carton_aalam_atabachir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.mirolor.carton_aalam_atabachir.config.Config;
import com.mirolor.carton_aalam_atabachir.remote.RemoteConfig;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private HttpServer server;
    private MainActivity activity;
    private RecyclerView grid;

    @Before
    public void launchWithTheStoredConfig() throws Exception {
        // Glide is a singleton: it would outlive the application of an earlier test
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        // tearDown is not public, so reflection has to open it; invoke gets null because the
        // method is static.
        tearDown.setAccessible(true);
        tearDown.invoke(null);
        server = ConfigServer.start();
        Config.configUrl = ConfigServer.CONFIG_URL;
        // Runs synchronously on the test thread, so storage is filled before setup runs onCreate.
        new RemoteConfig(RuntimeEnvironment.getApplication()).loadConfig();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = activity.findViewById(R.id.rvApps);
    }

    @After
    public void stopConfigServer() {
        // The server binds the fixed port 8741, so it must be released here or the next test's
        // start would fail to bind.
        server.stop(0);
    }

    @Test
    public void showsTheAppsAndATapOpensTheAppUrl() {
        // Three children means every app of the served config is shown.
        assertEquals(3, grid.getChildCount());
        assertEquals("Cartoon Three", ((TextView) grid.getChildAt(2).findViewById(R.id.tvTitle)).getText().toString());
        grid.getChildAt(1).findViewById(R.id.containerApp).performClick();
        // Returns the intent Robolectric recorded instead of starting anything.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://example.com/two", intent.getDataString());
    }

    @Test
    public void loadsTheThumbnailCentreCroppedAfterThePlaceholder() throws InterruptedException {
        ImageView withImage = grid.getChildAt(0).findViewById(R.id.ivApp);
        // Glide loads on its own threads. The loop polls up to 100 times at 50 ms, about five
        // seconds, idling the main looper so the result can be delivered.
        for (int i = 0; i < 100 && !(withImage.getDrawable() instanceof TransitionDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        TransitionDrawable shown = (TransitionDrawable) withImage.getDrawable();
        // Layer 0 is the placeholder the crossfade starts from; layer 1 is the loaded bitmap.
        assertEquals(R.drawable.no_image_thumbnail, shadowOf(shown.getDrawable(0)).getCreatedFromResId());
        Bitmap picture = ((GlideBitmapDrawable) shown.getDrawable(1)).getBitmap();
        // A bitmap exactly the size of the view shows it was cropped to fill it.
        assertEquals(withImage.getWidth(), picture.getWidth());
        assertEquals(withImage.getHeight(), picture.getHeight());
        // The third app gets no drawable at all, not even the placeholder.
        assertNull(((ImageView) grid.getChildAt(2).findViewById(R.id.ivApp)).getDrawable());
    }

    @Test
    public void laysOutTwoAppsARowLeftToRight() {
        // Without this flag the view ignores the RTL direction and the check below would prove
        // nothing.
        activity.getApplicationInfo().flags |= ApplicationInfo.FLAG_SUPPORTS_RTL;
        grid.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        shadowOf(Looper.getMainLooper()).idle();
        View first = grid.getChildAt(0), second = grid.getChildAt(1), third = grid.getChildAt(2);
        // Even in RTL, the first item sits left of the second, and the third starts the next row
        // under the first.
        assertEquals(first.getTop(), second.getTop());
        assertTrue(first.getLeft() < second.getLeft());
        assertEquals(first.getLeft(), third.getLeft());
        assertTrue(third.getTop() > first.getTop());
    }
}
