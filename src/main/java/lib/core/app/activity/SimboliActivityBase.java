package lib.core.app.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.layout.BaseActivity;

/**
 * Base of the two symbol lists, IEC and NEMA. The subclass sets the list view, the symbols, the
 * two classes and the standard it shows ("IEC" or "NEC"), then the ids of the two tabs: the tab of
 * the other standard opens that list in place of this one.
 */
public abstract class SimboliActivityBase extends BaseActivity {
    /** A symbol: its drawable and its name. */
    public interface SimboloCommon {
        int getLabelResId();

        int getIconResId();
    }

    public ListView listView;
    public Class<?> iecClass, nemaClass;
    public String standard;
    private SimboloCommon[] items;

    public void setItems(SimboloCommon[] items) {
        this.items = items;
    }

    public void setTabs(int iecTabId, int necTabId) {
        setupTab(findViewById(iecTabId), "IEC", iecClass);
        setupTab(findViewById(necTabId), "NEC", nemaClass);
    }

    private void setupTab(View tab, String tabStandard, final Class<?> target) {
        if (tab == null) return;
        if (tab instanceof TextView) ((TextView) tab).setText(tabStandard);
        boolean current = tabStandard.equals(standard);
        tab.setSelected(current);
        tab.setEnabled(!current);
        if (current) return;
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SimboliActivityBase.this, target).putExtras(getIntent()));
                finish();
            }
        });
    }

    /** Fills the list: each row shows a symbol beside its name. */
    public void loadSymbols() {
        listView.setAdapter(new ArrayAdapter<SimboloCommon>(this, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView row = (TextView) super.getView(position, convertView, parent);
                SimboloCommon simbolo = getItem(position);
                row.setText(simbolo.getLabelResId());
                row.setCompoundDrawablesWithIntrinsicBounds(simbolo.getIconResId(), 0, 0, 0);
                row.setCompoundDrawablePadding(24);
                return row;
            }
        });
    }
}
