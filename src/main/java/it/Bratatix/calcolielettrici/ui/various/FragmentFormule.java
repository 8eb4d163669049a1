/*
 * Shows a collection of formulas in a WebView and fills its text from the app's localized strings.
 * On view creation it takes an HTML file name from the current calculation element, or uses the
 * fixed page "versione_free.html" when isFullVersion() is false, and starts a FormulaHtmlLoader on
 * the thread-pool executor. The loader's processHtml swaps "$_name$" placeholders for localized
 * text from R.string. Lifecycle order matters: onAttach turns on whole-document drawing before
 * onCreateView inflates the layout that holds the WebView, and onDestroyView destroys that WebView
 * when the view is torn down.
 */
package it.Bratatix.calcolielettrici.ui.various;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import it.Bratatix.androidutilsx.ui.LollipopFixedWebView;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo;

import lib.web.task.HtmlLoaderTask;

/**
 * Fragment che mostra una raccolta di formule.
 */
public final class FragmentFormule extends GeneralFragmentCalcolo {

    /**
     * A single shared instance of the empty Companion class; it carries no state and no behaviour.
     */
    public static final Companion Companion = new Companion();

    /**
     * Loader subclass whose only added behaviour is placeholder substitution in processHtml.
     * Reading the file and showing the result in the WebView are left to HtmlLoaderTask.
     */
    public static final class FormulaHtmlLoader extends HtmlLoaderTask {

        /**
         * Hands the activity, the HTML file name and the target WebView straight to
         * HtmlLoaderTask; this subclass keeps no fields of its own.
         */
        public FormulaHtmlLoader(Activity activity, String str, WebView webView) {
            super(activity, str, webView);
        }

