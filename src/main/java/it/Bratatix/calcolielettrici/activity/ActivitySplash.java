/*
 * Runs the startup sequence before any other screen. It creates the splash timer, initializes ads,
 * may redirect to another package, starts an update check, then runs a chain of native and license
 * checks that either hand off to the settings screen, open the app at once, or continue. After
 * that it resolves the activity class named in the "classe" extra and, depending on stored version
 * numbers, opens the app or shows a pro-key dialog. Opening always goes through openApp, which
 * saves the "SETTINGS" flag and starts the target after the timer delay; onActivityResult and the
 * dialog callbacks are the other entry points into openApp.
 */
package it.Bratatix.calcolielettrici.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;

import com.google.android.gms.ads.MobileAds;

import it.Bratatix.androidutils.DelayTimer;
import it.Bratatix.androidutils.LicenseChecker;
import it.Bratatix.androidutils.jni.AndroidUtilsNativeLib;
import it.Bratatix.androidutils.jni.StringNativeLib;
import it.Bratatix.androidutils.market.Market;
import it.Bratatix.androidutils.update.UpdateAppInfo;
import it.Bratatix.androidutils.update.UpdateChecker;
import it.Bratatix.common.AppInfo;
import it.Bratatix.common.FirstRunTracker;
import it.Bratatix.calcolielettrici.AppLauncher;
import it.Bratatix.calcolielettrici.MyFirebaseMessagingService;
import it.Bratatix.calcolielettrici.OptionsDialog;
import it.Bratatix.calcolielettrici.R;

/**
 * Activity di avvio. Esegue i controlli iniziali e poi apre l'activity richiesta.
 */
