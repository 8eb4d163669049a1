/*
 * Computes the current a low-voltage cable can carry by reading a base value from fixed
 * per-installation tables and multiplying it by a chain of correction factors. All tables live in
 * the companion object and are shared by every instance. Each instance holds the chosen cable
 * installation and a set of indices that pick rows and columns. calculateAmpacity takes its base
 * row from ampacityTable() and its temperature column from temperatureCorrectionFactors(), then
 * applies material, burial, temperature, grouping, soil, depth, parallel and harmonic factors in
 * turn. standardSectionsList() and ambientTemperatureList() expose the same tables as choice
 * lists, so their positions line up with sizeIndex and temperatureIndex. Call setCableType before
 * setting temperatureIndex, because it resets that index.
 */
package app.electrical

import app.collections.ListUtils

/**
 * Tabelle di portata e coefficienti di correzione usati per determinare
 * la portata (ampacità) dei cavi in BT.
 */
class CableCurrentCalculator2 {

    /**
     * Every lookup table is a public, mutable array on the companion object, so all instances read
     * the same data and any write to it is seen by all of them.
     */
    companion object CableCalculatorCompanion2 {

        val conductorCountSteps = intArrayOf(2, 3, 4)

        /**
         * Fifteen temperatures from 10 to 80 in steps of 5. Each temperature correction table is
         * read with the same index, and the shorter tables simply end earlier: the 11-entry PVC
         * tables stop at 60.
         */
        val ambientTemperatures =
            arrayOf(10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 65, 70, 75, 80)

        /**
         * Index 4 (30 in ambientTemperatures) holds 1.0 here and in the EPR table, which matches
         * the temperatureIndex that setCableType gives cable types that are not single-core.
         */
        val temperatureCorrectionPvc = floatArrayOf(
            1.22f, 1.17f, 1.12f, 1.06f, 1.0f, 0.94f, 0.87f, 0.79f,
            0.71f, 0.61f, 0.5f
        )
        val temperatureCorrectionEpr = floatArrayOf(
            1.15f, 1.12f, 1.08f, 1.04f, 1.0f, 0.96f, 0.91f, 0.87f,
            0.82f, 0.76f, 0.71f, 0.65f, 0.58f, 0.5f, 0.41f
        )
        /**
         * The grouped tables reach 1.0 at index 2 (20 in ambientTemperatures), which is the index
         * setCableType sets for single-core cable types.
         */
        val temperatureCorrectionPvcGrouped =
            floatArrayOf(1.1f, 1.05f, 1.0f, 0.95f, 0.89f, 0.84f, 0.77f, 0.71f, 0.63f, 0.55f, 0.45f)
        val temperatureCorrectionEprGrouped = floatArrayOf(
            1.07f, 1.04f, 1.0f, 0.96f, 0.93f, 0.89f, 0.85f, 0.80f,
            0.76f, 0.71f, 0.65f, 0.60f, 0.53f, 0.46f, 0.38f
        )

        /**
         * Circuit counts for the twelve columns of every grouping table. calculateAmpacity
         * multiplies the chosen count by parallelConductors and maps the product back onto these
         * columns, rounding down between steps.
         */
        val circuitCounts = intArrayOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 12, 16, 20)
        val groupingFactorsSingleLayerA = floatArrayOf(
            1.0f, 0.80f, 0.70f, 0.65f,
            0.60f, 0.57f, 0.54f, 0.52f, 0.50f, 0.45f, 0.41f, 0.38f
        )
        /**
         * Entries from index 8 onward are all 0.70, so adding circuits beyond 9 lowers the current
         * no further with this table.
         */
        val groupingFactorsSingleLayerB = floatArrayOf(
            1.0f, 0.85f, 0.79f, 0.75f,
            0.73f, 0.72f, 0.72f, 0.71f, 0.70f, 0.70f, 0.70f, 0.70f
        )
        /**
         * Unlike the other grouping tables, this one starts below 1.0, so a single circuit whose
         * cable name is "11A" is still reduced by 0.95.
         */
        val groupingFactorsSingleLayerC = floatArrayOf(
            0.95f, 0.81f, 0.72f, 0.68f,
            0.66f, 0.64f, 0.63f, 0.62f, 0.61f, 0.61f, 0.61f, 0.61f
        )
        val groupingFactorsMultiLayerA = floatArrayOf(
            1.0f, 0.88f, 0.82f, 0.77f,
            0.75f, 0.73f, 0.73f, 0.72f, 0.72f, 0.72f, 0.72f, 0.72f
        )
        val groupingFactorsMultiLayerB = floatArrayOf(
            1.0f, 0.87f, 0.82f, 0.80f,
            0.80f, 0.79f, 0.79f, 0.78f, 0.78f, 0.78f, 0.78f, 0.78f
        )
        val buriedDepthFactors = doubleArrayOf(1.0, 1.2, 1.5, 2.0, 2.5)

