package app.electrical

import android.content.Context
import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.R

/**
 * The rating of the protective device chosen on the cable-sizing pages (the rating spinner shows
 * every entry, in this order). RATING_80 is the default of those pages; [PowerSupply] tells
 * FUSIBILI and MCB apart, [SectionSelector] RATED and ADJUSTED.
 */
enum class ProtectionRating(private val labelRes: Int) : SpinnerItem {
    RATING_80(R.string.rating_protezione_80),
    FUSIBILI(R.string.fusibili),
    MCB(R.string.rating_protezione_mcb),
    RATED(R.string.rating_protezione_100),
    ADJUSTED(R.string.rating_protezione_regolata);

    override fun getDisplayName(context: Context): String = context.getString(labelRes)
}
