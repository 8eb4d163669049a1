/*
 * Spinner colour entry: a label string resource plus optional background and text colour hex
 * strings.
 */
package app.ui.spinner

import androidx.annotation.StringRes

data class ColorItem(
    @StringRes val resId: Int,
    val backgroundHex: String?,
    val textHex: String?
) {
    override fun toString(): String =
        "Colore(resIdNome=$resId, esadecimaleSfondo=$backgroundHex, esadecimaleTesto=$textHex)"
}
