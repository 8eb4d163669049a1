/*
 * Models one cable run and turns its section, material, temperature, length and parallel conductor
 * count into resistance and reactance values. The section is stored as an index plus a unit (mm²
 * or AWG). The index selects an entry from parallel companion tables: 24 entries for mm² and 35
 * for AWG/kcmil. Every table for a unit must therefore keep the same length and order.
 * getResistancePerKm reads the table for the material and current type and corrects it to the set
 * temperature, and getLineResistance scales that result by length and parallel conductors. The
 * setters validate their input and throw on bad values, but the @JvmField properties can also be
 * written directly, which skips those checks.
 */
package app.electrical

import it.Bratatix.androidutils.NumberFormatter
import it.lannono.androidutils.unit.UmisuraAwg
import it.lannono.androidutils.unit.UmisuraMm2
import it.lannono.androidutils.unit.UmisuraSezione
import it.Bratatix.calcolielettrici.R
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

class Cable {

    companion object {
        /**
         * Conductor sections in mm², in ascending order. The position of each value is the
         * sectionIndex used by every mm² table below, so each of those tables needs 24 entries in
         * this same order.
         */
        val sectionsMm2 = doubleArrayOf(0.5, 0.75, 1.0, 1.5, 2.5, 4.0, 6.0, 10.0, 16.0, 25.0,
            35.0, 50.0, 70.0, 95.0, 120.0, 150.0, 185.0, 240.0, 300.0, 400.0, 500.0, 630.0, 800.0, 1000.0)

        val sectionsList = java.util.ArrayList<String>(sectionsMm2.size)
        /**
         * Companion property initialisers and init blocks run in text order, so sectionsMm2 and
         * the empty sectionsList already exist when this loop adds one formatted label per
         * section, index for index.
         */
        init {
            for (i in 0 until sectionsMm2.size) {
                sectionsList.add(NumberFormatter.format(sectionsMm2[i]))
            }
        }

        /**
         * AWG and kcmil labels, ordered from the smallest conductor to the largest. Their
         * positions are the AWG sectionIndex, so each AWG table below must hold 35 values in the
         * same order. setSectionByLabel, getSectionLabel and getSectionMm2 all read labels from
         * this list.
         */
        val awgLabels = listOf("28 awg","26 awg","24 awg","22 awg","20 awg","18 awg","16 awg","14 awg","12 awg","10 awg",
            "8 awg","6 awg","4 awg","3 awg","2 awg","1 awg","1/0 awg","2/0 awg","3/0 awg","4/0 awg",
            "250 kcmil","300 kcmil","350 kcmil","400 kcmil","500 kcmil","600 kcmil","700 kcmil","750 kcmil","800 kcmil","900 kcmil",
            "1000 kcmil","1250 kcmil","1500 kcmil","1750 kcmil","2000 kcmil")

        // Valori per le sezioni in mm², riferiti a 20°C
        val dcResistanceCopperMm2 = doubleArrayOf(39.0, 26.0, 19.5, 13.3, 7.98, 4.95, 3.3,
            1.91, 1.21, 0.78, 0.554, 0.386,
            0.272, 0.206, 0.161, 0.129, 0.106,
            0.0801, 0.0641, 0.0486, 0.0384,
            0.0287, 0.0244, 0.0195)

        /**
         * Aluminium values in Ω/km for the same 24 mm² positions, used only for
         * TipoCorrente.CONTINUA.
         */
        val dcResistanceAluminiumMm2 = doubleArrayOf(56.0, 38.0, 28.0, 18.1, 12.1, 7.41, 4.61,
            3.08, 1.91, 1.2, 0.868, 0.641,
            0.443, 0.32, 0.253, 0.206, 0.164,
            0.125, 0.1, 0.0778, 0.0605, 0.0469,
            0.0385, 0.0308)

        /**
         * Copper values in Ω/km for every current type except CONTINUA, at the same 20 °C
         * reference as the DC table.
         */
        val acResistanceCopperMm2 = doubleArrayOf(39.0, 26.0, 19.5, 13.3, 7.98, 4.95, 3.3,
            1.91, 1.21, 0.78, 0.554, 0.387,
            0.273, 0.206, 0.164, 0.133, 0.109,
            0.0863, 0.0667, 0.0525, 0.0416,
            0.0337, 0.0306, 0.0296)

        /**
         * Aluminium counterpart of acResistanceCopperMm2, used for every current type except
         * CONTINUA.
         */
        val acResistanceAluminiumMm2 = doubleArrayOf(56.0, 38.0, 28.0, 18.1, 12.1, 7.41, 4.61,
            3.08, 1.91, 1.2, 0.868, 0.641,
            0.443, 0.32, 0.253, 0.206, 0.164,
            0.126, 0.101, 0.0786, 0.0624,
            0.0497, 0.0416, 0.0372)

        // Valori per le sezioni AWG/kcmil, riferiti a 75°C
        val acResistanceCopperAwg = doubleArrayOf(262.3, 165.0, 103.7, 65.2, 41.0,
            25.8, 16.2, 10.2, 6.6, 3.9,
            2.56, 1.61, 1.02, 0.82,
            0.62, 0.49, 0.39, 0.33, 0.253,
            0.203, 0.171, 0.144, 0.125,
            0.108, 0.089, 0.075, 0.066, 0.062,
            0.06, 0.054, 0.049, 0.043, 0.037, 0.032, 0.028)

        /**
         * AC aluminium per AWG position in Ω/km. getResistancePerKm corrects these values from 75
         * °C using material.coefficient75, not tempCoefficient.
         */
        val acResistanceAluminiumAwg = doubleArrayOf(432.3, 271.9, 171.0, 107.5, 67.6,
            42.5, 26.7, 16.8, 10.5, 6.6,
            4.3, 2.66, 1.67, 1.31, 1.05,
            0.82, 0.66, 0.52, 0.43, 0.33,
            0.279, 0.233, 0.2, 0.177, 0.141,
            0.118, 0.103, 0.095, 0.091,
            0.083, 0.075, 0.056, 0.053, 0.05, 0.047)

        /**
         * DC copper per AWG position in Ω/km, read only for TipoCorrente.CONTINUA.
         */
        val dcResistanceCopperAwg = doubleArrayOf(258.9, 162.8, 102.4, 64.4, 40.5,
            25.5, 16.0, 10.1, 6.34, 3.984,
            2.506, 1.608, 1.01, 0.802,
            0.634, 0.505, 0.399, 0.317, 0.2512,
            0.1996, 0.1687, 0.1409, 0.1205,
            0.1053, 0.0845, 0.0704, 0.0603, 0.0563,
            0.0528, 0.047, 0.0423, 0.0338,
            0.02814, 0.0241, 0.02109)

        /**
         * DC aluminium per AWG position in Ω/km, read only for TipoCorrente.CONTINUA.
         */
        val dcResistanceAluminiumAwg = doubleArrayOf(426.8, 268.4, 168.8, 106.2, 66.8,
            42.0, 26.4, 16.6, 10.45, 6.561,
            4.125, 2.652, 1.666, 1.32,
            1.045, 0.829, 0.66, 0.523, 0.413,
            0.328, 0.2778, 0.2318, 0.1984,
            0.1737, 0.1391, 0.1159, 0.0994, 0.0927,
            0.0868, 0.077, 0.0695, 0.0554,
            0.0464, 0.0397, 0.0348)

        // Valori per le sezioni AWG/kcmil usati da getReactancePerKm (riferiti a 60 Hz)
        val reactanceAwg = doubleArrayOf(0.253, 0.246, 0.239, 0.232, 0.225,
            0.218, 0.203, 0.190, 0.177, 0.164,
            0.171, 0.167, 0.157, 0.154, 0.148,
            0.151, 0.144, 0.141, 0.138, 0.135,
            0.135, 0.135, 0.131, 0.131,
            0.128, 0.128, 0.126, 0.125, 0.124,
            0.122, 0.121, 0.118, 0.116,
            0.115, 0.114)
    }

