/*
 * Shows a scrolling list of wiring colour standards, with one row for each WireColorStandard
 * constant, a readable title and a picture. onCreate builds a ListView in code and gives it a
 * WireColorAdapter over all the enum values. The adapter inflates a new row or reuses a recycled
 * one, keeps the row's two views in a WireColorViewHolder stored as the view tag, then fills the
 * title and image from the constant at that position.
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

import it.Bratatix.calcolielettrici.R;

/**
 * Activity che mostra un elenco con i codici colori utilizzati per il cablaggio.
 */
public class ActivityCodiceColoriCablaggio extends BaseActivity {

	/**
	 * Holds a row's views so that a recycled row skips findViewById; it is stored as the row's
	 * tag.
	 */
	public static class WireColorViewHolder {
		public TextView title;
		public ImageView icon;
	}

	public enum WireColorStandard {
		IEC_AC(R.drawable.colori_fili_iec_ac),
		IEC_AC_ALTERNATIVE(R.drawable.colori_fili_iec_ac_alt),
		IEC_DC(R.drawable.colori_fili_iec_dc),
		IEC_DC_ALTERNATIVE(R.drawable.colori_fili_iec_dc_alt),
		OLD_UK_AC(R.drawable.colori_fili_old_uk_ac),
		US_AC(R.drawable.colori_fili_us_ac),
		US_AC_ALTERNATIVE(R.drawable.colori_fili_us_ac_alt),
		US_DC(R.drawable.colori_fili_us_dc),
		CANADA_AC(R.drawable.colori_fili_canada_ac),
		CANADA_AC_ALTERNATIVE(R.drawable.colori_fili_canada_ac_alt);

		/**
		 * Drawable resource id shown beside the standard's name.
		 */
		public final int iconResId;

		WireColorStandard(int icon) {
			this.iconResId = icon;
		}
	}

	/**
	 * Raw ArrayAdapter that takes its count, its items and its rows from its own colors array.
	 */
	public class WireColorAdapter extends ArrayAdapter {

		public final LayoutInflater inflater;
		public final WireColorStandard[] colors;

		public WireColorAdapter(WireColorStandard[] colors) {
			super(ActivityCodiceColoriCablaggio.this, R.layout.riga_lista_colori_fili, colors);
			this.colors = colors;
			inflater = LayoutInflater.from(ActivityCodiceColoriCablaggio.this);
		}

		@Override
		public int getCount() { return colors.length; }

		@Override
		public Object getItem(int i) { return colors[i]; }

		@Override
		public long getItemId(int i) { return 0; }

		@Override
		public View getView(int i, View view, ViewGroup parent) {
			WireColorViewHolder holder;
			if(view==null) {
				view = inflater.inflate(R.layout.riga_lista_colori_fili, parent,
						false);
				holder = new WireColorViewHolder();
				holder.title = view.findViewById(R.id.titoloTabellaTextView);
				holder.icon = view.findViewById(R.id.imageViewColoriFili);
				view.setTag(holder);
			}
			else holder = (WireColorViewHolder) view.getTag();
			WireColorStandard wireStandard = colors[i];
			// The title comes from the constant name with underscores turned into spaces, so
			// US_AC_ALTERNATIVE becomes US AC ALTERNATIVE.
			holder.title.setText(wireStandard.name().replace("_", " "));
			holder.icon.setImageResource(wireStandard.iconResId);
			return view;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		applyTitle(getActivityTitle().titleResId);

		ListView listView = new ListView(this);
		setupListView(listView);
		WireColorAdapter adapter = new WireColorAdapter(WireColorStandard.values());
		listView.setAdapter(adapter);
		setContentView(listView);
	}
}
