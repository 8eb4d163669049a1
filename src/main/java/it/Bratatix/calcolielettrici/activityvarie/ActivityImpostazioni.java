/*
 * Builds the settings screen in code by filling six preference groups and setting them as the
 * content view. Each item is tied to a key in the shared preferences or to a listener object that
 * receives this activity. onCreate checks for installed pro-key packages, creates the helpers and
 * builds the groups. onStart refreshes the plan summary and the licence and ad items every time
 * the screen becomes visible. Settings backups go through a FilePicker, which writes a zip of
 * chosen preference files or reads a zip's header before asking to restore it. Results from other
 * screens and permission prompts come back through onActivityResult and
 * onRequestPermissionsResult.
 */
package it.Bratatix.calcolielettrici.activityvarie;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.ads.consent.ConsentForm;
import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.Purchases;

import it.Bratatix.androidutils.NumberFormatter;
import libs.utils.core.RestoreConfirmListener;
import libs.utils.core.SettingsBackup;
import libs.utils.core.BackupHelper;
import libs.utils.core.language.LanguageOptions;
import libs.utils.billing.PurchaseErrorListener;
import libs.utils.billing.PurchaserInfoListener;
import defaults.DefaultValues;
import shared.lib.app.ProKeyChecker;
import app.PurchaseManager;
import app.ui.layout.BaseActivity;
import libs.utils.app.activity.BuyPlanListener;
import libs.utils.app.activity.CommandLineListener;
import libs.utils.app.activity.CosPhiListener;
import libs.utils.app.activity.AdsConsentListener;
import libs.utils.app.activity.BackupCreateListener;
import libs.utils.app.activity.HideProKeyIconListener;
import libs.utils.app.activity.LanguageChangeListener;
import libs.utils.app.activity.MaxVoltageDropListener;
import libs.utils.app.activity.PlanQueryListener;
import app.callbacks.SettingsActionListener;
import libs.utils.app.activity.ProKeyRestoreListener;
import libs.utils.app.activity.PurchaseInitListener;
import libs.utils.app.activity.RestoreBackupListener;
import libs.utils.app.activity.RestorePurchasesListener;
import libs.utils.app.activity.ResetAppListener;
import libs.utils.app.activity.SettingClickListener;
import libs.utils.app.activity.ShowProKeyIconListener;
import libs.utils.app.activity.SortCalculationsListener;
import libs.utils.app.activity.TensioneContinuaListener;
import libs.utils.app.activity.TranslatorToolListener;
import libs.utils.app.tables.NecSections;
import libs.utils.app.tables.SectionTables;
import libs.utils.app.standards.IecStandard;
import libs.utils.filepicker.FilePicker;
import lib.app.ads.ConsentManager;
import libs.utils.preferences.BasePreference;
import libs.utils.preferences.CheckPreference;
import libs.utils.preferences.ListPreference;
import libs.utils.preferences.PreferenceGroup;
import libs.utils.preferences.PreferenceItem;
import libs.utils.preferences.PreferenceScreen;
import lib.extras.helper.AppHelper;

import it.Bratatix.calcolielettrici.Lingue;
import it.Bratatix.calcolielettrici.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity per modificare le impostazioni dell'applicazione.
 */
public class ActivityImpostazioni extends BaseActivity {

	/** Preference of the horsepower standard (values of R.array.valori_cavalli). */
	public static final String KEY_CAVALLI = "cavalli";
	/** Preference of the default single-phase voltage written in the voltage fields. */
	public static final String KEY_FIELD_DEFAULTS = "tensione_monofase_default";

	/**
	 * Alias of the activity itself, used as the context of the restart dialog in onActivityResult.
	 */
	public final Context context = this;

	/**
	 * onStart shows or hides the ad-consent item from this helper's state. onDestroy marks it
	 * destroyed and dismisses any consent form that is still open.
	 */
	public ConsentManager consentManager;
	public AppHelper appRater;

	/**
	 * When the launching intent carries the "kbisdi" extra, this runs the purchase initialisation
	 * listener once it is ready. It is flagged disposed in onDestroy.
	 */
	public PurchaseManager purchaseManager;
	/**
	 * Its getStandard() result chooses the default horsepower standard.
	 */
	public DefaultValues planManager;
	public ProKeyChecker proKeyManager;
	/**
	 * Set once in onCreate from the package check. It decides which licence items are built and
	 * which plan summary onStart shows.
	 */
	public boolean hasProKey;

	/**
	 * Assigned from getPrefs() in onCreate. Only the start-up favourites preference reads this
	 * field; the other preferences call getPrefs() again.
	 */
	public SharedPreferences preferences;

	/**
	 * Always constructed, but added to the screen only when a pro key is installed.
	 * onActivityResult can change its title and listener either way.
	 */
	public PreferenceItem proKeyIconPref;
	/**
	 * subscriptionPref gets its summary in onStart. restorePurchasesPref is enabled there only for
	 * non-premium users.
	 */
	public PreferenceItem subscriptionPref, restorePurchasesPref;
	/**
	 * Hidden in onStart for premium users, and otherwise shown only when personalised ads are
	 * enabled.
	 */
	public PreferenceItem adsConsentPref;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setActionBarTitle(R.string.impostazioni);

