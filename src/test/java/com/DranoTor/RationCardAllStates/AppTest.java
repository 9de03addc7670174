/*
 * Base class for the Robolectric tests. A server is started before and stopped after every test,
 * and subclasses read its per-path hit counts and set its per-path answers. Helpers launch the
 * home screen with a token already saved, cut connectivity, and poll for asynchronous results
 * while draining the main looper, so work handed back from background threads gets delivered.
 */
package com.DranoTor.RationCardAllStates;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;

import com.DranoTor.RationCardAllStates.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import stub.ApiServer;
import unnamed.UrlBuilder;

/**
 * Base of the app's tests: a fresh stand-in server for each test, and waits for the work that the
 * app hands to background threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = ApiServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked before each pause, so one that already holds returns at once.
        // Otherwise each round sleeps 20 ms and then drains the main looper, for at most 500
        // rounds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more, so a condition met in the last round still passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Starts the launcher with a saved token and waits for the home grid. */
    protected static HomeActivity startHome() throws InterruptedException {
        // The token is written to prefs before the activity is built, so it is present from the
        // activity's first lifecycle call.
        UrlBuilder.saveToken(RuntimeEnvironment.getApplication(), "device-token");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GridView grid = home.findViewById(R.id.gridview);
        // A non-null adapter marks the grid as filled after the background fetch.
        waitFor(() -> grid.getAdapter() != null);
        return home;
    }

    protected static void goOffline() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With no active network info, the app's connectivity checks see no network, while the
        // server itself keeps running.
        shadowOf(manager).setActiveNetworkInfo(null);
    }
}
