/*
 * Base class for the app's fragments. isPro reads the pro flag from the SettingsManager of the
 * attached activity, onAttach logs the fragment's class name to Crashlytics, and onDestroyView
 * calls the clearViews hook that subclasses override. It also gives pages a lazily made
 * ScreenshotManager and a FragmentNavigator on the activity's fragment manager. Static helpers
 * save a section spinner and its unit spinner in a Bundle and restore them under matching keys.
 */
package it.Bratatix.calcolielettrici.activityvarie;

import android.content.Context;
import android.os.Bundle;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.callbacks.ActionCallback;
import app.core.FragmentNavigator;
import app.ui.layout.BaseActivity;
import app.util.ScreenshotManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import shared.lib.app.SettingsManager;

import it.Bratatix.androidutilsx.MyFragment;

public class GeneralFragment extends MyFragment {
    /**
     * Returns false while detached, as there is no activity to read settings from; otherwise
     * SettingsManager's isSettingsEnabled decides.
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
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Logged on every attach, so a crash report's log lists the fragment classes opened before
        // the crash.
        FirebaseCrashlytics.getInstance()
                .log("Fragment: " + getClass().getSimpleName());
    }

    @Override
    public void onDestroyView() {
        // clearViews runs after the superclass's onDestroyView, once for each view destruction.
        super.onDestroyView();
        clearViews();
    }

    // ---- Screenshot, report and print of the page (PageMenuProvider) ----

    private ScreenshotManager screenshotManager;

    /** The page's screenshot data: the image is named after the page's class, shared under the activity's title. */
    public ScreenshotManager getScreenshotManager() {
        // Made on first use and then cached, so the activity title is read only at that moment and
        // later title changes are not seen. requireActivity throws IllegalStateException when the
        // fragment is not attached.
        if (screenshotManager == null) {
            screenshotManager = new ScreenshotManager(requireActivity(), getClass().getSimpleName(),
                    String.valueOf(requireActivity().getTitle()));
        }
        return screenshotManager;
    }

    public BaseActivity getHostActivity() {
        // Throws ClassCastException when the host is not a BaseActivity, and IllegalStateException
        // when detached.
        return (BaseActivity) requireActivity();
    }

    /** The report and the print are for the pro version. */
    public boolean isFeatureAvailable() {
        return isPro();
    }

    public static void runAction(GeneralFragment fragment, ActionCallback callback) {
        // The fragment argument is not used; the callback runs at once on the calling thread.
        callback.run();
    }

    // ---- Navigation between the pages ----

    /**
     * Opens pages in the host's detail container and goes back from them, on the activity's
     * fragment manager, as the host activities' own navigator does.
     */
    @NonNull
    public FragmentNavigator navigator() {
        // Nothing is cached: each call builds a navigator bound to the fragment manager of the
        // activity attached at that moment.
        FragmentNavigator navigator = new FragmentNavigator();
        navigator.setFragmentManager(requireActivity().getSupportFragmentManager());
        return navigator;
    }

    @NonNull
    public FragmentNavigator navigation() {
        // Same as navigator().
        return navigator();
    }

    /** The manager that delivers this page's results to the page that opened it. */
    @NonNull
    public FragmentManager parentManager() {
        // getParentFragmentManager throws IllegalStateException when the fragment is not
        // associated with a fragment manager.
        return getParentFragmentManager();
    }

    /**
     * Called from onDestroyView; does nothing by default.
     */
    public void clearViews() {

    }

    // ---- Section spinners across a configuration change ----

    /** The key suffix of a section spinner pair saved without one of its own. */
    public static final String DEFAULT_SEZIONE_KEY = "_spinner_sezione_default";

