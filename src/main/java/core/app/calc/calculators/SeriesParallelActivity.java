package core.app.calc.calculators;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.layout.BaseActivity;
import it.Bratatix.calcolielettrici.R;
import lib.common.utils.EditTextUtils;

/**
 * Base of the screens that add components in series and in parallel: a value with its unit is
 * added to either group, the group lists its values as a formula and shows its equivalent value
 * in the unit chosen for it. The subclass names the symbol and the units and computes the results.
 */
public abstract class SeriesParallelActivity extends BaseActivity {
    public enum ConnectionType { SERIE, PARALLELO }

    /** Called with the value field and its unit spinner. */
    public interface InputVisitor {
        void visit(EditText editText, Spinner unita);
    }

    public Button addSeriesButton;
    public Button addParallelButton;
    public TextView seriesTitleTextView;
    public TextView parallelTitleTextView;
    public ImageView seriesImageView;
    public ImageView parallelImageView;
    public Spinner seriesUnitSpinner;
    public Spinner parallelUnitSpinner;
    public TextView seriesResultTextView;
    public TextView parallelResultTextView;
    public String symbol = "";

    private EditText inputEditText;
    private Spinner inputSpinner;
    private TextView seriesFormulaTextView;
    private TextView parallelFormulaTextView;
    private final List<Double> seriesValues = new ArrayList<>();
    private final List<Double> parallelValues = new ArrayList<>();
    private final List<String> seriesDescriptions = new ArrayList<>();
    private final List<String> parallelDescriptions = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_somma_serie_parallelo);
        if (getActivityTitle() != null) setActivityTitle(getActivityTitle().titleResId);
        inputEditText = findViewById(R.id.inputEditText);
        inputSpinner = findViewById(R.id.inputSpinner);
        addSeriesButton = findViewById(R.id.aggiungi_serie_button);
        addParallelButton = findViewById(R.id.aggiungi_parallelo_button);
        seriesTitleTextView = findViewById(R.id.descrizione_serie_textview);
        parallelTitleTextView = findViewById(R.id.descrizione_parallelo_textview);
        seriesImageView = findViewById(R.id.serie_imageview);
        parallelImageView = findViewById(R.id.parallelo_imageview);
        seriesFormulaTextView = findViewById(R.id.formula_serie_1_view);
        parallelFormulaTextView = findViewById(R.id.formula_parallelo_view);
        seriesResultTextView = findViewById(R.id.risultato_serie_textview);
        parallelResultTextView = findViewById(R.id.risultato_parallelo_textview);
        seriesUnitSpinner = findViewById(R.id.umisura_risultato_serie_spinner);
        parallelUnitSpinner = findViewById(R.id.umisura_risultato_parallelo_spinner);
        setupEditTexts(inputEditText);
        EditTextUtils.setOnItemSelected(seriesUnitSpinner, (java.util.function.IntConsumer) position -> updateSeriesResult());
        EditTextUtils.setOnItemSelected(parallelUnitSpinner, (java.util.function.IntConsumer) position -> updateParallelResult());
    }

    /** The units of the input and of the two results, their string resources, with the one selected first. */
    public void setUnits(int[] resIds, int defaultPosition) {
        for (Spinner spinner : new Spinner[]{inputSpinner, seriesUnitSpinner, parallelUnitSpinner}) {
            fillSpinner(spinner, resIds);
            spinner.setSelection(defaultPosition);
        }
    }

    public void forEachInput(InputVisitor visitor) {
        hideKeyboard();
        visitor.visit(inputEditText, inputSpinner);
    }

    /** Adds a value, in the base unit of the subclass, to a group; the field is emptied for the next one. */
    public void addValue(ConnectionType type, double value, String description) {
        boolean serie = type == ConnectionType.SERIE;
        (serie ? seriesValues : parallelValues).add(value);
        List<String> descriptions = serie ? seriesDescriptions : parallelDescriptions;
        descriptions.add(description);
        StringBuilder formula = new StringBuilder(symbol).append(" = ");
        for (int i = 0; i < descriptions.size(); i++) {
            if (i > 0) formula.append(serie ? " + " : " // ");
            formula.append(descriptions.get(i));
        }
        (serie ? seriesFormulaTextView : parallelFormulaTextView).setText(formula);
        inputEditText.setText(null);
    }

    public List<Double> getSeriesValues() {
        return seriesValues;
    }

    public List<Double> getParallelValues() {
        return parallelValues;
    }

    public abstract void updateSeriesResult();

    public abstract void updateParallelResult();
}
