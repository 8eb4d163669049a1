/*
 * Lists every NecFuseClass constant in a ListView built in code rather than inflated from a
 * layout. configureListView prepares the list. An ArrayAdapter then fills one row per fuse class
 * with its name, voltage range, load range and breaking power. The list becomes the content view
 * only after its adapter is set.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.layout.BaseActivity;
import core.shared.app.data.NecFuseClass;

import it.Bratatix.calcolielettrici.R;

public class ActivityClassiFusibiliNec extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(getActivityTitle().titleResId);

        ListView listView = new ListView(this);
        configureListView(listView);

        ArrayAdapter<NecFuseClass> adapter = new ArrayAdapter<NecFuseClass>(this,
                R.layout.riga_listview_classi_fusibili_nec,
                NecFuseClass.values()) {
            @Override
            public View getView(int position, View v, ViewGroup parent) {
                FuseViewHolder holder;
                // New rows are inflated, the nome_textview view is hidden, and the four value
                // views are cached in a FuseViewHolder stored as the tag; recycled rows read the
                // holder back instead of searching the view tree.
                if (v == null) {
                    LayoutInflater inflater = LayoutInflater.from(ActivityClassiFusibiliNec.this);
                    v = inflater.inflate(R.layout.riga_listview_classi_fusibili_nec, parent, false);
                    v.findViewById(R.id.nome_textview).setVisibility(View.GONE);

                    holder = new FuseViewHolder();
                    holder.name = (TextView) v.findViewById(R.id.nomeTextView);
                    holder.voltage = (TextView) v.findViewById(R.id.risultato_tensione_textview);
                    holder.load = (TextView) v.findViewById(R.id.carico_textview);
                    holder.breakingPower = (TextView) v.findViewById(R.id.potereInterruzioneTextView);
                    v.setTag(holder);
                } else {
                    holder = (FuseViewHolder) v.getTag();
                }

                // Each field of the enum constant goes into its own TextView as is, with no
                // formatting here.
                NecFuseClass fuse = getItem(position);
                holder.name.setText(fuse.name);
                holder.voltage.setText(fuse.voltageRange);
                holder.load.setText(fuse.loadRange);
                holder.breakingPower.setText(fuse.breakingPower);

                return v;
            }

            // Nested in the anonymous adapter and used only as the row tag.
            public class FuseViewHolder {
                public TextView name, voltage, load, breakingPower;
            }
        };
        listView.setAdapter(adapter);

        setContentView(listView);
    }
}
