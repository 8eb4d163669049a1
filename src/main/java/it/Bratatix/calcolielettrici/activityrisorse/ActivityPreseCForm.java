/*
 * Lists the PresaCForm constants in a ListView built in code, one row each with an icon and four
 * labelled values. onCreate sets up the toolbar and list, attaches a PresaAdapter over values(),
 * and only then makes the list the content view. The adapter reuses row views and keeps their
 * child views in a PresaViewHolder stored as the row's tag.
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
import lib.core.app.data.PresaCForm;

import it.Bratatix.calcolielettrici.R;

/*E' l'activity che mostra la guida delle prese c form*/
public class ActivityPreseCForm extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupToolbar(getAppSettings().toolbarId);

		final ListView listView = new ListView(this);
		setupListView(listView);

		PresaAdapter presaAdapter = new PresaAdapter(PresaCForm.values());
		listView.setAdapter(presaAdapter);

		setContentView(listView);
	}

	public class PresaAdapter extends ArrayAdapter<PresaCForm> {

		/**
		 * Taken once from the enclosing activity in the constructor and used for every new row.
		 */
		public final LayoutInflater inflater;

		PresaAdapter(PresaCForm[] prese) {
			super(ActivityPreseCForm.this, R.layout.riga_prese_cform, prese);

			inflater = getLayoutInflater();
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			PresaViewHolder holder;
			// A row is inflated and its child views looked up only when there is no recycled view;
			// attachToRoot is false because the ListView adds the row itself.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.riga_prese_cform, parent, false);
				holder = new PresaViewHolder();

				holder.presaImageView = (ImageView) convertView.findViewById(R.id.presa_imageview);
				holder.tensioneTextView = (TextView) convertView.findViewById(R.id.tensione_textview);
				holder.frequenzaTextView = (TextView) convertView.findViewById(R.id.frequenza_textview);
				holder.poliTextView = (TextView) convertView.findViewById(R.id.poli_textview);
				holder.posizioneTerraTextView = (TextView) convertView.findViewById(R.id.posizione_terra_textview);

				convertView.setTag(holder);
			} else {
				// A recycled row already carries the holder set by setTag when it was first
				// inflated.
				holder = (PresaViewHolder) convertView.getTag();
			}

			PresaCForm item = getItem(position);

			holder.presaImageView.setImageResource(item.iconResId);
			String strTensione = getContext().getString(R.string.tensione);
			// Each line is a localized label, one space, then the item value, e.g. label
			// "Tensione" and value "230 V" give "Tensione 230 V".
			holder.tensioneTextView.setText(String.format("%s %s", strTensione, item.tensione));
			String strFrequenza = getContext().getString(R.string.frequenza);
			holder.frequenzaTextView.setText(String.format("%s %s", strFrequenza, item.frequenza));
			String strPoli = getContext().getString(R.string.numero_poli);
			holder.poliTextView.setText(String.format("%s %s", strPoli, item.poli));
			String strTerra = getContext().getString(R.string.posizione_terra);
			holder.posizioneTerraTextView.setText(String.format("%s %s", strTerra, item.posizioneTerra));

			return convertView;
		}
	}

	/**
	 * Holds the five child views of one row, so rebinding a recycled row needs no findViewById
	 * calls.
	 */
	public static class PresaViewHolder {
		public ImageView presaImageView;
		public TextView tensioneTextView;
		public TextView frequenzaTextView;
		public TextView poliTextView;
		public TextView posizioneTerraTextView;
	}
}
