/*
 * Builds a fixed catalogue of seventeen cable constructions, each pairing a label string resource
 * and a designation with a list of CableRating rows, and exposes it both as the types list and as
 * the ceiTables array filled from it. Because ceiTables is initialised from types during static
 * initialisation, types must stay declared above it; otherwise toArray would run on a still-null
 * field. Designations repeat across labels (FG16R16 and FG7R five times each, FROR four times), so
 * a lookup needs label and designation together. List lengths range from 5 to 17 rows, so an index
 * valid in one list can overflow another.
 */
package app.electrical;

import it.Bratatix.calcolielettrici.R;

import utils.FragmentUtils;

import java.util.List;

/**
 * Holds no instance state, and being abstract it cannot be instantiated directly. ceiTables is a
 * separate array produced by toArray, so replacing its slots leaves types unchanged, though both
 * refer to the same CableType objects.
 */
public abstract class CableTables {
	/**
	 * Within each list the first argument ascends, starting at 1 for FS17, N07VK and the FROR
	 * lists and at 1.5 elsewhere. The third argument matches the label prefix: 1 for the unipolare
	 * groups, then 2, 3 and 4, up to 5 for the pentapolare groups. Same-label FG16R16 and FG7R
	 * lists, and the FS17 and N07VK pair, carry equal fourth arguments row by row. The one
	 * exception is the unipolare FG16R16/FG7R pair at 1.5 and 2.5 (55 vs 51, 66 vs 63). Paired
	 * lists differ in the second argument and sometimes in row count, e.g. bipolare FG16R16 has 15
	 * rows and FG7R has 13.
	 */
	public static final List<CableType> types = FragmentUtils.listOf(
			new CableType(R.string.unipolare_senza_guaina, "FS17", FragmentUtils.listOf(
					new CableRating(1, 3, 1, 17),
					new CableRating(1.5f, 3.4f, 1, 21),
					new CableRating(2.5f, 4.1f, 1, 33),
					new CableRating(4, 4.8f, 1, 48),
					new CableRating(6, 5.3f, 1, 66),
					new CableRating(10, 6.8f, 1, 112),
					new CableRating(16, 8.7f, 1, 164),
					new CableRating(25, 10.2f, 1, 254),
					new CableRating(35, 11.7f, 1, 340),
					new CableRating(50, 13.9f, 1, 485),
					new CableRating(70, 16, 1, 674),
					new CableRating(95, 18.2f, 1, 894),
					new CableRating(120, 20.2f, 1, 1110),
					new CableRating(150, 22.5f, 1, 1400),
					new CableRating(185, 24.9f, 1, 1700),
					new CableRating(240, 28.4f, 1, 2230)
			)),
			new CableType(R.string.unipolare_senza_guaina, "N07VK", FragmentUtils.listOf(
					new CableRating(1, 2.9f, 1, 17),
					new CableRating(1.5f, 3.1f, 1, 21),
					new CableRating(2.5f, 3.75f, 1, 33),
					new CableRating(4, 4.4f, 1, 48),
					new CableRating(6, 4.9f, 1, 66),
					new CableRating(10, 6.4f, 1, 112),
					new CableRating(16, 7.4f, 1, 164),
					new CableRating(25, 9.1f, 1, 254),
					new CableRating(35, 10.35f, 1, 340),
					new CableRating(50, 12.4f, 1, 485),
					new CableRating(70, 13.6f, 1, 674),
					new CableRating(95, 15.8f, 1, 894),
					new CableRating(120, 17.4f, 1, 1110),
					new CableRating(150, 19.8f, 1, 1400),
					new CableRating(185, 21.6f, 1, 1700),
					new CableRating(240, 24.6f, 1, 2230)
			)),
			new CableType(R.string.unipolare_con_guaina, "FG17", FragmentUtils.listOf(
					new CableRating(1.5f, 3.4f, 1, 19),
					new CableRating(2.5f, 4.1f, 1, 30),
					new CableRating(4, 4.8f, 1, 45),
					new CableRating(6, 5.3f, 1, 62),
					new CableRating(10, 6.8f, 1, 112),
					new CableRating(16, 8.7f, 1, 166),
					new CableRating(25, 10.2f, 1, 252),
					new CableRating(35, 11.7f, 1, 340),
					new CableRating(50, 13.9f, 1, 483),
					new CableRating(70, 16, 1, 672),
					new CableRating(95, 18.2f, 1, 889),
					new CableRating(120, 20.2f, 1, 1108),
					new CableRating(150, 22.5f, 1, 1390),
					new CableRating(185, 24.9f, 1, 1682),
					new CableRating(240, 28.4f, 1, 2196)
			)),
			new CableType(R.string.unipolare_con_guaina, "FG16R16", FragmentUtils.listOf(
					new CableRating(1.5f, 8.2f, 1, 55),
					new CableRating(2.5f, 8.7f, 1, 66),
					new CableRating(4, 9.3f, 1, 82),
					new CableRating(6, 9.9f, 1, 101),
					new CableRating(10, 10.9f, 1, 152),
					new CableRating(16, 11.4f, 1, 211),
					new CableRating(25, 13.2f, 1, 301),
					new CableRating(35, 14.6f, 1, 396),
					new CableRating(50, 16.4f, 1, 556),
					new CableRating(70, 17.3f, 1, 761),
					new CableRating(95, 20.4f, 1, 991),
					new CableRating(120, 22.4f, 1, 1219),
					new CableRating(150, 24.8f, 1, 1517),
					new CableRating(185, 27.2f, 1, 1821),
					new CableRating(240, 30.4f, 1, 2366),
					new CableRating(300, 33, 1, 2947),
					new CableRating(400, 37.7f, 1, 3870)
			)),
			new CableType(R.string.unipolare_con_guaina, "FG7R", FragmentUtils.listOf(
					new CableRating(1.5f, 6.05f, 1, 51),
					new CableRating(2.5f, 6.5f, 1, 63),
					new CableRating(4, 7.15f, 1, 82),
					new CableRating(6, 7.5f, 1, 101),
					new CableRating(10, 7.99f, 1, 152),
					new CableRating(16, 9.1f, 1, 211),
					new CableRating(25, 10.4f, 1, 301),
					new CableRating(35, 11.7f, 1, 396),
					new CableRating(50, 14.05f, 1, 556),
					new CableRating(70, 15.9f, 1, 761),
					new CableRating(95, 17.59f, 1, 991),
					new CableRating(120, 19.9f, 1, 1219),
					new CableRating(150, 22.01f, 1, 1517),
					new CableRating(185, 24.2f, 1, 1821),
					new CableRating(240, 26.88f, 1, 2366),
					new CableRating(300, 31.7f, 1, 2947),
					new CableRating(400, 35.1f, 1, 3870)
			)),
			new CableType(R.string.bipolare_con_guaina, "FG16R16", FragmentUtils.listOf(
					new CableRating(1.5f, 12, 2, 125),
					new CableRating(2.5f, 13, 2, 151),
					new CableRating(4, 14.2f, 2, 207),
					new CableRating(6, 15.4f, 2, 256),
					new CableRating(10, 17.3f, 2, 395),
					new CableRating(16, 19.4f, 2, 576),
					new CableRating(25, 23, 2, 806),
					new CableRating(35, 25.7f, 2, 1052),
					new CableRating(50, 29.3f, 2, 1465),
					new CableRating(70, 33.1f, 2, 2044),
					new CableRating(95, 37.4f, 2, 2917),
					new CableRating(120, 41.5f, 2, 3678),
					new CableRating(150, 46.1f, 2, 4028),
					new CableRating(185, 48.8f, 2, 4500),
					new CableRating(240, 57.7f, 2, 5852)
			)),
			new CableType(R.string.bipolare_con_guaina, "FG7R", FragmentUtils.listOf(
					new CableRating(1.5f, 9.6f, 2, 125),
					new CableRating(2.5f, 10.59f, 2, 151),
					new CableRating(4, 11.9f, 2, 207),
					new CableRating(6, 12.7f, 2, 256),
					new CableRating(10, 14.27f, 2, 395),
					new CableRating(16, 16.3f, 2, 576),
					new CableRating(25, 19, 2, 806),
					new CableRating(35, 21.4f, 2, 1052),
					new CableRating(50, 25.5f, 2, 1465),
					new CableRating(70, 30.8f, 2, 2044),
					new CableRating(95, 33.9f, 2, 2917),
					new CableRating(120, 37.9f, 2, 3678),
					new CableRating(150, 42, 2, 4028)
			)),
			new CableType(R.string.bipolare_senza_guaina, "FROR", FragmentUtils.listOf(
					new CableRating(1, 7.7f, 2, 78),
					new CableRating(1.5f, 8.1f, 2, 90),
					new CableRating(2.5f, 9.8f, 2, 136),
					new CableRating(4, 10.8f, 2, 184),
					new CableRating(6, 12.3f, 2, 238)
			)),
			new CableType(R.string.tripolare_con_guaina, "FG16R16", FragmentUtils.listOf(
					new CableRating(1.5f, 12.5f, 3, 139),
					new CableRating(2.5f, 13.6f, 3, 185),
					new CableRating(4, 14.9f, 3, 246),
					new CableRating(6, 16.2f, 3, 313),
					new CableRating(10, 18.2f, 3, 503),
					new CableRating(16, 20.6f, 3, 609),
					new CableRating(25, 24.5f, 3, 991),
					new CableRating(35, 27.3f, 3, 1370),
					new CableRating(50, 31.2f, 3, 1941),
					new CableRating(70, 35.6f, 3, 2680),
					new CableRating(95, 40.4f, 3, 3487),
					new CableRating(120, 44.4f, 3, 4406),
					new CableRating(150, 49.5f, 3, 5440),
					new CableRating(185, 55.2f, 3, 6750),
					new CableRating(240, 61.9f, 3, 8778),
					new CableRating(300, 68, 3, 11000)
			)),
			new CableType(R.string.tripolare_con_guaina, "FG7R", FragmentUtils.listOf(
					new CableRating(1.5f, 10.18f, 3, 139),
					new CableRating(2.5f, 11, 3, 185),
					new CableRating(4, 12.5f, 3, 246),
					new CableRating(6, 13.5f, 3, 313),
					new CableRating(10, 16.5f, 3, 503),
					new CableRating(16, 18.5f, 3, 609),
					new CableRating(25, 21.9f, 3, 991),
					new CableRating(35, 24, 3, 1370),
					new CableRating(50, 29.5f, 3, 1941),
					new CableRating(70, 33.9f, 3, 2680),
					new CableRating(95, 37.8f, 3, 3487),
					new CableRating(120, 42.66f, 3, 4406),
					new CableRating(150, 46.87f, 3, 5440),
					new CableRating(185, 53.5f, 3, 6750),
					new CableRating(240, 60.65f, 3, 8778)
			)),
			new CableType(R.string.tripolare_senza_guaina, "FROR", FragmentUtils.listOf(
					new CableRating(1, 8.1f, 3, 93),
					new CableRating(1.5f, 8.55f, 3, 109),
					new CableRating(2.5f, 10.35f, 3, 166),
					new CableRating(4, 12.1f, 3, 234),
					new CableRating(6, 13, 3, 308)
			)),
			new CableType(R.string.quadripolare_con_guaina, "FG16R16", FragmentUtils.listOf(
					new CableRating(1.5f, 13.4f, 4, 171),
					new CableRating(2.5f, 14.6f, 4, 222),
					new CableRating(4, 16, 4, 297),
					new CableRating(6, 17.5f, 4, 392),
					new CableRating(10, 19.8f, 4, 611),
					new CableRating(16, 22.4f, 4, 886),
					new CableRating(25, 26.8f, 4, 1255)
			)),
			new CableType(R.string.quadripolare_con_guaina, "FG7R", FragmentUtils.listOf(
					new CableRating(1.5f, 11, 4, 171),
					new CableRating(2.5f, 12, 4, 222),
					new CableRating(4, 13.9f, 4, 297),
					new CableRating(6, 15, 4, 392),
					new CableRating(10, 17.8f, 4, 611),
					new CableRating(16, 20.9f, 4, 886),
					new CableRating(25, 23.8f, 4, 1255)
			)),
			new CableType(R.string.quadripolare_senza_guaina, "FROR", FragmentUtils.listOf(
					new CableRating(1, 8.85f, 4, 112),
					new CableRating(1.5f, 9.5f, 4, 137),
					new CableRating(2.5f, 11.3f, 4, 202),
					new CableRating(4, 13.2f, 4, 287),
					new CableRating(6, 14.6f, 4, 380)
			)),
			new CableType(R.string.pentapolare_con_guaina, "FG16R16", FragmentUtils.listOf(
					new CableRating(1.5f, 14.4f, 5, 204),
					new CableRating(2.5f, 15.6f, 5, 266),
					new CableRating(4, 17.3f, 5, 361),
					new CableRating(6, 18.9f, 5, 471),
					new CableRating(10, 21.5f, 5, 756),
					new CableRating(16, 24.4f, 5, 1119),
					new CableRating(25, 29.3f, 5, 1597),
					new CableRating(35, 32.8f, 5, 2140),
					new CableRating(50, 38.2f, 5, 3004),
					new CableRating(70, 44.6f, 5, 4466),
					new CableRating(95, 49.3f, 5, 5811),
					new CableRating(120, 55, 5, 7343)
			)),
			new CableType(R.string.pentapolare_con_guaina, "FG7R", FragmentUtils.listOf(
					new CableRating(1.5f, 12.17f, 5, 204),
					new CableRating(2.5f, 13.38f, 5, 266),
					new CableRating(4, 14.95f, 5, 361),
					new CableRating(6, 16.45f, 5, 471),
					new CableRating(10, 19.64f, 5, 756),
					new CableRating(16, 23.77f, 5, 1119),
					new CableRating(25, 26.81f, 5, 1597),
					new CableRating(35, 30.86f, 5, 2140),
					new CableRating(50, 36.5f, 5, 3004)
			)),
			new CableType(R.string.pentapolare_senza_guaina, "FROR", FragmentUtils.listOf(
					new CableRating(1, 9.8f, 5, 138),
					new CableRating(1.5f, 10.55f, 5, 169),
					new CableRating(2.5f, 12.5f, 5, 249),
					new CableRating(4, 14.9f, 5, 368),
					new CableRating(6, 16.12f, 5, 471)
			))
	);

	/** The same constructions (CEI-UNEL designations) as the CEI cable group page lists them. */
	public static final CableType[] ceiTables = types.toArray(new CableType[0]);
}
