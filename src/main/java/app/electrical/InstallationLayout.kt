package app.electrical

/**
 * The reference installation method of IEC 60364-5-52 an InstallationMethod belongs to, shown by
 * its letter in [displayName]. F and G come in two arrangements each.
 */
enum class InstallationLayout(val displayName: String) {
    A1("A1"),
    A2("A2"),
    B1("B1"),
    B2("B2"),
    C("C"),
    D1("D1"),
    D2("D2"),
    E("E"),
    F_TOUCHING("F"),
    F_TREFOIL("F"),
    G_HORIZONTAL("G"),
    G_VERTICAL("G"),
}
