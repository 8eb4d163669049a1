/*
 * Works out an IEC-standard operating current, cable current-carrying capacity and protection
 * device rating from the user's inputs, and shows them in a results table. onCreate binds the
 * views shared with ActivityCalcolo, fills the spinners and sets the listeners. The laying method
 * (posa) comes back from ActivityTipoPosa through onActivityResult with request code 1. The
 * calculate button reads the current, builds a fresh CalcoloPortata, multiplies its capacity by
 * the conductors in parallel and passes both values to CalcolatoreProtezione. Because the section
 * spinner is read only by position, its list is rebuilt whenever posa or insulation changes.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TableLayout
import android.widget.TextView

import libreria.android.elettrici.activity.ActivityCalcolo
import b.a.a.p.PotenzaUtils
import libreria.android.elettrici.calcoli.CalcoloPortata
import b.a.a.p.CalcolatoreProtezione
import it.Bratatix.calcolielettrici.calcoli.Posa
import it.Bratatix.androidutils.ResultViewHelper
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.utils.RangeUtils

import lib.common.utils.EditTextUtils

import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R

/**
 * Holds the selected posa and the last CalcoloPortata between calls, so refreshSezioneOptions and
 * the calculate listener share the same calculation object.
 */
class ActivityDispositivoProtezioneIEC : ActivityCalcolo() {
    /**
     * Replaced with a new instance on every calculation, so refreshSezioneOptions works on
     * whichever instance the last calculation left.
     */
    private var datiCalcolo = CalcoloPortata()
    private var posa = Posa.predefinita()

