package it.Bratatix.calcolielettrici.ui.pages.main

import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * Ampacity of bare conductors (CEC). FragmentClickListener (16) runs its calculate; its
 * table and views are not in this tree yet.
 */
class FragmentPortataConduttoriNudiCEC : GeneralFragmentCalcolo()
