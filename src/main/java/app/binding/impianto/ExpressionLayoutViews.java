package app.binding.impianto;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import it.lannono.expressions.view.ExpressionView;

/**
 * Direct view references of a layout.
 */
public final class ExpressionLayoutViews {
    /**
     * Only formulaView is an ExpressionView. The three tables, the nine labels, the progress bar
     * and the scroll view use plain platform types. Named after the ids of the specific-energy
     * formula layouts (fragment_form_energia_specifica_cei/_iec).
     */
    public final TextView faseNudoEspostoTextView;
    public final TextView faseNudoNonEspostoTextView;
    public final TableLayout faseTablelayout;
    public final TextView faseTextview;
    public final ExpressionView formulaView;
    public final TextView legendaTextview;
    public final ProgressBar progress;
    public final TextView protNudoEsposto;
    public final TextView protNudoIncendio;
    public final TextView protNudoNonEsposto;
    public final TableLayout protezioneMultipolareTablelayout;
    public final TextView protezioneMultipolareTextview;
    public final TableLayout protezioneUnipolareTablelayout;
    public final TextView protezioneUnipolareTextview;
    public final ScrollView scrollview;

    /**
     * Stores each view argument in the field of the same name, without checks. faseTablelayout to protezioneUnipolareTablelayout
     * share one type and faseNudoEspostoTextView to protezioneUnipolareTextview another, so a swapped argument compiles.
     */
    public ExpressionLayoutViews(
            RelativeLayout root,
            TextView faseNudoEspostoTextView,
            TextView faseNudoNonEspostoTextView,
            TableLayout faseTablelayout,
            TextView faseTextview,
            ExpressionView formulaView,
            TextView legendaTextview,
            ProgressBar progress,
            TextView protNudoEsposto,
            TextView protNudoIncendio,
            TextView protNudoNonEsposto,
            TableLayout protezioneMultipolareTablelayout,
            TextView protezioneMultipolareTextview,
            TableLayout protezioneUnipolareTablelayout,
            TextView protezioneUnipolareTextview,
            ScrollView scrollview
    ) {
        this.faseNudoEspostoTextView = faseNudoEspostoTextView;
        this.faseNudoNonEspostoTextView = faseNudoNonEspostoTextView;
        this.faseTablelayout = faseTablelayout;
        this.faseTextview = faseTextview;
        this.formulaView = formulaView;
        this.legendaTextview = legendaTextview;
        this.progress = progress;
        this.protNudoEsposto = protNudoEsposto;
        this.protNudoIncendio = protNudoIncendio;
        this.protNudoNonEsposto = protNudoNonEsposto;
        this.protezioneMultipolareTablelayout = protezioneMultipolareTablelayout;
        this.protezioneMultipolareTextview = protezioneMultipolareTextview;
        this.protezioneUnipolareTablelayout = protezioneUnipolareTablelayout;
        this.protezioneUnipolareTextview = protezioneUnipolareTextview;
        this.scrollview = scrollview;
    }
}
