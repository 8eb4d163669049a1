/*
 * Lets the user step through IP, IK and NEMA codes with up/down buttons and shows what each chosen
 * code means. Six index fields hold the selections. ProtectionDegreeClickListener changes those
 * fields, and the update methods read them to redraw the characters, enable the buttons within
 * each option list's ends and fill the meaning texts. The indexes are saved and restored under
 * picker_* keys. The update methods and the helpers they call use root, and each update returns
 * early while it is null.
 */
package it.Bratatix.calcolielettrici.ui.pages.resources

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import app.electrical.TerminalOptions
import app.ui.adapters.ProtectionDegreeClickListener
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Degrees of protection: the four IP characters, the IK code and the NEMA type, each stepped with
 * up/down buttons (ProtectionDegreeClickListener), with what the chosen value means.
 */
class FragmentGradoProtezione : GeneralFragmentCalcolo() {

    /**
     * The four IP character indexes, into ipDigit1Options through ipDigit4Options and shown in
     * cifra1, cifra2, cifra1a and cifra2a; restored values are not range-checked, so each must lie
     * within its list.
     */
    var ipDigit1Index = 0
    var ipDigit2Index = 0
    var ipDigit3Index = 0
    var ipDigit4Index = 0
    /**
     * Indexes both ikDigits and standardCurrents, which have the same length.
     */
    var ikIndex = 0
    /**
     * Indexes both nemaLabels and nemaDescriptions.
     */
    var nemaIndex = 0

    /** IK codes "00" to "11", one for each impact energy of TerminalOptions.standardCurrents (J). */
    val ikDigits: List<String> = TerminalOptions.standardCurrents.indices.map { String.format("%02d", it) }

    /**
     * The inflated layout; text and enable find their views through it and throw if it is null.
     */
    private var root: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        root = inflater.inflate(R.layout.activity_grado_protezione, container, false)
        return root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            ipDigit1Index = savedInstanceState.getInt("picker_ip1", 0)
            ipDigit2Index = savedInstanceState.getInt("picker_ip2", 0)
            ipDigit3Index = savedInstanceState.getInt("picker_ip3", 0)
            ipDigit4Index = savedInstanceState.getInt("picker_ip4", 0)
            ikIndex = savedInstanceState.getInt("picker_ik", 0)
            nemaIndex = savedInstanceState.getInt("picker_nema", 0)
        }
        // Running the updates after the restore draws the restored codes and sets the buttons'
        // enabled state before any click.
        updateIpCode()
        updateIk()
        updateNema()
        // The listener ids: 0/5 first IP digit up/down, 6/9 second, 7/10 third, 8/11 fourth,
        // 1/2 IK up/down, 3/4 NEMA up/down.
        val buttons = intArrayOf(R.id.up1, R.id.up3, R.id.down3, R.id.up4, R.id.down4, R.id.down1,
            R.id.up2, R.id.up1a, R.id.up2a, R.id.down2, R.id.down1a, R.id.down2a)
        // The array position becomes the listener id, so reordering the array changes the action
        // each button performs.
        buttons.forEachIndexed { id, button -> view.findViewById<View>(button).setOnClickListener(ProtectionDegreeClickListener(this, id)) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("picker_ip1", ipDigit1Index)
        outState.putInt("picker_ip2", ipDigit2Index)
        outState.putInt("picker_ip3", ipDigit3Index)
        outState.putInt("picker_ip4", ipDigit4Index)
        outState.putInt("picker_ik", ikIndex)
        outState.putInt("picker_nema", nemaIndex)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        root = null
    }

    private fun text(id: Int): TextView = root!!.findViewById(id)

    private fun enable(up: Int, down: Int, index: Int, size: Int) {
        // At index 0 only up is enabled and at size - 1 only down is; a one-item list disables
        // both. With the 12 IK codes, index 11 disables up.
        root!!.findViewById<ImageButton>(up).isEnabled = index < size - 1
        root!!.findViewById<ImageButton>(down).isEnabled = index > 0
    }

    /**
     * Shows the four IP characters and one bullet line for each of them that is specified ("-"
     * leaves its line out).
     */
    fun updateIpCode() {
        if (root == null) return
        val digits = listOf(
            Triple(ipDigit1Index, TerminalOptions.ipDigit1Options, TerminalOptions.ipPosition1Labels),
            Triple(ipDigit2Index, TerminalOptions.ipDigit2Options, TerminalOptions.ipPosition2Labels),
            Triple(ipDigit3Index, TerminalOptions.ipDigit3Options, TerminalOptions.ipPosition3Labels),
            Triple(ipDigit4Index, TerminalOptions.ipDigit4Options, TerminalOptions.ipPosition4Labels)
        )
        val views = intArrayOf(R.id.cifra1, R.id.cifra2, R.id.cifra1a, R.id.cifra2a)
        val ups = intArrayOf(R.id.up1, R.id.up2, R.id.up1a, R.id.up2a)
        val downs = intArrayOf(R.id.down1, R.id.down2, R.id.down1a, R.id.down2a)
        val lines = ArrayList<String>()
        // options[index] must be a String and labels[index] a string resource id, as the casts
        // require; a "-" still shows in its box, so a code whose last two characters are "-" gets
        // two bullet lines.
        digits.forEachIndexed { i, (index, options, labels) ->
            text(views[i]).text = options[index] as String
            enable(ups[i], downs[i], index, options.size)
            if (options[index] != "-") lines.add("\u2022 " + getString(labels[index] as Int))
        }
        text(R.id.risultatoIpTextView).text = lines.joinToString("\n")
    }

    /** The IK code and its impact energy; IK00 has none ("-"). */
    fun updateIk() {
        if (root == null) return
        // ikDigits comes from the indices of standardCurrents, so index 5 shows "05" together with
        // standardCurrents[5] joules.
        text(R.id.cifraIk).text = ikDigits[ikIndex]
        enable(R.id.up3, R.id.down3, ikIndex, ikDigits.size)
        // Index 0 shows "-" without reading standardCurrents[0].
        text(R.id.textViewRisultatoIk).text = if (ikIndex == 0) "-" else String.format("%s %s %s",
            getString(R.string.ik_energia_impatto), NumberFormatter.format(TerminalOptions.standardCurrents[ikIndex], 2), getString(R.string.unit_joule))
    }

    /** The NEMA type and what it protects against. */
    fun updateNema() {
        if (root == null) return
        text(R.id.cifraNema).text = TerminalOptions.nemaLabels[nemaIndex]
        enable(R.id.up4, R.id.down4, nemaIndex, TerminalOptions.nemaLabels.size)
        // The same index reads nemaLabels and nemaDescriptions, whose entries must be string
        // resource ids.
        text(R.id.textViewRisultatoNema).text = getString(TerminalOptions.nemaDescriptions[nemaIndex] as Int)
    }
}
