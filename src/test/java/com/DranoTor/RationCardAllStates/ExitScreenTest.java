package com.DranoTor.RationCardAllStates;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.DranoTor.RationCardAllStates.activity.HomeActivity;
import com.DranoTor.RationCardAllStates.activity.RecomendedAppsDialog;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The exit screen that back opens from the launcher.
 */
public class ExitScreenTest extends AppTest {

    private RecomendedAppsDialog openExitScreen() throws Exception {
        HomeActivity home = startHome();
        home.onBackPressed();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(RecomendedAppsDialog.class, intent).setup().get();
    }

    @Test
    public void showsTheNativeAdThroughTheRequestClient() throws Exception {
        RecomendedAppsDialog exit = openExitScreen();
        LinearLayout adContainer = exit.findViewById(R.id.native_ad_fb);
        waitFor(() -> adContainer.getChildCount() > 0);
        assertEquals("Sponsored: an ad for fb_native_placement",
                ((TextView) adContainer.getChildAt(0)).getText().toString());
    }
}
