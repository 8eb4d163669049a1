/*
 * Joule-effect screen. onCreate fills the first input spinner with the labels of the Grandezza
 * values in the order of tipi, attaches a selection listener and a calculate-button listener, and
 * hides the result text. leggiInput maps the spinner's current position back through tipi to
 * decide which fields to read into a new CalcoloEffettoJoule. Views come from findView, which
 * caches each lookup by id.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.ui.layout.BaseActivity;
import lib.common.calc.calculations.CalcoloEffettoJoule;
import lib.common.calc.ui.CalcolaJouleClickListener;
import lib.common.calc.ui.TipoGrandezzaSelectedListener;
import shared.lib.collections.CollectionUtils;
import app.calculator.ElementoScheda;
import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.ResultViewHelper;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

public final class ActivityEffettoJoule extends BaseActivity {
    public static final int ZERO;
    public ResultViewHelper risultatiPresenter;
    public HashMap viewCache;

    /**
     * Quantity the user enters in the first field. resId is the string resource used as its
     * spinner label.
     */
    public enum Grandezza {
        RESISTENZA(R.string.resistenza),
        POTENZA(R.string.potenza);

        public final int resId;

        Grandezza(int resId) {
            this.resId = resId;
        }
    }

    /**
     * Spinner positions index into this list, so its order must match the labels built from it in
     * onCreate.
     */
    public final List<Grandezza> tipi = CollectionsKt.listOf(new Grandezza[]{Grandezza.RESISTENZA, Grandezza.POTENZA});

    static {
        ZERO = 0;
    }

    /**
     * Restituisce la view con l'id indicato, tenendola in cache.
     */
    public View findView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Legge e ritorna i parametri di input.
     */
    public final CalcoloEffettoJoule leggiInput() throws NessunParametroException, ParametroNonValidoException {
        CalcoloEffettoJoule input;

        // A position outside the list, such as no selection, makes List.get throw.
        Grandezza tipoGrandezza = tipi.get(((Spinner) findView(R.id.input1_spinner)).getSelectedItemPosition());
        switch(tipoGrandezza) {
            case RESISTENZA:
                // Resistance mode needs two values: the resistance from the shared first field and
                // the current from its own field.
                input = new CalcoloEffettoJoule();

                // Each read can throw the declared exceptions, which then leave this method
                // without returning any input.
                double resistenza = EditTextUtils.getDouble((EditText) findView(R.id.input1_edittext));
                input.setResistenza(resistenza);

                double corrente = EditTextUtils.getDouble((EditText) findView(R.id.corrente_editext));
                input.setCorrente(corrente);

                break;
            case POTENZA:
                // Power mode reads only the shared first field, as power; the current field is not
                // read here.
                input = new CalcoloEffettoJoule();

                double potenza = EditTextUtils.getDouble((EditText) findView(R.id.input1_edittext));
                input.setPotenza(potenza);
                break;
            default:
                // Guards against an enum value added without a matching case here.
                throw new NoWhenBranchMatchedException();
        }

        return input;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_effetto_joule);
        ElementoScheda titolo = getActivityTitle();
        setActivityTitle(titolo != null ? Integer.valueOf(titolo.titleResId) : null);

        risultatiPresenter = new ResultViewHelper((TextView) findView(R.id.risultato_textview));
        // The result text stays hidden until a calculation is shown.
        risultatiPresenter.hide();

        // Labels are added in the order of tipi, so the label at position i stands for
        // tipi.get(i).
        List<String> tipiString = new ArrayList<>(CollectionUtils.sizeOrDefault(tipi, 10));
        for(Grandezza tipo : tipi) {
            tipiString.add(getString(tipo.resId));
        }
        EditTextUtils.setSpinnerItems((Spinner) findView(R.id.input1_spinner), tipiString);

        EditTextUtils.setOnItemSelected((Spinner) findView(R.id.input1_spinner), new TipoGrandezzaSelectedListener(this));

        ((Button) findView(R.id.calcola_button)).setOnClickListener(new CalcolaJouleClickListener(this));
    }
}
