/*
 * Shows a formula reference page in a WebView. onCreate picks the HTML file named by the current
 * card, or versione_free.html when the full version is missing, and hands it with the WebView to a
 * FormulaPageLoader that runs on the thread-pool executor. The loader rewrites each line of the
 * page so that $_name$ tokens become localized strings from the app resources, which lets one HTML
 * file serve every language. The webView field is filled in onCreate, passed to the toolbar by
 * createToolbarInfo and released in onDestroy, so the later two depend on onCreate having run
 * first.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;

import app.ui.layout.BaseActivity;
import app.calculator.ElementoScheda;
import lib.web.task.HtmlLoaderTask;
import app.ui.layout.ToolbarInfo;

import it.Bratatix.calcolielettrici.R;

/**
 * Formula screen; getActivityTitle supplies both the title resource and the HTML file name for the
 * card being shown.
 */
public class ActivityFormule extends BaseActivity {
    /**
     * Assigned from R.id.webView in onCreate; after onDestroy has called destroy on it, it must
     * not be used again.
     */
    public WebView webView;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to run before setContentView inflates the layout, because the switch only affects
        // WebViews created after it and applies to the whole process. It lets the entire document
        // be drawn rather than just the visible area, as page capture or printing needs. The call
        // exists only from Lollipop on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) WebView.enableSlowWholeDocumentDraw();
        setContentView(R.layout.activity_formule);
        // The title text is set on the support action bar only when one exists; createToolbarInfo
        // later reads it back from there, so the toolbar shows the same title.
        String titolo = getTitleText(getActivityTitle().titleRes);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(titolo);
        }
        webView = findViewById(R.id.webView);

        // fileName stays null when there is no current card, and that null is passed unchanged to
        // the loader unless the free-version branch below replaces it.
        ElementoScheda moduloCorrente = getActivityTitle();
        String fileName = null;
        if(moduloCorrente != null)
            fileName = moduloCorrente.htmlFileName;
        // In the free version the card's own file is discarded, so every formula card shows the
        // same versione_free.html page after the full-version prompt.
        if(!isFullVersion()) {
            showFullVersionRequired();
            fileName = "versione_free.html";
        }
        // The loader receives this activity, the chosen file name and the WebView it will fill.
        FormulaPageLoader loader = new FormulaPageLoader(this, fileName, webView);
        // Running on THREAD_POOL_EXECUTOR lets this load start at once instead of queuing behind
        // other AsyncTasks on the default serial executor.
        loader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The superclass builds the shared menu first, so the item hidden below already exists
        // when findItem looks it up.
        super.onCreateOptionsMenu(menu);

        //Rimuove le voci di menu non utili a questa Activity
        menu.findItem(3541658).setVisible(false);

        // Returning true makes the menu, minus the hidden item, appear.
        return true;
    }

    @Override
    public void onDestroy() {
        // destroy is called before super.onDestroy so the WebView's resources are released while
        // the activity is still being torn down.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public ToolbarInfo createToolbarInfo(){
        // The toolbar gets the same WebView that shows the page.
        ToolbarInfo info = new ToolbarInfo(this, webView);
        info.mode = 0;
        // The title comes from the action bar set in onCreate, so the toolbar and the screen
        // always show the same text.
        info.title = getSupportActionBar().getTitle().toString();
        return info;
    }

    /**
     * Static nested class, so it holds no hidden reference to an ActivityFormule instance and only
     * works with the objects given to its constructor.
     */
    public static class FormulaPageLoader extends HtmlLoaderTask {

        /**
         * nomeFileRisorsa may be null when onCreate found no current card and the full version is
         * present.
         */
        public FormulaPageLoader(Activity activity, String nomeFileRisorsa, WebView webView) {
            super(activity, nomeFileRisorsa, webView);
        }

        /**
         * Receives one line of page text and returns a copy in which each known $_name$ token is
         * replaced by a localized string. Some tokens go through label and others through text.
         * Each token ends in $, so a shorter token cannot match inside a longer one: $_tensione$
         * does not occur in $_tensione_picco$, because after $_tensione comes $ in one and _ in
         * the other. For the same reason $_V$ does not hit $_mV$ and $_m$ does not hit $_m/s$, so
         * the order of the chain does not change the result. An exception would be a substituted
         * string that itself contains a token. A line without tokens comes back with the same
         * content.
         */
        @Override
        public String processLine(String inputLine) {
            // Worked example: "$_tensione$ = $_resistenza$ · $_intensita$" becomes the label
            // strings for tensione, resistenza and corrente joined by the same literal " = " and "
            // · ". Two tokens can share one resource, as $_resistivita$ and $_resistivita_terreno$
            // both do with R.string.resistivita, while $_monofase$ and $_monofase2$ use different
            // resources. Each replace scans the whole line and builds a new String, so a new token
            // needs both a line here and the matching resource.
            return inputLine.replace("$_continua$", text(R.string.radio_continua))
                    .replace("$_monofase$", text(R.string.radio_monofase))
                    .replace("$_bifase$", text(R.string.radio_bifase))
                    .replace("$_trifase$", text(R.string.radio_trifase))
                    .replace("$_monofase2$", text(R.string.monofase))
                    .replace("$_trifase2$", text(R.string.trifase))
                    .replace("$_resistenza$", label(R.string.resistenza))
                    .replace("$_tensione$", label(R.string.tensione))
                    .replace("$_intensita$", label(R.string.corrente))
                    .replace("$_resistivita$", label(R.string.resistivita))
                    .replace("$_lunghezza$", label(R.string.lunghezza))
                    .replace("$_lunghezza_linea$", label(R.string.lunghezza_linea))
                    .replace("$_sezione$", label(R.string.sezione))
                    .replace("$_potenza$", label(R.string.potenza))
                    .replace("$_fattore_potenza$", label(R.string.fattore_potenza))
                    .replace("$_potenza_reattiva$", label(R.string.potenza_reattiva))
                    .replace("$_potenza_apparente$", label(R.string.potenza_apparente))
                    .replace("$_potenza_attiva$", label(R.string.potenza_attiva))
                    .replace("$_sfasamento_tensione_corrente$", text(R.string.sfasamento_tensione_corrente))
                    .replace("$_caduta_tensione$", label(R.string.caduta_tensione))
                    .replace("$_max_caduta_tensione$", label(R.string.max_caduta_tensione))
                    .replace("$_reattanza$", label(R.string.reattanza))
                    .replace("$_in_serie$", text(R.string.tipo_collegamento_in_serie))
                    .replace("$_in_parallelo$", text(R.string.tipo_collegamento_in_parallelo))
                    .replace("$_reattanza_induttiva$", label(R.string.reattanza_induttiva))
                    .replace("$_reattanza_capacitiva$", label(R.string.reattanza_capacitiva))
                    .replace("$_induttanza$", label(R.string.induttanza))
                    .replace("$_capacitanza$", label(R.string.capacitanza))
                    .replace("$_frequenza$", label(R.string.frequenza))
                    .replace("$_assorbimento$", label(R.string.assorbimento))
                    .replace("$_impedenza$", label(R.string.impedenza))
                    .replace("$_alternata$", label(R.string.alternata))
                    .replace("$_tensione_alimentazione$", label(R.string.tensione_alimentazione))
                    .replace("$_tensione_uscita$", label(R.string.tensione_uscita))
                    .replace("$_potenza_rifasante$", label(R.string.potenza_rifasante))
                    .replace("$_condensatore_rifasamento$", label(R.string.condensatore_rifasamento))
                    .replace("$_tensione_primario$", label(R.string.tensione_primario))
                    .replace("$_tensione_secondario$", label(R.string.tensione_secondario))
                    .replace("$_spire_primario$", label(R.string.spire_primario))
                    .replace("$_spire_secondario$", label(R.string.spire_secondario))
                    .replace("$_corrente_corto_circuito$", text(R.string.calcolo_icc_max))
                    .replace("$_corrente_corto_circuito_min$", text(R.string.calcolo_icc_min))
                    .replace("$_tensione_concatenata$", label(R.string.tensione_concatenata))
                    .replace("$_impedenza_fase$", label(R.string.impedenza_fase))
                    .replace("$_impedenza_neutro$", label(R.string.impedenza_neutro))
                    .replace("$_impedenza_pe$", label(R.string.impedenza_pe))
                    .replace("$_lunghezza_onda$", label(R.string.lunghezza_onda))
                    .replace("$_fattore_velocita$", label(R.string.fattore_velocita))
                    .replace("$_velocita_luce$", label(R.string.velocita_luce))
                    .replace("$_condensatore$", label(R.string.condensatore))
                    .replace("$_tensione_monofase$", label(R.string.tensione_monofase))
                    .replace("$_rendimento$", label(R.string.rendimento))
                    .replace("$_giri_minuto$", label(R.string.giri_minuto))
                    .replace("$_coppie_poli$", label(R.string.coppie_di_poli))
                    .replace("$_coppia$", label(R.string.coppia_massima))
                    .replace("$_corrente_impiego$", label(R.string.corrente_impiego))
                    .replace("$_corrente_dispositivo_protezione$", label(R.string.corrente_protezione))
                    .replace("$_portata_cavo$", label(R.string.portata_cavo))
                    .replace("$_corrente_sicuro_funzionamento$", label(R.string.corrente_sicuro_funzionamento))
                    .replace("$_picchetto$", label(R.string.dispersore_picchetto))
                    .replace("$_corda_orizzontale$", label(R.string.dispersore_corda))
                    .replace("$_anello$", label(R.string.dispersore_anello))
                    .replace("$_maglia$", label(R.string.dispersore_maglia))
                    .replace("$_sensibilita_differenziale$", label(R.string.sensibilita_differenzile_consentite))
                    .replace("$_resistenza_terra$", label(R.string.resistenza_terra))
                    .replace("$_resistivita_terreno$", label(R.string.resistivita))
                    .replace("$_perimetro$", label(R.string.perimetro))
                    .replace("$_raggio$", label(R.string.raggio))
                    .replace("$_tensione_limite_sicurezza$", label(R.string.tensione_sicurezza))
                    .replace("$_corrente_intervento$", label(R.string.corrente_intervento))
                    .replace("$_fattore_contemporaneita$", label(R.string.fattore_contemporaneita))
                    .replace("$_potenza_resa_condensatore$", label(R.string.potenza_resa_condensatore))
                    .replace("$_potenza_condensatore$", label(R.string.potenza_condensatore))
                    .replace("$_tensione_condensatore$", label(R.string.tensione_condensatore))
                    .replace("$_frequenza_alimentazione$", label(R.string.frequenza_alimentazione))
                    .replace("$_frequenza_condensatore$", label(R.string.frequenza_condensatore))
                    .replace("$_magnetotermico$", label(R.string.protezione_magnetotermico))
                    .replace("$_fusibile$", label(R.string.protezione_fusibile))
                    .replace("$_fattore_tensione$", label(R.string.fattore_tensione))
                    .replace("$_impedenza_cortocircuito$", label(R.string.impedenza_cortocircuito))
                    .replace("$_fascia1$", label(R.string.prima_fascia))
                    .replace("$_fascia2$", label(R.string.seconda_fascia))
                    .replace("$_fascia3$", label(R.string.terza_fascia))
                    .replace("$_fascia4$", label(R.string.quarta_fascia))
                    .replace("$_fascia5$", label(R.string.quinta_fascia))
                    .replace("$_fascia6$", label(R.string.sesta_fascia))
                    .replace("$_nero$", text(R.string.col_nero))
                    .replace("$_marrone$", text(R.string.col_marrone))
                    .replace("$_rosso$", text(R.string.col_rosso))
                    .replace("$_arancio$", text(R.string.col_arancio))
                    .replace("$_giallo$", text(R.string.col_giallo))
                    .replace("$_verde$", text(R.string.col_verde))
                    .replace("$_blu$", text(R.string.col_blu))
                    .replace("$_viola$", text(R.string.col_viola))
                    .replace("$_grigio$", text(R.string.col_grigio))
                    .replace("$_bianco$", text(R.string.col_bianco))
                    .replace("$_oro$", text(R.string.col_oro))
                    .replace("$_argento$", text(R.string.col_argento))
                    .replace("$_nessuno$", text(R.string.col_nessuno))
                    .replace("$_corrente_a_vuoto$", label(R.string.corrente_vuoto))
                    .replace("$_potenza_dissipata$", label(R.string.potenza_dissipata))
                    .replace("$_energia_dissipata$", label(R.string.energia_dissipata))
                    .replace("$_tempo$", label(R.string.tempo))
                    .replace("$_capacita$", label(R.string.capacita))
                    .replace("$_carico$", label(R.string.carico))
                    .replace("$_coeff_peukert$", label(R.string.cost_peukert))
                    .replace("$_frequenza_angolare$", text(R.string.frequenza_angolare))
                    .replace("$_resistenza_temp_rif$", text(R.string.resistenza_temp_rif))
                    .replace("$_temperatura_rif$", text(R.string.temperatura_riferimento))
                    .replace("$_costante_beta$", label(R.string.costante_beta))
                    .replace("$_temperatura$", label(R.string.temperatura))
                    .replace("$_termocoppie$", text(R.string.termocoppie))
                    .replace("$_coeff_temperatura$", label(R.string.coeff_temperatura))
                    .replace("$_codice_resistori_4_colori$", text(R.string.codice_retma))
                    .replace("$_codice_resistori_6_colori$", text(R.string.resistore_6_colori))
                    .replace("$_scorrimento$", text(R.string.scorrimento_motore))
                    .replace("$_velocita_sincrona$", label(R.string.velocita_sincrona))
                    .replace("$_velocita_rotore$", label(R.string.velocita_rotore))
                    .replace("$_fattore_scorrimento$", label(R.string.fattore_scorrimento))
                    .replace("$_energia$", label(R.string.energia))
                    .replace("$_grado_sessagesimale$", text(R.string.grado_sessagesimale))
                    .replace("$_radiante$", text(R.string.radiante))
                    .replace("$_grado_centesimale$", text(R.string.grado_centesimale))
                    .replace("$_velocita_rotazione$", text(R.string.velocita_rotazione))
                    .replace("$_velocita_angolare$", text(R.string.velocita_angolare))
                    .replace("$_velocita$", text(R.string.velocita))
                    .replace("$_diametro$", text(R.string.diametro))
                    .replace("$_area_sez$", text(R.string.area_sezione_trasversale))
                    .replace("$_num_calibro$", text(R.string.numero_calibro))
                    .replace("$_celsius$", label(R.string.celsius))
                    .replace("$_fahrenheit$", label(R.string.fahrenheit))
                    .replace("$_kelvin$", label(R.string.kelvin))
                    .replace("$_tensione_picco$", text(R.string.tensione_picco))
                    .replace("$_tensione_picco_picco$", text(R.string.tensione_picco_picco))
                    .replace("$_tensione_rms$", text(R.string.root_mean_square))
                    .replace("$_tempo_scarica_nominale$", text(R.string.tempo_scarica_nominale))
                    .replace("$_ore$", text(R.string.ore))
                    .replace("$_costante_isolamento$", text(R.string.costante_isolamento))
                    .replace("$_energia_specifica_passante$", text(R.string.energia_specifica_passante_label))
                    .replace("$_conduttore_fase$", text(R.string.conduttore_di_fase))
                    .replace("$_conduttore_protezione_unipolare$", text(R.string.conduttore_di_protezione_unipolare))
                    .replace("$_conduttore_protezione_multipolare$", text(R.string.conduttore_di_protezione_multipolare))
                    .replace("$_rame$", text(R.string.rame))
                    .replace("$_alluminio$", text(R.string.alluminio))
                    .replace("$_nudo$", text(R.string.nudo))
                    .replace("$_seno$", text(R.string.seno))
                    .replace("$_coseno$", text(R.string.coseno))
                    .replace("$_tangente$", text(R.string.tangente))
                    .replace("$_cotangente$", text(R.string.cotangente))
                    .replace("$_perdita_potenza$", label(R.string.perdita_potenza))
                    .replace("$_fattore_circuito_conduttori$", text(R.string.fattore_circuito_conduttori))
                    .replace("$_dc_ac_monofase$", text(R.string.dc_ac_monofase))
                    .replace("$_ac_trifase$", text(R.string.ac_trifase))
                    .replace("$_portata_barre$", text(R.string.portata_barre))
                    .replace("$_sovratemperatura_45$", text(R.string.sovratemperatura_ambiente_45))
                    .replace("$_resistivita_20_gradi$", text(R.string.resistivita_20_gradi))
                    .replace("$_coeff_effetto_pelle$", text(R.string.coeff_effetto_pelle))
                    .replace("$_resistivita_temperatura_desiderata$", text(R.string.resistivita_temperatura_desiderata))
                    .replace("$_temperatura_desiderata$", text(R.string.temperatura_desiderata))
                    .replace("$_coeff_temperatura_20_gradi$", text(R.string.coeff_temperatura_20_gradi))
                    .replace("$_conduttivita$", text(R.string.conduttivita))
                    .replace("$_sovratemperatura_cavo$", text(R.string.sovratemperatura_cavo))
                    .replace("$_max_temperatura_isolamento$", text(R.string.max_temperatura_isolamento))
                    .replace("$_temperatura_ambiente$", label(R.string.temperatura_ambiente))
                    .replace("$_corrente_carico$", label(R.string.corrente_carico))
                    .replace("$_livello_rischio$", text(R.string.livello_rischio))
                    .replace("$_fattore_ambientale$", text(R.string.fattore_ambientale))
                    .replace("$_rurale_suburbano$", text(R.string.ambiente_rurale_suburbano))
                    .replace("$_urbano$", text(R.string.ambiente_urbano))
                    .replace("$_lunghezza_valutazione_rischio$", text(R.string.lunghezza_valutazione_rischio))
                    .replace("$_densita_fulminazione$", label(R.string.densita_fulminazione))
                    .replace("$_fulmini_km2_anno$", text(R.string.fulmini_km2_anno))
                    .replace("$_linea_aerea_bt$", label(R.string.linea_aerea_bassa_tensione))
                    .replace("$_linea_interrata_bt$", label(R.string.linea_interrata_bassa_tensione))
                    .replace("$_linea_aerea_at$", label(R.string.linea_aerea_alta_tensione))
                    .replace("$_linea_interrata_at$", label(R.string.linea_interrata_alta_tensione))
                    .replace("$_lunghezza_max_1km$", text(R.string.lunghezza_max_1km))
                    .replace("$_protezione_necessaria$", text(R.string.spd_necessari))
                    .replace("$_protezione_non_necessaria$", text(R.string.spd_non_necessari))
                    .replace("$_postilla_crl$", text(R.string.postilla_crl))
                    .replace("$_temperatura_cavo$", text(R.string.temperatura_cavo))
                    .replace("$_W$", text(R.string.unit_watt))
                    .replace("$_KW$", text(R.string.unit_kilowatt))
                    .replace("$_ohm$", text(R.string.unit_ohm))
                    .replace("$_mohm$", text(R.string.unit_milliohm))
                    .replace("$_V$", text(R.string.unit_volt))
                    .replace("$_mV$", text(R.string.unit_millivolt))
                    .replace("$_A$", text(R.string.unit_ampere))
                    .replace("$_var$", text(R.string.unit_volt_ampere_reactive))
                    .replace("$_kVAr$", text(R.string.unit_kilovolt_ampere_reactive))
                    .replace("$_VA$", text(R.string.unit_volt_ampere))
                    .replace("$_kVA$", text(R.string.unit_kilovolt_ampere))
                    .replace("$_H$", text(R.string.unit_henry))
                    .replace("$_F$", text(R.string.unit_farad))
                    .replace("$_microFarad$", text(R.string.unit_microfarad))
                    .replace("$_Hz$", text(R.string.unit_hertz))
                    .replace("$_kHz$", text(R.string.unit_kilohertz))
                    .replace("$_mA$", text(R.string.unit_milliampere))
                    .replace("$_m$", text(R.string.unit_meter))
                    .replace("$_mm$", text(R.string.unit_millimeter))
                    .replace("$_cm$", text(R.string.unit_centimeter))
                    .replace("$_km$", text(R.string.unit_kilometer))
                    .replace("$_mm2$", text(R.string.unit_mm2))
                    .replace("$_cm2$", text(R.string.unit_centimeter2))
                    .replace("$_awg$", text(R.string.unit_awg))
                    .replace("$_sec$", text(R.string.unit_seconds))
                    .replace("$_nm$", text(R.string.unit_newton_metre))
                    .replace("$_J$", text(R.string.unit_joule))
                    .replace("$_Ah$", text(R.string.unit_ampere_hour))
                    .replace("$_rad/s$", text(R.string.unit_rad_sec))
                    .replace("$_RPM$", text(R.string.unit_rpm))
                    .replace("$_kWh$", text(R.string.unit_kilowatt_hour))
                    .replace("$_m/s$", text(R.string.unit_meter_sec))
                    .replace("$_A2s$", text(R.string.unit_ampere_2_seconds))
                    .replace("$_S$", text(R.string.unit_siemens));
        }
    }
}
