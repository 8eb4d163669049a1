package it.Bratatix.calcolielettrici.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

import common.lib.elettrici.spinner.SpinnerItem;
import lib.common.utils.EditTextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Spinner i cui elementi implementano {@link SpinnerItem}: il testo mostrato per ogni elemento
 * è quello restituito da {@link SpinnerItem#getDisplayName(Context)}.
 */
public class TypedSpinner extends AppCompatSpinner {
    /**
     * L'elemento attualmente selezionato.
     */
    private SpinnerItem selectedItem;
    /**
     * I possibili elementi del menu a tendina.
     */
    public List<? extends SpinnerItem> items;

    /**
     * @param context  il contesto in cui si trova la view
     * @param attrs    l'insieme degli attributi nel file xml
     */
    public TypedSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.items = Collections.emptyList();
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /** @param list gli elementi del menu a tendina. */
    public final void setItems(List<? extends SpinnerItem> list) {
        Intrinsics.checkNotNullParameter(list, "items");
        // Stored before the adapter is filled, so adapter position i always shows items.get(i).
        this.items = list;
        Context context = getContext();
        ArrayList<String> strings = new ArrayList<>(list.size());
        // Names are resolved once, here, with the current context. Later changes to an item's name
        // are not shown until setItems is called again.
        for (SpinnerItem item : list) {
            Context itemContext = getContext();
            Intrinsics.checkNotNullExpressionValue(itemContext, "context");
            strings.add(item.getDisplayName(itemContext));
        }
        EditTextUtils.populateSpinner(context, this, strings);
    }

    /**
     * Same as {@link #setItems(List)}: the text shown for each element is its title
     * ({@link SpinnerItem#getDisplayName(Context)}).
     */
    public final void setItemsWithTitles(List<? extends SpinnerItem> list) {
        setItems(list);
    }

    /** @param items gli elementi del menu a tendina. */
    public final void setItemsVarargs(SpinnerItem... items) {
        Intrinsics.checkNotNullParameter(items, "items");
        // Goes through setItems, so both entry points keep items and adapter aligned.
        this.setItems(Arrays.asList(items));
    }

    /** Same as {@link #setItemsVarargs(SpinnerItem...)}. */
    public final void setItems(SpinnerItem... items) {
        setItemsVarargs(items);
    }

    /** Same as {@link #setItemsVarargs(SpinnerItem...)}. */
    public final void impostaElementi(SpinnerItem... items) {
        setItemsVarargs(items);
    }

    /** Same as {@link #setItemsVarargs(SpinnerItem...)}. */
    public final void setItemsArray(SpinnerItem... items) {
        setItemsVarargs(items);
    }

    /** Same as {@link #setItemsVarargs(SpinnerItem...)}. */
    public final void setup(SpinnerItem... items) {
        setItemsVarargs(items);
    }

    /** Same as {@link #setItemsVarargs(SpinnerItem...)}, with the items in an array. */
    public final void setSpinnerItems(SpinnerItem[] items) {
        setItemsVarargs(items);
    }

    /** @return l'elemento selezionato del menu a tendina. */
    @Override
    public SpinnerItem getSelectedItem() {
        // Reads the spinner's position, not the selectedItem field. With no selection, the
        // position is -1 and get throws IndexOutOfBoundsException.
        return this.items.get(this.getSelectedItemPosition());
    }

    /** @return il testo dell'elemento selezionato del menu a tendina. */
    public final String getSelectedText() {
        SpinnerItem item = getSelectedItem();
        Context context = this.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The name is recomputed on each call rather than taken from the adapter text.
        return item.getDisplayName(context);
    }

    /**
     * Cattura la selezione del menu a tendina dall'utente.
     * @param listener l'azione da eseguire quando l'utente seleziona un'opzione.
     */
    public final void setOnItemSelectedListener(final Function1<? super SpinnerItem, ?> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        // Calls the AdapterView overload that takes a platform listener, not this method, so there
        // is no recursion.
        this.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // selectedItem is updated only here, before the callback runs.
                TypedSpinner.this.selectedItem = TypedSpinner.this.items.get(position);
                listener.invoke(TypedSpinner.this.items.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public final void setSelection(SpinnerItem item) {
        if(item != null) {
            // indexOf uses equals. A null or absent item leaves the current selection unchanged.
            int position = this.items.indexOf(item);
            if(position != -1) {
                this.setSelection(position);
            }
        }

    }
}
