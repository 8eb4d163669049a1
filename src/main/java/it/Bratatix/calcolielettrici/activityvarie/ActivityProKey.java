/*
 * Shows the screen for restoring the pro key: its button opens the store page of the key package
 * through ProviderAdapter, and views are fetched through a small cache keyed by id.
 */
package it.Bratatix.calcolielettrici.activityvarie;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.ProviderAdapter;
import app.ui.layout.BaseActivity;
import app.release.StoreLinker;

import it.Bratatix.calcolielettrici.R;

import java.util.HashMap;

public final class ActivityProKey extends BaseActivity {

    /**
     * Created on first lookup by _$_findCachedViewById and keyed by view id.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro_key);
        setActivityTitle(R.string.butils_ripristina_pro_key);
        ((Button) _$_findCachedViewById(R.id.prokey_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                Context context = ActivityProKey.this;
                // A new ProviderAdapter is built on each click, with this activity as its context.
                StoreLinker storeOpener = new ProviderAdapter(context, null, 0);
                // pacchetto della chiave pro in base allo store di distribuzione
                String string = "google".equals("huawei")
                        ? context.getString(R.string.pkg_eck_h)
                        : context.getString(R.string.pkg_eck);
                storeOpener.openStore(string);
            }
        });
    }

    /**
     * Looks the id up in the cache first and falls back to findViewById; a missing view is stored
     * as null, so it is searched for again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }
}
