/*
 * Launches HomeActivity twice under Robolectric and checks what each launch leaves. The first
 * launch is checked through the "GCM" shared preferences. There, ApiParams.REGISTRATION_ID_PREF
 * must hold a non-empty value, and the empty default makes a missing key fail the same way. The
 * second launch is checked through the gridview's adapter, whose items are cast to AppInfo, once
 * waitFor sees that the adapter is set.
 */
package com.DranoTor.RationCardAllStates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;

import com.DranoTor.RationCardAllStates.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.ApiParams;
import unnamed.AppInfo;

/**
 * Starts the app as a user does: the first start saves the token and finishes, the second shows
 * the home grid from the server.
 */
public class StartTest extends AppTest {

    @Test
    public void secondStartShowsTheServersGrid() throws Exception {
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(first.get().isFinishing());
        assertFalse(first.get().getSharedPreferences("GCM", 0).getString(ApiParams.REGISTRATION_ID_PREF, "").isEmpty());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GridView grid = home.findViewById(R.id.gridview);
        waitFor(() -> grid.getAdapter() != null);

        assertEquals(3, grid.getAdapter().getCount());
        // Every title is printed before the first one is asserted, so a wrong order still leaves
        // the whole list in the test output.
        StringBuilder titles = new StringBuilder("Home grid:");
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            titles.append("\n  ").append(((AppInfo) grid.getAdapter().getItem(i)).getTitle());
        }
        System.out.println(titles);
        assertEquals("Andhra Pradesh", ((AppInfo) grid.getAdapter().getItem(0)).getTitle());
    }
}
