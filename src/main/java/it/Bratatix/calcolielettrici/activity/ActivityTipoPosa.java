/*
 * Lists laying methods and returns the tapped one to the calling activity. An optional int array
 * extra "pose_da_visualizzare" selects which LayingMethod constants appear, by ordinal and in the
 * given order; without it every constant is listed. A tap sets RESULT_OK with the extra "indice
 * posa" and finishes the activity.
 */
package it.Bratatix.calcolielettrici.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.LayingMethod;

public class ActivityTipoPosa extends BaseCalcActivity {
    private LayingMethod[] positions;
    /**
     * Held so the inner adapter can reach the activity as its Context.
     */
    private final Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(R.string.posa);

        LayingMethod[] bps = LayingMethod.values();
        int[] pose_da_visualizzare;

        pose_da_visualizzare = this.getIntent().getIntArrayExtra("pose_da_visualizzare");
        if (pose_da_visualizzare == null)
            positions = bps;
        else {
            positions = new LayingMethod[pose_da_visualizzare.length];
            for (int i = 0; i < pose_da_visualizzare.length; i++) {
                // Each entry is an ordinal into LayingMethod.values(); an out-of-range value
                // throws ArrayIndexOutOfBoundsException here. For example {2, 0} lists the third
                // constant, then the first.
                positions[i] = bps[pose_da_visualizzare[i]];
            }
        }

        ListView listView = new ListView(this);
        listView.setAdapter(new LayingMethodAdapter());
        setContentView(listView);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();

                // The value is the row position in the shown list, not the ordinal: with the {2,
                // 0} filter, tapping the first row returns 0, so the caller has to map it back
                // through the same array it sent.
                intent.putExtra("indice posa", position);

                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Serves the positions array built in onCreate; getCount and getItem read that array directly,
     * so it must be assigned before the adapter is created.
     */
    private class LayingMethodAdapter extends ArrayAdapter {

        public LayingMethod getLayingMethod(int position) {
            return positions[position];
        }

        @Override
        public Object getItem(int position) {
            return getLayingMethod(position);
        }

        private LayingMethodAdapter() {
            super(context, R.layout.riga_tipo_posa, positions);
        }

        @Override
        public int getCount() {
            return positions.length;
        }

        @Override
        public long getItemId(int position) {
            // Every row reports id 0; the click listener uses only the position.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            LayingViewHolder layingViewHolder;

            // A row is inflated only when no recycled view is passed in; the holder stored in the
            // tag saves repeating the findViewById lookups.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.riga_tipo_posa, parent, false);

                layingViewHolder = new LayingViewHolder();
                layingViewHolder.image = (ImageView) convertView.findViewById(R.id.posaImageView);
                layingViewHolder.title = (TextView) convertView.findViewById(R.id.posaTextView);
                layingViewHolder.description = (TextView) convertView.findViewById(R.id
                        .descrizioneTextView);

                convertView.setTag(layingViewHolder);
            } else {
                // Recycle existing view
                layingViewHolder = (LayingViewHolder) convertView.getTag();
            }


            LayingMethod laying = getLayingMethod(position);
            if (laying != null) {
                layingViewHolder.image.setImageResource(laying.getImageRes());
                layingViewHolder.title.setText(laying.getName());
                layingViewHolder.description.setText(context.getString(laying.getDescriptionRes()));
            }

            return convertView;
        }
    }

    private class LayingViewHolder {
        ImageView image;
        TextView title;
        TextView description;
    }
}
