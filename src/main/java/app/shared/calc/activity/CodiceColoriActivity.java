package app.shared.calc.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import app.shared.calc.model.CodiceColoriFusibili;
import app.ui.layout.BaseActivity;

/**
 * Base of the fuse colour-code screen: the code being read (codiceColori), the band spinners
 * filled with colour names, and the band pictures each subclass gives by getBandDrawable.
 */
public abstract class CodiceColoriActivity extends BaseActivity {
    public final CodiceColoriFusibili codiceColori = new CodiceColoriFusibili();

    /** The drawing of the component the band pictures stand on. */
    public View componenteLayout;

    /** The picture of a band of colour band; 0 for none. */
    public abstract int getBandDrawable(CodiceColoriFusibili.Colore band);

    public void setupLayout(int layoutId) {
        componenteLayout = findViewById(layoutId);
    }

    /** Fills a spinner with the names of the colours; the colours stay in its tag. */
    public void fillColorSpinner(Spinner spinner, CodiceColoriFusibili.Colore[] colori) {
        String[] names = new String[colori.length];
        for (int i = 0; i < colori.length; i++) names[i] = getString(colori[i].nameRes);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setTag(colori);
        spinner.setAdapter(adapter);
    }

    /** Each choice in the spinner of band (1 to 4) is recorded in codiceColori and shown in its picture. */
    public void bindBandSpinner(final Spinner spinner, final ImageView imageView, final int band, boolean wide) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CodiceColoriFusibili.Colore[] colori = (CodiceColoriFusibili.Colore[]) spinner.getTag();
                codiceColori.setIndiceFascia(band, position);
                imageView.setImageResource(getBandDrawable(colori[position]));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
