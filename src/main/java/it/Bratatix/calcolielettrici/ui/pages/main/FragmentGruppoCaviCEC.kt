package it.Bratatix.calcolielettrici.ui.pages.main

/**
 * A cable group of the CEC duct sizing: the sizes offered follow the number of ways (UiCallback
 * kind 23).
 */
class FragmentGruppoCaviCEC : FragmentGruppoCaviBase() {

    override val standardName: String
        get() = "CEC"
}
