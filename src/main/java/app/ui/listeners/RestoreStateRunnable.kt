/*
 * Runs one step chosen by kind. Kinds 0, 1, 3, 4 and 5 copy saved spinner positions from a Bundle
 * into a fragment, but only while that fragment still has a view. Kinds 6 to 8 hand target and
 * extra to library callbacks, and every other kind logs a fragment strict-mode violation and then
 * throws it.
 */
package app.ui.listeners

import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.strictmode.Violation
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.ImageDownload
import it.Bratatix.calcolielettrici.ui.pages.main.GeneralFragmentLeggeOhm
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentCoppiaMassima
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentDimensionePesoCaviCEC
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentDimensionePesoCaviIEC
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentDimensionePesoCaviNEC

class RestoreStateRunnable(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val f = target as GeneralFragmentLeggeOhm
                val b = extra as Bundle
                // Stops when the fragment has no view, before binding!! is dereferenced.
                if(f.view == null) return
                // Missing keys default to position 0, the first entry of each spinner. The
                // input-type spinner is restored before the two input spinners and the phi
                // spinner.
                f.binding!!.inputTypesSpinner.setSelection(
                    b.getInt("indice_spinner_input_types",0))
                f.binding!!.input1Spinner.setSelection(
                    b.getInt("indice_spinner_input_1",0))
                f.binding!!.input2Spinner.setSelection(
                    b.getInt("indice_spinner_input_2",0))
                f.binding!!.phiSpinner.setSelection(
                    b.getInt("indice_spinner_phi",0))
            }
            1 -> {
                val f = target as FragmentCoppiaMassima
                val b = extra as Bundle
                if(f.view == null) return
                // Bundle.getInt without a default returns 0 for a missing key, so an absent value
                // selects the first unit.
                f.binding!!.unitSpinner.setSelection(
                    b.getInt("INDICE_UMISURA_INPUT"))
            }
            // Kind 2 (androidx.window's Sidecar callback wrapper, internal to that library in
            // this build's version, with no public call of the same effect) is dropped.
            // Kinds 6, 7 and 8 forward target and extra unchanged to
            // static helpers of those classes.
            3 -> {
                val f = target as FragmentDimensionePesoCaviCEC
                val b = extra as Bundle
                if(f.view == null) return
                // As with the unit spinner, a missing position key restores position 0. Kinds 4
                // and 5 do the same for their own screens.
                f.binding!!.wireSizeSpinner.setSelection(
                    b.getInt("WIRE_SIZE_SPINNER_POSITION"))
            }
            4 -> {
                val f = target as FragmentDimensionePesoCaviIEC
                val b = extra as Bundle
                if(f.view == null) return
                f.binding!!.wireSizeSpinner.setSelection(
                    b.getInt("WIRE_SIZE_SPINNER_POSITION"))
            }
            5 -> {
                val f = target as FragmentDimensionePesoCaviNEC
                val b = extra as Bundle
                if(f.view == null) return
                f.binding!!.wireSizeSpinner.setSelection(
                    b.getInt("WIRE_SIZE_SPINNER_POSITION"))
            }
            // The callback receives the Typeface on whichever thread runs this Runnable.
            6 -> (target as ResourcesCompat.FontCallback).onFontRetrieved(extra as Typeface)
            7 -> FirebaseMessaging.c(target as FirebaseMessaging, extra as TaskCompletionSource<Void>)
            8 -> ImageDownload.b(target as ImageDownload, extra as TaskCompletionSource<Void>)
            // FragmentStrictMode's PENALTY_DEATH step (private in the library): log, then throw.
            else -> {
                // target is the text placed in the log message, and extra is the Violation. The
                // Violation is logged at error level with its stack trace and then rethrown, which
                // ends the run unless the caller catches it.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + (target as String), extra as Violation)
                throw extra
            }
        }
    }
}
