/*
 * A PackageLaunchHandler bound to a BaseActivity, whose package name is fixed to one literal in
 * the constructor; a companion instance is held statically.
 */
package app;

import app.pro.PackageLaunchHandler;

import app.ui.layout.BaseActivity;

public final class ProAdapter extends PackageLaunchHandler {
    public static final ProAdapterCompanion Companion = new ProAdapterCompanion();
    public final String packageName;

    public ProAdapter(BaseActivity activityHost) {
        super(activityHost);
        this.packageName = "com.example.calcpro";
    }
}