		// Variabili globali
		preferences = getPrefs();
		proKeyManager = new ProKeyChecker(this);
		// Verifica se almeno uno dei pacchetti pro key è installato
		boolean proKeyInstalled = false;
		// getPackageInfo throws NameNotFoundException for a package that isn't installed, so each
		// key package is probed in turn. The loop stops at the first one found. An empty key list
		// leaves hasProKey false.
		for (String packageName : proKeyManager.getKeys()) {
			PackageManager packageManager = proKeyManager.context.getPackageManager();
			boolean installed;
			try {
				packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
				installed = true;
			} catch (PackageManager.NameNotFoundException e) {
				installed = false;
			}
			if (installed) {
				proKeyInstalled = true;
				break;
			}
		}
		hasProKey = proKeyInstalled;
		consentManager = new ConsentManager(this);
		appRater = new AppHelper(this);
		purchaseManager = new PurchaseManager(this);
		planManager = new DefaultValues(this);

		// Only whether the extra is present matters; its value is never read.
		if (getIntent().getStringExtra("kbisdi") != null)
			purchaseManager.runWhenReady(new PurchaseInitListener(this));

		// The groups are created in this order but are added to the screen at the end in a
		// different order, with units before default values.
		PreferenceScreen schermata = new PreferenceScreen(this);
		PreferenceGroup gruppoImpostazioni = new PreferenceGroup(this, R.string.impostazioni_generali);
		PreferenceGroup gruppoValoriPredefiniti = new PreferenceGroup(this, R.string.default_values);
		PreferenceGroup gruppoUnitaMisura = new PreferenceGroup(this, R.string.unita_di_misura);
		PreferenceGroup gruppoLicenza = new PreferenceGroup(this, R.string.licenza);
		PreferenceGroup gruppoBackup = new PreferenceGroup(this, R.string.backup);
		PreferenceGroup gruppoDebug = new PreferenceGroup(this, R.string.debug);

		// Entries and values come from LanguageOptions built over Lingue's values. The current
		// value is set to the selected language's code before build(), as for every ListPreference
		// here, which is configured fully before build().
		ListPreference sceltaLingua = new ListPreference(this, R.string.lingua, getPrefs(), "language");
		sceltaLingua.setIcon(R.drawable.pref_lingua, R.color.material_preferences_icons_color);
		LanguageOptions options = new LanguageOptions(this, Lingue.getValues());
		sceltaLingua.setEntries(options.entries);
		sceltaLingua.setEntryValues(options.entryValues);
		sceltaLingua.setValue(options.getSelected().code);
		sceltaLingua.setPreferenceChangeListener(new LanguageChangeListener(this));
		sceltaLingua.build();
		gruppoImpostazioni.addView(sceltaLingua);

		PreferenceItem ordinaCalcoli = new PreferenceItem(this, R.string.ordina_calcoli);
		ordinaCalcoli.setIcon(R.drawable.pref_ordina, R.color.material_preferences_icons_color);
		ordinaCalcoli.setOnClickListener(new SortCalculationsListener(this));
		gruppoImpostazioni.addView(ordinaCalcoli);

		// Declared as BasePreference although it is a CheckPreference. It stores its state under
		// "mostra_preferiti_all_avvio".
		BasePreference preferitiAllAvvio = new CheckPreference(this, R.string.preferiti_all_avvio,
				preferences, "mostra_preferiti_all_avvio");
		preferitiAllAvvio.setIcon(R.drawable.pref_preferiti, R.color.material_preferences_icons_color);
		gruppoImpostazioni.addView(preferitiAllAvvio);

		CheckPreference changelogAllAvvio = new CheckPreference(this, R.string.changelog_avvio, getPrefs(),
				"changelog_all_avvio");
		changelogAllAvvio.setIcon(R.drawable.pref_changelog, R.color.material_preferences_icons_color);
		changelogAllAvvio.setSummary(R.string.changelog_avvio_descr);
		// Checked by default, so the changelog at start-up stays on until the user unchecks it.
		changelogAllAvvio.setDefaultChecked(true);
		gruppoImpostazioni.addView(changelogAllAvvio);

		PreferenceItem translatorItem = new PreferenceItem(this, R.string.tr_translator_tool);
		translatorItem.setIcon(R.drawable.pref_translator_tool, R.color.material_preferences_icons_color);
		translatorItem.setOnClickListener(new TranslatorToolListener(this));
		gruppoImpostazioni.addView(translatorItem);

		PreferenceItem resetApp = new PreferenceItem(this, R.string.reset_app_titolo);
		resetApp.setIcon(R.drawable.pref_reset_app, R.color.material_preferences_icons_color);
		resetApp.setOnClickListener(new ResetAppListener(this));
		gruppoImpostazioni.addView(resetApp);