    private lateinit var posaEditText: EditText
    private lateinit var isolamentoSpinner: Spinner
    private lateinit var sezioneSpinner: Spinner
    private lateinit var animationRisultati: ResultViewHelper

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1 && data != null) {
                // Request code 1 matches the one used by the posa button; the cast expects the
                // returned extra "posa" to hold a Posa.
                posa = data.getSerializableExtra("posa") as Posa
                posaEditText.setText(posa.toString())
                // The available sections depend on posa, so the section list is rebuilt after
                // every new choice.
                refreshSezioneOptions()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dispositivo_protezione_iec)
        // The IEC and NEC classes and the type tag tell the base activity which screen each tab
        // opens.
        classeIec = this::class.java
        classeNec = ActivityDispositivoProtezioneNEC::class.java
        tipo = "IEC"
        setTabs(R.id.tabIec, R.id.tabNec)

        inizializzaCampi()

        cosPhiEditText = findViewById(R.id.edit_cosphi)
        cosPhiTextView = findViewById(R.id.textCosPhi)
        tensioneEditText = findViewById(R.id.editText_tensione)
        potenzaEditText = findViewById(R.id.edit_potenza)
        spinnerProtezione = findViewById(R.id.protezioneSpinner)

        continuaRadio = findViewById(R.id.radio_continua)
        monofaseRadio = findViewById(R.id.radio_monofase)
        trifaseRadio = findViewById(R.id.radio_trifase)

        spinnerConduttore = findViewById(R.id.spinner_conduttori)
        waSpinner = findViewById(R.id.spinner_wa)

        inizializzaSpinner()

        val bottoneCalcola = findViewById<Button>(R.id.bottone_calcola)
        val correnteImpiegoTextView = findViewById<TextView>(R.id.correnteImpiegoTextView)
        val portataTextView = findViewById<TextView>(R.id.portataTextView)
        val protezioneTextView = findViewById<TextView>(R.id.protezioneTextView)
        posaEditText = findViewById(R.id.posaEditText)
        val posaButton = findViewById<ImageButton>(R.id.posaButton)
        isolamentoSpinner = findViewById(R.id.isolamentoSpinner)
        sezioneSpinner = findViewById(R.id.sezioneSpinner)
        val numConduttoriSpinner = findViewById<Spinner>(R.id.spinner_num_conduttori)

        val scrollView = findViewById<ScrollView>(R.id.scrollView)
        val risultatiTableLayout = findViewById<TableLayout>(R.id.risultatiTableLayout)

        animationRisultati = ResultViewHelper(risultatiTableLayout)
        animationRisultati.prepara()

        // Popola spinner isolamento
        EditTextUtils.a(isolamentoSpinner,
            intArrayOf(R.string.isolamento_pvc, R.string.isolamento_xlpe__epr))
        // The spread operator passes each element of the returned array as a separate argument.
        EditTextUtils.a(numConduttoriSpinner, *testoSpinnerConduttoriPerFaseInParallelo())

        posaButton.setOnClickListener { _ ->
            val activityPosa = Intent(this, ActivityTipoPosa::class.java)
            startActivityForResult(activityPosa, 1)
        }

        posaEditText.setText(posa.toString())

        // The block rebuilds the section list from the current posa and the selected insulation.
        EditTextUtils.a(isolamentoSpinner) { refreshSezioneOptions() }

        bottoneCalcola.setOnClickListener { _ ->
            azzeraErrori()

            // Invalid fields stop the calculation before any input is read, and old results are
            // hidden.
            if (hasErroriParametri()) {
                nascondiRisultati()
                return@setOnClickListener
            }

            var corrente: Double // Corrente di impiego
            val portata: Double
            val fasi: Int

            try {
                // Lettura dati di input
                val datiCorrente = datiCorrente

                // Se la corrente non e specificata, la calcola
                corrente = if (this.datiCorrente.corrente != 0.0) {
                    // A value of exactly 0.0 counts as "not entered", so the current is derived
                    // instead.
                    this.datiCorrente.corrente
                } else {
                    PotenzaUtils.calcola(this.datiCorrente)
                }

                // Calcola portata
                datiCalcolo = CalcoloPortata()
                // The number of phases is fixed at 3 for every calculation, whatever the phase
                // radio selection.
                datiCalcolo.numeroFasi = 3
                datiCalcolo.sezione = sezioneSpinner.selectedItemPosition
                datiCalcolo.posa = posa
                datiCalcolo.numeroConduttori = spinnerConduttore.selectedItemPosition
                datiCalcolo.isolamento = isolamentoSpinner.selectedItemPosition
                // Input type ordinals 0 and 1 map to calculation type 0 and ordinal 2 maps to 1.
                // Any other ordinal keeps the default of the new CalcoloPortata.
                when (datiCorrente.tipo.ordinal) {
                    0, 1 -> datiCalcolo.tipoCalcolo = 0
                    2 -> datiCalcolo.tipoCalcolo = 1
                }
                portata = datiCalcolo.calcolaPortata()
                // Spinner position 0 means one conductor per phase. For example, position 2 gives
                // 3 conductors, so a capacity of 50 A becomes a total of 150 A below.
                fasi = numConduttoriSpinner.selectedItemPosition + 1

            } catch (ignored: NessunParametroException) {
                mostraErroreNessunParametro()
                animationRisultati.nascondi()
                return@setOnClickListener
            } catch (e: ParametroNonValidoException) {
                mostraErrore(e)
                animationRisultati.nascondi()
                return@setOnClickListener
            }

            // Aumento la portata dal momento che posso avere piu proprio parallelo
            val portataTotale = portata * fasi
            var protezioneScelta: String

            try {
                val dispositivoProtezione = CalcolatoreProtezione()

                try {
                    // Receives the operating current, the total capacity and the selected
                    // protection type index. An IllegalArgumentException from this call makes the
                    // result "-" and shows the larger-section warning.
                    protezioneScelta = dispositivoProtezione.scegli(
                        corrente, portataTotale, spinnerProtezione.selectedItemPosition)

                    try {
                        // The "-" placeholder is shown without the ampere unit, while a real
                        // rating gets " A" appended.
                        if (protezioneScelta != "-") {
                            protezioneScelta = String.format(
                                "%s %s",
                                protezioneScelta, getString(R.string.unit_ampere))
                        }
                    } catch (e: IllegalArgumentException) {
                        mostraAvviso(R.string.attenzione, R.string.usa_sezione_maggiore)
                    }
                } catch (e: IllegalArgumentException) {
                    protezioneScelta = "-"
                    mostraAvviso(R.string.attenzione, R.string.usa_sezione_maggiore)
                }

                // The table is made visible before its values are set, and the animation runs last
                // so it scrolls to content that is already filled in.
                risultatiTableLayout.visibility = View.VISIBLE
                // The current and the total capacity are both shown with 2 decimal places.
                correnteImpiegoTextView.text =
                    String.format("%s %s", NumberFormatter.format(corrente, 2), getString(R.string.unit_ampere))
                protezioneTextView.text = protezioneScelta
                portataTextView.text = String.format(
                    "%s %s",
                    NumberFormatter.format(portataTotale, 2),
                    getString(R.string.unit_ampere)
                )
                animationRisultati.mostra(scrollView)

            } catch (ignored: NessunParametroException) {
                mostraErroreNessunParametro()
                animationRisultati.nascondi()
            } catch (e: ParametroNonValidoException) {
                mostraErrore(e)
                animationRisultati.nascondi()
            }
        }
    }

    /**
     * Sets posa and insulation on the current datiCalcolo before asking it for sections, because
     * the list comes from those two values. Each section gets the mm² unit as a suffix, and the
     * spinner position later becomes CalcoloPortata.sezione.
     */
    private fun refreshSezioneOptions() {
        datiCalcolo.posa = posa
        datiCalcolo.isolamento = isolamentoSpinner.selectedItemPosition
        val sezioni = RangeUtils.generaValori(datiCalcolo.elencoSezioni(), 1, null, " " + getString(R.string.unit_mm2))
        EditTextUtils.a(this, sezioneSpinner, sezioni)
    }
}
