package it.Bratatix.calcolielettrici;

import android.content.Context;

import app.release.StoreLinker;
import app.release.StoreSource;

/**
 * Opens an app's page in the store (the older screens' name for the store linker): every call
 * goes to {@link StoreLinker#openStore(String)}.
 */
public class AppLauncher extends StoreLinker {

    public AppLauncher(Context context) {
        this(context, null);
    }

    public AppLauncher(Context context, StoreSource storeSource) {
        super(context, storeSource);
    }

    public void openAppPage(String packageName) {
        openStore(packageName);
    }

    public void launch(String packageName) {
        openStore(packageName);
    }

    public void openInStore(String packageName) {
        openStore(packageName);
    }

    @Override
    public void autodetectStore() {
    }
}
