package calcoli

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R

/**
 * The inputs of the LED series resistor: the supply voltage, the forward voltage and the current
 * (mA) of one LED, and how the LEDs are connected (single, in series, in parallel) with their
 * number. [creaCadute] gives the voltage across the LEDs and the current through the resistor.
 */
class ParametriLed {

    /** How the page reads the values; 1 is the one the LED page sets. */
    var modalita: Int = 0

    var tensioneAlimentazione: Double = 0.0

    /** The forward voltage of one LED. */
    var tensioneLed: Double = 0.0

    /** The current of one LED, in mA. */
    var assorbimento: Double = 0.0

    /** 0 a single LED, 1 LEDs in series, 2 LEDs in parallel. */
    var collegamento: Int = 0
        private set

    var numeroLed: Int = 1
        private set

    /**
     * The connection (the spinner position: single, series, parallel) and the number of LEDs,
     * which must be at least 1 for series and parallel; a single LED counts as one.
     */
    fun impostaCollegamento(posizione: Int, numero: Int) {
        collegamento = posizione
        if (posizione == 0) {
            numeroLed = 1
        } else {
            if (numero < 1) throw ParametroNonValidoException(numero.toDouble(), R.string.numero_led)
            numeroLed = numero
        }
    }

    fun creaCadute(): CaduteLed = CaduteLed(this)

    /** The voltage across the LEDs and the current (mA) through the resistor, once [aggiorna]d. */
    class CaduteLed(private val parametri: ParametriLed) {
        var tensioneAlimentazione = 0.0
        var tensioneLed = 0.0
        var corrente = 0.0

        /**
         * In series the LED voltages add up and the current is that of one LED; in parallel the
         * voltage is that of one LED and the currents add up. The LEDs' voltage must stay below
         * the supply.
         */
        fun aggiorna() {
            tensioneAlimentazione = parametri.tensioneAlimentazione
            when (parametri.collegamento) {
                1 -> {
                    tensioneLed = parametri.tensioneLed * parametri.numeroLed
                    corrente = parametri.assorbimento
                }
                2 -> {
                    tensioneLed = parametri.tensioneLed
                    corrente = parametri.assorbimento * parametri.numeroLed
                }
                else -> {
                    tensioneLed = parametri.tensioneLed
                    corrente = parametri.assorbimento
                }
            }
            if (tensioneLed >= tensioneAlimentazione) {
                throw ParametroNonValidoException(tensioneLed, R.string.tensione_led)
            }
        }
    }
}