public class ActivitySplash
        extends BaseCalcActivity
{
    /**
     * Holds the 800 ms delay that openApp waits before starting the next activity; created in
     * onCreate before any path can call openApp.
     */
    private DelayTimer splashTimer;
    /**
     * Fully qualified class to open after the splash; null makes startTargetActivity fall back to
     * ActivityMain.
     */
    private String targetClassName = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_splash);

        applySplashStyle();

        //Crea il timer della splash
        splashTimer = new DelayTimer(800L);

        // When the native library reports a value above 200, all stored history entries are
        // cleared.
        if(AndroidUtilsNativeLib.lfrew23FromJNI() > 200) {
            getHistory().getEntries().clear();
        }

        //Inizializza l'SDK di AdMob
        MobileAds.initialize(
                this,
                getString(R.string.admob_app_id));

        AppLauncher appLauncher = new AppLauncher(this);

        // When the redirect helper reports that it handled the start, the splash closes and none
        // of the later checks or updates run.
        if(MyFirebaseMessagingService.redirectToPackage(this, appLauncher, getString(R.string.pkg_eck)))
        {
            finish();
            return;
        }

        AppInfo.initialize(this);

        OptionsDialog optionsDialog = new OptionsDialog(this);

        Market branding = appLauncher.getMarket();

        //Avvia il controllo degli aggiornamenti
        UpdateChecker updater = new UpdateChecker(this);
        String xmlUrl = "https://updates.example/_dataserver/update_calcoli_elettrici_android.txt";
        UpdateAppInfo appInfo = new UpdateAppInfo(
                R.string.app_name, R.mipmap.ic_launcher);
        // Starts the update check against the configured address; the splash continues without
        // waiting for its result.
        updater.checkForUpdates(xmlUrl, appLauncher, appInfo);

        LicenseChecker lp = new LicenseChecker(this);

        //Controllo nativo fallito: apri le impostazioni
        boolean nativeCheckFailed =
                (AndroidUtilsNativeLib.hty7reFromJNI(this) & 2) != 0;
        if(nativeCheckFailed) {
            // The code is saved before the failure handler runs, and the method returns, so no
            // later check and no openApp call happen on this path.
            lp.saveCode(1554763111);
            lp.handleFailure(1554763111, ActivityImpostazioni.class);
            return;
        }

        //Codice nativo non valido: apri le impostazioni
        int nativeCode = AndroidUtilsNativeLib.a9gtewFromJNI();
        // Any native code at or above this threshold goes to the failure handler with that same
        // code and stops the splash flow.
        if(nativeCode >= 15749651) {
            lp.handleFailure(nativeCode, ActivityImpostazioni.class);
            return;
        }

        //Verifica se la licenza è valida
        int licenseError = 0;
        // Two native sources are tried in order; the second, which takes the context, is used only
        // when the first returns null.
        byte[] licenza1 = AndroidUtilsNativeLib.bytesFromJNI();
        if(licenza1 == null)
            licenza1 = AndroidUtilsNativeLib.bytes2FromJNI(this);

        if(licenza1 != null) {
            try {
                String licenza2 = lp.decode(licenza1);
                String versione = lp.readLocalKey(this);

                if(licenza2 != null && versione != null) {
                    // The comparison key is the trimmed local value followed by the trimmed
                    // decoded license.
                    String chiave = versione.trim() + licenza2.trim();

                    // The market decides which native strings the key is compared with. Traced by
                    // parity: a primary-market mismatch gives 1715049701 (odd), a match 1670394502
                    // (even); on the secondary market a match gives 1103472604 (even), a mismatch
                    // 1674585503 (odd); any other market, missing pieces or an exception give odd
                    // codes.
                    if(lp.isPrimaryMarket(branding)) {
                        if(!gnn1FromJNI().equals(chiave) && !gnn2FromJNI().equals(chiave)) {
                            licenseError = 1715049701;
                        } else {
                            licenseError = 1670394502;
                        }
                    } else if(lp.isSecondaryMarket(branding)) {
                        if(gnn3FromJNI().equals(chiave)) {
                            licenseError = 1103472604;
                        } else {
                            licenseError = 1674585503;
                        }
                    } else {
                        licenseError = 1943084005;
                    }
                } else {
                    licenseError = 1436782107;
                }
            } catch (Exception e) {
                e.printStackTrace();
                licenseError = 1364769109;
            }
        } else {
            // With no license bytes at all, the checker is reset and licenseError stays 0, which
            // is even, so startup continues.
            lp.reset();
        }

        //I codici dispari indicano un errore
        if(licenseError % 2 > 0) {
            // This path runs before the extras are read, so targetClassName is still null and the
            // delayed start opens ActivityMain.
            lp.saveCode(licenseError);
            openApp(false);
            return;
        }

        // Even codes, 0 included, are saved as well before startup goes on.
        lp.saveCode(licenseError);

        // A native result below 4.2 shows a non-cancelable message from the native library and
        // stops here; its OK button is what then opens the app.
        boolean checkFailed =
                AndroidUtilsNativeLib.b874rdFromJNI(this,
                        "google") < 4.2f;
        if(checkFailed)
        {
            showErrorDialog(StringNativeLib.str847597FromJNI());
            return;
        }

        // Stored version read from options; it decides below between opening directly and the
        // pro-key prompt.
        float versioneApp = optionsDialog.getStoredVersion();

        //Ricava eventuali parametri passati alla classe
        Bundle extras = getIntent().getExtras();

        //Classe dell'activity da aprire, indicata negli extra
        try {
            // Missing extras or a missing "classe" key both end in the NullPointerException
            // branch, since getExtras or Class.forName(null) throws it, leaving targetClassName
            // null.
            String activityClassName = extras.getString("classe");

            Class.forName(activityClassName);
            // Saved only after Class.forName succeeds, so startTargetActivity receives a name that
            // loaded at least once.
            targetClassName = activityClassName;
        } catch (NullPointerException e) {
            //Nessuna classe indicata negli extra
        } catch (ClassNotFoundException e) {
            //Cerca la classe con lo stesso nome nei package dell'app
            String packageCorrente = getPackageName();
            // When the full name does not load, only its last dotted segment is kept and tried in
            // each of these app packages in order; "a.b.ActivityX" becomes
            // "<package>.activity.ActivityX" first, and the first one that loads wins.
            String[] classesEquivalenti = {
                packageCorrente + ".activity",
                packageCorrente + ".activitypin",
                packageCorrente + ".activityconversioni",
                packageCorrente + ".activitymotore"
            };

            for(String packageEquivalente : classesEquivalenti) {
                try {
                    String nomeClasseActivity = extras.getString("classe");
                    String[] tokens = nomeClasseActivity.split("\\.");
                    nomeClasseActivity = tokens[tokens.length - 1];
                    nomeClasseActivity = packageEquivalente + "." + nomeClasseActivity;

                    Class.forName(nomeClasseActivity);
                    targetClassName = nomeClasseActivity;
                    break;
                } catch (Exception e2) {
                }
            }
        }

        // Stored versions up to 13.6 open the app directly; above that the pro-key prompt is shown
        // only when the stored pro-key version is below 18.
        if(versioneApp <= 13.6f)
            openApp(false);
        else {
            if(optionsDialog.getProKeyVersion() < 18) {
                // Marked as prompted before the dialog is shown, so the mark is kept even if the
                // user dismisses it.
                optionsDialog.markProKeyPrompted();

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.aggiorna_pro_key);
                builder.setPositiveButton(android.R.string.ok, (dialog, which) ->
                        onProDialogPositive(optionsDialog, dialog, which));
                // Cancel simply continues into the app without the settings flag.
                builder.setNegativeButton(android.R.string.cancel, (dialog, which) ->
                        onProDialogNegative(dialog, which));
                builder.create().show();
            }
        }
    }

    @SuppressWarnings("UnusedParameters")
    private void onProDialogPositive(OptionsDialog optionsDialog, DialogInterface dialog, int id) {
        optionsDialog.openProKeyUpdate(this);
    }

    @SuppressWarnings("UnusedParameters")
    private void onProDialogNegative(DialogInterface dialog, int id) {
        openApp(false);
    }

    /**
     * Handles results coming back to the splash. The returned code is stored even when data is
     * null, in which case it is 0. Only request code 0 is acted on: OK runs one more native check
     * and opens the app with the settings flag when it passes or shows an error otherwise, while
     * cancel opens the app only when data is present.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        int gnnK = 0;
        if(data != null)
            gnnK = data.getIntExtra(getString(R.string.s_android_utils_gnn_k), 0);

        LicenseChecker lp = new LicenseChecker(this);
        lp.storeReturnedCode(gnnK);

        if(resultCode == RESULT_OK && requestCode == 0) {
            boolean checkFailed = AndroidUtilsNativeLib.bs2olhFromJNI(
                    this, getString(R.string.pkg_eck), "google") < 4.2f;
            if(!checkFailed) {
                openApp(true);
                return;
            }

            showErrorDialog(StringNativeLib.str729466FromJNI());
        }  else if(resultCode == RESULT_CANCELED && requestCode == 0 && data != null) {
            openApp(false);
        }
    }

    /**
     * The dialog cannot be dismissed by back or outside taps, so its single OK button is the only
     * way forward, and it opens the app.
     */
    private void showErrorDialog(String errorMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.attenzione);
        builder.setMessage(errorMessage);
        builder.setNeutralButton(android.R.string.ok, (dialog, which) ->
                onErrorDialogPositive(dialog, which));
        builder.setCancelable(false);
        builder.create().show();
    }

    @SuppressWarnings("UnusedParameters")
    private void onErrorDialogPositive(DialogInterface dialog, int id) {
        openApp(false);
    }

    /**
     * Salva il flag "SETTINGS" e apre l'activity di destinazione dopo il ritardo della splash.
     * @param settings valore del flag "SETTINGS".
     */
    private void openApp(final boolean settings) {
        // apply writes the flag asynchronously; the target activity receives the same value
        // through its intent extra anyway.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putBoolean("SETTINGS", settings).apply();

        String firstRunActivityPkgName = "google";
        // The compared strings are both "google", so the first-run tracker is registered on every
        // call; it receives the inverse of the settings flag.
        if(firstRunActivityPkgName.equals("google")) {
            FirstRunTracker firstRunTracker = new FirstRunTracker(this, !settings);
            firstRunTracker.register();
        }

        //Inizia l'activity nuova con un ritardo
        new Handler().postDelayed(
                () -> startTargetActivity(settings),
                splashTimer.getDelay());
    }

    /**
     * Apre l'activity indicata negli extra, oppure quella principale.
     * @param settings valore del flag "SETTINGS" passato all'activity.
     */
    private void startTargetActivity(boolean settings) {
        // If the stored name no longer loads, the exception is ignored and ActivityMain is opened
        // instead.
        Class targetClass = ActivityMain.class;
        try {
            if(targetClassName != null)
                targetClass = Class.forName(targetClassName);
        } catch (ClassNotFoundException e) {}

        Intent intent = new Intent(this, targetClass);

        // The native check is repeated at launch time; if it fails, the target always receives
        // SETTINGS false regardless of what openApp was given.
        boolean checkFailed = AndroidUtilsNativeLib.b874rdFromJNI(this,
                "google") < 4.2f;
       if(checkFailed) {
            intent.putExtra("SETTINGS", false);
        } else {
            intent.putExtra("SETTINGS", settings);
        }

        startActivity(intent);
        // The splash finishes right after starting the target, so back navigation from there does
        // not return to it.
        finish();
    }

    // Funzioni native
    private native String gnn1FromJNI();
    /**
     * These native methods are bound from the libraries loaded in the static block below, which
     * runs when the class initializes and so before any of them can be called.
     */
    private native String gnn2FromJNI();
    private native String gnn3FromJNI();

    static {
        System.loadLibrary("androidutils-native-lib");
        System.loadLibrary("f-native-lib");
    }
}
