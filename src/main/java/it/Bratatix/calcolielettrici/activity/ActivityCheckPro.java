/*
 * Shows a splash screen, starts an update check and works out whether the Pro mode is enabled,
 * then opens the activity named in the launching intent. The Pro flag comes from a local license
 * check, widened by an account-based purchase check that first needs the GET_ACCOUNTS permission.
 * The target class name comes from the "classe" extra, with fallback guesses in known subpackages.
 * Navigation always goes through openNextScreen, which waits 1500 ms, starts the target (or
 * ActivityMain) with the optional "sezione" extra, and finishes this screen. A static
 * LicenseManager is shared with other code through getLicenseManager.
 */
package it.Bratatix.calcolielettrici.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.appcompat.app.AlertDialog;

import it.Bratatix.account.AccountHelper;
import it.Bratatix.account.PermissionDeniedDialog;
import it.Bratatix.androidutils.notificaaggiornamenti.UpdateChecker;
import it.Bratatix.androidutils.notificaaggiornamenti.UpdateNotificationConfig;
import it.Bratatix.calcolielettrici.LicenseManager;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.UpdateCheckListener;
import it.Bratatix.calcolielettrici.activityvarie.ActivityMain;

public class ActivityCheckPro extends BaseCalcActivity {

    /**
     * Shared lazily by getLicenseManager, and replaced in onCreate by an instance built on this
     * activity.
     */
    private static LicenseManager licenseManager = null;
    /**
     * Fully qualified name that Class.forName has already loaded once; null makes openNextScreen
     * fall back to ActivityMain.
     */
    private String nomeClasse = null;
    private String parametroSezione = null;

    /**
     * On the first call it ORs the local license with the account purchase check and stores the
     * result. Later calls return the cached instance without checking again.
     */
    public static LicenseManager getLicenseManager(Context c) {
        if (licenseManager != null) return licenseManager;
        licenseManager = new LicenseManager(c);

        // Controllo la licenza locale
        boolean isPro = licenseManager.isPro();

        // Controllo se l'app risulta acquistata tramite l'account
        isPro |= isProPurchased(c);

        licenseManager.setPro(isPro);
        return licenseManager;
    }

