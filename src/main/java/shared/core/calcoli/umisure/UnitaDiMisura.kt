package shared.core.calcoli.umisure

import android.content.Context
import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.R

/**
 * The units of the older transformer-substation short-circuit page: the network given as a
 * short-circuit power (MVA) or current (kA), the transformer losses in kW or in percent of its
 * power. Each shows its symbol.
 */
abstract class UnitaDiMisura(private val simboloRes: Int) : SpinnerItem {
    override fun getDisplayName(context: Context): String = context.getString(simboloRes)
}

class UmisuraPotenzaApparente private constructor() : UnitaDiMisura(R.string.unit_megavolt_ampere) {
    companion object {
        private val instance = UmisuraPotenzaApparente()
        fun getInstance() = instance
    }
}

class UmisuraCorrente private constructor() : UnitaDiMisura(R.string.unit_kiloampere) {
    companion object {
        private val instance = UmisuraCorrente()
        fun getInstance() = instance
    }
}

class UmisuraPotenzaAttiva private constructor() : UnitaDiMisura(R.string.unit_kilowatt) {
    companion object {
        private val instance = UmisuraPotenzaAttiva()
        fun getInstance() = instance
    }
}

class UmisuraPercentuale private constructor() : UnitaDiMisura(R.string.punt_percent) {
    companion object {
        private val instance = UmisuraPercentuale()
        fun getInstance() = instance
    }
}