    // indice della sezione all'interno dei vari array presenti
    // 0=0.5mm2, 1=0.75mm2, 2=1mm2, 3=1.5mm2, 4=2.5mm2, 5=4mm2, 6=6mm2, 7=10mm2, 8=16mm2, 9=25mm2, 10=35mm2,
    // 11=50mm2, 12=70mm2, 13=95mm2, 14=120mm2, 15=150mm2, 16=185mm2, 17=240mm2, 18=300mm2, 19=400mm2, 20=500mm2,
    // 21=630mm2, 22=800mm2, 23=1000mm2
    private var sectionIndex = 0
    /**
     * Run length in metres, 0 until set. getLineResistance refuses 0, and setLength accepts only
     * positive values.
     */
    @JvmField
    var length = 0.0
    /**
     * Divisor in getLineResistance. setParallelConductors and the conduttoriParallelo setter
     * require at least 1; a direct write to this field is not checked.
     */
    @JvmField
    var parallelConductors = 1
    /**
     * Conductor temperature in °C used for the correction in getResistancePerKm. It is private, so
     * it changes only through setTemperature.
     */
    private var temperature = 70.0
    /**
     * Chooses the copper or aluminium table and the temperature coefficient used in
     * getResistancePerKm.
     */
    @JvmField
    var material = ConductorMaterial.RAME
    /**
     * Read only by getReactancePerKm, and only for mm² sections, where it picks single-core or
     * multi-core reactance.
     */
    @JvmField
    var cableType = PoleType.UNIPOLARE
    /**
     * Together with sectionIndex this names the section. It starts as mm² with index 0, so a new
     * cable is 0.5 mm² until setSection changes it.
     */
    private var sectionUnit: UmisuraSezione = UmisuraMm2.instance


