/*
 * Converts between frequency and angular velocity when a button on the conversion fragment is
 * clicked. The integer kind picks the direction: 0 reads a frequency and shows rad/s, and any
 * other value reads rad/s and shows Hz. Both branches follow the same order. They reset the
 * fragment and clear old results, read and convert the input inside a try block, write the
 * formatted result and reveal its results animation. Missing or invalid input throws one of two
 * exceptions, which hide that animation and show an error instead.
 */
package app.pdf.util

import android.view.View
import it.Bratatix.androidutils.NumberFormatter
import app.util.prepareFragment
import views.getDouble
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.conversions.FragmentConversioneHzRads
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.lannono.androidutils.unit.Formatter
import it.lannono.androidutils.unit.NumberFormatContext
import it.lannono.androidutils.unit.RadiantiSecondo
import it.lannono.androidutils.unit.UmisuraFrequenza
import it.lannono.androidutils.unit.UnitRegistry

class ConversionClickListener(
    val fragment: FragmentConversioneHzRads,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
        0 -> {
                // This reset runs before the try block, so earlier results are already gone when
                // reading the input fails.
                fragment.prepareFragment()
                fragment.clearResults()

                try {
                    with(fragment.binding!!) {
                        val hz = hzInput.getDouble()
                        val hzUnit = hzUnitSpinner.selectedItem as UmisuraFrequenza
                        // The entered value goes through the selected UmisuraFrequenza's convert
                        // before it is scaled.
                        val hzInHz = hzUnit.convert(hz)
                        // initialises the shared unit registry
                        UnitRegistry.instance
                        // Angular velocity is 2π times the frequency, for example 50 → 50 × 6.2832
                        // ≈ 314.16.
                        val radsResult = hzInHz * (2 * Math.PI)

                        radsResultString.text = String.format("%s %s",
                            NumberFormatter.format(6, 0, radsResult),
                            fragment.getString(R.string.unit_rad_sec))
                    }

                    // This line is reached only when nothing in the block above threw, so the
                    // results appear only after the text has been set.
                    fragment.animationRisultatiHzToRads.show(fragment.binding!!.scrollView)

                } catch (e: NessunParametroException) {
                    // Hiding the animation keeps a result from an earlier click from showing next
                    // to the error.
                    fragment.animationRisultatiHzToRads.hide()
                    fragment.showMissingParameterError()
                } catch (e: ParametroNonValidoException) {
                    fragment.animationRisultatiHzToRads.hide()
                    fragment.showInvalidParameterError(e)
                }
            }

        else -> {
                fragment.prepareFragment()
                fragment.clearResults()

                try {
                    with(fragment.binding!!) {
                        val rads = radsInput.getDouble()
                        // the selected unit must be rad/s
                        radsUnitSpinner.selectedItem as RadiantiSecondo
                        val formatter: Formatter = NumberFormatContext(fragment.requireContext(), 2)
                        // Dividing by 2π reverses the other branch, for example 314.16 / 6.2832 ≈
                        // 50.
                        val hz = formatter.format(6, rads / (2 * Math.PI))

                        hzResultString.setText(hz)
                        // This sits inside the try block, so an input exception skips it and the
                        // catch blocks hide the animation instead.
                        fragment.animationRisultatiRadsToHz.show(scrollView)
                    }

                } catch (e: NessunParametroException) {
                    fragment.animationRisultatiRadsToHz.hide()
                    fragment.showMissingParameterError()
                } catch (e: ParametroNonValidoException) {
                    fragment.animationRisultatiRadsToHz.hide()
                    fragment.showInvalidParameterError(e)
                }
            }
        }
    }
}
