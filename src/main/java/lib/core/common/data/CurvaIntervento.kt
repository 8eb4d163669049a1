package lib.core.common.data

import it.Bratatix.calcolielettrici.R

/**
 * The tripping curves of circuit breakers (IEC 60898 / IEC 60947-2): the range of the magnetic
 * trip as multiples of the rated current, a picture and what the curve is for.
 */
enum class CurvaIntervento(val inText: String, val descriptionRes: Int) {
    B("3 ÷ 5 In", R.string.curva_intervento_b),
    C("5 ÷ 10 In", R.string.curva_intervento_c),
    D("10 ÷ 20 In", R.string.curva_intervento_d),
    K("8 ÷ 14 In", R.string.curva_intervento_k),
    Z("2 ÷ 3 In", R.string.curva_intervento_z);

    val imageRes: Int = R.drawable.ico_curve_intervento

    /** The curve's letter, its title in the list. */
    val title: String get() = name

    /** Same as [inText]. */
    val inCurrent: String get() = inText
}
