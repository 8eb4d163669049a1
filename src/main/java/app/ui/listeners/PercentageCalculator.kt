package app.ui.listeners

import android.widget.TextView

/** The view holder of a LED colour row (LedColorArrayAdapter): colour swatch, name and voltage. */
class PercentageCalculator(val colorView: TextView, val nameView: TextView, val voltageView: TextView)
