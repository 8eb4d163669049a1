package app.common.calc.colorcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.ui.layout.BaseActivity;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ResistorCalculator;
import it.Bratatix.calcolielettrici.ResistorCalculator.ResistorColor;

/**
 * Base of the colour-code screens: the code being read (colorCode), the band spinners filled with
 * colour names, and the band pictures, a blank band tinted with the chosen colour (wide bands at
 * the ends, narrow ones between).
 */
public abstract class BaseColorCodeActivity extends BaseActivity {
    public final ResistorCalculator colorCode = new ResistorCalculator(ResistorCalculator.ResistorType.RESISTORE_4COLORI);

    /** The drawing of the component the band pictures stand on. */
    public View resistorLayout;

    public void initResistorLayout(int layoutId) {
        resistorLayout = findViewById(layoutId);
    }

    /** The colour a band is painted with, as #RRGGBB; null for no band. */
    public static String hexOf(ResistorColor color) {
        if (color == null) return null;
        switch (color) {
            case NERO: return "#212121";
            case MARRONE: return "#804000";
            case ROSSO: return "#ED1C24";
            case ARANCIO: return "#FF7F27";
            case GIALLO: return "#FFF200";
            case VERDE: return "#65CA00";
            case BLU: return "#3333FF";
            case VIOLA: return "#5E00BB";
            case GRIGIO: return "#7F7F7F";
            case BIANCO: return "#FFFFFF";
            case ORO: return "#FFCC00";
            case ARGENTO: return "#C8BFE7";
            default: return null;
        }
    }

    /** Fills a band spinner with the names of the colours; the colours stay in its tag. */
    public void fillBandSpinner(Spinner spinner, ResistorColor[] colors) {
        String[] names = new String[colors.length];
        for (int i = 0; i < colors.length; i++) names[i] = getString(colors[i].nameRes);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, names);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setTag(colors);
        spinner.setAdapter(adapter);
    }

    /** The colour chosen in a band spinner, null when it offers none. */
    public static ResistorColor selectedColor(Spinner spinner) {
        ResistorColor[] colors = (ResistorColor[]) spinner.getTag();
        int position = spinner.getSelectedItemPosition();
        return colors == null || position < 0 || position >= colors.length ? null : colors[position];
    }

    /** Paints a band picture: the blank band of its width tinted with hex (null leaves it blank). */
    public void setBandColor(ImageView imageView, String hex, boolean wide) {
        imageView.setImageResource(wide ? R.drawable.res_banda_larga_nessuna : R.drawable.res_banda_stretta_nessuna);
        if (hex == null) imageView.clearColorFilter();
        else imageView.setColorFilter(Color.parseColor(hex), PorterDuff.Mode.MULTIPLY);
    }

    public void updateBandImage(Spinner spinner, ImageView imageView, int band, boolean wide) {
        colorCode.chooseScreenBand(band, spinner.getSelectedItemPosition());
        setBandColor(imageView, hexOf(selectedColor(spinner)), wide);
    }

    /** Each choice in the spinner repaints its band picture. */
    public void setBandListener(final Spinner spinner, final ImageView imageView, final int band, final boolean wide) {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                updateBandImage(spinner, imageView, band, wide);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    // ---- The older colour-code screen (activity.ActivityCodiceResistore) ----

    public ResistorCalculator getResistor() {
        return colorCode;
    }

    public void setMainLayout(int layoutId) {
        initResistorLayout(layoutId);
    }

    public void setBandSpinnerListener(Spinner spinner, ImageView imageView, int band, boolean wide) {
        setBandListener(spinner, imageView, band, wide);
    }

    /** Fills a band spinner with the colours its band offers. */
    public void setSpinnerSelection(Spinner spinner, ResistorColor[] colors) {
        fillBandSpinner(spinner, colors);
    }

    public String formatWithUnit(double value, int unitRes, int kiloUnitRes, int megaUnitRes) {
        return NumberFormatter.formatWithUnit(this, value, unitRes, kiloUnitRes, megaUnitRes);
    }

    /** Saves a picture of the screen as screenshot.png in the cache folder. */
    public void takeScreenshot() {
        View root = getWindow().getDecorView();
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(getCacheDir(), "screenshot.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
