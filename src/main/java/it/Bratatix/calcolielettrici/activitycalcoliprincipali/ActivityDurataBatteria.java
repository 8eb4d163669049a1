/*
 * Battery runtime screen. onCreate inflates the layout and fills the default Peukert exponent and
 * depth of discharge. It loads the load-unit and connection-type spinners and passes the activity
 * itself to a selection listener and to the calculate button's click listener. aggiornaRisultati
 * takes a finished DurataBatteria and writes its values into the result table, choosing which rows
 * and which quantity to show from the two spinners' current selections. Views come from findView,
 * which caches each lookup by id in viewCache, so repeated lookups during an update reuse the same
 * instances.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.ui.layout.BaseActivity;
import lib.common.calc.calculations.DurataBatteria;
import common.lib.elettrici.spinner.SpinnerItem;
import lib.common.calc.ui.CalcolaDurataClickListener;
import app.electrical.ConnectionType;
import app.ui.listeners.ConnectionTypeLabel;
import lib.common.calc.ui.CollegamentoSelectedListener;
import it.lannono.androidutils.unit.Ampere;
import it.lannono.androidutils.unit.UmisuraCorrente;
import it.lannono.androidutils.unit.UmisuraKilowatt;
import it.lannono.androidutils.unit.Milliampere;
import it.lannono.androidutils.unit.UmisuraPotenza;
import it.lannono.androidutils.unit.UmisuraWatt;
import app.calculator.ElementoScheda;
import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

public final class ActivityDurataBatteria extends BaseActivity {
    public static final int ZERO;
    public ResultViewHelper risultatiTable;
    /**
     * Maps view ids to views. It is created lazily on the first findView call and never cleared,
     * so it keeps views for the activity's lifetime.
     */
    public HashMap viewCache;

    /**
     * The three connection choices in the spinner. aggiornaRisultati compares the selected item
     * against these instances with Objects.equals, so they must be the same objects passed to
     * setItemsVarargs in onCreate.
     */
    public final ConnectionTypeLabel nessunCollegamento = new ConnectionTypeLabel(null);
    public final ConnectionTypeLabel collegamentoSerie = new ConnectionTypeLabel(ConnectionType.IN_SERIE);
    public final ConnectionTypeLabel collegamentoParallelo = new ConnectionTypeLabel(ConnectionType.IN_PARALLELO);

    static {
        ZERO = 0;
    }

    /**
     * Restituisce la view con l'id indicato, tenendola in cache.
     */
    public View findView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A null from findViewById is also stored, but it reads back the same as an absent entry,
        // so a missing id is searched again on each call.
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Aggiorna i risultati con il calcolo.
     */
    public final void aggiornaRisultati(DurataBatteria risultati) {
        SpinnerItem collegamentoSelezionato = ((TypedSpinner) findView(R.id.collegamento_spinner)).getSelectedItem();
        // With no connection, the combined voltage and capacity rows are hidden. Series and
        // parallel both show them, filled from getTensione and getCapacita formatted with two
        // decimals.
        if(Objects.equals(collegamentoSelezionato, nessunCollegamento)) {
            TableRow tensioneTable = (TableRow) findView(R.id.tensione_tablerow);
            tensioneTable.setVisibility(View.GONE);

            TableRow capacitaTable = (TableRow) findView(R.id.capacita_tablerow);
            capacitaTable.setVisibility(View.GONE);
        } else if(Objects.equals(collegamentoSelezionato, collegamentoSerie) || Objects.equals(collegamentoSelezionato, collegamentoParallelo)) {
            TableRow tensioneTable = (TableRow) findView(R.id.tensione_tablerow);
            tensioneTable.setVisibility(View.VISIBLE);

            TableRow capacitaTable = (TableRow) findView(R.id.capacita_tablerow);
            capacitaTable.setVisibility(View.VISIBLE);

            TextView tensioneTextView = (TextView) findView(R.id.risultato_tensione_textview);
            String tensioneText = String.format("%s %s",
                    NumberFormatter.format(risultati.getTensione(), 2),
                    getString(R.string.unit_volt));
            tensioneTextView.setText(tensioneText);

            TextView capacitaTextView = (TextView) findView(R.id.risultato_capacita_textview);
            String capacitaText = String.format("%s %s",
                    NumberFormatter.format(risultati.getCapacita(), 2),
                    getString(R.string.unit_ampere_hour));
            capacitaTextView.setText(capacitaText);
        } else {
            // Reached when the selection matches none of the three labels, for example when
            // nothing is selected. The message reports the spinner position.
            throw new IllegalArgumentException("Posizione spinner tipo collegamneto non gestita: " + ((TypedSpinner) findView(R.id.collegamento_spinner)).getSelectedItemPosition());
        }

        TextView caricoTextView = (TextView) findView(R.id.risultato_carico_textview);
        String caricoText;
        SpinnerItem umisuraCaricoSelezionata = ((TypedSpinner) findView(R.id.umisura_carico_spinner)).getSelectedItem();
        // The load row follows the kind of unit chosen, not the unit itself. A current unit shows
        // getCorrente with the ampere label and a power unit shows getPotenza with the watt label,
        // so a milliampere or kilowatt choice still displays amperes or watts.
        if(umisuraCaricoSelezionata instanceof UmisuraCorrente) {
            caricoText = String.format("%s %s",
                    NumberFormatter.format(risultati.getCorrente(), 2),
                    getString(R.string.unit_ampere));
        } else if(umisuraCaricoSelezionata instanceof UmisuraPotenza) {
            caricoText = String.format("%s %s",
                    NumberFormatter.format(risultati.getPotenza(), 2),
                    getString(R.string.unit_watt));
        } else {
            throw new IllegalArgumentException("Posizione spinner umisura carico non gestita: " + ((TypedSpinner) findView(R.id.umisura_carico_spinner)).getSelectedItemPosition());
        }

        caricoTextView.setText(caricoText);

        TextView durataTextView = (TextView) findView(R.id.risultato_durata_textview);
        double durataOre = risultati.getDurataOre();
        // Runtime is converted to minutes and split with integer truncation. For 27.5 hours, 1650
        // minutes give 1650/1440 = 1 day, (1650 % 1440)/60 = 3 hours and 1650 % 60 = 30 minutes,
        // shown as "1d 3h 30m".
        int durataGiorni = (int) ((durataOre * 60.0) / (24*60.0));
        int durataOreInteri = (int) ((durataOre * 60.0) % (24*60.0) / 60.0);
        int durataMinuti = (int) ((durataOre * 60.0) % 60.0);
        String durataText;
        // The day part is left out below one day, so 2.25 hours prints "2h 15m". Locale.ENGLISH
        // keeps the digits fixed whatever the device locale.
        if(durataGiorni > 0) {
            durataText = String.format(Locale.ENGLISH, "%dd %dh %dm", durataGiorni, durataOreInteri, durataMinuti);
        } else {
            durataText = String.format(Locale.ENGLISH, "%dh %dm", durataOreInteri, durataMinuti);
        }
        durataTextView.setText(durataText);

        TextView efficienzaTextView = (TextView) findView(R.id.risultato_efficienza_textview);
        // Efficiency is runtime times current as a percentage of usable capacity. For example, 10
        // h at 5 A against 100 Ah gives 10*5*100/100 = 50, which is rounded to an int before the
        // punt_percent text is appended.
        float efficienza = (float) (durataOre * risultati.getCorrente() * 100 / risultati.getCapacitaUtile());
        // NaN arises when numerator and denominator are both zero or an input is NaN. Math.round
        // would turn it into 0, so the check stops a meaningless zero from being displayed.
        if(Float.isNaN(efficienza)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        String efficienzaText = String.format("%s %s",
                Math.round(efficienza),
                getString(R.string.punt_percent));
        efficienzaTextView.setText(efficienzaText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_durata_batteria);
        ElementoScheda titolo = getActivityTitle();
        // The title resource comes from the screen's ElementoScheda; null is passed when there is
        // none.
        setActivityTitle(titolo != null ? Integer.valueOf(titolo.titleResId) : null);

        // The result table starts hidden and stays so until results are shown.
        risultatiTable = new ResultViewHelper((TableLayout) findView(R.id.risultati_tablelayout));
        risultatiTable.hideTable();

        EditText numeroBatterieEditText = (EditText) findView(R.id.numero_batterie_edittext);
        EditText tensioneEditText = (EditText) findView(R.id.tensione_edittext);
        EditText capacitaEditText = (EditText) findView(R.id.capacita_edittext);
        EditText caricoEditText = (EditText) findView(R.id.carico_edittext);
        EditText peukertEditText = (EditText) findView(R.id.peukert_edittext);
        setupEditTexts(numeroBatterieEditText, tensioneEditText, capacitaEditText, caricoEditText,
                peukertEditText);
        tensioneEditText.requestFocus();

        // Casting the double default to int makes the field read "1" rather than "1.0". The cursor
        // is then moved to the end so typing appends after it.
        peukertEditText.setText(String.valueOf((int) 1.0));
        EditTextUtils.moveCursorToEnd(peukertEditText);

        EditText profonditaScaricaEditText = (EditText) findView(R.id.profondita_scarica_edittext);
        // Default depth of discharge, shown as "100" by the same cast.
        profonditaScaricaEditText.setText(String.valueOf((int) 100.0));
        EditTextUtils.moveCursorToEnd(profonditaScaricaEditText);

        TypedSpinner umisuraCaricoSpinner = (TypedSpinner) findView(R.id.umisura_carico_spinner);
        // Items are given in this order, so spinner positions 0 to 3 are ampere, milliampere, watt
        // and kilowatt.
        umisuraCaricoSpinner.setItemsVarargs(Ampere.Companion.getInstance(), Milliampere.Companion.getInstance(),
                UmisuraWatt.Companion.getInstance(), UmisuraKilowatt.Companion.getInstance());

        TypedSpinner collegamentoSpinner = (TypedSpinner) findView(R.id.collegamento_spinner);
        collegamentoSpinner.setItemsVarargs(nessunCollegamento, collegamentoSerie, collegamentoParallelo);
        collegamentoSpinner.setOnItemSelectedListener(new CollegamentoSelectedListener(this));

        Button calcolaButton = (Button) findView(R.id.calcola_button);
        calcolaButton.setOnClickListener(new CalcolaDurataClickListener(this));
    }
}
