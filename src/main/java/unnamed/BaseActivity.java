package unnamed;

import android.support.v4.app.FragmentActivity;

/**
 * Base of the app's screens; a FragmentActivity so that a screen can host the support fragments.
 */
public class BaseActivity extends FragmentActivity {
}
