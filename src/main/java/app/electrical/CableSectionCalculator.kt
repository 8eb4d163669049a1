/*
 * Searches for the fewest parallel conductors and the first section in sectionValues whose
 * capacity covers the required current and whose voltage drop stays within maxVoltageDropPercent.
 * The calculator object chosen by variant is reconfigured for each candidate and gives its
 * capacity. CableMath gives the drop, and CableSizer, Ampacity or CableSection, and
 * CableCalculator2 give the extra outputs. Several properties are aliases over the same fields, so
 * pages using different names can set them. Inputs, sections and options must be set before
 * calcola, calculate or doPreCalcolo runs.
 */
package app.electrical

import it.Bratatix.calcolielettrici.calcoli.SezioneInsufficienteException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

/**
 * Searches the number of parallel conductors and the section that carry the load current
 * with the voltage drop within the limit; [variant] selects the current capacity calculator.
 */
class CableSectionCalculator(val variant: Int) : VoltageDropCalculator() {

    /**
     * Candidate sections in mm², tried in list order. Each index is also handed to the calculator
     * as its table position, so the list has to follow that table's order; an empty list makes
     * doPreCalcolo throw.
     */
    var sectionValues: List<Double> = emptyList()
    /**
     * CableAmpacityCalculator for variant 1, CableCurrentCalculator2 otherwise; doPreCalcolo casts
     * it according to variant, so an object assigned through calcoloSezione has to be the type
     * that variant expects.
     */
    var calculator: Any =
        if (variant == 1) CableAmpacityCalculator() else CableCurrentCalculator2()
    /**
     * Percentage added on top of the load current: with 25, a load of 40 A must be carried as 50
     * A.
     */
    var derating: Double = 0.0
    /**
     * Multiplies the load current and, above 1, switches the drop to the parallel formula;
     * conduttoriInParallelo and loadCount both write this one field, so setting either overwrites
     * the other.
     */
    var parallelCount: Int = 1

    /** parallelCount under the name the CEI section page sets it by. */
    var conduttoriInParallelo: Int
        get() = parallelCount
        set(value) { parallelCount = value }

    /** parallelCount under the name the IEC distributed-load page sets it by: the loads on the line. */
    var loadCount: Int
        get() = parallelCount
        set(value) { parallelCount = value }

    /** Variant 1, the IEC 60364-5-52 calculator, as the IEC section page builds it. */
    constructor() : this(1)

    // The same inputs under the names the IEC section page sets them by.
    var calcoloCaduta: CurrentSettings
        get() = inputs
        set(value) {
            inputs = value
            // Only a non-null cadutaMassima replaces the drop limit; assigning inputs directly
            // leaves the previous limit in place.
            value.cadutaMassima?.let { setMaxVoltageDrop(it) }
        }
    var calcoloSezione: Any
        get() = calculator
        set(value) { calculator = value }
    var sezioni: List<Double>
        get() = sectionValues
        set(value) { sectionValues = value }
    var maggiorazioneCarico: Double
        get() = derating
        set(value) { derating = value }

    /** The resistivities (Ω·mm²/m at 20 °C) of the conductor materials the page works with. */
    var resistivitaMateriali: Map<ConductorMaterial, Double> = ConductorMaterial.values().associateWith { it.resistivity }
    fun setResistivita(valori: Map<ConductorMaterial, Double>) { resistivitaMateriali = valori }

    /**
     * With [correnteProtezioneAutomatica] off, the protective device is the one of
     * [correnteProtezioneManuale] amperes, and a section is taken only when that current lies
     * between the design current and the capacity of the cable.
     */
    var correnteProtezioneAutomatica: Boolean = true
    var correnteProtezioneManuale: Int = 0

    fun calcola(): CableSizingResult = doPreCalcolo()
    fun calculate(): CableSizingResult = doPreCalcolo()

