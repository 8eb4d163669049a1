/*
 * Sets up a form with power, voltage and frequency fields and a unit spinner offering var, kvar
 * and microfarad. All of these views, plus the result text and the scroll view, go to
 * VarUfCalcolaClickListener together with the activity, and that listener runs the conversion on
 * click. The result helper is created and reset before the listener is attached.
 */
package it.Bratatix.calcolielettrici.activityconversioni;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import shared.core.calc.conversions.VarUfCalcolaClickListener;
import app.ui.layout.BaseActivity;

import it.Bratatix.calcolielettrici.R;

public class ActivityConversioneVarUf extends BaseActivity {
    public ResultViewHelper animation;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_conversione_var_uf);
        this.setActivityTitle(this.getActivityTitle().titleRes);
        EditText tensioneEditText = (EditText)this.findViewById(R.id.tensione_edittext);
        EditText frequenzaEditText = (EditText)this.findViewById(R.id.frequenza_edittext);
        EditText potenzaEditText = (EditText)this.findViewById(R.id.potenza_edittext);
        // Registration order is power, voltage, frequency, which differs from the lookup order
        // above.
        this.registerEditTexts(new EditText[]{potenzaEditText, tensioneEditText, frequenzaEditText});
        Spinner umisuraSpinner = (Spinner)this.findViewById(R.id.umisura_potenza_spinner);
        Button calcolaButton = (Button)this.findViewById(R.id.calcola_button);
        TextView risultatoTextView = (TextView)this.findViewById(R.id.risultato_textview);
        ScrollView scrollView = (ScrollView)this.findViewById(R.id.scrollview);
        // Wraps the result view; stored in animation so it stays reachable from the activity after
        // onCreate.
        ResultViewHelper resultAnimation = new ResultViewHelper(risultatoTextView);
        this.animation = resultAnimation;
        resultAnimation.reset();
        // This order defines spinner positions 0 to 2: var, kvar, microfarad.
        this.setSpinnerResources(umisuraSpinner, new int[]{R.string.unit_volt_ampere_reactive, R.string.unit_kilovolt_ampere_reactive, R.string.unit_microfarad});
        // Each view is looked up once here and passed in, so the listener holds these references
        // instead of searching the layout on each click.
        calcolaButton.setOnClickListener(new VarUfCalcolaClickListener(this, potenzaEditText, umisuraSpinner, tensioneEditText, frequenzaEditText, risultatoTextView, scrollView));
    }
}
