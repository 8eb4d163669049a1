/*
 * Lists the UL/CSA fuse classes in a ListView built in code, with one row per FuseClass.Entry
 * value in declaration order. The anonymous ArrayAdapter inflates the row layout and fills name,
 * voltage, current and breaking capacity from each entry.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.FuseClass;

/**
 * Lista delle classi di fusibili UL/CSA
 */
public class ActivityClassiFusibiliNec extends BaseCalcActivity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBarTitle(R.string.classi_fusibili_ul_csa);

		// The adapter is backed by the enum's values() array, so adding an entry to
		// FuseClass.Entry adds a row with no change here.
		final ArrayAdapter<FuseClass.Entry> adapter = new ArrayAdapter<FuseClass.Entry>(this, R.layout.riga_listview_classi_fusibili_nec, FuseClass.Entry.values()) {
			@Override
			public View getView(final int position, View convertView, final ViewGroup parent) {
				final ViewHolder holder;

				// Rows are inflated only when no recycled view is supplied, and the ViewHolder
				// stored as the view's tag spares the findViewById lookups when a row is reused.
				if (convertView == null) {
					convertView = LayoutInflater.from(ActivityClassiFusibiliNec.this).inflate(R.layout.riga_listview_classi_fusibili_nec, parent, false);
					holder = new ViewHolder();
					holder.nameTextView = convertView.findViewById(R.id.nomeTextView);
					holder.voltageTextView = convertView.findViewById(R.id.tensioneTextView);
					holder.currentTextView = convertView.findViewById(R.id.correnteTextView);
					holder.breakingCapacityTextView = convertView.findViewById(R.id.potereInterruzioneTextView);
					convertView.setTag(holder);
				} else
					holder = (ViewHolder) convertView.getTag();

				FuseClass.Entry fuseClass = getItem(position);
				holder.nameTextView.setText(fuseClass.getName());
				holder.voltageTextView.setText(fuseClass.getVoltage());
				holder.currentTextView.setText(fuseClass.getCurrent());
				holder.breakingCapacityTextView.setText(fuseClass.getBreakingCapacity());

				return convertView;
			}

			class ViewHolder {
				TextView nameTextView;
				TextView voltageTextView;
				TextView currentTextView;
				TextView breakingCapacityTextView;
			}
		};

		// The ListView is created in code and set as the whole content view, so this screen uses
		// no layout file.
		final ListView listView = new ListView(this);
		listView.setAdapter(adapter);
		setContentView(listView);
	}
}
