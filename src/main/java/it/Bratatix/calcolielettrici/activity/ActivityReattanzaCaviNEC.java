/*
 * Shows the NEC cable reactance table on the NEC tab, using the same tab pair and row layout as
 * the IEC screen. CableCalculator2.getNecReactances() returns an Object matrix organised by
 * column: column 0 holds section labels as Strings, and columns 1 and 2 hold Double reactances for
 * PVC/aluminium and steel conduit. The loop emits a header row at index -1 and then one row per
 * label. The limited version masks the values after the first three rows.
 */
package it.Bratatix.calcolielettrici.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.CableCalculator2;
import it.Bratatix.calcolielettrici.R;

public class ActivityReattanzaCaviNEC extends CalculatorTabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabella_reattanza_cavi_nec);
		setActivityTitle(R.string.tabella_reattanza_cavi);
		setupTabs(ActivityReattanzaCaviIEC.class, ActivityReattanzaCaviNEC.class, "NEC");
		setTabViews(R.id.tabIec, R.id.tabNec);
		
		setupTableLayout();
		if (!isFullVersion())
			showFullVersionBanner();
		
		TableLayout tableLayout = (TableLayout) findViewById(R.id.tableLayout);
		// Object[][] is needed because the columns hold different types; the casts below depend on
		// column 0 holding Strings and columns 1 and 2 holding Doubles.
		final Object[][] dati_tabellari = CableCalculator2.getNecReactances();
		int numero_righe_tabella = dati_tabellari[0].length;
		LayoutInflater inflater = getLayoutInflater();
		// Index -1 is the header row, so the table gets one row more than there are section
		// labels.
		for (int i=-1; i<numero_righe_tabella; i++) {
			TableRow tableRow = (TableRow) inflater.inflate(R.layout.riga_tabella_3_celle, tableLayout, false);
			TextView cella_sezione = (TextView) tableRow.findViewById(R.id.textView1);
			TextView cella_unipolari = (TextView) tableRow.findViewById(R.id.textView2);
			TextView cella_tripolari = (TextView) tableRow.findViewById(R.id.textView3);
			if (i==-1) {
				setRowBackground(tableRow, R.drawable.riga_intestazione_tabella);
				cella_sezione.setText(String.format("%s\n(%s-%s)", 
						getLabel(R.string.sezione), getString(R.string.unit_awg), getString(R.string.unit_kcmil)));
				cella_sezione.setTypeface(null, Typeface.BOLD);
				// The same ohm per 1000 ft unit text is appended to both value column headers.
				String unita_misura = String.format("(%s/1000%s)", getString(R.string.unit_ohm), getString(R.string.unit_foot)); // ohm/kiloft
				cella_unipolari.setText(String.format("%s\n%s", getString(R.string.pvc_aluminum_conduits), unita_misura));
				cella_unipolari.setTypeface(null, Typeface.BOLD);
				cella_tripolari.setText(String.format("%s\n%s", getString(R.string.steel_conduit), unita_misura));
				cella_tripolari.setTypeface(null, Typeface.BOLD);
			} else {
				setRowBackground(tableRow, R.drawable.riga_tabella);
				// The section comes from the data as a label string, so it is shown as-is with no
				// number formatting.
				cella_sezione.setText((String) dati_tabellari[0][i]);
				// The section labels stay visible; only rows with index above 2 hide their
				// reactances when the full version is missing.
				if (!isFullVersion() && i>2) {
					// valori nascosti se la versione non è completa
					cella_unipolari.setText("***");
					cella_tripolari.setText("***");
				} else {
					Double reattanza_condotte_pvc = (Double) dati_tabellari[1][i];
					Double reattanza_condotte_acciaio = (Double) dati_tabellari[2][i];
					cella_unipolari.setText(NumberFormatter.format(reattanza_condotte_pvc));
					cella_tripolari.setText(NumberFormatter.format(reattanza_condotte_acciaio));
				}
			}
			tableLayout.addView(tableRow);
		}
	}

}
