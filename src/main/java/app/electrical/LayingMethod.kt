package app.electrical

/**
 * The laying method of a CEI installation of bare conductors ([CableLayout.layingMethod]). UNI_
 * names are single-core conductors, MULTI_ names multi-core cables.
 */
enum class LayingMethod {
    UNI_FISSATI_SU_PARETE_A_CONTATTO,
    UNI_FISSATI_SU_PARETE_A_TRIFOGLIO,
    UNI_PIANO_A_CONTATTO,
    UNI_ARIA_TRIFOGLIO,
    UNI_DISTANZIATI_ORIZZONTALMENTE,
    UNI_DISTANZIATI_VERTICALMENTE_O_ORIZZONTALMENTE_SU_PARETE,
    MULTI_FISSATO_SU_PARETE,
    MULTI_DISTANZATO_DA_PARETE,
}
