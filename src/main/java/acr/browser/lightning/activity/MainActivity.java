/*
 * Reads two saved strings from PrefsStore after the base class has filled the shared fields. It
 * shows the first as the screen title and loads the second into a full-screen WebView with
 * JavaScript on.
 */
package acr.browser.lightning.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import unnamed.PrefsStore;

/**
 * The portal screen: shows the title and url that the home grid saved, in a WebView.
 */
public class MainActivity extends BrowserActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrefsStore prefs = new PrefsStore(this);
        setTitle(prefs.loadPreference(prefs.titleKey, ""));

        WebView webView = new WebView(this);
        // Without a client, a tapped link would open in another app instead of loading in this
        // view.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        webView.loadUrl(prefs.loadPreference(prefs.urlKey, ""));
    }
}
