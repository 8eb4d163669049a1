/*
 * Decodes a four-band inductor colour code. The shared ColorCode from the base class is switched
 * to inductor mode, and then each band spinner is filled with that mode's colours and bound to its
 * band image. On a click, when the feature is unlocked, the inductance and tolerance are read back
 * from the ColorCode and shown as a formatted result.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ColorCode;

public class ActivityCodiceInduttore extends BaseColorCodeActivity {
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.codice_induttori);
		setActionBarTitle(R.string.codice_colori_induttore);

		final Spinner spinner_fascia1 = findViewById(R.id.spinner_fascia1);
		final Spinner spinner_fascia2 = findViewById(R.id.spinner_fascia2);
		final Spinner spinner_fascia3 = findViewById(R.id.spinner_fascia3);
		final Spinner spinner_fascia4 = findViewById(R.id.spinner_fascia4);
		final ImageView band1ImageView = findViewById(R.id.fascia1ImageView);
		final ImageView band2ImageView = findViewById(R.id.fascia2ImageView);
		final ImageView band3ImageView = findViewById(R.id.fascia3ImageView);
		final ImageView band4ImageView = findViewById(R.id.fascia4ImageView);
		final Button calcolaButton = findViewById(R.id.bottone_calcola);
		final TextView risultatoTextView = findViewById(R.id.textview_risultato);
		final ScrollView scrollView = findViewById(R.id.scrollView);
		// Sets up the component drawing container that the band image views belong to.
		initComponentLayout(R.id.layoutResistore);

		final ResultViewHelper resultViewHelper = new ResultViewHelper(risultatoTextView);
		resultViewHelper.reset();

		// Must run before the spinners are filled, because the band colour lists come from the
		// ColorCode and depend on its component type.
		getColorCode().setComponentType(ColorCode.ComponentType.INDUTTORE);
		fillBandSpinner(spinner_fascia1, getColorCode().getBand1Colors());
		fillBandSpinner(spinner_fascia2, getColorCode().getBand2Colors());
		fillBandSpinner(spinner_fascia3, getColorCode().getBand3Colors());
		fillBandSpinner(spinner_fascia4, getColorCode().getBand4Colors());
		// The integer gives the band's position from 1 to 4; only bands 1 and 4 receive true.
		bindBandImage(spinner_fascia1, band1ImageView, 1, true);
		bindBandImage(spinner_fascia2, band2ImageView, 2, false);
		bindBandImage(spinner_fascia3, band3ImageView, 3, false);
		bindBandImage(spinner_fascia4, band4ImageView, 4, true);

		calcolaButton.setOnClickListener(view -> {
			// When the feature is locked, the lock message is shown and no result is computed or
			// displayed.
			if (!isFeatureUnlocked()) {
				showFeatureLocked();
				return;
			}
			double induttanza = getColorCode().getValue();
			double tolleranza = getColorCode().getTolerance();

			// The inductance gets an automatically chosen µH, mH or H unit, followed by "±", the
			// tolerance and "%", all separated by spaces.
			String risultato = String.format("%s %s %s %s", formatWithUnits(induttanza, R.string.unit_microhenry,
					R.string.unit_millihenry, R.string.unit_henry), "±", NumberFormatter.format(tolleranza), "%");
			risultatoTextView.setText(risultato);
			resultViewHelper.show(scrollView);
		});
	}


}
