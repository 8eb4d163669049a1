/*
 * Lets the user step through the parts of an IP code (two digits and two optional letters), an IK
 * impact grade and a NEMA enclosure type with up and down buttons, and shows what each selection
 * means. Every picker is just an index field. A click handler bounds-checks and moves one index,
 * then calls the update method for its group, which redraws the value, enables or disables the
 * buttons at the ends of the range and rewrites the explanation text. The six indices are saved in
 * onSaveInstanceState and read back in onCreate before the first update.
 */
package it.Bratatix.calcolielettrici.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.Bratatix.androidutils.LayoutUtils;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.SuffixedArrayBuilder;
import it.Bratatix.calcolielettrici.ElectricalFormulas;
import it.Bratatix.calcolielettrici.R;

public class ActivityIP extends BaseCalcActivity {

    /**
     * Holds the activity itself; updateDigits uses it to read the description arrays from the
     * resources.
     */
    private final Context context = this;

    /**
     * Built by getArrayValues with the same lengths as the resource arrays ip_cifra1 and
     * ip_cifra2, so one index addresses both a label here and its description in updateDigits.
     */
    private String[] cifre1;
    private String[] cifre2;
    /**
     * Letter choices for the two optional positions; index 0, "-", means no letter, and the same
     * index reads ip_cifra3 or ip_cifra4 in updateDigits.
     */
    private String[] lettere1;
    private String[] lettere2;
    /**
     * String resource ids of the NEMA descriptions, read by the same index as nema, so it must
     * hold at least as many entries as NEMA_CODES.
     */
    private int[] nema_stringhe;
    /**
     * Impact energies in joules, indexed like ik; entry 0 is never displayed because updateIk
     * shows "-" for that index.
     */
    private double[] energiaImpattoIK;
    private String[] ik;
    private String[] nema;

    private TextView cifra1TextView;
    private TextView cifra2TextView;
    private TextView cifra1aTextView;
    private TextView cifra2aTextView;
    private TextView ikTextView;
    private TextView nemaTextView;

    private TextView risultatoIPTextView;
    private TextView textViewRisultatoIk;
    private TextView textViewRisultatoNema;

    private ImageButton up1;
    private ImageButton up2;
    private ImageButton up3_ik;
    private ImageButton up4_nema;

    private ImageButton down1;
    private ImageButton down2;
    private ImageButton down3_ik;
    private ImageButton down4_nema;

    private ImageButton up1a;
    private ImageButton up2a;
    private ImageButton down1a;
    private ImageButton down2a;

