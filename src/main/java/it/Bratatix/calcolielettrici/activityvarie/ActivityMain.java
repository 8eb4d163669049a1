/*
 * Builds the main screen: a navigation drawer, a tab strip bound to a pager of catalogue pages,
 * and the prompts shown at launch. onCreate wires the drawer, pager and tabs, sets up the shared
 * interstitial cache and the consent manager, then either shows the changelog after an update or
 * runs the rating-prompt counters (never both on one launch), and finally opens an element named
 * by a widget intent. onStart refreshes the pro-dependent header and menu, requests ad consent for
 * the free version and can jump to the favourites tab. openElement routes an element to an
 * activity, to ActivityDetail or to the detail pane through navigator, which shares the pager's
 * fragment manager.
 */
package it.Bratatix.calcolielettrici.activityvarie;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.view.ViewCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.ads.consent.ConsentInformation;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import app.ads.InterstitialManager;
import app.calculator.ElementoScheda;
import app.core.FragmentNavigator;
import lib.app.ads.ConsentManager;
import lib.app.ads.ConsentUpdateListener;
import app.ProviderAdapter;
import app.ui.layout.BaseActivity;
import lib.app.base.activities.ConsentCallback;
import lib.app.base.activities.DrawerItemListener;
import app.tabs.TabSections;
import lib.app.base.pager.TabsPagerAdapter;
import app.calculator.Scheda;
import app.release.Changelog;
import lib.app.prompts.LaunchTracker;
import lib.app.prompts.RatingPrompt;
import lib.extras.helper.AppHelper;
import app.strings.ViewResources;
import shared.utils.widget.WidgetHelper;

import it.Bratatix.androidutils.jni.AndroidUtilsNativeLib;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ui.pages.various.ActivityDetail;
import it.Bratatix.schedecalcolix.FixedViewPager;

import java.util.List;

public class ActivityMain extends BaseActivity {

    static {
        System.loadLibrary("androidutils-native-lib");
    }

    public TabsPagerAdapter pagerAdapter;
    public List<Scheda> pageItems;
    public ActionBarDrawerToggle drawerToggle;

    public TabLayout tabLayout;

    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public View headerView;

    public LaunchTracker launchTracker;
    public AppHelper helper;
    public ConsentManager consentManager;
    public InterstitialManager adCache;
    /** Shows an element whose page is a fragment, over the tabs. */
    public final FragmentNavigator navigator = new FragmentNavigator();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Keeps the drawer toggle's indicator in step with the new configuration; drawerToggle is
        // only set in onCreate, so this relies on onCreate having run.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(R.string.app_name);
        setContentView(R.layout.activity_main);

        if (AndroidUtilsNativeLib.lfrew23FromJNI() > 200) {
            getSupportFragmentManager().getFragments().clear();
        }

