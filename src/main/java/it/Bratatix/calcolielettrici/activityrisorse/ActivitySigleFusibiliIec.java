/*
 * Shows the FusibileIec constants in a ListView built in code, through an anonymous ArrayAdapter.
 * Each row shows the sigla and the string resource named by descrizioneResId. Rows are recycled
 * with a ViewHolder kept in the view tag.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.layout.BaseActivity;
import lib.core.app.data.FusibileIec;

import it.Bratatix.calcolielettrici.R;

/* specifica le varie sigle della guida dei fusibili iec*/
public class ActivitySigleFusibiliIec extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(getAppSettings().toolbarId);

        ListView listView = new ListView(this);
        setupListView(listView);

        FusibileIec[] sigle = FusibileIec.values();
        ArrayAdapter<FusibileIec> arrayAdapter = new ArrayAdapter<FusibileIec>(this, R.layout.riga_listview_sigle_fusibili_iec, sigle) {

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				ViewHolder viewHolder;
				if (convertView == null) {
					convertView = LayoutInflater.from(ActivitySigleFusibiliIec.this)
							.inflate(R.layout.riga_listview_sigle_fusibili_iec, parent, false);
					// The row layout has two pairs of text views; the pair with underscored ids is
					// hidden once, when the row is inflated, and a recycled row keeps that state.
					convertView.findViewById(R.id.sigla_textview).setVisibility(View.GONE);
					convertView.findViewById(R.id.descrizione_textview).setVisibility(View.GONE);

					viewHolder = new ViewHolder();
					viewHolder.siglaTextView = (TextView) convertView.findViewById(R.id.siglaTextView);
					viewHolder.descrizioneTextView = (TextView) convertView.findViewById(R.id.descrizioneTextView);

					convertView.setTag(viewHolder);
				} else {
					// A recycled row already has its holder in the tag, set when it was inflated.
					viewHolder = (ViewHolder) convertView.getTag();
				}

				FusibileIec item = getItem(position);

				viewHolder.siglaTextView.setText(item.sigla);
				// The description is resolved from its resource id each time a row is bound, so it
				// follows the current locale.
				viewHolder.descrizioneTextView.setText(getString(item.descrizioneResId));

				return convertView;
			}

			// Caches the two visible text views of one row.
			public class ViewHolder{
				public TextView siglaTextView;
				public TextView descrizioneTextView;
			}

		};

        listView.setAdapter(arrayAdapter);
        setContentView(listView);
    }
}
