/*
 * Lists the four insulation classes, each with an icon, a name and a description. The
 * InsulationClass enum holds three resource ids per class. InsulationAdapter reads the activity's
 * levels array and context field. onCreate fills levels before creating the adapter, then sets a
 * ListView built in code as the content view.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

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

import app.ui.layout.BaseActivity;

import it.Bratatix.calcolielettrici.R;

public class ActivityClassiIsolamento extends BaseActivity {
	/**
	 * Each constant pairs a drawable with a label string and a description string, and the
	 * declaration order is the list order.
	 */
	public enum InsulationClass {
		CLASSE0(R.drawable.classe0, R.string.classe_isolamento_0,
				R.string.classe_isolamento_0_descrizione),
		CLASSE1(R.drawable.classe1, R.string.classe_isolamento_1,
				R.string.classe_isolamento_1_descrizione),
		CLASSE2(R.drawable.classe2, R.string.classe_isolamento_2,
				R.string.classe_isolamento_2_descrizione),
		CLASSE3(R.drawable.classe3, R.string.classe_isolamento_3,
				R.string.classe_isolamento_3_descrizione);

		public final int drawableId;
		public final int labelId;
		public final int descriptionId;

		InsulationClass(int drawableId, int labelId, int descriptionId){
			this.drawableId = drawableId;
			this.labelId = labelId;
			this.descriptionId = descriptionId;
		}
	}

	/**
	 * Row cache stored in each row's tag so that recycled rows skip findViewById.
	 */
	public class InsulationViewHolder {
		public ImageView icon;
		public TextView classe, descrizione;
	}

	/**
	 * Non-static inner class: its field initializer and constructor read the outer context and
	 * levels. levels must therefore be set before construction, and getCount throws on a null
	 * array.
	 */
	public class InsulationAdapter extends ArrayAdapter {
		public final LayoutInflater inflater = ((Activity) context).getLayoutInflater();

		public InsulationAdapter() {
            super(context, R.layout.riga_classi_isolamento, levels);
        }

        @Override
		public int getCount() {
			return levels.length;
		}

		@Override
		public Object getItem(int posizione) {
			return (Object) levels[posizione];
		}

		@Override
		public long getItemId(int posizione) {
			return 0;
		}

		@Override
		public View getView(int posizione, View v, ViewGroup parent) {
			InsulationViewHolder holder;
			// Fresh rows hide the three underscore-named views and cache the image view and two
			// text views in a holder; recycled rows reuse it.
			if (v == null) {
				v = inflater.inflate(R.layout.riga_classi_isolamento, parent, false);
				v.findViewById(R.id.classe_imageview).setVisibility(View.GONE);
				v.findViewById(R.id.classe_textview).setVisibility(View.GONE);
				v.findViewById(R.id.descrizione_textview).setVisibility(View.GONE);

				holder = new InsulationViewHolder();
				holder.icon = (ImageView) v.findViewById(R.id.imageView);
				holder.classe = (TextView) v.findViewById(R.id.classeTextView);
				holder.descrizione = (TextView) v.findViewById(R.id.descrizioneTextView);
				v.setTag(holder);
			} else {
				holder = (InsulationViewHolder) v.getTag();
			}

			InsulationClass elemento = levels[posizione];
			// The text comes from context.getString on the enum's label and description ids, and
			// the icon from its drawable id.
			if (elemento != null) {
				// Icona
				holder.icon.setImageResource(elemento.drawableId);
				// Nome classe
				holder.classe.setText(context.getString(elemento.labelId));
				// Descrizione classe
				holder.descrizione.setText(context.getString(elemento.descriptionId));
			}

			return v;
		}
	}

	public final Context context = this;
	public InsulationClass[] levels;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupToolbar(getActivityTitle().titleResId);

		ListView listView = new ListView(this);
		configureListView(listView);

		// Creazione adapter
		levels = InsulationClass.values();
		listView.setAdapter(new InsulationAdapter());

		setContentView(listView);
	}
}
