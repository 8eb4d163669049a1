/*
 * Shows a scrolling list with one row per CalcoloProtezione.Curve constant, in declaration order.
 * Each row gives the curve's name, picture, "in" text and description. The list is built in code
 * rather than from a layout file and uses an ArrayAdapter whose getView inflates
 * riga_curve_intervento rows.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.CalcoloProtezione;
import it.Bratatix.calcolielettrici.R;

public class ActivityCurveIntervento
        extends BaseCalcActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarTitle(R.string.curve_intervento);

        ListView lista = new ListView(this);
        lista.setAdapter(new ArrayAdapter<CalcoloProtezione.Curve>(this,
                R.layout.riga_curve_intervento,
                CalcoloProtezione.Curve.values()) {

            // Caches a row's child views in the row's tag, so recycled rows skip the findViewById
            // lookups.
            class ViewHolder {
                TextView titleView;
                TextView inView;
                TextView descriptionView;
                ImageView curveImageView;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ViewHolder holder;
                // A null convertView means no row is available for reuse, so one is inflated and
                // given a holder. Otherwise the holder stored in its tag earlier is reused.
                if (convertView == null) {
                    convertView = LayoutInflater.from(ActivityCurveIntervento.this)
                            .inflate(R.layout.riga_curve_intervento, parent, false);
                    holder = new ViewHolder();
                    holder.titleView = convertView.findViewById(R.id.titoloTextView);
                    holder.inView = convertView.findViewById(R.id.inTextView);
                    holder.descriptionView = convertView.findViewById(R.id.descrizioneTextView);
                    holder.curveImageView = convertView.findViewById(R.id.curvaImageView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }

                CalcoloProtezione.Curve curva = getItem(position);

                // The title is the enum constant's name, while the description is a string
                // resource resolved through the activity.
                holder.titleView.setText(curva.name());
                holder.curveImageView.setImageResource(curva.getImageResId());
                holder.inView.setText(curva.getInText());
                holder.descriptionView.setText(getString(curva.getDescriptionResId()));

                return convertView;
            }
        });

        setContentView(lista);
    }
}
