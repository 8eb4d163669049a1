package it.lannono.androidutils.unit

import it.Bratatix.calcolielettrici.R

/** The metric horsepower, 735.49875 W, beside the (imperial) [Horsepower]. */
class MetricHorsepower private constructor() : UmisuraPotenzaDerivata(R.string.unit_metric_horsepower, 735.49875) {
    companion object {
        @JvmField
        val instance: Lazy<MetricHorsepower> = lazy { MetricHorsepower() }
    }
}
