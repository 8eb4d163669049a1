package app.shared.calc.activity;

import android.widget.ScrollView;

/** Scrolls a page back to its top. */
public class ScrollToTopRunnable implements Runnable {
    private final ScrollView scrollView;

    public ScrollToTopRunnable(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public void run() {
        scrollView.scrollTo(0, 0);
    }
}
