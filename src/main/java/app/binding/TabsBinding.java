package app.binding;

import android.view.View;

/**
 * View binding of the layout that holds the tabs; TabModeListener keeps it beside its TabLayout.
 */
public final class TabsBinding {

    private final View rootView;

    private TabsBinding(View rootView) {
        this.rootView = rootView;
    }

    public View getRoot() {
        return rootView;
    }

    public static TabsBinding bind(View rootView) {
        return new TabsBinding(rootView);
    }
}
