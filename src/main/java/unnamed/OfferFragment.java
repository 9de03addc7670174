/*
 * Fragment that shows an offers web page with a banner ad and hands shopping links off to
 * installed apps. onCreateView inflates the layout and loads the banner. onActivityCreated then
 * calls loadOffers, which relies on rootView already being set, so the order of these two
 * callbacks matters. loadOffers requests an interstitial ad, sets up the WebView with JavaScript
 * on, and loads the page only when a connection is reported. OfferWebViewClient decides for each
 * URL whether to open a matching app or keep loading in the WebView.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.DranoTor.RationCardAllStates.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class OfferFragment extends Fragment {

    View rootView;
    String className = getClass().getSimpleName();
    SharedPreferences prefs;
    private InterstitialAd interstitialAd;

    private WebView webView;


    //Pending Url Variable.
    private String pendingUrl = "";

    /**
     * No arguments are set, so the fragment needs no Bundle to restore.
     */
    public static OfferFragment newInstance() {
        OfferFragment fragment = new OfferFragment();
        return fragment;
    }

    /**
     * Must run after onCreateView, since it looks up the WebView inside rootView.
     */
    private void loadOffers() {

        //ADMob Ad Code of Offers...
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest adRequest = new AdRequest.Builder().build();
        // Requests an interstitial ad in advance; loading happens asynchronously.
        interstitialAd.loadAd(adRequest);

        webView = (WebView) rootView.findViewById(R.id.web);
        webView.setWebChromeClient(new WebChromeClient());
        // Routes every link the page follows through OfferWebViewClient.
        webView.setWebViewClient(new OfferWebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);

        // Without a connection, only a short toast appears and the WebView stays blank; nothing
        // retries later.
        if (!NetworkUtils.isConnected(getActivity())) {
            Toast.makeText(getActivity(), "Please Connect Internet", Toast.LENGTH_SHORT).show();
        } else {
            webView.loadUrl("http://api.appmaker.example/offers/");
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // onActivityCreated runs after onCreateView, so rootView is ready for loadOffers.
        loadOffers();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.offer, container, false);
        prefs = getActivity().getSharedPreferences("GCM", Context.MODE_PRIVATE);

        //Load Facebook Banner Ad...
        AdView adView = new AdView(getActivity(), getString(R.string.Fb_banner_Ad), AdSize.BANNER_HEIGHT_50);
        // The banner view is added to the fb_banner container and then requested; the layout must
        // contain that LinearLayout, or this throws.
        LinearLayout adContainer = (LinearLayout) rootView.findViewById(R.id.fb_banner);
        adContainer.addView(adView);
        adView.loadAd();

        return rootView;
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * An inner class, so it can start activities and finish the host activity through the
     * enclosing fragment.
     */
    class OfferWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished(final WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // open records whether the URL matched one of the three shopping-site terms.
            boolean open = false;
            String apps = "";
            Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            // The checks run in order and the first substring match wins; for example, a URL
            // containing both the first and second terms takes the first branch.
            if (url.contains("flipkart")) {
                // Setting the package limits the intent to that one app, so startActivity throws
                // if the app isn't installed.
                in.setPackage("com.flipkart.android");
                open = true;
            } else if (url.contains("amzn") || url.contains("amazon")) {
                in.setPackage("in.amazon.mShop.android.shopping");
                apps = "Amazon";
                Log.e("Apps ", apps);
                open = true;
            } else if (url.contains("snapdeal")) {
                in.setPackage("com.snapdeal.main");
                apps = "Snapdeal";
                Log.e("Apps ", apps);
                open = true;
            }

            // A URL matching none of the terms is loaded in this same WebView.
            if (!open) {
                view.loadUrl(url);
                return false;
            }

            if (open) {
                try {
                    startActivity(in);
                    // After handing off to the app, the host activity is closed.
                    getActivity().finish();

                } catch (ActivityNotFoundException e) {
                    // When the app is missing, the URL falls back to loading in this WebView.
                    view.loadUrl(url);
                    Log.e("Apps ", "Not Found");
                    return false;
                }
                return false;
            }
            return false;
        }

    }
}
