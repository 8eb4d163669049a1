package it.Bratatix.calcolielettrici.activityvarie;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import shared.lib.app.SettingsManager;

import it.Bratatix.androidutilsx.MyFragment;

import org.jetbrains.annotations.NotNull;

public class GeneralFragment extends MyFragment {
    /**
     * Returns false while detached, so callers treat a fragment without an activity as the free
     * version.
     */
    public final boolean isPro() {
        boolean pro;
        if (getActivity() != null) {
            FragmentActivity activity = getActivity();
            SettingsManager proManager = SettingsManager.getInstance(activity);
            pro = proManager.isSettingsEnabled();
        } else {
            pro = false;
        }
        return pro;
    }

    @Override
    public void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Leaves a breadcrumb naming the concrete fragment class in crash reports.
        FirebaseCrashlytics.getInstance()
                .log("Fragment: " + getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view hierarchy is torn down, letting subclasses drop their view
        // references.
        clearViews();
    }

    /**
     * Called from onDestroyView; does nothing by default.
     */
    public void clearViews() {

    }
}
