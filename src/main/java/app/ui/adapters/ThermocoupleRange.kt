package app.ui.adapters

/** One standard of the thermocouple data page, shown by its label. */
class ThermocoupleRange(val label: String)
