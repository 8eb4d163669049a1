package it.lannono.androidutils.unit

/**
 * A unit in which a load can be given: a current ([UmisuraCorrente]) or a power
 * ([UmisuraPotenza]). The calculators pick the quantity the load sets from the unit's kind.
 */
abstract class UmisuraCarico(simboloRes: Int, fattore: Double) : Umisura(simboloRes, fattore) {

    companion object {
        /** The unit a load is given in when none is chosen: the watt. */
        @JvmStatic
        fun predefinita(): UmisuraCarico = UmisuraWatt.instance
    }
}