		adsConsentPref = new PreferenceItem(this, R.string.consenso_annunci_personalizzati);
		adsConsentPref.setIcon(R.drawable.pref_ad, R.color.material_preferences_icons_color);
		adsConsentPref.setSummary(R.string.consenso_annunci_personalizzati_descr);
		adsConsentPref.setOnClickListener(new AdsConsentListener(this));
		gruppoImpostazioni.addView(adsConsentPref);

		ListPreference metodoCalcoloDefault = new ListPreference(this,
				R.string.normativa_predefinita,
				getPrefs(), "metodo_calcolo_sezione_predefinito");
		metodoCalcoloDefault.setIcon(R.drawable.pref_normativa, R.color.material_preferences_icons_color);
		// Only entries are given, with no entry values, and index 0 (IEC) is the default.
		metodoCalcoloDefault.setEntries(new String[]{"IEC", "NEC"});
		metodoCalcoloDefault.setDefaultIndex(0);
		metodoCalcoloDefault.build();
		gruppoValoriPredefiniti.addView(metodoCalcoloDefault);

		PreferenceItem tensioneDefaultCC = new PreferenceItem(this, R.string.tensione_continua_default);
		tensioneDefaultCC.setIcon(R.drawable.pref_tensione, R.color.material_preferences_icons_color);
		// The listener receives the item itself along with the key "tensione_continua_default".
		tensioneDefaultCC.setOnClickListener(new TensioneContinuaListener(this,
				R.string.tensione_continua_default, "tensione_continua_default",
				tensioneDefaultCC));
		// The DC voltage is stored as a float, 0 when absent, and shown as the NumberFormatter
		// output followed by the volt unit string. This format call uses the default locale.
		String summary = String.format("%s%s", NumberFormatter.format(getPrefs().getFloat("tensione_continua_default", 0f), 3),
				getString(R.string.unit_volt));
		tensioneDefaultCC.setSummary(summary);
		gruppoValoriPredefiniti.addView(tensioneDefaultCC);

		PreferenceItem tensioneDefaultMonofase = new PreferenceItem(this,
				R.string.tensione_monofase_default);
		tensioneDefaultMonofase.setIcon(R.drawable.pref_tensione, R.color.material_preferences_icons_color);
		// The single, two and three-phase voltages share setSettingClickListener and are stored as
		// ints. Their summaries format with Locale.ENGLISH, so a stored 230 always shows as the
		// digits "230" followed by the unit string, whatever the language.
		setSettingClickListener(tensioneDefaultMonofase,
				R.string.tensione_monofase_default, "tensione_monofase_default");
		tensioneDefaultMonofase.setSummary(String.format(Locale.ENGLISH, "%d%s",
				getPrefs().getInt("tensione_monofase_default", 0), getString(R.string.unit_volt)
		) );
		gruppoValoriPredefiniti.addView(tensioneDefaultMonofase);

		PreferenceItem tensioneDefaultBifase = new PreferenceItem(this,
				R.string.tensione_bifase_default);
		tensioneDefaultBifase.setIcon(R.drawable.pref_tensione, R.color.material_preferences_icons_color);
		setSettingClickListener(tensioneDefaultBifase,
				R.string.tensione_bifase_default, "tensione_bifase_default");
		tensioneDefaultBifase.setSummary(String.format(Locale.ENGLISH,"%d%s",
				getPrefs().getInt("tensione_bifase_default", 0), getString(R.string.unit_volt)
		) );
		gruppoValoriPredefiniti.addView(tensioneDefaultBifase);

		PreferenceItem tensioneDefaultTrifase = new PreferenceItem(this,
				R.string.tensione_trifase_default);
		tensioneDefaultTrifase.setIcon(R.drawable.pref_tensione, R.color.material_preferences_icons_color);
		setSettingClickListener(tensioneDefaultTrifase,
				R.string.tensione_trifase_default, "tensione_trifase_default");
		tensioneDefaultTrifase.setSummary(String.format(Locale.ENGLISH, "%d%s",
				getPrefs().getInt("tensione_trifase_default", 0), getString(R.string.unit_volt)
		) );
		gruppoValoriPredefiniti.addView(tensioneDefaultTrifase);

		PreferenceItem cosphiDefaultMonofase = new PreferenceItem(this, R.string.cosphi_monofase_default);
		cosphiDefaultMonofase.setIcon(R.drawable.pref_cos_phi, R.color.material_preferences_icons_color);
		cosphiDefaultMonofase.setOnClickListener(new CosPhiListener(this, R.string.cosphi_monofase_default,
				"cos_phi_monofase_default", cosphiDefaultMonofase));
		// 0.9 is only the fallback shown when the key is absent. The three-phase item below falls
		// back to 0.8.
		cosphiDefaultMonofase.setSummary(NumberFormatter.format(getPrefs().getFloat("cos_phi_monofase_default", 0.9f), 3));
		gruppoValoriPredefiniti.addView(cosphiDefaultMonofase);

