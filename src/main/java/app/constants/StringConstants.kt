/*
 * Holds string literals as fields of one singleton object so other code can share them. @JvmField
 * turns each into a plain static field that Java code reads directly, without a getter. Each field
 * is a var, so an assignment anywhere changes the value for every later reader.
 */
package app.constants

object StringConstants {
    /**
     * Ends at the equals sign with the bracket left open, so this holds only the start of the
     * bracketed text.
     */
    @JvmField var retryTimeoutPrefix: String = "-retry [timeout="

    @JvmField var clickDataNullMessage: String = "Click data is null. No click is reported."

    @JvmField var compatTemplateKey: String = "androidx.core.app.extra.COMPAT_TEMPLATE"

    @JvmField var acCurrent: String = "AC"
    @JvmField var current200kA: String = "200kA"

    @JvmField var getRootCallLabel: String = "getRoot(...)"

    @JvmField var castErrorMessage: String = "null cannot be cast to non-null type it.Bratatix.calcolielettrici.ui.main.FragmentCorrenteCortoCircuitoConoscendoQuellaAMonte.TipoCorrenteSelezionata"

    @JvmField var emptyString: String = ""

    @JvmField var productsRequestFinishedFormat: String = "Products request finished for %s"

    /**
     * A cipher suite name in its standard TLS form.
     */
    @JvmField var tlsCipherSuite: String = "TLS_DHE_RSA_WITH_AES_256_GCM_SHA384"

    @JvmField var thisParamName: String = "<this>"
    @JvmField var trailing: String = "TRAILING"

    @JvmField var subtitleCodecVobSub: String = "S_VOBSUB"

    @JvmField var fileName: String = "filename"
    @JvmField var title: String = "title"
    @JvmField var value28: String = "28"

    @JvmField var elementName: String = "element"

    @JvmField var streamClosedMessage: String = "stream closed"
    @JvmField var scSuffix: String = "_sc"
    @JvmField var opaqueToken1: String = "2P+E"
    @JvmField var opaqueToken2: String = "4p7"

    @JvmField var openParen: String = "("
    @JvmField var onPlayStoreBind: String = "on_play_store_bind"
    @JvmField var invalidCredentialsError: String = "InvalidCredentialsError"
    @JvmField var kateCodec: String = "kate"

    /**
     * Comma-separated with no spaces, so splitting on commas gives four entries: 3, 5, 9 and 11.
     */
    @JvmField var indexList: String = "3,5,9,11"
    @JvmField var phenotypeHermetic: String = "phenotype_hermetic"
    @JvmField var libKeyA: String = "zzi"

    @JvmField var param: String = "param"
    @JvmField var methodSeparator: String = ", method="
    @JvmField var gmpVersionKey: String = "gmp_version"

    @JvmField var wireGaugeLabel: String = "2/0 awg"
    @JvmField var contextKey: String = "context"

    /**
     * Ends with a carriage return and line feed, so appending it also ends the line.
     */
    @JvmField var itemClosingTag: String = "</item>\r\n"

    @JvmField var definedByJavascript: String = "definedByJavascript"

    @JvmField var libKeyB: String = "zzd"
    @JvmField var itName: String = "it"
    @JvmField var uintClassName: String = "kotlin.UInt"
    @JvmField var modeMa: String = "MA"
    @JvmField var stringType: String = "string"
    /**
     * Matches a hash followed by three hex byte pairs and an optional fourth, so "#1A2B3C" and
     * "#1A2B3C4D" match but "#ABC" does not.
     */
    @JvmField var hexColorPattern: String = "^#([A-Fa-f0-9]{2})([A-Fa-f0-9]{2})([A-Fa-f0-9]{2})([A-Fa-f0-9]{2})?$"
    @JvmField var closeParen: String = ")"
    @JvmField var saimimaLabel: String = "Saimima K"
    @JvmField var resolution: String = "resolution"
}
