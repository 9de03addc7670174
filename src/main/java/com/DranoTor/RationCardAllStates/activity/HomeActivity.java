/*
 * Starts the app on the home grid and routes its three menu entries. Offers swaps in a fragment on
 * the back stack, while recommended apps and the privacy policy open as new activities. Back first
 * unwinds that fragment stack; once the stack is empty, it opens the recommended-apps dialog
 * screen instead of leaving.
 */
package com.DranoTor.RationCardAllStates.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.BaseActivity;
import unnamed.HomeFragment;
import unnamed.OfferFragment;

/**
 * The launcher: shows the home grid and opens the other screens from its options menu.
 */
public class HomeActivity extends BaseActivity {
    /**
     * These ids only need to be distinct, since onOptionsItemSelected matches getItemId against
     * them.
     */
    private static final int MENU_OFFERS = 1;
    private static final int MENU_RECOMMENDED = 2;
    private static final int MENU_PRIVACY = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the FragmentManager restores the HomeFragment itself, so adding it again
        // would stack two copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new HomeFragment()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, MENU_OFFERS, Menu.NONE, "Offers");
        menu.add(Menu.NONE, MENU_RECOMMENDED, Menu.NONE, "Recommended Apps");
        menu.add(Menu.NONE, MENU_PRIVACY, Menu.NONE, "Privacy Policy");
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case MENU_OFFERS:
                // addToBackStack lets Back remove the offers fragment and bring the home grid
                // back, instead of reaching the dialog branch in onBackPressed.
                getSupportFragmentManager().beginTransaction()
                        .replace(android.R.id.content, OfferFragment.newInstance())
                        .addToBackStack(null).commit();
                return true;
            case MENU_RECOMMENDED:
                startActivity(new Intent(this, RecommendedApp.class));
                return true;
            case MENU_PRIVACY:
                startActivity(new Intent(this, PrivacyPolicyActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            super.onBackPressed();
        } else {
            startActivity(new Intent(this, RecomendedAppsDialog.class));
        }
    }
}
