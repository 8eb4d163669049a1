package it.Bratatix.calcolielettrici.ui.pages.main

/**
 * A cable group of the NEC duct sizing: the AWG sizes offered follow the number of ways
 * (UiCallback kind 25).
 */
class FragmentGruppoCaviNEC : FragmentGruppoCaviBase() {

    override val standardName: String
        get() = "NEC"
}
