/*
 * Shows a read-only list of every UnitOfMeasure constant with its symbol, lowercase name, the
 * quantities it measures in brackets and an icon marking whether it is an SI unit. The list and
 * its adapter are built in code, and rows are recycled through a view holder kept in each row's
 * tag.
 */
package it.Bratatix.calcolielettrici.activity;

import android.annotation.SuppressLint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.UnitOfMeasure;

public class ActivityUnitaMisura extends BaseCalcActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(R.string.unita_di_misura);

        ListView lvUnita = new ListView(this);
        // Transparent, opaque white, transparent: with a height of 1 the divider is a one-pixel
        // line that fades out at both ends.
        int[] colori = {0, 0xFFFFFFFF, 0};
        GradientDrawable separatore = new GradientDrawable(GradientDrawable.Orientation
                .RIGHT_LEFT, colori);
        lvUnita.setDivider(separatore);
        lvUnita.setDividerHeight(1);
        // The items are UnitOfMeasure.values(), so getItem(position) returns the constant in
        // declaration order.
        lvUnita.setAdapter(new ArrayAdapter<UnitOfMeasure>(this, R.layout.riga_listview_unitamisura,
                UnitOfMeasure.values()) {
            class UnitViewHolder {
                TextView unit;
                TextView name;
                TextView magnitude;
                ImageView siIcon;
            }

            @SuppressLint("InflateParams")
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                UnitViewHolder unitViewHolder;

                if (convertView == null) {
                    convertView = LayoutInflater.from(ActivityUnitaMisura.this).inflate(R.layout
                            .riga_listview_unitamisura, parent, false);

                    unitViewHolder = new UnitViewHolder();
                    unitViewHolder.unit = (TextView) convertView.findViewById(R.id
                            .unitaTextView);
                    unitViewHolder.name = (TextView) convertView.findViewById(R.id.nomeTextView);
                    unitViewHolder.magnitude = (TextView) convertView.findViewById(R.id
                            .grandezzaTextView);
                    unitViewHolder.siIcon = (ImageView) convertView.findViewById(R.id.siImageView);

                    convertView.setTag(unitViewHolder);
                } else {
                    // Recycle existing view
                    unitViewHolder = (UnitViewHolder) convertView.getTag();
                }

                UnitOfMeasure unit = getItem(position);
                unitViewHolder.unit.setText(unit.getSymbol());
                unitViewHolder.name.setText(getLowerCaseName(unit.getNameRes()));
                unitViewHolder.magnitude.setText(joinNames(unit.getQuantityRes()));
                // Both branches set an image, so a recycled row never keeps the icon of the unit
                // it showed before.
                if (unit.isSi())
                    unitViewHolder.siIcon.setImageResource(R.drawable.si_acceso);
                else
                    unitViewHolder.siIcon.setImageResource(R.drawable.si_spento);

                return convertView;
            }

            private String getLowerCaseName(int id) {
                // Lowercasing uses the device's default locale.
                return getStringResource(id).toLowerCase();
            }

            // Builds a bracketed, comma-separated list of the lowercased strings: two resources
            // reading "Charge" and "Flow" give "(charge, flow)", and an empty array gives "()".
            private String joinNames(int[] names) {
                String arrayString = "(";
                for (int i = 0; i < names.length; i++) {
                    arrayString += getLowerCaseName(names[i]) + (i == names.length - 1 ? "" :
                            ", ");
                }
                arrayString += ")";
                return arrayString;
            }

            @Override
            public boolean isEnabled(int position) {
                return true;
            }
        });

        setContentView(lvUnita);
    }
}
