package app.electrical

/** How an SMD resistor code is read (SmdResistorCode). */
enum class SmdCodeType {
    JUMPER,
    EIA96,
    EIA96_TOLL_MAGGIORE,
    DIGIT,
    INVALID,
}
