package units

import it.lannono.androidutils.unit.UmisuraAwg
import it.lannono.androidutils.unit.UmisuraSezione

/** The unit the NEC and CEC section pages show cable sections in: AWG / kcmil. */
object AwgUnitFactory {

    @JvmStatic
    fun getDefault(): UmisuraSezione = UmisuraAwg.instance
}