        /**
         * Read by soilResistivityIndex only for single-core cable types: table A for UNIPOLARE,
         * table B for TRIPOLARE. Index 2, the default, is 1.0 in both.
         */
        val soilResistivityFactorsA = floatArrayOf(1.08f, 1.05f, 1.0f, 0.9f, 0.82f)
        val soilResistivityFactorsB = floatArrayOf(1.06f, 1.04f, 1.0f, 0.91f, 0.84f)

        val cableSpacingFactors = doubleArrayOf(0.5, 0.8, 1.0, 1.2, 1.5)
        /**
         * Five entries for layingDepthIndex 0 to 4. Index 1, the default, is 1.0; index 0 raises
         * the current and higher indices lower it.
         */
        val layingDepthFactors = floatArrayOf(1.02f, 1.0f, 0.98f, 0.96f, 0.94f)

        /**
         * Eleven steps, the same count as harmonicFactors, harmonicFactorsNeutral and the 0..10
         * range that thdIndex accepts, so one index lines up across all of them.
         */
        val harmonicCurrentSteps = intArrayOf(0, 5, 10, 15, 20, 25, 30, 35, 40, 45, 50)
        val harmonicFactors =
            floatArrayOf(1.0f, 0.99f, 0.98f, 0.96f, 0.93f, 0.89f, 0.86f, 0.82f, 0.78f, 0.74f, 0.71f)
        /**
         * Only the first four steps (index 0 to 3) have a neutral-specific value; every later step
         * holds zero.
         */
        val harmonicFactorsNeutral =
            floatArrayOf(1.0f, 0.99f, 0.97f, 0.93f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)

        /**
         * Nineteen sizes. Every ampacity row has 19 values in the same order, and a 0 in a row
         * means that size has no rating for that row, so standardSectionsList() leaves it out.
         */
        val standardSections = doubleArrayOf(
            1.5, 2.5, 4.0, 6.0, 10.0, 16.0, 25.0, 35.0, 50.0, 70.0,
            95.0, 120.0, 150.0, 185.0, 240.0, 300.0, 400.0, 500.0, 630.0
        )

        /**
         * These private rows are placed into more than one method table: ampacityTableMethod3 and
         * ampacityTableMethod4 share them at rows 0 and 2, and methods 5 and 6 repeat one row
         * object at two positions.
         */
        private val sectionRow0 = floatArrayOf(
            22.0f, 30.0f, 40.0f, 52.0f, 71.0f, 96.0f, 131.0f, 162.0f, 196.0f, 251.0f, 304.0f,
            352.0f, 406.0f, 463.0f, 546.0f, 629.0f, 754.0f, 868.0f, 1005.0f
        )
        private val sectionRow1 = floatArrayOf(
            27.0f, 37.0f, 50.0f, 64.0f, 88.0f, 119.0f, 161.0f, 200.0f, 242.0f, 310.0f, 377.0f,
            437.0f, 504.0f, 575.0f, 679.0f, 783.0f, 940.0f, 1083.0f, 1254.0f
        )
        /**
         * With six leading zeros, this row rates only the sizes from standardSections[6] (25.0)
         * upward.
         */
        private val sectionRow2 = floatArrayOf(
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            146.0f,
            181.0f,
            219.0f,
            281.0f,
            341.0f,
            396.0f,
            456.0f,
            521.0f,
            615.0f,
            709.0f,
            852.0f,
            982.0f,
            1138.0f
        )
        private val sectionRow3 = floatArrayOf(
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            182.0f,
            226.0f,
            275.0f,
            353.0f,
            430.0f,
            500.0f,
            577.0f,
            661.0f,
            781.0f,
            902.0f,
            1085.0f,
            1253.0f,
            1454.0f
        )
        private val sectionRow4 = floatArrayOf(
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            130.0f,
            162.0f,
            197.0f,
            254.0f,
            311.0f,
            362.0f,
            419.0f,
            480.0f,
            569.0f,
            659.0f,
            795.0f,
            920.0f,
            1070.0f
        )
        private val sectionRow5 = floatArrayOf(
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            0.0f,
            161.0f,
            201.0f,
            246.0f,
            318.0f,
            389.0f,
            454.0f,
            527.0f,
            605.0f,
            719.0f,
            833.0f,
            1008.0f,
            1169.0f,
            1362.0f
        )

