/*
 * Main screen that hosts the calculation sheets in a tabbed pager, with a navigation drawer for
 * settings, about, FAQ and the translator tool. onCreate sets up the drawer, header, pager, tabs
 * and ads, then shows the changelog, rating or update dialogs depending on the helpers' state. The
 * sheet list and tab layout are kept as fields so other code can fetch a sheet with getScheda or
 * hide the tabs with setTabsHidden. The drawer toggle is kept in sync through onPostCreate,
 * onConfigurationChanged and onOptionsItemSelected.
 */
package it.Bratatix.calcolielettrici.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.g.t;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import it.Bratatix.ads.AdManager;
import it.Bratatix.ads.LicenseManager;
import it.Bratatix.ads.UpdateChecker;
import it.Bratatix.androidutils.ChangelogDialog;
import it.Bratatix.androidutils.RateAppDialog;
import it.Bratatix.androidutils.jni.AndroidUtilsNativeLib;
import it.Bratatix.androidutils.schedecalcoli.CalcSheet;
import it.Bratatix.schedecalcolix.FixedViewPager;
import it.Bratatix.calcolielettrici.AppLauncher;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.pager.CalcSheetAdapter;
import it.Bratatix.calcolielettrici.pager.CalcSheetProvider;
import it.Bratatix.translatortool.activity.ActivityTranslatorMain;

import java.util.List;

public class ActivityMain extends BaseCalcActivity {
    /**
     * Built in onCreate by CalcSheetProvider and shared with the pager adapter, so tab indexes and
     * list indexes refer to the same sheets.
     */
    private List<CalcSheet> schede;
    private TabLayout tabLayout;
    private AdManager adView;

    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;
    private NavigationView navigationView;

    static {
        // Loads the native library once, when the class is initialised, so the
        // AndroidUtilsNativeLib JNI call in onCreate can be resolved.
        System.loadLibrary("androidutils-native-lib");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        d(R.string.app_name);
        setContentView(R.layout.activity_main);

        if (AndroidUtilsNativeLib.lfrew23FromJNI() > 200)
            e().c().clear();

        // The header title has the pro string appended when G() is true.
        final String nomeApp = G() ?
                String.format("%s %s",
                        getString(R.string.app_name), getString(R.string.pro)) :
                getString(R.string.app_name);
        d(R.string.app_name);
        new LicenseManager(this).a(G());

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawerToggle = new ActionBarDrawerToggle(
                this, drawerLayout, R.string.app_name, R.string.app_name);
        // Registers the toggle as the drawer listener. The two f() calls that follow configure the
        // action bar for the toggle.
        drawerLayout.a(drawerToggle);
        f().a(true);
        f().b(true);
        navigationView = (NavigationView) findViewById(R.id.navigation);
        // Each tapped drawer item goes through handleNavigationItem. That method returns false, so
        // NavigationView does not mark the item as selected.
        navigationView.setNavigationItemSelectedListener(
                i -> handleNavigationItem(i)
        );

        final View vista = navigationView.getHeaderView(0);
        ((TextView) vista.findViewById(R.id.textview_nome_app)).setText(nomeApp);
        TextView versioneAppTextView = (TextView) vista.findViewById(R.id.textview_versione_app);
        try {
            // The version name is read from the package manager and shown with a "v" prefix. If
            // the lookup fails, the header keeps the layout's text.
            String versione = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            versioneAppTextView.setText(String.format("v%s", versione));
        } catch (PackageManager.NameNotFoundException ignored) {}

        schede = new CalcSheetProvider().a();
        final CalcSheetAdapter adapter = new CalcSheetAdapter( this, schede, e());
        final FixedViewPager viewPager = (FixedViewPager) findViewById(R.id.pager);
        viewPager.setAdapter(adapter);

        // Find the tab layout that shows the tabs
        this.tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);

        // Assumes setupWithViewPager created one tab per sheet. Each tab's icon comes from the
        // sheet at the same index.
        for (int i=0; i < schede.size(); i++)
            tabLayout.getTabAt(i).setIcon(schede.get(i).c());

        f().a(0.0F);
        t.a(tabLayout, 6.0F);

        adView = new AdManager(this, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", G());
        adView.a(240_000L);

        // c() is checked again after d() runs, so the rating dialog appears only when c() is false
        // after that call.
        ChangelogDialog changelogDialog = new ChangelogDialog(this, R.raw.changelog, p());
        if(changelogDialog.c()) changelogDialog.d();
        if(!changelogDialog.c()) {
            final AppLauncher appLauncher = new AppLauncher(this);
            RateAppDialog rateAppDialog = new RateAppDialog(this, R.string.app_name, appLauncher);
            rateAppDialog.a();
        }

        if(!G() && "google".equals("google")) {
            final AppLauncher appLauncher = new AppLauncher(this);
            UpdateChecker updateChecker = new UpdateChecker(
                    this, appLauncher, getString(R.string.pkg_eck));
            updateChecker.a(false);
            updateChecker.a();
        }
    }

    /**
     * Starts the chosen screen first, then calls i(navigationView) on the drawer.
     */
    private boolean handleNavigationItem(MenuItem item) {
        navigateTo(item);
        drawerLayout.i(navigationView);
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Calls a() on the ad manager every time the activity becomes visible.
        adView.a();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu is inflated here; the method only returns true.
        return true;
    }

    /**
     * Valid only after onCreate has filled schede. Positions outside the list make List.get throw
     * IndexOutOfBoundsException.
     */
    public CalcSheet getScheda(int position) {
        return schede.get(position);
    }

    public void setTabsHidden(boolean isHidden) {
        // GONE removes the tab strip from the layout, so the space it used is given to the pager.
        if (isHidden)
            tabLayout.setVisibility(View.GONE);
        else
            tabLayout.setVisibility(View.VISIBLE);
    }

    public void pauseAds() {
        adView.b();
    }

    private void navigateTo(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.impostazioni:
                startActivity(a(ActivityImpostazioni.class));
                break;
            case R.id.about:
                startActivity(a(ActivityAbout.class));
                break;
            case R.id.faq:
                startActivity(a(ActivityFaq.class));
                break;
            case R.id.translator_tool:
                startActivity(new Intent(this, ActivityTranslatorMain.class));
                break;
            // The home id calls h(navigationView) on the drawer. The other ids start their
            // activity.
            case android.R.id.home:
                drawerLayout.h(navigationView);
                break;
        }
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerToggle.a();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle handles the home button first. Other items fall through to the superclass.
        if(drawerToggle.onOptionsItemSelected(item)) return true;
        return super.onOptionsItemSelected(item);
    }
}
