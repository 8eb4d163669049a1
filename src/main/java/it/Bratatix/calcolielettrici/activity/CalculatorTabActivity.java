package it.Bratatix.calcolielettrici.activity;

import android.content.Intent;
import android.widget.Button;

/**
 * A calculator given for two standards, IEC and NEC, each in its own screen, with a tab button for
 * each: the button of the other standard opens its screen (with the same extras) in place of this
 * one.
 */
public abstract class CalculatorTabActivity extends BaseCalcActivity {
    private Class<?> iecActivity;
    private Class<?> necActivity;
    private String standard = "IEC";
    private int iecTabId;
    private int necTabId;

    public void setTabActivities(Class<?> iecActivity, Class<?> necActivity, String standard) {
        this.iecActivity = iecActivity;
        this.necActivity = necActivity;
        this.standard = standard;
    }

    public void bindTabs(int iecTabId, int necTabId) {
        this.iecTabId = iecTabId;
        this.necTabId = necTabId;
    }

    public void initTabs() {
        boolean isIec = "IEC".equals(standard);
        Button iecTab = findViewById(iecTabId);
        Button necTab = findViewById(necTabId);
        iecTab.setEnabled(!isIec);
        necTab.setEnabled(isIec);
        iecTab.setOnClickListener(v -> apri(iecActivity));
        necTab.setOnClickListener(v -> apri(necActivity));
    }

    private void apri(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }
}