    /**
     * The resistance of the whole run in mΩ: Ω/km times the length in metres, shared over the
     * parallel conductors.
     */
    fun getLineResistance(tipologiaCorrente : TipoCorrente) : Double {
        // length starts at 0 and setLength never stores 0, so this check catches a cable whose
        // length was never set.
        if (length == 0.0)
            throw IllegalArgumentException("Lunghezza cavo non impostata")

        // Example: 0.78 Ω/km over 100 m on 2 conductors gives 0.78 × 100 / 2 = 39 mΩ.
        return getResistancePerKm(tipologiaCorrente) * length / parallelConductors
    }

    /**
     * Builds a separate Cable through the setters, so every value is validated again. A source
     * cable whose length is still 0 makes setLength throw ParametroNonValidoException here.
     */
    fun copy(): Cable {
        val newCavo = Cable()
        newCavo.setLength(this.length)
        newCavo.setTemperature(this.temperature)
        newCavo.setParallelConductors(this.parallelConductors)
        // sectionIndex and sectionUnit are private and must be copied as a pair; setSection
        // rechecks the index against the unit.
        newCavo.setSection(sectionIndex, sectionUnit)
        newCavo.setCableType(this.cableType)
        newCavo.setMaterial(this.material)
        return newCavo
    }

    /**
     * The reactance of one conductor in Ω/km at [frequency] (the table's own frequency when null):
     * by cable type for mm² sections, at 50 Hz, and from [reactanceAwg], at 60 Hz, for AWG.
     */
    fun getReactancePerKm(frequency : Double?) : Double {
        // Only mm² and AWG are handled; any other UmisuraSezione subtype throws
        // IllegalArgumentException.
        return when(sectionUnit) {
            is UmisuraMm2 -> {
                // Both ResistanceTable reactance arrays are indexed by the same mm² sectionIndex
                // as the resistance tables.
                val result = when (cableType) {
                    PoleType.UNIPOLARE -> ResistanceTable.singleCoreReactances[sectionIndex]
                    PoleType.TRIPOLARE -> ResistanceTable.multiCoreReactances[sectionIndex]
                }

                // run returns the scaled, non-null value, so the elvis branch applies only when
                // frequency is null. Values are referenced to 50 Hz, e.g. frequency 100 doubles the
                // table value.
                frequency?.run { result * frequency / 50.0 } ?: result
            }
            is UmisuraAwg -> {
                // setSection keeps the AWG index below 35, so this branch always reads the table,
                // and 0.0 serves only as a fallback.
                val result = if (sectionIndex < awgLabels.size) {
                    reactanceAwg[sectionIndex]
                } else
                    0.0

                // Referenced to 60 Hz: AWG index 0 with frequency 50 gives 0.253 × 50 / 60 ≈ 0.211.
                frequency?.run { result * frequency / 60.0 } ?: result
            }
            else -> throw IllegalArgumentException("Unita di misura sezione non gestito: ${sectionUnit::class.java.simpleName}")
        }
    }