    /**
     * Saves the positions of a section spinner and of its unit spinner under keys ending in
     * keySuffix. A spinner that is null (the view already gone) is not saved.
     */
    public static void saveSezioneSpinner(@NonNull Bundle outState, @Nullable Spinner sezioneSpinner,
                                          @Nullable Spinner umisuraSpinner, @Nullable String keySuffix) {
        // Example: with keySuffix null the keys are "umisura_spinner_sezione_default" and
        // "sezione_spinner_sezione_default"; with "_a" they are "umisura_a" and "sezione_a". The
        // stored values are the selected positions, -1 (INVALID_POSITION) when nothing is
        // selected.
        String suffix = keySuffix != null ? keySuffix : DEFAULT_SEZIONE_KEY;
        if (umisuraSpinner != null) outState.putInt("umisura" + suffix, umisuraSpinner.getSelectedItemPosition());
        if (sezioneSpinner != null) outState.putInt("sezione" + suffix, sezioneSpinner.getSelectedItemPosition());
    }

    /**
     * Restores what saveSezioneSpinner saved; nothing without saved state. The unit comes first,
     * as it decides the sections the other spinner lists; the unit spinner refills that list when
     * its selection is delivered, so the section is set again after that.
     */
    public static void restoreSezioneSpinner(@Nullable Bundle savedInstanceState, @Nullable final Spinner sezioneSpinner,
                                             @Nullable Spinner umisuraSpinner, @Nullable String keySuffix) {
        if (savedInstanceState == null) return;
        String suffix = keySuffix != null ? keySuffix : DEFAULT_SEZIONE_KEY;
        // Keys missing from the bundle are skipped, so a spinner that was not saved keeps its
        // current selection.
        if (umisuraSpinner != null && savedInstanceState.containsKey("umisura" + suffix))
            umisuraSpinner.setSelection(savedInstanceState.getInt("umisura" + suffix));
        if (sezioneSpinner != null && savedInstanceState.containsKey("sezione" + suffix)) {
            final int position = savedInstanceState.getInt("sezione" + suffix);
            // The section is set now, then again in a posted message that runs after the unit
            // spinner's selection has refilled the list.
            sezioneSpinner.setSelection(position);
            sezioneSpinner.post(() -> {
                // The count check skips the second setting when the refilled list is shorter. For
                // example, a saved position of 5 with only 4 sections leaves the current
                // selection.
                if (position < sezioneSpinner.getCount()) sezioneSpinner.setSelection(position);
            });
        }
    }

    // The callers save and restore the same pair under these names too.

    public static void saveSezioneSpinner(@NonNull Bundle outState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner) {
        // Each overload that takes no suffix uses the default keys, so it matches only state that
        // was saved without a suffix.
        saveSezioneSpinner(outState, sezioneSpinner, umisuraSpinner, null);
    }

    public static void restoreSezioneSpinner(@Nullable Bundle savedInstanceState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner) {
        restoreSezioneSpinner(savedInstanceState, sezioneSpinner, umisuraSpinner, null);
    }

    public static void saveSezioneState(@NonNull Bundle outState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner) {
        saveSezioneSpinner(outState, sezioneSpinner, umisuraSpinner, null);
    }

    public static void restoreSezioneState(@Nullable Bundle savedInstanceState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner) {
        restoreSezioneSpinner(savedInstanceState, sezioneSpinner, umisuraSpinner, null);
    }

    public static void saveSection(@NonNull Bundle outState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner) {
        saveSezioneSpinner(outState, sezioneSpinner, umisuraSpinner, null);
    }

    public static void restoreSection(@Nullable Bundle savedInstanceState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner) {
        restoreSezioneSpinner(savedInstanceState, sezioneSpinner, umisuraSpinner, null);
    }

    public static void salvaSezione(@NonNull Bundle outState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner) {
        saveSezioneSpinner(outState, sezioneSpinner, umisuraSpinner, null);
    }

    public static void ripristinaSezione(@Nullable Bundle savedInstanceState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner) {
        restoreSezioneSpinner(savedInstanceState, sezioneSpinner, umisuraSpinner, null);
    }

