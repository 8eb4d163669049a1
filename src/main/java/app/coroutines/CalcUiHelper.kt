/*
 * A single class that serves several unrelated roles, chosen by the constructor used, and keeps
 * all of its state in two untyped slots, primary and secondary. These roles include collecting
 * labelled HTML lines or plain text, wrapping a Flow, filling calculator fields from stored
 * preferences, turning OkHttp failures into a resumed continuation, answering RevenueCat
 * callbacks, and sending billing log records. Each method casts the slots to the types it needs.
 * Calling a method on an instance built for another role therefore fails with a
 * ClassCastException. Only collect and toString look at kind. For billing parameters,
 * onProductDetails has to run before buildProductParams.
 */
package app.coroutines

import android.content.Context
import android.content.SharedPreferences
import android.telephony.TelephonyManager
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout

import androidx.constraintlayout.core.widgets.EW.xMUUr
import androidx.core.text.HtmlCompat
import androidx.preference.PreferenceManager

import lib.common.utils.StringUtils

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.cct.CCTDestination
import com.google.android.datatransport.runtime.TransportRuntime
import com.google.android.gms.internal.cloudmessaging.Fud.RaWg
import com.google.android.gms.internal.play_billing.zzbe
import com.google.android.gms.internal.play_billing.zze
import com.google.android.gms.internal.play_billing.zzjz
import com.google.android.gms.internal.play_billing.zzkd
import com.google.android.gms.internal.play_billing.zzks
import com.google.android.gms.internal.play_billing.zzku
import com.google.android.gms.internal.play_billing.zzlk
import com.google.android.gms.internal.play_billing.zzlq
import com.google.android.material.math.adapter.gZpjWuZuxk
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.PurchasesError
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback

import logging.LogEventTransformer

import app.electrical.TipoCorrente
import app.electrical.CurrentSettings
import app.electrical.CableLogger
import app.electrical.ValuePair

import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.SocketTimeoutException as ktorSocketTimeoutException

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import flow.StateCollector

import io.ktor.client.network.sockets.ConnectTimeoutException

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.ActivityChatbot
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner
import it.Bratatix.calcolielettrici.view.TemperaturaSpinner
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner
import it.Bratatix.calcolielettrici.view.TypedSpinner

import app.core.UiUtils

import billing.BillingListener
import billing.ProductInfo
import billing.ProductParams

import it.Bratatix.calcolielettrici.TemperatureConverter

import it.Bratatix.androidutils.NumberFormatter

import lib.common.utils.EditTextUtils

import app.phi.PhiQuantity

import okhttp3.Call
import remote.ResultCallback

import io.ktor.client.request.HttpRequestData

import kotlinx.coroutines.CancellableContinuation

import it.lannono.androidutils.unit.UmisuraAwg
import it.lannono.androidutils.unit.UmisuraCelsius
import it.lannono.androidutils.unit.UmisuraFahrenheit
import it.lannono.androidutils.unit.UmisuraPiedi
import it.lannono.androidutils.unit.Horsepower
import it.lannono.androidutils.unit.UmisuraMetri
import it.lannono.androidutils.unit.MetricHorsepower
import it.lannono.androidutils.unit.UmisuraPotenzaDerivata
import it.lannono.androidutils.unit.UmisuraMm2


import java.io.IOException
import java.net.SocketTimeoutException
import java.util.ArrayList
import java.util.Locale

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref
import kotlin.math.pow

class CalcUiHelper : Flow<Any?>, ReceiveCustomerInfoCallback, BillingListener {

    // Selects which of the roles below this instance serves
    @JvmField
    val kind: Int
    /**
     * First slot. Its type depends on the constructor: Context, HttpRequestData, Flow, String
     * entitlement id, ProductInfo, zzku, CurrentSettings or the app-name string.
     */
    @JvmField
    var primary: Any? = null
    /**
     * Second slot, paired with primary. It holds SharedPreferences, an ArrayList of Spanned, a
     * continuation, a Flow action, a StringBuilder, a CableLogger, a ResultCallback, an offer
     * token or a Double of seconds.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Leaves both slots null. For billing parameters they are filled later by onProductDetails.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * Generic form. The caller must pass slot types that match the methods it will use, e.g.
     * CurrentSettings and a Double for computeLoadPair, or an entitlement id String and a
     * ResultCallback for the RevenueCat callbacks.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        primary = first
        secondary = second
    }

    /**
     * Pairs a Ktor request with the coroutine that onRequestFailure resumes.
     */
    constructor(requestData: HttpRequestData, continuation: CancellableContinuation<Any?>) {
        kind = 0; primary = requestData; secondary = continuation
    }

