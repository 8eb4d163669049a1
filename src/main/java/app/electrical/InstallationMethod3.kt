package app.electrical

/**
 * The laying method of a CEI installation ([CableInstallation.method]), which chooses the
 * ampacity table of [CableCurrentCalculator2]. UNI_ names are single-core cables, MULTI_ names
 * multi-core cables.
 */
enum class InstallationMethod3 {
    UNI_TUBO_INTERRATO_UN_CAVO_PER_TUBO,
    UNI_DIRETTAMENTE_INTERRATO,
    MULTI_DIRETTAMENTE_INTERRATO,
    MULTI_TUBO_IN_ARIA,
    UNI_TUBO_INCASSATO,
    MULTI_TUBO_INCASSATO,
    UNI_TUBO_IN_ARIA,
    UNI_CAVI_IN_ARIA_A_TRIFOGLIO,
    MULTI_CAVI_IN_ARIA_FISSATI_A_PARETE,
    MULTI_CAVI_IN_ARIA_DISTANZIATO_DA_PARETE,
    UNI_CAVI_IN_ARIA_A_CONTATTO,
    UNI_CAVI_IN_ARIA_DISTANZIATI_ORIZZONTALMENTE,
    UNI_CAVI_IN_ARIA_DISTANZIATI_VERTICALMENTE,
    UNI_CAVI_IN_ARIA_NON_PORTATA_DI_MANO,
    UNI_TUBO_INTERRATO,
    MULTI_TUBO_INTERRATO,
}
