package app.pro;

import app.ui.layout.BaseActivity;

/**
 * Base of the handlers bound to a screen (ProAdapter): keeps the activity they were made for.
 */
public abstract class PackageLaunchHandler {
    public final BaseActivity activity;

    public PackageLaunchHandler(BaseActivity activity) {
        this.activity = activity;
    }
}
