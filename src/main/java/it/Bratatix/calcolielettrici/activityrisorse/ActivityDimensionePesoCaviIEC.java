/*
 * Shows size and weight data for IEC cables: the user picks a cable type in a spinner, and the
 * table is rebuilt with a header row plus one row for each CableData in the matching list. The
 * activity is the IEC side of a two-tab screen, so onCreate registers both tab activities, the IEC
 * label and the tab ids before calling setupTabs. The conductor diameter is not read from the
 * cable data; it is looked up from the cross-section in a fixed table. createToolbarInfo hands the
 * table and the current title to the toolbar.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import lib.common.utils.EditTextUtils;
import app.ui.layout.ToolbarInfo;
import lib.core.common.tables.StandardTabsActivity;
import library.core.app.data.CableData;
import library.core.app.data.IecCables;

import it.Bratatix.calcolielettrici.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Activity che mostra dati relativi alla dimensione e al peso dei cavi secondo le normative IEC.
 * L'utente può scegliere il tipo di cavo e in base a questo si apre una tabella.
 */
public class ActivityDimensionePesoCaviIEC extends StandardTabsActivity {

	/**
	 * Refilled with rows on each spinner selection and passed to the toolbar info; it is set in
	 * onCreate before use.
	 */
	public TableLayout table;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dimensione_peso_cavi_iec);
		applyTitle(getActivityTitle().titleResId);
		// Both tab classes and the standard tag must be set before setTabIds and setupTabs,
		// which use them to build and mark the IEC and NEC tabs.
		setIecClass(ActivityDimensionePesoCaviIEC.class);
		setNecClass(ActivityDimensionePesoCaviNEC.class);
		setStandardLabel("IEC");
		setTabIds(R.id.tabIec, R.id.tabNec);
		setupTabs();

		Spinner wireTypeSpinner = findViewById(R.id.tipo_cavo_spinner);
		table = findViewById(R.id.tableLayout);

		// Spinner labels. Their order must match cablesLists, since the selected position indexes
		// both. Each entry joins a localized description with a cable code in brackets.
		final String[] cableTypeNames = {
				getString(R.string.unipolare_senza_guaina) + " (FS17)",
				getString(R.string.unipolare_senza_guaina) + " (N07VK)",
				getString(R.string.unipolare_con_guaina) + " (FG16R16)",
				getString(R.string.unipolare_con_guaina) + " (FG7R)",
				getString(R.string.bipolare_con_guaina) + " (FG16R16)",
				getString(R.string.bipolare_con_guaina) + " (FG7R)",
				getString(R.string.bipolare_senza_guaina) + " (FROR)",
				getString(R.string.tripolare_con_guaina) + " (FG16R16)",
				getString(R.string.tripolare_con_guaina) + " (FG7R)",
				getString(R.string.tripolare_senza_guaina) + " (FROR)",
				getString(R.string.quadripolare_con_guaina) + " (FG16R16)",
				getString(R.string.quadripolare_con_guaina) + " (FG7R)",
				getString(R.string.quadripolare_senza_guaina) + " (FROR)",
				getString(R.string.pentapolare_con_guaina) + " (FG16R16)",
				getString(R.string.pentapolare_con_guaina) + " (FG7R)",
				getString(R.string.pentapolare_senza_guaina) + " (FROR)"
		};
		// Anonymous ArrayList subclass filled in its initializer block, holding sixteen lists, one
		// for each label above and in the same order.
		final List<List<CableData>> cablesLists = new ArrayList<List<
				CableData>>() {{
			add(IecCables.singleCoreFs17);
			add(IecCables.singleCoreN07vk);
			add(IecCables.singleCoreFg16r16);
			add(IecCables.singleCoreFg7r);
			add(IecCables.twoCoreFg16r16);
			add(IecCables.twoCoreFg7r);
			add(IecCables.twoCoreFror);
			add(IecCables.threeCoreFg16r16);
			add(IecCables.threeCoreFg7r);
			add(IecCables.threeCoreFror);
			add(IecCables.fourCoreFg16r16);
			add(IecCables.fourCoreFg7r);
			add(IecCables.fourCoreFror);
			add(IecCables.fiveCoreFg16r16);
			add(IecCables.fiveCoreFg7r);
			add(IecCables.fiveCoreFror);
		}};
		EditTextUtils.fillSpinner(this, wireTypeSpinner, cableTypeNames);
		wireTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Same index as the chosen label; for example, position 2 gives the single-core
				// FG16R16 list.
				List<CableData> cables = cablesLists.get(position);
				// Carica la tabella con dati tecnici
				table.removeAllViews();
				// A list of n cables yields n+1 rows, and an empty list yields only the header.
				for(int i=-1; i < cables.size(); i++) { // i parte da -1 per l'intestazione della tabella
					TableRow row = (TableRow) getLayoutInflater().inflate(R.layout
						.riga_tabella_dimensione_peso_cavi_iec, table, false);
					TextView crossSectionTextView = row.findViewById(R.id.sezione_textview);
					TextView conductorDiameterTextView = row.findViewById(
							R.id.diametro_conduttore_textview);
					TextView outerDiameterTextView = row.findViewById(
							R.id.diametro_esterno_textview);
					TextView weightTextView = row.findViewById(R.id.peso_textView);
					if(i==-1) { // Intestazione tabelle
						// Each header cell puts a label over its unit, which sits in brackets on a
						// second line; the section label comes from getLabel and the others come
						// from getString.
						setRowBackground(row, R.drawable.riga_intestazione_tabella);
						crossSectionTextView.setText(String.format("%s\n(%s)", getLabel(R.string
										.sezione), getString(R.string.unit_mm2)));
						conductorDiameterTextView.setText(String.format("%s\n(%s)",
								getString(R.string.diametro_conduttore), getString(R.string
										.unit_millimeter)));
						outerDiameterTextView.setText(String.format("%s\n(%s)", getString(R
										.string.diametro_esterno), getString(R.string
										.unit_millimeter)));
						weightTextView.setText(String.format("%s\n(%s)", getString(R.string
										.peso_del_cavo), getString(R.string
										.unit_kilogram_kilometer)));
					}
					else {
						CableData cable = cables.get(i);
						setRowBackground(row, R.drawable.riga_tabella);
						// Locale.ENGLISH fixes how the conductor count is printed; 3 conductors of
						// 2.5 give 3x followed by the formatted 2.5.
						crossSectionTextView.setText(String.format(Locale.ENGLISH, "%dx%s",
								cable.conductors, NumberFormatter.formatNumber(cable.crossSection)));
						// Ricava diametro del conduttore
						final float conductorDiameter;
						float crossSection = cable.crossSection;
						// Exact equality on standard sections. 1.5 and 2.5 are exactly
						// representable in binary, so comparing the float with those double
						// literals still matches. A section not in the table gives 0, which is
						// still printed; a section of 16 gives 5.7.
						if(crossSection==1f) conductorDiameter = 1.3f;
						else if(crossSection==1.5) conductorDiameter = 1.6f;
						else if(crossSection==2.5) conductorDiameter = 2f;
						else if(crossSection==4f) conductorDiameter = 2.6f;
						else if(crossSection==6f) conductorDiameter = 3.4f;
						else if(crossSection==10f) conductorDiameter = 4.4f;
						else if(crossSection==16f) conductorDiameter = 5.7f;
						else if(crossSection==25f) conductorDiameter = 6.9f;
						else if(crossSection==35f) conductorDiameter = 8.1f;
						else if(crossSection==50f) conductorDiameter = 9.8f;
						else if(crossSection==70f) conductorDiameter = 11.6f;
						else if(crossSection==95f) conductorDiameter = 13.3f;
						else if(crossSection==120f) conductorDiameter = 15.1f;
						else if(crossSection==150f) conductorDiameter = 16.8f;
						else if(crossSection==185f) conductorDiameter = 18.6f;
						else if(crossSection==240f) conductorDiameter = 21.4f;
						else if(crossSection==300f) conductorDiameter = 23.9f;
						else if(crossSection==400f) conductorDiameter = 27.5f;
						else if(crossSection==500f) conductorDiameter = 28.5f;
						else conductorDiameter = 0;
						conductorDiameterTextView.setText(NumberFormatter.formatDecimals(
								conductorDiameter, 2));
						outerDiameterTextView.setText(NumberFormatter.formatDecimals(
								cable.outerDiameter, 2));
						// The weight is cast to float before it is formatted.
						weightTextView.setText(NumberFormatter.formatDecimals(
								(float) cable.weight, 2));
					}
					table.addView(row);
				}
			}

			@Override public void onNothingSelected(AdapterView<?> parent) { }
		});
	}

	/**
	 * Passes the table set in onCreate to the toolbar, along with the current action bar title
	 * read as text.
	 */
	@Override
	public ToolbarInfo createToolbarInfo() {
		ToolbarInfo info = new ToolbarInfo(this, table);
		info.title = getSupportActionBar().getTitle().toString();
		return info;
	}
}
