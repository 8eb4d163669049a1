/*
 * Lets the user export a list of the app's calculations. A single CalcListExporter is built with
 * the language values and the app name resource, and both the language button and the export
 * button share it. The translators check box listener receives the abbreviate and
 * special-characters boxes. The export listener receives all four check boxes along with the
 * exporter.
 */
package it.Bratatix.calcolielettrici.activityvarie;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;

import app.ui.layout.BaseActivity;
import databinding.ActivityEsportaListaCalcoliBinding;
import shared.utils.app.activity.ExportClickListener;
import shared.utils.app.activity.LanguagesClickListener;
import shared.utils.app.activity.TranslatorsCheckedChangeListener;
import shared.utils.lists.CalcListExporter;

import it.Bratatix.calcolielettrici.Lingue;
import it.Bratatix.calcolielettrici.R;

/**
 * Schermata in cui l'utente puo' esportare una lista di tutti i calcoli disponibili nell'applicazione.
 *
 */
public class ActivityEsportaListaCalcoli extends BaseActivity
{
	public final static int defaultValue = 0;
	public ActivityEsportaListaCalcoliBinding binding;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Content comes from the view binding, yet the views below are found with findViewById;
		// this works because setContentView has already installed the binding root.
		binding = ActivityEsportaListaCalcoliBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());

		Button esportaButton = (Button) findViewById(R.id.esportaButton);
		final CheckBox proCheckBox = (CheckBox) findViewById(R.id.proCheckBox);
		final CheckBox traduttoriCheckBox = (CheckBox) findViewById(R.id.traduttoriCheckBox);
		final CheckBox abbreviaCheckBox = (CheckBox) findViewById(R.id.abbreviaCheckBox);
		final CheckBox caratteriSpecialiCheckBox = (CheckBox) findViewById(R.id.caratteriSpecialiCheckBox);
		Button selezionaLingueButton = (Button) findViewById(R.id.selezionaLingueButton);

		// One instance is passed to both the language and export listeners, so any state the
		// language picker sets on it is visible when exporting.
		final CalcListExporter esportaListaCalcoli = new CalcListExporter(this, Lingue.getValues(), R.string.app_name);

		selezionaLingueButton.setOnClickListener(new LanguagesClickListener(esportaListaCalcoli));

		traduttoriCheckBox.setOnCheckedChangeListener(new TranslatorsCheckedChangeListener(abbreviaCheckBox, caratteriSpecialiCheckBox));

		esportaButton.setOnClickListener(new ExportClickListener(proCheckBox, esportaListaCalcoli, traduttoriCheckBox, abbreviaCheckBox, caratteriSpecialiCheckBox));
	}
}