    /**
     * The resistance of one conductor in Ω/km, read from the table for the section, material and
     * current type, and corrected from the table's reference temperature to [temperature].
     */
    fun getResistancePerKm(currentType : TipoCorrente) : Double {
        // The locals start at 0. If no table value is assigned, the method returns 0 instead of
        // throwing.
        var resistance = 0.0
        var referenceTemperature = 0.0
        var temperatureCoefficient = 0.0

        when(sectionUnit) {
            is UmisuraMm2 -> {
                // This is always true after setSection. If it were false, resistance would stay 0
                // and the method would return 0.
                if (sectionIndex < sectionsMm2.size) {
                    when (material) {
                        ConductorMaterial.RAME -> {
                            when (currentType) {
                                // Copper CONTINUA uses the DC table and every other current
                                // type the AC one. The two tables agree up to index 10 (35 mm²)
                                // and differ from index 11 (50 mm²) on.
                                TipoCorrente.CONTINUA -> resistance =
                                    dcResistanceCopperMm2[sectionIndex]
                                TipoCorrente.MONOFASE, TipoCorrente.BIFASE -> resistance =
                                    acResistanceCopperMm2[sectionIndex]
                                TipoCorrente.TRIFASE -> resistance =
                                    acResistanceCopperMm2[sectionIndex]
                                TipoCorrente.TRIFASE_PIU_NEUTRO -> resistance =
                                    acResistanceCopperMm2[sectionIndex]
                            }
                        }
                        ConductorMaterial.ALLUMINIO -> {
                            when (currentType) {
                                // Aluminium works the same way: DC for CONTINUA, AC otherwise.
                                // The two are identical up to index 16 (185 mm²).
                                TipoCorrente.CONTINUA -> resistance =
                                    dcResistanceAluminiumMm2[sectionIndex]
                                TipoCorrente.MONOFASE, TipoCorrente.BIFASE -> resistance =
                                    acResistanceAluminiumMm2[sectionIndex]
                                TipoCorrente.TRIFASE -> resistance =
                                    acResistanceAluminiumMm2[sectionIndex]
                                TipoCorrente.TRIFASE_PIU_NEUTRO -> resistance =
                                    acResistanceAluminiumMm2[sectionIndex]
                            }
                        }
                    }
                }

                // mm² tables are referenced to 20 °C and corrected with material.tempCoefficient.
                referenceTemperature = 20.0
                temperatureCoefficient = material.tempCoefficient
            }
            is UmisuraAwg -> {
                // Same guard as the mm² branch; it is always true after setSection.
                if (sectionIndex < awgLabels.size) {
                    when (material) {
                        ConductorMaterial.RAME -> {
                            when (currentType) {
                                TipoCorrente.CONTINUA -> resistance =
                                    dcResistanceCopperAwg[sectionIndex]
                                TipoCorrente.MONOFASE, TipoCorrente.BIFASE -> resistance =
                                    acResistanceCopperAwg[sectionIndex]
                                TipoCorrente.TRIFASE -> resistance =
                                    acResistanceCopperAwg[sectionIndex]
                                TipoCorrente.TRIFASE_PIU_NEUTRO -> resistance =
                                    acResistanceCopperAwg[sectionIndex]
                            }
                        }
                        ConductorMaterial.ALLUMINIO -> {
                            when (currentType) {
                                TipoCorrente.CONTINUA -> resistance =
                                    dcResistanceAluminiumAwg[sectionIndex]
                                TipoCorrente.MONOFASE, TipoCorrente.BIFASE -> resistance =
                                    acResistanceAluminiumAwg[sectionIndex]
                                TipoCorrente.TRIFASE -> resistance =
                                    acResistanceAluminiumAwg[sectionIndex]
                                TipoCorrente.TRIFASE_PIU_NEUTRO -> resistance =
                                    acResistanceAluminiumAwg[sectionIndex]
                            }
                        }
                    }
                }

                // AWG tables are referenced to 75 °C, so the correction uses a 75 °C base and
                // material.coefficient75.
                referenceTemperature = 75.0
                temperatureCoefficient = material.coefficient75
            }
            else -> {
                throw IllegalArgumentException("Unita di misura sezione non gestito: ${sectionUnit::class.java.simpleName}")
            }
        }

        // Linear correction R × (1 + α × (T − Tref)). For copper 2.5 mm² DC at 70 °C this is 7.98
        // × (1 + α × 50). At T equal to Tref the table value comes back unchanged, and below Tref
        // the result is smaller.
        return resistance * (1 + temperatureCoefficient * (temperature - referenceTemperature))
    }

