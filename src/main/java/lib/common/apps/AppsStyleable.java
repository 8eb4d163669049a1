package lib.common.apps;

import it.Bratatix.calcolielettrici.R;

/**
 * The attribute set of the app card (ViewApp): 0 description, 1 icon, 2 name.
 */
public final class AppsStyleable {
    public static final int[] VIEW_APP = R.styleable.ViewApp;

    private AppsStyleable() {
    }
}
