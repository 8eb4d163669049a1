package shared.core.elettrici.calcoli

/** The IEC cable temperature page reads Iz from the IEC 60364-5-52 ampacity calculator. */
typealias CalcoloTemperaturaCavoIec = app.electrical.CableAmpacityCalculator
