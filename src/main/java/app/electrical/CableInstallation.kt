/*
 * Holds a fixed catalogue of cable installation layouts and exposes each one through the
 * SystemDescriptor contract. Every entry bundles a short label, string and drawable resource ids,
 * an installation method, a pole type and a single-core flag taken from one bit of a packed
 * integer. Only resource ids are stored, and text is resolved through a Context each time
 * getDescription is called, so an instance never keeps a Context and can be passed around as
 * Serializable. The companion's installations list is the whole set. It is built once, holds no
 * mutable state, and callers choose entries from it rather than constructing their own.
 */
package app.electrical

import android.content.Context
import androidx.work.impl.utils.sT.lwtEdzuKikcbnr
import com.google.android.gms.internal.measurement.sC.qsaEF
import it.Bratatix.calcolielettrici.R
import java.io.Serializable

/**
 * One selectable layout. The systemType argument is not kept: its only use is deriving
 * isSingleCore, so any other bits are discarded. Traced over this catalogue, 192 (0xC0) and 128
 * (0x80) both have bit 0x80 set and give false, while 64 (0x40) leaves it clear and gives true.
 * Only the buried-cable entries in the 61–63 group pass 64. nameRes must always resolve to a
 * string, because getDescription looks it up without any check. altNameRes is optional secondary
 * text.
 */
