package it.Bratatix.calcolielettrici.ui.pages.main

/**
 * A cable group of the IEC duct sizing: the sizes offered are those of the chosen cable type
 * (UiCallback kind 24).
 */
class FragmentGruppoCaviIEC : FragmentGruppoCaviBase() {

    override val standardName: String
        get() = "IEC"
}
