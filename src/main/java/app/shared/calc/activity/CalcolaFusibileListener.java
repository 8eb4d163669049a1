/*
 * On a click, the current read from the activity's colour code is scaled, formatted and joined to
 * the fourth band's speed as "current  -  speed" in the result view, and then the presenter is
 * given the scroll view.
 */
package app.shared.calc.activity;

import android.view.View;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import app.shared.calc.format.CorrenteFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.calcolielettrici.R;

/**
 * The calculate button of the fuse colour code: shows the rated current of the bands chosen and
 * the speed of the fourth band (position 1 time-delay, any other fast).
 */
public class CalcolaFusibileListener implements View.OnClickListener {
    private final CodiceColoriActivity activity;
    private final Spinner fascia4Spinner;
    private final TextView risultatoTextView;
    private final ResultViewHelper presenter;
    private final ScrollView scrollView;

    public CalcolaFusibileListener(CodiceColoriActivity activity, Spinner fascia4Spinner, TextView risultatoTextView,
                                   ResultViewHelper presenter, ScrollView scrollView) {
        this.activity = activity;
        this.fascia4Spinner = fascia4Spinner;
        this.risultatoTextView = risultatoTextView;
        this.presenter = presenter;
        this.scrollView = scrollView;
    }

    @Override
    public void onClick(View v) {
        // The value is divided by 1000 before formatting, so 2500 reaches CorrenteFormatter as
        // 2.5.
        double correnteMilliampere = activity.codiceColori.calcolaCorrente();
        // Only position 1 reads as time-delay; 0, any later position and -1 (nothing selected) all
        // read as fast.
        String velocita = activity.getString(fascia4Spinner.getSelectedItemPosition() == 1 ? R.string.ritardato : R.string.veloce);
        risultatoTextView.setText(String.format("%s  -  %s",
                new CorrenteFormatter(activity).formatCorrente(correnteMilliampere / 1000.0), velocita));
        // Runs after setText, so the presenter works with the new text already in place.
        presenter.show(scrollView);
    }
}