    /**
     * Kind 14 gets the default SharedPreferences read by the apply, restore and horsepower
     * methods. Any other kind gets an empty list that addLine fills and buildSpannedText joins.
     */
    constructor(context: Context, kind: Int) : super() {
        this.kind = kind
        if (kind == 14) {
            primary = context
            secondary = PreferenceManager.getDefaultSharedPreferences(context)
        } else {
            primary = context
            secondary = ArrayList<Any>()
        }
    }

    /**
     * Billing logger role with kind 17. The zzku settings go into primary and are attached to
     * every record the log methods build.
     */
    constructor(context: Context, settings: zzku) : super() {
        kind = 17
        val cableLogger = CableLogger()
        try {
            // Transport setup is done in the constructor. Any Throwable here marks the logger
            // disabled instead of failing construction, so the object is always usable.
            TransportRuntime.initialize(context)
            cableLogger.transport = TransportRuntime.getInstance().newFactory(CCTDestination.INSTANCE)
                .getTransport("PLAY_BILLING_LIBRARY", zzlk::class.java, Encoding.of("proto"), LogEventTransformer())
        } catch (e: Throwable) {
            cableLogger.disabled = true
        }
        secondary = cableLogger
        primary = settings
    }

    /**
     * Stores only the two view groups; the layout argument is not kept.
     */
    constructor(layout: LinearLayout, first: ViewGroup, second: ViewGroup, kind: Int) {
        this.kind = kind; primary = first; secondary = second
    }

    /**
     * Kind 8 role: collect applies the stored action to errors thrown by the upstream flow.
     */
    constructor(upstream: Flow<Any?>, action: suspend (FlowCollector<Any?>, Throwable) -> Unit) {
        kind = 8; primary = upstream; secondary = action
    }

    /**
     * Kind 13 role: primary holds the app name resolved with the English locale, and secondary
     * collects text for appendPlainLine and toString.
     */
    constructor(chatbot: ActivityChatbot) {
        kind = 13
        primary = NumberFormatter.localizedString(chatbot, R.string.app_name, Locale.ENGLISH)
        secondary = StringBuilder()
    }

    /**
     * A null or zero unitRes counts as "no unit", so the line is written without the bracketed
     * unit.
     */
    fun addValueLine(label: String, resId: Int, unitRes: Int?) {
        val context = primary as Context
        val parameName = UiUtils.resolveString(context, resId)
        val string3 = if (unitRes != null && unitRes != 0) context.getString(unitRes) else null
        addLine(label, parameName, string3)
    }

    /** Same as [addValueLine]. */
    fun aggiungi(label: String, resId: Int, unitRes: Int?) = addValueLine(label, resId, unitRes)

    /** Same as [addUnitLine]. */
    fun aggiungiTesto(label: String, resId: Int, umisura: String) = addUnitLine(label, resId, umisura)

    /**
     * Like addValueLine, but the unit is given as literal text and not as a resource.
     */
    fun addUnitLine(label: String, resId: Int, umisura: String) {
        val context = primary as Context
        val parameName = UiUtils.resolveString(context, resId)
        addLine(label, parameName, umisura)
    }

    /**
     * The parameter text is used as is; only the unit comes from resources, and zero means no
     * unit.
     */
    fun addStringLine(label: String, parameName: String, unitRes: Int) {
        val string = if (unitRes != 0) (primary as Context).getString(unitRes) else null
        addLine(label, parameName, string)
    }

    /**
     * For kind 8 the catch operator gives each upstream exception to the stored action, with the
     * downstream collector as receiver, so the action may emit replacement values. Collection then
     * ends normally.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            8 -> {
                (primary as Flow<Any?>).catch { cause ->
                    (secondary as suspend (FlowCollector<Any?>, Throwable) -> Unit).invoke(this, cause)
                }.collect(collector)
            }
            else -> {
                // A new ref is made per collect call, so state held through it by StateCollector
                // does not carry over between collections.
                val ref = Ref.ObjectRef<Any?>()
                val action = secondary as suspend (Any?) -> Any?
                (primary as Flow<Any?>).collect(StateCollector(ref, collector, action))
            }
        }
    }

    /**
     * The text is parsed as HTML with flags 0, so tags in label or unit become spans, and literal
     * "<" or "&" are read as markup. Example: label "<b>Ib</b>", parameter "Corrente", unit "A"
     * gives a bold "Ib" followed by " = Corrente (A)".
     */
    fun addLine(label: String, parameName: String, unit: String?) {
        val format = String.format("%s = %s", label, parameName)
        val format2 = if (unit != null) String.format("%s (%s)", format, unit) else format
        (secondary as ArrayList<Any>).add(HtmlCompat.fromHtml(format2, 0))
    }