    /**
     * Display text for the current section: mm² values are formatted by UmisuraMm2, and AWG
     * sections return their raw label from awgLabels.
     */
    fun getSectionLabel(): String {
        return when(sectionUnit) {
            is UmisuraMm2 -> UmisuraMm2.instance.format(getSectionMm2())
            is UmisuraAwg -> awgLabels[sectionIndex]
            else -> throw IllegalArgumentException("Unita di misura sezione non gestito: ${sectionUnit::class.java.simpleName}")
        }
    }

    /**
     * Area in mm²: the table value for mm², or the AWG label converted by UmisuraAwg.labelToMm2.
     */
    fun getSectionMm2(): Double {
        return when(sectionUnit) {
            is UmisuraMm2 -> sectionsMm2[sectionIndex]
            is UmisuraAwg -> UmisuraAwg.instance.labelToMm2(awgLabels[sectionIndex])
            else -> throw IllegalArgumentException("Unita di misura sezione non gestito: ${sectionUnit::class.java.simpleName}")
        }
    }

    fun setMaterial(material: ConductorMaterial) {
        this.material = material
    }

    /** [parallelConductors] under the name [CableSelector] uses. */
    var conduttoriParallelo: Int
        get() = parallelConductors
        set(value) = setParallelConductors(value)

    /** [getSectionLabel] under the name [CableSelector2] calls it by. */
    fun sectionLabel(): String = getSectionLabel()

    /** [getSectionLabel] under the name [CableSelector] calls it by. */
    fun sezioneLabel(): String = getSectionLabel()

    /** [setSectionByLabel] under the name [CableSelector] calls it by. */
    fun sezioneLabel(valore: String) = setSectionByLabel(valore)

    /**
     * Zero and negative counts throw IllegalArgumentException, so values set here never make
     * getLineResistance divide by 0.
     */
    fun setParallelConductors(parallelConductors: Int) {
        require(parallelConductors > 0) {"Numero conduttori in parallelo non valido: $parallelConductors"}
        this.parallelConductors = parallelConductors
    }

    /**
     * A null or unknown unit throws before the range check, so the !! below cannot fail. Both
     * fields change only after every check passes. Valid ranges are 0..23 for mm² and 0..34 for
     * AWG.
     */
    fun setSection(index: Int, sectionUnit: UmisuraSezione?) {
        val maxIndex = when(sectionUnit) {
            is UmisuraMm2 -> sectionsMm2.size - 1
            is UmisuraAwg -> awgLabels.size - 1
            else -> throw IllegalArgumentException("Unita di misura sezione non gestito: ${sectionUnit?.javaClass?.simpleName}")
        }

        require(index in 0..maxIndex) {"Indice sezione non valido: $index"}
        this.sectionIndex = index
        this.sectionUnit = sectionUnit!!
    }

    /**
     * Table labels and input both pass through labelToKey, so they are compared in the same form.
     * An unmatched label gives indexOf -1, which setSection rejects with IllegalArgumentException.
     * A match always switches the unit to AWG.
     */
    fun setSectionByLabel(valore: String) {
        val labelList = awgLabels.map { label -> UmisuraAwg.instance.labelToKey(label) }
        val label = UmisuraAwg.instance.labelToKey(valore)
        val index = labelList.indexOf(label)
        setSection(index, UmisuraAwg.instance)
    }

    /**
     * Uses exact Double equality: 2.5 finds index 4, while 2.4 leaves index -1 and setSection
     * throws IllegalArgumentException.
     */
    fun setSectionMm2(sectionMm2: Double) {
        var index = -1
        for(i in sectionsMm2.indices) {
            if (sectionsMm2[i] == sectionMm2) {
                index = i
                break
            }
        }
        setSection(index, UmisuraMm2.instance)
    }

    fun setLength(length: Double) {
        // NaN also fails this comparison, so it is rejected along with 0 and negative values.
        if (length > 0)
            this.length = length
        else
            throw ParametroNonValidoException(R.string.lunghezza_non_valida)
    }

    fun setTemperature(temperature: Double) {
        // -273.15 itself is rejected, and NaN fails the comparison too.
        if (temperature > -273.15)
            this.temperature = temperature
        else
            throw ParametroNonValidoException(R.string.temperatura_non_valida)
    }

    fun getCableType(): PoleType {
        return cableType
    }

    /**
     * Stored without checks. Only getReactancePerKm reads it, and only for mm² sections.
     */
    fun setCableType(cableType: PoleType) {
        this.cableType = cableType
    }

    /** [cableType] under the name the IEC section page sets it by. */
    var poli: PoleType
        get() = cableType
        set(value) { cableType = value }
}
