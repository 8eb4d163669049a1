/*
 * Spinner that keeps a list of SpinnerItem objects alongside the text labels it shows, so callers
 * select and read items rather than strings. setItems builds the labels and tries to restore the
 * last selection. Every setSelection overload and the wrapped selection listener update
 * selectedItem so it follows the current position.
 */
package it.Bratatix.calcolielettrici.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

import common.lib.elettrici.spinner.SpinnerItem;
import lib.base.tools.CollectionHelper;
import lib.common.utils.EditTextUtils;

import java.util.ArrayList;
import java.util.List;

import l.i.e;
import l.l.b.l_2;

public class TypedSpinner extends AppCompatSpinner {
    public List<? extends SpinnerItem> items = e.a_3;
    public SpinnerItem selectedItem;

    public TypedSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setItems(List<? extends SpinnerItem> items) {
        this.items = items;

        // Labels are added in the same order as items, so an adapter position is also an index
        // into items; getSelectedItem and the selection listener depend on this.
        List<String> strings = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(items, 10));
        for (SpinnerItem item : items) {
            Context context = getContext();
            strings.add(item.getText(context));
        }
        EditTextUtils.fill(this, strings);

        // Ripristino la selezione precedente, se presente nei nuovi elementi
        SpinnerItem selezione = selectedItem;
        // Restoring goes through indexOf, so the saved item must be equal to one in the new list;
        // if it is not found, the spinner position is left unchanged.
        if (selezione != null)
            setSelection(selezione);
    }

    public final void setItemsArray(SpinnerItem... items) {
        setItems(l.i.c.A(items));
    }

    @Override
    public SpinnerItem getSelectedItem() {
        // Position -1 means nothing is selected, and the size check returns null when the position
        // is past the end, e.g. position 3 with three items.
        if (getSelectedItemPosition() == -1 || getSelectedItemPosition() >= items.size())
            return null;
        return items.get(getSelectedItemPosition());
    }

    public final String getSelectedText() {
        SpinnerItem object = getSelectedItem();
        if (object == null)
            return "";
        Context context = getContext();
        return object.getText(context);
    }

    public final void setOnItemSelectedListener(final l_2<? super SpinnerItem, l.h_2> listener) {
        setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                selectedItem = items.get(position);
                listener.invoke(items.get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        // Uses the same bounds rule as getSelectedItem, so selectedItem becomes null instead of
        // throwing for an out-of-range position.
        selectedItem = (position == -1 || position >= items.size()) ? null : items.get(position);
    }

    @Override
    public void setSelection(int position, boolean animated) {
        super.setSelection(position, animated);
        selectedItem = (position == -1 || position >= items.size()) ? null : items.get(position);
    }

    public final void setSelection(final SpinnerItem item) {
        if (item != null) {
            int position = items.indexOf(item);
            if (position != -1)
                setSelection(position);
        }
    }
}