        /**
         * Sostituisce i segnaposto presenti nell'html con le stringhe localizzate.
         */
        @Override
        public String processHtml(String html) {
            // Each replace is a literal String.replace, not a regex, so "$" and "/" in tokens such
            // as "$_rad/s$" need no escaping. Every occurrence of a token is replaced. Because
            // each token starts with "$_" and ends with "$", a short name is not found inside a
            // longer one: "$_potenza$" does not match within "$_potenza_reattiva$", and "$_m$"
            // does not match within "$_mm$". A token absent from the page leaves the text
            // unchanged, and a token not in this chain stays in the page as written. Two tokens,
            // "$_resistivita$" and "$_resistivita_terreno$", map to the same string resource. Each
            // call scans the whole page and builds a new String.
            return html
                    .replace("$_continua$", getString(R.string.radio_continua))
                    .replace("$_monofase$", getString(R.string.radio_monofase))
                    .replace("$_bifase$", getString(R.string.radio_bifase))
                    .replace("$_trifase$", getString(R.string.radio_trifase))
                    .replace("$_monofase2$", getString(R.string.monofase))
                    .replace("$_trifase2$", getString(R.string.trifase))
                    .replace("$_resistenza$", getString(R.string.resistenza))
                    .replace("$_tensione$", getString(R.string.tensione))
                    .replace("$_intensita$", getString(R.string.corrente))
                    .replace("$_resistivita$", getString(R.string.resistivita))
                    .replace("$_lunghezza$", getString(R.string.lunghezza))
                    .replace("$_lunghezza_linea$", getString(R.string.lunghezza_linea))
                    .replace("$_sezione$", getString(R.string.sezione))
                    .replace("$_potenza$", getString(R.string.potenza))
                    .replace("$_fattore_potenza$", getString(R.string.fattore_potenza))
                    .replace("$_potenza_reattiva$", getString(R.string.potenza_reattiva))
                    .replace("$_potenza_apparente$", getString(R.string.potenza_apparente))
                    .replace("$_potenza_attiva$", getString(R.string.potenza_attiva))
                    .replace("$_sfasamento_tensione_corrente$", getString(R.string.sfasamento_tensione_corrente))
                    .replace("$_caduta_tensione$", getString(R.string.caduta_tensione))
                    .replace("$_max_caduta_tensione$", getString(R.string.max_caduta_tensione))
                    .replace("$_reattanza$", getString(R.string.reattanza))
                    .replace("$_in_serie$", getString(R.string.tipo_collegamento_in_serie))
                    .replace("$_in_parallelo$", getString(R.string.tipo_collegamento_in_parallelo))
                    .replace("$_reattanza_induttiva$", getString(R.string.reattanza_induttiva))
                    .replace("$_reattanza_capacitiva$", getString(R.string.reattanza_capacitiva))
                    .replace("$_induttanza$", getString(R.string.induttanza))
                    .replace("$_capacitanza$", getString(R.string.capacitanza))
                    .replace("$_frequenza$", getString(R.string.frequenza))
                    .replace("$_assorbimento$", getString(R.string.assorbimento))
                    .replace("$_impedenza$", getString(R.string.impedenza))
                    .replace("$_alternata$", getString(R.string.alternata))
                    .replace("$_tensione_alimentazione$", getString(R.string.tensione_alimentazione))
                    .replace("$_tensione_uscita$", getString(R.string.tensione_uscita))
                    .replace("$_potenza_rifasante$", getString(R.string.potenza_rifasante))
                    .replace("$_condensatore_rifasamento$", getString(R.string.condensatore_rifasamento))
                    .replace("$_tensione_primario$", getString(R.string.tensione_primario))
                    .replace("$_tensione_secondario$", getString(R.string.tensione_secondario))
                    .replace("$_spire_primario$", getString(R.string.spire_primario))
                    .replace("$_spire_secondario$", getString(R.string.spire_secondario))
                    .replace("$_corrente_corto_circuito$", getString(R.string.calcolo_icc_max))
                    .replace("$_corrente_corto_circuito_min$", getString(R.string.calcolo_icc_min))
                    .replace("$_tensione_concatenata$", getString(R.string.tensione_concatenata))
                    .replace("$_impedenza_fase$", getString(R.string.impedenza_fase))
                    .replace("$_impedenza_neutro$", getString(R.string.impedenza_neutro))
                    .replace("$_impedenza_pe$", getString(R.string.impedenza_pe))
                    .replace("$_lunghezza_onda$", getString(R.string.lunghezza_onda))
                    .replace("$_fattore_velocita$", getString(R.string.fattore_velocita))
                    .replace("$_velocita_luce$", getString(R.string.velocita_luce))
                    .replace("$_condensatore$", getString(R.string.condensatore))
                    .replace("$_tensione_monofase$", getString(R.string.tensione_monofase))
                    .replace("$_rendimento$", getString(R.string.rendimento))
                    .replace("$_giri_minuto$", getString(R.string.giri_minuto))
                    .replace("$_coppie_poli$", getString(R.string.coppie_di_poli))
                    .replace("$_coppia$", getString(R.string.torque))
                    .replace("$_corrente_impiego$", getString(R.string.corrente_impiego))
                    .replace("$_corrente_dispositivo_protezione$", getString(R.string.corrente_protezione))
                    .replace("$_portata_cavo$", getString(R.string.portata_cavo))
                    .replace("$_corrente_sicuro_funzionamento$", getString(R.string.corrente_sicuro_funzionamento))
                    .replace("$_picchetto$", getString(R.string.dispersore_picchetto))
                    .replace("$_corda_orizzontale$", getString(R.string.dispersore_corda))
                    .replace("$_anello$", getString(R.string.dispersore_anello))
                    .replace("$_maglia$", getString(R.string.dispersore_maglia))
                    .replace("$_sensibilita_differenziale$", getString(R.string.sensibilita_differenzile_consentite))
                    .replace("$_resistenza_terra$", getString(R.string.resistenza_terra))
                    .replace("$_resistivita_terreno$", getString(R.string.resistivita))
                    .replace("$_perimetro$", getString(R.string.perimetro))
                    .replace("$_raggio$", getString(R.string.raggio))
                    .replace("$_tensione_limite_sicurezza$", getString(R.string.tensione_sicurezza))
                    .replace("$_corrente_intervento$", getString(R.string.corrente_intervento))
                    .replace("$_fattore_contemporaneita$", getString(R.string.fattore_contemporaneita))
                    .replace("$_potenza_resa_condensatore$", getString(R.string.potenza_resa_condensatore))
                    .replace("$_potenza_condensatore$", getString(R.string.potenza_condensatore))
                    .replace("$_tensione_condensatore$", getString(R.string.tensione_condensatore))
                    .replace("$_frequenza_alimentazione$", getString(R.string.frequenza_alimentazione))
                    .replace("$_frequenza_condensatore$", getString(R.string.frequenza_condensatore))
                    .replace("$_magnetotermico$", getString(R.string.protezione_magnetotermico))
                    .replace("$_fusibile$", getString(R.string.protezione_fusibile))
                    .replace("$_fattore_tensione$", getString(R.string.fattore_tensione))
                    .replace("$_impedenza_cortocircuito$", getString(R.string.impedenza_cortocircuito))
                    .replace("$_fascia1$", getString(R.string.prima_fascia))
                    .replace("$_fascia2$", getString(R.string.seconda_fascia))
                    .replace("$_fascia3$", getString(R.string.terza_fascia))
                    .replace("$_fascia4$", getString(R.string.quarta_fascia))
                    .replace("$_fascia5$", getString(R.string.quinta_fascia))
                    .replace("$_fascia6$", getString(R.string.sesta_fascia))
                    .replace("$_nero$", getString(R.string.col_nero))
                    .replace("$_marrone$", getString(R.string.col_marrone))
                    .replace("$_rosso$", getString(R.string.col_rosso))
                    .replace("$_arancio$", getString(R.string.col_arancio))
                    .replace("$_giallo$", getString(R.string.col_giallo))
                    .replace("$_verde$", getString(R.string.col_verde))
                    .replace("$_blu$", getString(R.string.col_blu))
                    .replace("$_viola$", getString(R.string.col_viola))
                    .replace("$_grigio$", getString(R.string.col_grigio))
                    .replace("$_bianco$", getString(R.string.col_bianco))
                    .replace("$_oro$", getString(R.string.col_oro))
                    .replace("$_argento$", getString(R.string.col_argento))
                    .replace("$_nessuno$", getString(R.string.col_nessuno))
                    .replace("$_corrente_a_vuoto$", getString(R.string.corrente_vuoto))
                    .replace("$_potenza_dissipata$", getString(R.string.potenza_dissipata))
                    .replace("$_energia_dissipata$", getString(R.string.energia_dissipata))
                    .replace("$_tempo$", getString(R.string.tempo))
                    .replace("$_capacita$", getString(R.string.capacita))
                    .replace("$_carico$", getString(R.string.carico))
                    .replace("$_coeff_peukert$", getString(R.string.cost_peukert))
                    .replace("$_frequenza_angolare$", getString(R.string.frequenza_angolare))
                    .replace("$_resistenza_temp_rif$", getString(R.string.resistenza_temp_rif))
                    .replace("$_temperatura_rif$", getString(R.string.temperatura_riferimento))
                    .replace("$_costante_beta$", getString(R.string.costante_beta))
                    .replace("$_temperatura$", getString(R.string.temperatura))
                    .replace("$_termocoppie$", getString(R.string.termocoppie))
                    .replace("$_coeff_temperatura$", getString(R.string.coeff_temperatura))
                    .replace("$_codice_resistori_4_colori$", getString(R.string.codice_retma))
                    .replace("$_codice_resistori_6_colori$", getString(R.string.resistore_6_colori))
                    .replace("$_scorrimento$", getString(R.string.scorrimento_motore))
                    .replace("$_velocita_sincrona$", getString(R.string.velocita_sincrona))
                    .replace("$_velocita_rotore$", getString(R.string.velocita_rotore))
                    .replace("$_fattore_scorrimento$", getString(R.string.fattore_scorrimento))
                    .replace("$_energia$", getString(R.string.energia))
                    .replace("$_grado_sessagesimale$", getString(R.string.grado_sessagesimale))
                    .replace("$_radiante$", getString(R.string.radiante))
                    .replace("$_grado_centesimale$", getString(R.string.grado_centesimale))
                    .replace("$_velocita_rotazione$", getString(R.string.velocita_rotazione))
                    .replace("$_velocita_angolare$", getString(R.string.velocita_angolare))
                    .replace("$_velocita$", getString(R.string.velocita))
                    .replace("$_diametro$", getString(R.string.diametro))
                    .replace("$_area_sez$", getString(R.string.area_sezione_trasversale))
                    .replace("$_num_calibro$", getString(R.string.numero_calibro))
                    .replace("$_celsius$", getString(R.string.celsius))
                    .replace("$_fahrenheit$", getString(R.string.fahrenheit))
                    .replace("$_kelvin$", getString(R.string.kelvin))
                    .replace("$_tensione_picco$", getString(R.string.tensione_picco))
                    .replace("$_tensione_picco_picco$", getString(R.string.tensione_picco_picco))
                    .replace("$_tensione_rms$", getString(R.string.root_mean_square))
                    .replace("$_tempo_scarica_nominale$", getString(R.string.tempo_scarica_nominale))
                    .replace("$_ore$", getString(R.string.ore))
                    .replace("$_costante_isolamento$", getString(R.string.costante_isolamento))
                    .replace("$_energia_specifica_passante$", getString(R.string.energia_specifica_passante_label))
                    .replace("$_conduttore_fase$", getString(R.string.conduttore_di_fase))
                    .replace("$_conduttore_protezione_unipolare$", getString(R.string.conduttore_di_protezione_unipolare))
                    .replace("$_conduttore_protezione_multipolare$", getString(R.string.conduttore_di_protezione_multipolare))
                    .replace("$_rame$", getString(R.string.rame))
                    .replace("$_alluminio$", getString(R.string.alluminio))
                    .replace("$_nudo$", getString(R.string.nudo))
                    .replace("$_seno$", getString(R.string.seno))
                    .replace("$_coseno$", getString(R.string.coseno))
                    .replace("$_tangente$", getString(R.string.tangente))
                    .replace("$_cotangente$", getString(R.string.cotangente))
                    .replace("$_perdita_potenza$", getString(R.string.perdita_potenza))
                    .replace("$_fattore_circuito_conduttori$", getString(R.string.fattore_circuito_conduttori))
                    .replace("$_dc_ac_monofase$", getString(R.string.dc_ac_monofase))
                    .replace("$_ac_trifase$", getString(R.string.ac_trifase))
                    .replace("$_portata_barre$", getString(R.string.portata_barre))
                    .replace("$_sovratemperatura_45$", getString(R.string.sovratemperatura_ambiente_45))
                    .replace("$_resistivita_20_gradi$", getString(R.string.resistivita_20_gradi))
                    .replace("$_coeff_effetto_pelle$", getString(R.string.coeff_effetto_pelle))
                    .replace("$_resistivita_temperatura_desiderata$", getString(R.string.resistivita_temperatura_desiderata))
                    .replace("$_temperatura_desiderata$", getString(R.string.temperatura_desiderata))
                    .replace("$_coeff_temperatura_20_gradi$", getString(R.string.coeff_temperatura_20_gradi))
                    .replace("$_conduttivita$", getString(R.string.conduttivita))
                    .replace("$_sovratemperatura_cavo$", getString(R.string.sovratemperatura_cavo))
                    .replace("$_max_temperatura_isolamento$", getString(R.string.max_temperatura_isolamento))
                    .replace("$_temperatura_ambiente$", getString(R.string.temperatura_ambiente))
                    .replace("$_corrente_carico$", getString(R.string.corrente_carico))
                    .replace("$_livello_rischio$", getString(R.string.livello_rischio))
                    .replace("$_fattore_ambientale$", getString(R.string.fattore_ambientale))
                    .replace("$_rurale_suburbano$", getString(R.string.ambiente_rurale_suburbano))
                    .replace("$_urbano$", getString(R.string.ambiente_urbano))
                    .replace("$_lunghezza_valutazione_rischio$", getString(R.string.lunghezza_valutazione_rischio))
                    .replace("$_densita_fulminazione$", getString(R.string.densita_fulminazione))
                    .replace("$_fulmini_km2_anno$", getString(R.string.fulmini_km2_anno))
                    .replace("$_linea_aerea_bt$", getString(R.string.linea_aerea_bassa_tensione))
                    .replace("$_linea_interrata_bt$", getString(R.string.linea_interrata_bassa_tensione))
                    .replace("$_linea_aerea_at$", getString(R.string.linea_aerea_alta_tensione))
                    .replace("$_linea_interrata_at$", getString(R.string.linea_interrata_alta_tensione))
                    .replace("$_lunghezza_max_1km$", getString(R.string.lunghezza_max_1km))
                    .replace("$_protezione_necessaria$", getString(R.string.spd_necessari))
                    .replace("$_protezione_non_necessaria$", getString(R.string.spd_non_necessari))
                    .replace("$_postilla_crl$", getString(R.string.postilla_crl))
                    .replace("$_temperatura_cavo$", getString(R.string.temperatura_cavo))
                    .replace("$_W$", getString(R.string.unit_watt))
                    .replace("$_KW$", getString(R.string.unit_kilowatt))
                    .replace("$_ohm$", getString(R.string.unit_ohm))
                    .replace("$_mohm$", getString(R.string.unit_milliohm))
                    .replace("$_V$", getString(R.string.unit_volt))
                    .replace("$_mV$", getString(R.string.unit_millivolt))
                    .replace("$_A$", getString(R.string.unit_ampere))
                    .replace("$_var$", getString(R.string.unit_volt_ampere_reactive))
                    .replace("$_kVAr$", getString(R.string.unit_kilovolt_ampere_reactive))
                    .replace("$_VA$", getString(R.string.unit_volt_ampere))
                    .replace("$_kVA$", getString(R.string.unit_kilovolt_ampere))
                    .replace("$_H$", getString(R.string.unit_henry))
                    .replace("$_F$", getString(R.string.unit_farad))
                    .replace("$_microFarad$", getString(R.string.unit_microfarad))
                    .replace("$_Hz$", getString(R.string.unit_hertz))
                    .replace("$_kHz$", getString(R.string.unit_kilohertz))
                    .replace("$_mA$", getString(R.string.unit_milliampere))
                    .replace("$_m$", getString(R.string.unit_meter))
                    .replace("$_mm$", getString(R.string.unit_millimeter))
                    .replace("$_cm$", getString(R.string.unit_centimeter))
                    .replace("$_km$", getString(R.string.unit_kilometer))
                    .replace("$_mm2$", getString(R.string.unit_mm2))
                    .replace("$_cm2$", getString(R.string.unit_centimeter2))
                    .replace("$_awg$", getString(R.string.unit_awg))
                    .replace("$_sec$", getString(R.string.unit_seconds))
                    .replace("$_nm$", getString(R.string.unit_newton_metre))
                    .replace("$_J$", getString(R.string.unit_joule))
                    .replace("$_Ah$", getString(R.string.unit_ampere_hour))
                    .replace("$_rad/s$", getString(R.string.unit_rad_sec))
                    .replace("$_RPM$", getString(R.string.unit_rpm))
                    .replace("$_kWh$", getString(R.string.unit_kilowatt_hour))
                    .replace("$_m/s$", getString(R.string.unit_meter_sec))
                    .replace("$_A2s$", getString(R.string.unit_ampere_2_seconds))
                    .replace("$_S$", getString(R.string.unit_siemens));
        }

    }

