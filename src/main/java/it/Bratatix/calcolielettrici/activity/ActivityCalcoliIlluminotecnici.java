/*
 * Works only as a redirect and sets no layout. It launches the given package when PackageChecker
 * reports it installed, otherwise it asks AppLauncher to open that package's page, and it finishes
 * in both cases.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;

import it.Bratatix.androidutils.PackageChecker;
import it.Bratatix.calcolielettrici.AppLauncher;

public class ActivityCalcoliIlluminotecnici extends BaseCalcActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PackageChecker packageChecker = new PackageChecker(this);
        String packageName = "com.example.calcoliilluminotecnici";

        if(packageChecker.launchIfInstalled(packageName)){
            finish();
        } else {
            AppLauncher launcher = new AppLauncher(this);
            launcher.openAppPage(packageName);
            finish();
        }
    }
}
