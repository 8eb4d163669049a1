package calcoli

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R

/**
 * The supply and output voltages of a series dropping resistor and the current of the load at
 * the output, in milliampere. The load may be given as a power instead (setWatt): verifica turns
 * it into the current the load draws at the output voltage.
 */
class CaduteTensione {

    var tensioneIngresso = 0.0
    var tensioneUscita = 0.0
    var correnteMilliampere = 0.0
        private set

    private var watt: Double? = null

    fun setMilliampere(milliampere: Double) {
        correnteMilliampere = milliampere
        watt = null
    }

    fun setWatt(watt: Double) {
        this.watt = watt
    }

    /**
     * Checks the values: the output voltage below the supply voltage and a load above zero. A
     * load given in watt becomes the current I = P / Uout, in milliampere.
     */
    @Throws(ParametroNonValidoException::class)
    fun verifica() {
        if (tensioneUscita >= tensioneIngresso) {
            throw ParametroNonValidoException(tensioneUscita, R.string.tensione_uscita)
        }
        watt?.let { correnteMilliampere = it / tensioneUscita * 1000 }
        if (correnteMilliampere <= 0) {
            throw ParametroNonValidoException(correnteMilliampere, R.string.assorbimento)
        }
    }
}
