package lib.common.elettrici.calcoli

/** The load of the IEC protection screen: the same load the NEC screen reads (ElectricLoad). */
typealias Circuito = shared.android.calc.model.ElectricLoad

/** The IEC current-carrying capacity under the name the IEC protection screen uses. */
typealias PortataCavo = app.electrical.CableAmpacityCalculator
