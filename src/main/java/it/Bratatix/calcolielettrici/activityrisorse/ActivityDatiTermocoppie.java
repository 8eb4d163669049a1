/*
 * Shows a table of thermocouples for the standard picked in a spinner. The spinner lists each
 * ThermocoupleStandard in enum order as its designation plus a localized name, so a spinner
 * position equals the constant's ordinal and is passed straight to Thermocouple.getImageResId. On
 * each selection the region label is updated, the table is cleared, and one row is inflated for
 * each thermocouple whose image id for that position is non-zero.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import lib.common.utils.EditTextUtils;
import app.ui.layout.BaseActivity;
import library.core.app.data.Thermocouple;

import it.Bratatix.calcolielettrici.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity che mostra dei dati sulle termocoppie secondo la normativa scelta: nome, materiali,
 * range di temperatura, range EMF e immagine.
 */
public class ActivityDatiTermocoppie extends BaseActivity {

	/**
	 * Order matters: the selection listener treats position 1 as IEC_I and position 3 as ANSI_E,
	 * so inserting or moving constants changes which rows hide columns.
	 */
	public enum ThermocoupleStandard {
		IEC("IEC 584-3", R.string.termocoppia, R.string
				.international),
		IEC_I("IEC 584-3", R.string
				.sicurezza_intrinseca, R.string.international),
		ANSI("ANSI MC96.1", R.string.termocoppia, R.string.us_canadian),
		ANSI_E("ANSI MC96.1", R.string.estensione, R.string.us_canadian),
		BS("BS 1843", R.string.termocoppia, R.string.czech_british),
		DIN("DIN 43710", R.string.termocoppia, R.string.german_netherlands),
		NFC("NFC 42-324", R.string.termocoppia, R.string.french),
		JIS("JIS C 1610", R.string.termocoppia, R.string.japanase);

		/**
		 * Printed designation, shared by the two IEC entries and by the two ANSI entries.
		 */
		public final String designation;
		public final int nameResId;
		public final int regionResId;

		ThermocoupleStandard(String designation, int nameResId,
							 int regionResId) {
			this.designation = designation;
			this.nameResId = nameResId;
			this.regionResId = regionResId;
		}
	}

	/**
	 * All thermocouples, filtered again for the chosen standard on each selection.
	 */
	public Thermocouple[] thermocouples;
	public TableLayout table;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dati_termocoppie);
		applyTitle(getActivityTitle().titleResId);

		Spinner standardSpinner = findViewById(R.id.spinnerNormativa);
		table = findViewById(R.id.tableLayoutTermocoppie);
		TextView regionTextView = findViewById(R.id.nazionalitaTextView);

		thermocouples = Thermocouple.values();
		final ThermocoupleStandard[] standards = ThermocoupleStandard.values();
		// A capacity of 8 matches the eight standards; the list still grows if more are added.
		List<String> standardsList = new ArrayList<>(8);
		for(ThermocoupleStandard standard : standards)
			standardsList.add(String.format("%s (%s)", standard.designation,
					getString(standard.nameResId)));
		EditTextUtils.fillSpinner(this, standardSpinner, standardsList.toArray(
				new String[0]));
		standardSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Cambia la nazionalità della normativa scelta
				regionTextView.setText(standards[position].regionResId);
				// Mostra tabella con dati relativi alla normativa scelta
				table.removeAllViews();
				// Seleziona solo le termocoppie che esistono secondo la normativa scelta
				List<Thermocouple> shownThermocouples = new ArrayList<>();
				for(Thermocouple thermocouple : thermocouples)
					if(thermocouple.getImageResId(position) != 0) // Termocoppia esistente in questa normativa
						shownThermocouples.add(thermocouple);
				// Mostra su tabella
				for(Thermocouple thermocouple : shownThermocouples) {
					// Carica riga con elementi
					TableRow row = (TableRow) getLayoutInflater().inflate(
							R.layout.riga_termocoppia, table, false);
					TextView nameTextView = row.findViewById(R.id.nomeTextView);
					TextView materialPositiveTextView = row.findViewById(
							R.id.positivoTextView);
					TextView materialNegativeTextView = row.findViewById(
							R.id.negativoTextView);
					TextView rangeTemperatureTextView = row.findViewById(
							R.id.rangeTemperaturaTextView);
					TextView rangeEmfTextView = row.findViewById(
							R.id.rangeEMFTextView);
					ImageView iconImageView = row.findViewById(
							R.id.imageView);
					// The separator is hidden in every row. Each selection inflates new rows, so
					// views hidden here or below for one standard are visible again for the next.
					row.findViewById(R.id.separatore).setVisibility(View.GONE);
					// Carica dati nelle celle
					nameTextView.setText(thermocouple.name);
					materialPositiveTextView.setText(thermocouple.positiveMaterial);
					materialNegativeTextView.setText(thermocouple.negativeMaterial);
					// Same lookup as the filter above, so the id is non-zero here.
					int thermocoupleIcon = thermocouple.getImageResId(position);
					iconImageView.setImageResource(thermocoupleIcon);
					// Range di temperatura nascosto per IEC_I, alternativo per ANSI_E
					if(position == 1) rangeTemperatureTextView.setVisibility(View.GONE);
					// ANSI_E (position 3) shows the extension range; every other position shows
					// the normal range, which is still set for IEC_I even though that view is
					// hidden.
					rangeTemperatureTextView.setText(position != 3 ? thermocouple.temperatureRange
							: thermocouple.extensionTemperatureRange);
					// Range EMF nascosto per ANSI_E e IEC_I
					if(position == 3 || position == 1)
						rangeEmfTextView.setVisibility(View.GONE);
					// The mV unit in the EMF text is swapped for the localized millivolt string;
					// the text is set even when the view is hidden.
					String rangeEmfText = thermocouple.emfRange.replace("mV",
							getString(R.string.unit_millivolt));
					rangeEmfTextView.setText(rangeEmfText);
					// Fine caricamento elementi. Aggiunge riga a tabella
					table.addView(row);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) { }
		});
	}
}
