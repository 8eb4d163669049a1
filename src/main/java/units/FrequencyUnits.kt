package units

import it.Bratatix.calcolielettrici.R
import it.lannono.androidutils.unit.UmisuraFrequenza

/*
 * The units of the Hz / rad/s conversion page. Each converts a value given in it to hertz (the
 * period by its reciprocal); instance holds the unit, made on first use.
 */

/** Hertz, turns per second. */
class FrequencyUnit private constructor() : UmisuraFrequenza(R.string.unit_hertz, 1.0) {
    companion object {
        @JvmField
        val instance: Lazy<FrequencyUnit> = lazy { FrequencyUnit() }
    }
}

/** Turns per minute: 60 rpm is 1 Hz. */
class AngularSpeedUnit private constructor() : UmisuraFrequenza(R.string.unit_rpm, 1.0 / 60) {
    companion object {
        @JvmField
        val instance: Lazy<AngularSpeedUnit> = lazy { AngularSpeedUnit() }
    }
}

/** The period in seconds: a period of 0.02 s is 50 Hz. */
class PeriodUnit private constructor() : UmisuraFrequenza(R.string.unit_seconds, 1.0) {
    override fun convert(value: Double): Double = 1 / value

    companion object {
        @JvmField
        val instance: Lazy<PeriodUnit> = lazy { PeriodUnit() }
    }
}

/** Radians per second: ω = 2πf, so 2π rad/s is 1 Hz. */
class RotationUnit private constructor() : UmisuraFrequenza(R.string.unit_rad_sec, 1 / (2 * Math.PI)) {
    companion object {
        @JvmField
        val instance: Lazy<RotationUnit> = lazy { RotationUnit() }
    }
}
