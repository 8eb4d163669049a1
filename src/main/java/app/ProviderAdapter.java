/*
 * A StoreLinker that also keeps an int index fixed at construction. The Context and StoreSource go
 * to the superclass, and autodetectStore branches on that index with cases 0, 1 and a default.
 */
package app;

import android.content.Context;

import app.release.StoreLinker;
import app.release.StoreSource;

public final class ProviderAdapter extends StoreLinker {
    public final int storeIndex;

    /**
     * Any int is accepted for storeIndex; autodetectStore sends values other than 0 and 1 to its default
     * branch.
     */
    public ProviderAdapter(Context context, StoreSource storeSource, int storeIndex) {
        super(context, storeSource);
        // Set only after super returns, so a superclass constructor calling autodetectStore would
        // see the default 0.
        this.storeIndex = storeIndex;
    }

    @Override
    public final void autodetectStore() {
        switch (this.storeIndex) {
            case 0:
                StoreSource storeSource = StoreSource.GOOGLE;
                break;
            case 1:
                StoreSource storeSource2 = StoreSource.GOOGLE;
                break;
            default:
                StoreSource storeSource3 = StoreSource.GOOGLE;
                break;
        }
    }
}