		PreferenceItem cosphiDefaultTrifase = new PreferenceItem(this, R.string.cosphi_trifase_default);
		cosphiDefaultTrifase.setIcon(R.drawable.pref_cos_phi, R.color.material_preferences_icons_color);
		cosphiDefaultTrifase.setOnClickListener(new CosPhiListener(this, R.string.cosphi_trifase_default,
				"cos_phi_trifase_default", cosphiDefaultTrifase));
		cosphiDefaultTrifase.setSummary(NumberFormatter.format(getPrefs().getFloat("cos_phi_trifase_default", 0.8f), 3));
		gruppoValoriPredefiniti.addView(cosphiDefaultTrifase);

		PreferenceItem maxCadutaDefault = new PreferenceItem(this, getPreferenceTitle(R.string.max_caduta_tensione));
		maxCadutaDefault.setIcon(R.drawable.pref_caduta, R.color.material_preferences_icons_color);
		maxCadutaDefault.setOnClickListener(new MaxVoltageDropListener(this, R.string.max_caduta_tensione,
				"max_caduta", maxCadutaDefault));
		// The maximum voltage drop falls back to 4 when unset and is shown with the percent string
		// appended.
		maxCadutaDefault.setSummary(String.format("%s%s",
				NumberFormatter.format(getPrefs().getFloat("max_caduta", 4f), 3),
				getString(R.string.punt_percent)));
		gruppoValoriPredefiniti.addView(maxCadutaDefault);

		ListPreference sezioneNeutroDefault = new ListPreference(this, getPreferenceTitle(R.string.sezione_neutro),
				getPrefs(), "sezione_neutro");
		sezioneNeutroDefault.setIcon(R.drawable.pref_sezione, R.color.material_preferences_icons_color);
		String quandoPossibile = getString(R.string.quando_possibile);
		// Labels read "N = ½ L" plus the "when possible" text, or "N = L". The stored values are
		// "1/2L" and "L".
		String[] entries = {
				String.format("N = ½ L %s", quandoPossibile), "N = L"
		};
		String[] entryValues = {"1/2L", "L"};
		sezioneNeutroDefault.setEntries(entries);
		sezioneNeutroDefault.setEntryValues(entryValues);
		sezioneNeutroDefault.setDefaultIndex(0);
		sezioneNeutroDefault.build();
		gruppoValoriPredefiniti.addView(sezioneNeutroDefault);

		ListPreference pePreference = new ListPreference(this, getPreferenceTitle(R.string.sezione_pe),
				getPrefs(), "sezione_pe");
		pePreference.setIcon(R.drawable.pref_sezione, R.color.material_preferences_icons_color);
		pePreference.setEntries(new String[]{
				String.format("PE = ½ L %s", quandoPossibile), "PE = L"
		});
		// Reuses the neutral's entryValues array, so "sezione_pe" stores the same "1/2L" or "L"
		// strings.
		pePreference.setEntryValues(entryValues);
		pePreference.setDefaultIndex(0);
		pePreference.build();
		gruppoValoriPredefiniti.addView(pePreference);

		ListPreference maxSezioneIEC = new ListPreference(this,
				R.string.max_sezione_iec, getPrefs(), "max_sezione_iec");
		maxSezioneIEC.setIcon(R.drawable.pref_max_sezione, R.color.material_preferences_icons_color);
		// The stored value is a position in SectionTables.sectionsMm2, not a size in mm².
		// Reordering that table changes what saved values mean.
		float[] sectionValues = SectionTables.sectionsMm2;
		// With an array of N sections the list has N-3 entries. An array shorter than three gives
		// a negative size and throws NegativeArraySizeException.
		entries = new String[sectionValues.length-3];
		Integer[] entryValuesInt = new Integer[sectionValues.length-3];
		// Le prime tre sezioni non sono selezionabili come massime
		for (int i=3; i<sectionValues.length; i++) {
			// foo maps table position i to list position. For example i=3 fills entry 0 and stores
			// value 3.
			int foo = i - 3;
			entries[foo] = String.format("%s %s",
					NumberFormatter.formatFloat(sectionValues[i]),
					getString(R.string.unit_mm2));
			entryValuesInt[foo] = i;
		}
		maxSezioneIEC.setEntries(entries);
		maxSezioneIEC.setEntryValues(entryValuesInt);
		// The default is the last entry, which is the highest table index.
		maxSezioneIEC.setDefaultIndex(entries.length-1);
		maxSezioneIEC.build();
		gruppoValoriPredefiniti.addView(maxSezioneIEC);

