package it.Bratatix.account;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import it.Bratatix.calcolielettrici.R;

/**
 * Tells that without the permission to read the accounts the purchase made with the account
 * cannot be checked.
 */
public class PermissionDeniedDialog {
    private final Context context;

    public PermissionDeniedDialog(Context context) {
        this.context = context;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle(R.string.attenzione)
                .setMessage(R.string.permesso_account_negato)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
