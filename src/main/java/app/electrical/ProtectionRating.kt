package app.electrical

/**
 * The rating of the protective device chosen on the cable-sizing pages (the rating spinner shows
 * every entry, in this order). RATING_80 is the default of those pages; [PowerSupply] tells
 * FUSIBILI and MCB apart, [SectionSelector] RATED and ADJUSTED.
 */
enum class ProtectionRating {
    RATING_80,
    FUSIBILI,
    MCB,
    RATED,
    ADJUSTED,
}
