package shared.base.calc.activity;

import android.content.Intent;
import android.widget.Button;

import app.ui.layout.BaseActivity;

/**
 * A calculation given for two standards, IEC and NEC, each in its own screen, with a tab button
 * for each: the button of the other standard opens its screen (with the same catalogue extras) in
 * place of this one.
 */
public class NormativeTabsActivity extends BaseActivity {
    public Class<?> iecActivityClass;
    public Class<?> necActivityClass;
    /** "IEC" or "NEC": the standard this screen shows. */
    public String normativa = "IEC";
    private int iecTabId;
    private int necTabId;

    public void setTabIds(int iecTabId, int necTabId) {
        this.iecTabId = iecTabId;
        this.necTabId = necTabId;
    }

    public void setupTabs() {
        boolean isIec = "IEC".equals(normativa);
        Button iecTab = findViewById(iecTabId);
        Button necTab = findViewById(necTabId);
        iecTab.setEnabled(!isIec);
        necTab.setEnabled(isIec);
        iecTab.setOnClickListener(v -> apri(iecActivityClass));
        necTab.setOnClickListener(v -> apri(necActivityClass));
    }

    private void apri(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }
}
