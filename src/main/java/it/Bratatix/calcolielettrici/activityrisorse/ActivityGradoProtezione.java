/*
 * Lets the user step through an enclosure rating with up and down image buttons. The rating has
 * two IP digits, two optional IP letters, an IK impact code and a NEMA type. The only state is six
 * index fields. Each update method reads these indices to set the shown symbol, enable or disable
 * the matching up/down pair, and write a description. onCreate builds the value arrays, restores
 * the indices, and renders once before attaching twelve listener objects that are given this
 * activity. onSaveInstanceState stores the same six indices under the keys that onCreate reads
 * back.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.Bratatix.utils.RangeUtils;
import it.Bratatix.androidutils.LayoutUtils;
import it.Bratatix.androidutils.NumberFormatter;
import app.ui.layout.BaseActivity;
import shared.lib.calc.data.DatiGradoProtezione;
import shared.lib.calc.listeners.Down1ClickListener;
import shared.lib.calc.listeners.Down1aClickListener;
import shared.lib.calc.listeners.Down2ClickListener;
import shared.lib.calc.listeners.Down2aClickListener;
import shared.lib.calc.listeners.Down3ClickListener;
import shared.lib.calc.listeners.Down4ClickListener;
import shared.lib.calc.listeners.Up1ClickListener;
import shared.lib.calc.listeners.Up1aClickListener;
import shared.lib.calc.listeners.Up2ClickListener;
import shared.lib.calc.listeners.Up2aClickListener;
import shared.lib.calc.listeners.Up3ClickListener;
import shared.lib.calc.listeners.Up4ClickListener;

import it.Bratatix.calcolielettrici.R;

public class ActivityGradoProtezione extends BaseActivity {

    public ImageButton up1Button, up2Button, up1aButton, up2aButton, up3Button, up4Button,
            down1Button, down2Button, down1aButton, down2aButton, down3Button, down4Button;
    public TextView ip1TextView, ip2TextView, ip1aTextView, ip2aTextView, ikTextView, nemaTextView,
            ipResultTextView, ikResultTextView, nemaResultTextView;
    /**
     * ip1Values and ip2Values are sized from the ip_cifra1 and ip_cifra2 resource arrays, so one
     * index selects both the shown digit and its description.
     */
    public String[] ip1Values, ip2Values, ip3Values, ip4Values, ikValues, nemaValues;
    public double[] ikEnergies;
    public int[] nemaLabelIds;
    public final Context context = this;
    /**
     * All indices start at 0. They stay in range because each update method disables the up button
     * at the last value and the down button at 0.
     */
    public int ip1Index = 0, ip2Index = 0, ip3Index = 0, ip4Index = 0, ikIndex = 0, nemaIndex = 0;

    /**
     * Each index picks a description from its ip_cifra array. Entries equal to "-" are left out,
     * and the rest are joined as bullet lines. If the first digit's text is "-", the result starts
     * with "\n• ", and the final trim removes that leading newline.
     */
    public final void updateIp() {

        ip1TextView.setText(ip1Values[ip1Index]);
        ip2TextView.setText(ip2Values[ip2Index]);
        ip1aTextView.setText(ip3Values[ip3Index]);
        ip2aTextView.setText(ip4Values[ip4Index]);

        // Up is enabled only while the index is below the last position, and down only while it is
        // above 0. For example, with 7 values, index 6 disables up.
        up1Button.setEnabled(ip1Index < ip1Values.length -1);
        down1Button.setEnabled(ip1Index > 0);
        up2Button.setEnabled(ip2Index < ip2Values.length -1);
        down2Button.setEnabled(ip2Index > 0);
        up1aButton.setEnabled(ip3Index < ip3Values.length -1);
        down1aButton.setEnabled(ip3Index > 0);
        up2aButton.setEnabled(ip4Index < ip4Values.length -1);
        down2aButton.setEnabled(ip4Index > 0);

        StringBuilder risultato = new StringBuilder();
        String stringa;
        // The ip_cifra arrays are read from resources again on each call; their lengths must cover
        // the indices that the value arrays allow.
        stringa = context.getResources().getStringArray(R.array.ip_cifra1)[ip1Index];
        if (!stringa.equals("-")) {
            risultato.append("\u2022 ");
            risultato.append(stringa);
        }
        stringa = context.getResources().getStringArray(R.array.ip_cifra2)[ip2Index];
        if (!stringa.equals("-")) {
            risultato.append("\n\u2022 ");
            risultato.append(stringa);
        }
        stringa = context.getResources().getStringArray(R.array.ip_cifra3)[ip3Index];
        if (!stringa.equals("-")) {
            risultato.append("\n\u2022 ");
            risultato.append(stringa);
        }
        stringa = context.getResources().getStringArray(R.array.ip_cifra4)[ip4Index];
        if (!stringa.equals("-")) {
            risultato.append("\n\u2022 ");
            risultato.append(stringa);
        }

        stringa = risultato.toString();
        ipResultTextView.setText(stringa.trim());
    }

    /**
     * Index 0 shows "-" as its result. Any other index shows the energy stored at the same
     * position in ikEnergies, formatted to two decimals and followed by the joule unit.
     */
    public final void updateIk() {

        ikTextView.setText(ikValues[ikIndex]);

        up3Button.setEnabled(ikIndex < ikValues.length -1);
        down3Button.setEnabled(ikIndex > 0);

        if (ikIndex == 0)
            ikResultTextView.setText("-");
        else
            ikResultTextView.setText(String.format("%s %s %s", getString(R.string.ik_energia_impatto), NumberFormatter.format(ikEnergies[ikIndex], 2), getString(R.string.unit_joule)));
    }

    /**
     * nemaLabelIds is indexed with nemaIndex, so it needs an entry for every position of
     * nemaValues.
     */
    public final void updateNema() {
        nemaTextView.setText(nemaValues[nemaIndex]);

        up4Button.setEnabled(nemaIndex < nemaValues.length -1);
        down4Button.setEnabled(nemaIndex > 0);
        nemaResultTextView.setText(getString(nemaLabelIds[nemaIndex]));

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grado_protezione);
        configureToolbar(getAppBar().toolbar);
        applyTitle(getActivityTitle().titleResId);

        up1Button = (ImageButton)findViewById(R.id.up1);
        up2Button = (ImageButton)findViewById(R.id.up2);
        up1aButton = (ImageButton)findViewById(R.id.up1a);
        up2aButton = (ImageButton)findViewById(R.id.up2a);
        up3Button = (ImageButton)findViewById(R.id.up3);
        up4Button = (ImageButton)findViewById(R.id.up4);
        down1Button = (ImageButton)findViewById(R.id.down1);
        down2Button = (ImageButton)findViewById(R.id.down2);
        down1aButton = (ImageButton)findViewById(R.id.down1a);
        down2aButton = (ImageButton)findViewById(R.id.down2a);
        down3Button = (ImageButton)findViewById(R.id.down3);
        down4Button = (ImageButton)findViewById(R.id.down4);

        ip1TextView = (TextView)findViewById(R.id.cifra1);
        ip2TextView = (TextView)findViewById(R.id.cifra2);
        ip1aTextView = (TextView)findViewById(R.id.cifra1a);
        ip2aTextView = (TextView)findViewById(R.id.cifra2a);
        ikTextView = (TextView)findViewById(R.id.cifraIk);
        nemaTextView = (TextView)findViewById(R.id.cifraNema);

        ipResultTextView = (TextView)findViewById(R.id.risultatoIpTextView);
        ikResultTextView = (TextView)findViewById(R.id.textViewRisultatoIk);
        nemaResultTextView = (TextView)findViewById(R.id.textViewRisultatoNema);

        LayoutUtils.configure((LinearLayout) findViewById(R.id.layoutCifre));

        ip1Values = RangeUtils.numberRange(0, getResources().getStringArray(R.array.ip_cifra1).length, null, null);
        ip2Values = RangeUtils.numberRange(0, getResources().getStringArray(R.array.ip_cifra2).length, null, null);

        ip3Values = new String[]{"-", "A", "B", "C", "D"};
        ip4Values = new String[]{"-", "H", "M", "S", "W"};
        ikEnergies = DatiGradoProtezione.ENERGIE_IMPATTO_IK;

        // IK labels are zero-padded to two characters, so 0 becomes "00" and 10 stays "10".
        ikValues = new String[ikEnergies.length];
        String valore;
        for (int i = 0; i<ikEnergies.length; i++) {
            valore = Integer.toString(i);
            if (valore.length() == 1)
                valore = "0" + valore;
            ikValues[i] = valore;
        }

        // There are twelve description ids, in the order in which updateNema pairs them with
        // NEMA_VALORI by index.
        nemaLabelIds = new int[] {
                R.string.nema_1, R.string.nema_2,
                R.string.nema_3, R.string.nema_3r, R.string.nema_3s,
                R.string.nema_4, R.string.nema_4x, R.string.nema_5,
                R.string.nema_6, R.string.nema_6p, R.string.nema_12, R.string.nema_13,
        };
        nemaValues = DatiGradoProtezione.NEMA_VALORI;

        // Indices are restored before the update calls below, so the first render already shows
        // the saved selection. Missing keys fall back to 0.
        if (savedInstanceState != null) {
            ip1Index = savedInstanceState.getInt("picker_ip1", 0);
            ip2Index = savedInstanceState.getInt("picker_ip2", 0);
            ip3Index = savedInstanceState.getInt("picker_ip3", 0);
            ip4Index = savedInstanceState.getInt("picker_ip4", 0);
            ikIndex = savedInstanceState.getInt("picker_ik", 0);
            nemaIndex = savedInstanceState.getInt("picker_nema", 0);
        }

        // Initial render: this sets every text and every button's enabled state before any
        // listener is attached.
        updateIp();
        updateIk();
        updateNema();

        up1Button.setOnClickListener(new Up1ClickListener(this));
        down1Button.setOnClickListener(new Down1ClickListener(this));
        up2Button.setOnClickListener(new Up2ClickListener(this));
        up1aButton.setOnClickListener(new Up1aClickListener(this));
        up2aButton.setOnClickListener(new Up2aClickListener(this));
        down2Button.setOnClickListener(new Down2ClickListener(this));
        down1aButton.setOnClickListener(new Down1aClickListener(this));
        down2aButton.setOnClickListener(new Down2aClickListener(this));
        up3Button.setOnClickListener(new Up3ClickListener(this));
        down3Button.setOnClickListener(new Down3ClickListener(this));
        up4Button.setOnClickListener(new Up4ClickListener(this));
        down4Button.setOnClickListener(new Down4ClickListener(this));


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones that onCreate reads when restoring.
        outState.putInt("picker_ip1", ip1Index);
        outState.putInt("picker_ip2", ip2Index);
        outState.putInt("picker_ip3", ip3Index);
        outState.putInt("picker_ip4", ip4Index);
        outState.putInt("picker_ik", ikIndex);
        outState.putInt("picker_nema", nemaIndex);

		/*
		Workaround per l'errore 19917
		 */
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        // The superclass call comes after the custom entries are put into the same outState
        // Bundle.
        super.onSaveInstanceState(outState);
    }
}
