/*
 * Walks the privacy page opened from the launcher's menu. The policy URL loads with a progress bar
 * that hides when the page finishes, and further links stay in the same web view. A checkAdKey
 * preference tracks whether the page is resumed, and the up button closes the page.
 */
package com.DranoTor.RationCardAllStates;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.view.View;
import android.webkit.WebView;

import com.DranoTor.RationCardAllStates.activity.PrivacyPolicyActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.PrefsStore;

/**
 * The privacy page that the launcher's menu opens.
 */
public class PrivacyTest extends AppTest {

    @Test
    public void loadsThePolicyWithTheProgressBarAndUpClosesIt() throws Exception {
        shadowOf(startHome()).clickMenuItem(3);
        // The next started intent is read from the application's shadow and replayed to build the
        // page.
        ActivityController<PrivacyPolicyActivity> controller = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        PrivacyPolicyActivity privacy = controller.get();
        WebView web = privacy.findViewById(R.id.webView_BookingTab);
        View progress = privacy.findViewById(R.id.prgBar_BookingTab);
        assertEquals("http://www.policy-site.example/policy/apps/", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, progress.getVisibility());

        shadowOf(web).getWebViewClient().onPageFinished(web, "http://www.policy-site.example/policy/apps/");
        assertEquals(View.GONE, progress.getVisibility());
        // Returning true means the client handles the link itself, by loading it in the same web
        // view.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.policy-site.example/more"));
        assertEquals("http://www.policy-site.example/more", shadowOf(web).getLastLoadedUrl());

        PrefsStore prefs = new PrefsStore(privacy);
        // The preference reads "1" while the page is resumed and becomes "0" once it pauses.
        assertEquals("1", prefs.loadPreference(prefs.checkAdKey, ""));
        controller.pause();
        assertEquals("0", prefs.loadPreference(prefs.checkAdKey, ""));

        // The up flag must be set for the home item to be offered in the action bar.
        assertTrue((privacy.getActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(privacy).clickMenuItem(android.R.id.home);
        assertTrue(privacy.isFinishing());
    }
}
