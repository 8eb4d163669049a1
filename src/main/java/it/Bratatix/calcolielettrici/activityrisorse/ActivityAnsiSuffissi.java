/*
 * Lists every AnsiSuffix constant as a code and description row, with a button that switches to
 * the device-number list. onCreate sets the toolbar and layout and plays the trans_left animations
 * when the intent carries animation=true. It binds an ArrayAdapter over AnsiSuffix.values() that
 * caches each row's views in a holder. In the limited version only the first five descriptions are
 * shown and later rows are masked.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.layout.ToolbarInfo;
import core.shared.app.actions.SwitchToNumberListener;
import app.ui.layout.BaseActivity;
import core.shared.app.data.AnsiSuffix;

import it.Bratatix.calcolielettrici.R;

public class ActivityAnsiSuffissi extends BaseActivity {
	public ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupToolbar(getActivityTitle().titleResId);
		setContentView(R.layout.activity_ansi_suffixes);

		// Declared final so the anonymous adapter can capture it; it is read once, when the
		// activity is created.
		final boolean limitedVersion = isLimitedVersion();

		if (getIntent().getBooleanExtra("animation", false)) {
			overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
		}

		// Setup bottoni
		Button switchButton = (Button) findViewById(R.id.tabNum);
		switchButton.setOnClickListener(new SwitchToNumberListener(this));

		// Creazione adapter
		listView = (ListView) findViewById(R.id.listview);
		ArrayAdapter<AnsiSuffix> adapter = new ArrayAdapter<AnsiSuffix>(this, R.layout.riga_listview_codici_ansi,
				AnsiSuffix.values()) {

			@Override
			public View getView(int posizione, View v, ViewGroup parent) {
				SuffixViewHolder holder;
				// Fresh rows are inflated, their two underscore-named views are hidden, and the
				// visible TextViews are cached in a SuffixViewHolder on the tag; recycled rows
				// reuse that holder.
				if (v == null) {
					v = LayoutInflater.from(ActivityAnsiSuffissi.this).inflate(R.layout.riga_listview_codici_ansi,
							parent, false);

					v.findViewById(R.id.sigla_textview).setVisibility(View.GONE);
					v.findViewById(R.id.descrizione_textview).setVisibility(View.GONE);
					holder = new SuffixViewHolder();
					holder.sigla = (TextView) v.findViewById(R.id.siglaTextView);
					holder.descrizione = (TextView) v.findViewById(R.id.descrizioneTextView);
					v.setTag(holder);
				} else {
					holder = (SuffixViewHolder) v.getTag();
				}

				AnsiSuffix elemento = getItem(posizione);

				holder.sigla.setText(elemento.code);
				// For example, with limitedVersion the sixth suffix (position 5) and every one
				// after it shows asterisks instead of its description.
				if (limitedVersion && posizione >= 5) {
					holder.descrizione.setText("*****");
				} else {
					holder.descrizione.setText(getString(elemento.descriptionId));
				}

				return v;
			}

			public class SuffixViewHolder {
				public TextView sigla, descrizione;
			}
		};
		listView.setAdapter(adapter);
	}

	@Override
	public ToolbarInfo createToolbarInfo() {
		// listView is null until onCreate assigns it.
		ToolbarInfo toolbarInfo = new ToolbarInfo(this, listView);
		toolbarInfo.title = getSupportActionBar().getTitle().toString();
		return toolbarInfo;
	}
}
