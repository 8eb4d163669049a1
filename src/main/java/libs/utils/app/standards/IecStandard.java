package libs.utils.app.standards;

/**
 * The IEC standard, the default method of section calculation ("metodo_calcolo_sezione_predefinito"
 * at index 0 or unset); DefaultValues.getStandard() answers one while it is chosen.
 */
public final class IecStandard {
}
