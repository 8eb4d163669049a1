/*
 * Lists the IEC 60320 connectors from Iec60320Connector.values(), one row per connector with a
 * symbol, a name and a multi-line data block. onCreate must fill the connectors field before it
 * creates ConnectorAdapter, because the adapter constructor passes that array to ArrayAdapter and
 * getView reads it by index. Each bound row shows either a button that opens a dialog with the
 * connector image, or an out-of-standard note when the connector has no such image. The outer
 * context field, which is the activity itself, supplies strings, the inflater and dialogs.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import it.Bratatix.androidutils.NumberFormatter;
import app.ui.layout.BaseActivity;
import library.core.app.data.Iec60320Connector;

import it.Bratatix.calcolielettrici.R;

public class ActivityConnettoriIec60320 extends BaseActivity {

	/**
	 * Cached row views, stored as the row tag so that recycled rows skip the lookups.
	 */
	public static class ConnectorViewHolder {
		public ImageView symbol;
		public TextView name;
		public TextView data;
		public TextView outOfStandard;
		public Button showConnectorsButton;
	}

	public class ConnectorAdapter extends ArrayAdapter<Iec60320Connector> {

		public final LayoutInflater inflater;

		public ConnectorAdapter() {
			// Reads the outer context and connectors fields, so connectors must already hold the
			// values when this runs.
			super(context, R.layout.riga_iec60320, connectors);
			inflater = ((Activity) context).getLayoutInflater();
		}

		@Override
		public View getView(int i, View view, ViewGroup parent) {
			ConnectorViewHolder holder;
			if(view==null) {
				view = inflater.inflate(R.layout.riga_iec60320, parent,
						false);
				// The row layout also holds the other version's views, which this list does not fill.
				for (int id : new int[] {R.id.simbolo_imageview, R.id.nome_textview, R.id.dati_textview,
						R.id.fuori_standard_textview, R.id.mostra_connettori_button})
					view.findViewById(id).setVisibility(View.GONE);
				holder = new ConnectorViewHolder();
				holder.symbol = view.findViewById(R.id.simboloImageView);
				holder.name = view.findViewById(R.id.nomeTextView);
				holder.data = view.findViewById(R.id.datiTextView);
				holder.outOfStandard = view.findViewById(R.id.fuoriStandardTextView);
				holder.showConnectorsButton = view.findViewById(R.id.mostraConnettoriButton);
				view.setTag(holder);
			}
			else holder = (ConnectorViewHolder) view.getTag();
			Iec60320Connector connector = connectors[i];
			// A null entry returns the row untouched, so a recycled row keeps whatever it showed
			// before.
			if(connector==null) return view;
			holder.name.setText(connector.getName());
			holder.symbol.setImageResource(connector.symbolResId);
			String femaleConnector = String.format("%s %s",
					context.getString(R.string.connettore_femmina), connector.femaleName);
			String maleConnector = String.format("%s %s",
					context.getString(R.string.connettore_maschio), connector.maleName);
			String maxCurrent = String.format("%s %s %s",
					context.getString(R.string.corrente_massima),
					NumberFormatter.formatDecimals(connector.maxCurrent, 1),
					context.getString(R.string.unit_ampere));
			// There is no space between the temperature value and its unit, unlike the current
			// line.
			String maxTemperature = String.format("%s %s%s",
					context.getString(R.string.temperatura_massima), connector.maxTemperature,
					getString(R.string.unit_gradi_celsius));
			String grounding = context.getString(R.string.not_grounded);
			String isolationClass = context.getString(R.string.classe_isolamento_2);
			// Grounded connectors are labelled grounded with insulation class 1; all others keep
			// the defaults, not grounded and class 2.
			if(connector.grounded) {
				grounding = context.getString(R.string.grounded);
				isolationClass = context.getString(R.string.classe_isolamento_1);
			}
			// Six parts separated by blank lines, in the order female, male, current, temperature,
			// grounding, insulation class.
			String data = String.format("%s\n\n%s\n\n%s\n\n%s\n\n%s\n\n%s", femaleConnector,
					maleConnector, maxCurrent, maxTemperature, grounding, isolationClass);
			holder.data.setText(data);
			if(connector.connectorsImageResId==0) { // No immagine di un connettore. Mostro messaggio di errore.
				holder.showConnectorsButton.setVisibility(View.GONE);
				holder.outOfStandard.setVisibility(View.VISIBLE);
			}
			else {
				// Both visibilities are set in each branch because a recycled row may come from
				// the other case.
				holder.showConnectorsButton.setVisibility(View.VISIBLE);
				holder.outOfStandard.setVisibility(View.GONE);
			}
			// The listener is replaced on every bind, so a recycled row opens the image of the
			// connector now at this position.
			holder.showConnectorsButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(context);
					String connectorName = connector.getName();
					builder.setTitle(connectorName);
					ImageView imageView = new ImageView(context);
					imageView.setImageResource(connector.connectorsImageResId);
					// Padding is in pixels, 30 on each side.
					imageView.setPadding(30, 30, 30, 30);
					builder.setView(imageView);
					builder.setPositiveButton(android.R.string.ok, null);
					builder.create().show();
				}
			});
			return view;
		}
	}

	public final Context context = this;
	public Iec60320Connector[] connectors;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTitle(getActivityTitle().titleResId);

		ListView listView = new ListView(this);
		setupListView(listView);
		connectors = Iec60320Connector.values();
		ConnectorAdapter adapter = new ConnectorAdapter();
		listView.setAdapter(adapter);
		setContentView(listView);
	}
}
