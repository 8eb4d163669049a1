package app.shared.calculator.model

import android.content.Context
import it.Bratatix.calcolielettrici.R

/**
 * The plug and socket types used around the world (A..N), with pins, rated current, voltage and
 * earthing. The position of each constant is sent to the list of countries, so the order matters.
 */
enum class SocketType(
        val imageResId: Int,
        val pins: String,
        val ampere: String,
        val voltage: String,
        val ground: GroundType
) {
    A(R.drawable.ico_prese, "2", "15", "100 - 127", GroundType.NOT_GROUNDED),
    B(R.drawable.ico_prese, "3", "15", "100 - 127", GroundType.GROUNDED),
    C(R.drawable.ico_prese, "2", "2.5", "220 - 240", GroundType.NOT_GROUNDED),
    D(R.drawable.ico_prese, "3", "5", "220 - 240", GroundType.GROUNDED),
    E(R.drawable.ico_prese, "2", "16", "220 - 240", GroundType.GROUNDED),
    F(R.drawable.ico_prese, "2", "16", "220 - 240", GroundType.GROUNDED),
    G(R.drawable.ico_prese, "3", "13", "220 - 240", GroundType.GROUNDED),
    H(R.drawable.ico_prese, "3", "16", "220 - 240", GroundType.GROUNDED),
    I(R.drawable.ico_prese, "2 / 3", "10", "220 - 240", GroundType.BOTH),
    J(R.drawable.ico_prese, "3", "10", "220 - 240", GroundType.GROUNDED),
    K(R.drawable.ico_prese, "3", "16", "220 - 240", GroundType.GROUNDED),
    L(R.drawable.ico_prese, "3", "10 / 16", "220 - 240", GroundType.GROUNDED),
    M(R.drawable.ico_prese, "3", "15", "220 - 240", GroundType.GROUNDED),
    N(R.drawable.ico_prese, "2 / 3", "10 / 20", "100 - 240", GroundType.BOTH);

    /** Same as [imageResId]. */
    val imageRes: Int get() = imageResId

    /** Same as [voltage]. */
    val volts: String get() = voltage

    /** Whether the socket is earthed, as text; a type found in both forms names both. */
    fun description(context: Context): String = when (ground) {
        GroundType.NOT_GROUNDED -> context.getString(R.string.not_grounded)
        GroundType.GROUNDED -> context.getString(R.string.grounded)
        GroundType.BOTH -> String.format(
            "%s / %s",
            context.getString(R.string.not_grounded),
            context.getString(R.string.grounded)
        )
    }

    enum class GroundType {
        NOT_GROUNDED, GROUNDED, BOTH
    }

    /** [imageResId] under the name the socket list (ActivityPrese) calls it by. */
    fun getImageResource(): Int = imageResId

    /** The earthing as the socket list reads it: 0 not grounded, 1 grounded, 2 both. */
    fun getGroundType(): Int = ground.ordinal

    /** [pins] under the name the socket list calls it by. */
    fun getPinsCount(): String = pins

    /** Puts this type in [intent] under [INTENT_EXTRA], as the list of its countries reads it. */
    fun putInto(intent: android.content.Intent) {
        intent.putExtra(INTENT_EXTRA, ordinal)
    }

    companion object {
        /** Intent extra holding the ordinal of a SocketType. */
        const val INTENT_EXTRA = "socket_type"
        const val EXTRA_SOCKET_TYPE = INTENT_EXTRA
    }
}
