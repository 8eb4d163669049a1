package app.shared.calc.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import app.ui.layout.BaseActivity;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import lib.common.elettrici.calcoli.GruppoCavi;
import lib.common.utils.EditTextUtils;

/**
 * The editor of one cable group of the raceway sizing screens: kind, section and number of cables.
 * It is opened for a result with the extra "indice_gruppo" (-1 for a new group) and, for an
 * existing group, "gruppo"; it answers RESULT_OK with the same index and the group, or with
 * "elimina" true to remove it. The subclasses fill the two spinners for their standard.
 */
public abstract class GruppoCaviActivity extends BaseActivity {
    public Spinner tipoSpinner;
    public Spinner sezioneSpinner;
    public EditText quantitaEditText;
    public int indiceGruppo = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gruppo_cavi);
        setActivityTitle(R.string.gruppo_cavi);
        tipoSpinner = findViewById(R.id.tipo_spinner);
        sezioneSpinner = findViewById(R.id.sezione_spinner);
        quantitaEditText = findViewById(R.id.quantita_edittext);
        registerEditTexts(quantitaEditText);
        indiceGruppo = getIntent().getIntExtra("indice_gruppo", -1);

        Button salva = findViewById(R.id.salva_button);
        salva.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                salva();
            }
        });
        Button elimina = findViewById(R.id.elimina_button);
        // Only an existing group can be removed.
        elimina.setVisibility(indiceGruppo >= 0 ? View.VISIBLE : View.GONE);
        elimina.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent risultato = new Intent();
                risultato.putExtra("indice_gruppo", indiceGruppo);
                risultato.putExtra("elimina", true);
                setResult(Activity.RESULT_OK, risultato);
                finish();
            }
        });
    }

    /** Shows the group being edited, if any (called by the subclasses once the spinners are filled). */
    public void restoreGroup() {
        GruppoCavi gruppo = (GruppoCavi) getIntent().getSerializableExtra("gruppo");
        if (gruppo == null) {
            quantitaEditText.setText("1");
            return;
        }
        tipoSpinner.setSelection(gruppo.opzione);
        sezioneSpinner.setSelection(gruppo.indiceSezione);
        quantitaEditText.setText(String.valueOf(gruppo.quantita));
    }

    private void salva() {
        try {
            int quantita = EditTextUtils.readInt(quantitaEditText);
            if (quantita < 1) throw new ParametroNonValidoException(quantita, R.string.numero_cavi);
            GruppoCavi gruppo = new GruppoCavi(sezioneSpinner.getSelectedItemPosition(), quantita,
                    tipoSpinner.getSelectedItemPosition(), String.valueOf(tipoSpinner.getSelectedItem()));
            Intent risultato = new Intent();
            risultato.putExtra("indice_gruppo", indiceGruppo);
            risultato.putExtra("gruppo", gruppo);
            setResult(Activity.RESULT_OK, risultato);
            finish();
        } catch (NessunParametroException e) {
            showMissingParameterError();
        } catch (ParametroNonValidoException e) {
            showInvalidParameterError(e);
        }
    }
}
