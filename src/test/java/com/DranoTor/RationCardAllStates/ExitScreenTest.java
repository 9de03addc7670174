/*
 * Drives the exit screen that the launcher starts when back is pressed. It checks the
 * recommended-apps grid and the database row cached for it, taps on entries and the analytics
 * event they log, reuse of that row the same day and offline, the handling of malformed or
 * versionless answers, the upgrade offer for a newer server version, and the native ad. Helpers
 * open the screen through the launcher, or directly from an intent that may be null. They also
 * wait for the grid's adapter and build answer JSON from a version fragment and a list of entries.
 */
package com.DranoTor.RationCardAllStates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.DranoTor.RationCardAllStates.activity.HomeActivity;
import com.DranoTor.RationCardAllStates.activity.RecomendedAppsDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import unnamed.CacheDatabaseHelper;

/**
 * The exit screen that back opens from the launcher.
 */
public class ExitScreenTest extends AppTest {

    /**
     * Opens the exit screen from the launcher, resumed but not drawn, which keeps the tests quick:
     * its button animation pulses without end.
     */
    private static RecomendedAppsDialog openExitScreen() throws Exception {
        HomeActivity home = startHome();
        home.onBackPressed();
        // Back makes the launcher start the exit screen, and that started intent is replayed here
        // to build it.
        return start(shadowOf(home).getNextStartedActivity());
    }

    private static RecomendedAppsDialog start(Intent intent) {
        // The intent may be null, which the offline test uses to open the screen without going
        // through the launcher.
        return Robolectric.buildActivity(RecomendedAppsDialog.class, intent).create().start().resume().get();
    }

    /** The grid's adapter, once the screen has set it. */
    private static RecyclerView.Adapter grid(RecomendedAppsDialog exit) throws InterruptedException {
        RecyclerView recyclerView = exit.findViewById(R.id.recyclerView_Recomended);
        waitFor(() -> recyclerView.getAdapter() != null);
        return recyclerView.getAdapter();
    }

    private static String answer(String version, String entries) {
        // The version argument carries its own trailing comma. So
        // answer("\"App_Version\":\"1.2\",", ENTRY) yields
        // {"App_Version":"1.2","RecomendedApps":[ENTRY]}, and an empty version leaves the key out
        // entirely.
        return "{" + version + "\"RecomendedApps\":[" + entries + "]}";
    }

    @Test
    public void gridShowsTypeOneEntriesAndATapOpensTheLinkAndLogsIt() throws Exception {
        RecomendedAppsDialog exit = openExitScreen();
        RecyclerView.Adapter adapter = grid(exit);
        // The default answer yields two grid items but only one cached database row, and shows no
        // upgrade dialog.
        assertEquals(2, adapter.getItemCount());
        assertEquals(1, new CacheDatabaseHelper(exit).getRecommendedList().size());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // The screen is not drawn, so the holder is created and bound to position 1 by hand
        // instead of waiting for layout.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(exit.findViewById(R.id.recyclerView_Recomended), 0);
        adapter.bindViewHolder(holder, 1);
        holder.itemView.performClick();
        assertEquals("http://apps.store.example/pan", shadowOf(exit).getNextStartedActivity().getDataString());
        // The first event logged under the analytics tag must name the app selection.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("RecommendedApps_App_Select"));

        // A link that no installed app opens: the tap starts nothing and the screen goes on.
        shadowOf(exit.getApplication()).checkActivities(true);
        // With checkActivities(true), Robolectric refuses intents that no activity resolves, so
        // the same tap now has nothing to start.
        holder.itemView.performClick();
        assertNull(shadowOf(exit).getNextStartedActivity());
    }

    @Test
    public void installLabelPulsesWithoutRebindingTheGrid() throws Exception {
        // Drawn, so that the label's animations start and post their next steps.
        RecomendedAppsDialog exit = Robolectric.buildActivity(RecomendedAppsDialog.class).setup().get();
        // A one-element array lets the anonymous observer increment a count that the test then
        // reads.
        final int[] rebinds = {0};
        grid(exit).registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                rebinds[0]++;
            }
        });
        // Advances up to one second of clock in 100 ms steps, stopping early on the first rebind.
        for (int i = 0; i < 10 && rebinds[0] == 0; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(0, rebinds[0]);
    }

    @Test
    public void rowIsReusedTheSameDayAndOfflineAndNoClosesTheScreen() throws Exception {
        // The first open fetches and caches the answer. The second must reuse the row, so the path
        // records a single hit.
        grid(openExitScreen());
        assertEquals(2, grid(openExitScreen()).getItemCount());
        assertEquals(1, (int) server.hits.get("/api/recommended"));

        goOffline();
        // Built offline and without an intent, so the two items can only come from the stored row.
        RecomendedAppsDialog offline = start(null);
        assertEquals(2, grid(offline).getItemCount());
        // The No button finishes the screen.
        offline.findViewById(R.id.txtNo).performClick();
        assertTrue(offline.isFinishing());
    }

    @Test
    public void malformedEntryKeepsTheEntriesBeforeIt() throws Exception {
        // The malformed middle entry stops the parse: the first entry is shown and the one after
        // it is dropped.
        server.answers.put("/api/recommended", answer("\"App_Version\":\"1.2\",",
                RecommendedListTest.ENTRY + ",{\"name\":\"x\"}," + RecommendedListTest.ENTRY));
        assertEquals(1, grid(openExitScreen()).getItemCount());
    }

    @Test
    public void missingVersionShowsNothing() throws Exception {
        server.answers.put("/api/recommended", answer("", RecommendedListTest.ENTRY));
        RecomendedAppsDialog exit = openExitScreen();
        // The row is saved even without a version. Waiting for it proves the answer arrived before
        // the test checks that the grid stayed unset.
        waitFor(() -> new CacheDatabaseHelper(exit).getRecommendedList().size() == 1);
        assertNull(((RecyclerView) exit.findViewById(R.id.recyclerView_Recomended)).getAdapter());
    }

    @Test
    public void newerServerVersionOffersTheUpgrade() throws Exception {
        // A server version of 1.3 triggers the upgrade dialog, which must carry its OK button.
        server.answers.put("/api/recommended", answer("\"App_Version\":\"1.3\",", RecommendedListTest.ENTRY));
        grid(openExitScreen());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.txtOK));
    }

    @Test
    public void showsTheNativeAdThroughTheRequestClient() throws Exception {
        RecomendedAppsDialog exit = openExitScreen();
        LinearLayout adContainer = exit.findViewById(R.id.native_ad_fb);
        // The ad view is added asynchronously, and its text names the placement the screen asks
        // for.
        waitFor(() -> adContainer.getChildCount() > 0);
        assertEquals("Sponsored: an ad for fb_native_placement",
                ((TextView) adContainer.getChildAt(0)).getText().toString());
    }
}
