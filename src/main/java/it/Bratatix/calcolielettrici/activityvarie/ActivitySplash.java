/*
 * Runs the launch screen. It goes fullscreen, starts the Mobile Ads SDK muted with a fixed list of
 * test devices, and then either opens a store page and finishes or goes through a chain of startup
 * checks. The checks run in order: native flags, a hash of the signing certificate compared per
 * store, a native threshold for "google", then a probe for an installed pro key package. Several
 * of them end onCreate early by launching ActivityImpostazioni, showing a dialog or calling
 * startSettingsActivity. If none does, entitlement is checked. A pro key probe answers through
 * onActivityResult, which also ends in startSettingsActivity or an error dialog.
 */
package it.Bratatix.calcolielettrici.activityvarie;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.internal.util.zzbn;
import com.google.android.gms.base.R$string;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzabf;
import com.google.android.gms.internal.ads.zzabq;
import com.google.android.gms.internal.ads.zzane;
import com.google.android.gms.internal.ads.zzank;
import com.google.android.gms.internal.ads.zzww;
import com.google.android.gms.internal.ads.zzyh;
import com.google.android.gms.internal.ads.zzzr;
import com.google.android.gms.internal.ads.zzzs;
import com.google.android.gms.internal.ads.zzzt;
import com.revenuecat.purchases.Purchases;

import shared.lib.utils.ActivityLauncher;
import shared.lib.utils.SplashTimer;
import app.release.StoreLinker;
import app.release.StoreSource;
import shared.lib.billing.EntitlementChecker;
import shared.lib.billing.EntitlementInfoCallback;
import app.ProviderAdapter;
import shared.lib.app.ProKeyChecker;
import shared.lib.app.SettingsManager;
import app.ui.layout.BaseActivity;
import it.Bratatix.calcolielettrici.AppSettings;
import shared.lib.app.activity.ErrorDialogNegativeListener;
import shared.lib.app.activity.ErrorDialogPositiveListener;
import shared.lib.app.activity.FirstRunListener;
import shared.lib.app.activity.DelayedStartRunnable;
import shared.lib.app.activity.EntitlementListener;
import shared.lib.app.activity.ProKeyUpdateCancelListener;
import shared.lib.app.activity.UpdateProDialogListener;
import app.ads.TopicSubscriber;

import kotlin.collections.ArraysKt;

