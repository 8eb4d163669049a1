/*
 * Lists every AnsiDevice constant as a code and description row, with a button that switches to
 * the suffix list. onCreate inflates the layout and plays the trans_right animations when the
 * launching intent carries animation=true. It then binds an ArrayAdapter over AnsiDevice.values().
 * In the limited version, descriptions after the first ten rows are masked and a
 * DelayedHintRunnable is posted. createToolbarInfo reads the listView field, which onCreate
 * assigns.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.layout.ToolbarInfo;
import core.shared.app.actions.SwitchToSuffixListener;
import core.shared.app.actions.DelayedHintRunnable;
import app.ui.layout.BaseActivity;
import core.shared.app.data.AnsiDevice;

import it.Bratatix.calcolielettrici.R;

public class ActivityAnsiDispositivi extends BaseActivity {
	public ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ansi_device_numbers);
		setupToolbar(getActivityTitle().titleResId);

		if (getIntent().getBooleanExtra("animation", false)) {
			overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
		}

		// Setup bottoni
		Button switchButton = (Button) findViewById(R.id.tabSuff);
		switchButton.setOnClickListener(new SwitchToSuffixListener(this));

		// Creazione adapter
		listView = (ListView) findViewById(R.id.listview);
		// Read once here and captured by the anonymous adapter, so every row uses the value seen
		// when the adapter was built.
		boolean limitedVersion = isLimitedVersion();
		ArrayAdapter<AnsiDevice> adapter = new ArrayAdapter<AnsiDevice>(this, R.layout.riga_listview_codici_ansi,
				AnsiDevice.values()) {
			@Override
			public View getView(int position, View v, ViewGroup parent) {
				DeviceViewHolder holder;
				// A null convertView means a fresh row: it is inflated, its two underscore-named
				// text views are hidden, and the visible views are cached in a holder on the tag
				// so that recycled rows skip findViewById.
				if (v == null) {
					v = LayoutInflater.from(ActivityAnsiDispositivi.this).inflate(R.layout.riga_listview_codici_ansi,
							parent, false);
					v.findViewById(R.id.sigla_textview).setVisibility(View.GONE);
					v.findViewById(R.id.descrizione_textview).setVisibility(View.GONE);
					holder = new DeviceViewHolder();
					holder.sigla = (TextView) v.findViewById(R.id.siglaTextView);
					holder.descrizione = (TextView) v.findViewById(R.id.descrizioneTextView);
					v.setTag(holder);
				} else {
					holder = (DeviceViewHolder) v.getTag();
				}

				AnsiDevice elemento = getItem(position);

				holder.sigla.setText(elemento.code);
				// Positions are zero-based, so with limitedVersion rows 0 to 9 show their
				// description and row 10 onward shows asterisks.
				if (limitedVersion && position >= 10) {
					holder.descrizione.setText("*****");
				} else {
					holder.descrizione.setText(getString(elemento.descriptionId));
				}

				return v;
			}

			public class DeviceViewHolder {
				public TextView sigla, descrizione;
			}
		};
		listView.setAdapter(adapter);

		if (isLimitedVersion()) {
			// Posted on a Handler bound to the calling thread's looper and run after 500 ms, only
			// in the limited version.
			new Handler().postDelayed(new DelayedHintRunnable(this), 500);
		}
	}

	@Override
	public ToolbarInfo createToolbarInfo() {
		ToolbarInfo toolbarInfo = new ToolbarInfo(this, listView);
		toolbarInfo.title = getSupportActionBar().getTitle().toString();
		return toolbarInfo;
	}
}
