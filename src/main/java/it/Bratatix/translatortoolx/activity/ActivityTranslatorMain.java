package it.Bratatix.translatortoolx.activity;

import android.app.UiModeManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;

import lib.base.tools.LanguageListTask;
import it.Bratatix.translatortool.activity.ActivityTranslatorBase;
import it.Bratatix.translatortool.activity.ActivityTranslatorTraduci;
import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.HtmlUtils;
import it.Bratatix.androidutils.LayoutUtils;

import java.util.List;
import java.util.Locale;

/**
 * Activity in cui l'utente indica il nome del traduttore, della nuova lingua da tradurre e
 * altre preferenze sulla traduzione, per poi poter passare nell'activity per tradurre.
 */
public class ActivityTranslatorMain extends ActivityTranslatorBase
		implements LanguageListTask.Listener {

	public EditText nameEditText;
	public EditText emailEditText;
	public EditText countryEditText;
	public EditText newLanguageEditText;
	public Spinner languageSpinner;
	public Button nextButton;

	public SharedPreferences prefs;
	public List<String> translationZips;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 0 is the translation activity started by the Next button; only a RESULT_OK
		// reply closes this screen too.
		if (resultCode == RESULT_OK && requestCode == 0) {
			finish();
		}
	}

	/**
	 * Crea l'activity
	 * @param savedInstanceState bundle di salvataggio
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tr_activity_main_translator);
		setActionBarTitle(R.string.tr_translator_tool);

		// The keys read here are the ones the Next button writes.
		prefs = getSharedPreferences("TranslateTool", MODE_PRIVATE);

		languageSpinner = findViewById(R.id.traduciInSpinner);
		nextButton = findViewById(R.id.avantiButton);
		newLanguageEditText = findViewById(R.id.nuovaLinguaEditText);
		nameEditText = findViewById(R.id.nomeEditText);
		emailEditText = findViewById(R.id.mailEditText);
		countryEditText = findViewById(R.id.countryEditText);
		TextView commentoTextView = findViewById(R.id.commentoTextView);

		// Se la lingua è da destra a sinistra, allineo i campi a destra
		if(LayoutUtils.isRightToLeft(this)){
			nameEditText.setGravity(Gravity.RIGHT);
			emailEditText.setGravity(Gravity.RIGHT);
			countryEditText.setGravity(Gravity.RIGHT);
		}

		// Imposto i valori nei campi da preferenze
		nameEditText.setText(prefs.getString("nome_traduttore", null));
		emailEditText.setText(prefs.getString("mail_traduttore", null));
		countryEditText.setText(prefs.getString("paese_traduttore", null));

		EditTextUtils.setup(nameEditText, emailEditText, countryEditText);

		// Se ci sono tutti i valori nei campi di testo abbasso la tastiera
		if(!nameEditText.getText().toString().isEmpty() &&
				!emailEditText.getText().toString().isEmpty() &&
				!countryEditText.getText().toString().isEmpty()){
			// The keyboard is hidden only when all three fields came back filled from preferences.
			getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		}

		// Se sono passati meno di 4 giorni dall'ultimo invio di una nuova lingua visualizza commento avviso
		long lastTimeSentNewLanguage = prefs.getLong("data_invio_nuova_lingua", 0);
		long now = System.currentTimeMillis();
		// 4 * 86400 * 1000 = 345,600,000 ms, four days, still within int range. With the default 0
		// the notice stays hidden.
		if(now - lastTimeSentNewLanguage < 4 * 86400 * 1000)
			commentoTextView.setVisibility(View.VISIBLE);
		else
			commentoTextView.setVisibility(View.GONE);

		TextView traduciPcTextView = findViewById(R.id.traduciPcTextView);
		traduciPcTextView.setMovementMethod(LinkMovementMethod.getInstance());
		traduciPcTextView.setText(
				HtmlUtils.fromHtml(String.format(Locale.ENGLISH, "<a href=\"%s\">%s</a>",
						getString(R.string.tr_pagina_traduzione),
						getString(R.string.tr_traduci_pc))));

		boolean isTv = ((UiModeManager)getSystemService(UI_MODE_SERVICE)).
				getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION;
		// On TV the link for translating from a PC is hidden.
		if (isTv) traduciPcTextView.setVisibility(View.GONE);

		// Imposto il contenuto delle varie liste
		new LanguageListTask(this, this).execute();
	}

	/**
	 * Crea il menu dell'activity
	 * @param menu menu
	 * @return true
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.tr_general_menu, menu);
		// Both menus go into the same menu, general items first.
		getMenuInflater().inflate(R.menu.tr_menu_main, menu);
		return true;
	}

	/**
	 * Gestisce gli items del menu selezionati
	 * @param item item
	 * @return booleano con gestione dell'item
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.ricaricaListaLingue) {
			new LanguageListTask(this, this).execute();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/*=================================
	Listeners
	=================================*/
	// Nel momento in cui si seleziona una lingua dall'elenco
	public AdapterView.OnItemSelectedListener languageSelectedListener = new AdapterView.OnItemSelectedListener() {
		@Override
		public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
			if(isNewLanguageSelected()){
				// Each time the new-language entry is chosen, the field is refilled from the saved
				// name, replacing any typed text.
				newLanguageEditText.setText(prefs.getString("nome_nuova_lingua", null));
				newLanguageEditText.setVisibility(View.VISIBLE);
				newLanguageEditText.requestFocus();
			} else {
				newLanguageEditText.setVisibility(View.GONE);
			}
		}

		@Override public void onNothingSelected(AdapterView<?> parent) {}
	};

	// Nel momento in cui il pulsante avanti è premuto
	public View.OnClickListener nextClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Canonicalizzo nome nuova lingua
			String nomeNuovaLingua = newLanguageEditText.getText().toString().trim().replace("/", "_");

			// The name is trimmed and slashes become underscores, e.g. " pt/BR " gives "pt_BR". An
			// empty name is rejected only when a new language is chosen.
			if(isNewLanguageSelected() && nomeNuovaLingua.isEmpty()){
				showMessage(R.string.tr_attenzione, R.string.tr_nome_lingua_non_valido);
				return;
			}

			// Nome traduttore
			String nome = nameEditText.getText().toString().trim();
			if(nome.isEmpty()){
				showMessage(R.string.tr_attenzione, R.string.tr_nome_non_valido);
				return;
			}

			// Mail traduttore
			String mail = emailEditText.getText().toString().trim();
			if(mail.isEmpty() || !mail.matches(".+@.+\\..+")){
				showMessage(R.string.tr_attenzione, R.string.tr_mail_non_valida);
				return;
			}

			// Paese traduttore
			String paese = countryEditText.getText().toString().trim();
			if(paese.isEmpty()) {
				showMessage(R.string.tr_attenzione, R.string.tr_paese_non_valido);
				return;
			}

			// Imposto variabili nelle preferenze
			SharedPreferences.Editor spEditor = prefs.edit();
			spEditor.putString("nome_traduttore", nome);
			spEditor.putString("mail_traduttore", mail);
			spEditor.putString("paese_traduttore", paese);
			if(isNewLanguageSelected()){
				spEditor.putString("nome_nuova_lingua", nomeNuovaLingua);
				// For a new language a fixed marker is stored instead of the spinner text.
				spEditor.putString("ultima_lingua_impostata", "nuova_lingua");
			} else {
				// Assumes the adapter holds Strings.
				String linguaSelezionata = (String) languageSpinner.getSelectedItem();
				if(linguaSelezionata != null)
					spEditor.putString("ultima_lingua_impostata", linguaSelezionata);
			}
			// Preferences are saved first; while translationZips is null, Next opens nothing else.
			spEditor.apply();

			// Apro la nuova activity per la effettiva traduzione delle stringhe
			if(translationZips != null) {
				// Crea intent
				Intent i = new Intent(ActivityTranslatorMain.this, ActivityTranslatorTraduci.class);
				i.putExtra("res_id_theme", getIntent().getIntExtra("res_id_theme", 0));

				// Imposto quale lingua tradurre
				if(isNewLanguageSelected()){
					i.putExtra("nome_lingua", nomeNuovaLingua);
				} else {
					i.putExtra("nome_lingua", languageSpinner.getSelectedItem().toString());
					// translationZips is indexed by spinner position, so it must line up with the
					// spinner entries.
					i.putExtra("zip_traduzione",
							translationZips.get(languageSpinner.getSelectedItemPosition()));
				}

				// Apro activity di traduzione
				startActivityForResult(i, 0);
			}
		}
	};

	// L'ultima voce dello spinner corrisponde alla nuova lingua
	public boolean isNewLanguageSelected() {
		// With an empty adapter, count - 1 is -1, the no-selection position, so this returns true.
		return languageSpinner.getSelectedItemPosition() ==
				languageSpinner.getAdapter().getCount() - 1;
	}
}
