/*
 * Lists the NEMA connectors from NemaConnector.values(), each row showing a symbol, a name and a
 * data block with voltage, current, poles and wires, and grounding. onCreate stores the values in
 * connectors before it creates NemaAdapter, whose constructor hands that array to ArrayAdapter and
 * whose getView reads it by index. Rows are recycled through a NemaViewHolder kept as the view
 * tag.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.layout.BaseActivity;
import library.core.app.data.NemaConnector;

import it.Bratatix.calcolielettrici.R;

public class ActivityConnettoriNema extends BaseActivity {

	public static class NemaViewHolder {
		public ImageView symbol;
		public TextView name;
		public TextView data;
	}

	public class NemaAdapter extends ArrayAdapter<NemaConnector> {

		public final LayoutInflater inflater;

		public NemaAdapter() {
			super(ActivityConnettoriNema.this, R.layout.riga_connettori_nema, connectors);
			inflater = getLayoutInflater();
		}

		@Override
		public View getView(int i, View view, ViewGroup parent) {
			NemaViewHolder holder;
			if(view==null) {
				view = inflater.inflate(R.layout.riga_connettori_nema, parent,
						false);
				// The row layout also holds the other version's views, which this list does not fill.
				for (int id : new int[] {R.id.simbolo_imageview, R.id.nome_textview, R.id.dati_textview})
					view.findViewById(id).setVisibility(View.GONE);
				holder = new NemaViewHolder();
				holder.symbol = view.findViewById(R.id.simboloImageView);
				holder.name = view.findViewById(R.id.nomeTextView);
				holder.data = view.findViewById(R.id.datiTextView);
				view.setTag(holder);
			}
			else holder = (NemaViewHolder) view.getTag();
			NemaConnector connector = connectors[i];
			holder.name.setText(connector.name);
			holder.symbol.setImageResource(connector.symbolResId);
			// Each letter V in the voltage text is swapped for the localized volt unit string.
			String voltage = connector.voltage.replace("V", getContext().getString(
					R.string.unit_volt));
			String voltageMsg = String.format("%s %s",
					getContext().getString(R.string.tensione), voltage);
			String currentMsg = String.format("%s %s %s",
					getContext().getString(R.string.corrente), String.valueOf(connector.current),
					getContext().getString(R.string.unit_ampere));
			String polesMsg = String.format("%s %s, %s %s",
					getContext().getString(R.string.poli), String.valueOf(connector.poles),
					getContext().getString(R.string.fili), String.valueOf(connector.wires));
			// A connector counts as grounded when it has more wires than poles: 2 poles with 3
			// wires is grounded, while 3 poles with 3 wires is not.
			boolean grounded = connector.wires > connector.poles;
			String groundMsg = (grounded)
					? getContext().getString(R.string.grounded)
					: getContext().getString(R.string.not_grounded);
			// Blank lines separate the four parts, in the order voltage, current, poles and wires,
			// grounding.
			String data = String.format("%s\n\n%s\n\n%s\n\n%s", voltageMsg,
					currentMsg, polesMsg, groundMsg);
			holder.data.setText(data);
			return view;
		}
	}

	/**
	 * Filled in onCreate; the adapter reads this array, so it must be set before the adapter is
	 * built.
	 */
	public NemaConnector[] connectors;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTitle(getActivityTitle().titleResId);

		ListView listView = new ListView(this);
		setupListView(listView);
		connectors = NemaConnector.values();
		NemaAdapter adapter = new NemaAdapter();
		listView.setAdapter(adapter);
		setContentView(listView);
	}
}
