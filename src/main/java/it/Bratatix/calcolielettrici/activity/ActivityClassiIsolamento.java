/*
 * Shows the insulation classes as a list, each row holding an icon, a label and a description. The
 * private enum ties each class to its drawable and string resources, and onCreate copies its
 * values into the levels array. The custom ArrayAdapter reads that array for its count and rows,
 * so levels must be assigned before the adapter is constructed.
 */
package it.Bratatix.calcolielettrici.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;

public class ActivityClassiIsolamento extends BaseCalcActivity {
	/**
	 * The inner adapter uses this reference both as its Context and, cast to Activity, to get a
	 * LayoutInflater.
	 */
	private final Context context = this;
	private InsulationClass[] levels;

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBarTitle(R.string.classi_isolamento);

		ListView listView = new ListView(this);
		// Must be assigned before new InsulationAdapter(), because the adapter's constructor
		// passes levels to super and its field initializer runs at that moment.
		levels = InsulationClass.values();

		listView.setAdapter(new InsulationAdapter());
		setContentView(listView);
	}

	private class InsulationAdapter extends ArrayAdapter {
		private final LayoutInflater inflater = ((Activity) context).getLayoutInflater();

		private InsulationAdapter() {
			super(context, R.layout.riga_classi_isolamento, levels);
		}

		@Override
		public int getCount() {
			// The count and the items come straight from the levels array rather than from the
			// superclass storage.
			return levels.length;
		}

		@Override
		public Object getItem(int position) {
			return getLevel(position);
		}

		public InsulationClass getLevel(int position) {
			return levels[position];
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0, so ids cannot tell rows apart.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			InsulationViewHolder holder;

			// A recycled row keeps its InsulationViewHolder in the tag, so only new rows go
			// through inflation and lookups.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.riga_classi_isolamento, parent, false);
				holder = new InsulationViewHolder();
				holder.imageView = convertView.findViewById(R.id.imageView);
				holder.classTextView = convertView.findViewById(R.id.classeTextView);
				holder.descriptionTextView = convertView.findViewById(R.id.descrizioneTextView);

				convertView.setTag(holder);
			} else
				holder = (InsulationViewHolder) convertView.getTag();

			final InsulationClass level = levels[position];
			if (level != null) {
				holder.imageView.setImageResource(level.getDrawableRes());
				holder.classTextView.setText(context.getString(level.getLabelRes()));
				holder.descriptionTextView.setText(context.getString(level.getDescriptionRes()));
			}

			return convertView;
		}
	}

	private class InsulationViewHolder {
		ImageView imageView;
		TextView classTextView;
		TextView descriptionTextView;
	}

	/**
	 * Declaration order is list order: CLASSE0 through CLASSE3 appear top to bottom. Each constant
	 * stores resource ids only, and the adapter resolves the strings at display time.
	 */
	private enum InsulationClass {
		CLASSE0(R.drawable.classe0, R.string.classe_isolamento_0, R.string.classe_isolamento_0_descrizione),
		CLASSE1(R.drawable.classe1, R.string.classe_isolamento_1, R.string.classe_isolamento_1_descrizione),
		CLASSE2(R.drawable.classe2, R.string.classe_isolamento_2, R.string.classe_isolamento_2_descrizione),
		CLASSE3(R.drawable.classe3, R.string.classe_isolamento_3, R.string.classe_isolamento_3_descrizione);

		private final int drawableRes;
		private final int labelRes;
		private final int descriptionRes;

		InsulationClass(int drawableRes, int labelRes, int descriptionRes) {
			this.drawableRes = drawableRes;
			this.labelRes = labelRes;
			this.descriptionRes = descriptionRes;
		}

		public int getLabelRes() {
			return labelRes;
		}

		public int getDescriptionRes() {
			return descriptionRes;
		}

		public int getDrawableRes() {
			return drawableRes;
		}
	}
}