import it.Bratatix.androidutils.jni.AndroidUtilsNativeLib;
import it.Bratatix.androidutils.jni.StringNativeLib;
import it.Bratatix.calcolielettrici.R;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivitySplash extends BaseActivity {
    /**
     * Created in onCreate with 800 ms; startSettingsActivity subtracts its startTime from the
     * current time, so it must be set before that method runs.
     */
    public SplashTimer splashTimer;
    /**
     * Fallback for the menu extra read in onActivityResult when the returned intent lacks it.
     */
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
        // Both libraries load when the class initializes, before any FromJNI call, including the
        // native gnn methods declared at the end of this class, can run.
        System.loadLibrary("androidutils-native-lib");
        System.loadLibrary("f-native-lib");
    }

    /** The look the app runs with (the older sort screen reads its theme here). */
    public static AppSettings getSettings(Context context) {
        return new AppSettings(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // immersive sticky fullscreen, navigation hidden
            this.getWindow().getDecorView().setSystemUiVisibility(3846);
        } else {
            this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // Set near the top of onCreate, so the 800 ms minimum in startSettingsActivity counts from
        // when the screen is built.
        splashTimer = new SplashTimer(800L);
        int intSdk = AndroidUtilsNativeLib.lfrew23FromJNI();
        if (intSdk > 200) {
            List fragments = this.getSupportFragmentManager().getFragments();
            fragments.clear();
        }

        // Mobile Ads SDK initialization
        zzzs adsSettings = zzzs.zzry();
        // Initialization runs at most once under the settings lock: zzcll is set inside the block,
        // so a later onCreate skips it.
        synchronized (adsSettings.lock) {
            if (!adsSettings.zzcll && !adsSettings.zzzq) {
                adsSettings.zzcll = true;
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    if (zzane.zzdmt == null) {
                        zzane.zzdmt = new zzane();
                    }
                    zzane.zzdmt.zzc(this, null);
                    adsSettings.zzg(this);
                    adsSettings.zzclk.zza(new zzank());
                    adsSettings.zzclk.initialize();
                    zzyh adsClient = adsSettings.zzclk;
                    zzzr initializationListener = new zzzr(adsSettings, this);
                    adsClient.zza(null, new ObjectWrapper(initializationListener));
                    zzabq.initialize(this);
                    zzabf<Boolean> initializationFlag = zzabq.zzcwx;
                    if (!zzww.zzcjy.zzcke.zzd(initializationFlag).booleanValue() && !adsSettings.getVersionString().endsWith("0")) {
                        R$string.zzex("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        adsSettings.zzclo = new zzzt(adsSettings);
                    }
                } catch (RemoteException e) {
                    // An SDK RemoteException is only logged and startup goes on without ads
                    // initialization.
                    R$string.zzd("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

        // ads muted
        zzzs mutedSettings = zzzs.zzry();
        synchronized (mutedSettings.lock) {
            // Must follow the initialization block: checkState throws if zzclk is still null, as
            // its message says.
            zzbn.checkState(mutedSettings.zzclk != null,
                    "MobileAds.initialize() must be called prior to setting app muted state.");
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                mutedSettings.zzclk.setAppMuted(true);
            } catch (RemoteException e) {
                R$string.zzc("Unable to set app mute state.", e);
            }
        }

        // test devices
        List<String> testDeviceIds = Arrays.asList(
                "96AD227DF768DEAFB0DE58DC1A8A2DFF",
                "51D4AD41D6E86DF9E7CC1A29B481F42D",
                "AC6295521EB00DA86509CBD78CBE7DF8",
                "6C869E3284A571066CE420E8704265D0"
        );
        ArrayList<String> deviceIds = new ArrayList<>();
        deviceIds.clear();
        deviceIds.addAll(testDeviceIds);
        // The device ids go into a RequestConfiguration whose other settings are -1 or null,
        // stored under the same lock as above.
        RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, deviceIds, null);
        zzzs configurationSettings = zzzs.zzry();
        zzbn.checkArgument(true, "Null passed to setRequestConfiguration.");
        synchronized (configurationSettings.lock) {
            configurationSettings.zzcln = requestConfiguration;
        }

        StoreLinker siteUrl = new ProviderAdapter(this, null, 0);
        String proPackage = this.getString(R.string.pkg_eck);
        String azione = getIntent().getStringExtra("azione");
        boolean goToStoreOk = false;
        // An "azione" extra of "store" or "storepro", in any case, only opens the store page for
        // this app or for the pkg_eck package and finishes, skipping every check below; any other
        // value or none falls through.
        if ("store".equalsIgnoreCase(azione)) {
            // openStore shows a message itself when no store app can open the page
            siteUrl.openStore(getPackageName());
            goToStoreOk = true;
        } else if ("storepro".equalsIgnoreCase(azione) && proPackage != null) {
            siteUrl.openStore(proPackage);
            goToStoreOk = true;
        }
        if (goToStoreOk) {
            this.finish();
            return;
        }

        // Channels only exist from API 26; creating one whose id already exists does not add a
        // second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("firebase_cm_channel_id", "Firebase Cloud Message", NotificationManager.IMPORTANCE_HIGH);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }

        ProKeyChecker proKeyChecker = new ProKeyChecker(this);
        StoreSource store = siteUrl.store();
        ActivityLauncher activityLauncher = new ActivityLauncher(this);
        // When bit value 2 of the native result is set, a fixed code is recorded and
        // ActivityImpostazioni is launched with it, skipping every check below.
        boolean removeAds = (2 & AndroidUtilsNativeLib.hty7reFromJNI(this)) != 0;
        if (removeAds) {
            int code = 1554763111;
            activityLauncher.record(code);
            activityLauncher.launch(code, ActivityImpostazioni.class);
            return;
        }
        // A native code of 15749651 or more also launches ActivityImpostazioni directly, but
        // without recording it.
        int codice = AndroidUtilsNativeLib.a9gtewFromJNI();
        if (codice >= 15749651) {
            activityLauncher.launch(codice, ActivityImpostazioni.class);
            return;
        }

        // Certificate bytes come from the first native source, then from the context-aware one; if
        // both give null, startup stops with a NullPointerException carrying a localized message.
        byte[] signatureBytes = AndroidUtilsNativeLib.bytesFromJNI();
        if (signatureBytes == null) {
            signatureBytes = AndroidUtilsNativeLib.bytes2FromJNI(this);
        }
        if (signatureBytes == null) {
            throw new NullPointerException(activityLauncher.context.getString(R.string.s_android_utils_vfh_messaggio_eccezione));
        }

        String signatureBase64 = null;
        String packageNameBase64 = null;
        int actionId;

        try {
            // "SHA" names SHA-1 in the standard providers; a failure here leaves signatureBase64
            // null, which leads to the odd code 1436782107 below.
            MessageDigest md = MessageDigest.getInstance("SHA");
            md.update(signatureBytes);
            signatureBase64 = Base64.encodeToString(md.digest(), Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            try {
                packageNameBase64 = Base64.encodeToString(this.getPackageName().getBytes("UTF-8"), Base64.DEFAULT);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            // even codes: fingerprint accepted for the store, odd codes: rejected
            if (signatureBase64 != null && packageNameBase64 != null) {
                String fingerprint;
                // Base64.DEFAULT ends each encoding with a newline, so both parts are trimmed
                // before joining; the fingerprint is the encoded package name followed by the
                // encoded hash.
                fingerprint = packageNameBase64.trim() + signatureBase64.trim();
                // Every branch assigns actionId: Google accepts either of two native values,
                // Amazon and Huawei one each, any other store gets an odd code, and an exception
                // gets the odd 1364769109.
                if (store == StoreSource.GOOGLE) {
                    if (gnn1FromJNI().equals(fingerprint) || gnn2FromJNI().equals(fingerprint)) {
                        actionId = 1670394502;
                    } else {
                        actionId = 1715049701;
                    }
                } else if (store == StoreSource.AMAZON) {
                    if (gnn3FromJNI().equals(fingerprint)) {
                        actionId = 1103472604;
                    } else {
                        actionId = 1674585503;
                    }
                } else if (store == StoreSource.HUAWEI) {
                    if (gnn4FromJNI().equals(fingerprint)) {
                        actionId = 1174498606;
                    } else {
                        actionId = 1614588805;
                    }
                } else {
                    actionId = 1943084005;
                }
            } else {
                actionId = 1436782107;
            }
        } catch (Exception e) {
            e.printStackTrace();
            actionId = 1364769109;
        }

        // Worked case: a matching Google fingerprint gives 1670394502 % 2 == 0 and continues; a
        // mismatch gives 1715049701 % 2 == 1, so the code is recorded and
        // startSettingsActivity(1579) ends onCreate.
        boolean fingerprintRejected = actionId % 2 > 0;
        if (fingerprintRejected) {
            activityLauncher.record(actionId);
            startSettingsActivity(1579);
            return;
        }
        activityLauncher.record(actionId);

        // A native value for "google" below 4.2 shows a dialog that does not close the activity,
        // using a native message, and stops startup here.
        if (AndroidUtilsNativeLib.b874rdFromJNI(this, "google") < 4.2f) {
            showErrorDialog(StringNativeLib.str847597FromJNI("google"), false);
            return;
        }

        // f0 works as a found flag. It is reset to 12.987 for each package and set to f1 when that
        // package is found. Because 12.987 < 13.6 < 14.863476, f0 > 13.6 after the loop only if
        // some package matched.
        float f0 = 12.987f;
        float f1 = 14.863476f;
        String[] pacchetti = proKeyChecker.getProPackages();
        for (String pacchetto : pacchetti) {
            f0 = 12.987f;
            Context context = proKeyChecker.context;
            // With a non-Activity context, presence is read from PackageManager. With an Activity
            // context, MainActivityPro of the package is started for result with request code 0,
            // and the answer comes later in onActivityResult.
            if (!(context instanceof Activity)) {
                PackageManager packageManager = context.getPackageManager();
                boolean installed = false;
                try {
                    packageManager.getPackageInfo(pacchetto, PackageManager.GET_ACTIVITIES);
                    installed = true;
                } catch (PackageManager.NameNotFoundException ignored) { }
                if (installed) {
                    f0 = f1;
                }
            } else {
                // The class name is always built from the first pro package, whichever package is
                // being tried; the loop only runs when the array has elements, so first() has one
                // to return.
                String mainPackage = ArraysKt.first(proKeyChecker.getProPackages());
                ComponentName name = new ComponentName(pacchetto, mainPackage + ".MainActivityPro");
                Intent intent = new Intent();
                intent.setComponent(name);
                intent.putExtra("sampleauthorapp", "HelloWorld");
                try {
                    ((Activity) proKeyChecker.context).startActivityForResult(intent, 0);
                    f0 = f1;
                } catch (ActivityNotFoundException | IllegalArgumentException | NullPointerException ignored) { }
            }
            if (f0 == f1) {
                break;
            }
        }

        // When a key was found, onCreate ends here; the flow goes on from onActivityResult or from
        // the update dialog's listeners.
        boolean keyProOttenuta = f0 > 13.6f;
        if (keyProOttenuta) {
            String[] packages = proKeyChecker.getProPackages();
            int codeKey = -1;
            for (String packageName : packages) {
                try {
                    PackageInfo packageInfo = proKeyChecker.context.getPackageManager().getPackageInfo(packageName, 0);
                    // From API 28 the long version code is cast to int; a package that is not
                    // installed leaves codeKey at -1, and the first one found ends the loop.
                    codeKey = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? (int) packageInfo.getLongVersionCode() : packageInfo.versionCode;
                } catch (PackageManager.NameNotFoundException ignored) { }
                if (codeKey != -1) break;
            }
            // A version below 18, including -1 when no package resolved, asks the user to update
            // the pro key.
            if (codeKey < 18) {
                proKeyChecker.notifyUpdateRequired();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(R.string.aggiorna_pro_key);
                builder.setPositiveButton(android.R.string.ok, new UpdateProDialogListener(proKeyChecker));
                builder.setNegativeButton(android.R.string.cancel, new ProKeyUpdateCancelListener(this));
                builder.create().show();
            }
            return;
        }
        // "primo_avvio" in private preferences picks the entitlement path. It defaults to true, so
        // a first run goes through EntitlementChecker and later runs query the shared Purchases
        // instance. The flag is cleared right after either request starts, before its callback
        // runs.
        SharedPreferences preferenceManager = this.getSharedPreferences("primo_avvio", MODE_PRIVATE);
        boolean primoAvvio = preferenceManager.getBoolean("primo_avvio", true);

        if (primoAvvio) {
            EntitlementChecker.checkOnFirstLaunch(this, StringNativeLib.str347951FromJNI(), new FirstRunListener(
                    ActivitySplash.this));
        } else {
            String entitlement = StringNativeLib.str347951FromJNI();
            EntitlementListener entitlementListener = new EntitlementListener(this);
            Purchases.Companion.getSharedInstance().getPurchaserInfo(new EntitlementInfoCallback(entitlement, entitlementListener));
        }
        preferenceManager.edit().putBoolean("primo_avvio", false).apply();
    }

    /**
     * Stores the settings type in SettingsManager and its preferences, mirrors isSettingsEnabled
     * into default preferences as "SETTINGS", and syncs topics with the opposite value before
     * posting DelayedStartRunnable. It is called with 1579 for a rejected fingerprint or a
     * cancelled key check, and with 6017 for a verified key.
     */
    public final void startSettingsActivity(int settingsType) {
        SettingsManager management = SettingsManager.getInstance(this);
        management.settingsType = settingsType;
        management.preferences.edit().putInt("SETTINGS_TYPE", settingsType).apply();
        PreferenceManager.getDefaultSharedPreferences(this).edit().putBoolean("SETTINGS", management.isSettingsEnabled()).apply();
        new TopicSubscriber(this, !management.isSettingsEnabled()).sync();
        Handler handler = new Handler();
        Runnable startSettingsRunnable = new DelayedStartRunnable(this);
        long elapsedTime = System.currentTimeMillis() - splashTimer.startTime;
        // the splash stays visible for at least 800 ms
        long timeSpan = elapsedTime > 800L ? 0L : 800L - elapsedTime;
        handler.postDelayed(startSettingsRunnable, timeSpan);
    }

    /**
     * The dialog cannot be dismissed without a button; closeActivity goes to the positive listener
     * and is false for the startup version check and true after a failed key verification.
     */
    public final void showErrorDialog(String message, boolean closeActivity) {
        AlertDialog.Builder errorDialog = new AlertDialog.Builder(this);
        boolean cancelableDialog = false;
        errorDialog.setTitle(R.string.attenzione);
        errorDialog.setMessage(message);
        errorDialog.setPositiveButton(android.R.string.ok, new ErrorDialogPositiveListener(this,
                closeActivity));
        errorDialog.setNegativeButton(android.R.string.cancel, new ErrorDialogNegativeListener(this));
        errorDialog.setCancelable(cancelableDialog);
        errorDialog.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // voceMenu is stored as "vfk" on every result, as 0 when the intent is null.
        int voceMenu = 0;
        if (intent != null) {
            voceMenu = intent.getIntExtra(this.getString(R.string.s_android_utils_gnn_k), DEFAULT_CODE);
        }
        PreferenceManager.getDefaultSharedPreferences(this).edit().putInt("vfk", voceMenu).apply();
        // Only request code 0, the code used to start MainActivityPro, is handled. On OK the key
        // counts as verified when either pkg_eck or pkg_eck_h gives a native value of at least
        // 4.2. A cancel with an intent goes to 1579, and a cancel without one does nothing.
        boolean resultOk = resultCode == RESULT_OK && requestCode == 0;
        if (resultOk) {
            String[] proPackages = new String[]{
                    this.getString(R.string.pkg_eck),
                    this.getString(R.string.pkg_eck_h)};
            boolean keyVerified = false;
            for (String proPackage : proPackages) {
                if (AndroidUtilsNativeLib.bs2olhFromJNI(this, proPackage, "google") >= 4.2f) {
                    keyVerified = true;
                    break;
                }
            }
            if (keyVerified) {
                startSettingsActivity(6017);
            } else {
                String messaggio = StringNativeLib.str729466FromJNI("google");
                showErrorDialog(messaggio, true);
            }
        } else if (resultCode == RESULT_CANCELED && requestCode == 0) {
            if (intent != null) {
                startSettingsActivity(1579);
            }
        }
    }

    /**
     * Native sources of the accepted fingerprints for each store, compared with the computed
     * fingerprint in onCreate.
     */
    public final native String gnn1FromJNI();
    public final native String gnn2FromJNI();
    public final native String gnn3FromJNI();
    public final native String gnn4FromJNI();
}
