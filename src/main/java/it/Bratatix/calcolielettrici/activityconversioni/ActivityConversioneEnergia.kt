/*
 * Converts an energy value entered in one of ten units into all ten units when the button is
 * pressed. The click handler first turns the input into one of four working values: joules in
 * energia, kilowatt-hours in watt, BTU in cv and calories in caloria. It then converts whichever
 * non-joule value was set into joules, and derives the others from joules. The unit list, the when
 * branches and the result array share one index order, so all three must change together.
 */
package it.Bratatix.calcolielettrici.activityconversioni

import android.os.Bundle
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.calcolielettrici.R
import shared.core.app.conversion.BaseConversionActivity
import utils.formatNumber
import input.parseDouble
import views.setItems

class ActivityConversioneEnergia : BaseConversionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(getActivityTitle()?.titleRes)
        labelTextView.setText(R.string.energia)

        // The position in this list is the spinner index that the when below checks, and it is
        // also the order of risultati.
        val unita = mutableListOf<String>(
                getString(R.string.unit_joule),
                getString(R.string.unit_kilojoule),
                getString(R.string.unit_megajoule),
                getString(R.string.unit_watt_hour),
                getString(R.string.unit_kilowatt_hour),
                getString(R.string.unit_megawatt_hour),
                getString(R.string.unit_btu),
                getString(R.string.unit_caloria),
                getString(R.string.unit_kilocaloria),
                getString(R.string.unit_megacaloria)
        )
        unitaMisuraSpinner.setItems(unita)

        calcolaButton.setOnClickListener {
            nascondiTastiera()
            if (campiNonValidi()) {
                mostraMessaggioCampiNonVuoti()
                return@setOnClickListener
            }

            try {
                var energia = inputEditText.parseDouble()
                // Zero means "not set by the input unit", and the chain below relies on that, so
                // an input of 0 in any unit gives 0 everywhere.
                var watt = 0.0
                var cv = 0.0
                var caloria = 0.0

                when (unitaMisuraSpinner.selectedItemPosition) {
                    0 -> {} //joule
                    1 -> energia *= 1000.0 //Kj
                    2 -> energia *= 1000000.0 //Mj
                    // watt holds kilowatt-hours, not watts: 2 Wh becomes 0.002 here and 7200 J
                    // below.
                    3 -> watt = energia / 1000.0 //Wh
                    4 -> watt = energia //kWh
                    5 -> watt = energia * 1000.0 //MWh
                    6 -> cv = energia //BTU
                    7 -> caloria = energia //cal
                    8 -> caloria = energia * 1000.0 //Kcal
                    9 -> caloria = energia * 1000000.0 //Mcal
                    else -> throw IllegalArgumentException("Posizione spinner umisura non gestita: " + unitaMisuraSpinner.selectedItemPosition)
                }

                // At most one of cv, watt and caloria is non-zero here, so at most one branch
                // runs. For the joule-based units all three are zero and energia is already in
                // joules.
                @Suppress("FoldInitializerAndIfToElvis")
                if (cv != 0.0) {
                    energia = cv * 1055.06
                } else if (watt != 0.0) {
                    energia = watt * 3600000
                } else if (caloria != 0.0) {
                    energia = caloria * 4.18679
                }

                // Values still at zero are derived from joules: 7200 J gives about 6.824 BTU,
                // 0.002 kWh and about 1719.7 cal.
                if (cv == 0.0) cv = energia / 1055.06
                if (watt == 0.0) watt = energia / 3600e3
                if (caloria == 0.0) caloria = energia / 4.18679


                // Each entry is scaled back from one of the four working values, in the same order
                // as unita.
                val risultati = arrayOf(
                        energia.formatNumber(10),
                        (energia / 1000).formatNumber(10), //Kj
                        (energia / 1000000).formatNumber(10), //Mj

                        (watt * 1000).formatNumber(10), //Wh
                        watt.formatNumber(10), //kWh
                        (watt / 1000).formatNumber(10), //MWh

                        cv.formatNumber(10), //BTU

                        caloria.formatNumber(10), //cal
                        (caloria / 1000).formatNumber(10), //Kcal
                        (caloria / 1e6).formatNumber(10) //Mcal
                )

                visualizzaRisultatiConUnitaMisura(null, risultati, unita.toTypedArray())
            } catch (w: NessunParametroException) {
                // A parse failure hides any earlier results before the message is shown.
                resultAnimation.nascondi()
                mostraMessaggioParametroNonValido()
            }
        }
    }

}
