/*
 * Sends taps on the main screen's navigation drawer to the app's other screens: the pro purchase,
 * settings, about, FAQ and translator tool. The activity's drawerLayout and navigationView fields
 * are read at each tap, not when the listener is built, so they only need to be set before the
 * first tap.
 */
package lib.app.base.activities;

import android.content.Intent;
import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationView;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activity.ActivityFaq;
import it.Bratatix.calcolielettrici.activityvarie.ActivityAbout;
import it.Bratatix.calcolielettrici.activityvarie.ActivityBilling;
import it.Bratatix.calcolielettrici.activityvarie.ActivityImpostazioni;
import it.Bratatix.calcolielettrici.activityvarie.ActivityMain;
import it.Bratatix.translatortoolx.activity.ActivityTranslatorMain;

/**
 * Items of the main screen's drawer: each opens its screen, then the drawer closes. Returns false,
 * so the item is not shown as selected.
 */
public final class DrawerItemListener implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * The main screen; it starts each new screen and owns the drawer that closes afterwards.
     */
    public final ActivityMain activity;

    public DrawerItemListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.pro) {
            activity.startActivity(new Intent(activity, ActivityBilling.class));
        } else if (id == R.id.impostazioni) {
            activity.startActivity(new Intent(activity, ActivityImpostazioni.class));
        } else if (id == R.id.about) {
            activity.startActivity(new Intent(activity, ActivityAbout.class));
        } else if (id == R.id.faq) {
            activity.startActivity(new Intent(activity, ActivityFaq.class));
        } else if (id == R.id.translator_tool) {
            activity.startActivity(new Intent(activity, ActivityTranslatorMain.class));
        }
        // The drawer closes after every branch, so an id that matches none of the five items
        // starts nothing but still closes the drawer.
        activity.drawerLayout.closeDrawer(activity.navigationView);
        return false;
    }
}
