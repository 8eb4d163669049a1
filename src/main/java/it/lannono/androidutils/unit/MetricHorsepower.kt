package it.lannono.androidutils.unit

import it.Bratatix.calcolielettrici.R

/** The metric (European) horsepower, 735.49875 W; the setting "cavalli" = "euro" chooses it. */
class MetricHorsepower private constructor() : UmisuraPotenzaDerivata(R.string.unit_horsepower, 735.49875) {
    companion object {
        @JvmField
        val instance = MetricHorsepower()

        @JvmStatic
        fun getInstance() = instance
    }
}
