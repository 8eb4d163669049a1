/*
 * Fills two tables on screen from the static arrays in CapacitorCodeTables. The first table gives,
 * for each capacitance in picofarads, its code in four regional conventions. The second lists the
 * tolerance strings. Each table gets a bold header row first, then one inflated row per array
 * element.
 */
package it.Bratatix.calcolielettrici.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.CapacitorCodeTables;

public class ActivityCodiceCondensatori extends BaseCalcActivity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.codice_condensatori);
		setActionBarTitle(R.string.codice_condensatore);

		TableLayout codiciTableLayout = findViewById(R.id.codiciTableLayout);
		TableLayout tolleranzeTableLayout = findViewById(R.id.tolleranzeTableLayout);

		LayoutInflater inflater = getLayoutInflater();
		// Index -1 is the header row
		for (int i = -1; i < CapacitorCodeTables.capacitances.length; i++) {
			// The row is inflated with attachToRoot false so that it receives the table's layout
			// params, and it is added explicitly at the end of the iteration.
			TableRow codiceTableRow = (TableRow) inflater.inflate(R.layout.riga_tabella_5_celle, codiciTableLayout, false);
			TextView capacitanceTextView = codiceTableRow.findViewById(R.id.textView1);
			TextView asiaCodeTextView = codiceTableRow.findViewById(R.id.textView2);
			TextView europeCodeTextView = codiceTableRow.findViewById(R.id.textView3);
			TextView usaCodeTextView = codiceTableRow.findViewById(R.id.textView4);
			TextView germanyCodeTextView = codiceTableRow.findViewById(R.id.textView5);

			if (i == -1) {
				setRowBackground(codiceTableRow, R.drawable.riga_intestazione_tabella);
				capacitanceTextView.setText(getHeaderText(R.string.capacita));
				capacitanceTextView.setTypeface(null, Typeface.BOLD);
				asiaCodeTextView.setText(R.string.asia);
				asiaCodeTextView.setTypeface(null, Typeface.BOLD);
				europeCodeTextView.setText(R.string.europa);
				europeCodeTextView.setTypeface(null, Typeface.BOLD);
				usaCodeTextView.setText(R.string.usa);
				usaCodeTextView.setTypeface(null, Typeface.BOLD);
				germanyCodeTextView.setText(R.string.germania);
				germanyCodeTextView.setTypeface(null, Typeface.BOLD);
			} else {
				setRowBackground(codiceTableRow, R.drawable.riga_tabella);
				// The capacitance is formatted to one decimal and followed by the localized
				// picofarad unit, with a space between them.
				String capacitance = String.format("%s %s", NumberFormatter.formatDecimals(CapacitorCodeTables.capacitances[i], 1), getString(R.string.unit_picofarad));
				capacitanceTextView.setText(capacitance);
				// The four code arrays are indexed with the same i as capacitances, so each must
				// be at least as long as capacitances or this line throws.
				asiaCodeTextView.setText(CapacitorCodeTables.asiaCodes[i]);
				europeCodeTextView.setText(CapacitorCodeTables.europeCodes[i]);
				usaCodeTextView.setText(CapacitorCodeTables.usaCodes[i]);
				germanyCodeTextView.setText(CapacitorCodeTables.germanyCodes[i]);
			}

			codiciTableLayout.addView(codiceTableRow);
		}

		// Same header-then-rows pattern as the first loop, starting at -1, with a single-cell row
		// layout.
		for (int i = -1; i < CapacitorCodeTables.tolerances.length; i++) {
			TableRow tableRow = (TableRow) inflater.inflate(R.layout.riga_tabella_1_cella, tolleranzeTableLayout, false);
			TextView textView = tableRow.findViewById(R.id.textView1);
			if (i == -1) {
				setRowBackground(tableRow, R.drawable.riga_intestazione_tabella);
				textView.setText(getHeaderText(R.string.tolleranza));
			} else {
				setRowBackground(tableRow, R.drawable.riga_tabella);
				// Each literal "pF" in a tolerance string is swapped for the localized picofarad
				// unit string.
				textView.setText(CapacitorCodeTables.tolerances[i].replace("pF", getString(R.string.unit_picofarad)));
			}

			tolleranzeTableLayout.addView(tableRow);
		}
	}
}
