/*
 * Fills a table with one row for each of the first 30 VideoResolution constants. Each row reuses a
 * three-cell row layout: its three generic cells are hidden, and sezione and the two diameter
 * getters are written into the named cells.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import app.ui.layout.BaseActivity;
import shared.android.calc.model.VideoResolution;

import it.Bratatix.calcolielettrici.R;

/*E' una semplice tabella con le risoluzioni standard delle telecamere*/
public class ActivityRisoluzioniCCTV extends BaseActivity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_risoluzioni);
        setupToolbar(getAppSettings().toolbarId);
        
        TableLayout risoluzioniTableLayout = findViewById(R.id.risoluzioniTableLayout);
        VideoResolution[] sezioni = VideoResolution.values();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Only the first 30 VideoResolution constants become rows. Fewer than 30 throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 30; i++) {
        	VideoResolution sezione = sezioni[i];
			// Inflated against the table for its layout params but not attached; the row is added
			// at the end of the loop body.
			View riga = inflater.inflate(R.layout.riga_tabella_3_celle, risoluzioniTableLayout, false);
			// The row layout has three generic cells that this table does not use, so they are
			// removed from layout with GONE.
			riga.findViewById(R.id.textView1).setVisibility(View.GONE);
			riga.findViewById(R.id.textView2).setVisibility(View.GONE);
			riga.findViewById(R.id.textView3).setVisibility(View.GONE);
        	setRowBackground(riga, R.drawable.riga_tabella);
        	
        	TextView sezioneTextView = riga.findViewById(R.id.sezione_textview);
        	sezioneTextView.setText(sezione.sezione);
        	TextView diametroConduttoreTextView = riga.findViewById(R.id.diametro_conduttore_textview);
        	diametroConduttoreTextView.setText(sezione.getDiametroConduttore());
        	TextView diametroEsternoTextView = riga.findViewById(R.id.diametro_esterno_textview);
        	diametroEsternoTextView.setText(sezione.getDiametroEsterno());
        	
        	// Rows are appended in enum order, so the table order follows
        	// VideoResolution.values().
        	risoluzioniTableLayout.addView(riga);
		}
    }

}