        /**
         * Each method table has four rows, which ampacityTable() picks as follows: insulationIndex
         * 0 then 1, each first for conductorsPerCircuitIndex 0 and then for 1 or 2. The trailing
         * zeros here mean the last four sizes, from 300.0 up, are not rated.
         */
        val ampacityTableMethod0: Array<FloatArray> = arrayOf(
            floatArrayOf(
                14.5f,
                19.5f,
                26.0f,
                34.0f,
                46.0f,
                61.0f,
                80.0f,
                99.0f,
                119.0f,
                151.0f,
                182.0f,
                210.0f,
                240.0f,
                273.0f,
                320.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f
            ),
            floatArrayOf(
                13.5f,
                18.0f,
                24.0f,
                31.0f,
                42.0f,
                56.0f,
                73.0f,
                89.0f,
                108.0f,
                136.0f,
                164.0f,
                188.0f,
                216.0f,
                245.0f,
                286.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f
            ),
            floatArrayOf(
                19.0f,
                26.0f,
                36.0f,
                45.0f,
                61.0f,
                81.0f,
                106.0f,
                131.0f,
                158.0f,
                200.0f,
                241.0f,
                278.0f,
                318.0f,
                362.0f,
                424.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f
            ),
            floatArrayOf(
                17.0f,
                23.0f,
                31.0f,
                40.0f,
                54.0f,
                73.0f,
                95.0f,
                117.0f,
                141.0f,
                179.0f,
                216.0f,
                249.0f,
                285.0f,
                324.0f,
                380.0f,
                0.0f,
                0.0f,
                0.0f,
                0.0f
            )
        )
        val ampacityTableMethod1: Array<FloatArray> = arrayOf(
            floatArrayOf(
                17.5f, 24.0f, 32.0f, 41.0f, 57.0f, 76.0f, 101.0f, 125.0f, 151.0f, 192.0f, 232.0f,
                269.0f, 309.0f, 353.0f, 415.0f, 0.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                15.5f, 21.0f, 28.0f, 36.0f, 50.0f, 68.0f, 89.0f, 110.0f, 134.0f, 171.0f, 207.0f,
                239.0f, 275.0f, 314.0f, 369.0f, 0.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                23.0f, 31.0f, 42.0f, 54.0f, 75.0f, 100.0f, 133.0f, 164.0f, 198.0f, 253.0f, 306.0f,
                354.0f, 402.0f, 472.0f, 555.0f, 0.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                20.0f, 28.0f, 37.0f, 48.0f, 66.0f, 88.0f, 117.0f, 144.0f, 175.0f, 222.0f, 269.0f,
                312.0f, 355.0f, 417.0f, 490.0f, 0.0f, 0.0f, 0.0f, 0.0f
            )
        )
        /**
         * Rows 2 and 3 stop after eleven values, so with insulationIndex 1 the largest rated size
         * is 95.0, while rows 0 and 1 go up to 240.0.
         */
        val ampacityTableMethod2: Array<FloatArray> = arrayOf(
            floatArrayOf(
                19.5f, 26.0f, 35.0f, 46.0f, 63.0f, 85.0f, 112.0f, 138.0f, 168.0f, 213.0f, 258.0f,
                299.0f, 344.0f, 392.0f, 461.0f, 0.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                15.5f, 21.0f, 28.0f, 36.0f, 57.0f, 76.0f, 101.0f, 125.0f, 151.0f, 192.0f, 232.0f,
                269.0f, 309.0f, 353.0f, 415.0f, 0.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                24.0f, 33.0f, 45.0f, 58.0f, 80.0f, 107.0f, 142.0f, 175.0f, 212.0f, 270.0f, 327.0f,
                0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                20.0f, 28.0f, 37.0f, 48.0f, 71.0f, 96.0f, 127.0f, 157.0f, 190.0f, 242.0f, 293.0f,
                0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f
            )
        )

        /**
         * Only rows 1 and 3 belong to this table alone; rows 0 and 2 are the shared sectionRow0
         * and sectionRow1.
         */
        val ampacityTableMethod3: Array<FloatArray> = arrayOf(
            sectionRow0, floatArrayOf(
                19.5f,
                26.0f,
                35.0f,
                46.0f,
                63.0f,
                85.0f,
                110.0f,
                137.0f,
                167.0f,
                216.0f,
                264.0f,
                308.0f,
                356.0f,
                409.0f,
                485.0f,
                561.0f,
                656.0f,
                749.0f,
                855.0f
            ),
            sectionRow1, floatArrayOf(
                24.0f,
                33.0f,
                45.0f,
                58.0f,
                80.0f,
                107.0f,
                135.0f,
                169.0f,
                207.0f,
                268.0f,
                328.0f,
                383.0f,
                444.0f,
                510.0f,
                607.0f,
                703.0f,
                823.0f,
                946.0f,
                1088.0f
            )
        )

