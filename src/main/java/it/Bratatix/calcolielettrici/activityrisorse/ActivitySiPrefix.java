/*
 * Builds a table of the first 21 PrefissoSi constants, one row each with the lower-case name, the
 * symbol, a power of ten written as a superscript, and the peso text. The peso is also parsed as a
 * number to choose its alignment. getToolbarInfo hands the table and the action bar title to the
 * base activity.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import it.Bratatix.androidutils.HtmlUtils;
import lib.core.ui.TableUtils;
import app.ui.layout.ToolbarInfo;
import app.ui.layout.BaseActivity;
import lib.core.app.data.PrefissoSi;

import it.Bratatix.calcolielettrici.R;

/*E' l'activity dei prefissi si con anche il rispettivo multiplo ed esponente*/
public class ActivitySiPrefix extends BaseActivity {

    /**
     * A field because getToolbarInfo needs the table after onCreate has filled it.
     */
    public TableLayout siPrefixTableLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_si_prefix);
        setupToolbar(getAppSettings().toolbarId);

        siPrefixTableLayout = (TableLayout) findViewById(R.id.siprefixTableLayout);
		TableUtils.setupTable(siPrefixTableLayout);
		TextView textView10n = (TextView) findViewById(R.id.textView10n);
		// Header cell showing 10 with a superscript n, built through HtmlUtils.
		textView10n.setText(HtmlUtils.fromHtml("10<sup><small>n</small></sup>"));

        PrefissoSi[] prefissi = PrefissoSi.values();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		// Only the first 21 constants become rows; fewer than 21 would throw
		// ArrayIndexOutOfBoundsException.
		for(int i = 0; i < 21; i++){
			final PrefissoSi prefisso = prefissi[i];
			View riga = inflater.inflate(R.layout.riga_tabella_4_celle, siPrefixTableLayout, false);
			setRowBackground(riga, R.drawable.riga_tabella);
			
			TextView sezioneTextView = riga.findViewById(R.id.sezione_textview);
			TextView diametroConduttoreTextView = riga.findViewById(R.id.diametro_conduttore_textview);
			TextView diametroEsternoTextView = riga.findViewById(R.id.diametro_esterno_textview);
			TextView pesoTextView = riga.findViewById(R.id.peso_textView);
			
			// A constant named NULL in any case gets an empty name cell; any other is shown
			// lower-cased, e.g. KILO becomes "kilo".
			String scritta = (prefisso.name().equalsIgnoreCase("NULL")) ? "" : prefisso.name().toLowerCase();
			sezioneTextView.setText(scritta);
			diametroConduttoreTextView.setText(prefisso.simbolo);
			// The exponent is put in the same superscript markup as the header, e.g. esponente 3
			// gives 10 with a superscript 3.
			diametroEsternoTextView.setText(HtmlUtils.fromHtml("10<sup><small>" + prefisso.esponente + "</small></sup>"));
			pesoTextView.setText(prefisso.peso);
			
			// Spaces are removed before parsing, so a grouped value such as "1 000" parses as 1000
			// and is right-aligned; values below 1 are left-aligned, exactly 1 keeps the layout
			// gravity, and non-numeric text throws NumberFormatException.
			if (Double.parseDouble(prefisso.peso.replace(" ", "")) > 1) {
				pesoTextView.setGravity(Gravity.RIGHT);
			} else if (Double.parseDouble(prefisso.peso.replace(" ", "")) < 1) {
				pesoTextView.setGravity(Gravity.LEFT);
			}

			siPrefixTableLayout.addView(riga);
        }

    }


	@Override
	public ToolbarInfo getToolbarInfo() {
		ToolbarInfo toolbarInfo = new ToolbarInfo(this, siPrefixTableLayout);
		// Takes the title already shown in the action bar, which setupToolbar set up in onCreate.
		toolbarInfo.title = getSupportActionBar().getTitle().toString();
		return toolbarInfo;
	}
}