    /**
     * Entries are separated by one blank line, with none before the first: "a" then "b" gives
     * "a\n\nb".
     */
    fun appendPlainLine(str: String) {
        val sb = secondary as StringBuilder
        if (sb.isNotEmpty()) sb.append("\n\n")
        sb.append(str)
    }

    /**
     * Primary must already hold the ProductInfo, and the non-null cast throws otherwise. When that
     * product has subscription offers, secondary must hold the offer token set by
     * onProductDetails. The helper itself is handed to ProductParams.
     */
    fun buildProductParams(): ProductParams {
        zzbe.zzc(primary as ProductInfo, "ProductDetails is required for constructing ProductDetailsParams.")
        if (((primary as ProductInfo).subscriptionOffers) != null)
            zzbe.zzc(secondary as String, "offerToken is required for constructing ProductDetailsParams for subscriptions.")
        return ProductParams(this)
    }

    /** Same as [buildSpannedText]. */
    fun build(): SpannableStringBuilder = buildSpannedText()

    /**
     * Lines are joined with a single newline and no trailing newline, and their spans are kept. An
     * empty list gives an empty builder.
     */
    fun buildSpannedText(): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val arrayList = secondary as ArrayList<*>
        arrayList.forEachIndexed { index, item ->
            val spanned = item as Spanned
            if (index != 0) {
                spannableStringBuilder.append('\n')
            }
            spannableStringBuilder.append(spanned)
        }
        return spannableStringBuilder
    }

    fun computeLoadPair(): ValuePair {
        // A null slot becomes IllegalArgumentException through the nullable cast and elvis. A
        // non-null value of another type throws ClassCastException instead.
        val currentSettings = primary as CurrentSettings? ?: throw IllegalArgumentException("Dati corrente non impostati")
        val seconds = secondary as Double? ?: throw IllegalArgumentException("Numero di secondi non impostati")
        // A positive active power is used directly. Otherwise power is R·I² when both are
        // positive, e.g. R = 2, I = 3 gives 18. With 10 seconds the pair is (18, 180).
        val ia = if ((currentSettings.activePower ?: 0.0) > 0.0) {
            currentSettings.activePower!!
        } else if ((currentSettings.resistance ?: 0.0) > 0.0 && (currentSettings.current ?: 0.0) > 0.0) {
            currentSettings.resistance!! * currentSettings.current!!.pow(2.0)
        } else {
            throw IllegalArgumentException("Parametri dati corrente non impostati correttamente")
        }
        return ValuePair(ia, ia * seconds)
    }

    /** The horsepower of the user's region, as [getHorsepowerUnit]. */
    fun resolveRegionalSettings(): UmisuraPotenzaDerivata = getHorsepowerUnit()
    /**
     * Same result as getHorsepowerUnit.
     */
    fun getUnitSettings(): UmisuraPotenzaDerivata = getHorsepowerUnit()

    /**
     * An explicit "cavalli" preference wins: "euro" gives metric and "brit" gives imperial
     * horsepower. Any other value falls through to country detection from SIM, then network, then
     * default locale.
     */
    fun getHorsepowerUnit(): UmisuraPotenzaDerivata {
        val sharedPrefs = secondary as SharedPreferences
        var country: String? = null
        when (sharedPrefs.getString("cavalli", null)) {
            "euro" -> return MetricHorsepower.getInstance()
            "brit" -> return Horsepower.getInstance()
        }
        val context = primary as Context
        try {
            // A missing service or any lookup failure lands in the catch, leaving country null for
            // the locale fallback.
            val manager = context.getSystemService("phone") as TelephonyManager
            val simCountryIso = manager.simCountryIso
            if (simCountryIso != null && simCountryIso.length == 2) {
                country = simCountryIso.lowercase(Locale.US)
            } else if (manager.phoneType != 2) {
                // the network country is not reliable on CDMA phones (type 2)
                val networkCountryIso = manager.networkCountryIso
                if (networkCountryIso != null && networkCountryIso.length == 2) {
                    country = networkCountryIso.lowercase(Locale.US)
                }
            }
        } catch (e: Exception) {
            // falls back to the default locale below
        }
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().country
        }
        // Only IT, DE, FR, NL, ES, PT and RU get metric horsepower, compared ignoring case. For
        // example a SIM country "fr" gives metric, while a US locale gives Horsepower.
        return if (!country.equals("IT", ignoreCase = true) && !country.equals("DE", ignoreCase = true)
            && !country.equals("FR", ignoreCase = true) && !country.equals("NL", ignoreCase = true)
            && !country.equals("ES", ignoreCase = true) && !country.equals("PT", ignoreCase = true)
            && !country.equals("RU", ignoreCase = true)
        ) {
            Horsepower.getInstance()
        } else {
            MetricHorsepower.getInstance()
        }
    }

    /**
     * Unwraps or reshapes the OkHttp IOException into the error Ktor expects, then fails the
     * waiting coroutine. A continuation that is already cancelled is left alone.
     */
    fun onRequestFailure(call: Call, e: IOException) {
        var error: Throwable = e
        val continuation = secondary as CancellableContinuation<Any?>
        if (continuation.isCancelled) {
            return
        }
        val requestData = primary as HttpRequestData
        // The class is matched by name, not type. Its cause, when present, is what the caller
        // sees.
        if (e.javaClass.name == "io.ktor.client.engine.okhttp.StreamAdapterIOException") {
            val cause = e.cause
            if (cause != null) {
                error = cause
            }
        } else if (e is SocketTimeoutException) {
            val message = e.message
            // A timeout whose message mentions "connect" is reported as a connect timeout. It
            // carries the URL and the configured connect timeout, for example "Connect timeout has
            // expired [url=…, connect_timeout=5000 ms]".
            if (message != null && StringUtils.contains(message, "connect", true)) {
                val builder = StringBuilder("Connect timeout has expired [url=").append(requestData.url)
                    .append(", connect_timeout=")
                val config = requestData.getCapabilityOrNull(HttpTimeout)
                // "unknown" is used when the request has no HttpTimeout capability or no connect
                // timeout set.
                val timeout: Any = config?.connectTimeoutMillis ?: "unknown"
                error = ConnectTimeoutException(builder.append(timeout).append(" ms]").toString(), e)
            } else {
                // Other socket timeouts become Ktor's own timeout exception for this request. Any
                // other IOException is passed through unchanged.
                error = ktorSocketTimeoutException(requestData, e)
            }
        }
        continuation.resumeWith(Result.failure(error))
    }

    /**
     * Sends the enum name of the error code to the callback.
     */
    override fun onError(error: PurchasesError) {
        (secondary as ResultCallback).onResult(error.code.name)
    }

    /**
     * Looks up the entitlement keyed by primary. The callback gets null when it exists and is
     * active, and a non-null string otherwise.
     */
    override fun onReceived(customerInfo: CustomerInfo) {
        val ownerId = primary as String
        val entitlementInfo = customerInfo.entitlements[ownerId]
        val actualPremium = entitlementInfo != null && entitlementInfo.isActive
        val str = if (actualPremium) null else ""
        (secondary as ResultCallback).onResult(str)
    }

    /**
     * Stores the product and, when offer details and a token exist, the offer token. Without one,
     * secondary keeps its earlier value.
     */
    fun onProductDetails(productDetails: ProductInfo) {
        primary = productDetails
        val subscriptionOfferDetails = productDetails.offerDetails()
        if (subscriptionOfferDetails != null) {
            val offerToken = subscriptionOfferDetails.offerToken
            if (offerToken != null) {
                secondary = offerToken
            }
        }
    }

    /**
     * Ordinal 0 always gets 1.0. Ordinals 1 and 2 read the single-phase default (0.9 if unset) and
     * ordinal 3 the three-phase default (0.8). Both views are disabled for CONTINUA. A stored zero
     * leaves the text unchanged, and any other ordinal throws.
     */
    fun applyPhiDefault(tipoCorrente: TipoCorrente, phiLabel: View, phiEditText: EditText) {
        val enabled = tipoCorrente != TipoCorrente.CONTINUA
        val sharedPrefs = secondary as SharedPreferences
        val num = when (tipoCorrente.ordinal) {
            0 -> 1.0f
            1, 2 -> sharedPrefs.getFloat("cos_phi_monofase_default", 0.9f)
            3 -> sharedPrefs.getFloat("cos_phi_trifase_default", 0.8f)
            else -> throw NoWhenBranchMatchedException()
        }
        phiLabel.isEnabled = enabled
        if (phiLabel is TypedSpinner) {
            phiLabel.setSelection(PhiQuantity.instance.value)
        }
        phiEditText.isEnabled = enabled
        phiEditText.isFocusableInTouchMode = enabled
        if (num != 0.0f) {
            phiEditText.setText(NumberFormatter.formatDecimals(3, 0, num))
            EditTextUtils.moveCursorToEnd(phiEditText)
        }
    }

    /**
     * Does nothing when the user has already typed a value, and in that case the enabled state is
     * not updated either.
     */
    fun applyPhiDefaultIfEmpty(tipoCorrente: TipoCorrente, phiLabel: View, phiEditText: EditText) {
        if (phiEditText.text.toString().isEmpty()) {
            applyPhiDefault(tipoCorrente, phiLabel, phiEditText)
        }
    }

    /**
     * Fills the maximum-drop field with the stored value (4.0 if unset) only when the field is
     * empty and the value is non-zero. The cursor is moved to the end in every case.
     */
    fun applyMaxDropDefault(editText: EditText) {
        val sharedPrefs = secondary as SharedPreferences
        val float = sharedPrefs.getFloat("max_caduta", 4.0f)
        if (float != 0.0f && editText.text.toString().isEmpty()) {
            editText.setText(NumberFormatter.formatDecimals(3, 0, float))
        }
        EditTextUtils.moveCursorToEnd(editText)
    }

    /**
     * Ordinal 0 reads a float preference and the others read int preferences, all with default 0.
     * Zero means nothing is written and focus stays. Otherwise the value is set and focus moves on
     * to nextfocus when given.
     */
    fun applyVoltageDefault(tipoCorrente: TipoCorrente, tensioneEditText: EditText, nextfocus: EditText?) {
        val sharedPrefs = secondary as SharedPreferences
        val num = when (tipoCorrente.ordinal) {
            0 -> sharedPrefs.getFloat("tensione_continua_default", 0.0f)
            1 -> sharedPrefs.getInt("tensione_monofase_default", 0).toFloat()
            2 -> sharedPrefs.getInt("tensione_bifase_default", 0).toFloat()
            3 -> sharedPrefs.getInt("tensione_trifase_default", 0).toFloat()
            else -> throw NoWhenBranchMatchedException()
        }
        if (num != 0.0f) {
            tensioneEditText.setText(NumberFormatter.formatDecimals(3, 0, num))
            EditTextUtils.moveCursorToEnd(tensioneEditText)
            nextfocus?.requestFocus()
        }
    }

    /**
     * Leaves a voltage the user has typed untouched.
     */
    fun applyVoltageDefaultIfEmpty(tipoCorrente: TipoCorrente, tensioneEditText: EditText, nextfocus: EditText?) {
        if (tensioneEditText.text.toString().isEmpty()) {
            applyVoltageDefault(tipoCorrente, tensioneEditText, nextfocus)
        }
    }

    /** Same as [applyVoltageDefault]. */
    fun setTensioneDefault(tipoCorrente: TipoCorrente, tensioneEditText: EditText, nextfocus: EditText?) =
        applyVoltageDefault(tipoCorrente, tensioneEditText, nextfocus)

    /** Same as [applyPhiDefault]. */
    fun updateCosphi(tipoCorrente: TipoCorrente, phiLabel: View, phiEditText: EditText) =
        applyPhiDefault(tipoCorrente, phiLabel, phiEditText)

    /**
     * Position 0 is the only case that gets overwritten. A stored "ft" selects feet; any other
     * value, including the default "m", selects metres.
     */
    fun restoreLengthUnit(spinner: LunghezzaSpinner) {
        if (spinner.selectedItemPosition == 0) {
            val string = (secondary as SharedPreferences).getString("unita_misura_lunghezza", "m")
            if (string != null) {
                if (string == "ft") spinner.setSelection(UmisuraPiedi.lazyInstance.value)
                else spinner.setSelection(UmisuraMetri.getInstance())
            }
        }
    }

    /**
     * A stored "awg" selects AWG; any other value, including the default "mm", selects mm².
     */
    fun restoreSectionUnit(sezioneSpinner: UmisuraSezioneSpinner) {
        if (sezioneSpinner.selectedItemPosition == 0) {
            val string = (secondary as SharedPreferences).getString("unita_misura_sezione", "mm")
            if (string != null) {
                if (string == "awg") sezioneSpinner.setSelection(UmisuraAwg.getInstance())
                else sezioneSpinner.setSelection(UmisuraMm2.getInstance())
            }
        }
    }

    /**
     * Runs only when the spinner is at position 0. For °F the Celsius value is converted, e.g. 30
     * becomes 86. Any other stored unit leaves the text and spinner unchanged. Errors are logged,
     * not rethrown.
     */
    fun convertTemperatureUnit(temperaturaSpinner: TemperaturaSpinner, temperaturaEditText: EditText, initial: Double) {
        val position = temperaturaSpinner.selectedItemPosition
        try {
            if (position == 0) {
                val string = (secondary as SharedPreferences).getString("umisura_temperatura", "\u00B0C")
                if (string != null) {
                    if (string == "\u00B0C") {
                        temperaturaEditText.setText(NumberFormatter.formatNumber(initial))
                        temperaturaSpinner.setSelection(UmisuraCelsius.getInstance())
                    } else if (string == "\u00B0F") {
                        temperaturaEditText.setText(NumberFormatter.formatDecimals(2, 0, TemperatureConverter.celsiusToFahrenheit(initial)))
                        temperaturaSpinner.setSelection(UmisuraFahrenheit.getInstance())
                    }
                    EditTextUtils.moveCursorToEnd(temperaturaEditText)
                }
            }
        } catch (exception: Exception) {
            Log.e("GeneralActivity", "Impossibile cambiare posizione spinner temperatura", exception)
        }
    }

    /**
     * Only switches to Fahrenheit; a Celsius preference keeps the current selection.
     */
    fun restoreTemperatureUnit(spinner: TypedSpinner) {
        if (spinner.selectedItemPosition == 0) {
            try {
                val string = (secondary as SharedPreferences).getString("umisura_temperatura", "\u00B0C")
                if (string != null && string == "\u00B0F") {
                    spinner.setSelection(UmisuraFahrenheit.getInstance())
                }
            } catch (exception: Exception) {
                Log.e("GeneralActivity", "Impossibile cambiare posizione spinner temperatura", exception)
            }
        }
    }

    /**
     * The kind 13 role returns the text collected by appendPlainLine.
     */
    override fun toString(): String = when (kind) {
        13 -> (secondary as StringBuilder).toString()
        else -> super.toString()
    }

    /**
     * A null event is ignored. Otherwise a record is built through zzlk.zzc() from the primary
     * settings and the event, and sent through the CableLogger. Any Throwable is reported, not
     * thrown.
     */
    fun logBillingEvent(event: zzjz?) {
        if (event == null) return
        try {
            val builder = zzlk.zzc()
            builder.zzo(primary as zzku)
            builder.zza(event)
            (secondary as CableLogger).log(builder.zzf() as zzlk)
        } catch (e: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Replaces primary with a copy rebuilt with i, so this and every later record carry it. If
     * rebuilding fails, the event is not logged.
     */
    fun logBillingEventWithCode(event: zzjz?, i: Int) {
        try {
            val builder = (primary as zzku).zzn() as zzks
            builder.zza(i)
            primary = builder.zzf() as zzku
            logBillingEvent(event)
        } catch (th: Throwable) {
            zze.zzm("BillingLogger", RaWg.Lzfou, th)
        }
    }

    /**
     * Same as logBillingEvent, but the record is built from a zzkd value; null data is ignored.
     */
    fun logBillingEventWithData(data: zzkd?) {
        if (data == null) return
        try {
            val builder = zzlk.zzc()
            builder.zzo(primary as zzku)
            builder.zzm(data)
            (secondary as CableLogger).log(builder.zzf() as zzlk)
        } catch (e: Throwable) {
            zze.zzm("BillingLogger", "Unable to log.", e)
        }
    }

    /**
     * Unlike the other log methods, a null source is passed on to the builder rather than skipped.
     */
    fun logBillingEventWithSource(source: zzlq?) {
        try {
            val logger = secondary as CableLogger
            val builder = zzlk.zzc()
            builder.zzo(primary as zzku)
            builder.zzp(source)
            logger.log(builder.zzf() as zzlk)
        } catch (e: Throwable) {
            zze.zzm(xMUUr.KtFprARwq, gZpjWuZuxk.nvVNw, e)
        }
    }

}