        val ampacityTableMethod4: Array<FloatArray> = arrayOf(
            sectionRow0, floatArrayOf(
                19.5f,
                26.0f,
                35.0f,
                46.0f,
                63.0f,
                85.0f,
                114.0f,
                143.0f,
                174.0f,
                225.0f,
                275.0f,
                321.0f,
                372.0f,
                427.0f,
                507.0f,
                587.0f,
                689.0f,
                789.0f,
                905.0f
            ),
            sectionRow1, floatArrayOf(
                24.0f,
                33.0f,
                45.0f,
                58.0f,
                80.0f,
                107.0f,
                141.0f,
                176.0f,
                216.0f,
                279.0f,
                342.0f,
                400.0f,
                464.0f,
                533.0f,
                634.0f,
                736.0f,
                868.0f,
                998.0f,
                1151.0f
            )
        )
        /**
         * One array serves rows 0 and 1 and another serves rows 2 and 3, so for this method
         * conductorsPerCircuitIndex does not change the base current; only insulationIndex does.
         */
        val ampacityTableMethod5: Array<FloatArray> =
            arrayOf(sectionRow2, sectionRow2, sectionRow3, sectionRow3)
        val ampacityTableMethod6: Array<FloatArray> =
            arrayOf(sectionRow4, sectionRow4, sectionRow5, sectionRow5)

