package it.Bratatix.calcolielettrici.ui.pages.main

import android.view.View
import databinding.FragmentSommaComponentiBinding
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.lannono.androidutils.unit.Umisura

/**
 * Base of the pages that sum components (resistors, capacitors) in series and in parallel. The add
 * button opens a dialog (FragmentClickListener 26) offering unitItems; its OK button
 * (PreferenceInputListener) adds the value through addComponent.
 */
abstract class FragmentSommaComponentiBase : GeneralFragmentCalcolo() {

    /** Null before onCreateView and after onDestroyView; container holds one row per component. */
    @JvmField
    var binding: FragmentSommaComponentiBinding? = null

    /** The components added so far, in the base unit (ohm, farad). */
    val values = ArrayList<Double>()

    /** The text of each component's row, in step with values and the container's rows. */
    val entries = ArrayList<String>()

    /** The chosen position of the mode spinner; back to the first when the last row is removed. */
    var selectedIndex = 0

    /** Shows the rows only while there are components. */
    open fun updateVisibility() {
        binding?.container?.visibility = if (entries.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Lays the page out again for the chosen mode (UiActionCallback 8): totals and rows. */
    open fun updateLayout() {
        updateTotals()
        updateVisibility()
    }

    /** The units the input dialog offers. */
    abstract fun unitItems(): List<Umisura>

    /** The position of the unit the input dialog starts on. */
    abstract fun defaultUnitPosition(): Int

    /** Shows the series and parallel totals of values. */
    abstract fun updateTotals()

    /** The value, given in unit, in the base unit. */
    open fun toBaseUnit(value: Double, unit: Umisura): Double = unit.toBaseUnit(value)

    /** Adds a component typed as value in unit, worth baseValue in the base unit. */
    open fun addComponent(value: Double, unit: Umisura, baseValue: Double) {
        values.add(baseValue)
        updateTotals()
    }
}