    /**
     * Picker positions; click handlers change each one only within 0 and the last index of its
     * array.
     */
    private int indiceCifra1 = 0;
    private int indiceCifra2 = 0;
    private int indiceCifra1a = 0; // da 0 a 4 (A, B, C, D)
    private int indiceCaratteriAggiuntivi=0; // da 0 a 4 (H, M, S, W)
    private int indicePickerIk = 0;
    private int indicePickerNema = 0; // 0 a 11

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ip);
        setActivityTitle(R.string.protezione_ip);

        // Prendo le View
        up1 = ((ImageButton) findViewById(R.id.up1));
        up2 = ((ImageButton) findViewById(R.id.up2));
        up1a = ((ImageButton) findViewById(R.id.up1a));
        up2a = ((ImageButton) findViewById(R.id.up2a));
        up3_ik = ((ImageButton) findViewById(R.id.up3));
        up4_nema = ((ImageButton) findViewById(R.id.up4));
        down1 = ((ImageButton) findViewById(R.id.down1));
        down2 = ((ImageButton) findViewById(R.id.down2));
        down1a = ((ImageButton) findViewById(R.id.down1a));
        down2a = ((ImageButton) findViewById(R.id.down2a));
        down3_ik = ((ImageButton) findViewById(R.id.down3));
        down4_nema = ((ImageButton) findViewById(R.id.down4));
        cifra1TextView = ((TextView) findViewById(R.id.cifra1));
        cifra2TextView = ((TextView) findViewById(R.id.cifra2));
        cifra1aTextView = ((TextView) findViewById(R.id.cifra1a));
        cifra2aTextView = ((TextView) findViewById(R.id.cifra2a));
        ikTextView = ((TextView) findViewById(R.id.cifraIk));
        nemaTextView = ((TextView) findViewById(R.id.cifraNema));
        risultatoIPTextView = ((TextView) findViewById(R.id.risultatoIpTextView));
        textViewRisultatoIk = ((TextView) findViewById(R.id.textViewRisultatoIk));
        textViewRisultatoNema = ((TextView) findViewById(R.id.textViewRisultatoNema));

        // Da API 17 in poi sistemo il layout delle cifre
        if (getApiLevel() >= 17) {
            LinearLayout layoutCifre = ((LinearLayout) findViewById(R.id.layoutCifre));
            LayoutUtils.fixLayout(layoutCifre);
        }

        // Preparo i dati
        cifre1 = getArrayValues(R.array.ip_cifra1);
        cifre2 = getArrayValues(R.array.ip_cifra2);
        lettere1 = new String[]{"-", "A", "B", "C", "D"};
        lettere2 = new String[]{"-", "H", "M", "S", "W"};

        energiaImpattoIK = ElectricalFormulas.IK_ENERGIES;
        // Only the length of the energy array matters here: it yields one two-digit label per
        // energy, "00" for index 0 and "10" for index 10.
        ik = constructStringArray(energiaImpattoIK);
        nema_stringhe = new int[]{
                R.string.nema_1, R.string.nema_2, R.string.nema_3, R.string.nema_3r,
                R.string.nema_3s, R.string.nema_4, R.string.nema_4x, R.string.nema_5, R.string.nema_6,
                R.string.nema_6p, R.string.nema_12, R.string.nema_13
        };
        nema = ElectricalFormulas.NEMA_CODES;

        // Ripristino il valore dei picker da savedInstanceState, se possibile
        if (savedInstanceState != null) {
            indiceCifra1 = savedInstanceState.getInt("picker_ip1", 0);
            indiceCifra2 = savedInstanceState.getInt("picker_ip2", 0);
            indiceCifra1a = savedInstanceState.getInt("picker_ip3", 0);
            indiceCaratteriAggiuntivi = savedInstanceState.getInt("picker_ip4", 0);
            indicePickerIk = savedInstanceState.getInt("picker_ik", 0);
            indicePickerNema = savedInstanceState.getInt("picker_nema", 0);
        }
        // Aggiorno la UI
        updateDigits();
        updateIk();
        updateNema();

        // Each handler moves one index by a single step only inside its array's range and then
        // refreshes its group; updateDigits, updateIk and updateNema also disable any button that
        // would go past an end.
        up1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (indiceCifra1 < cifre1.length - 1) {
                    indiceCifra1++;
                    updateDigits();
                }
            }
        });
        down1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (indiceCifra1 > 0) {
                    indiceCifra1--;
                    updateDigits();
                }
            }
        });
        up2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (indiceCifra2 < cifre2.length - 1) {
                    indiceCifra2++;
                    updateDigits();
                }
            }
        });
        up1a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (indiceCifra1a < lettere1.length - 1) {
                    indiceCifra1a++;
                    updateDigits();
                }
            }
        });
        up2a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (indiceCaratteriAggiuntivi < lettere2.length - 1) {
                    indiceCaratteriAggiuntivi++;
                    updateDigits();
                }
            }
        });
        down2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (indiceCifra2 > 0) {
                    indiceCifra2--;
                    updateDigits();
                }
            }
        });
        down1a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (indiceCifra1a > 0) {
                    indiceCifra1a--;
                    updateDigits();
                }
            }
        });
        down2a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (indiceCaratteriAggiuntivi > 0) {
                    indiceCaratteriAggiuntivi--;
                    updateDigits();
                }
            }
        });
        up3_ik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (indicePickerIk < ik.length - 1) {
                    indicePickerIk++;
                    updateIk();
                }
            }
        });
        down3_ik.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (indicePickerIk > 0) {
                    indicePickerIk--;
                    updateIk();
                }
            }
        });
        up4_nema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (indicePickerNema < nema.length - 1) {
                    indicePickerNema++;
                    updateNema();
                }
            }
        });
        down4_nema.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (indicePickerNema > 0) {
                    indicePickerNema--;
                    updateNema();
                }
            }
        });
    }

    /**
     * Costruisce, tramite SuffixedArrayBuilder, un array di stringhe lungo quanto l'array di risorse con l'id dato.
     */
    private String[] getArrayValues(int arrayId) {
        // The resource array is loaded here only to measure its length; its texts are read again
        // on each updateDigits call.
        return SuffixedArrayBuilder.build(0,
                getResources().getStringArray(arrayId).length, null, null);
    }

    /**
     * Restituisce un array di String, una per ogni elemento di arrayOfDouble, contenente l'indice a due cifre.
     */
    private String[] constructStringArray(double[] arrayOfDouble) {
        String[] arrayOfString = new String[arrayOfDouble.length];
        for (int i = 0; i < arrayOfDouble.length; i++) {
            // Zero-pads to two digits: index 3 gives "03" while index 12 stays "12"; an index of
            // 100 or more would keep three characters.
            String j = Integer.toString(i);
            if (j.length() == 1)
                j = "0" + j;

            arrayOfString[i] = j;
        }
        return arrayOfString;
    }

    /**
     * Aggiorna i TextView delle cifre IP con i valori corrispondenti agli indici, aggiorna i pulsanti e
     * mostra la spiegazione delle cifre IP nella TextView corrispondente.
     */
    private void updateDigits() {
        cifra1TextView.setText(cifre1[indiceCifra1]);
        cifra2TextView.setText(cifre2[indiceCifra2]);
        cifra1aTextView.setText(lettere1[indiceCifra1a]);
        cifra2aTextView.setText(lettere2[indiceCaratteriAggiuntivi]);

        // Each up button is enabled only below the last index and each down button only above 0,
        // matching the checks in the click handlers.
        up1.setEnabled(indiceCifra1 < cifre1.length - 1);
        down1.setEnabled(indiceCifra1 > 0);
        up2.setEnabled(indiceCifra2 < cifre2.length - 1);
        down2.setEnabled(indiceCifra2 > 0);
        up1a.setEnabled(indiceCifra1a < lettere1.length - 1);
        down1a.setEnabled(indiceCifra1a > 0);
        up2a.setEnabled(indiceCaratteriAggiuntivi < lettere2.length - 1);
        down2a.setEnabled(indiceCaratteriAggiuntivi > 0);

        // Mostro il significato di cifra1 e cifra2
        StringBuilder cifra1CifraNonEsistente = new StringBuilder("");
        String cifra1CifraNonEsistenteArray = context.getResources().getStringArray(R.array.ip_cifra1)[indiceCifra1];
        if (!cifra1CifraNonEsistenteArray.equals("-")) {
            cifra1CifraNonEsistente.append("\u2022 ");
            cifra1CifraNonEsistente.append(cifra1CifraNonEsistenteArray);
        }
        String cifra2Array = context.getResources().getStringArray(R.array.ip_cifra2)[indiceCifra2];
        if (!cifra2Array.equals("-")) {
            // Lines after the first are prefixed with a newline; if the first-digit description
            // was "-", the text starts with "\n• " and the trim at the end removes that leading
            // newline, so "\n• X" becomes "• X".
            cifra1CifraNonEsistente.append("\n\u2022 ");
            cifra1CifraNonEsistente.append(cifra2Array);
        }
        // lettere1 and lettere2 have five entries each, so ip_cifra3 and ip_cifra4 need at least
        // five descriptions for these lookups.
        String cifra1aArray = context.getResources().getStringArray(R.array.ip_cifra3)[indiceCifra1a];
        if (!cifra1aArray.equals("-")) {
            cifra1CifraNonEsistente.append("\n\u2022 ");
            cifra1CifraNonEsistente.append(cifra1aArray);
        }
        String cifra2aArray = context.getResources().getStringArray(R.array.ip_cifra4)[indiceCaratteriAggiuntivi];
        if (!cifra2aArray.equals("-")) {
            cifra1CifraNonEsistente.append("\n\u2022 ");
            cifra1CifraNonEsistente.append(cifra2aArray);
        }
        // When every description is "-" the builder stays empty and the description text is
        // cleared.
        risultatoIPTextView.setText(cifra1CifraNonEsistente.toString().trim());
    }

    /**
     * Aggiorna il TextView del valore cIk con l'indice selezionato e i relativi pulsanti, e mostra
     * l'energia d'impatto corrispondente nell'apposita TextView.
     */
    private void updateIk() {
        ikTextView.setText(ik[indicePickerIk]);
        up3_ik.setEnabled(indicePickerIk < ik.length - 1);
        down3_ik.setEnabled(indicePickerIk > 0);
        // Index 0 shows "-" instead of an energy; other indices show the label, the energy
        // formatted with 2 decimals and the joule unit.
        if (indicePickerIk == 0)
            textViewRisultatoIk.setText("-");
        else
            textViewRisultatoIk.setText(String.format("%s %s %s",
                    getString(R.string.ik_energia_impatto),
                    NumberFormatter.formatDecimals(energiaImpattoIK[indicePickerIk], 2),
                    getString(R.string.unit_joule)));
    }

    /**
     * Aggiorna il TextView del valore NEMA con l'indice selezionato e i relativi pulsanti, e mostra
     * la relativa descrizione dell'indice.
     */
    private void updateNema() {
        nemaTextView.setText(nema[indicePickerNema]);
        up4_nema.setEnabled(indicePickerNema < nema.length - 1);
        down4_nema.setEnabled(indicePickerNema > 0);
        // Label and description share the index, so NEMA code i is shown with description
        // nema_stringhe[i].
        textViewRisultatoNema.setText(getString(nema_stringhe[indicePickerNema]));
    }

    /**
     * Salva l'indice di ogni picker.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must stay identical to the ones read in onCreate, since the restore step
        // looks them up by name.
        outState.putInt("picker_ip1", indiceCifra1);
        outState.putInt("picker_ip2", indiceCifra2);
        outState.putInt("picker_ip3", indiceCifra1a);
        outState.putInt("picker_ip4", indiceCaratteriAggiuntivi);
        outState.putInt("picker_ik", indicePickerIk);
        outState.putInt("picker_nema", indicePickerNema);

        // A fixed string pair is added next to the indices; nothing in this class reads it back.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");

        super.onSaveInstanceState(outState);
    }        
}
