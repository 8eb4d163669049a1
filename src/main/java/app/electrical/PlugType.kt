package app.electrical

/**
 * An electric-vehicle charging plug: its name ([label] for the PDF), the zone where it is used, its
 * picture and a one-line description (a string resource).
 */
class PlugType(
    val name: String,
    val zone: String,
    val imageResId: Int,
    val descriptionResId: Int
) {
    val label: String
        get() = name

    val drawableResId: Int
        get() = imageResId
}
