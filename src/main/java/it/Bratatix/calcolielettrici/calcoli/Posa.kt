package it.Bratatix.calcolielettrici.calcoli

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.electrical.InstallationLayout
import app.electrical.InstallationMethod
import app.electrical.PoleType
import java.io.Serializable

/**
 * A laying method of IEC 60364-5-52 as the calculators and the picker [ActivityTipoPosa] pass it
 * around (Serializable, under the Intent extra "posa"): the entry of
 * [InstallationMethod.installationMethods] it stands for, with its number, description, picture
 * and reference method.
 *
 * [ActivityTipoPosa]: it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityTipoPosa
 */
class Posa(
    /** The entry of [InstallationMethod.installationMethods] this laying stands for. */
    @JvmField val metodo: InstallationMethod,
    /** A note the picker appends under the description, or null. */
    @JvmField val nota: String? = null
) : Serializable {

    val numero: Int get() = metodo.number

    @get:StringRes
    val descrizione: Int get() = metodo.descriptionRes

    /** The picture of the laying (the method's drawable). */
    @get:DrawableRes
    val immagine: Int get() = metodo.sectionIndex

    /** The reference method (A1 ... G) whose ampacity table applies. */
    val metodoRiferimento: InstallationLayout get() = metodo.layout

    val unipolare: Boolean get() = metodo.systemIcon == PoleType.UNIPOLARE

    val interrata: Boolean get() = metodo.buried

    /** [interrata] under the name the section page reads it by. */
    val isInterrata: Boolean get() = interrata

    /** Buried layings refer to the ground temperature, the others to the air. */
    val temperaturaTerreno: Boolean get() = interrata

    /** [temperaturaTerreno] under the name the cable temperature and ampacity pages read it by. */
    val isTerreno: Boolean get() = interrata

    override fun toString(): String = metodo.toString()

    /** Two Posa are the same laying when they stand for the same entry (also after serialization). */
    override fun equals(other: Any?): Boolean = other is Posa && indice(this) == indice(other)

    override fun hashCode(): Int = indice(this)

    companion object {
        private const val serialVersionUID = 1L

        /** Every laying, in the order of [InstallationMethod.installationMethods]. */
        @JvmField
        val pose: List<Posa> = InstallationMethod.installationMethods.map { Posa(it) }

        @JvmField
        val listaPose: List<Posa> = pose

        /**
         * The layings in which bare (mineral insulated) conductors are rated: clipped direct (C)
         * and in free air (E, F, G).
         */
        @JvmField
        val poseNude: List<Posa> = pose.filter {
            it.metodoRiferimento == InstallationLayout.C || it.metodoRiferimento == InstallationLayout.E ||
                it.metodoRiferimento == InstallationLayout.F_TOUCHING || it.metodoRiferimento == InstallationLayout.F_TREFOIL ||
                it.metodoRiferimento == InstallationLayout.G_HORIZONTAL || it.metodoRiferimento == InstallationLayout.G_VERTICAL
        }

        /** Laying 16 (the first entry numbered 16). */
        @JvmField
        val posaIec16: Posa = pose.first { it.numero == 16 }

        /** The default laying of the calculators: 20, cables clipped direct on a wall (method C). */
        @JvmStatic
        fun predefinita(): Posa = pose.first { it.numero == 20 }

        @JvmStatic
        fun posaDefault(): Posa = predefinita()

        @JvmStatic
        fun getDefault(): Posa = predefinita()

        private fun indice(posa: Posa): Int = pose.indexOfFirst {
            it.metodo.number == posa.metodo.number && it.metodo.layout == posa.metodo.layout &&
                it.metodo.systemIcon == posa.metodo.systemIcon && it.metodo.sectionIndex == posa.metodo.sectionIndex
        }
    }
}
