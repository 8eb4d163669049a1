/*
 * Sets up a reactance screen with one spinner that picks what to compute, another that picks
 * inductive or capacitive reactance, and unit spinners for resistance, frequency, inductance and
 * capacitance. Each read function takes the number typed in a field and converts it to SI through
 * the unit selected in the matching spinner. The cast it makes only holds because onCreate puts
 * only that unit family in that spinner. hideViews and showViews switch groups of fields between
 * GONE and VISIBLE. The two enums implement Unita, giving each option a localized name through
 * nome.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.content.Context
import android.os.Bundle
import android.view.View
import it.Bratatix.calcolielettrici.R
import kotlinx.android.synthetic.main.activity_reattanza.*
import lib.common.app.activity.CalcolaClickListener
import app.ui.layout.BaseActivity
import lib.common.app.types.Unita
import it.lannono.androidutils.unit.Farad
import it.lannono.androidutils.unit.Henry
import it.lannono.androidutils.unit.Hertz
import it.lannono.androidutils.unit.Kilohertz
import it.lannono.androidutils.unit.Kiloohm
import it.lannono.androidutils.unit.Megaohm
import it.lannono.androidutils.unit.Megahertz
import it.lannono.androidutils.unit.Microfarad
import it.lannono.androidutils.unit.Microhenry
import it.lannono.androidutils.unit.Milliohm
import it.lannono.androidutils.unit.Millifarad
import it.lannono.androidutils.unit.Millihenry
import it.lannono.androidutils.unit.Nanofarad
import it.lannono.androidutils.unit.Ohm
import it.lannono.androidutils.unit.Picofarad
import it.lannono.androidutils.unit.UmisuraCapacita
import it.lannono.androidutils.unit.UmisuraFrequenza
import it.lannono.androidutils.unit.UmisuraInduttanza
import it.lannono.androidutils.unit.UmisuraResistenza
import lib.common.utils.EditTextUtils
import it.Bratatix.androidutils.ResultViewHelper
import unnamed.ItemSelectedListener

class ActivityReattanza : BaseActivity() {
    lateinit var risultato: ResultViewHelper

    companion object {
        const val defaultIndex = 0
    }

    /**
     * With 2 typed and Kiloohm selected, the cast yields Kiloohm.instance, and its toSi receives
     * 2; the other three read functions follow the same pattern for their own unit family.
     */
    fun readReattanza(): Double = (umisura_reattanza_spinner.selectedItem as UmisuraResistenza)
            .toSi(EditTextUtils.leggiDouble(reattanza_edittext))

    fun readInduttanza(): Double = (umisura_induttanza_spinner.selectedItem as UmisuraInduttanza)
            .toSi(EditTextUtils.leggiDouble(induttanza_edittext))

    fun readFrequenza(): Double = (umisura_frequenza_spinner.selectedItem as UmisuraFrequenza)
            .toSi(EditTextUtils.leggiDouble(frequenza_edittext))

    fun readCapacitanza(): Double = (umisura_capacitanza_spinner.selectedItem as UmisuraCapacita)
            .toSi(EditTextUtils.leggiDouble(capacitanza_edittext))

    /**
     * GONE removes the views from the layout as well as hiding them; showViews reverses this by
     * setting VISIBLE.
     */
    fun hideViews(vararg views: View) {
        for (view in views)
            view.visibility = View.GONE
    }

    fun showViews(vararg views: View) {
        for (view in views)
            view.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reattanza)

        this.icRes = this.activityTitle?.noteRes

        risultato = ResultViewHelper(risultato_textview)
        risultato.nascondi()

        // The spinner entries are the enum constants themselves, in declaration order.
        calcola_spinner.setItemsVarargs(*CalcoloReattanza.values())
        reattanza_spinner.setItemsVarargs(*TipoReattanza.values())

        // This order fixes the spinner positions; Kiloohm is then chosen as the default by
        // instance, not by index.
        umisura_reattanza_spinner.setItemsVarargs(
                Ohm.instance, Kiloohm.instance, Megaohm.instance, Milliohm.instance)
        umisura_reattanza_spinner.setSelection(Kiloohm.instance)

        umisura_frequenza_spinner.setItemsVarargs(Hertz.instance, Kilohertz.instance, Megahertz.instance)

        umisura_induttanza_spinner.setItemsVarargs(Microhenry.instance, Millihenry.instance, Henry.instance)
        // Henry ends up selected, because its call comes last.
        umisura_induttanza_spinner.setSelection(Millihenry.instance)
        umisura_induttanza_spinner.setSelection(Henry.instance)

        umisura_capacitanza_spinner.setItemsVarargs(
                Farad.instance, Microfarad.instance, Nanofarad.instance, Picofarad.instance, Millifarad.instance)
        // Capacitance defaults to nanofarads, while frequency keeps its first entry, Hertz.
        umisura_capacitanza_spinner.setSelection(Nanofarad.instance)

        //region Listener Spinner
        reattanza_spinner.onItemSelectedListener = ItemSelectedListener(0, this)

        calcola_spinner.onItemSelectedListener = ItemSelectedListener(1, this)
        //endregion

        calcola_button.setOnClickListener(CalcolaClickListener(this))
    }

    //region Classi Unita
    enum class TipoReattanza: Unita {
        /**
         * Each label joins the reactance name with the punt_colon string through a "%s%s" format,
         * without capitalizing.
         */
        REATTANZA_INDUTTIVA {
            override fun nome(context: Context): String = String.format("%s%s",
                    context.getString(R.string.reattanza_induttiva),
                    context.getString(R.string.punt_colon))
        },
        REATTANZA_CAPACITIVA {
            override fun nome(context: Context): String = String.format("%s%s",
                    context.getString(R.string.reattanza_capacitiva),
                    context.getString(R.string.punt_colon))
        }
    }

    /**
     * Five choices of what to compute; each label is its resource string passed through
     * EditTextUtils.capitalize.
     */
    enum class CalcoloReattanza : Unita {
        REATTANZA_INDUTTIVA {
            override fun nome(context: Context): String =
                    EditTextUtils.capitalize(context.getString(R.string.reattanza_induttiva))
        },
        REATTANZA_CAPACITIVA {
            override fun nome(context: Context): String =
                    EditTextUtils.capitalize(context.getString(R.string.reattanza_capacitiva))
        },
        INDUTTANZA {
            override fun nome(context: Context): String =
                    EditTextUtils.capitalize(context.getString(R.string.induttanza))
        },
        CAPACITANZA {
            override fun nome(context: Context): String =
                    EditTextUtils.capitalize(context.getString(R.string.capacitanza))
        },
        FREQUENZA {
            override fun nome(context: Context): String =
                    EditTextUtils.capitalize(context.getString(R.string.frequenza))
        }
    }
    //endregion
}
