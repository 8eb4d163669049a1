/*
 * Picks the smallest conduit trade size whose allowed fill exceeds the total cross-section of the
 * cables held by the base class. selectConduit sums one table entry per cable, scaled by its
 * quantity. It then scans the conduit-area row for the chosen conduit type, comparing each area
 * against maxFillPercent. The companion tables share positions: a resistanceTable row lines up
 * with insulationTypes and its columns with awgSizes or awgSizesExtended. A conduitFillTable
 * column lines up with fractionalSizes and conduitTradeSizes.
 */
package app.electrical

import com.google.android.gms.common.AleC.IZWVqO

class WireSizeTable : CableCalculatorBase() {

    /**
     * typeIndex, sizeIndex, conduitTypeIndex and maxFillPercent have to be set before the call; an
     * index outside its table row throws ArrayIndexOutOfBoundsException.
     */
    fun selectConduit(): ConductorResult {
        // CALCOLO AREA CAVI
        var filledArea = 0.0
        // An empty cable list leaves the total at 0, and the first non-zero area of the row is
        // then chosen.
        for (i in 0 until cables.size) {
            val cable = getCable(i)
            // Row by typeIndex (the insulation), column by sizeIndex, scaled by cable.quantity. Row 0 has 24
            // entries and rows 1 to 3 have 28, so size indices above 23 fit only rows 1 to 3.
            filledArea += resistanceTable[cable.typeIndex][cable.sizeIndex].toDouble() * cable.quantity
        }

        // CALCOLO FILL

        var selectedArea = 0.0
        var selectedIndex = -1
        // The scan goes from the smallest size upward and stops at the first fit, so the result is
        // the smallest conduit that qualifies.
        for (i in conduitFillTable[conduitTypeIndex].indices) {
            val area = conduitFillTable[conduitTypeIndex][i].toDouble()
            val filled = maxFillPercent * area / 100
            // The comparison is strict, so a fill exactly at the limit does not fit; e.g. total
            // 0.5 in row 0 at 40%: 0.864 allows 0.3456, 1.496 allows 0.5984, giving index 4, "1 ¼"
            // and "35".
            if (filled > filledArea) {
                selectedArea = area
                selectedIndex = i
                break
            }
        }

        return ConductorResult().apply {
            fractionalSize = "-"
            this.conduitSize = "-"
            // When no area in the row fits, both sizes stay "-" and selectedFill stays 0.
            if (selectedIndex == -1) {
                fractionalSize = "-"
                this.conduitSize = "-"
            } else {
                fractionalSize = fractionalSizes[selectedIndex]
                this.conduitSize = conduitTradeSizes[selectedIndex]
            }
            // fillArea is the cable total; selectedFill is the whole area of the chosen conduit,
            // not the share allowed by maxFillPercent.
            this.fillArea = filledArea
            selectedFill = selectedArea
        }
    }

