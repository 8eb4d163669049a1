package app.electrical

import android.content.Context
import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.R

/**
 * The rating of the protective device chosen on the cable-sizing pages (the rating spinner shows
 * every entry, in this order). RATING_80 is the default of those pages. A device rated for 80 %
 * carries a continuous load of 80 % of its rating ([PowerSupply]: 1.25 times the load), one rated
 * for 100 % the whole of it; [SectionSelector] offers every suitable rating for the first and the
 * smallest for the second.
 */
enum class ProtectionRating(private val labelRes: Int) : SpinnerItem {
    RATING_80(R.string.rating_protezione_80),
    RATED(R.string.rating_protezione_100);

    override fun getDisplayName(context: Context): String = context.getString(labelRes)
}
