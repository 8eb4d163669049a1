/*
 * Shows the IEC cable reactance table on the IEC tab of a two-tab screen, next to
 * ActivityReattanzaCaviNEC. It fills the table from CableCalculator2.getIecReactances(), which
 * returns one array per column rather than one per row. A single loop builds a header row first
 * and then one row per conductor section, using the same three-cell row layout for both. Without
 * the full version, the section column is always shown but the reactance values are masked from
 * the fourth row on.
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

public class ActivityReattanzaCaviIEC extends CalculatorTabActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tabella_reattanza_cavi_iec);
		setActivityTitle(R.string.tabella_reattanza_cavi);
		setupTabs(ActivityReattanzaCaviIEC.class, ActivityReattanzaCaviNEC.class, "IEC");
		setTabViews(R.id.tabIec, R.id.tabNec);
		
		setupTableLayout();
		if (!isFullVersion())
			showFullVersionBanner();
		
		// popolare tabella con dati tabellari
		TableLayout tableLayout = (TableLayout) findViewById(R.id.tableLayout);
		// Column-first layout: [0] holds the sections, [1] the single-core reactances and [2] the
		// three-core reactances. The row count is taken from column 0, so columns 1 and 2 must be
		// at least as long.
		final double[][] dati_tabellari = CableCalculator2.getIecReactances();
		int numero_righe_tabella = dati_tabellari[0].length;
		LayoutInflater inflater = getLayoutInflater();
		// Starting at -1 adds the header row before the data rows, so 10 sections produce 11 table
		// rows.
		for (int i=-1; i<numero_righe_tabella; i++) {
			// Passing the table as parent with attachToRoot false gives the row the table's layout
			// params without attaching it, and the cast to TableRow stays valid; the row is added
			// explicitly at the end of each pass.
			TableRow tableRow = (TableRow) inflater.inflate(R.layout.riga_tabella_3_celle, tableLayout, false);
			TextView cella_sezione = (TextView) tableRow.findViewById(R.id.textView1);
			TextView cella_unipolari = (TextView) tableRow.findViewById(R.id.textView2);
			TextView cella_tripolari = (TextView) tableRow.findViewById(R.id.textView3);
			if (i==-1) {
				setRowBackground(tableRow, R.drawable.riga_intestazione_tabella);
				cella_sezione.setText(String.format("%s\n(%s)", 
						getLabel(R.string.sezione), getString(R.string.unit_mm2)));
				cella_sezione.setTypeface(null, Typeface.BOLD);
				cella_unipolari.setText (String.format("%s\n(%s/%s)", 
						getString(R.string.cavi_unipolari), 
						getString(R.string.unit_ohm), 
						getString(R.string.unit_kilometer)));
				cella_unipolari.setTypeface(null, Typeface.BOLD);
				cella_tripolari.setText(String.format("%s\n(%s/%s)", 
						getString(R.string.cavi_tripolari), 
						getString(R.string.unit_ohm), 
						getString(R.string.unit_kilometer)));
				cella_tripolari.setTypeface(null, Typeface.BOLD);
			} else {
				setRowBackground(tableRow, R.drawable.riga_tabella);
				cella_sezione.setText(NumberFormatter.format(dati_tabellari[0][i]));

				// Only data rows 0, 1 and 2 show real values in the limited version; every later
				// row shows "***".
				if (!isFullVersion() && i>2) {
					// valori nascosti se la versione non è completa
					cella_unipolari.setText("***");
					cella_tripolari.setText("***");
				} else {
					cella_unipolari.setText(NumberFormatter.format(dati_tabellari[1][i]));
					cella_tripolari.setText(NumberFormatter.format(dati_tabellari[2][i]));
				}
			}
			tableLayout.addView(tableRow);
		}
	}

}