    /**
     * Runs before onCreateView, so the setting below is already in place when the layout
     * containing the WebView is inflated.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Static, process-wide WebView switch that makes the WebView draw the whole document
        // instead of only the visible area. It has to be set before WebViews are created, which is
        // why it sits in onAttach rather than in a later callback.
        WebView.enableSlowWholeDocumentDraw();
    }

    /**
     * Lets the parent class build the menu first, then hides entries that do not apply to this
     * page. Each lookup is null-checked because the menu may not contain that item, and findItem
     * returns null in that case.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The formula entry is hidden because this screen is itself the formula page.
        MenuItem menuItem = menu.findItem(R.id.formula);
        if (menuItem != null)
            menuItem.setVisible(false);
        // The two items below are looked up by numeric id rather than through R.id, and they are
        // hidden in the same way.
        menuItem = menu.findItem(7697425);
        if (menuItem != null)
            menuItem.setVisible(false);
        menuItem = menu.findItem(7697426);
        if (menuItem != null)
            menuItem.setVisible(false);
    }

    /**
     * Only inflates the layout. The HTML load starts later in onViewCreated, once the view exists.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int i = 7 << 0;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing true would attach it twice.
        return inflater.inflate(R.layout.fragment_formule, container, false);
    }

    /**
     * Destroys the WebView after the parent's own teardown so it does not keep its resources
     * beyond the fragment's view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        View view = getView();
        // Both a null view and a layout without R.id.webView give null here, and casting null is
        // allowed, so the destroy call below is simply skipped. A non-null view found under that
        // id must be a LollipopFixedWebView, or the cast throws.
        LollipopFixedWebView lollipopFixedWebView = (LollipopFixedWebView) (view == null ? null : view.findViewById(R.id.webView));
        if (lollipopFixedWebView != null) {
            // destroy() must not be followed by further use of this WebView; a new one comes from
            // inflating the view again.
            lollipopFixedWebView.destroy();
        }
    }

    /**
     * Chooses which HTML page to show and starts its asynchronous load into the WebView. The
     * loader returns at once, so the page appears only when the task finishes.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The page name comes from the calculation element held by GeneralFragmentCalcolo and can
        // be null.
        String str = getCalculationElement().htmlFileName;
        // Outside the full version, handleFreeVersion() runs first. The chosen page is then
        // replaced by the fixed free-version page, so the element's own file name is never loaded
        // in that case.
        if (!isFullVersion()) {
            handleFreeVersion();
            str = "versione_free.html";
        }
        // With no file name nothing is loaded and the WebView keeps whatever it shows by default.
        // This can only happen in the full version, since the other branch always sets a non-null
        // name.
        if (str != null) {
            FragmentActivity requireActivity = requireActivity();
            View view3 = getView();
            // The WebView is found through getView() rather than the view parameter. If getView()
            // returns null, or the layout has no R.id.webView, the loader receives a null WebView.
            View findViewById = view3 == null ? null : view3.findViewById(R.id.webView);
            // THREAD_POOL_EXECUTOR lets this task run in parallel with other AsyncTasks instead of
            // queueing on the default serial executor. The empty Void array matches the task's
            // parameter type and passes no arguments.
            new FormulaHtmlLoader(requireActivity, str, (WebView) findViewById).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
        }
    }

    /**
     * Empty holder type with only a public no-argument constructor; its one instance is the
     * Companion field above.
     */
    public static final class Companion {
        public Companion() {
        }
    }

}
