/*
 * Runs one deferred action picked by an integer kind, casting the shared target and payload fields
 * to the types that kind expects. Kinds 0 to 8 call into library code. Kinds 9 to 28, and every
 * other value, route to an overload of restoreIndiceConduttori chosen by the fragment's static
 * type. Each restore overload first checks that the fragment has a view, then pushes saved spinner
 * indices or edit-text strings into its widgets from a Bundle, a String or a CableSelection. A
 * kind whose target or payload does not match the cast fails at the cast, before any widget is
 * touched.
 */
package app.callbacks

import android.app.job.JobParameters
import android.content.Context
import android.os.Bundle
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.profileinstaller.ProfileInstaller
import androidx.profileinstaller.ProfileInstallerInitializer
import app.electrical.CableSelection
import lib.common.utils.EditTextUtils
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.AppCheckToken
import com.google.firebase.appcheck.debug.internal.DebugAppCheckProvider
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.common.Dispatcher
import com.revenuecat.purchases.google.BillingWrapper
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloSezioneAvanzataBaseCec
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloSezioneAvanzataBaseCei
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloSezioneAvanzataBaseIec
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloSezioneAvanzataBaseNec
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCorrenteImpiego
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentDimensionamentoCanaliIEC
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentGruppoCaviBase
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentImpiantoDiTerra
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriIsolatiCei
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriIsolatiIec
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriIsolatiNec
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriNudiCEI
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriNudiIEC
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentReattanza
import it.Bratatix.calcolielettrici.ui.main.FragmentResistenzaLed
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTemperaturaCavoCEI
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTemperaturaCavoIEC
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTemperaturaCavoNEC
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTermistoriNTC
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTermistoriPT100
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTermistoriTermocoppie
import it.Bratatix.calcolielettrici.view.TypedSpinner

/**
 * Runnable whose action is chosen by [kind]; most kinds restore a fragment's saved
 * selections and texts once its view exists.
 */
