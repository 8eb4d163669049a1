/*
 * Shows every ClasseIsolamento value in a full-screen ListView that is built in code. There is one
 * row per enum constant, in declaration order, and each row shows the constant's nome and
 * descrizione. The adapter recycles row views through a ViewHolder kept in each row's tag.
 */
package it.Bratatix.calcolielettrici.activitymotore;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.layout.BaseActivity;
import app.core.calc.model.ClasseIsolamento;

import it.Bratatix.calcolielettrici.R;

public class ActivityClassiIsolamentoMotore extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle(getActivityTitle().resId);

        ListView lista = new ListView(this);
        lista.setAdapter(new ArrayAdapter<ClasseIsolamento>(this,
                R.layout.riga_listview_classi_isolamento_motore, ClasseIsolamento.values()) {

            public class ViewHolder {
                public TextView classeView;
                public TextView descrizioneView;
            }

            @Override
            public View getView(int position, View v, ViewGroup parent) {
                ViewHolder holder;
                View rowView = v;

                // A null convertView means no recycled row is available, so a fresh row is
                // inflated and its two TextViews are looked up once. Passing attachToRoot as false
                // lets the ListView add the row itself.
                if (rowView == null) {
                    LayoutInflater inflater = LayoutInflater.from(
                            ActivityClassiIsolamentoMotore.this);
                    rowView = inflater.inflate(
                            R.layout.riga_listview_classi_isolamento_motore, parent, false);

                    holder = new ViewHolder();
                    holder.classeView = rowView.findViewById(R.id.classeTextView);
                    holder.descrizioneView = rowView.findViewById(R.id.descrizioneTextView);
                    // Storing the holder in the tag lets recycled rows skip findViewById, because
                    // the else branch reads the holder back from the tag.
                    rowView.setTag(holder);
                } else {
                    holder = (ViewHolder) rowView.getTag();
                }

                // getItem returns the constant at this position of the values() array given to the
                // adapter, so rows follow enum order.
                ClasseIsolamento classe = getItem(position);

                holder.classeView.setText(classe.nome);
                holder.descrizioneView.setText(classe.descrizione);

                return rowView;
            }
        });

        setContentView(lista);
    }
}
