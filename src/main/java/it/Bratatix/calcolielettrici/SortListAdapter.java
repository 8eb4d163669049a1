/*
 * Feeds a ListView with one tab's calculations. setItems swaps the array shown and setDarkTheme
 * switches the text colour; each calls notifyDataSetChanged, so the list asks getCount and getView
 * again. getView reuses the recycled row or inflates the platform's single-line layout, whose root
 * is a TextView, and fills it with the element's title and icon.
 */
package it.Bratatix.calcolielettrici;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * The calculations of the sort screen, one row each: icon and title, light text on a dark theme.
 */
public class SortListAdapter extends BaseAdapter {
    private final Context context;
    private SortOrder.CalculationType[] items;
    private boolean darkTheme;

    public SortListAdapter(Context context, SortOrder.CalculationType[] items) {
        this.context = context;
        this.items = items;
    }

    public void setDarkTheme(boolean darkTheme) {
        this.darkTheme = darkTheme;
        notifyDataSetChanged();
    }

    public void setItems(SortOrder.CalculationType[] items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null array counts as an empty list, so no rows are asked for.
        return items == null ? 0 : items.length;
    }

    @Override
    public SortOrder.CalculationType getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        row.setText(items[position].element.getStringRes());
        row.setCompoundDrawablesWithIntrinsicBounds(items[position].element.getIconRes(), 0, 0, 0);
        // Set on every bind, since a recycled row keeps the colour it had from its previous
        // position.
        row.setTextColor(darkTheme ? Color.WHITE : Color.BLACK);
        return row;
    }
}
