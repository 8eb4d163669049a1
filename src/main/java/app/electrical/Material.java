/*
 * Defines a material as a set of final fields (name resource id, resistivity and temperature
 * coefficient) and provides a fixed array of sixteen of them.
 */
package app.electrical;

import it.Bratatix.calcolielettrici.R;

public final class Material {
	public static final MaterialCompanion Companion = new MaterialCompanion();

	public final int nameResId;
	public final double resistivity; // Ω*mm²/m
	public final double tempCoefficient; // 1/°C

	/**
	 * The arguments are resistivity, coefficient, then name id, which differs from the field
	 * order; swapping the two doubles still compiles.
	 */
	public Material(double p, double alfa, int nome) {
		this.nameResId = nome;
		this.resistivity = p;
		this.tempCoefficient = alfa;
	}

	/**
	 * Positions are fixed by this literal order; the last entry is the only one with a negative
	 * coefficient.
	 */
	public static final Material[] materials = {
		new Material(0.0172, 0.00393, R.string.rame),
		new Material(0.0282, 0.00403, R.string.alluminio),
		new Material(0.0159, 0.0038, R.string.argento),
		new Material(0.0244, 0.0038, R.string.oro),
		new Material(0.056, 0.0045, R.string.tungsteno),
		new Material(0.07, 0.002, R.string.ottone),
		new Material(0.49, 0.0003, R.string.costantana),
		new Material(0.1, 0.0045, R.string.ferro),
		new Material(0.11, 0.0039, R.string.platino),
		new Material(0.206, 0.0039, R.string.piombo),
		new Material(0.43, 0.00023, R.string.nichel),
		new Material(1.5, 0.00025, R.string.nickelcromo),
		new Material(0.043, 0.0041, R.string.magnesio),
		new Material(0.941, 0.00092, R.string.mercurio),
		new Material(0.06, 0.00042, R.string.zinco),
		new Material(640.0e6, -0.075, R.string.silicio)
	};
}