		ListPreference maxSezioneNEC = new ListPreference(this,
				R.string.max_sezione_nec, getPrefs(), "max_sezione_nec");
		maxSezioneNEC.setIcon(R.drawable.pref_max_sezione, R.color.material_preferences_icons_color);
		// The NEC list uses the sectionNames array directly as its entries and stores each entry's
		// index 0..length-1. The last index is the default.
		entries = NecSections.sectionNames;
		entryValuesInt = new Integer[entries.length];
		for (int i=0; i<entries.length; i++) entryValuesInt[i] = i;
		maxSezioneNEC.setEntries(entries);
		maxSezioneNEC.setEntryValues(entryValuesInt);
		maxSezioneNEC.setDefaultIndex(entries.length-1);
		maxSezioneNEC.build();
		gruppoValoriPredefiniti.addView(maxSezioneNEC);

		ListPreference unitaMisuraSezione = new ListPreference(this, R.string.unita_misura_sezione,
				getPrefs(), "unita_misura_sezione");
		unitaMisuraSezione.setIcon(R.drawable.pref_sezione, R.color.material_preferences_icons_color);
		entries = new String[]{
				getString(R.string.unit_mm2), getString(R.string.unit_awg)
		};
		// Stored as "mm" or "awg".
		String[] entryValuesString = {"mm", "awg"};
		unitaMisuraSezione.setEntries(entries);
		unitaMisuraSezione.setEntryValues(entryValuesString);
		unitaMisuraSezione.setDefaultIndex(0);
		unitaMisuraSezione.build();
		gruppoUnitaMisura.addView(unitaMisuraSezione);

		ListPreference unitaMisuraLunghezza = new ListPreference(this,
				R.string.unita_misura_lunghezza, getPrefs(), "unita_misura_lunghezza");
		unitaMisuraLunghezza.setIcon(R.drawable.pref_lunghezza, R.color.material_preferences_icons_color);
		entries = new String[]{
				getString(R.string.unit_meter), getString(R.string.unit_foot),
				getString(R.string.unit_yard) };
		String[] entryValuesString2 = {"m", "ft", "yd"};
		unitaMisuraLunghezza.setEntries(entries);
		unitaMisuraLunghezza.setEntryValues(entryValuesString2);
		unitaMisuraLunghezza.setDefaultIndex(0);
		unitaMisuraLunghezza.build();
		gruppoUnitaMisura.addView(unitaMisuraLunghezza);

		ListPreference unitaMisuraLunghezza2 = new ListPreference(this,
				R.string.unita_misura_lunghezza, getPrefs(), "unita_misura_lunghezza2");
		unitaMisuraLunghezza2.setIcon(R.drawable.pref_lunghezza, R.color.material_preferences_icons_color);
		entries = new String[]{
				getString(R.string.unit_centimeter), getString(R.string.unit_inch) };
		// entryValuesString2 is reused here, so the second length unit stores "cm" or "in".
		entryValuesString2 = new String[]{"cm", "in"};
		unitaMisuraLunghezza2.setEntries(entries);
		unitaMisuraLunghezza2.setEntryValues(entryValuesString2);
		unitaMisuraLunghezza2.setDefaultIndex(0);
		unitaMisuraLunghezza2.build();
		gruppoUnitaMisura.addView(unitaMisuraLunghezza2);

		ListPreference unitaMisuraTemperatura = new ListPreference(this,
				R.string.unita_misura_temperatura, getPrefs(), "umisura_temperatura");
		unitaMisuraTemperatura.setIcon(R.drawable.pref_temperatura, R.color.material_preferences_icons_color);
		// No entry values are set, and index 0 (°C) is the default.
		entries = new String[]{"\u00b0C", "\u00b0F"};
		unitaMisuraTemperatura.setEntries(entries);
		unitaMisuraTemperatura.setDefaultIndex(0);
		unitaMisuraTemperatura.build();
		gruppoUnitaMisura.addView(unitaMisuraTemperatura);

		ListPreference standardCavalli = new ListPreference(this, getPreferenceTitle(R.string.cavalli),
				getPrefs(), "cavalli");
		standardCavalli.setIcon(R.drawable.pref_cavalli, R.color.material_preferences_icons_color);
		entries = new String[]{
				getString(R.string.european_horsepower),
				getString(R.string.british_horsepower)
		};
		String[] hpStandards = {"euro", "brit"};
		standardCavalli.setEntries(entries);
		standardCavalli.setEntryValues(hpStandards);
		// Under an IecStandard the default is "euro" (index 0). Under any other standard it is
		// "brit" (index 1).
		if (planManager.getStandard() instanceof IecStandard) {
			standardCavalli.setDefaultIndex(0);
		} else {
			standardCavalli.setDefaultIndex(1);
		}
		standardCavalli.build();
		gruppoUnitaMisura.addView(standardCavalli);

		proKeyIconPref = new PreferenceItem(this, R.string.mostra_icona_prokey);
		proKeyIconPref.setIcon(R.drawable.pref_mostra_key, R.color.material_preferences_icons_color);
		proKeyIconPref.setDisabledIconColor(R.color.material_preferences_icons_color_disabled);
		if (hasProKey) {
			gruppoLicenza.addView(proKeyIconPref);
			// registerKey is called with 1 for every key package in the list, not only for the one
			// found installed.
			for (String packageName : proKeyManager.getKeys()) {
				proKeyManager.registerKey(packageName, 1);
			}
		}

