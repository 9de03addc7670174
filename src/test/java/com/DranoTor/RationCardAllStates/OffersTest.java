/*
 * Checks the offers page that the launcher's menu opens. Online, it loads the offers URL and a
 * banner ad; offline, it shows a toast and loads nothing. Shop links either start their app, which
 * finishes the launcher, or fall back to loading in the web view, and other hosts always load in
 * the web view.
 */
package com.DranoTor.RationCardAllStates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.DranoTor.RationCardAllStates.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The offers page that the launcher's menu opens.
 */
public class OffersTest extends AppTest {

    private static WebView openOffers(HomeActivity home) {
        // Selects the menu item with id 1, then drains the main looper so the page is set up
        // before the web view is read.
        shadowOf(home).clickMenuItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        return home.findViewById(R.id.web);
    }

    @Test
    public void loadsTheOffersPageAndTheFacebookBanner() throws Exception {
        HomeActivity home = startHome();
        WebView web = openOffers(home);
        assertEquals("http://api.appmaker.example/offers/", shadowOf(web).getLastLoadedUrl());

        // The ad arrives asynchronously inside the first child of the banner container.
        LinearLayout banner = (LinearLayout) ((LinearLayout) home.findViewById(R.id.fb_banner)).getChildAt(0);
        waitFor(() -> banner.getChildCount() > 0);
    }

    @Test
    public void offlineToastsAndLoadsNothing() throws Exception {
        HomeActivity home = startHome();
        goOffline();
        assertNull(shadowOf(openOffers(home)).getLastLoadedUrl());
        assertEquals("Please Connect Internet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shopLinksOpenTheirAppOrElseThePage() throws Exception {
        HomeActivity home = startHome();
        WebView web = openOffers(home);
        WebViewClient client = shadowOf(web).getWebViewClient();

        // A host with no app of its own loads in the web view, and the launcher stays open.
        client.shouldOverrideUrlLoading(web, "http://www.other.example/");
        assertEquals("http://www.other.example/", shadowOf(web).getLastLoadedUrl());
        assertFalse(home.isFinishing());

        // With checkActivities(true), no app resolves the shop intent, so the link falls back to
        // the page.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        client.shouldOverrideUrlLoading(web, "http://www.snapdeal.example/deals");
        assertEquals("http://www.snapdeal.example/deals", shadowOf(web).getLastLoadedUrl());
        assertFalse(home.isFinishing());

        // Now the intent resolves: it names the shop's package, and the launcher finishes.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false);
        client.shouldOverrideUrlLoading(web, "http://www.amazon.example/deals");
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals("in.amazon.mShop.android.shopping", intent.getPackage());
        assertTrue(home.isFinishing());
    }
}
