package app.electrical

import android.os.Parcel
import android.os.Parcelable
import it.lannono.androidutils.unit.BtuPerHour
import it.lannono.androidutils.unit.Horsepower
import it.lannono.androidutils.unit.MetricHorsepower
import it.lannono.androidutils.unit.UmisuraCarico
import it.lannono.androidutils.unit.UmisuraCorrente
import it.lannono.androidutils.unit.UmisuraKiloVoltAmpere
import it.lannono.androidutils.unit.UmisuraKilowatt
import it.lannono.androidutils.unit.UmisuraMegawatt
import it.lannono.androidutils.unit.UmisuraPotenzaApparente
import it.lannono.androidutils.unit.UmisuraPotenzaAttiva
import it.lannono.androidutils.unit.UmisuraPotenzaReattiva
import it.lannono.androidutils.unit.UmisuraVoltAmpere
import it.lannono.androidutils.unit.UmisuraWatt
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

/**
 * Classe che raggruppa i dati di un carico all'interno di un cavo
 */
class CableLoad : Parcelable {
    var label: String? = null
    var value = 0.0

    /**
     * Valore corrispondente al 100% del carico, usato per il calcolo della percentuale
     */
    var totalAmount = 100.0
    var multiplier = 1
    var measure = 0.0
    var unitIndex = 0
    var isCustomUnit = false
    var factor = 1.0
    val loadState = CurrentSettings()

    /**
     * Calcola la percentuale equivalente del carico, ricavandola dalla corrente calcolata.
     * Restituisce null se non è stato inserito alcun valore
     *
     * PRE: totalAmount > 0.0
     */
    val percentage: Double?
        get() {
            if (value == 0.0) return null
            // With a computed current of 8.0 and totalAmount 16.0, this gives 50.0. A totalAmount
            // of 0.0 yields Infinity or NaN, not an exception.
            return ElectricalSolver.computeCurrent(loadState) * 100 / totalAmount
        }

    val totalLoad: Double
        get() {
            if (value == 0.0) return 0.0

            // Se la corrente non è impostata si usa la percentuale calcolata
            var l = loadState.current
            // percentage is non-null here because value is not 0.0. The result is then a
            // percentage rather than a current.
            if (l == 0.0) l = percentage ?: 0.0

            return factor * multiplier * l
        }

    @Throws(ParametroNonValidoException::class)
    fun setLoad(l: Double, umisuraCarico: UmisuraCarico) {
        when (umisuraCarico) {
            is UmisuraPotenzaAttiva -> loadState.activePower = umisuraCarico.toActivePower(l)
            is UmisuraPotenzaReattiva -> loadState.reactivePower = umisuraCarico.toReactivePower(l)
            is UmisuraPotenzaApparente -> loadState.apparentPower = umisuraCarico.toApparentPower(l)
            is UmisuraCorrente -> loadState.current = l
            else -> throw ParametroNonValidoException("Umisura carico non valida: " + umisuraCarico.javaClass.simpleName)
        }
        measure = l
        val unit = if (umisuraCarico is MetricHorsepower)
            Horsepower.instance
        else
            umisuraCarico
        // This is the position in loadUnits, or -1 if absent. Reordering loadUnits changes what
        // parcelled indexes mean.
        unitIndex = loadUnits.indexOf(unit)
        // This tests the mapped unit, so horsepower of either kind gets index 2 with isCustomUnit
        // true and is restored as horsepower, not as the default unit.
        isCustomUnit = unit is Horsepower
    }

    override fun describeContents() = 0

    /**
     * The write order must match what CREATOR reads back. Of loadState only cosPhi and the system
     * ordinal are written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(label)
            writeDouble(totalAmount)
            writeDouble(value)
            writeInt(multiplier)
            writeDouble(measure)
            writeInt(unitIndex)
            writeInt(if (isCustomUnit) 1 else 0)
            writeDouble(loadState.cosPhi)
            writeInt(loadState.system.ordinal)
            writeDouble(factor)
        }
    }

    companion object {
        var sequence = 0
        val loadUnits = arrayOf<UmisuraCarico>(
            UmisuraWatt.getInstance(),
            UmisuraKilowatt.getInstance(),
            Horsepower.instance,
            UmisuraMegawatt.getInstance(),
            BtuPerHour.getInstance(),
            UmisuraVoltAmpere.getInstance(),
            UmisuraKiloVoltAmpere.getInstance()
        )

        @JvmField
        val CREATOR = CableParcelCreator(1)
    }

}