        /**
         * This table rates sixteen sizes in every row, up to 300.0, one more than method 0.
         */
        val ampacityTableMethod7: Array<FloatArray> = arrayOf(
            floatArrayOf(
                14.0f, 18.5f, 25.0f, 32.0f, 43.0f, 57.0f, 75.0f, 92.0f, 110.0f, 139.0f, 167.0f,
                192.0f, 219.0f, 248.0f, 291.0f, 334.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                13.0f, 17.5f, 23.0f, 29.0f, 39.0f, 52.0f, 68.0f, 83.0f, 99.0f, 125.0f, 150.0f,
                172.0f, 196.0f, 223.0f, 261.0f, 298.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                18.5f, 25.0f, 33.0f, 42.0f, 57.0f, 76.0f, 99.0f, 121.0f, 145.0f, 183.0f, 220.0f,
                253.0f, 290.0f, 329.0f, 386.0f, 442.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                16.5f, 22.0f, 30.0f, 38.0f, 51.0f, 68.0f, 89.0f, 109.0f, 130.0f, 164.0f, 197.0f,
                227.0f, 259.0f, 295.0f, 346.0f, 396.0f, 0.0f, 0.0f, 0.0f
            )
        )
        val ampacityTableMethod8: Array<FloatArray> = arrayOf(
            floatArrayOf(
                16.5f, 23.0f, 30.0f, 38.0f, 52.0f, 69.0f, 90.0f, 111.0f, 133.0f, 168.0f, 201.0f,
                232.0f, 258.0f, 294.0f, 344.0f, 394.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                15.0f, 20.0f, 27.0f, 34.0f, 46.0f, 62.0f, 80.0f, 99.0f, 118.0f, 149.0f, 179.0f,
                206.0f, 225.0f, 255.0f, 297.0f, 339.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                22.0f, 30.0f, 40.0f, 51.0f, 69.0f, 91.0f, 119.0f, 146.0f, 175.0f, 221.0f, 265.0f,
                305.0f, 334.0f, 384.0f, 459.0f, 532.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                19.5f, 26.0f, 35.0f, 44.0f, 60.0f, 80.0f, 105.0f, 128.0f, 154.0f, 194.0f, 233.0f,
                268.0f, 300.0f, 340.0f, 398.0f, 455.0f, 0.0f, 0.0f, 0.0f
            )
        )
        /**
         * Every row rates sixteen sizes, up to 300.0.
         */
        val ampacityTableMethod9: Array<FloatArray> = arrayOf(
            floatArrayOf(
                22.0f,
                30.0f,
                40.0f,
                51.0f,
                70.0f,
                94.0f,
                119.0f,
                148.0f,
                180.0f,
                232.0f,
                282.0f,
                328.0f,
                379.0f,
                434.0f,
                514.0f,
                593.0f,
                0.0f,
                0.0f,
                0.0f
            ),
            floatArrayOf(
                18.5f,
                25.0f,
                34.0f,
                43.0f,
                60.0f,
                80.0f,
                101.0f,
                126.0f,
                153.0f,
                196.0f,
                238.0f,
                276.0f,
                319.0f,
                364.0f,
                430.0f,
                497.0f,
                0.0f,
                0.0f,
                0.0f
            ),
            floatArrayOf(
                26.0f,
                36.0f,
                49.0f,
                63.0f,
                86.0f,
                115.0f,
                149.0f,
                185.0f,
                225.0f,
                289.0f,
                352.0f,
                410.0f,
                473.0f,
                542.0f,
                641.0f,
                741.0f,
                0.0f,
                0.0f,
                0.0f
            ),
            floatArrayOf(
                23.0f,
                32.0f,
                42.0f,
                54.0f,
                75.0f,
                100.0f,
                127.0f,
                158.0f,
                192.0f,
                246.0f,
                298.0f,
                346.0f,
                399.0f,
                456.0f,
                538.0f,
                621.0f,
                0.0f,
                0.0f,
                0.0f
            )
        )
        val ampacityTableMethod10: Array<FloatArray> = arrayOf(
            floatArrayOf(
                19.5f, 27.0f, 36.0f, 46.0f, 63.0f, 85.0f, 112.0f, 138.0f, 168.0f, 213.0f, 258.0f,
                299.0f, 344.0f, 392.0f, 461.0f, 530.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                17.5f, 24.0f, 32.0f, 41.0f, 57.0f, 76.0f, 96.0f, 119.0f, 144.0f, 184.0f, 223.0f,
                259.0f, 299.0f, 341.0f, 403.0f, 464.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                24.0f, 33.0f, 45.0f, 58.0f, 80.0f, 107.0f, 138.0f, 171.0f, 209.0f, 269.0f, 328.0f,
                382.0f, 441.0f, 506.0f, 599.0f, 693.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                22.0f, 30.0f, 40.0f, 52.0f, 71.0f, 96.0f, 119.0f, 147.0f, 179.0f, 229.0f, 278.0f,
                322.0f, 371.0f, 424.0f, 500.0f, 576.0f, 0.0f, 0.0f, 0.0f
            )
        )
        /**
         * With insulationIndex 1 all nineteen sizes are rated, up to 630.0, while the
         * insulationIndex 0 rows stop at 240.0.
         */
        val ampacityTableMethod11: Array<FloatArray> = arrayOf(
            floatArrayOf(
                22.0f, 29.0f, 38.0f, 47.0f, 63.0f, 82.0f, 105.0f, 127.0f, 157.0f, 191.0f, 225.0f,
                259.0f, 294.0f, 330.0f, 386.0f, 0.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                20.0f, 26.0f, 34.0f, 43.0f, 57.0f, 74.0f, 95.0f, 115.0f, 141.0f, 171.0f, 201.0f,
                231.0f, 262.0f, 293.0f, 342.0f, 0.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                26.0f, 34.0f, 44.0f, 54.0f, 73.0f, 95.0f, 122.0f, 148.0f, 182.0f, 222.0f, 261.0f,
                301.0f, 343.0f, 385.0f, 450.0f, 509.0f, 592.0f, 666.0f, 759.0f
            ),
            floatArrayOf(
                23.0f, 31.0f, 40.0f, 49.0f, 67.0f, 85.0f, 110.0f, 133.0f, 163.0f, 198.0f, 233.0f,
                268.0f, 304.0f, 340.0f, 397.0f, 448.0f, 519.0f, 583.0f, 663.0f
            )
        )
        val ampacityTableMethod12: Array<FloatArray> = arrayOf(
            floatArrayOf(
                21.0f, 27.0f, 36.0f, 45.0f, 61.0f, 78.0f, 101.0f, 123.0f, 153.0f, 187.0f, 222.0f,
                256.0f, 292.0f, 328.0f, 385.0f, 0.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                18.0f, 23.0f, 30.0f, 38.0f, 51.0f, 66.0f, 86.0f, 104.0f, 129.0f, 158.0f, 187.0f,
                216.0f, 246.0f, 277.0f, 325.0f, 0.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                24.0f, 32.0f, 41.0f, 52.0f, 70.0f, 91.0f, 118.0f, 144.0f, 178.0f, 218.0f, 258.0f,
                298.0f, 340.0f, 383.0f, 450.0f, 510.0f, 595.0f, 671.0f, 767.0f
            ),
            floatArrayOf(
                21.0f, 27.0f, 35.0f, 44.0f, 59.0f, 77.0f, 100.0f, 121.0f, 150.0f, 184.0f, 217.0f,
                251.0f, 287.0f, 323.0f, 379.0f, 429.0f, 500.0f, 565.0f, 645.0f
            )
        )
        /**
         * Every row stops at 240.0 here, unlike methods 11 and 12, whose insulationIndex 1 rows
         * run to 630.0.
         */
        val ampacityTableMethod13: Array<FloatArray> = arrayOf(
            floatArrayOf(
                19.0f, 25.0f, 33.0f, 41.0f, 56.0f, 73.0f, 94.0f, 115.0f, 143.0f, 175.0f, 208.0f,
                240.0f, 273.0f, 307.0f, 360.0f, 0.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                16.0f, 21.0f, 28.0f, 35.0f, 47.0f, 61.0f, 79.0f, 97.0f, 120.0f, 148.0f, 175.0f,
                202.0f, 231.0f, 259.0f, 304.0f, 0.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                23.0f, 30.0f, 39.0f, 49.0f, 66.0f, 86.0f, 111.0f, 136.0f, 168.0f, 207.0f, 245.0f,
                284.0f, 324.0f, 364.0f, 428.0f, 0.0f, 0.0f, 0.0f, 0.0f
            ),
            floatArrayOf(
                19.0f, 25.0f, 32.0f, 41.0f, 55.0f, 72.0f, 93.0f, 114.0f, 141.0f, 174.0f, 206.0f,
                238.0f, 272.0f, 306.0f, 360.0f, 0.0f, 0.0f, 0.0f, 0.0f
            )
        )
    }

    /**
     * Only ALLUMINIO changes the result, through the 0.78 factor in calculateAmpacity; any other
     * material uses the table value as it stands.
     */
    var material: ConductorMaterial = ConductorMaterial.RAME
    /**
     * Selects rows 0 and 1 or rows 2 and 3 of a method table, and the Pvc or Epr temperature
     * tables. The setter throws IllegalArgumentException for anything outside 0..1 and leaves the
     * old value in place.
     */
    var insulationIndex: Int = 0
        set(index) {
            if (index in 0..1) {
                field = index
            } else {
                throw IllegalArgumentException("Indice isolamento non valido: $index")
            }
        }
    /**
     * Accepts 0, 1 or 2. Values 1 and 2 read the same ampacity row; only 2 also brings in the
     * harmonic factor.
     */
    var conductorsPerCircuitIndex: Int = 0
        set(index) {
            if (index in 0..2) {
                field = index
            } else {
                throw IllegalArgumentException("Indice numero conduttori per circuito non valido: $index")
            }
        }
    /**
     * A position in the current ampacity row, counted from the first non-zero value when
     * calculateAmpacity(true) is used. There is no setter check, so it must lie inside the row or
     * the lookup throws.
     */
    var sizeIndex: Int = 0

    /**
     * Changed only through setCableType, which also resets temperatureIndex. Its method, name,
     * isSingleCore and poleType steer every table choice in calculateAmpacity. It starts as
     * ListUtils.first applied to CableInstallation.installations.
     */
    private var cableType: CableInstallation =
        ListUtils.first(CableInstallation.installations)
    /**
     * Indexes both ambientTemperatures and temperatureCorrectionFactors(). It must stay below the
     * length of the latter: 11 for the PVC tables, 15 for EPR.
     */
    var temperatureIndex: Int = 4
    /**
     * Multiplies the final current and, when parallelGrouped is true, also the circuit count used
     * for grouping. Zero or negative values are rejected.
     */
    var parallelConductors: Int = 1
        set(conductors) {
            if (conductors <= 0) throw IllegalArgumentException("Numero conduttori in parallelo non valido: $conductors")
            field = conductors
        }

    /**
     * When true, each parallel conductor counts as its own circuit for the grouping factor; for
     * example, 3 circuits with 2 conductors in parallel are looked up as 6.
     */
    var parallelGrouped: Boolean = true

    /**
     * An index into circuitCounts, not a count itself.
     */
    var circuitCountIndex: Int = 0

    /**
     * Used only for single-core cable types. Out-of-range values throw before the field changes,
     * so the previous index remains.
     */
    var soilResistivityIndex: Int = 2
        set(index) {
            if (index !in 0..4) throw IllegalArgumentException("Indice resistività terreno non valido: $index")
            field = index
        }

    /**
     * Like soilResistivityIndex, this only affects single-core cable types and keeps its old value
     * when the setter throws.
     */
    var layingDepthIndex: Int = 1
        set(index) {
            if (index !in 0..4) throw IllegalArgumentException("Indice profondità di posa non valido: $index")
            field = index
        }

    /**
     * Indexes the harmonic tables. It matters only when conductorsPerCircuitIndex is 2.
     */
    var thdIndex: Int = 0
        set(index) {
            if (index in 0..10) {
                field = index
            } else {
                throw IllegalArgumentException("Indice THD non valido: $index")
            }
        }
    /**
     * When true, the harmonic lookup reads harmonicFactorsNeutral first.
     */
    var neutralHarmonicIncluded: Boolean = true

    /**
     * Multiplies Float factors and widens the result to Double only at the end. With firstNonZero
     * true, sizeIndex counts from the first rated size, which lines up with standardSectionsList()
     * because each row's zeros are all leading or all trailing.
     */
    fun calculateAmpacity(firstNonZero: Boolean): Double {
        val currentTable = ampacityTable()
        var start = 0

        if (firstNonZero) {
            // For a row built from sectionRow2 this gives 6, so sizeIndex 0 reads 146.0, the
            // rating for standardSections[6].
            val firstValidIndex = currentTable.indexOfFirst { it != 0f }
            start = firstValidIndex
        }
        // Example: method table 0, insulationIndex 0, conductorsPerCircuitIndex 0, firstNonZero
        // false and sizeIndex 4 give 46.0, the value for 10.0 in standardSections.
        var baseCurrent = currentTable[start + sizeIndex]

        // For example, the copper value 46.0 becomes 35.88 for aluminium.
        if (material == ConductorMaterial.ALLUMINIO) {
            baseCurrent *= 0.78f
        }

        val installationMethod = cableType.method

        // Directly buried methods get a 1.15 raise. The tube-buried methods that share the same
        // tables do not.
        if (installationMethod == InstallationMethod3.UNI_DIRETTAMENTE_INTERRATO ||
            installationMethod == InstallationMethod3.MULTI_DIRETTAMENTE_INTERRATO
        ) {
            baseCurrent *= 1.15f
        }

        // With the default temperatureIndex this factor is 1.0. Raising temperatureIndex to 6 (40
        // in ambientTemperatures) with the plain PVC table gives 0.87, so 46.0 becomes 40.02.
        baseCurrent *= temperatureCorrectionFactors()[temperatureIndex]

        // The one-cable-per-tube buried method skips grouping altogether.
        if (installationMethod != InstallationMethod3.UNI_TUBO_INTERRATO_UN_CAVO_PER_TUBO) {
            // The grouping table is chosen by the installation's name string, not its method; any
            // name not listed uses groupingFactorsSingleLayerA.
            val groupingTable = when (cableType.name) {
                "11", "12", "25" -> groupingFactorsSingleLayerB
                "13" -> groupingFactorsMultiLayerA
                "14", "15", "16", "17" -> groupingFactorsMultiLayerB
                "11A" -> groupingFactorsSingleLayerC
                else -> groupingFactorsSingleLayerA
            }
            // Example: circuitCountIndex 3 (4 circuits), parallelConductors 2 and parallelGrouped
            // true give 8, which is index 7, or 0.52 in groupingFactorsSingleLayerA. With
            // parallelGrouped false the count is 4, index 3, giving 0.65.
            val mult = if (parallelGrouped) parallelConductors else 1
            val numCircuits = circuitCounts[circuitCountIndex] * mult
            // A count between listed steps falls to the lower column: 10 uses the column for 9,
            // and 13 the column for 12. Any count of 20 or more uses the last column.
            val groupingIndex = when (numCircuits) {
                1 -> 0
                2 -> 1
                3 -> 2
                4 -> 3
                5 -> 4
                6 -> 5
                7 -> 6
                8 -> 7
                in 9..11 -> 8
                in 12..15 -> 9
                in 16..19 -> 10
                0 -> throw IllegalArgumentException("Numero circuiti non valido: $numCircuits")
                else -> 11
            }

            baseCurrent *= groupingTable[groupingIndex]
        }

        // Soil resistivity applies only to single-core cable types, with the table chosen by
        // poleType; every other type keeps 1.0.
        val buriedFactor = if (cableType.isSingleCore) {
            when (cableType.poleType) {
                PoleType.UNIPOLARE -> soilResistivityFactorsA[soilResistivityIndex]
                PoleType.TRIPOLARE -> soilResistivityFactorsB[soilResistivityIndex]
            }
        } else {
            1.0f
        }

        baseCurrent *= buriedFactor

        // Laying depth likewise applies only to single-core cable types, after the soil factor.
        if (cableType.isSingleCore) {
            baseCurrent *= layingDepthFactors[layingDepthIndex]
        }

        // Parallel conductors scale the current linearly after the grouping reduction; for
        // example, 2 conductors at 40.02 each give 80.04.
        baseCurrent *= parallelConductors

        // Only conductorsPerCircuitIndex 2 brings in a harmonic factor. Example: thdIndex 2 reads
        // 0.97 from the neutral table; thdIndex 5 finds 0 there and falls back to
        // harmonicFactors[5], 0.89. With neutralHarmonicIncluded false, thdIndex 2 gives 0.98.
        val harmonicFactor = if (conductorsPerCircuitIndex == 2) {
            var currentHarmonics = harmonicFactors
            if (neutralHarmonicIncluded) {
                currentHarmonics = harmonicFactorsNeutral
            }

            // Un valore nullo nella tabella del neutro rimanda alla tabella generale
            currentHarmonics[thdIndex].takeIf { it != 0.0f } ?: harmonicFactors[thdIndex]

        } else {
            1.0f
        }

        baseCurrent *= harmonicFactor

        return baseCurrent.toDouble()
    }

    /**
     * Single-core cable types use the grouped tables and all others the plain ones, each chosen by
     * insulationIndex. The choice changes both the factors and, through ambientTemperatureList(),
     * how many temperatures are offered.
     */
    fun temperatureCorrectionFactors(): FloatArray {
        if (cableType.isSingleCore && insulationIndex == 0) {
            return temperatureCorrectionPvcGrouped
        } else if (cableType.isSingleCore && insulationIndex == 1) {
            return temperatureCorrectionEprGrouped
        } else if (!cableType.isSingleCore && insulationIndex == 0) {
            return temperatureCorrectionPvc
        } else if (!cableType.isSingleCore && insulationIndex == 1) {
            return temperatureCorrectionEpr
        } else {
            throw IllegalArgumentException("Indice isolamento non impostato correttamente")
        }
    }

    /**
     * Picks the method table by cableType.method, then the row by insulation and conductor count.
     * It returns the shared row array itself, not a copy. The when over the method has no else
     * branch, so it must cover every InstallationMethod3 value.
     */
    fun ampacityTable(): FloatArray {
        // Each table is the one its values show (IEC 60364-5-52 reference methods, as in
        // CEI-UNEL 35024/1 and 35026): 0 A1, 1 B1, 3 F trefoil, 4 F flat, 5 G horizontal,
        // 6 G vertical, 7 A2, 8 B2, 9 E, 10 C; 11 to 13 buried.
        val table = when (cableType.method) {
            InstallationMethod3.UNI_TUBO_INCASSATO -> ampacityTableMethod0
            InstallationMethod3.UNI_TUBO_IN_ARIA -> ampacityTableMethod1
            InstallationMethod3.UNI_CAVI_IN_ARIA_NON_PORTATA_DI_MANO -> ampacityTableMethod2
            InstallationMethod3.UNI_CAVI_IN_ARIA_A_TRIFOGLIO -> ampacityTableMethod3
            InstallationMethod3.UNI_CAVI_IN_ARIA_A_CONTATTO -> ampacityTableMethod4
            InstallationMethod3.UNI_CAVI_IN_ARIA_DISTANZIATI_ORIZZONTALMENTE -> ampacityTableMethod5
            InstallationMethod3.UNI_CAVI_IN_ARIA_DISTANZIATI_VERTICALMENTE -> ampacityTableMethod6
            InstallationMethod3.MULTI_TUBO_INCASSATO -> ampacityTableMethod7
            InstallationMethod3.MULTI_TUBO_IN_ARIA -> ampacityTableMethod8
            InstallationMethod3.MULTI_CAVI_IN_ARIA_DISTANZIATO_DA_PARETE -> ampacityTableMethod9
            InstallationMethod3.MULTI_CAVI_IN_ARIA_FISSATI_A_PARETE -> ampacityTableMethod10
            InstallationMethod3.UNI_TUBO_INTERRATO_UN_CAVO_PER_TUBO -> ampacityTableMethod11
            // Direct burial and buried tube share one table per cable form; only direct burial
            // gets the 1.15 raise in calculateAmpacity.
            InstallationMethod3.UNI_DIRETTAMENTE_INTERRATO, InstallationMethod3.UNI_TUBO_INTERRATO -> ampacityTableMethod12
            InstallationMethod3.MULTI_DIRETTAMENTE_INTERRATO, InstallationMethod3.MULTI_TUBO_INTERRATO -> ampacityTableMethod13
        }
        // Example: insulationIndex 1 with conductorsPerCircuitIndex 2 returns table[3].
        return when {
            insulationIndex == 0 && (conductorsPerCircuitIndex == 0) -> table[0]
            insulationIndex == 0 && (conductorsPerCircuitIndex == 1 || conductorsPerCircuitIndex == 2) -> table[1]
            insulationIndex == 1 && (conductorsPerCircuitIndex == 0) -> table[2]
            insulationIndex == 1 && (conductorsPerCircuitIndex == 1 || conductorsPerCircuitIndex == 2) -> table[3]
            else -> throw IllegalArgumentException("Indice isolamento o indice numero conduttori caricati non validi")
        }
    }

    /**
     * Lists the sizes whose rating in the current row is non-zero, so position i in this list
     * matches sizeIndex i for calculateAmpacity(true). For sectionRow2 the list starts at 25.0 and
     * has 13 entries.
     */
    fun standardSectionsList(): ArrayList<Double> {
        val list = ArrayList<Double>()
        val currentTable = ampacityTable()
        for (index in currentTable.indices) {
            if (currentTable[index] == 0f) continue
            list.add(standardSections[index])
        }
        return list
    }

    /**
     * Returns 70 for insulationIndex 0 and 90 for 1, whatever the cable type.
     */
    fun maxConductorTemperature(): Int {
        return when (insulationIndex) {
            0 -> 70
            1 -> 90
            else -> throw IllegalArgumentException("Indice isolamento non valido: $insulationIndex")
        }
    }

    /**
     * Returns as many temperatures as the current correction table has factors, starting at 10: 11
     * values up to 60 for the PVC tables, or 15 up to 80 for EPR.
     */
    fun ambientTemperatureList(): Array<Int> {
        val list = ArrayList<Int>()
        val factors = temperatureCorrectionFactors()
        for (index in factors.indices) {
            list.add(ambientTemperatures[index])
        }
        return list.toTypedArray()
    }

    /**
     * Resets temperatureIndex to the position where the table this type will use holds 1.0: 2 for
     * single-core types, 4 otherwise. Set temperatureIndex only after calling this, or the chosen
     * value is lost.
     */
    fun setCableType(type: CableInstallation) {
        cableType = type
        temperatureIndex = if (type.isSingleCore) 2 else 4
    }
}
