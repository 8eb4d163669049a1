/*
 * Shows the UnitaMisura constants in a ListView built in code with an anonymous ArrayAdapter. Each
 * row shows the unit, its name lower-cased, the quantities it measures in parentheses, and an
 * image chosen by the si flag. Names go through StringUtils.normalize and then lower-casing. Rows
 * are recycled with a ViewHolder kept in the view tag.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import lib.common.utils.StringUtils;
import app.ui.layout.BaseActivity;
import lib.core.app.data.UnitaMisura;

import it.Bratatix.calcolielettrici.R;

/*Mostra l'elenco delle principali unità di misura presente nelle risorse*/
public class ActivityUnitaMisura extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(getAppSettings().toolbarId);

        ListView listView = new ListView(this);
        setupListView(listView);

        UnitaMisura[] unita = UnitaMisura.values();
        ArrayAdapter<UnitaMisura> arrayAdapter = new ArrayAdapter<UnitaMisura>(this, R.layout.riga_listview_unitamisura, unita) {

            @SuppressLint("InflateParams")
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder viewHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(ActivityUnitaMisura.this)
                            .inflate(R.layout.riga_listview_unitamisura, parent, false);
                    // The layout's underscored name view is hidden once, when a row is inflated;
                    // nomeTextView shows the name instead.
                    convertView.findViewById(R.id.nome_textview).setVisibility(View.GONE);

                    viewHolder = new ViewHolder();
                    viewHolder.unitaTextView = (TextView) convertView.findViewById(R.id.unitaTextView);
                    viewHolder.nomeTextView = (TextView) convertView.findViewById(R.id.nomeTextView);
                    viewHolder.grandezzaTextView = (TextView) convertView.findViewById(R.id.grandezzaTextView);
                    viewHolder.siImageView = (ImageView) convertView.findViewById(R.id.siImageView);

                    // Stored in the tag so a recycled row skips the four lookups.
                    convertView.setTag(viewHolder);
                } else {
                    viewHolder = (ViewHolder) convertView.getTag();
                }

                UnitaMisura item = getItem(position);

                viewHolder.unitaTextView.setText(item.unita);
                String strNome = getString(item.nomeResId);
                // The resource text is passed through StringUtils.normalize, then lower-cased in
                // the default locale.
                viewHolder.nomeTextView.setText(StringUtils.normalize(strNome).toLowerCase());

                // Builds a parenthesised list, e.g. quantities "A" and "B" give "(a, b)", one
                // gives "(a)", and an empty array gives "()".
                String strGrandezza = "(";
                int[] grandezzeResIds = item.grandezzeResIds;
                // The ", " separator is added after every entry except the last, so there is no
                // trailing comma.
                for (int i = 0; i < grandezzeResIds.length; i++) {
                    String strGrandezzaItem = getString(grandezzeResIds[i]);
                    strGrandezza += StringUtils.normalize(strGrandezzaItem).toLowerCase() +
                            (i != grandezzeResIds.length - 1 ? ", " : "");
                }
                strGrandezza += ")";
                viewHolder.grandezzaTextView.setText(strGrandezza);

                // The si flag chooses between the si_acceso and si_spento drawables; each bind
                // sets one of them, so a recycled row never keeps the previous item's image.
                if (item.si) {
                    viewHolder.siImageView.setImageResource(R.drawable.si_acceso);
                } else {
                    viewHolder.siImageView.setImageResource(R.drawable.si_spento);
                }

                return convertView;
            }

            // Every row reports itself as enabled, whatever its position.
            @Override
            public boolean isEnabled(int position) {
                return true;
            }

            // Caches the four child views of one row.
            public class ViewHolder {
                public TextView unitaTextView;
                public TextView nomeTextView;
                public TextView grandezzaTextView;
                public ImageView siImageView;
            }
        };

        listView.setAdapter(arrayAdapter);
        setContentView(listView);
    }

}
