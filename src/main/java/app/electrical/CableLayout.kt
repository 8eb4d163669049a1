/*
 * Describes the ways a cable can be laid. Each entry ties a display name, string and drawable
 * resources, a LayingMethod and a PoleType together. The companion's fixed layouts list is the
 * catalogue. Installation pages read an entry through SystemDescriptor, where sectionIndex gives
 * back the drawable id and systemIcon the pole type. getDescription builds the text shown for an
 * entry from one or two string resources and needs a Context to resolve them. Instances are
 * Serializable, so every field must stay serializable; resource ids are plain Ints and qualify.
 */
package app.electrical

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.electrical.strings.EncodedStrings
import app.pdf.util.Util
import it.Bratatix.calcolielettrici.R
import java.io.Serializable

/**
 * name is not unique: several entries share it and differ in the extra description, layingMethod
 * and sometimes the icon, so code that tells entries apart must not rely on name alone; within one
 * name, layingMethod differs between entries. This is a plain class without equals, so two entries
 * compare equal only when they are the same instance.
 */
internal class CableLayout(
    override val name: String,
    @StringRes val descriptionRes: Int,
    @StringRes val extraDescriptionRes: Int?,
    @DrawableRes val iconRes: Int,
    val layingMethod: LayingMethod,
    val conductorType: PoleType,
) : SystemDescriptor, Serializable {

    /** The name shown in the posa field of the bare conductors page. */
    val fullName: String
        get() = name

    /** The drawable id, which the installation lists show as the picture of the entry. */
    override val sectionIndex: Int
        get() = iconRes

    /**
     * Returns conductorType, which in layouts is TRIPOLARE for every entry without an extra
     * description and UNIPOLARE for every entry with one.
     */
    override val systemIcon: PoleType
        get() = conductorType

    /**
     * Resolves descriptionRes alone when there is no extra text; otherwise the description, a
     * blank line and the extra text in brackets are joined, so description "A" with extra "B"
     * gives "A\n\n(B)".
     */
    override fun getDescription(context: Context): String {
        // 0 is handled like null because no Android resource has id 0, and getString on it would
        // throw.
        return if (extraDescriptionRes == null || extraDescriptionRes == 0) {
            context.getString(descriptionRes)
        } else {
            val descrizione = context.getString(descriptionRes)
            val extraDescription = context.getString(extraDescriptionRes)
            // Util.concatFour gets the four pieces in display order; the blank line and brackets
            // are literal text rather than resources, so they are not translated.
            Util.concatFour(descrizione, "\n\n(", extraDescription, ")")
        }
    }

    companion object {
        /**
         * The catalogue of 23 layouts, built once when the companion loads, so the same instances
         * are handed out for the whole process. Icons repeat across entries (both "11" entries
         * with an extra description use posa_cei_11_uni), so sectionIndex cannot identify an
         * entry. One entry takes its name from EncodedStrings instead of a literal.
         */
        val layouts = listOf(
            CableLayout(
                "11",
                R.string.posa_cei_11_uni,
                R.string.posa_affiancati,
                R.drawable.posa_cei_11_uni,
                LayingMethod.UNI_FISSATI_SU_PARETE_A_CONTATTO,
                PoleType.UNIPOLARE
            ),

            CableLayout(
                "11",
                R.string.posa_cei_11_uni,
                R.string.posa_trifoglio,
                R.drawable.posa_cei_11_uni,
                LayingMethod.UNI_FISSATI_SU_PARETE_A_TRIFOGLIO,
                PoleType.UNIPOLARE
            ),

            CableLayout(
                "11",
                R.string.posa_cei_11_multi,
                null,
                R.drawable.posa_cei_11_multi,
                LayingMethod.MULTI_FISSATO_SU_PARETE,
                PoleType.TRIPOLARE
            ),

            CableLayout(
                "11A",
                R.string.posa_cei_11a_uni,
                R.string.posa_trifoglio,
                R.drawable.posa_cei_11a_uni,
                LayingMethod.UNI_FISSATI_SU_PARETE_A_TRIFOGLIO,
                PoleType.UNIPOLARE
            ),

            CableLayout(
                "11A",
                R.string.posa_cei_11a_multi,
                null,
                R.drawable.posa_cei_11a_multi,
                LayingMethod.MULTI_FISSATO_SU_PARETE,
                PoleType.TRIPOLARE
            ),

            CableLayout(
                "13",
                R.string.posa_cei_13_uni,
                R.string.posa_trifoglio,
                R.drawable.posa_cei_13_uni,
                LayingMethod.UNI_ARIA_TRIFOGLIO,
                PoleType.UNIPOLARE
            ),

            CableLayout(
                "13",
                R.string.posa_cei_13_uni,
                R.string.posa_affiancati,
                R.drawable.posa_cei_13_uni,
                LayingMethod.UNI_PIANO_A_CONTATTO,
                PoleType.UNIPOLARE
            ),

            CableLayout(
                "13",
                R.string.posa_cei_13_multi,
                null,
                R.drawable.posa_cei_13_multi,
                LayingMethod.MULTI_DISTANZATO_DA_PARETE,
                PoleType.TRIPOLARE
            ),

            CableLayout(
                "14",
                R.string.posa_cei_14_uni,
                R.string.posa_trifoglio,
                R.drawable.posa_cei_14_uni_a_contatto,
                LayingMethod.UNI_ARIA_TRIFOGLIO,
                PoleType.UNIPOLARE
            ),

            CableLayout(
                "14",
                R.string.posa_cei_14_uni,
                R.string.posa_affiancati,
                R.drawable.posa_cei_14_uni_a_contatto,
                LayingMethod.UNI_PIANO_A_CONTATTO,
                PoleType.UNIPOLARE
            ),

            CableLayout(
                "14",
                R.string.posa_cei_14_uni,
                R.string.posa_distanziati_orizzontalmente,
                R.drawable.posa_cei_14_uni_dist_h,
                LayingMethod.UNI_DISTANZIATI_ORIZZONTALMENTE,
                PoleType.UNIPOLARE
            ),

            CableLayout(
                "14",
                R.string.posa_cei_14_uni,
                R.string.posa_distanziati_verticalmente,
                R.drawable.posa_cei_14_uni_dist_v,
                LayingMethod.UNI_DISTANZIATI_VERTICALMENTE_O_ORIZZONTALMENTE_SU_PARETE,
                PoleType.UNIPOLARE
            ),

            CableLayout(
                "14",
                R.string.posa_cei_14_multi,
                null,
                R.drawable.posa_cei_14_multi,
                LayingMethod.MULTI_DISTANZATO_DA_PARETE,
                PoleType.TRIPOLARE
            ),

            CableLayout(
                "15",
                R.string.posa_cei_15_uni,
                R.string.posa_trifoglio,
                R.drawable.posa_cei_15_uni_a_contatto,
                LayingMethod.UNI_ARIA_TRIFOGLIO,
                PoleType.UNIPOLARE
            ),

            CableLayout(
                "15",
                R.string.posa_cei_15_uni,
                R.string.posa_affiancati,
                R.drawable.posa_cei_15_uni_a_contatto,
                LayingMethod.UNI_PIANO_A_CONTATTO,
                PoleType.UNIPOLARE
            ),

            CableLayout(
                EncodedStrings.encodedLayoutName,
                R.string.posa_cei_15_uni,
                R.string.posa_distanziati_orizzontalmente,
                R.drawable.posa_cei_15_uni_dist_h,
                LayingMethod.UNI_DISTANZIATI_ORIZZONTALMENTE,
                PoleType.UNIPOLARE
            ),

            CableLayout(
                "15",
                R.string.posa_cei_15_uni,
                R.string.posa_distanziati_verticalmente,
                R.drawable.posa_cei_15_uni_dist_v,
                LayingMethod.UNI_DISTANZIATI_VERTICALMENTE_O_ORIZZONTALMENTE_SU_PARETE,
                PoleType.UNIPOLARE
            ),

            CableLayout(
                "15",
                R.string.posa_cei_15_multi,
                null,
                R.drawable.posa_33_2,
                LayingMethod.MULTI_DISTANZATO_DA_PARETE,
                PoleType.TRIPOLARE
            ),

            CableLayout(
                "16",
                R.string.posa_cei_16_uni,
                R.string.posa_trifoglio,
                R.drawable.posa_cei_16_a_contatto,
                LayingMethod.UNI_ARIA_TRIFOGLIO,
                PoleType.UNIPOLARE
            ),

            CableLayout(
                "16",
                R.string.posa_cei_16_uni,
                R.string.posa_affiancati,
                R.drawable.posa_cei_16_a_contatto,
                LayingMethod.UNI_PIANO_A_CONTATTO,
                PoleType.UNIPOLARE
            ),

            CableLayout(
                "16",
                R.string.posa_cei_16_uni,
                R.string.posa_distanziati_orizzontalmente,
                R.drawable.posa_cei_16_dist_h,
                LayingMethod.UNI_DISTANZIATI_ORIZZONTALMENTE,
                PoleType.UNIPOLARE
            ),

            CableLayout(
                "16",
                R.string.posa_cei_16_uni,
                R.string.posa_distanziati_verticalmente,
                R.drawable.posa_cei_16_dist_v,
                LayingMethod.UNI_DISTANZIATI_VERTICALMENTE_O_ORIZZONTALMENTE_SU_PARETE,
                PoleType.UNIPOLARE
            ),

            CableLayout(
                "16",
                R.string.posa_cei_16_multi,
                null,
                R.drawable.posa_cei_16_a_contatto,
                LayingMethod.MULTI_DISTANZATO_DA_PARETE,
                PoleType.TRIPOLARE
            ),
        )
    }
}
