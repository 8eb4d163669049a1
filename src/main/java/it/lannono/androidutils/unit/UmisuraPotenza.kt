package it.lannono.androidutils.unit

import it.Bratatix.calcolielettrici.R

/**
 * A unit of power. Each kind converts to its own base unit: active power to watts, apparent power
 * to volt-amperes, reactive power to var.
 */
abstract class UmisuraPotenza(simboloRes: Int, fattore: Double) : UmisuraCarico(simboloRes, fattore)

/** A unit of active power; the base unit is the watt. */
abstract class UmisuraPotenzaAttiva(simboloRes: Int, fattore: Double) : UmisuraPotenza(simboloRes, fattore) {

    /** The value, given in this unit, in watts: 2.5 kW gives 2500. */
    fun toWatt(value: Double): Double = convert(value)

    /** Same as [toWatt]. */
    fun toWatts(value: Double): Double = convert(value)

    /**
     * The value, given in this unit, in kilowatts: 2 hp gives 1.4914. Declared to throw
     * [it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException] for the Java callers
     * that convert inside their input checks.
     */
    @Throws(it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException::class)
    fun toKilowatt(value: Double): Double = convert(value) / 1000

    /** Same as [toWatt]. */
    fun toActivePower(value: Double): Double = convert(value)
}

/**
 * An active power unit not in the metric series of the watt, worth [fattoreConversione] watts.
 */
abstract class UmisuraPotenzaDerivata(simboloRes: Int, fattore: Double) : UmisuraPotenzaAttiva(simboloRes, fattore) {

    /** How many watts one of this unit is worth. */
    fun fattoreConversione(): Double = convert(1.0)

    /** The watts in one unit (one horsepower of this kind), as [fattoreConversione]. */
    fun wattsPerHorsepower(): Double = convert(1.0)
    fun getWattsPerHorsepower(): Double = convert(1.0)
    fun conversionFactor(): Double = convert(1.0)
    val horsePowerFactor: Double
        get() = convert(1.0)
    fun getMultiplier(): Double = convert(1.0)
}

/** A unit of apparent power; the base unit is the volt-ampere. */
abstract class UmisuraPotenzaApparente(simboloRes: Int, fattore: Double) : UmisuraPotenza(simboloRes, fattore) {

    /** The value, given in this unit, in volt-amperes: 2 kVA gives 2000. */
    fun toVoltAmpere(value: Double): Double = convert(value)

    /** Same as [toVoltAmpere]. */
    fun toVoltAmperes(value: Double): Double = convert(value)

    /** Same as [toVoltAmpere]. */
    fun toApparentPower(value: Double): Double = convert(value)
}

/** A unit of reactive power; the base unit is the var. */
abstract class UmisuraPotenzaReattiva(simboloRes: Int, fattore: Double) : UmisuraPotenza(simboloRes, fattore) {

    /** The value, given in this unit, in var: 2 kvar gives 2000. */
    fun toVar(value: Double): Double = convert(value)

    /** Same as [toVar]. */
    fun toReactivePower(value: Double): Double = convert(value)
}

class UmisuraWatt private constructor() : UmisuraPotenzaAttiva(R.string.unit_watt, 1.0) {
    companion object {
        @JvmField
        val instance = UmisuraWatt()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun create() = instance
    }
}

class UmisuraKilowatt private constructor() : UmisuraPotenzaAttiva(R.string.unit_kilowatt, 1e3) {
    companion object {
        @JvmField
        val instance = UmisuraKilowatt()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun create() = instance
    }
}

class UmisuraMegawatt private constructor() : UmisuraPotenzaAttiva(R.string.unit_megawatt, 1e6) {
    companion object {
        @JvmField
        val instance = UmisuraMegawatt()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun create() = instance
    }
}

/** The (imperial) horsepower, 745.7 W. */
class Horsepower private constructor() : UmisuraPotenzaDerivata(R.string.unit_horsepower, 745.7) {
    companion object {
        @JvmField
        val instance = Horsepower()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun create() = instance
    }
}

class UmisuraVoltAmpere private constructor() : UmisuraPotenzaApparente(R.string.unit_volt_ampere, 1.0) {
    companion object {
        @JvmField
        val instance = UmisuraVoltAmpere()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun create() = instance
    }
}

class UmisuraKiloVoltAmpere private constructor() : UmisuraPotenzaApparente(R.string.unit_kilovolt_ampere, 1e3) {
    companion object {
        @JvmField
        val instance = UmisuraKiloVoltAmpere()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun create() = instance
    }
}

class UmisuraVoltAmpereReattivi private constructor() : UmisuraPotenzaReattiva(R.string.unit_volt_ampere_reactive, 1.0) {
    companion object {
        @JvmField
        val instance = UmisuraVoltAmpereReattivi()

        @JvmStatic
        fun getInstance() = instance
    }
}

class UmisuraKiloVoltAmpereReattivi private constructor() : UmisuraPotenzaReattiva(R.string.unit_kilovolt_ampere_reactive, 1e3) {
    companion object {
        @JvmField
        val instance = UmisuraKiloVoltAmpereReattivi()

        @JvmStatic
        fun getInstance() = instance
    }
}