    companion object {
        /**
         * Rows follow insulationTypes in order; row 0 lines up with awgSizes and rows 1 to 3 with
         * awgSizesExtended. Values grow with size along each row and are summed, then compared
         * against conduitFillTable areas.
         */
        val resistanceTable = arrayOf(
            floatArrayOf(
                .0097f,
                .0133f,
                .0211f,
                .0366f,
                .0507f,
                .0824f,
                .0973f,
                .1158f,
                .1562f,
                .1855f,
                .2223f,
                .2679f,
                .3237f,
                .3970f,
                .4608f,
                .5242f,
                .5863f,
                .7073f,
                .8676f,
                .9887f,
                1.0496f,
                1.1085f,
                1.2311f,
                1.3478f
            ),
            floatArrayOf(
                .0139f,
                .0181f,
                .0243f,
                .0437f,
                .0726f,
                .0973f,
                .1134f,
                .1333f,
                .1901f,
                .2223f,
                .2624f,
                .3117f,
                .3718f,
                .4596f,
                .5281f,
                .5958f,
                .6619f,
                .7901f,
                .9729f,
                1.1010f,
                1.1652f,
                1.2272f,
                1.3561f,
                1.4784f,
                1.8602f,
                2.1695f,
                2.4773f,
                2.7818f
            ),
            floatArrayOf(
                .0139f,
                .0181f,
                .0243f,
                .0437f,
                .0590f,
                .0814f,
                .0962f,
                .1146f,
                .1534f,
                .1825f,
                .2190f,
                .2642f,
                .3197f,
                .3904f,
                .4536f,
                .5166f,
                .5782f,
                .6984f,
                .8709f,
                .9923f,
                1.0532f,
                1.1122f,
                1.2351f,
                1.3519f,
                1.7180f,
                2.0157f,
                2.3127f,
                2.6073f
            ),
            floatArrayOf(
                .0293f,
                .0353f,
                .0437f,
                .0835f,
                .1041f,
                .1333f,
                .1521f,
                .1750f,
                .2660f,
                .3039f,
                .3505f,
                .4072f,
                .4754f,
                .6291f,
                .7088f,
                .7870f,
                .8626f,
                1.0082f,
                1.2135f,
                1.3561f,
                1.4272f,
                1.4957f,
                1.6377f,
                1.7719f,
                2.3479f,
                2.6938f,
                3.0357f,
                3.3719f
            )
        )
        /**
         * Labels for resistanceTable rows, and so for a cable's typeIndex.
         */
        val insulationTypes = arrayOf(
            "THHN, THWN, THWN-2",
            "TW, THHW, THW, THW-2",
            "XHHW, XHHW-2, XHH",
            "RHH, RHW, RHW-2"
        )
        /**
         * Labels for the 24 columns of resistanceTable row 0.
         */
        val awgSizes = arrayOf(
            "14 awg",
            "12 awg",
            "10 awg",
            "8 awg",
            "6 awg",
            "4 awg",
            "3 awg",
            "2 awg",
            "1 awg",
            "1/0 awg",
            "2/0 awg",
            "3/0 awg",
            "4/0 awg",
            "250 kcmil",
            "300 kcmil",
            "350 kcmil",
            "400 kcmil",
            "500 kcmil",
            "600 kcmil",
            "700 kcmil",
            "750 kcmil",
            "800 kcmil",
            "900 kcmil",
            "1000 kcmil"
        )

        /**
         * Labels for the 28 columns of resistanceTable rows 1 to 3; the last four go beyond 1000
         * kcmil.
         */
        val awgSizesExtended = arrayOf(
            "14 awg",
            "12 awg",
            "10 awg",
            "8 awg",
            "6 awg",
            "4 awg",
            "3 awg",
            "2 awg",
            "1 awg",
            "1/0 awg",
            "2/0 awg",
            "3/0 awg",
            "4/0 awg",
            "250 kcmil",
            "300 kcmil",
            "350 kcmil",
            "400 kcmil",
            "500 kcmil",
            "600 kcmil",
            IZWVqO.rmCrCcVltIsy,
            "750 kcmil",
            "800 kcmil",
            "900 kcmil",
            "1000 kcmil",
            "1250 kcmil",
            "1500 kcmil",
            "1750 kcmil",
            "2000 kcmil"
        )

        /**
         * Thirteen labels indexed like conduitFillTable columns; no row is longer than 13, so a
         * found selectedIndex always falls inside this array.
         */
        val fractionalSizes = arrayOf(
            "⅜",
            "½",
            "¾",
            "1",
            "1 ¼",
            "1 ½",
            "2",
            "2 ½",
            "3",
            "3 ½",
            "4",
            "5",
            "6"
        )

        /**
         * Trade-size labels at the same 13 positions as fractionalSizes.
         */
        val conduitTradeSizes = arrayOf(
            "12",
            "16",
            "21",
            "27",
            "35",
            "41",
            "53",
            "63",
            "78",
            "91",
            "103",
            "129",
            "155"
        )

        /**
         * One row per conduitTypeIndex: 13 rows of 7, 11 or 13 areas rising with trade size. A 0
         * area never passes the strict comparison when the cable total is zero or more, so the
         * last row can only yield positions 6 and 8 to 12.
         */
        val conduitFillTable = arrayOf(
            floatArrayOf(
                .000f,
                .304f,
                .533f,
                .864f,
                1.496f,
                2.036f,
                3.356f,
                5.858f,
                8.846f,
                11.545f,
                14.753f
            ),
            floatArrayOf(
                .000f,
                .285f,
                .508f,
                .832f,
                1.453f,
                1.986f,
                3.291f
            ),
            floatArrayOf(
                .116f,
                .317f,
                .533f,
                .817f,
                1.277f,
                1.858f,
                3.269f,
                4.909f,
                7.069f,
                9.621f,
                12.566f
            ),
            floatArrayOf(
                .000f,
                .342f,
                .586f,
                .959f,
                1.647f,
                2.225f,
                3.630f,
                5.135f,
                7.922f,
                10.584f,
                13.631f
            ),
            floatArrayOf(
                .192f,
                .312f,
                .535f,
                .854f,
                1.502f,
                2.018f,
                3.343f
            ),
            floatArrayOf(
                .192f,
                .314f,
                .541f,
                .873f,
                1.528f,
                1.981f,
                3.246f
            ),
            floatArrayOf(
                .185f,
                .302f,
                .522f,
                .833f,
                1.474f,
                1.973f,
                3.285f
            ),
            floatArrayOf(
                .192f,
                .314f,
                .541f,
                .873f,
                1.528f,
                1.981f,
                3.246f,
                4.881f,
                7.475f,
                9.731f,
                12.692f
            ),
            floatArrayOf(
                .000f,
                .314f,
                .549f,
                .887f,
                1.526f,
                2.071f,
                3.408f,
                4.866f,
                7.499f,
                10.010f,
                12.882f,
                20.2120f,
                29.0158f
            ),
            floatArrayOf(
                .000f,
                .217f,
                .409f,
                .688f,
                1.237f,
                1.711f,
                2.874f,
                4.1190f,
                6.4420f,
                8.6880f,
                11.2580f,
                17.8550f,
                25.5980f
            ),
            floatArrayOf(
                .000f,
                .285f,
                .508f,
                .832f,
                1.453f,
                1.986f,
                3.291f,
                4.695f,
                7.268f,
                9.737f,
                12.554f,
                19.761f,
                28.567f
            ),
            floatArrayOf(
                .000f,
                .385f,
                .650f,
                1.084f,
                1.767f,
                2.324f,
                3.647f,
                5.453f,
                8.194f,
                10.694f,
                13.7230f
            ),
            floatArrayOf(
                .000f,
                .000f,
                .000f,
                .000f,
                .000f,
                .000f,
                3.874f,
                .000f,
                8.709f,
                11.365f,
                14.448f,
                22.1950f,
                31.5300f
            )
        )
    }
}
