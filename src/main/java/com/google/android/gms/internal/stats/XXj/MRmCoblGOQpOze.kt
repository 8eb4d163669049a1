/*
 * Holds a set of string constants in a singleton object: messages, keys, SQL fragments, cipher
 * suite names, labels and a date pattern. @JvmField compiles each var into a public static field
 * that Java reads directly. Because the fields are mutable, reassigning one changes what every
 * later reader in the process gets. Several entries are prefixes that end in an open quote,
 * bracket or separator, and they read correctly only once more text is appended.
 */
package com.google.android.gms.internal.stats.XXj

object MRmCoblGOQpOze {

    @JvmField var AHqWc = "<this>"
    @JvmField var EdQGtICZtpwOZz = "No path: "
    @JvmField var EiGxFFOM = "Unused method"
    @JvmField var FEbhY = "Could not create remote NativeAdViewDelegate."
    @JvmField var FFQqvoAibCQ = "}"
    @JvmField var FijzEDCFMTp = "alternative_billing_only_dialog_result_receiver"
    /**
     * Opens a single quote without closing it, so the key and the closing quote have to follow in
     * the built text.
     */
    @JvmField var GIXMeXIVsGPl = "Boolean literal for key '"
    @JvmField var HfZFRUHexoS = "3 awg"
    /**
     * The escaped dollar sign keeps the literal text $tmp0 rather than a template reference.
     */
    @JvmField var IRPgNYigNgRk = "\$tmp0"
    @JvmField var IgWTIf = "TLS_ECDH_ECDSA_WITH_AES_256_GCM_SHA384"
    @JvmField var IycDWy = "CEC"
    @JvmField var JMpmY = "value"
    @JvmField var KumycNaiPIcA = "400"
    /**
     * SQL selection with one ? placeholder, so a query using it must bind exactly one argument.
     */
    @JvmField var LvaaIGElVwuBh = "app_id=?"
    @JvmField var NVNuQxFlGwwTDb = " allowAssetPackDeletion"
    @JvmField var Nim = "product_type_queried"
    /**
     * The single ? binds the work_spec_id whose WorkProgress rows are deleted. A value that
     * matches no row deletes nothing and raises no error.
     */
    @JvmField var NipxsgyQTcD = "DELETE from WorkProgress where work_spec_id=?"
    @JvmField var OiOGpL = "Sequence "
    @JvmField var QxsnjTUkw = "RAW_FILE_IO_TYPE"
    @JvmField var RLCGwvxDgcvpWza = "App: "
    @JvmField var RPjU = "220-240"
    @JvmField var RXBuyXxisYMHPnl =
        "captureChildView: parameter must be a descendant of the ViewDragHelper's tracked parent view ("
    @JvmField var RsuL = "NATIVE"
    @JvmField var SKDLj = "postReceiptHelper"
    @JvmField var SRhKEDIinPrxD = "status"
    @JvmField var STsU = "VideoMetaGmsgHandler.onGmsg"
    @JvmField var SgkUWOwuAguIjN = "name"
    @JvmField var Vsp = "("
    @JvmField var YWHhtUvLYW = "null cannot be cast to non-null type java.io.Closeable"
    @JvmField var YwVxxvsN = "ViewUtils"
    @JvmField var ZLS = ", firebaseAuthenticationToken="
    @JvmField var ZdymlM = " >= "
    @JvmField var acaTwjOsosO = "E"
    @JvmField var adeQbyJpEDHLP = "BM"
    @JvmField var ceH = "zzG"
    @JvmField var chDKsJUFE = "NO_ACTIVE"
    @JvmField var hOvSWtaKGmwy = "sys.display-size"
    @JvmField var iciGEQITjJlnhf = "getViewLifecycleOwner(...)"
    @JvmField var iiAMmpiKKR = "proration_mode"
    @JvmField var iskJruZShX = "alias"
    /**
     * Date pattern in the java.text.SimpleDateFormat style: a two-digit day, a two-digit month and
     * a four-digit year, separated by slashes. Uppercase MM means month, since lowercase mm would
     * mean minutes.
     */
    @JvmField var kPYDpBarkQyM = "dd/MM/yyyy"
    @JvmField var kbxJHGFeVDB = " "
    @JvmField var lIkzaltmQ = "type"
    @JvmField var lhQic = "omidJsSessionService"
    @JvmField var mysehzh = "okio.Okio"
    @JvmField var nAweoWHThGt = "n"
    @JvmField var oDIhnaokni = "Missing required properties:"
    @JvmField var oVAqKynRZRYsyzx = "0-1200A"
    @JvmField var rBj = "SSL_RSA_WITH_RC4_128_MD5"
    @JvmField var sPerrM = "areec"
    @JvmField var uidcrEEmaaGXq = "/hideValidatorOverlay"
    @JvmField var vhRHq =
        "Couldn't consume purchase after restoring it, this most likely means the product has already been consumed."
    @JvmField var wOuYmV = "Missing WorkChain class"
    @JvmField var wxpI = "executeRequestOnUIThread"
    @JvmField var xvcKileadK = "Ambient"
    @JvmField var zfcATN = "overlay_url"
}
