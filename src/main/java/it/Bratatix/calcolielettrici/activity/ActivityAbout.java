/*
 * Shows the about screen as three tabs whose content is a fragment placed in the container view.
 * On first creation the info fragment is put there directly. After that, each tab selection builds
 * a new fragment for that tab and places it through a transaction started from the fragment
 * manager kept in a field, which the tab listener shares with onCreate.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.s;
import android.view.Menu;

import it.Bratatix.calcolielettrici.R;

public class ActivityAbout extends BaseCalcActivity {

    private android.support.v4.app.m fragmentManager;
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setActivityTitle(R.string.about);

        TabLayout tabLayout = findViewById(R.id.tabLayout);

        fragmentManager = e();
        // Tab positions 0, 1 and 2 map to info, license and credits, and a new fragment instance
        // is created on every selection. Any other position throws, so a fourth tab in the layout
        // needs its own case here.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                s fragmentTransaction = fragmentManager.a();
                int tabPosition = tab.getPosition();

                switch (tabPosition) {
                    case 0:
                        currentFragment = new AboutInfoFragment();
                        break;
                    case 1:
                        currentFragment = new AboutLicenseFragment();
                        break;
                    case 2:
                        currentFragment = new AboutCreditsFragment();
                        break;
                    default:
                        throw new IllegalArgumentException("Posizione tab non gestita: " + tabPosition);
                }

                fragmentTransaction.b(R.id.container, currentFragment);
                fragmentTransaction.a(4097); // transizione di apertura
                fragmentTransaction.c();
            }

            // Leaving or reselecting a tab does nothing, so tapping the current tab keeps the
            // fragment already shown.
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });

        // Skipped when the activity is recreated from saved state, so this initial info fragment
        // is added only on first creation.
        if( savedInstanceState==null ) {
            fragmentManager
                    .a()
                    .b(R.id.container, new AboutInfoFragment())
                    .c();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The base class fills the menu first, then the menu_about entry is dropped from it;
        // returning true keeps the menu shown.
        super.onCreateOptionsMenu(menu);
        menu.removeItem(R.id.menu_about);
        return true;
    }
}