class FragmentStateRestorer(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {
    /**
     * The kind is fixed at construction, so one instance always performs the same branch, and
     * posting it again repeats that branch with the same target and payload.
     */
    override fun run() {
        // Any kind not listed, such as 29 or -1, lands in the else branch and is handled as a
        // thermocouple fragment restore.
        when (kind) {
            0 -> {
                JobInfoSchedulerService.a(
                    this.target as JobInfoSchedulerService,
                    this.payload as JobParameters,
                )
            }

            1 -> {
                UserMetadata.b(
                    this.target as UserMetadata,
                    this.payload as List<*>,
                )
            }

            2 -> {
                // Here the target is the Runnable and the payload the Dispatcher, the reverse of
                // kinds 0 and 1, where the target is the owning object.
                Dispatcher.b(this.target as Runnable, this.payload as Dispatcher)
            }

            3 -> {
                BillingWrapper.c(this.target as Any, this.payload as BillingWrapper)
            }

            4 -> {
                // The cast to Function1 checks only that the target is a one-argument function,
                // not its parameter or return types.
                BillingWrapper.d(this.target as Function1<*, *>, this.payload as PurchasesError)
            }

            5 -> {
                // The initializer's delayed step: the baseline profile is written for the app.
                this.target as ProfileInstallerInitializer
                ProfileInstaller.writeProfile(this.payload as Context)
            }

            6 -> {
                // Unlike kinds 7 and 8, the target here is the FirebaseApp rather than the App
                // Check object.
                DebugAppCheckProvider.d(this.target as FirebaseApp, this.payload as TaskCompletionSource<*>)
            }

            7 -> {
                DefaultFirebaseAppCheck.e(this.target as DefaultFirebaseAppCheck, this.payload as TaskCompletionSource<*>)
            }

            8 -> {
                DefaultFirebaseAppCheck.a(this.target as DefaultFirebaseAppCheck, this.payload as AppCheckToken)
            }

            9 -> {
                // Kinds 9 and 12 cast the payload to a non-null Bundle, so a null payload throws
                // here. Kinds 10, 11 and 13 accept null and fall back to state held by the
                // fragment.
                restoreIndiceConduttori((this.target as FragmentCalcoloSezioneAvanzataBaseCec), this.payload as Bundle)
            }

            10 -> {
                // The nullable cast lets a null payload through, and the overload then uses the
                // fragment's own stored indices.
                restoreIndiceConduttori((this.target as FragmentCalcoloSezioneAvanzataBaseCei), this.payload as Bundle?)
            }

            11 -> {
                restoreIndiceConduttori((this.target as FragmentCalcoloSezioneAvanzataBaseIec), this.payload as Bundle?)
            }

            12 -> {
                restoreIndiceConduttori((this.target as FragmentCalcoloSezioneAvanzataBaseNec), this.payload as Bundle)
            }

            13 -> {
                // A null Bundle skips the text restore, but the fragment is still refreshed.
                restoreIndiceConduttori((this.target as FragmentCorrenteImpiego), this.payload as Bundle?)
            }

            14 -> {
                // The payload is the text itself, not a Bundle.
                restoreIndiceConduttori((this.target as FragmentDimensionamentoCanaliIEC), this.payload as String)
            }

            15 -> {
                // The payload is a CableSelection whose sizeIndex becomes the spinner position.
                restoreIndiceConduttori((this.target as FragmentGruppoCaviBase), this.payload as CableSelection)
            }

            16 -> {
                restoreIndiceConduttori((this.target as FragmentImpiantoDiTerra), this.payload as Bundle)
            }

            17 -> {
                restoreIndiceConduttori((this.target as FragmentPortataConduttoriIsolatiCei), this.payload as Bundle)
            }

            18 -> {
                restoreIndiceConduttori((this.target as FragmentPortataConduttoriIsolatiIec), this.payload as Bundle)
            }

            19 -> {
                restoreIndiceConduttori((this.target as FragmentPortataConduttoriIsolatiNec), this.payload as Bundle)
            }

            20 -> {
                restoreIndiceConduttori((this.target as FragmentPortataConduttoriNudiCEI), this.payload as Bundle)
            }

            21 -> {
                restoreIndiceConduttori((this.target as FragmentPortataConduttoriNudiIEC), this.payload as Bundle)
            }

            22 -> {
                restoreIndiceConduttori((this.target as FragmentReattanza), this.payload as Bundle)
            }

            23 -> {
                restoreIndiceConduttori((this.target as FragmentResistenzaLed), this.payload as Bundle)
            }

            24 -> {
                restoreIndiceConduttori((this.target as FragmentTemperaturaCavoCEI), this.payload as Bundle)
            }

            25 -> {
                restoreIndiceConduttori((this.target as FragmentTemperaturaCavoIEC), this.payload as Bundle)
            }

            26 -> {
                restoreIndiceConduttori((this.target as FragmentTemperaturaCavoNEC), this.payload as Bundle)
            }

            27 -> {
                restoreIndiceConduttori((this.target as FragmentTermistoriNTC), this.payload as Bundle)
            }

            28 -> {
                restoreIndiceConduttori((this.target as FragmentTermistoriPT100), this.payload as Bundle)
            }

            else -> {
                restoreIndiceConduttori((this.target as FragmentTermistoriTermocoppie), this.payload as Bundle)
            }
        }
    }

    /**
     * Restores two unit spinners and the conductor-count spinner from INDICE_ keys. A missing key
     * reads as 0 from getInt, so that spinner moves to its first entry. Nothing happens when the
     * fragment's view is not created or already destroyed.
     */
    private fun restoreIndiceConduttori(
        fragmentCalcoloSezioneAvanzataBaseCec: FragmentCalcoloSezioneAvanzataBaseCec,
        bundle: Bundle,
    ) {
        if (fragmentCalcoloSezioneAvanzataBaseCec.view != null) {
            // The first unit spinner must be non-null whenever the view exists, or the !! throws.
            fragmentCalcoloSezioneAvanzataBaseCec.umisuraCaricoSpinner!!.setSelection(
                bundle.getInt("INDICE_UMISURA_CARICO")
            )
            // The second unit spinner is optional here and is skipped when null, so the
            // conductor-count selection still runs.
            val spinner = fragmentCalcoloSezioneAvanzataBaseCec.umisuraCarico2Spinner
            if (spinner != null) {
                spinner.setSelection(bundle.getInt("INDICE_UMISURA_CARICO_2"))
            }
            fragmentCalcoloSezioneAvanzataBaseCec.numeroConduttoriSpinner.setSelection(
                bundle.getInt("INDICE_NUMERO_CONDUTTORI")
            )
        }
    }

    /**
     * With a Bundle, it reads INDICE_UMISURA_CARICO and INDICE_MAX_SEZIONE from it. With null, it
     * reuses indiceUmisuraCarico and indiceMaxSezione held by the fragment. Example: a null bundle
     * and indiceMaxSezione 3 select entry 3 of the max-section spinner, if that spinner exists.
     */
    private fun restoreIndiceConduttori(
        fragmentCalcoloSezioneAvanzataBaseCei: FragmentCalcoloSezioneAvanzataBaseCei,
        bundle: Bundle?,
    ) {
        var indice: Int
        if (fragmentCalcoloSezioneAvanzataBaseCei.view != null) {
            // getInt returns a plain Int, so the elvis fallback applies only when the bundle
            // itself is null. A missing key yields 0 and never reaches the fallback.
            indice = bundle?.getInt("INDICE_UMISURA_CARICO") ?: fragmentCalcoloSezioneAvanzataBaseCei.indiceUmisuraCarico
            fragmentCalcoloSezioneAvanzataBaseCei.umisuraCaricoSpinner!!.setSelection(indice)
            if (bundle != null) {
                indice = bundle.getInt("INDICE_MAX_SEZIONE")
            } else {
                indice = fragmentCalcoloSezioneAvanzataBaseCei.indiceMaxSezione
            }
            // A null max-section spinner skips only this step, and the text restore below still
            // runs.
            val spinner: AdapterView<*>? = fragmentCalcoloSezioneAvanzataBaseCei.maxSezioneSpinner
            if (spinner != null) {
                spinner.setSelection(indice)
            }
            // savedText comes from the fragment, not the Bundle, so it is restored even when the
            // bundle is null. Both it and the TextView must be non-null for setText to run.
            val text: String? = fragmentCalcoloSezioneAvanzataBaseCei.savedText
            if (text != null) {
                val textView: TextView? = fragmentCalcoloSezioneAvanzataBaseCei.textView
                if (textView != null) {
                    textView.setText(text)
                }
            }
        }
    }

    /**
     * Follows the same steps as the CEI overload on the IEC fragment's fields: bundle values
     * first, fragment-held indices when the bundle is null, then savedText into textView.
     */
    private fun restoreIndiceConduttori(
        fragmentCalcoloSezioneAvanzataBaseIec: FragmentCalcoloSezioneAvanzataBaseIec,
        bundle: Bundle?,
    ) {
        var indice: Int
        if (fragmentCalcoloSezioneAvanzataBaseIec.view != null) {
            // As in the CEI overload, only a null bundle falls back to indiceUmisuraCarico. A
            // missing key gives 0.
            indice = bundle?.getInt("INDICE_UMISURA_CARICO") ?: fragmentCalcoloSezioneAvanzataBaseIec.indiceUmisuraCarico
            fragmentCalcoloSezioneAvanzataBaseIec.umisuraCaricoSpinner!!.setSelection(indice)
            if (bundle != null) {
                indice = bundle.getInt("INDICE_MAX_SEZIONE")
            } else {
                indice = fragmentCalcoloSezioneAvanzataBaseIec.indiceMaxSezione
            }
            val spinner: AdapterView<*>? = fragmentCalcoloSezioneAvanzataBaseIec.maxSezioneSpinner
            if (spinner != null) {
                spinner.setSelection(indice)
            }
            val text: String? = fragmentCalcoloSezioneAvanzataBaseIec.savedText
            if (text != null) {
                val textView: TextView? = fragmentCalcoloSezioneAvanzataBaseIec.textView
                if (textView != null) {
                    textView.setText(text)
                }
            }
        }
    }

    /**
     * Requires a non-null Bundle and both unit spinners. The NEC fragment also receives ambient
     * and conductor temperature indices, and its max-section spinner is set only if present.
     */
    private fun restoreIndiceConduttori(
        fragmentCalcoloSezioneAvanzataBaseNec: FragmentCalcoloSezioneAvanzataBaseNec,
        bundle: Bundle,
    ) {
        if (fragmentCalcoloSezioneAvanzataBaseNec.view != null) {
            fragmentCalcoloSezioneAvanzataBaseNec.umisuraCaricoSpinner!!.setSelection(
                bundle.getInt("INDICE_UMISURA_CARICO")
            )
            // Unlike the CEC overload, the second unit spinner is asserted with !!, so it must
            // exist whenever the view does.
            fragmentCalcoloSezioneAvanzataBaseNec.umisuraCarico2Spinner!!.setSelection(
                bundle.getInt("INDICE_UMISURA_CARICO_2")
            )
            fragmentCalcoloSezioneAvanzataBaseNec.temperaturaAmbienteSpinner.setSelection(
                bundle.getInt("INDICE_TEMPERATURA_AMBIENTE")
            )
            fragmentCalcoloSezioneAvanzataBaseNec.temperaturaConduttoreSpinner.setSelection(
                bundle.getInt("INDICE_TEMPERATURA_CONDUTTORE")
            )
            // A missing INDICE_MAX_SEZIONE reads as 0 and selects the first entry.
            val spinner = fragmentCalcoloSezioneAvanzataBaseNec.maxSezioneSpinner
            if (spinner != null) {
                spinner.setSelection(
                    bundle.getInt("INDICE_MAX_SEZIONE")
                )
            }
        }
    }

    /**
     * Each voltage string is applied only when its key holds a value. An absent key leaves the
     * current text in place rather than clearing it.
     */
    private fun restoreIndiceConduttori(
        fragmentCorrenteImpiego: FragmentCorrenteImpiego,
        bundle: Bundle?,
    ) {
        if (fragmentCorrenteImpiego.view != null) {
            if (bundle != null) {
                // Each edit text is handed to EditTextUtils.moveCursorToEnd only after setText, so
                // that call sees the restored string.
                val tensioneConcatenata: String? = bundle.getString("TENSIONE_CONCATENATA")
                if (tensioneConcatenata != null) {
                    val editText = fragmentCorrenteImpiego.binding!!.tensioneConcatenataEdittext as EditText
                    editText.setText(tensioneConcatenata)
                    EditTextUtils.moveCursorToEnd(fragmentCorrenteImpiego.binding!!.tensioneConcatenataEdittext as EditText)
                }
                val tensioneMonofase: String? = bundle.getString("TENSIONE_MONOFASE")
                if (tensioneMonofase != null) {
                    val editText = fragmentCorrenteImpiego.binding!!.tensioneMonofaseEdittext as EditText
                    editText.setText(tensioneMonofase)
                    EditTextUtils.moveCursorToEnd(fragmentCorrenteImpiego.binding!!.tensioneMonofaseEdittext as EditText)
                }
            }
            // refresh runs whenever the view exists, even with a null Bundle. It comes after both
            // texts are set, so it sees the restored values.
            fragmentCorrenteImpiego.refresh()
        }
    }

    /**
     * The text goes straight into occupamentoEdittext. The binding must be non-null while the view
     * exists, or the !! throws.
     */
    private fun restoreIndiceConduttori(
        fragmentDimensionamentoCanaliIEC: FragmentDimensionamentoCanaliIEC,
        text: String,
    ) {
        if (fragmentDimensionamentoCanaliIEC.view != null) {
            (fragmentDimensionamentoCanaliIEC.binding!!.occupamentoEdittext as EditText).setText(text)
            EditTextUtils.moveCursorToEnd(fragmentDimensionamentoCanaliIEC.binding!!.occupamentoEdittext as EditText)
        }
    }

    /**
     * Only the size spinner is restored, taking its position from cableSelection.sizeIndex.
     */
    private fun restoreIndiceConduttori(
        fragmentGruppoCaviBase: FragmentGruppoCaviBase,
        cableSelection: CableSelection,
    ) {
        if (fragmentGruppoCaviBase.view != null) {
            (fragmentGruppoCaviBase.binding!!.sizeSpinner as Spinner).setSelection(cableSelection.sizeIndex)
        }
    }

    /**
     * QUANTITA_DISPERSORI is read with getString, so a missing key passes null to setText.
     */
    private fun restoreIndiceConduttori(
        fragmentImpiantoDiTerra: FragmentImpiantoDiTerra,
        bundle: Bundle,
    ) {
        if (fragmentImpiantoDiTerra.view != null) {
            val editText = fragmentImpiantoDiTerra.binding!!.numDispersoriEdittext as EditText
            editText.setText(bundle.getString("QUANTITA_DISPERSORI"))
            EditTextUtils.moveCursorToEnd(fragmentImpiantoDiTerra.binding!!.numDispersoriEdittext as EditText)
        }
    }

    /**
     * The ambient-temperature index goes into the binding's eighthRow spinner.
     */
    private fun restoreIndiceConduttori(
        fragmentPortataConduttoriIsolatiCei: FragmentPortataConduttoriIsolatiCei,
        bundle: Bundle,
    ) {
        if (fragmentPortataConduttoriIsolatiCei.view != null) {
            val spinner = fragmentPortataConduttoriIsolatiCei.binding!!.eighthRow as Spinner
            spinner.setSelection(bundle.getInt("INDICE_TEMPERATURA_AMBIENTE"))
        }
    }

    /**
     * A missing INDICE_TEMPERATURA_AMBIENTE reads as 0, which selects the first entry. The
     * bare-conductor and cable-temperature overloads below behave the same way.
     */
    private fun restoreIndiceConduttori(
        fragmentPortataConduttoriIsolatiIec: FragmentPortataConduttoriIsolatiIec,
        bundle: Bundle,
    ) {
        if (fragmentPortataConduttoriIsolatiIec.view != null) {
            fragmentPortataConduttoriIsolatiIec.binding!!.temperaturaAmbienteSpinner.setSelection(
                bundle.getInt(
                    "INDICE_TEMPERATURA_AMBIENTE"
                )
            )
        }
    }

    /**
     * Sets three spinners in this order: section, conductor temperature, ambient temperature. The
     * conductor-temperature index goes into the binding's inputView.
     */
    private fun restoreIndiceConduttori(
        fragmentPortataConduttoriIsolatiNec: FragmentPortataConduttoriIsolatiNec,
        bundle: Bundle,
    ) {
        if (fragmentPortataConduttoriIsolatiNec.view != null) {
            val spinner = fragmentPortataConduttoriIsolatiNec.binding!!.sezioneSpinner as Spinner
            spinner.setSelection(bundle.getInt("INDICE_SEZIONE"))
            val spinner2 = fragmentPortataConduttoriIsolatiNec.binding!!.inputView as Spinner
            spinner2.setSelection(bundle.getInt("INDICE_TEMPERATURA_CONDUTTORE"))
            val spinner3 = fragmentPortataConduttoriIsolatiNec.binding!!.temperaturaAmbienteSpinner as Spinner
            spinner3.setSelection(bundle.getInt("INDICE_TEMPERATURA_AMBIENTE"))
        }
    }

    private fun restoreIndiceConduttori(
        fragmentPortataConduttoriNudiCEI: FragmentPortataConduttoriNudiCEI,
        bundle: Bundle,
    ) {
        if (fragmentPortataConduttoriNudiCEI.view != null) {
            val spinner = fragmentPortataConduttoriNudiCEI.binding!!.temperaturaAmbienteSpinner as Spinner
            spinner.setSelection(bundle.getInt("INDICE_TEMPERATURA_AMBIENTE"))
        }
    }

    private fun restoreIndiceConduttori(
        fragmentPortataConduttoriNudiIEC: FragmentPortataConduttoriNudiIEC,
        bundle: Bundle,
    ) {
        if (fragmentPortataConduttoriNudiIEC.view != null) {
            val spinner = fragmentPortataConduttoriNudiIEC.binding!!.temperaturaAmbienteSpinner as Spinner
            spinner.setSelection(bundle.getInt("INDICE_TEMPERATURA_AMBIENTE"))
        }
    }

    /**
     * INDICE_TIPO_REATTANZA sets the selection on the TypedSpinner bound as
     * calcolaReattanzaSpinner.
     */
    private fun restoreIndiceConduttori(
        fragmentReattanza: FragmentReattanza,
        bundle: Bundle,
    ) {
        if (fragmentReattanza.view != null) {
            val spinner = fragmentReattanza.binding!!.calcolaReattanzaSpinner as TypedSpinner
            spinner.setSelection(bundle.getInt("INDICE_TIPO_REATTANZA"))
        }
    }

    /**
     * The NUMERO_LED string is restored into numeroLedEdittext. A missing key gives null from
     * getString.
     */
    private fun restoreIndiceConduttori(
        fragmentResistenzaLed: FragmentResistenzaLed,
        bundle: Bundle,
    ) {
        if (fragmentResistenzaLed.view != null) {
            val editText = fragmentResistenzaLed.binding!!.numeroLedEdittext as EditText
            editText.setText(bundle.getString("NUMERO_LED"))
            EditTextUtils.moveCursorToEnd(fragmentResistenzaLed.binding!!.numeroLedEdittext as EditText)
        }
    }

    /**
     * Unlike the IEC and NEC variants, temperatureSpinner is used without a cast.
     */
    private fun restoreIndiceConduttori(
        fragmentTemperaturaCavoCEI: FragmentTemperaturaCavoCEI,
        bundle: Bundle,
    ) {
        if (fragmentTemperaturaCavoCEI.view != null) {
            val spinner = fragmentTemperaturaCavoCEI.binding!!.temperatureSpinner
            spinner.setSelection(bundle.getInt("INDICE_TEMPERATURA_AMBIENTE"))
        }
    }

    private fun restoreIndiceConduttori(
        fragmentTemperaturaCavoIEC: FragmentTemperaturaCavoIEC,
        bundle: Bundle,
    ) {
        if (fragmentTemperaturaCavoIEC.view != null) {
            val spinner = fragmentTemperaturaCavoIEC.binding!!.temperaturaAmbienteSpinner as Spinner
            spinner.setSelection(bundle.getInt("INDICE_TEMPERATURA_AMBIENTE"))
        }
    }

    /**
     * Restores section, conductor temperature and ambient temperature in that order. It uses the
     * same keys as the insulated-NEC overload, but on different binding fields.
     */
    private fun restoreIndiceConduttori(
        fragmentTemperaturaCavoNEC: FragmentTemperaturaCavoNEC,
        bundle: Bundle,
    ) {
        if (fragmentTemperaturaCavoNEC.view != null) {
            fragmentTemperaturaCavoNEC.binding!!.sezioneSpinner.setSelection(bundle.getInt("INDICE_SEZIONE"))
            (fragmentTemperaturaCavoNEC.binding!!.temperaturaConduttoreSpinner as Spinner).setSelection(
                bundle.getInt("INDICE_TEMPERATURA_CONDUTTORE")
            )
            fragmentTemperaturaCavoNEC.binding!!.temperaturaSpinner.setSelection(
                bundle.getInt("INDICE_TEMPERATURA_AMBIENTE")
            )
        }
    }

    /**
     * Reads BUNDLE_KEY_INDICE_UMISURA_INPUT, while the PT100 and thermocouple overloads read
     * INDICE_UMISURA_INPUT. The index for this fragment must therefore be saved under the longer
     * key.
     */
    private fun restoreIndiceConduttori(
        fragmentTermistoriNTC: FragmentTermistoriNTC,
        bundle: Bundle,
    ) {
        if (fragmentTermistoriNTC.view != null) {
            (fragmentTermistoriNTC.binding!!.umisuraInputSpinner as TypedSpinner).setSelection(
                bundle.getInt("BUNDLE_KEY_INDICE_UMISURA_INPUT")
            )
        }
    }

    /**
     * Shares the INDICE_UMISURA_INPUT key with the thermocouple overload below.
     */
    private fun restoreIndiceConduttori(
        fragmentTermistoriPT100: FragmentTermistoriPT100,
        bundle: Bundle,
    ) {
        if (fragmentTermistoriPT100.view != null) {
            (fragmentTermistoriPT100.binding!!.umisuraInputSpinner as TypedSpinner).setSelection(
                bundle.getInt("INDICE_UMISURA_INPUT")
            )
        }
    }

    /**
     * Reached for kind 29 and for any other kind not listed in run.
     */
    private fun restoreIndiceConduttori(
        fragmentTermistoriTermocoppie: FragmentTermistoriTermocoppie,
        bundle: Bundle,
    ) {
        if (fragmentTermistoriTermocoppie.view != null) {
            (fragmentTermistoriTermocoppie.binding!!.umisuraInputSpinner as TypedSpinner).setSelection(
                bundle.getInt("INDICE_UMISURA_INPUT")
            )
        }
    }
}