    public static void salvaStatoSpinnerUnita(@NonNull Bundle outState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner, @Nullable String keySuffix) {
        // Passes its suffix on. State saved here with a non-null suffix is not found by
        // gestisciSavedInstanceState, which reads only the default keys.
        saveSezioneSpinner(outState, sezioneSpinner, umisuraSpinner, keySuffix);
    }

    public static void gestisciSavedInstanceState(@Nullable Bundle savedInstanceState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner) {
        restoreSezioneSpinner(savedInstanceState, sezioneSpinner, umisuraSpinner, null);
    }

    public static void saveSelections(@NonNull Bundle outState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner) {
        saveSezioneSpinner(outState, sezioneSpinner, umisuraSpinner, null);
    }

    public static void restoreSelections(@Nullable Bundle savedInstanceState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner) {
        restoreSezioneSpinner(savedInstanceState, sezioneSpinner, umisuraSpinner, null);
    }

    public static void saveSectionState(@NonNull Bundle outState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner) {
        saveSezioneSpinner(outState, sezioneSpinner, umisuraSpinner, null);
    }

    public static void restoreSectionState(@Nullable Bundle savedInstanceState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner) {
        restoreSezioneSpinner(savedInstanceState, sezioneSpinner, umisuraSpinner, null);
    }

    public static void saveSezioneSpinners(@NonNull Bundle outState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner, @Nullable String keySuffix) {
        // Passes its suffix on. restoreSezioneSpinners passes null, so it reads only the default
        // keys, not state saved here with a suffix.
        saveSezioneSpinner(outState, sezioneSpinner, umisuraSpinner, keySuffix);
    }

    public static void restoreSezioneSpinners(@Nullable Bundle savedInstanceState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner) {
        restoreSezioneSpinner(savedInstanceState, sezioneSpinner, umisuraSpinner, null);
    }

    public static void saveSpinnerState(@NonNull Bundle outState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner) {
        saveSezioneSpinner(outState, sezioneSpinner, umisuraSpinner, null);
    }

    public static void saveSpinnerState(@NonNull Bundle outState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner, @Nullable String keySuffix) {
        // Pairs with the four-argument restoreSpinnerState, which passes the same suffix through.
        saveSezioneSpinner(outState, sezioneSpinner, umisuraSpinner, keySuffix);
    }

    public static void restoreSpinnerState(@Nullable Bundle savedInstanceState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner) {
        restoreSezioneSpinner(savedInstanceState, sezioneSpinner, umisuraSpinner, null);
    }

    public static void restoreSpinnerState(@Nullable Bundle savedInstanceState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner, @Nullable String keySuffix) {
        restoreSezioneSpinner(savedInstanceState, sezioneSpinner, umisuraSpinner, keySuffix);
    }

    public static void saveSpinnersState(@NonNull Bundle outState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner, @Nullable String keySuffix) {
        // These four-argument save and restore forms both pass the suffix through, so a pair
        // called with the same suffix reads back the same keys.
        saveSezioneSpinner(outState, sezioneSpinner, umisuraSpinner, keySuffix);
    }

    public static void restoreSpinnersState(@Nullable Bundle savedInstanceState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner, @Nullable String keySuffix) {
        restoreSezioneSpinner(savedInstanceState, sezioneSpinner, umisuraSpinner, keySuffix);
    }

    public static void saveSectionSpinnerState(@NonNull Bundle outState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner, @Nullable String keySuffix) {
        saveSezioneSpinner(outState, sezioneSpinner, umisuraSpinner, keySuffix);
    }

    public static void restoreSectionSpinnerState(@Nullable Bundle savedInstanceState, @Nullable Spinner sezioneSpinner, @Nullable Spinner umisuraSpinner, @Nullable String keySuffix) {
        restoreSezioneSpinner(savedInstanceState, sezioneSpinner, umisuraSpinner, keySuffix);
    }
}