		subscriptionPref = new PreferenceItem(this, R.string.butils_piano_corrente);
		subscriptionPref.setIcon(R.drawable.pref_subscriptions, R.color.material_preferences_icons_color);
		// With a pro key the plan item gets no click listener, so tapping it does nothing.
		if (!hasProKey)
			subscriptionPref.setOnClickListener(new BuyPlanListener(this));
		gruppoLicenza.addView(subscriptionPref);

		restorePurchasesPref = new PreferenceItem(this, R.string.butils_ripristina_sottoscrizione);
		restorePurchasesPref.setIcon(R.drawable.pref_ripristina_acquisti, R.color.material_preferences_icons_color);
		restorePurchasesPref.setDisabledIconColor(R.color.material_preferences_icons_color_disabled);
		restorePurchasesPref.setSummary(R.string.butils_ripristina_sottoscrizione_descrizione);
		restorePurchasesPref.setOnClickListener(new RestorePurchasesListener(this));
		gruppoLicenza.addView(restorePurchasesPref);

		// Evaluated only once in onCreate, so this item isn't added or removed later by onStart.
		if (!isPremium() && !hasProKey) {
			PreferenceItem restoreProKey = new PreferenceItem(this, R.string.butils_ripristina_pro_key);
			restoreProKey.setIcon(R.drawable.pref_ripristina_acquisti, R.color.material_preferences_icons_color);
			restoreProKey.setSummary(R.string.butils_ripristina_pro_key_descrizione);
			restoreProKey.setOnClickListener(new ProKeyRestoreListener(this));
			gruppoLicenza.addView(restoreProKey);
		}

		PreferenceItem effettuaBackup = new PreferenceItem(this, R.string.effettua_backup_impostazioni);
		effettuaBackup.setIcon(R.drawable.pref_backup_impostazioni, R.color.material_preferences_icons_color);
		// One BackupHelper instance is shared by the create and restore listeners.
		BackupHelper backupHelper = new BackupHelper(this);
		effettuaBackup.setOnClickListener(new BackupCreateListener(this, backupHelper));
		gruppoBackup.addView(effettuaBackup);

		PreferenceItem ripristinaBackup = new PreferenceItem(this, R.string.ripristina_backup_impostazioni);
		ripristinaBackup.setIcon(R.drawable.pref_ripristina_backup, R.color.material_preferences_icons_color);
		ripristinaBackup.setOnClickListener(new RestoreBackupListener(this, backupHelper));
		gruppoBackup.addView(ripristinaBackup);

		PreferenceItem commandLine = new PreferenceItem(this, R.string.command_line);
		commandLine.setIcon(R.drawable.pref_debug, R.color.material_preferences_icons_color);
		commandLine.setOnClickListener(new CommandLineListener(this, commandLine));
		gruppoDebug.addView(commandLine);

		// The order of these addView calls is the order in which the groups appear on screen.
		schermata.container.addView(gruppoImpostazioni);
		schermata.container.addView(gruppoUnitaMisura);
		schermata.container.addView(gruppoValoriPredefiniti);
		schermata.container.addView(gruppoLicenza);
		schermata.container.addView(gruppoBackup);
		schermata.container.addView(gruppoDebug);

