/*
 * Supplies three fixed lists of WireSpec rows, one per class, each with twenty-four rows labelled
 * from 14 awg up to 1000 kcmil in ascending order. Row i has the same second argument in every
 * list (e.g. index 4 is 13.3 in all three), so an index picked in one list addresses the same size
 * in the others. The classes differ mainly in the third, fifth and sixth arguments. All data sits
 * in static fields built once when the class loads.
 */
package app.electrical;

import androidx.recyclerview.nHqu.knWYsTUIMKbu;

import utils.FragmentUtils;

import java.util.List;

/**
 * Abstract with only static members, so it is not instantiated directly.
 */
public abstract class WireTables {
	/**
	 * Class A uses 19 for the third argument up to 4/0 awg, 37 from 250 to 500 kcmil and 61 above
	 * that, and its sixth argument ascends from 16 to 3254. Its fifteenth label comes from a
	 * constant in another class instead of a literal, so searching for that row's text here will
	 * not find it.
	 */
	public static final List<WireSpec> wireSpecsClassA = FragmentUtils.listOf(
			new WireSpec("14 awg", 2.08f, 19, 1.85f, 0.0097f, 16),
			new WireSpec("12 awg", 3.31f, 19, 2.32f, 0.0133f, 24),
			new WireSpec("10 awg", 5.26f, 19, 2.95f, 0.0211f, 38),
			new WireSpec("8 awg", 8.37f, 19, 3.71f, 0.0366f, 62),
			new WireSpec("6 awg", 13.3f, 19, 4.67f, 0.0507f, 95),
			new WireSpec("4 awg", 21.15f, 19, 5.89f, 0.0824f, 152),
			new WireSpec("3 awg", 26.67f, 19, 6.6f, 0.0973f, 188),
			new WireSpec("2 awg", 33.62f, 19, 7.42f, 0.1158f, 234),
			new WireSpec("1 awg", 42.41f, 19, 8.43f, 0.1562f, 299),
			new WireSpec("1/0 awg", 53.49f, 19, 9.45f, 0.1855f, 371),
			new WireSpec("2/0 awg", 67.43f, 19, 10.62f, 0.2223f, 461),
			new WireSpec("3/0 awg", 85.01f, 19, 11.94f, 0.2679f, 574),
			new WireSpec("4/0 awg", 107.2f, 19, 13.41f, 0.3237f, 717),
			new WireSpec("250 kcmil", 127, 37, 14.61f, 0.397f, 850),
			new WireSpec(knWYsTUIMKbu.MQHblxD, 152, 37, 16, 0.4608f, 1011),
			new WireSpec("350 kcmil", 177, 37, 17.3f, 0.5242f, 1173),
			new WireSpec("400 kcmil", 203, 37, 18.49f, 0.5863f, 1333),
			new WireSpec("500 kcmil", 253, 37, 20.65f, 0.7073f, 1653),
			new WireSpec("600 kcmil", 304, 61, 22.68f, 0.8676f, 1985),
			new WireSpec("700 kcmil", 355, 61, 24.49f, 0.9887f, 2277),
			new WireSpec("750 kcmil", 380, 61, 25.35f, 1.0496f, 2462),
			new WireSpec("800 kcmil", 405, 61, 26.16f, 1.1085f, 2603),
			new WireSpec("900 kcmil", 456, 61, 27.79f, 1.2311f, 2929),
			new WireSpec("1000 kcmil", 507, 61, 29.26f, 1.3478f, 3254)
	);
	/**
	 * Class B switches the third argument from 7 to 19 at 1 awg, to 37 at 250 kcmil and to 61 at
	 * 600 kcmil. Its sixth argument ascends from 18 to 3230.
	 */
	public static final List<WireSpec> wireSpecsClassB = FragmentUtils.listOf(
			new WireSpec("14 awg", 2.08f, 7, 1.85f, 0.0139f, 18),
			new WireSpec("12 awg", 3.31f, 7, 2.32f, 0.0181f, 26),
			new WireSpec("10 awg", 5.26f, 7, 2.95f, 0.0243f, 40),
			new WireSpec("8 awg", 8.37f, 7, 3.71f, 0.0437f, 66),
			new WireSpec("6 awg", 13.3f, 7, 4.67f, 0.0590f, 99),
			new WireSpec("4 awg", 21.15f, 7, 5.89f, 0.0814f, 149),
			new WireSpec("3 awg", 26.67f, 7, 6.6f, 0.0962f, 185),
			new WireSpec("2 awg", 33.62f, 7, 7.42f, 0.1146f, 230),
			new WireSpec("1 awg", 42.41f, 19, 8.43f, 0.1534f, 292),
			new WireSpec("1/0 awg", 53.49f, 19, 9.45f, 0.18258f, 363),
			new WireSpec("2/0 awg", 67.43f, 19, 10.62f, 0.219f, 452),
			new WireSpec("3/0 awg", 85.01f, 19, 11.94f, 0.2642f, 565),
			new WireSpec("4/0 awg", 107.2f, 19, 13.41f, 0.3197f, 706),
			new WireSpec("250 kcmil", 127, 37, 14.61f, 0.3904f, 835),
			new WireSpec("300 kcmil", 152, 37, 16, 0.4536f, 995),
			new WireSpec("350 kcmil", 177, 37, 17.3f, 0.5166f, 1155),
			new WireSpec("400 kcmil", 203, 37, 18.49f, 0.5782f, 1314),
			new WireSpec("500 kcmil", 253, 37, 20.65f, 0.6984f, 1633),
			new WireSpec("600 kcmil", 304, 61, 22.68f, 0.8709f, 1966),
			new WireSpec("700 kcmil", 355, 61, 24.49f, 0.9923f, 2283),
			new WireSpec("750 kcmil", 380, 61, 25.35f, 1.0532f, 2441),
			new WireSpec("800 kcmil", 405, 61, 26.16f, 1.1122f, 2584),
			new WireSpec("900 kcmil", 456, 61, 27.79f, 1.2351f, 2907),
			new WireSpec("1000 kcmil", 507, 61, 29.26f, 1.3519f, 3230)
	);
	/**
	 * Class C keeps class B's 7 and 19 ranges but moves to 61 one size earlier, at 500 kcmil. Its
	 * fifth argument is the largest of the three classes in every row, e.g. 0.0293 at 14 awg
	 * against 0.0139 and 0.0097.
	 */
	public static final List<WireSpec> wireSpecsClassC = FragmentUtils.listOf(
			new WireSpec("14 awg", 2.08f, 7, 1.85f, 0.0293f, 21),
			new WireSpec("12 awg", 3.31f, 7, 2.32f, 0.0353f, 30),
			new WireSpec("10 awg", 5.26f, 7, 2.95f, 0.0437f, 44),
			new WireSpec("8 awg", 8.37f, 7, 3.71f, 0.0835f, 72),
			new WireSpec("6 awg", 13.3f, 7, 4.67f, 0.1041f, 106),
			new WireSpec("4 awg", 21.15f, 7, 5.89f, 0.1333f, 156),
			new WireSpec("3 awg", 26.67f, 7, 6.6f, 0.1521f, 192),
			new WireSpec("2 awg", 33.62f, 7, 7.42f, 0.1750f, 238),
			new WireSpec("1 awg", 42.41f, 19, 8.43f, 0.2660f, 309),
			new WireSpec("1/0 awg", 53.49f, 19, 9.45f, 0.3039f, 381),
			new WireSpec("2/0 awg", 67.43f, 19, 10.62f, 0.3505f, 472),
			new WireSpec("3/0 awg", 85.01f, 19, 11.94f, 0.4072f, 586),
			new WireSpec("4/0 awg", 107.2f, 19, 13.41f, 0.4754f, 729),
			new WireSpec("250 kcmil", 127, 37, 14.61f, 0.6291f, 867),
			new WireSpec("300 kcmil", 152, 37, 16, 0.7088f, 1029),
			new WireSpec("350 kcmil", 177, 37, 17.3f, 0.7870f, 1191),
			new WireSpec("400 kcmil", 203, 37, 18.498f, 0.8626f, 1352),
			new WireSpec("500 kcmil", 253, 61, 20.65f, 1.0082f, 1674),
			new WireSpec("600 kcmil", 304, 61, 22.68f, 1.2135f, 2012),
			new WireSpec("700 kcmil", 355, 61, 24.49f, 1.3561f, 2332),
			new WireSpec("750 kcmil", 380, 61, 25.35f, 1.4272f, 2492),
			new WireSpec("800 kcmil", 405, 61, 26.16f, 1.4957f, 2652),
			new WireSpec("900 kcmil", 456, 61, 27.79f, 1.6377f, 2970),
			new WireSpec("1000 kcmil", 507, 61, 29.26f, 1.7719f, 3288)
	);
}
