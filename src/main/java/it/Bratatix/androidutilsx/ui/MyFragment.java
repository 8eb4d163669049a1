/*
 * A base fragment with helpers for subclasses: default shared preferences, IME actions for a group
 * of text fields, the host's action bar title, hiding the keyboard and message dialogs. Helpers
 * that need a specific host type check it with instanceof and do nothing when it does not match or
 * the fragment is detached, because getActivity is then null.
 */
package it.Bratatix.androidutilsx.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;

import lib.common.utils.DeviceUtils;
import lib.common.utils.helpers.DialogUtils;
import app.ui.layout.BaseActivity;

import java.util.Arrays;

public class MyFragment extends Fragment {
    /**
     * requireContext throws IllegalStateException if the fragment is not attached.
     */
    public final SharedPreferences getDefaultPreferences() {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
        return defaultSharedPreferences;
    }

    /**
     * At least one field is required, since an empty array fails at texts[0]. The first field's
     * context decides the orientation check for all of them.
     */
    public final void applyImeOptions(EditText... editTextArr) {
        // The copy holds the same EditText references, so the options set below reach the caller's
        // fields.
        EditText[] texts = Arrays.copyOf(editTextArr, editTextArr.length);
        Context context = texts[0].getContext();
        // In landscape on non-tablets every field gets "done", otherwise "next"; the last one always gets "done"
        if (context.getResources().getConfiguration().orientation == 2 && !DeviceUtils.isTablet(context)) {
            int length = texts.length;
            int i = 0;
            while (i < length) {
                EditText text = texts[i];
                i++;
                // Value 6 is EditorInfo.IME_ACTION_DONE.
                text.setImeOptions(6);
            }
        } else {
            int length = texts.length;
            int i = 0;
            while (i < length) {
                EditText text = texts[i];
                i++;
                // Value 5 is EditorInfo.IME_ACTION_NEXT.
                text.setImeOptions(5);
            }
        }
        // For example, three fields on a phone in portrait end up as NEXT, NEXT, DONE. A single
        // field ends as DONE in every case.
        texts[texts.length - 1].setImeOptions(6);
    }

    /**
     * Sets nothing when the host is not an AppCompatActivity or has no support action bar.
     */
    public void setActionBarTitleRes(int id) {
        AppCompatActivity appCompatActivity;
        ActionBar supportActionBar;
        FragmentActivity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        } else {
            appCompatActivity = null;
        }
        if (appCompatActivity != null && (supportActionBar = appCompatActivity.getSupportActionBar()) != null) {
            supportActionBar.setTitle(id);
        }
    }

    /**
     * Uses the same guards as setActionBarTitleRes, but sets a plain string title.
     */
    public void setActionBarTitleText(String str) {
        AppCompatActivity appCompatActivity;
        ActionBar supportActionBar = null;
        FragmentActivity activity = getActivity();
        if (activity instanceof AppCompatActivity) {
            appCompatActivity = (AppCompatActivity) activity;
        } else {
            appCompatActivity = null;
        }
        if (appCompatActivity != null) {
            supportActionBar = appCompatActivity.getSupportActionBar();
        }
        if (supportActionBar != null) {
            supportActionBar.setTitle(str);
        }
    }

    /**
     * Returns Unit.INSTANCE when the host is a BaseActivity and the keyboard call was made, and
     * null otherwise, so the caller can tell whether anything happened. The current focus may be
     * null and is passed along as is.
     */
    public final Unit hideKeyboard() {
        BaseActivity baseActivity;
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            baseActivity = (BaseActivity) activity;
        } else {
            baseActivity = null;
        }
        if (baseActivity != null) {
            baseActivity.nascondiTastiera(baseActivity.getCurrentFocus());
            return Unit.INSTANCE;
        }
        return null;
    }

    public final void showDialog(String str, String message) {
        // getContext is passed without a null check, so a detached fragment hands DialogUtils a
        // null context.
        DialogUtils.showMessage(getContext(), str, message);
    }

    public final void showResourceDialog(int resIdTitle, int resIdMessage) {
        Context context = getContext();
        // Both strings are resolved before the dialog is shown; getString needs the fragment
        // attached and throws otherwise.
        String title = getString(resIdTitle);
        String message = getString(resIdMessage);
        DialogUtils.showMessage(context, title, message);
    }
}
