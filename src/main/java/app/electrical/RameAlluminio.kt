package app.electrical

/** The conductor material under the name [CableSelector2] names it by. */
typealias RameAlluminio = ConductorMaterial