class CableInstallation constructor(
    override val name: String,
    val nameRes: Int,
    val altNameRes: Int?,
    val iconRes: Int,
    val method: InstallationMethod3,
    val poleType: PoleType,
    systemType: Int) : SystemDescriptor, Serializable {

    // False whenever bit 0x80 of systemType is set
    val isSingleCore = (systemType and 0x80) == 0

    /**
     * Builds the text from the two string resources at call time, so the result follows the
     * Context's current locale. With no secondary id the result is just the main string. Otherwise
     * the result is the main string, a blank line, and then the secondary string in parentheses.
     * For example, the first "13" entry yields the posa_cei_13_uni text, an empty line, and then
     * the posa_affiancati text wrapped in "(" and ")".
     */
    override fun getDescription(context: Context): String {
        // Both ids are copied to locals before they are tested. This lets the null check below
        // smart-cast the nullable secondary id to Int, so it can be passed straight to getString.
        val nameStringRes = nameRes
        val altNameStringRes = altNameRes

        // Zero is handled the same as null. Android never assigns 0 as a resource id, and
        // getString(0) would throw a Resources.NotFoundException instead of returning empty text.
        // Treating it as "absent" avoids that.
        return if (altNameStringRes == null || altNameStringRes == 0) {
            // This single-string branch is taken by most entries in the catalogue. Every entry
            // built with null as the secondary id takes it, for example "1", "3A" and "62".
            context.getString(nameStringRes)
        } else {
            "${context.getString(nameStringRes)}\n\n(${context.getString(altNameStringRes)})"
        }
    }

    /**
     * The section index returns the drawable id passed as iconRes, unchanged. Two entries that
     * share a drawable therefore report the same value here: both "73" entries use posa_15, and
     * the first and last "16" entries use posa_cei_16_a_contatto.
     */
    override val sectionIndex: Int
        get() = iconRes

    /**
     * Reports the stored poleType as the descriptor's icon value. No mapping is applied, so
     * callers receive the same PoleType instance given to the constructor.
     */
    override val systemIcon: PoleType
        get() = poleType

    /**
     * Holds the shared catalogue. It is created eagerly when the class is initialized and is then
     * reused for the life of the process.
     */
    companion object {
        /**
         * The list is read-only and keeps the written order. Entries are grouped by blank lines
         * into label ranges 1–18, 21–25, 31–34A, 41–43, 51–53, 61–63 and 71–74. Labels are not
         * unique: "13", "14", "15" and "16" each have four entries, and several labels have a
         * unipolar and a multipolar variant. Matching on name alone can therefore return several
         * rows, and you need method, poleType or altNameRes to tell them apart. method and
         * poleType are set separately for each entry. The "22A", "24A" and "34A" unipolar entries
         * use MULTI_TUBO_IN_ARIA, and the "41" tripolar entry uses UNI_TUBO_IN_ARIA, so read both
         * fields rather than inferring one from the other. Two labels come from imported constants
         * rather than literals.
         */
        val installations = listOf(
            CableInstallation("1", R.string.posa_cei_1, null,
                R.drawable.posa_cei_1, InstallationMethod3.UNI_TUBO_INCASSATO, PoleType.UNIPOLARE, 192),
            CableInstallation("2", R.string.posa_cei_2, null,
                R.drawable.posa_cei_2, InstallationMethod3.MULTI_TUBO_INCASSATO, PoleType.TRIPOLARE, 192),
            CableInstallation("3", R.string.posa_cei_3, null,
                R.drawable.posa_04, InstallationMethod3.UNI_TUBO_IN_ARIA, PoleType.UNIPOLARE, 192),
            CableInstallation("3A", R.string.posa_cei_3a, null,
                R.drawable.posa_05, InstallationMethod3.MULTI_TUBO_IN_ARIA, PoleType.TRIPOLARE, 192),
            CableInstallation("4", R.string.posa_cei_4, null,
                R.drawable.posa_06_07, InstallationMethod3.UNI_TUBO_IN_ARIA, PoleType.UNIPOLARE, 192),
            CableInstallation("4A", R.string.posa_cei_4a, null,
                R.drawable.posa_08_09, InstallationMethod3.MULTI_TUBO_IN_ARIA, PoleType.TRIPOLARE, 192),
            CableInstallation("5", R.string.posa_cei_5, null,
                R.drawable.posa_59, InstallationMethod3.UNI_TUBO_IN_ARIA, PoleType.UNIPOLARE, 192),
            CableInstallation("5A", R.string.posa_cei_5a, null,
                R.drawable.posa_60, InstallationMethod3.MULTI_TUBO_IN_ARIA, PoleType.TRIPOLARE, 192),
            CableInstallation(lwtEdzuKikcbnr.oilNeXySTpgZdp, R.string.posa_cei_11_uni, null,
                R.drawable.posa_cei_11_uni, InstallationMethod3.UNI_CAVI_IN_ARIA_A_TRIFOGLIO, PoleType.UNIPOLARE, 128),
            CableInstallation("11", R.string.posa_cei_11_multi, null,
                R.drawable.posa_cei_11_multi, InstallationMethod3.MULTI_CAVI_IN_ARIA_FISSATI_A_PARETE, PoleType.TRIPOLARE, 192),
            CableInstallation("11A", R.string.posa_cei_11a_uni, null,
                R.drawable.posa_cei_11a_uni, InstallationMethod3.UNI_CAVI_IN_ARIA_A_TRIFOGLIO, PoleType.UNIPOLARE, 128),
            CableInstallation("11A", R.string.posa_cei_11a_multi, null,
                R.drawable.posa_cei_11a_multi, InstallationMethod3.MULTI_CAVI_IN_ARIA_FISSATI_A_PARETE, PoleType.TRIPOLARE, 192),
            CableInstallation("11B", R.string.posa_cei_11b_uni, null,
                R.drawable.posa_cei_11b_uni, InstallationMethod3.UNI_CAVI_IN_ARIA_A_TRIFOGLIO, PoleType.UNIPOLARE, 128),
            CableInstallation("11B", R.string.posa_cei_11b_multi, null,
                R.drawable.posa_cei_11b_multi, InstallationMethod3.MULTI_CAVI_IN_ARIA_DISTANZIATO_DA_PARETE, PoleType.TRIPOLARE, 192),
            CableInstallation("12", R.string.posa_cei_12_uni, null,
                R.drawable.posa_cei_12_uni, InstallationMethod3.UNI_CAVI_IN_ARIA_A_TRIFOGLIO, PoleType.UNIPOLARE, 128),
            CableInstallation("12", R.string.posa_cei_12_multi, null,
                R.drawable.posa_cei_12_multi, InstallationMethod3.MULTI_CAVI_IN_ARIA_FISSATI_A_PARETE, PoleType.TRIPOLARE, 192),
            CableInstallation("13", R.string.posa_cei_13_uni, R.string.posa_affiancati,
                R.drawable.posa_cei_13_uni, InstallationMethod3.UNI_CAVI_IN_ARIA_A_CONTATTO, PoleType.UNIPOLARE, 128),
            CableInstallation("13", R.string.posa_cei_13_uni, R.string.posa_distanziati_orizzontalmente,
                R.drawable.posa_cei_13_uni_dist_h, InstallationMethod3.UNI_CAVI_IN_ARIA_DISTANZIATI_ORIZZONTALMENTE, PoleType.UNIPOLARE, 128),
            CableInstallation("13", R.string.posa_cei_13_uni, R.string.posa_distanziati_verticalmente,
                R.drawable.posa_cei_13_uni_dist_v, InstallationMethod3.UNI_CAVI_IN_ARIA_DISTANZIATI_VERTICALMENTE, PoleType.UNIPOLARE, 128),
            CableInstallation("13", R.string.posa_cei_13_multi, null,
                R.drawable.posa_cei_13_multi, InstallationMethod3.MULTI_CAVI_IN_ARIA_DISTANZIATO_DA_PARETE, PoleType.TRIPOLARE, 192),
            CableInstallation("14", R.string.posa_cei_14_uni, R.string.posa_affiancati,
                R.drawable.posa_cei_14_uni_a_contatto, InstallationMethod3.UNI_CAVI_IN_ARIA_A_CONTATTO, PoleType.UNIPOLARE, 128),
            CableInstallation("14", R.string.posa_cei_14_uni, R.string.posa_distanziati_orizzontalmente,
                R.drawable.posa_cei_14_uni_dist_h, InstallationMethod3.UNI_CAVI_IN_ARIA_DISTANZIATI_ORIZZONTALMENTE, PoleType.UNIPOLARE, 128),
            CableInstallation("14", R.string.posa_cei_14_uni, R.string.posa_distanziati_verticalmente,
                R.drawable.posa_cei_14_uni_dist_v, InstallationMethod3.UNI_CAVI_IN_ARIA_DISTANZIATI_VERTICALMENTE, PoleType.UNIPOLARE, 128),
            CableInstallation("14", R.string.posa_cei_14_multi, null,
                R.drawable.posa_cei_14_multi, InstallationMethod3.MULTI_CAVI_IN_ARIA_DISTANZIATO_DA_PARETE, PoleType.TRIPOLARE, 192),
            CableInstallation("15", R.string.posa_cei_15_uni, R.string.posa_affiancati,
                R.drawable.posa_cei_15_uni_a_contatto, InstallationMethod3.UNI_CAVI_IN_ARIA_A_CONTATTO, PoleType.UNIPOLARE, 128),
            CableInstallation("15", R.string.posa_cei_15_uni, R.string.posa_distanziati_orizzontalmente,
                R.drawable.posa_cei_15_uni_dist_h, InstallationMethod3.UNI_CAVI_IN_ARIA_DISTANZIATI_ORIZZONTALMENTE, PoleType.UNIPOLARE, 128),
            CableInstallation("15", R.string.posa_cei_15_uni, R.string.posa_distanziati_verticalmente,
                R.drawable.posa_cei_15_uni_dist_v, InstallationMethod3.UNI_CAVI_IN_ARIA_DISTANZIATI_VERTICALMENTE, PoleType.UNIPOLARE, 128),
            CableInstallation("15", R.string.posa_cei_15_multi, null,
                R.drawable.posa_33_2, InstallationMethod3.MULTI_CAVI_IN_ARIA_DISTANZIATO_DA_PARETE, PoleType.TRIPOLARE, 192),
            CableInstallation("16", R.string.posa_cei_16_uni, R.string.posa_affiancati,
                R.drawable.posa_cei_16_a_contatto, InstallationMethod3.UNI_CAVI_IN_ARIA_A_CONTATTO, PoleType.UNIPOLARE, 128),
            CableInstallation("16", R.string.posa_cei_16_uni, R.string.posa_distanziati_orizzontalmente,
                R.drawable.posa_cei_16_dist_h, InstallationMethod3.UNI_CAVI_IN_ARIA_DISTANZIATI_ORIZZONTALMENTE, PoleType.UNIPOLARE, 128),
            CableInstallation("16", R.string.posa_cei_16_uni, R.string.posa_distanziati_verticalmente,
                R.drawable.posa_cei_16_dist_v, InstallationMethod3.UNI_CAVI_IN_ARIA_DISTANZIATI_VERTICALMENTE, PoleType.UNIPOLARE, 128),
            CableInstallation("16", R.string.posa_cei_16_multi, null,
                R.drawable.posa_cei_16_a_contatto, InstallationMethod3.MULTI_CAVI_IN_ARIA_DISTANZIATO_DA_PARETE, PoleType.TRIPOLARE, 192),
            CableInstallation("17", R.string.posa_cei_17_uni, null,
                R.drawable.posa_35_1, InstallationMethod3.UNI_CAVI_IN_ARIA_A_CONTATTO, PoleType.UNIPOLARE, 128),
            CableInstallation("17", R.string.posa_cei_17_multi, null,
                R.drawable.posa_35_2, InstallationMethod3.MULTI_CAVI_IN_ARIA_DISTANZIATO_DA_PARETE, PoleType.TRIPOLARE, 192),
            CableInstallation("18", R.string.posa_cei_18, null,
                R.drawable.posa_36, InstallationMethod3.UNI_CAVI_IN_ARIA_NON_PORTATA_DI_MANO, PoleType.UNIPOLARE, 192),

            CableInstallation("21", R.string.posa_cei_21_uni, null,
                R.drawable.posa_cei_21_uni, InstallationMethod3.UNI_CAVI_IN_ARIA_A_TRIFOGLIO, PoleType.UNIPOLARE, 128),
            CableInstallation("21", R.string.posa_cei_21_multi, null,
                R.drawable.posa_cei_21_multi, InstallationMethod3.MULTI_TUBO_IN_ARIA, PoleType.TRIPOLARE, 192),
            CableInstallation("22", R.string.posa_cei_22, null,
                R.drawable.posa_cei_22, InstallationMethod3.UNI_TUBO_IN_ARIA, PoleType.UNIPOLARE, 192),
            CableInstallation("22A", R.string.posa_cei_22a_uni, null,
                R.drawable.posa_cei_22a_uni, InstallationMethod3.MULTI_TUBO_IN_ARIA, PoleType.UNIPOLARE, 192),
            CableInstallation("22A", R.string.posa_cei_22a_multi, null,
                R.drawable.posa_cei_22a_multi, InstallationMethod3.MULTI_TUBO_IN_ARIA, PoleType.TRIPOLARE, 192),
            CableInstallation("23", R.string.posa_cei_23, null,
                R.drawable.posa_cei_23, InstallationMethod3.UNI_TUBO_IN_ARIA, PoleType.UNIPOLARE, 192),
            CableInstallation("24", R.string.posa_cei_24, null,
                R.drawable.posa_cei_24, InstallationMethod3.UNI_TUBO_IN_ARIA, PoleType.UNIPOLARE, 192),
            CableInstallation("24A", R.string.posa_cei_24a_uni, null,
                R.drawable.posa_cei_24a_uni, InstallationMethod3.MULTI_TUBO_IN_ARIA, PoleType.UNIPOLARE, 192),
            CableInstallation("24A", R.string.posa_cei_24a_multi, null,
                R.drawable.posa_cei_24a, InstallationMethod3.MULTI_TUBO_IN_ARIA, PoleType.TRIPOLARE, 192),
            CableInstallation("25", R.string.posa_cei_25_uni, null,
                R.drawable.posa_cei_25_uni, InstallationMethod3.UNI_CAVI_IN_ARIA_A_TRIFOGLIO, PoleType.UNIPOLARE, 128),
            CableInstallation("25", R.string.posa_cei_25_multi, null,
                R.drawable.posa_cei_25_multi, InstallationMethod3.MULTI_TUBO_IN_ARIA, PoleType.TRIPOLARE, 192),

            CableInstallation("31", R.string.posa_cei_31_uni, null,
                R.drawable.posa_cei_31_uni, InstallationMethod3.UNI_TUBO_IN_ARIA, PoleType.UNIPOLARE, 192),
            CableInstallation("31", R.string.posa_cei_31_multi, null,
                R.drawable.posa_cei_31_multi, InstallationMethod3.MULTI_TUBO_IN_ARIA, PoleType.TRIPOLARE, 192),
            CableInstallation("32", R.string.posa_cei_32_uni, null,
                R.drawable.posa_cei_32_uni, InstallationMethod3.UNI_TUBO_IN_ARIA, PoleType.UNIPOLARE, 192),
            CableInstallation("32", R.string.posa_cei_32_multi, null,
                R.drawable.posa_cei_32_multi, InstallationMethod3.MULTI_TUBO_IN_ARIA, PoleType.TRIPOLARE, 192),
            CableInstallation("33", R.string.posa_cei_33, null,
                R.drawable.posa_50, InstallationMethod3.UNI_TUBO_IN_ARIA, PoleType.UNIPOLARE, 192),
            CableInstallation("33A", R.string.posa_cei_33a, null,
                R.drawable.posa_51, InstallationMethod3.MULTI_TUBO_IN_ARIA, PoleType.TRIPOLARE, 192),
            CableInstallation("34", R.string.posa_cei_34, null,
                R.drawable.posa_cei_34_uni_senza_guaina, InstallationMethod3.UNI_TUBO_IN_ARIA, PoleType.UNIPOLARE, 192),
            CableInstallation("34A", R.string.posa_cei_34a_uni, null,
                R.drawable.posa_cei_34_uni_con_guaina, InstallationMethod3.MULTI_TUBO_IN_ARIA, PoleType.UNIPOLARE, 192),
            CableInstallation("34A", R.string.posa_cei_34a_multi, null,
                R.drawable.posa_cei_34a_multi, InstallationMethod3.MULTI_TUBO_IN_ARIA, PoleType.TRIPOLARE, 192),

            CableInstallation("41", R.string.posa_cei_41_uni, null,
                R.drawable.posa_cei_41_uni, InstallationMethod3.UNI_TUBO_IN_ARIA, PoleType.UNIPOLARE, 192),
            CableInstallation("41", R.string.posa_cei_41_multi, null,
                R.drawable.posa_cei_41_multi, InstallationMethod3.UNI_TUBO_IN_ARIA, PoleType.TRIPOLARE, 192),
            CableInstallation("42", R.string.posa_cei_42, null,
                R.drawable.posa_cei_42, InstallationMethod3.UNI_TUBO_IN_ARIA, PoleType.UNIPOLARE, 192),
            CableInstallation("43", R.string.posa_cei_43_uni, null,
                R.drawable.posa_cei_43_uni, InstallationMethod3.UNI_CAVI_IN_ARIA_A_TRIFOGLIO, PoleType.UNIPOLARE, 128),
            CableInstallation("43", R.string.posa_cei_43_multi, null,
                R.drawable.posa_cei_43_multi, InstallationMethod3.MULTI_TUBO_IN_ARIA, PoleType.TRIPOLARE, 192),

            CableInstallation("51", R.string.posa_cei_51_uni, null,
                R.drawable.posa_cei_51_uni, InstallationMethod3.UNI_TUBO_INCASSATO, PoleType.UNIPOLARE, 192),
            CableInstallation("51", R.string.posa_cei_51_multi, null,
                R.drawable.posa_cei_51_multi, InstallationMethod3.MULTI_TUBO_INCASSATO, PoleType.TRIPOLARE, 192),
            CableInstallation("52", R.string.posa_cei_52_uni, null,
                R.drawable.posa_cei_52_uni, InstallationMethod3.UNI_CAVI_IN_ARIA_A_TRIFOGLIO, PoleType.UNIPOLARE, 128),
            CableInstallation("52", R.string.posa_cei_52_multi, null,
                R.drawable.posa_cei_52_multi, InstallationMethod3.MULTI_CAVI_IN_ARIA_FISSATI_A_PARETE, PoleType.TRIPOLARE, 192),
            CableInstallation("53", R.string.posa_cei_53_uni, null,
                R.drawable.posa_cei_53_uni, InstallationMethod3.UNI_CAVI_IN_ARIA_A_TRIFOGLIO, PoleType.UNIPOLARE, 128),
            CableInstallation("53", R.string.posa_cei_53_multi, null,
                R.drawable.posa_cei_53_multi, InstallationMethod3.MULTI_CAVI_IN_ARIA_FISSATI_A_PARETE, PoleType.TRIPOLARE, 192),

            CableInstallation("61", R.string.posa_cei_61_uni, R.string.posa_un_cavo_per_tubo,
                R.drawable.posa_cei_61_unico_tubo, InstallationMethod3.UNI_TUBO_INTERRATO_UN_CAVO_PER_TUBO, PoleType.UNIPOLARE, 64),
            CableInstallation("61", R.string.posa_cei_61_uni, R.string.posa_piu_cavi_per_tubo,
                R.drawable.posa_cei_61_uni, InstallationMethod3.UNI_TUBO_INTERRATO, PoleType.UNIPOLARE, 64),
            CableInstallation("61", R.string.posa_cei_61_multi, null,
                R.drawable.posa_cei_61_multi, InstallationMethod3.MULTI_TUBO_INTERRATO, PoleType.TRIPOLARE, 64),
            CableInstallation("62", R.string.posa_cei_62_uni, null,
                R.drawable.posa_cei_62_uni, InstallationMethod3.UNI_DIRETTAMENTE_INTERRATO, PoleType.UNIPOLARE, 64),
            CableInstallation("62", R.string.posa_cei_62_multi, null,
                R.drawable.posa_cei_62_multi, InstallationMethod3.MULTI_DIRETTAMENTE_INTERRATO, PoleType.TRIPOLARE, 64),
            CableInstallation(qsaEF.iWquQDGigfCgJ, R.string.posa_cei_63_uni, null,
                R.drawable.posa_cei_63_uni, InstallationMethod3.UNI_DIRETTAMENTE_INTERRATO, PoleType.UNIPOLARE, 64),
            CableInstallation("63", R.string.posa_cei_63_multi, null,
                R.drawable.posa_cei_63_multi, InstallationMethod3.MULTI_DIRETTAMENTE_INTERRATO, PoleType.TRIPOLARE, 64),

            CableInstallation("71", R.string.posa_cei_71, null,
                R.drawable.posa_12, InstallationMethod3.UNI_TUBO_INCASSATO, PoleType.UNIPOLARE, 192),
            CableInstallation("72", R.string.posa_cei_72, R.string.posa_circuiti_comunicazione,
                R.drawable.posa_cei_72_uni, InstallationMethod3.UNI_TUBO_IN_ARIA, PoleType.UNIPOLARE, 192),
            CableInstallation("73", R.string.posa_cei_73_uni, null,
                R.drawable.posa_15, InstallationMethod3.UNI_TUBO_INCASSATO, PoleType.UNIPOLARE, 192),
            CableInstallation("73", R.string.posa_cei_73_multi, null,
                R.drawable.posa_15, InstallationMethod3.MULTI_TUBO_INCASSATO, PoleType.TRIPOLARE, 192),
            CableInstallation("74", R.string.posa_cei_74_uni, null,
                R.drawable.posa_16, InstallationMethod3.UNI_TUBO_INCASSATO, PoleType.UNIPOLARE, 192),
            CableInstallation("74", R.string.posa_cei_74_multi, null,
                R.drawable.posa_16, InstallationMethod3.MULTI_TUBO_INCASSATO, PoleType.TRIPOLARE, 192)
        )
    }
}
