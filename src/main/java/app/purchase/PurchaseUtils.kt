package app.purchase

import android.content.Context
import app.ui.layout.ThemedActivity
import com.revenuecat.purchases.PurchasesError
import it.Bratatix.calcolielettrici.R

object PurchaseUtils {

    /**
     * Subscription licenses get three renewal and cancellation lines ahead of the two
     * store-account lines every license gets.
     */
    fun getLicenseLines(activity: BaseActivity, subscriptionLicense: Boolean): ArrayList<String> {
        val ids = ArrayList<Int>()
        if (subscriptionLicense) {
            ids.add(R.string.butils_rinnovo_automatico)
            ids.add(R.string.butils_possibilita_cambio_annullamento)
            ids.add(R.string.butils_annullamento_prelifetime)
        }
        ids.add(R.string.butils_licenza_legata_playstore)
        ids.add(R.string.butils_disponibilita_stesso_account_android_play)
        return ArrayList(ids.map { activity.getString(it) })
    }

    fun putJoined(map: LinkedHashMap<String, String?>, key: String, items: Collection<String>) {
        // ["a", "b"] gives "[a, b]", and an empty collection gives "[]".
        val joined = items.joinToString(", ", "[", "]")
        map.put(key, joined)
    }

    fun describePurchaseError(context: Context, error: PurchasesError?): String {
        val code = error?.code
        // Case index taken from the switch map generated for PurchasesErrorCode
        val index = if (code == null) -1 else PurchasesErrorCodeMappings.`$SwitchMap$com$revenuecat$purchases$PurchasesErrorCode`[code.ordinal]
        var text: String
        // A null error (index -1) and any unlisted code fall back to the generic text. Only that
        // fallback appends the error message on a new line.
        when (index) {
            1 -> text = context.getString(R.string.butils_acquisto_annullato)
            2 -> text = context.getString(R.string.butils_network_error)
            3 -> text = context.getString(R.string.butils_validazione_acquisto_fallita)
            4 -> text = context.getString(R.string.butils_acquisto_in_attesa)
            5 -> text = context.getString(R.string.butils_dispositivo_non_supporta_acquisti)
            else -> {
                text = context.getString(R.string.butils_impossibile_gestire_acquisti)
                if (error != null) {
                    text = text + "\n" + error.message
                }
            }
        }
        return text
    }
}
