/*
 * Checks how the launcher caches the home grid's answer. The first start stores one row whose text
 * does not contain the plain answer. Later starts on the same day, or offline, reuse that row
 * without a request, and a row from an earlier day is fetched again and overwritten. Offline with
 * no row shows a toast, and an error answer gives an empty grid.
 */
package com.DranoTor.RationCardAllStates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.GridView;

import com.DranoTor.RationCardAllStates.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import unnamed.AppInfo;
import unnamed.CacheDatabaseHelper;
import unnamed.UrlBuilder;

/**
 * The home grid's answer cache: one AES-encrypted row in the DATA table, kept for the day.
 */
public class HomeGridTest extends AppTest {

    private static int gridCount(HomeActivity home) {
        return ((GridView) home.findViewById(R.id.gridview)).getAdapter().getCount();
    }

    private static List<AppInfo> rows() {
        return new CacheDatabaseHelper(RuntimeEnvironment.getApplication()).getDataList();
    }

    @Test
    public void answerIsCachedEncryptedAndReusedTheSameDayAndOffline() throws Exception {
        startHome();
        assertEquals(1, rows().size());
        // The plain answer contains "Andhra", so its absence shows the stored data is not the raw
        // text.
        assertFalse(rows().get(0).getData().contains("Andhra"));

        assertEquals(3, gridCount(startHome()));
        // Still one hit after two starts, so the second grid came from the row.
        assertEquals(1, (int) server.hits.get("/api/getdata"));

        goOffline();
        assertEquals(3, gridCount(startHome()));
    }

    @Test
    public void rowFromAnEarlierDayIsFetchedAgainAndUpdatedInPlace() throws Exception {
        // A row dated in the past forces a fetch whose result replaces it instead of adding a
        // second row.
        new CacheDatabaseHelper(RuntimeEnvironment.getApplication()).insertData("01-Jan-2020", "stale");
        assertEquals(3, gridCount(startHome()));

        assertEquals(1, rows().size());
        // The row's date becomes today, in the dd-MMM-yyyy form that the test formats in the
        // default locale.
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy").format(new Date()), rows().get(0).getDate());
        assertEquals(1, (int) server.hits.get("/api/getdata"));
    }

    @Test
    public void offlineWithoutCacheToasts() {
        UrlBuilder.saveToken(RuntimeEnvironment.getApplication(), "device-token");
        goOffline();
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void errorAnswerShowsAnEmptyGrid() throws Exception {
        server.answers.put("/api/getdata", "{\"responseState\":{\"error\":\"true\"},\"responseData\":[]}");
        assertEquals(0, gridCount(startHome()));
    }
}
