/*
 * Computes electrical power from a voltage, a current or apparent power (in A, VA, kVA or MVA) or
 * a resistance, a current type and cos phi, and shows the formatted result. The first spinner
 * picks current or resistance and decides which units the second spinner lists and whether the
 * current-type radios and cos phi can be used. The unit choice in turn enables or disables the
 * voltage field. On the calculate button, the inputs are copied into a DatiPotenza and passed to
 * CalcoloPotenza. The result view is then revealed, or it is hidden again when the input is
 * missing or invalid.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.os.Bundle
import android.view.View

import moduli.comuni.calcoli.activity.BaseCalcoliActivity
import base.app.elettrici.calcoli.CalcoloPotenza
import base.app.elettrici.calcoli.DatiPotenza
import it.Bratatix.androidutils.ResultViewHelper
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.utils.RangeUtils

import com.google.android.gms.internal.ads.zzdcr

import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R

import kotlinx.android.synthetic.main.activity_calcolo_potenza.*

class ActivityCalcoloPotenza : BaseCalcoliActivity() {
    // The order is relied on: index 0 is amperes and indexes 1 to 3 are the apparent-power units,
    // matching the branches in the click handler and the 1..3 range in updateVoltageFields.
    private val unitIds = intArrayOf(
        R.string.unit_ampere, R.string.unit_volt_ampere,
        R.string.unit_kilovolt_ampere, R.string.unit_megavolt_ampere
    )
    // Set in onCreate before the button can be pressed, so the click handler can use it.
    private lateinit var animationRisultati: ResultViewHelper

    // All three current-type radios share this listener, so any choice refreshes both the cos phi
    // views and the voltage/current views.
    private val radioClickListener = View.OnClickListener {
        updateCosPhiViews(radio_continua, radio_monofase, radio_trifase, textCosPhi, edit_cosphi)
        updateVoltageCurrentViews(
            radio_continua, radio_monofase, radio_trifase,
            editText_tensione, edit_intensita
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calcolo_potenza)

        setCosPhiEnabled(settings().cosPhiEnabledByDefault)
        editText_tensione.requestFocus()

        setupEditTexts(editText_tensione, edit_intensita, edit_cosphi)
        initCosPhiEditText(edit_cosphi)
        populateSpinner(intResSpinner, intArrayOf(R.string.corrente, R.string.resistenza))
        populateSpinner(spinner_ava, unitIds)
        configureCosPhiEditTexts(edit_cosphi)

        animationRisultati = ResultViewHelper(view_risultato)
        animationRisultati.initialize()

        radio_continua.setOnClickListener(radioClickListener)
        radio_monofase.setOnClickListener(radioClickListener)
        radio_trifase.setOnClickListener(radioClickListener)

        // Position 0 (current) offers the four unit strings and enables the radios; any other
        // position offers only ohm and disables the radios.
        zzdcr.a(intResSpinner) {
            val (unitsStrings: Array<String>, enableRadio: Boolean) = if (it == 0) {
                RangeUtils.getUnitStrings(this, unitIds) to true
            } else arrayOf( // ohm
                getString(R.string.unit_ohm)
            ) to false
            zzdcr.a(this, spinner_ava, unitsStrings)

            radio_continua.isEnabled = enableRadio
            radio_monofase.isEnabled = enableRadio
            radio_trifase.isEnabled = enableRadio

            // Cos phi is enabled only when the radios are usable and direct current is not
            // selected.
            if (!radio_continua.isChecked)
                setCosPhiEnabled(enableRadio)
            else setCosPhiEnabled(false)

            // The unit list has just changed, so the voltage field's state is recomputed.
            updateVoltageFields()
        }

        zzdcr.a(spinner_ava) {
            updateVoltageFields()
        }

        initCosPhiViews(
            radio_continua, radio_monofase, radio_trifase,
            textCosPhi, edit_cosphi
        )
        initVoltageCurrentViews(
            radio_continua, radio_monofase, radio_trifase,
            editText_tensione, edit_intensita
        )

        // prepareCalculation runs before the lock check, and a locked state stops before any input
        // is read.
        bottone_calcola.setOnClickListener {
            prepareCalculation()
            if (isCalculationLocked()) {
                showLockedMessage()
                return@setOnClickListener
            }

            try {
                val datiPotenza = DatiPotenza()
                datiPotenza.tipologiaCorrente = getTipologiaCorrente(
                    radio_continua,
                    radio_monofase, radio_trifase
                )
                datiPotenza.setTensione(zzdcr.a(editText_tensione))
                val unitIntIndex = intResSpinner.selectedItemPosition
                val unitAvaIndex = spinner_ava.selectedItemPosition
                // Each unit is scaled to VA. For example, 2.5 with kVA selected gives
                // setIntensitaVA(2500). If no pair matches, neither current nor resistance is set.
                if (unitIntIndex == 0 && unitAvaIndex == 0)
                    datiPotenza.setIntensitaA(zzdcr.a(edit_intensita))
                else if (unitIntIndex == 0 && unitAvaIndex == 1)
                    datiPotenza.setIntensitaVA(zzdcr.a(edit_intensita))
                else if (unitIntIndex == 0 && unitAvaIndex == 2)
                    datiPotenza.setIntensitaVA(zzdcr.a(edit_intensita) * 1000)
                else if (unitIntIndex == 0 && unitAvaIndex == 3)
                    datiPotenza.setIntensitaVA(zzdcr.a(edit_intensita) * 1000000)
                else if (unitIntIndex == 1 && unitAvaIndex == 0)
                    datiPotenza.setResistenza(zzdcr.a(edit_intensita))
                // Cos phi is read even when its field is disabled.
                datiPotenza.setCosPhi(zzdcr.a(edit_cosphi))
                val potenza = CalcoloPotenza.calcolaPotenza(datiPotenza)
                val resultStr = NumberFormatter.formatUnit(
                    this, potenza,
                    R.string.unit_watt, R.string.unit_kilowatt, 0
                )
                view_risultato.text = resultStr
                animationRisultati.showResult(scrollView)
            } catch (e: NessunParametroException) {
                showMissingParameterError()
                animationRisultati.hideResult()
            } catch (e: ParametroNonValidoException) {
                showInvalidParameterError(e)
                animationRisultati.hideResult()
            }
        }
    }

    private fun setCosPhiEnabled(enabled: Boolean) {
        edit_cosphi.isEnabled = enabled
        textCosPhi.isEnabled = enabled
    }

    private fun updateVoltageFields() {
        val unitIntIndex = intResSpinner.selectedItemPosition
        val unitAvaIndex = spinner_ava.selectedItemPosition
        // the voltage is not needed when the value is given in VA, kVA or MVA
        val enableVoltage = !(unitIntIndex == 0 && unitAvaIndex in 1..3)
        textview_tensione.isEnabled = enableVoltage
        editText_tensione.isEnabled = enableVoltage
        textview_umisura_tensione.isEnabled = enableVoltage
    }
}
