package units

import it.lannono.androidutils.unit.UmisuraMm2
import it.lannono.androidutils.unit.UmisuraSezione

/** The unit the section pages show cable sections in: mm² for the IEC and CEI pages. */
object FormatoUnita {

    @JvmField
    val formatoSezioni: UmisuraSezione = UmisuraMm2.instance

    @JvmStatic
    fun predefinito(): UmisuraSezione = formatoSezioni

    /** [predefinito] under the name the IEC section page calls it by. */
    @JvmStatic
    fun getDefault(): UmisuraSezione = formatoSezioni
}
