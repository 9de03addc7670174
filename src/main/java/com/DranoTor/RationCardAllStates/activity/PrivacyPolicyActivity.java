/*
 * Shows a privacy policy web page in a WebView, with a progress bar that follows each load.
 * onCreate sets the layout and the status bar colour. setupWebView then attaches both client
 * classes, applies the settings and starts the load. From then on the clients drive the bar for
 * every page, including links followed inside the view. onResume writes "1" and onPause writes "0"
 * under checkAdKey, so that preference tracks whether this screen is in the foreground.
 */
package com.DranoTor.RationCardAllStates.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.DranoTor.RationCardAllStates.R;

import unnamed.BaseActivity;
import unnamed.PrefsStore;

public class PrivacyPolicyActivity extends BaseActivity {

    PrefsStore prefs;
    private WebView webView;
    private ProgressBar progressBar;
    private String policyUrl;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.netbanking_detail_activity);

        Window window = this.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        setupWebView();
    }

    private void setupWebView() {
        prefs = new PrefsStore(this);
        policyUrl = "http://www.policy-site.example/policy/apps/";
        webView = (WebView) findViewById(R.id.webView_BookingTab);
        webView.setWebViewClient(new PolicyWebViewClient());
        webView.setWebChromeClient(new PolicyChromeClient());

        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true);
        // Initial scale is a percentage, and the wide viewport is on, so 1 starts the page at the
        // smallest allowed zoom with its full width on screen; built-in zoom lets the user enlarge
        // it.
        webView.setInitialScale(1);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        progressBar = (ProgressBar) findViewById(R.id.prgBar_BookingTab);
        loadPolicyPage();
    }

    private void loadPolicyPage() {
        // Shown before loadUrl so the bar is visible even before onPageStarted fires.
        progressBar.setVisibility(View.VISIBLE);
        webView.loadUrl(policyUrl);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Overwritten with "1" in onResume, so the preference reads "0" whenever this activity has
        // been paused.
        prefs.savePreference(prefs.checkAdKey, "0");
    }

    @Override
    protected void onResume() {
        super.onResume();
        prefs.savePreference(prefs.checkAdKey, "1");
    }

    class PolicyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Hides the bar once a page completes; onPageStarted shows it again at 0 for the next
            // page.
            progressBar.setVisibility(View.GONE);
            progressBar.setProgress(100);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(0);
        }

        /**
         * Loads every link in this same WebView and returns true, so the link is not handed to
         * another app. The bar is shown immediately because onPageStarted only fires once the new
         * load begins.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            progressBar.setVisibility(View.VISIBLE);
            view.loadUrl(url);
            return true;
        }
    }

    class PolicyChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int progress) {
            progressBar.setProgress(progress);
        }
    }
}
