package lib.common.elettrici.calcoli

import android.os.Parcel
import android.os.Parcelable
import app.electrical.TipoCorrente
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R

/**
 * One load of the operating current page: its name, how many, the power of each (in watts, with the
 * unit position it was entered in), cos phi and efficiency. The page sets the line's voltage and
 * type into [parametri], and the calculation its share ([fattore], [valoreBase]).
 */
class DatiCarico(
    var nome: String,
    var quantita: Int,
    /** The power of one load, in the unit of [umisuraPotenza]. */
    var potenza: Double,
    /** The position of the unit in the page's unit spinner (0 W, 1 kW, 2 HP). */
    var umisuraPotenza: Int,
    var fattorePotenza: FattorePotenza,
    /** The efficiency, 0 to 1 (1 for a load that is not a motor). */
    var rendimento: Double,
    /** The active power of one load, in W. */
    var potenzaWatt: Double
) : Parcelable {

    /** cos phi of the load. */
    class FattorePotenza(@JvmField val valore: Double)

    /** The line the load is on: voltage and type of current, with the load's own data. */
    inner class Parametri {
        var tensione = 0.0
            private set
        var tipo: TipoCorrente = TipoCorrente.MONOFASE
            private set

        fun impostaTensione(tensione: Double) {
            if (tensione <= 0) throw ParametroNonValidoException(tensione, R.string.tensione)
            this.tensione = tensione
        }

        fun impostaTipo(tipo: TipoCorrente) {
            this.tipo = tipo
        }

        val carico: DatiCarico get() = this@DatiCarico
    }

    val parametri = Parametri()

    /** The line voltage set by the page (0 until set). */
    var tensione = 0.0

    /** The factor the page applies to the load's current (the diversity factor). */
    var fattore = 1.0

    /** The current the row's percentage is taken of (the operating current of the line). */
    var valoreBase = 1.0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(nome)
        dest.writeInt(quantita)
        dest.writeDouble(potenza)
        dest.writeInt(umisuraPotenza)
        dest.writeDouble(fattorePotenza.valore)
        dest.writeDouble(rendimento)
        dest.writeDouble(potenzaWatt)
    }

    companion object {
        /** The number given to the last new load ("Load #n"); the page sets it back to 0 when it closes. */
        @JvmStatic
        var contatore = 0

        @JvmStatic
        var contatoreCarichi: Int
            get() = contatore
            set(value) {
                contatore = value
            }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DatiCarico> {
            override fun createFromParcel(source: Parcel): DatiCarico = DatiCarico(
                source.readString() ?: "", source.readInt(), source.readDouble(), source.readInt(),
                FattorePotenza(source.readDouble()), source.readDouble(), source.readDouble()
            )

            override fun newArray(size: Int): Array<DatiCarico?> = arrayOfNulls(size)
        }
    }
}
