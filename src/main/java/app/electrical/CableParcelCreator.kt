/*
 * Rebuilds app objects from a Parcel, with one creator instance for each target class, picked by
 * the type code. Each branch reads fields in a fixed order that must match the order they were
 * written in, because a Parcel has no field names and one read out of step shifts every later
 * value. The load branch also checks ranges and throws ParametroNonValidoException on bad input,
 * while the enum branches restore their value by name.
 */
package app.electrical

import android.os.Parcel
import android.os.Parcelable
import app.chatbot.ChatMessage
import guide.GuideItem
import guide.GuideContent
import it.lannono.androidutils.unit.Horsepower
import it.lannono.androidutils.unit.UmisuraCarico
import app.ui.views.SpinnerState
import it.Bratatix.calcolielettrici.R
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

/**
 * A single creator serves several classes, chosen by type: 0 ConductorMaterial, 1 CableLoad, 2
 * TipoCorrente, 3 ProtectionRating, 4 SpinnerState, 5 ChatMessage, 6 GuideContent, and any other
 * value GuideItem. newArray and createFromParcel must keep the same mapping.
 */
class CableParcelCreator(val type: Int) : Parcelable.Creator<Any> {

    /**
     * Returns a typed array of nulls for the class that the type code selects; through the else
     * branch, any unknown code is treated as GuideItem.
     */
    override fun newArray(size: Int): Array<out Any?> = when (type) {
        0 -> arrayOfNulls<ConductorMaterial>(size)
        1 -> arrayOfNulls<CableLoad>(size)
        2 -> arrayOfNulls<TipoCorrente>(size)
        3 -> arrayOfNulls<ProtectionRating>(size)
        4 -> arrayOfNulls<SpinnerState>(size)
        5 -> arrayOfNulls<ChatMessage>(size)
        6 -> arrayOfNulls<GuideContent>(size)
        else -> arrayOfNulls<GuideItem>(size)
    }

    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        // Enums travel as their name; a name no longer in the enum makes valueOf throw
        // IllegalArgumentException, and a null string fails at !!.
        0 -> parcel.readString()!!.let { ConductorMaterial.valueOf(it) }
        1 -> CableLoad().also { carico ->
            val datiCarico = carico.loadState
            carico.label = parcel.readString()

            val efficienza = parcel.readDouble()
            // Efficiency must lie in 40..100 inclusive: 39.9 throws, 40 and 100 pass.
            if (efficienza < 40.0 || efficienza > 100.0)
                throw ParametroNonValidoException(
                    efficienza,
                    R.string.efficienza
                )
            carico.totalAmount = efficienza

            // An invalid voltage is still kept on the load; only its data rejects it
            val tensione = parcel.readDouble()
            try {
                datiCarico.voltage = tensione
            } catch (ignored: ParametroNonValidoException) {
            }
            carico.value = tensione

            val quantita = parcel.readInt()
            // Quantity must be at least 1.
            if (quantita <= 0)
                throw ParametroNonValidoException(quantita, R.string.quantita)
            carico.multiplier = quantita

            val loadAmount = parcel.readDouble()
            val loadUnitIndex = parcel.readInt()
            // Booleans are written as ints; any non-zero value reads as true.
            val isCustomUnit = parcel.readInt() != 0

            carico.unitIndex = loadUnitIndex
            carico.isCustomUnit = isCustomUnit

            var loadUnit: UmisuraCarico = CableLoad.loadUnits[carico.unitIndex]
            // A Horsepower unit is replaced by UmisuraCarico.predefinita() unless the custom flag
            // is set; unitIndex itself keeps the value that was read.
            if (loadUnit is Horsepower && !isCustomUnit) {
                loadUnit = UmisuraCarico.predefinita()
            }
            carico.setLoad(loadAmount, loadUnit)

            datiCarico.cosPhi = parcel.readDouble()
            val readIndex = parcel.readInt()
            val tiposCurrente = TipoCorrente.entries.toTypedArray()
            // The system travels as an ordinal, so reordering the TipoCorrente entries changes
            // what older parcels decode to; an index outside the entries throws.
            val sistema = tiposCurrente[readIndex]
            datiCarico.system = sistema

            val fattoreUtilizzazione = parcel.readDouble()
            // The factor must be in (0, 1]: 0 throws, 1 passes.
            if (fattoreUtilizzazione <= 0 || fattoreUtilizzazione > 1)
                throw ParametroNonValidoException(
                    fattoreUtilizzazione,
                    R.string.fattore_utilizzazione
                )
            carico.factor = fattoreUtilizzazione
        }
        2 -> parcel.readString()!!.let { TipoCorrente.valueOf(it) }
        3 -> parcel.readString()!!.let { ProtectionRating.valueOf(it) }

        4 -> {
            val state = parcel.readParcelable<Parcelable>(
                SpinnerState::class.java.classLoader,
            )
            val selectedItemPosition = parcel.readInt()
            SpinnerState(state, selectedItemPosition)
        }

        5 -> {
            val messaggio = parcel.readString()
            val utente = parcel.readInt() != 0
            val isRegenerating = parcel.readInt() != 0
            ChatMessage(messaggio, utente, isRegenerating)
        }

        6 -> GuideContent().also { section ->
            val titleLength = parcel.readInt()
            // Arrays are prefixed by their length; at 0 or below nothing more is read and titles
            // keeps its default, so the writer must then not write an array.
            if (titleLength > 0) {
                section.titles = Array(titleLength) { "" }.also {
                    parcel.readStringArray(it)
                }
            }

            val idsLength = parcel.readInt()
            if (idsLength > 0) {
                section.ids = IntArray(idsLength).also {
                    parcel.readIntArray(it)
                }
            }
        }

        else -> GuideItem().also { item ->
            item.title = parcel.readValue(String::class.java.classLoader) as String?
            val textLength = parcel.readInt()
            if (textLength > 0) {
                item.texts = Array(textLength) { "" }.also {
                    parcel.readStringArray(it)
                }
            }

            // readValue carries its own type tag, so a resId written as null comes back as null.
            item.resId = parcel.readValue(Int::class.java.classLoader) as Int?

            val idsLength = parcel.readInt()
            if (idsLength > 0) {
                item.ids = IntArray(idsLength).also {
                    parcel.readIntArray(it)
                }
            }
        }
    }

}