    /**
     * Resolves the current account name and asks AccountHelper whether that account is a Pro
     * purchaser.
     */
    private static boolean isProPurchased(Context c) {
        AccountHelper accountHelper = new AccountHelper(c);
        String accountSviluppatore = accountHelper.getAccountName();
        return accountHelper.isProAccount(accountSviluppatore);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        setupActivity();

        new UpdateChecker(this).checkForUpdates(
                "http://updates.example/_dataserver/update_calcoli_elettrici_android.txt",
                new UpdateCheckListener(this),
                new UpdateNotificationConfig(R.string.app_name, R.mipmap.ic_launcher)
        );

        // Overwrites the shared static, so later getLicenseManager calls return this instance
        // without re-running the account check.
        licenseManager = new LicenseManager(this);

        // Controllo la licenza locale
        boolean isPro = licenseManager.isPro();

        // Recupero la classe che deve essere lanciata
        Bundle extras = getIntent().getExtras();
        // If the intent has no extras, getString throws NullPointerException, which is caught
        // here, so nomeClasse stays null.
        try {
            String nomeClasseRilevato = extras.getString("classe");
            Class.forName(nomeClasseRilevato);
            nomeClasse = nomeClasseRilevato;
        } catch (NullPointerException e) {
            // Extras nulli
        } catch (ClassNotFoundException e) {
            // Classe non valida. Provo a tirare a indovinare il package:
            String appPackageName = getApplicationContext().getPackageName();
            // Keeps the first subpackage where the bare class name loads. For example,
            // "a.b.ActivityX" is reduced to "ActivityX" and tried as "<app
            // package>.activity.ActivityX", then the ".activitypin" variant, and so on.
            for (String packageName : new String[]{
                    appPackageName + ".activity",
                    appPackageName + ".activitypin",
                    appPackageName + ".activityconversioni",
                    appPackageName + ".activitymotore"
            }) {
                // Catching every Exception also covers a null "classe" value, which fails at
                // split.
                try {
                    String nomeClasseFull = extras.getString("classe");
                    String[] nomeClasseFullSplit = nomeClasseFull.split("\\.");
                    String nomeClasseClean = nomeClasseFullSplit[nomeClasseFullSplit.length - 1];

                    String nomeClasseTentativo = packageName + "." + nomeClasseClean;
                    Class.forName(nomeClasseTentativo);
                    nomeClasse = nomeClasseTentativo;
                    break;
                } catch (Exception e1) {
                    // Eccezione (classe non esistente?). Provo col prossimo package
                }
            }
        }
        // Kept in its own try so that a missing bundle leaves parametroSezione null without
        // affecting the class lookup above.
        try {
            parametroSezione = extras.getString("sezione");
        } catch (NullPointerException e) {
            // Sezione non specificata
        }

        // The account is consulted only when the local license is not Pro. Without an account
        // name, navigation starts at once.
        if (!isPro) {
            // Controllo tramite l'account se l'app risulta acquistata, per abilitare la modalità PRO
            AccountHelper accountHelper = new AccountHelper(this);
            String accountSviluppatore = accountHelper.getAccountName();
            if (accountSviluppatore != null) {
                // Chiedo il permesso per accedere agli account
                int permessoGetAccount = ContextCompat.checkSelfPermission(this,
                        Manifest.permission.GET_ACCOUNTS);
                // Request code 78 must match the case handled in onRequestPermissionsResult.
                if (permessoGetAccount != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.GET_ACCOUNTS},
                            78);
                } else {
                    // When the permission is already granted, this calls the handler directly with
                    // a granted result, so both paths share one flow.
                    onRequestPermissionsResult(78,
                            new String[]{Manifest.permission.GET_ACCOUNTS},
                            new int[]{PackageManager.PERMISSION_GRANTED});
                }
            } else {
                openNextScreen();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 0 with RESULT_OK. An invalid key clears Pro and defers
        // navigation to the dialog's button.
        if (resultCode == RESULT_OK && requestCode == 0) {
            if (licenseManager.isKeyValid()) {
                // Chiave Pro valida
                licenseManager.setPro(true);
                openNextScreen();
            } else {
                // Non potrà più utilizzare la versione PRO
                licenseManager.setPro(false);
                showInvalidKeyDialog();
            }
        }
    }

    private void openNextScreen() {
        // new Handler() binds to the calling thread's Looper, which is the main thread when called
        // from these callbacks.
        final long delay = 1500;
        Handler h = new Handler();
        h.postDelayed(new Runnable() {
            @Override
            public void run() {
                Class<?> classe;
                if (nomeClasse != null) {
                    try {
                        // The class is resolved again here, and any failure falls back to
                        // ActivityMain.
                        classe = Class.forName(nomeClasse);
                    } catch (ClassNotFoundException e) {
                        classe = ActivityMain.class;
                    }
                } else {
                    classe = ActivityMain.class;
                }
                Intent i = new Intent(ActivityCheckPro.this, classe);
                if (parametroSezione != null) {
                    i.putExtra("sezione", parametroSezione);
                }
                startActivity(i);
                // finish removes the splash screen from the back stack.
                finish();
            }
        }, delay);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        // Only code 78 is handled; any other request code is ignored.
        switch (requestCode) {
            case 78: {
                // Se la richiesta e' annullata, ritorna un array vuoto.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Replaces the Pro flag with the account result, so it can also be set to
                    // false.
                    licenseManager.setPro(isProPurchased(this));
                } else {
                    PermissionDeniedDialog permissionDeniedDialog = new PermissionDeniedDialog(this);
                    permissionDeniedDialog.show();
                }
                // Navigation runs whether or not the permission was granted, with the denial
                // dialog shown during the delay.
                openNextScreen();
                break;
            }
        }
    }

    private void showInvalidKeyDialog() {
        AlertDialog.Builder alertPinNonValido = new AlertDialog.Builder(this);
        alertPinNonValido.setTitle(R.string.attenzione);
        alertPinNonValido.setMessage(
                "Your Pro Key is not valid!\n" +
                        "Uninstall the Key and then reinstall it from the Store with the same account used to purchase.");
        // The neutral button is the only path from this dialog to openNextScreen.
        alertPinNonValido.setNeutralButton(R.string.changelog_ok_button, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                openNextScreen();
            }
        });
        alertPinNonValido.create().show();
    }

}
