package acr.browser.lightning.activity;

import android.app.Activity;

public class BrowserActivity extends Activity {
}
