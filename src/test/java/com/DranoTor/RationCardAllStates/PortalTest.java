/*
 * Checks what a tap on a home grid entry does. Online, an entry with an http link opens the
 * browser activity, which loads the link, takes the entry's key as its title and has its fields
 * injected. Offline, an alert titled "Oops!!!" appears and nothing starts. An entry whose value is
 * not an http link also starts nothing.
 */
package com.DranoTor.RationCardAllStates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import acr.browser.lightning.activity.MainActivity;

import com.DranoTor.RationCardAllStates.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A tap on a home grid entry opens its portal in the browser screen.
 */
public class PortalTest extends AppTest {

    @Test
    public void tapOpensThePortalInTheInjectedBrowser() throws Exception {
        HomeActivity home = startHome();
        GridView grid = home.findViewById(R.id.gridview);
        // Position 1 of the default answer is the Bihar entry.
        grid.performItemClick(null, 1, 1);

        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity browser = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // The web view is the first child of the content root.
        WebView webView = (WebView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://epds.bihar.example/", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Bihar", browser.getTitle().toString());
        // Non-null fields show that the browser activity was injected, down to the bookmark store
        // inside bookmarkListing.
        assertNotNull(browser.settingsStore);
        assertNotNull(browser.bookmarkListing.bookmarkStore);
    }

    @Test
    public void offlineTapShowsOopsAndOpensNothing() throws Exception {
        HomeActivity home = startHome();
        goOffline();
        ((GridView) home.findViewById(R.id.gridview)).performItemClick(null, 0, 0);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Oops!!!", shadowOf(dialog).getTitle().toString());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void entryWithoutHttpLinkOpensNothing() throws Exception {
        // A single entry whose value is a bare word rather than an http link.
        server.answers.put("/api/getdata", "{\"responseState\":{\"error\":\"false\"},\"responseData\":"
                + "[{\"key\":\"Help\",\"value\":\"help-page\",\"image\":\"andhra.png\"}]}");
        HomeActivity home = startHome();
        ((GridView) home.findViewById(R.id.gridview)).performItemClick(null, 0, 0);

        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
