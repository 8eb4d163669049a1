/*
 * Lists the D-type fuse sizes the page offers. Each DFuseType pairs a cartridge's dimensions and
 * icon with its ratings, and the companion builds the fixed list dTypes from shared colour items.
 * Equal ratings in different sizes reuse one item, so they show the same colour: 2 A is pink in
 * both D01 and DII, and 35 A is black in both D02 and DIII.
 */
package app.electrical

import app.ui.spinner.ColorItem
import it.Bratatix.calcolielettrici.R

/**
 * One D-type (DIAZED / NEOZED) fuse size: its name, the diameter ([valueA]) and length
 * ([valueB]) of the cartridge in mm, and its ratings with the colour of their indicator
 * (IEC 60269-3).
 */
class DFuseType(
    val label: String,
    val valueA: Double,
    val valueB: Double,
    val drawableResId: Int,
    val ratings: List<CurrentRating>,
) {
    /**
     * dTypes is the only public member here. Each colour item is one object shared by every rating
     * that uses it; red, for example, marks both 10 A and 100 A.
     */
    companion object {
        /**
         * Each item holds the string resource of the colour's name and the colour as #RRGGBB; the
         * third argument is null in all eleven.
         */
        private val pink = ColorItem(R.string.col_rosa, "#FF99CC", null)
        private val brown = ColorItem(R.string.col_marrone, "#A95842", null)
        private val green = ColorItem(R.string.col_verde, "#009900", null)
        private val red = ColorItem(R.string.col_rosso, "#ED1C24", null)
        private val grey = ColorItem(R.string.col_grigio, "#7F7F7F", null)
        private val blue = ColorItem(R.string.col_blu, "#009CCE", null)
        private val yellow = ColorItem(R.string.col_giallo, "#FFF200", null)
        private val black = ColorItem(R.string.col_nero, "#212121", null)
        private val white = ColorItem(R.string.col_bianco, "#FFFFFF", null)
        private val copper = ColorItem(R.string.col_rame, "#B87333", null)
        private val silver = ColorItem(R.string.col_argento, "#C0C0C0", null)

        /** Sizes in the order of the page's spinner. */
        val dTypes: List<DFuseType> = listOf(
            DFuseType("D01 (E14)", 11.0, 36.0, R.drawable.ico_fusibile,
                listOf(CurrentRating(2, pink), CurrentRating(4, brown), CurrentRating(6, green), CurrentRating(10, red), CurrentRating(16, grey))),
            DFuseType("D02 (E18)", 15.3, 36.0, R.drawable.ico_fusibile,
                listOf(CurrentRating(20, blue), CurrentRating(25, yellow), CurrentRating(35, black), CurrentRating(50, white), CurrentRating(63, copper))),
            DFuseType("D03 (M30x2)", 22.5, 43.0, R.drawable.ico_fusibile,
                listOf(CurrentRating(80, silver), CurrentRating(100, red))),
            DFuseType("DII (E27)", 22.5, 49.0, R.drawable.ico_fusibile,
                listOf(CurrentRating(2, pink), CurrentRating(4, brown), CurrentRating(6, green), CurrentRating(10, red), CurrentRating(16, grey), CurrentRating(20, blue), CurrentRating(25, yellow))),
            DFuseType("DIII (E33)", 28.0, 49.0, R.drawable.ico_fusibile,
                listOf(CurrentRating(35, black), CurrentRating(50, white), CurrentRating(63, copper))),
        )
    }
}
