/*
 * Shows a fixed three-phase motor diagram layout with its title; there are no inputs or listeners.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;

import it.Bratatix.calcolielettrici.R;

public class ActivitySchemaMotoreTrifase extends ActivityBase {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.schema_motore_trifase);
		setupTitle(R.string.schema_motore_trifase);
	}
}
