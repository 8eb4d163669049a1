package d.a.e.r;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.ui.layout.BaseActivity;
import it.Bratatix.calcolielettrici.R;

/**
 * Base of the pinout pages (also called PinoutBaseActivity / ActivityPinout by its callers).
 * Each page gives a title and its items (a_2): a title, an image of the connector and a string
 * array with one entry per pin, in pin order. Each item is shown as its title, its image and a
 * table of the pins: the pin label (the pin number unless the item has its own labels), an
 * optional image per pin and the array's text.
 */
public class a extends BaseActivity {
    private LinearLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinout);
        container = (LinearLayout) findViewById(R.id.container);
    }

    /** Shows the string titleResId as the page title. */
    public void i(int titleResId) {
        setActivityTitle(titleResId);
    }

    public LayoutInflater getInflater() {
        return getLayoutInflater();
    }

    /** Appends a view below the items. */
    public void aggiungiView(View view) {
        container.addView(view);
    }

    /** Shows the items in the given order. */
    public void A(a_2... items) {
        for (a_2 item : items) {
            mostraItem(item);
        }
    }

    public void setPinouts(a_2... items) {
        A(items);
    }

    public void setSections(a_2... items) {
        A(items);
    }

    private void mostraItem(a_2 item) {
        mostraItem(this, container, item);
    }

    /** Shows item at the end of container (the pinout fragments show their items the same way). */
    public static void mostraItem(Context context, LinearLayout container, a_2 item) {
        if (item.titleResId != 0) {
            TextView titolo = new TextView(context);
            titolo.setText(item.titleResId);
            titolo.setTextAppearance(context, android.R.style.TextAppearance_Medium);
            titolo.setPadding(0, 24, 0, 8);
            container.addView(titolo);
        }
        if (item.imageResId != 0) {
            ImageView immagine = new ImageView(context);
            immagine.setImageResource(item.imageResId);
            immagine.setAdjustViewBounds(true);
            if (item.descriptionResId != 0) immagine.setContentDescription(context.getString(item.descriptionResId));
            container.addView(immagine);
        }
        if (item.h && item.descriptionResId != 0) {
            TextView descrizione = new TextView(context);
            descrizione.setText(item.descriptionResId);
            container.addView(descrizione);
        }
        if (item.arrayResId == 0) return;

        String[] valori = context.getResources().getStringArray(item.arrayResId);
        TableLayout tabella = new TableLayout(context);
        tabella.setColumnStretchable(item.e != null ? 2 : 1, true);
        tabella.setColumnShrinkable(item.e != null ? 2 : 1, true);
        if (!isEmpty(item.f) || !isEmpty(item.g)) {
            TableRow intestazione = new TableRow(context);
            intestazione.addView(cella(context, item.f));
            if (item.e != null) intestazione.addView(new View(context));
            intestazione.addView(cella(context, item.g));
            tabella.addView(intestazione);
        }
        for (int n = 0; n < valori.length; n++) {
            TableRow riga = new TableRow(context);
            riga.setGravity(Gravity.CENTER_VERTICAL);
            String etichetta = item.i != null ? (n < item.i.length ? item.i[n] : "") : String.valueOf(n + 1);
            riga.addView(cella(context, etichetta));
            if (item.e != null) {
                ImageView colore = new ImageView(context);
                if (n < item.e.length()) colore.setImageResource(item.e.getResourceId(n, 0));
                colore.setPadding(8, 4, 8, 4);
                riga.addView(colore);
            }
            riga.addView(cella(context, valori[n]));
            tabella.addView(riga);
        }
        container.addView(tabella);
    }

    private static TextView cella(Context context, String testo) {
        TextView cella = new TextView(context);
        cella.setText(testo);
        cella.setPadding(8, 4, 16, 4);
        return cella;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /**
     * One item of a pinout page (also called PinoutItem / Section by its callers): title, image and
     * the string array of its pins, any of them 0 for none.
     */
    public static class a_2 {
        final int titleResId;
        final int imageResId;
        final int arrayResId;
        int descriptionResId;
        /** One image per pin, shown between label and text; null for none. */
        public TypedArray e;
        /** The pin labels; null shows the pin numbers. */
        public String[] i;
        /** The headers of the label column and of the text column; null or empty for none. */
        public String f, g;
        /** Whether the description is shown under the image as well. */
        public boolean h;

        public a_2(int titleResId, int imageResId, int arrayResId) {
            this.titleResId = titleResId;
            this.imageResId = imageResId;
            this.arrayResId = arrayResId;
        }

        /** The description of the image. */
        public void a(int descriptionResId) {
            this.descriptionResId = descriptionResId;
        }

        public void setDescription(int descriptionResId) {
            a(descriptionResId);
        }

        public TypedArray getImages() {
            return e;
        }

        public void setImages(TypedArray images) {
            e = images;
        }

        public String[] getLabels() {
            return i;
        }

        public void setLabels(String[] labels) {
            i = labels;
        }

        public String getUnitLeft() {
            return f;
        }

        public void setUnitLeft(String unitLeft) {
            f = unitLeft;
        }

        public String getUnitRight() {
            return g;
        }

        public void setUnitRight(String unitRight) {
            g = unitRight;
        }

        public boolean isDescriptionVisible() {
            return h;
        }

        public void setDescriptionVisible(boolean visible) {
            h = visible;
        }
    }
}
