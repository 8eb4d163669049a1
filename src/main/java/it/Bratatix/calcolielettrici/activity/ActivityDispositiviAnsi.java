/*
 * Shows every AnsiDevice as a list row with its code and description. Without the full version,
 * rows from the eleventh on show a masked description, and the upgrade message appears each time
 * the screen starts. A tab button switches to the suffix list and finishes this screen.
 */
package it.Bratatix.calcolielettrici.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.layout.ToolbarInfo;
import core.shared.app.data.AnsiDevice;
import it.Bratatix.calcolielettrici.R;

public class ActivityDispositiviAnsi extends BaseCalcActivity {

    /**
     * Set once in onCreate from isFullVersion, then read by the adapter for masking and by onStart
     * for the message.
     */
    private boolean nascondiInformazioni;
    private ListView dispositivi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(R.string.codici_dispositivi_ansi);
        setContentView(R.layout.ansi_device_numbers);

        nascondiInformazioni = !isFullVersion();

        Intent myIntent = getIntent();

        // The slide-in transition is used only when the caller set the "animation" extra to true.
        if (myIntent.getBooleanExtra("animation", false)) {
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }

        Button tabSuff = findViewById(R.id.tabSuff);

        tabSuff.setOnClickListener(v -> onSuffixTabClick(v));

        dispositivi = findViewById(R.id.listview);
        ArrayAdapter<AnsiDevice> dispositiviAdapter =
                new ArrayAdapter<AnsiDevice>(
                        this,
                        R.layout.riga_listview_codici_ansi,
                        AnsiDevice.values()) {

                    // Recycles rows through the ViewHolder kept in the tag. A freshly inflated row
                    // hides the views sigla_textview and descrizione_textview, and holds the
                    // separately named siglaTextView and descrizioneTextView, which are the ones
                    // filled in.
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        View riga;
                        ViewHolder holder;

                        if (convertView == null) {
                            riga = LayoutInflater.from(ActivityDispositiviAnsi.this).
                                    inflate(R.layout.riga_listview_codici_ansi, parent, false);
                            riga.findViewById(R.id.sigla_textview).setVisibility(View.GONE);
                            riga.findViewById(R.id.descrizione_textview).setVisibility(View.GONE);
                            holder = new ViewHolder();
                            holder.sigla = riga.findViewById(R.id.siglaTextView);
                            holder.descrizione = riga.findViewById(R.id.descrizioneTextView);
                            riga.setTag(holder);
                        } else {
                            riga = convertView;
                            holder = (ViewHolder) riga.getTag();
                        }

                        AnsiDevice dispositivo = getItem(position);
                        holder.sigla.setText(dispositivo.code);

                        // Without the full version only the first ten descriptions are shown
                        if (nascondiInformazioni && position >= 10) {
                            holder.descrizione.setText("*****");
                        } else {
                            holder.descrizione.setText(getString(dispositivo.descriptionId));
                        }

                        return riga;
                    }

                    class ViewHolder {
                        TextView sigla;
                        TextView descrizione;
                    }

                };
        dispositivi.setAdapter(dispositiviAdapter);
    }

    /**
     * finish() removes this screen so that moving between the two tabs replaces the activity
     * instead of stacking it.
     */
    private void onSuffixTabClick(View v) {
        startActivity(createIntent(ActivitySuffissiDispositiviAnsi.class, true));
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, including returning from another screen, so users without the full
        // version see the message each time.
        if (nascondiInformazioni) {
            showFullVersionMessage();
        }
    }

    /**
     * Builds the toolbar helper around the device list and copies the action bar's current title
     * into it.
     */
    @Override
    protected ToolbarInfo createHelper() {
        ToolbarInfo helper = new ToolbarInfo(this, dispositivi);
        helper.title = getSupportActionBar().getTitle().toString();
        return helper;
    }

}