        // setup drawer
        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle listens to the drawer so its home indicator follows the drawer opening and
        // closing, and it also handles the home button in onOptionsItemSelected.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout,
                R.string.app_name, R.string.app_name);
        drawerLayout.addDrawerListener(drawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        navigationView = findViewById(R.id.navigation);
        navigationView.setNavigationItemSelectedListener(new DrawerItemListener(this));
        headerView = navigationView.getHeaderView(0);
        TextView appVersionText = headerView.findViewById(R.id.textview_versione_app);

        // If the package cannot be looked up, the version label keeps whatever text the layout
        // gives it.
        try {
            @SuppressWarnings("SameParameterValue")
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            appVersionText.setText(String.format("v%s", version));
        } catch (PackageManager.NameNotFoundException e) {
            //versione non trovata, non viene mostrata
        }

        // setup viewpager
        TabSections registry = new TabSections();
        pageItems = TabSections.pages;
        FragmentManager fragmentManager = getSupportFragmentManager();
        // navigator gets the same fragment manager as the pager here, before openElement can run
        // at the end of onCreate.
        navigator.setFragmentManager(fragmentManager);
        pagerAdapter = new TabsPagerAdapter(this, pageItems, fragmentManager);
        FixedViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(pagerAdapter);

        // setup tablayout
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setupWithViewPager(viewPager);

        // Assumes setupWithViewPager has made one tab per entry of pageItems, in the same order,
        // so tab i takes the icon of page i.
        for (int i = 0; i < pageItems.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            Scheda item = pageItems.get(i);
            tab.setIcon(item.icon);
        }

        getSupportActionBar().setElevation(0.0F);
        // The action bar gets no elevation and the tab strip 6, so the two read as one bar with a
        // single shadow under the tabs.
        ViewCompat.setElevation(tabLayout, 6.0F);

        // istanza unica condivisa
        // One cache is shared across activity instances; it is built on the application context so
        // it does not hold this activity.
        Context applicationContext = getApplicationContext();
        InterstitialManager cache = InterstitialManager.Companion.getInstance(applicationContext);
        adCache = cache;
        // 1000 * 60 * 3 = 180,000 ms, three minutes, set on the shared cache's prefs each time
        // this screen is created.
        adCache.getPrefs().setIntervalMs(1000 * 60 * 3);

        consentManager = new ConsentManager(this);
        helper = new AppHelper(this);

        //mostra changelog se l'app e' stata aggiornata
        SharedPreferences preferences = preferences();
        // Changelog reads R.raw.changelog and the default preferences (the same as preferences()).
        Changelog changelog = new Changelog(this);
        String currentVersion = changelog.getVersionName();
        String lastVersion = changelog.getPrefs().getString("changelog_last_version", null);
        boolean updated;
        // No stored version means the first run: the current version is recorded and no changelog
        // is shown.
        if (lastVersion == null) {
            // primo avvio: salva la versione senza mostrare il changelog
            SharedPreferences.Editor editor = changelog.getPrefs().edit();
            editor.putString("changelog_last_version", changelog.getVersionName());
            editor.apply();
            updated = false;
        } else {
            // Example: stored "1.2" against current "1.3" gives true; "1.3" against "1.3", in any
            // letter case, gives false; a null current version always counts as an update.
            updated = currentVersion == null || !currentVersion.equalsIgnoreCase(lastVersion);
        }
        // The changelog shows only after an update and while changelog_all_avvio is true (default
        // true); when it shows, the rating block below is skipped for this launch and
        // launchTracker stays null.
        boolean mostra_primoavvio = updated && preferences().getBoolean("changelog_all_avvio", true);

        //rate prompt
        if (!mostra_primoavvio) {
            ProviderAdapter storeOpener = new ProviderAdapter(this, null, 0);
            launchTracker = new LaunchTracker(this, R.string.app_name, storeOpener);
            launchTracker.testMode = false;
            // In simple mode the counters live in launchTracker's own preferences, and the dialog
            // needs both enough launches and enough days since the first launch.
            if (launchTracker.simpleMode) {
                SharedPreferences.Editor editor = launchTracker.preferences.edit();
                long launchCount = launchTracker.preferences.getLong("launch_count", 0L) + 1L;
                editor.putLong("launch_count", launchCount);
                long firstLaunch = launchTracker.preferences.getLong("date_firstlaunch", 0L);
                if (firstLaunch == 0L) {
                    firstLaunch = System.currentTimeMillis();
                    editor.putLong("date_firstlaunch", firstLaunch);
                }
                // Example: daysUntilPrompt 3 gives 3 * 86,400,000 = 259,200,000 ms after
                // firstLaunch.
                long daysMillis = launchTracker.daysUntilPrompt * 24 * 60 * 60 * 1000L;
                if (launchCount >= launchTracker.launchesUntilPrompt
                        && System.currentTimeMillis() >= firstLaunch + daysMillis) {
                    launchTracker.showRateDialog();
                }
                // Counters are saved after the check, whether or not the dialog was shown.
                editor.apply();
            } else {
                RatingPrompt ratingPrompt = new RatingPrompt(launchTracker.activity, launchTracker.appName,
                        launchTracker.storeOpener);
                ratingPrompt.testMode = launchTracker.testMode;
                // Test mode always shows the dialog; otherwise the prompt stops for good once
                // dontshow or rateclicked is true.
                if (ratingPrompt.testMode || (!ratingPrompt.preferences.getBoolean("dontshow", false)
                        && !ratingPrompt.preferences.getBoolean("rateclicked", false))) {
                    SharedPreferences.Editor editor = ratingPrompt.preferences.edit();
                    if (ratingPrompt.testMode) {
                        ratingPrompt.showRateDialog();
                    } else {
                        long launchCount = ratingPrompt.preferences.getLong("launch_count", 0L);
                        long eventCount = ratingPrompt.preferences.getLong("event_count", 0L);
                        long firstLaunch = ratingPrompt.preferences.getLong("date_firstlaunch", 0L);
                        long reminderPressed = ratingPrompt.preferences.getLong("date_reminder_pressed", 0L);
                        try {
                            Context promptContext = ratingPrompt.context;
                            PackageManager packageManager = promptContext.getPackageManager();
                            // Stays -1 when the package lookup fails, and is then compared and
                            // stored as the version code.
                            int versionCode = -1;
                            try {
                                PackageInfo packageInfo = packageManager.getPackageInfo(promptContext.getPackageName(), 0);
                                versionCode = (int) (Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode()
                                        : packageInfo.versionCode);
                            } catch (PackageManager.NameNotFoundException ignored) {
                            }
                            // A changed version code restarts the count: launchCount becomes 1
                            // after the increment below and event_count is zeroed, while
                            // date_firstlaunch keeps its old value.
                            if (ratingPrompt.preferences.getInt("versioncode", 0) != versionCode) {
                                // nuova versione: azzera i contatori
                                launchCount = 0L;
                                eventCount = 0L;
                                editor.putLong("event_count", 0L);
                            }
                            editor.putInt("versioncode", versionCode);
                        } catch (Exception ignored) {
                        }
                        launchCount++;
                        editor.putLong("launch_count", launchCount);
                        if (firstLaunch == 0L) {
                            firstLaunch = System.currentTimeMillis();
                            editor.putLong("date_firstlaunch", firstLaunch);
                        }
                        // Launch threshold first, then either enough days since the first launch
                        // or enough events; a pressed reminder adds a wait of
                        // appirator_days_before_reminding days from that press.
                        if (launchCount >= ratingPrompt.context.getResources().getInteger(R.integer.appirator_launches_until_prompt)) {
                            long daysMillis = ratingPrompt.context.getResources().getInteger(R.integer.appirator_days_until_prompt)
                                    * 24 * 60 * 60 * 1000L;
                            // Example: with a 7-day setting, a first launch at time t passes from
                            // t + 604,800,000 ms, or earlier once event_count reaches its
                            // threshold.
                            if (System.currentTimeMillis() >= firstLaunch + daysMillis
                                    || eventCount >= ratingPrompt.context.getResources().getInteger(R.integer.appirator_events_until_prompt)) {
                                if (reminderPressed == 0L) {
                                    ratingPrompt.showRateDialog();
                                } else {
                                    long remindMillis = ratingPrompt.context.getResources().getInteger(R.integer.appirator_days_before_reminding)
                                            * 24 * 60 * 60 * 1000L;
                                    if (System.currentTimeMillis() >= remindMillis + reminderPressed) {
                                        ratingPrompt.showRateDialog();
                                    }
                                }
                            }
                        }
                        // Counters are written in one apply after the dialog decision.
                        editor.apply();
                    }
                }
            }
        }


        if (mostra_primoavvio) {
            Dialog d = changelog.buildDialog(false);
            if (d != null) d.show();
        }

        // A widget's tap (through the splash) names a catalogue element: it opens as from its tab.
        ElementoScheda widgetElement = new WidgetHelper(this).getElementForClass(
                getIntent().getStringExtra(ViewResources.widgetExtraKey));
        // Requiring savedInstanceState == null keeps a recreation, such as a rotation, from
        // opening the same element again.
        if (savedInstanceState == null && widgetElement != null) openElement(widgetElement);

    }

    /**
     * Called by each tab's list when it creates its view. The tree holds nothing the main screen
     * does at that point, so nothing is done.
     */
    public void onFragmentListaCalcoliCreated() {
    }

    /**
     * Whether the main screen has two panes (resource multi_pane): the pages that are fragments
     * then open beside the tabs, else as an activity, in ActivityDetail.
     */
    public boolean isMultiPane() {
        return getResources().getBoolean(R.bool.multi_pane);
    }

    /**
     * Opens a catalogue element: a page that is an Activity is started with the element under the
     * extra "BUNDLE_KEY_ELEMENT", and so is ActivityDetail for a page that is a fragment on a single
     * pane; on two panes such a page is shown in the detail pane, with the element under the same
     * key in its arguments.
     */
    public void openElement(ElementoScheda elemento) {
        Class<?> pageClass = elemento.getTargetClass();
        // Example: a page class that is an Activity always starts itself; a fragment page starts
        // ActivityDetail on one pane and goes to the detail pane only when isMultiPane is true.
        if (Activity.class.isAssignableFrom(pageClass) || !isMultiPane()) {
            Intent intent = new Intent(this, Activity.class.isAssignableFrom(pageClass) ? pageClass : ActivityDetail.class);
            intent.putExtra("BUNDLE_KEY_ELEMENT", elemento);
            startActivity(intent);
        } else {
            // The fragment is built from its class name by the manager's FragmentFactory, so the
            // page class must be one that factory can instantiate.
            Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                    .instantiate(getClassLoader(), pageClass.getName());
            Bundle args = new Bundle();
            args.putSerializable("BUNDLE_KEY_ELEMENT", elemento);
            fragment.setArguments(args);
            navigator.showFragment(fragment, true, true);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without inflating a menu, so the action bar adds no items of its own; the
        // drawer toggle still works through onOptionsItemSelected.
        return true;
    }

    @Override
    public void onDestroy() {
        // The flag set here is the same one onStart checks before requesting consent;
        // launchTracker is null when the changelog was shown instead of the rating prompt, hence
        // the null check.
        consentManager.destroyed = true;
        if (consentManager.consentForm != null) {
            consentManager.consentForm.dismiss();
        }
        if (launchTracker != null) launchTracker.destroyed = true;
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The drawer toggle consumes the home button to open or close the drawer; every other item
        // goes to BaseActivity.
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Syncs the indicator after the drawer's saved state has been restored, which happens
        // after onCreate.
        drawerToggle.syncState();
    }

    @Override
    public void onStart() {
        super.onStart();
        // mostra versione app pro
        PackageManager pm = getPackageManager();

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        // Set on every start, so crash reports carry whether this is the pro version.
        crashlytics.setCustomKey("App is PRO", isProVersion());

        String title = isProVersion()
                ? String.format("%s %s", getString(R.string.app_name), getString(R.string.pro))
                : getString(R.string.app_name);

        TextView titoloApp = headerView.findViewById(R.id.textview_nome_app);
        titoloApp.setText(title);

        // The pro menu entry is visible only in the free version.
        navigationView.getMenu().findItem(R.id.pro).setVisible(!isProVersion());

        //richiedi consenso annunci
        if (!isProVersion()) {
            ConsentCallback callback = new ConsentCallback(this);
            // The request is skipped once onDestroy has flagged the manager or when it has no
            // context; the listener gets the manager and a callback bound to this activity.
            if (!consentManager.destroyed) {
                Context context = consentManager.context;
                if (context != null) {
                    ConsentInformation consentInformation = ConsentInformation.getInstance(context);
                    consentInformation.requestConsentInfoUpdate(new String[]{""},
                            new ConsentUpdateListener(consentManager, callback));
                }
            }
        }

        //mostra scheda amata all'avvio
        if (preferences().getBoolean("mostra_preferiti_all_avvio", false)) {
            // trova indice scheda amata
            int indicePreferiti = -1;
            // Scans the adapter's pages for the key "preferiti" and stops at the first match.
            for (int i = 0; i < pagerAdapter.pages.size(); i++) {
                Scheda item = pagerAdapter.pages.get(i);
                if (item.key.equals("preferiti")) {
                    indicePreferiti = i;
                    break;
                }
            }

            TabLayout.Tab tab = tabLayout.getTabAt(indicePreferiti);
            //noinspection ConstantConditions
            tab.select();
        }
    }
}
