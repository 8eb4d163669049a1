package core.shared.app.actions;

import app.ui.layout.BaseActivity;

/** Shows the limited-version message once the list is on screen. */
public class DelayedHintRunnable implements Runnable {
    private final BaseActivity activity;

    public DelayedHintRunnable(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.showFullVersionRequired();
    }
}
