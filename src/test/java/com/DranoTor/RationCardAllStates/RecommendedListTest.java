/*
 * Checks the recommended-apps list that the launcher's menu opens, and its cache in the Ad table.
 * Every entry is listed with a rating and opens its link. The row is reused the same day and
 * offline, and only a row dated earlier than today is fetched again. A single malformed entry
 * hides the whole list, and a newer server version offers an upgrade that can be postponed or
 * taken.
 */
package com.DranoTor.RationCardAllStates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;

import com.DranoTor.RationCardAllStates.activity.RecommendedApp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.CacheDatabaseHelper;

/**
 * The recommended-apps list that the launcher's menu opens, with its day-long cache in the Ad table.
 */
public class RecommendedListTest extends AppTest {
    /**
     * One well-formed entry of type 1, also used by the exit screen tests to build answers.
     */
    static final String ENTRY = "{\"name\":\"Voter Card\",\"icon\":\"voter.png\",\"link\":\"http://apps.store.example/voter\",\"type\":\"1\"}";

    private RecommendedApp openList() throws Exception {
        // Menu item id 2 starts the list, and its intent is replayed to build the activity.
        shadowOf(startHome()).clickMenuItem(2);
        return Robolectric.buildActivity(RecommendedApp.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    /** The list's adapter, once the screen has set it. */
    private static ListAdapter adapter(RecommendedApp list) throws InterruptedException {
        ListView listView = list.findViewById(R.id.listView);
        waitFor(() -> listView.getAdapter() != null);
        return listView.getAdapter();
    }

    private static int rows() {
        return new CacheDatabaseHelper(RuntimeEnvironment.getApplication()).getAdList().size();
    }

    @Test
    public void listsEveryEntryWithARatingAndOpensItsLink() throws Exception {
        RecommendedApp list = openList();
        ListView listView = list.findViewById(R.id.listView);
        assertEquals(3, adapter(list).getCount());
        assertEquals(1, rows());
        // A dialog exists, but the default answer's version leaves it hidden.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        float rating = ((RatingBar) adapter(list).getView(2, null, listView).findViewById(R.id.ratingbar)).getRating();
        // The rating shown varies, so the test only checks that it lies in the range 3 to 5.
        assertTrue(rating >= 3 && rating <= 5);

        adapter(list).getView(0, null, listView).findViewById(R.id.ll_apps_item).performClick();
        assertEquals("http://apps.store.example/voter",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // From here on an intent that no activity resolves cannot start, so the second tap starts
        // nothing.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        adapter(list).getView(0, null, listView).findViewById(R.id.ll_apps_item).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        list.findViewById(R.id.close_btn).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void rowIsReusedTheSameDayAndOffline() throws Exception {
        openList();
        assertEquals(3, adapter(openList()).getCount());
        // One hit across two opens, so the second list came from the row.
        assertEquals(1, (int) server.hits.get("/v1/recommended"));

        goOffline();
        // Built offline with no intent, so it depends entirely on the cached row.
        RecommendedApp offline = Robolectric.buildActivity(RecommendedApp.class).setup().get();
        assertEquals(3, adapter(offline).getCount());
    }

    @Test
    public void offlineWithoutRowToasts() {
        goOffline();
        Robolectric.buildActivity(RecommendedApp.class).setup();
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyARowFromAnEarlierDayIsFetchedAgain() throws Exception {
        CacheDatabaseHelper cache = new CacheDatabaseHelper(RuntimeEnvironment.getApplication());
        // A row dated in the future is not earlier than today, so it is used as it stands: one
        // entry and no request.
        cache.insertAd("01-Jan-2099", "{\"App_Version\":\"1.2\",\"RecomendedApps\":[" + ENTRY + "]}");
        assertEquals(1, adapter(openList()).getCount());
        assertNull(server.hits.get("/v1/recommended"));

        // Back-dating the row with empty content makes the next open fetch and rewrite it in
        // place. That leaves one row holding the server's three entries.
        cache.updateAd(cache.getAdList().get(0).getId(), "01-Jan-2020", "{}");
        assertEquals(3, adapter(openList()).getCount());
        assertEquals(1, (int) server.hits.get("/v1/recommended"));
        assertEquals(1, rows());
    }

    @Test
    public void oneMalformedEntryShowsNone() throws Exception {
        // Unlike the exit screen, a malformed entry after a good one leaves the list with no
        // adapter at all.
        server.answers.put("/v1/recommended", "{\"App_Version\":\"1.2\",\"RecomendedApps\":[" + ENTRY + ",{\"name\":\"x\"}]}");
        RecommendedApp list = openList();
        // The row is still saved, so waiting for it proves the answer arrived before the test
        // checks that the adapter stayed unset.
        waitFor(() -> rows() == 1);
        assertNull(((ListView) list.findViewById(R.id.listView)).getAdapter());
    }

    @Test
    public void newerServerVersionOffersTheUpgrade() throws Exception {
        server.answers.put("/v1/recommended", "{\"App_Version\":\"1.3\",\"RecomendedApps\":[" + ENTRY + "]}");
        adapter(openList());
        Dialog upgrade = ShadowDialog.getLatestDialog();
        assertTrue(upgrade.isShowing());
        // Remind later only dismisses the dialog.
        upgrade.findViewById(R.id.txtREMINDLATER).performClick();
        assertFalse(upgrade.isShowing());

        RecommendedApp list = openList();
        adapter(list);
        // On a reopened list, OK opens the store page for the app's own package.
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOK).performClick();
        assertEquals("market://details?id=com.DranoTor.RationCardAllStates",
                shadowOf(list).getNextStartedActivity().getDataString());
    }
}