		setContentView(schermata);
	}

	/**
	 * Assegna all'elemento il listener di click per modificare il valore salvato con la chiave indicata.
	 * @param preferenceItem l'opzione su cui mettere il listener di click
	 * @param titleRes la risorsa da utilizzare come titolo
	 * @param defaultKey la chiave del valore predefinito
	 */
	public final void setSettingClickListener(PreferenceItem preferenceItem, int titleRes,
										 String defaultKey) {
		preferenceItem.setOnClickListener(
				new SettingClickListener(this, titleRes, defaultKey, preferenceItem));
	}

	/**
	 * Asks for a save location, starting in the public Downloads folder when it exists. It
	 * suggests a name of "Electrical Calculations - Settings - " plus an eight-digit yyyyMMdd date
	 * and ".zip", formatted in English so the digits are ASCII.
	 */
	public final void exportSettingsBackup() {
		FilePicker dialogSelezionaCartella = new FilePicker(this, FilePicker.Mode.SAVE);
		dialogSelezionaCartella.titleRes = R.string.seleziona_cartella;
		File cartellaDownload = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS);
		if (cartellaDownload != null && cartellaDownload.exists())
			dialogSelezionaCartella.initialDirectory = cartellaDownload.toString();
		Date date = new Date();
		dialogSelezionaCartella.defaultFileName = "Electrical Calculations - Settings - "
				+ new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH).format(date) + ".zip";
		dialogSelezionaCartella.show(new FilePicker.Callback() {
			@Override
			public void onCancelled() {}

			@Override
			public void onFileSelected(File file) {
				SettingsBackup backup = new SettingsBackup(ActivityImpostazioni.this);
				// Each named preferences file is looked up as <name>.xml under prefsDir. Files
				// that exist join the backup, and missing ones are logged and skipped without
				// failing the export.
				String[] prefsNames = {backup.getDefaultPrefsName(), "appirater_prefs", "review_in_app_prefs",
						"TranslateTool", "ordine_elementi_schede"};
				for (String prefsName : prefsNames) {
					File prefsFile = new File(backup.prefsDir, prefsName + ".xml");
					if (prefsFile.exists()) {
						backup.files.add(prefsFile);
					} else {
						Log.w(SettingsBackup.TAG, "File \"" + prefsFile.getAbsolutePath() + "\" non trovato!");
					}
				}
				// Chiavi escluse dal backup delle preferenze predefinite
				String defaultPrefsName = backup.getDefaultPrefsName();
				Set<String> excluded = backup.excludedKeys.get(defaultPrefsName);
				Set<String> keys;
				if (excluded != null) {
					// The existing exclusion set is copied rather than modified. Adding the three
					// keys to a set ignores any that are already excluded, and the result replaces
					// the entry for the default preferences file.
					keys = new LinkedHashSet<>(excluded);
				} else {
					keys = new LinkedHashSet<>();
				}
				Collections.addAll(keys, "vf", "vfk", "SETTINGS");
				backup.excludedKeys.put(defaultPrefsName, keys);
				try {
					// Only a failure to open the output file is caught here, and it shows the
					// backup-creation error toast.
					backup.writeBackup(new FileOutputStream(file));
				} catch (FileNotFoundException e) {
					Toast.makeText(backup.context, R.string.errore_creazione_backup, Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	/**
	 * Lets the user pick a .zip, starting in Downloads when that folder exists. The header is
	 * shown for confirmation before any restore.
	 */
	public final void importSettingsBackup() {
		FilePicker dialogSelezionaFile = new FilePicker(
				this, FilePicker.Mode.SELECT_FILE);
		dialogSelezionaFile.titleRes = R.string.seleziona_file;
		File cartellaDownload = Environment.getExternalStoragePublicDirectory(
				Environment.DIRECTORY_DOWNLOADS);
		if (cartellaDownload != null && cartellaDownload.exists())
			dialogSelezionaFile.initialDirectory = cartellaDownload.toString();
		dialogSelezionaFile.extensions = new String[]{".zip"};
		dialogSelezionaFile.show(new FilePicker.Callback() {
			@Override
			public void onCancelled() {}

			@Override
			public void onFileSelected(File file) {
				SettingsBackup settingsBackup = new SettingsBackup(ActivityImpostazioni.this);
				JSONObject jsonObject;
				try {
					// The header is read from its own stream. A failure to open the file leaves
					// jsonObject null, which leads to the error toast below.
					jsonObject = settingsBackup.readHeader(new FileInputStream(file));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
					jsonObject = null;
				}
				if (jsonObject != null) {
					FileInputStream fileInputStream;
					try {
						// A second, fresh stream is opened for the restore itself. The dialog
						// buttons below either hand it to the restore or close it.
						fileInputStream = new FileInputStream(file);
					} catch (FileNotFoundException e) {
						// If the file vanished since the header read, the FileNotFoundException is
						// thrown unchecked out of this callback through rethrow.
						throw rethrow(e);
					}

					AlertDialog.Builder dialogConfermaBackup = new AlertDialog.Builder(settingsBackup.context);
					try {
						// A backup whose "Package" differs from this app's package name is
						// rejected and its stream is closed.
						if (!jsonObject.getString("Package").equals(settingsBackup.context.getPackageName())) {
							Toast.makeText(settingsBackup.context, R.string.errore_ripristino_backup, Toast.LENGTH_LONG).show();
							closeQuietly(fileInputStream);
						} else {
							// A missing field or a field of the wrong type throws JSONException,
							// which the catch below turns into the error toast and a closed
							// stream. "Date" is read as milliseconds and formatted in the device
							// locale.
							String message = "\nPackage:  " + jsonObject.getString("Package") +
									"\nManifest version:  " + jsonObject.getInt("Manifest version") +
									"\nApp version:  " + jsonObject.getString("App version") +
									"\nApp build:  " + jsonObject.getInt("App build") +
									"\nDate:  " + DateFormat.getDateTimeInstance().format(jsonObject.getLong("Date")) +
									"\n";
							dialogConfermaBackup.setMessage(message);
							dialogConfermaBackup.setTitle(R.string.ripristina_backup_impostazioni);
							// The restore runs only from the positive button, which receives the
							// stream opened above. The negative button, or cancelling the dialog,
							// closes the stream and the dialog.
							dialogConfermaBackup.setPositiveButton(R.string.ripristina_backup, new RestoreConfirmListener(settingsBackup, fileInputStream));
							dialogConfermaBackup.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									closeQuietly(fileInputStream);
								}
							});
							dialogConfermaBackup.setOnCancelListener(new DialogInterface.OnCancelListener() {
								@Override
								public void onCancel(DialogInterface dialog) {
									closeQuietly(fileInputStream);
								}
							});
							dialogConfermaBackup.create().show();
						}
					} catch (JSONException e) {
						Toast.makeText(settingsBackup.context, R.string.errore_ripristino_backup, Toast.LENGTH_LONG).show();
						closeQuietly(fileInputStream);
						e.printStackTrace();
					}
				} else
					Toast.makeText(settingsBackup.context, R.string.errore_ripristino_backup, Toast.LENGTH_LONG).show();
			}

			// Rilancia l'eccezione senza doverla dichiarare
			@SuppressWarnings("unchecked")
			private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				// The unchecked cast to T lets a checked exception escape without a throws clause.
				// The RuntimeException return type lets callers write "throw rethrow(e)" so the
				// compiler sees the branch end.
				throw (T) thrown;
			}
		});
	}

	/**
	 * Closes the stream and only logs an IOException. The stream must not be null; every caller
	 * passes the one opened in importSettingsBackup.
	 */
	private static void closeQuietly(FileInputStream stream) {
		try {
			stream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// With request 1 and RESULT_OK, the extra "key_stato_icona" chooses the title and
		// listener. true offers hiding the icon, while false or a missing extra offers showing it.
		if (resultCode == RESULT_OK && requestCode == 1) {
			if (data.getBooleanExtra("key_stato_icona", false)) {
				proKeyIconPref.setTitle(R.string.nascondi_icona_prokey);
				proKeyIconPref.setOnClickListener(new HideProKeyIconListener(this));
			} else {
				proKeyIconPref.setTitle(R.string.mostra_icona_prokey);
				proKeyIconPref.setOnClickListener(new ShowProKeyIconListener(this));
			}
		} else if (resultCode == RESULT_OK && (requestCode == 2 ||
				requestCode == 3)) {
			// With request 2 or 3 and RESULT_OK, a dialog says a restart is needed and its OK
			// button runs SettingsActionListener with 1. Any other result is ignored.
			AlertDialog.Builder finestra = new AlertDialog.Builder(context);
			finestra.setMessage(R.string.riavvia_per_applicare);
			finestra.setPositiveButton(android.R.string.ok, new SettingsActionListener(this, 1));
			finestra.create().show();
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// The loading text shows first. The free and pro-key cases replace it at once, while the
		// purchases query replaces it later from its listeners.
		subscriptionPref.setSummary(R.string.butils_caricamento);
		// The premium check comes before the pro-key check, so a non-premium user always sees the
		// free-plan summary, even with a pro key.
		boolean isFreePlan = !isPremium();
		// This local copy shadows the field for the rest of the method.
		boolean hasProKey = this.hasProKey;
		PlanQueryListener queryListener = new PlanQueryListener(this);
		if (isFreePlan) {
			String summary = getString(R.string.butils_piano_free);
			queryListener.activity.subscriptionPref.setSummary(summary);
		} else if (hasProKey) {
			String summary = getString(R.string.butils_pro_key);
			queryListener.activity.subscriptionPref.setSummary(summary);
		} else {
			// Only premium users without a pro key reach the asynchronous purchaser-info request.
			// Its error and success listeners both receive queryListener.
			Purchases purchases = Purchases.Companion.getSharedInstance();
			ListenerConversionsKt.getPurchaserInfoWith(purchases,
					new PurchaseErrorListener(queryListener, this),
					new PurchaserInfoListener(ActivityImpostazioni.this, queryListener));
		}

		// Re-evaluated on every start, so the item becomes disabled as soon as the user turns
		// premium.
		restorePurchasesPref.setEnabled(!isPremium());

		if (isPremium()) {
			adsConsentPref.setVisibility(View.GONE);
		} else {
			adsConsentPref.setVisibility(consentManager.isPersonalizedAdsEnabled() ?
					View.VISIBLE : View.GONE);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// Removes the settings entry from the inherited menu so this screen doesn't offer to open
		// itself. Returning true keeps the menu shown.
		menu.removeItem(R.id.impostazioni);
		return true;
	}

	@Override
	public void onDestroy() {
		// Both helpers are flagged before super.onDestroy. A consent form still open is dismissed
		// so its window does not outlive the activity.
		consentManager.destroyed = true;
		ConsentForm consentForm = consentManager.consentForm;
		if (consentForm != null)
			consentForm.dismiss();
		purchaseManager.disposed = true;
		super.onDestroy();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode,
	                                       String[] permissions, int[] grantResults) {
		// Code 56 starts the export and 57 the import, but only when the first result is granted.
		// An empty grantResults array does nothing. Any other code goes to the superclass.
		switch (requestCode) {
			case 56:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					exportSettingsBackup();
				}
				break;
			case 57:
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					importSettingsBackup();
				}
				break;
			default:
				super.onRequestPermissionsResult(requestCode, permissions, grantResults);
				break;
		}
	}
}
