/*
 * Acts only as a redirect: on creation it launches the installed "spesaelettrica" package if it
 * can, otherwise asks AppLauncher to open that package's store page, and in both cases finishes
 * itself without showing any layout.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;

import it.Bratatix.androidutils.PackageChecker;
import it.Bratatix.calcolielettrici.AppLauncher;

/**
 * Prova ad aprire l'app "spesa elettrica"; se non riesce, la passa ad {@link AppLauncher}.
 */
public class ActivitySpesaElettrica
        extends BaseCalcActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PackageChecker packageChecker = new PackageChecker(this);
        // If the launch succeeds the activity finishes at once and skips the store fallback.
        if(packageChecker.launchIfInstalled("it.Bratatix.spesaelettrica")) {
            finish();
            return;
        }

        AppLauncher appLauncher = new AppLauncher(this);
        appLauncher.openInStore("it.Bratatix.spesaelettrica");
        // Also finished after opening the store, so returning from there does not land on an empty
        // screen.
        finish();
    }
}
