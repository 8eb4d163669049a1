package app.base.calc.model

/** The values read from the inputs of an Ohm's law screen, in input order and in base units. */
class DatiInput {
    var input1: Double = 0.0
    var input2: Double = 0.0
    var input3: Double = 0.0
}
