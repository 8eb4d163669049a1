/*
 * Shows a scrolling list of wire color schemes, one row per WireColorScheme constant, each with a
 * title built from the constant's name and a picture from its drawable. onCreate builds a ListView
 * in code, hands every enum value to the inner WireColorAdapter and makes the list the whole
 * content view. The adapter inflates rows only when none can be recycled and reuses them through a
 * WireViewHolder kept as the row's tag.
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

public class ActivityColoriFili extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setScreenTitle(getScreenInfo().title);
        ListView listView = new ListView(this);
        setupListView(listView);
        WireColorAdapter adapter = new WireColorAdapter(WireColorScheme.values());
        listView.setAdapter(adapter);
        setContentView(listView);
    }

    /**
     * Caches a row's two child views so a recycled row is filled without searching its hierarchy
     * again.
     */
    public static class WireViewHolder {
        public TextView titleView;
        public ImageView iconView;
    }

    /**
     * Declaration order is the order shown on screen, because values() is passed to the adapter as
     * it stands.
     */
    public enum WireColorScheme {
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

        public final int imageResId;

        WireColorScheme(int imageResId) {
            this.imageResId = imageResId;
        }
    }

    /**
     * Kept as an inner (non-static) class so it can use the enclosing activity as the Context for
     * both the inflater and the ArrayAdapter constructor.
     */
    public class WireColorAdapter extends ArrayAdapter {

        public final WireColorScheme[] wireColors;
        public final LayoutInflater inflater = LayoutInflater.from(ActivityColoriFili.this);

        public WireColorAdapter(WireColorScheme[] wireColors) {
            super(ActivityColoriFili.this, R.layout.riga_lista_colori_fili, wireColors);
            this.wireColors = wireColors;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return wireColors[position];
        }

        @Override
        public int getCount() {
            return wireColors.length;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            WireViewHolder holder;

            // A null convertView means there is no row to recycle, so one is inflated and its
            // holder is attached as the tag; otherwise the holder stored earlier is read back.
            if(convertView == null) {
                convertView = inflater.inflate(R.layout.riga_lista_colori_fili, parent, false);
                holder = new WireViewHolder();
                holder.titleView = (TextView) convertView.findViewById(R.id.titoloTabellaTextView);
                holder.iconView = (ImageView) convertView.findViewById(R.id.imageViewColoriFili);
                convertView.setTag(holder);
            } else {
                holder = (WireViewHolder) convertView.getTag();
            }

            // The title is the constant's name with underscores turned into spaces, e.g.
            // IEC_AC_ALTERNATIVE is shown as "IEC AC ALTERNATIVE".
            holder.titleView.setText(wireColors[position].name().replace("_", " "));
            holder.iconView.setImageResource(wireColors[position].imageResId);

            return convertView;
        }
    }
}
