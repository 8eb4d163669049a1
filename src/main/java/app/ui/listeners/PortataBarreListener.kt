/*
 * Selection callback for the busbar-capacity fragment, and its argument must be the selected index
 * as an Int. Mode 0 toggles three inputs by whether the index is above zero. Any other mode
 * relabels and enables the geometry fields by shape index. It returns Unit to fit the callback
 * shape.
 */
package app.ui.listeners

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataBarre
import lib.common.utils.EditTextUtils

class PortataBarreListener(
    val fragment: FragmentPortataBarre,
    val mode: Int,
) : (Any?) -> Any {

    override fun invoke(o: Any?): Any {
        val index = o as Int

        when (mode) {
            0 -> {
                // Index 0 disables temperature, spacing and material. Index 2, for example,
                // enables all three, copies potenzaInput's text into the spacing field and puts
                // the cursor at its end.
                val newEnabled = index > 0
                fragment.binding!!.temperaturaInput.isEnabled = newEnabled
                fragment.binding!!.spaziaturaEdittext.isEnabled = newEnabled
                fragment.binding!!.materialeSpinner.isEnabled = newEnabled

                if (newEnabled) {
                    fragment.binding!!.spaziaturaEdittext.setText(
                        fragment.binding!!.potenzaInput.text.toString()
                    )
                    EditTextUtils.moveCursorToEnd(fragment.binding!!.spaziaturaEdittext)
                }
            }
            else -> {
                // Index 1 shows the diametro label followed by punt_colon, and any other index
                // shows larghezza alone.
                fragment.binding!!.geometria1Textview.text = if (index == 1) {
                    "${
                        fragment.getString(R.string.diametro)
                    }${fragment.getString(R.string.punt_colon)}"
                } else {
                    fragment.getString(R.string.larghezza)
                }

                // The second dimension and the section spinner can be used only at index 0, so
                // index 1 or 2 disables all three views.
                fragment.binding!!.geometria2Textview.isEnabled = index == 0
                fragment.binding!!.geometria2Input.isEnabled = index == 0

                fragment.binding!!.sezioneSpinner.isEnabled = index == 0
            }
        }

        return Unit
    }
}
