/*
 * Computes a squared product from a table integer: computeCount picks one of three two-row tables
 * by sizeIndex and reads the cell at row count, column typeIndex, and computeValue squares that
 * integer, or optionalValue when it is set.
 */
package app.electrical;

public final class Ampacity extends ElectricalBase {
	public static final AmpacityCompanion Companion = new AmpacityCompanion();
	public static final int[][] ampacitiesBase = {
			{115, 143, 115, 135, 115},
			{76, 94, 76, 89, 74},
	};
	public static final int[][] ampacitiesGrouped = {
			{143, 176, 159, 228, 159, 138, 135},
			{95, 116, 105, 125, 105, 91, 89},
	};
	public static final int[][] ampacitiesTriple = {
			{115, 143, 135},
			{76, 94, 89}
	};

	// Square of the factor (the optional one if set, else the table one) times the square of the value
	@Override
	public final double computeValue() {
		Integer optionalInt = this.optionalValue;
		double limit = Math.pow(optionalInt != null ? optionalInt : computeCount(), 2);
		return limit * Math.pow(value, 2);
	}

	@Override
	public final int computeCount() {
		int[][] array;
		switch (sizeIndex) {
			case 0:
				array = ampacitiesBase;
				break;
			case 1:
				array = ampacitiesGrouped;
				break;
			case 2:
				array = ampacitiesTriple;
				break;
			default:
				throw new IllegalArgumentException("Indice tipo non valido: " + sizeIndex);
		}
		// The tables are 5, 7 and 3 columns wide, so a typeIndex valid for one can overflow
		// another; e.g. sizeIndex 2, count 1, typeIndex 2 gives 89, and computeValue then returns
		// 7921 times value squared.
		return array[count][typeIndex];
	}
}