    /**
     * The outer loop runs over conductor counts 1 to 100 and the inner one over sections, so a
     * smaller count always wins over a larger section; the first candidate passing both checks
     * returns at once.
     */
    fun doPreCalcolo(): CableSizingResult {
        validateInputs()
        val corrente = inputs
        val ampacity = corrente.current.takeIf { it != 0.0 } ?: ElectricalSolver.computeCurrent(corrente)
        val parallelCurrent = ampacity * parallelCount
        // Example: 40 A with parallelCount 2 and derating 25 gives 80 A, then 80 + 20 = 100 A.
        val correntePortata = parallelCurrent + parallelCurrent * derating / 100
        for (parallelConductors in 1..100) {
            for (i in sectionValues.indices) {
                val current: Double
                if (variant != 0) {
                    (calculator as CableAmpacityCalculator).let {
                        // Position and conductor count must be set before the capacity is read,
                        // since the capacity call takes no section argument.
                        it.positionIndex = i
                        it.setParallelConductors(parallelConductors)
                    }
                    current = (calculator as CableAmpacityCalculator).calculateCapacity()
                } else {
                    (calculator as CableCurrentCalculator2).let {
                        it.sizeIndex = i
                        it.parallelConductors = parallelConductors
                    }
                    current = (calculator as CableCurrentCalculator2).calculateAmpacity(false)
                }
                // the first available section, if any, sets the current to reach
                val index = wireIndex
                val manuale = correnteProtezioneManuale
                // With the manual device, a section qualifies only when that rating lies between
                // the required current and this capacity, e.g. 63 A for 50 A required and 68 A
                // capacity; otherwise the next section is tried.
                val availableSections: List<Int> = if (!correnteProtezioneAutomatica) {
                    if (manuale >= correntePortata && manuale <= current) listOf(manuale) else continue
                } else if (index != null) {
                    try {
                        // Device ratings between the required current and this capacity come from
                        // results; a SezioneInsufficienteException means none fit, so this section
                        // is skipped.
                        results.sectionsInRange(correntePortata, current, index)
                    } catch (e: SezioneInsufficienteException) {
                        continue
                    }
                } else {
                    emptyList()
                }
                // The first listed rating is what the capacity must reach: with ratings 63 and 80
                // and 50 A required, the section needs at least 63 A.
                val requiredCurrent =
                    if (availableSections.isNotEmpty()) availableSections.first().toDouble() else correntePortata

                if (current >= requiredCurrent) {
                    // These setters change the cable inside the inputs, which CableMath then
                    // reads; when the drop check fails the loop moves on, so after a throw the
                    // cable keeps the values of the last section that passed the current check.
                    corrente.cable?.setSectionMm2(sectionValues[i])
                    corrente.cable?.setTemperature(
                        if (variant != 0) (calculator as CableAmpacityCalculator).maxOperatingTemp() else (calculator as CableCurrentCalculator2).maxConductorTemperature().toDouble()
                    )
                    corrente.cable?.setParallelConductors(parallelConductors)

                    // The parallel formula receives parallelCount, the value set through
                    // conduttoriInParallelo or loadCount, not the loop's conductor count.
                    val data = if (parallelCount > 1) {
                        CableMath.calculateVoltageDropParallel(corrente, parallelCount)
                    } else {
                        CableMath.calculateVoltageDrop(corrente)
                    }

                    if (data.outputVoltage <= maxVoltageDropPercent) {
                        val cable = corrente.cable!!
                        val sizer = CableSizer(cable)
                        sizer.enabled =
                            if (variant != 0) (calculator as CableAmpacityCalculator).useParallel
                            else (calculator as CableCurrentCalculator2).parallelGrouped
                        // The harmonic step applies only when the calculator reports 2 conductors
                        // per circuit; otherwise thd is 0.
                        val thd = if ((if (variant !=
                                            0
                                        )
                                            (calculator as CableAmpacityCalculator).circuitConductors
                                        else (calculator as CableCurrentCalculator2).conductorsPerCircuitIndex)
                                    == 2
                            )
                                CableCurrentCalculator2.harmonicCurrentSteps[(if (variant !=
                                                0
                                            )
                                                (calculator as CableAmpacityCalculator).thdIndex
                                            else (calculator as CableCurrentCalculator2).thdIndex)]
                        else 0

                        val metricCable =
                            if (useMetric) sizer.selectCable(corrente.system, thd) else cable
                        val largerCable =
                            if (showWarnings) sizer.upsizeCable() else cable
                        val insulation =
                            if (variant != 0) (calculator as CableAmpacityCalculator).insulationIndex else (calculator as CableCurrentCalculator2).insulationIndex

                        // Only insulation indices 0 and 1 are handled, any other throws; count is
                        // 1 for aluminium and 0 for every other material.
                        val ampacidad = if (variant != 0) {
                            Ampacity().apply {
                                sizeIndex = 0
                                typeIndex = when (insulation) {
                                    0 -> 0
                                    1 -> 1
                                    else -> throw IllegalArgumentException("Indice isolamento non gestito: $insulation")
                                }
                                value = cable.getSectionMm2()
                                count = if (cable.material == ConductorMaterial.ALLUMINIO) 1 else 0
                            }.computeValue()
                        } else {
                            CableSection().apply {
                                sizeIndex = 0
                                typeIndex = when (insulation) {
                                    0 -> 0
                                    1 -> 1
                                    else -> throw IllegalArgumentException("Indice isolamento non gestito: $insulation")
                                }
                                value = cable.getSectionMm2()
                                count = if (cable.material == ConductorMaterial.ALLUMINIO) 1 else 0
                            }.computeValue()
                        }

                        val resistencia = CableCalculator2.calculate(corrente)

                        // The neutral and PE slots carry the selectCable and upsizeCable results,
                        // or the phase cable when useMetric or showWarnings is off.
                        return CableSizingResult(
                            cavoFase = cable,
                            cavoNeutro = metricCable,
                            cavoPe = largerCable,
                            portataTotaleAmpere = current,
                            cadutaTensione = data,
                            correnteCaricoAmpere = parallelCurrent,
                            correnteSicurezzaAmpere = correntePortata,
                            correntiDispositiviProtezioneAmpere = availableSections.map { it.toDouble() },
                            faultCurrentAmpere = ampacidad,
                            perditePotenza = resistencia,
                        )
                    }
                }
            }
        }

        // Reached when no conductor count from 1 to 100 and no section passes both checks,
        // including an empty sectionValues.
        throw ParametroNonValidoException("Check entered values!")
    }
}
