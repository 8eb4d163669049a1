package app.electrical

import app.shared.calculator.model.Country

/** The countries of the electricity-around-the-world page, in the order of its spinner. */
class CountryGridInfo(val countries: Array<Country>)
