/*
 * Lets the short-circuit power field hold the infinity symbol: a lone 0 becomes ∞, and text typed
 * next to ∞ strips the symbol again. Each setText call re-enters this watcher, so stripping "∞0"
 * leaves "0", which turns back into ∞.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * TextWatcher per gestire l'inserimento del simbolo d'infinito
 * nella potenza di cortocircuito.
 */
public class InfinityTextWatcher implements TextWatcher {
	private final ActivityCorrenteCortoCircuitoTrasformatore activity;
	private final EditText editText;
	
	public InfinityTextWatcher(ActivityCorrenteCortoCircuitoTrasformatore activity, EditText editText) {
		super();
		this.activity = activity;
		this.editText = editText;
	}
	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,	int after) { }

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String testo = editText.getText().toString();
		if(testo.equals("0")) {
			editText.setText("\u221E");
			editText.setSelection(1);
		}
		else if(testo.length() > 1) {
			// With one symbol removed, testo.length() - 1 equals the new length and puts the
			// cursor at the end; for example, "∞5" becomes "5" with the cursor at 1.
			if(testo.contains("\u221E")) {
				editText.setText(testo.replace("\u221E", ""));
				editText.setSelection(testo.length() - 1);
			}
		}
	}

	@Override
	public void afterTextChanged(Editable s) { }

}
