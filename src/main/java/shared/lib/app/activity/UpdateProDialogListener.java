package shared.lib.app.activity;

import android.content.DialogInterface;

import app.ProviderAdapter;

import kotlin.collections.ArraysKt;

import shared.lib.app.ProKeyChecker;

/**
 * OK of the "update the pro key" dialog: opens the store page of the main pro key app.
 */
public final class UpdateProDialogListener implements DialogInterface.OnClickListener {
    public final ProKeyChecker proKeyChecker;

    public UpdateProDialogListener(ProKeyChecker proKeyChecker) {
        this.proKeyChecker = proKeyChecker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new ProviderAdapter(proKeyChecker.context, null, 0)
                .openStore(ArraysKt.first(proKeyChecker.getProPackages()));
    }
}
