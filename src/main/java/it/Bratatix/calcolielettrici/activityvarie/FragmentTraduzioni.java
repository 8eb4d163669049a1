/*
 * Fills the translations page with one table row per language, showing the language and its
 * translator. The rows follow the list from Lingue.getValues() after it is sorted by Lingua's
 * natural ordering.
 */
package it.Bratatix.calcolielettrici.activityvarie;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;

import it.Bratatix.androidutilsx.lang.Lingua;

import it.Bratatix.androidutilsx.MyFragment;
import it.Bratatix.calcolielettrici.Lingue;
import it.Bratatix.calcolielettrici.R;

import java.util.Collections;
import java.util.List;

public class FragmentTraduzioni extends MyFragment {
    @Override
    public View onCreateView(
            LayoutInflater i,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        View v = i.inflate(R.layout.fragment_traduzioni, container, false);

        TableLayout layoutTraduzioni = (TableLayout) v.findViewById(R.id.layout_traduzioni);

        // Sorting in place needs a modifiable list; an unmodifiable one would make
        // Collections.sort throw UnsupportedOperationException.
        List<Lingua> translations = Lingue.getValues();
        // Rows follow Lingua's natural ordering, and the returned list is sorted in place.
        Collections.sort(translations);

        for (Lingua translation : translations) {
            // The table is given as parent for layout params but the row is not attached here;
            // addView below attaches it once.
            TableRow riga = (TableRow) i.inflate(
                    R.layout.riga_traduttori,
                    layoutTraduzioni,
                    false
            );

            ((TextView) riga.findViewById(R.id.linguaTextView)).setText(translation.language);
            ((TextView) riga.findViewById(R.id.traduttoreTextView))
                    .setText(translation.translator);
            layoutTraduzioni.addView(riga);
        }

        return v;
    }
}
