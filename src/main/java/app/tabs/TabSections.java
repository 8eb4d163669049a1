/*
 * Builds the fixed catalogue of tabs and entries for the app's main pager, all of it inside one
 * static initializer that runs the first time the class is used. Each tab is a Scheda filled by a
 * run of addItem calls: ElementoScheda rows that pair a title, a page class, an icon, a flag, a
 * key and an optional formula, and in the formulas tab ChatbotItem rows that pair a title with a
 * page name and a fragment. Many formula pages, icons and title resources are shared between tabs,
 * so editing one can change several entries. Once every tab is filled, the tabs and a seventh,
 * empty "preferiti" tab go into one list that is published as both sections and pages. getTitles
 * exposes the inherited all list.
 */
package app.tabs;

import app.calculator.CalculatorCatalog;
import app.calculator.ElementoScheda;
import app.calculator.Scheda;

import androidx.core.widget.kFie.CoQcY;

import com.google.android.gms.common.annotation.Fu.eyaMBoCOrRiQv;
import com.google.android.material.color.md.BWGreiOXgfgV;
import com.google.android.material.color.miscellaneous.kMXsOVBntyvbms;
import com.google.android.material.sidesheet.Sjp.kiSzHjvAr;
import com.google.firebase.sE.rNzrSysRHpkVjy;

import app.keys.LinkKeys;

import utils.FragmentUtils;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutRaspberryPi;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentCodiceColoriCablaggio;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentConnettoriNema;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentPreseCForm;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentSpineEPrese;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentElettricitaMondo;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentTabAnsi;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentDatiTermocoppie;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentMarcaturaAtex;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentGradoProtezione;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentCadutaTensioneUnitaria;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentResistivita;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentValoriStandardResistenze;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversioneAngolo;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversioneTriangoloStella;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentFullLoadCurrent;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentCoppiaMassima;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentVelocitaMotore;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentCondensatoreAvviamentoMotore;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentEffettoJoule;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentDimensioneVideo;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentDurataBatteria;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentStabilizzatoreTensioneDiodoZener;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPartitoreCorrente;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCodiceResistoriSMD;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentImpiantoDiTerra;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentImpedenzaDaResistenzaEReattanza;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCorrenteImpiego;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloImpedenza;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloFattorePotenza;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloPotenzaReattiva;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloPotenzaApparente;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloPotenzaAttiva;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloIntensita;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentComparazioneImperialeMetrico;
import it.Bratatix.calcolielettrici.activityconversioni.ActivityConversioneAWG;
import it.Bratatix.calcolielettrici.ui.conversions.FragmentConversioneAhKwh;
import it.Bratatix.calcolielettrici.activityconversioni.ActivityConversioneByte;
import it.Bratatix.calcolielettrici.activityconversioni.ActivityConversioneEnergia;
import it.Bratatix.calcolielettrici.ui.conversions.FragmentConversioneGaussTesla;
import it.Bratatix.calcolielettrici.ui.conversions.FragmentConversioneHzRads;
import it.Bratatix.calcolielettrici.ui.conversions.FragmentConversioneLunghezza;
import it.Bratatix.calcolielettrici.activityconversioni.ActivityConversioneMomento;
import it.Bratatix.calcolielettrici.activityconversioni.ActivityConversionePhi;
import it.Bratatix.calcolielettrici.activityconversioni.ActivityConversionePotenza;
import it.Bratatix.calcolielettrici.activityconversioni.ActivityConversionePressione;
import it.Bratatix.calcolielettrici.activityconversioni.ActivityConversioneRpm;
import it.Bratatix.calcolielettrici.activityconversioni.ActivityConversioneSWG;
import it.Bratatix.calcolielettrici.activityconversioni.ActivityConversioneSezione;
import it.Bratatix.calcolielettrici.activityconversioni.ActivityConversioneTemperatura;
import it.Bratatix.calcolielettrici.activityconversioni.ActivityConversioneTensione;
import it.Bratatix.calcolielettrici.activityconversioni.ActivityConversioneVarUf;
import it.Bratatix.calcolielettrici.ui.various.FragmentFormule;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaCorrenteMotore;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaDispProtezioneEmergenza;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaFattorePotenzaMotore;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaFunzioniTrigonometriche;
import it.Bratatix.calcolielettrici.ui.formulario.FragmentFormulaImpedenza;
import it.Bratatix.calcolielettrici.ui.formulario.FragmentFormulaImpedenzaDaResistenzaEReattanza;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaImpiantoDiTerra;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaLeggeOhmPrima;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaLunghezzaCavo;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaPotenzaMotore;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaTabEnergiaSpecifica;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaTensioneMotore;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaTermistori;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloCaduta;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloCadutaCarichiDistribuiti;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloResistenza;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloTensione;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCodiceAlfanumericoInduttori;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCodiceColoreInduttori;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCodiceColoreResistori;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCodiceCondensatori;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentColoreResistoreDaValore;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCorrenteCortoCircuitoCabinaTrasformazione;
import it.Bratatix.calcolielettrici.ui.main.FragmentCorrenteCortoCircuitoConoscendoQuellaAMonte;
import it.Bratatix.calcolielettrici.ui.main.FragmentCorrenteCortoCircuitoMinima;
import it.Bratatix.calcolielettrici.ui.main.FragmentCorrenteNeutro;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentDispProtezioneEmergenza;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityFrequenzaRisonanza;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentLunghezzaAntenna;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentLunghezzaMassimaCavoCaduta;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentLunghezzaMassimaCavoCortocircuito;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentNecessitaSpd;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPartitoreTensione;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPerditePotenzaCavo;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataBarre;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPotenzaResaCondensatore;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPrimarioSecondarioTrasformatore;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentReattanza;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentResistenzaConduttore;
import it.Bratatix.calcolielettrici.ui.main.FragmentResistenzaLed;
import it.Bratatix.calcolielettrici.ui.main.FragmentResistenzaRidurreTensione;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentRifasamento;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentRifasamentoTrasformatore;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloSezioneIEC;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTabCalcoloSezioneAvanzata;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTabCalcoloSezioneCarichiDistribuiti;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDimensionamentoCanaliIEC;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDimensionamentoDispositivoProtezioneIEC;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityEnergiaSpecificaPassante;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityFusibili;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCalcoloPortata;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityPortataConduttoriNudiIEC;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTabProtezioneCavoCortoCircuito;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivitySommaCondensatori;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivitySommaResistori;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityTemperaturaCavoIEC;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityTermistoriPT100;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentValoriSegnaliAnalogici;
import it.Bratatix.calcolielettrici.activitymotore.ActivityClassiIsolamentoMotore;
import it.Bratatix.calcolielettrici.ui.motor.FragmentCorrenteMotore;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentFattorePotenzaMotore;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentMotorTerminalMarking;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentMotoreDaTrifaseAMonofase;
import it.Bratatix.calcolielettrici.ui.motor.FragmentPotenzaMotore;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentRendimentoMotore;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentSchemaMotoreTrifase12Morsetti;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentSchemaMotoreTrifase6Morsetti;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentSchemaMotoreTrifase9Morsetti;
import it.Bratatix.calcolielettrici.ui.motor.FragmentScorrimentoMotore;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentTabConnessioniMotore;
import it.Bratatix.calcolielettrici.ui.motor.FragmentTensioneMotore;
import it.Bratatix.calcolielettrici.activitypinout.ActivityCablaggioEthernet;
import it.Bratatix.calcolielettrici.activitypinout.ActivityCodiceColoreRca;
import it.Bratatix.calcolielettrici.activitypinout.ActivityColoriFibraOttica;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutAppleDockConnector;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutAppleLightning;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutDisplay16x2;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutDisplayPort;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutDvi;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutEthernetPoe;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutFirewire;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutHdmi;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutIoLink;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutIso10487;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutJack;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutLed;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutMidi;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutMolex;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutObd2;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutPs2;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutRJ;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutRS232;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutSata;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutScart;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutSdCard;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutSimCard;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutThunderbolt;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutUsb;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutVga;
import it.Bratatix.calcolielettrici.activitypinout.ActivityPinoutXlr;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentAcronimiDispositivi;
import it.Bratatix.calcolielettrici.activityrisorse.ActivityClassiFusibiliNec;
import it.Bratatix.calcolielettrici.activityrisorse.ActivityClassiIsolamento;
import it.Bratatix.calcolielettrici.activityrisorse.ActivityConnettoriIec60320;
import it.Bratatix.calcolielettrici.activityrisorse.ActivityCurveIntervento;
import it.Bratatix.calcolielettrici.activityrisorse.ActivityDiametriTubazioni;
import it.Bratatix.calcolielettrici.activityrisorse.ActivityRisoluzioniCCTV;
import it.Bratatix.calcolielettrici.activityrisorse.ActivitySiPrefix;
import it.Bratatix.calcolielettrici.activityrisorse.ActivitySigleFusibiliIec;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentSistemiDistribuzione;
import it.Bratatix.calcolielettrici.activityrisorse.ActivityDimensionePesoCaviIEC;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentTabEvChargingPlugs;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentTabReattanzaCavi;
import it.Bratatix.calcolielettrici.activityrisorse.ActivitySimboli;
import it.Bratatix.calcolielettrici.activityrisorse.ActivityUnitaMisura;

import java.util.List;

/**
 * The catalogue is static final state, so the static block below runs once, when the class is
 * initialised by the first read of sections or pages, and it builds every Scheda and every entry
 * in one pass. An exception thrown by any constructor or addItem call in that block surfaces as an
 * ExceptionInInitializerError, and the class is then unusable for the rest of the process.
 */
public final class TabSections extends CalculatorCatalog {

    /**
     * Assigned once, in the last steps of the static block, after all six filled tabs are
     * complete, so a reader never sees a half-built tab. Its sequence comes from the array handed
     * to FragmentUtils.listOf: main, motor, conversions, resources, pinout, formulas, then the
     * unfilled preferiti tab. Code that reaches a tab by position depends on that array order.
     */
    public static final List<Scheda> sections;
    /**
     * The tabs of the main screen's pager: the same list as sections, under the name the main
     * screen reads.
     */
    public static final List<Scheda> pages;

    /**
     * Every element of every tab, formula items included, in tab order: the catalogue a tab's
     * list looks its saved keys up in.
     */
    public List<ElementoScheda> getTitles() {
        // Returns the field itself. Nothing is copied here, so every call yields the same list
        // object, and any change a caller makes through it reaches the shared catalogue. This is
        // an instance method, while the tabs above are static, so a caller needs a TabSections
        // instance to use it.
        return all;
    }

    static {
        // The first tab, with id "main". Its entries are added in the order written below, so a
        // new calculator goes wherever its addItem call is placed. Most of them pass
        // FragmentFormule together with an HTML page name, and many of those same page names are
        // listed again in the formulas tab at the end of the block.
        Scheda mainTab = new Scheda("main", R.string.principale, R.drawable.tab_main);
        // Each ElementoScheda takes six arguments: a title resource, the page fragment, an icon, a
        // boolean flag, a string key, and an optional formula fragment. The key is independent of
        // the class names, so renaming a fragment leaves the key unchanged. A page that is an
        // Activity is started as one. Where the formula is an HTML page shown by FragmentFormule,
        // a seventh argument names that page.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.calcolo_sezione,
                        ActivityCalcoloSezioneIEC.class,
                        R.drawable.ico_sezione,
                        false,
                        "ActivityCalcoloSezioneIEC",
                        FragmentFormule.class,
                        "sezione.html"
                ));
        // The flag is true here, while the basic cross-section entry before it passes false. The
        // key is a lowercase name rather than one of the Activity-style names used by most rows,
        // and it has to stay exactly as written to keep matching what was saved under it. Its
        // page, sezione_avanzata.html, is shared with the distributed-load cross-section entry
        // further down and with the formulas tab.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.calcolo_sezione_e_coordimanto_disp_protezione,
                        FragmentTabCalcoloSezioneAvanzata.class,
                        R.drawable.ico_sezione_e_protezione,
                        true,
                        "calcolo_sezione_avanzata",
                        FragmentFormule.class,
                        "sezione_avanzata.html"
                ));
        // caduta_tensione.html is also the page of the formulas tab's caduta_tensione row, so one
        // HTML file serves both places. Text written into it must suit both this calculator and
        // the standalone formula list.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.calcolo_caduta,
                        FragmentCalcoloCaduta.class,
                        R.drawable.ico_caduta,
                        false,
                        "ActivityCalcoloCaduta",
                        FragmentFormule.class,
                        "caduta_tensione.html"
                ));
        // The formulas tab opens this same intensita.html under a different title resource,
        // R.string.corrente. The file is therefore the one link between the two rows, and renaming
        // it means updating both string literals.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.calcolo_intensita,
                        FragmentCalcoloIntensita.class,
                        R.drawable.ico_intensita,
                        false,
                        "ActivityCalcoloIntensita",
                        FragmentFormule.class,
                        "intensita.html"
                ));
        // Shares tensione.html with the formulas tab row titled R.string.tensione. It also shares
        // the ico_tensione drawable with the motor tab's voltage entry, so replacing that drawable
        // changes the icon in both tabs.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.calcolo_tensione,
                        ActivityCalcoloTensione.class,
                        R.drawable.ico_tensione,
                        false,
                        "ActivityCalcoloTensione",
                        FragmentFormule.class,
                        "tensione.html"
                ));
        // The title resource is calcolo_potenza and the key is ActivityCalcoloPotenza, but the
        // page class and the formula are both the active-power ones. The formulas tab lists
        // potenza.html and potenza_attiva.html as separate rows, and only potenza_attiva.html is
        // tied to this entry.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.calcolo_potenza,
                        FragmentCalcoloPotenzaAttiva.class,
                        R.drawable.ico_potenza,
                        false,
                        "ActivityCalcoloPotenza",
                        FragmentFormule.class,
                        "potenza_attiva.html"
                ));
        // Key, page class and formula page use three different naming schemes (VA,
        // PotenzaApparente, potenza_apparente). Each is matched as written, so none of them can be
        // renamed to fit the others without updating whatever matches it.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.calcolo_va,
                        FragmentCalcoloPotenzaApparente.class,
                        R.drawable.ico_va,
                        false,
                        "ActivityCalcoloVA",
                        FragmentFormule.class,
                        "potenza_apparente.html"
                ));
        // The icon here is ico_var, not a drawable named after the title. potenza_reattiva.html is
        // shared with the formulas tab's reactive-power row.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.calcolo_potenza_reattiva,
                        FragmentCalcoloPotenzaReattiva.class,
                        R.drawable.ico_var,
                        false,
                        "ActivityCalcoloPotenzaReattiva",
                        FragmentFormule.class,
                        "potenza_reattiva.html"
                ));
        // ico_fattore_potenza is reused by the motor tab's power-factor entry.
        // fattore_potenza.html is shared with the formulas tab, where the motor power-factor entry
        // does not appear.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.calcolo_fattore_potenza,
                        FragmentCalcoloFattorePotenza.class,
                        R.drawable.ico_fattore_potenza,
                        false,
                        "ActivityCalcoloFattorePotenza",
                        FragmentFormule.class,
                        "fattore_potenza.html"
                ));
        // The key comes from the static constant kiSzHjvAr.TtoeVDWtRp instead of a string literal,
        // so this entry's key is whatever that constant holds where it is defined. Changing that
        // constant changes the key this entry is matched by.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.calcolo_resistenza,
                        ActivityCalcoloResistenza.class,
                        R.drawable.ico_resistenza,
                        false,
                        kiSzHjvAr.TtoeVDWtRp,
                        FragmentFormule.class,
                        "resistenza.html"
                ));
        // This row has six arguments rather than seven. The formula is the dedicated
        // FragmentFormulaImpedenza, with no page name. The formulas tab pairs the same fragment
        // with the string formula_calcolo_impedenza.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.calcolo_impedenza,
                        FragmentCalcoloImpedenza.class,
                        R.drawable.ico_impedenza,
                        false,
                        "ActivityCalcoloImpedenza",
                        FragmentFormulaImpedenza.class
                ));
        // The dedicated fragment FragmentFormulaLunghezzaCavo is also used by the formulas tab,
        // where it is paired with the string lunghezza_cavo.html. Here it is given no page name.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.lunghezza_massima_cavo_caduta,
                        FragmentLunghezzaMassimaCavoCaduta.class,
                        R.drawable.ico_lunghezza,
                        false,
                        "ActivityLunghezzaMassimaCavo",
                        FragmentFormulaLunghezzaCavo.class
                ));
        // The key is the static constant rNzrSysRHpkVjy.vNcXXoKbUmzRKy, not a literal. The icon
        // ico_lunghezza_2 keeps this row distinct from the voltage-drop length entry just above,
        // which uses ico_lunghezza. The formulas tab reaches lunghezza_cavo_cortocircuito.html
        // through a four-argument row.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.lunghezza_massima_cavo_cortocircuito,
                        FragmentLunghezzaMassimaCavoCortocircuito.class,
                        R.drawable.ico_lunghezza_2,
                        false,
                        rNzrSysRHpkVjy.vNcXXoKbUmzRKy,
                        FragmentFormule.class,
                        "lunghezza_cavo_cortocircuito.html"
                ));
        // Passing null as the sixth and last argument leaves this entry with no formula. The
        // formulas tab has no row with the title portata_conduttori_isolati either.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.portata_conduttori_isolati,
                        ActivityCalcoloPortata.class,
                        R.drawable.ico_portata,
                        true,
                        "ActivityCalcoloPortata",
                        null
                ));
        // Has the same shape as the previous row: flag true and no formula. Neither of the two
        // conductor-capacity entries has a row in the formulas tab.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.portata_conduttori_nudi,
                        ActivityPortataConduttoriNudiIEC.class,
                        R.drawable.ico_conduttore_nudo,
                        true,
                        "ActivityPortataConduttoriNudiIEC",
                        null
                ));
        // The page class is a fragment, although the key keeps the ActivityPortataBarre form.
        // portata_barre.html is shared with the formulas tab's row under the same title resource.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.portata_barre,
                        FragmentPortataBarre.class,
                        R.drawable.ico_barre,
                        true,
                        "ActivityPortataBarre",
                        FragmentFormule.class,
                        "portata_barre.html"
                ));
        // Has no formula, and the title dimensionamento_canali does not appear in the formulas
        // tab. The flag is true, like the other sizing entries in this part of the tab.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.dimensionamento_canali,
                        ActivityDimensionamentoCanaliIEC.class,
                        R.drawable.ico_canaletta,
                        true,
                        "ActivityDimensionamentoCanaliIEC",
                        null
                ));
        // The key, ActivityDispositivoProtezioneIEC, leaves out the Dimensionamento part of the
        // class name, so a search by class name will not find it.
        // scelta_dispositivo_protezione.html also backs the formulas tab row under the same title.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.scelta_dispositivo_protezione,
                        ActivityDimensionamentoDispositivoProtezioneIEC.class,
                        R.drawable.ico_disp_protezione,
                        true,
                        "ActivityDispositivoProtezioneIEC",
                        FragmentFormule.class,
                        "scelta_dispositivo_protezione.html"
                ));
        // The key is a lowercase name. The formulas tab reaches protezione_cavo_cortocircuito.html
        // through a four-argument row whose second string is
        // formula_protezione_cavo_cortocircuito.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.protezione_cavo_cortocircuito,
                        FragmentTabProtezioneCavoCortoCircuito.class,
                        R.drawable.ico_protezione_cavo_cortocircuito,
                        true,
                        "protezione_cavo_cortocircuito",
                        FragmentFormule.class,
                        "protezione_cavo_cortocircuito.html"
                ));
        // Uses the dedicated fragment FragmentFormulaTabEnergiaSpecifica with no page name. The
        // formulas tab uses the same fragment, paired with formula_energia_specifica_passante.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.energia_specifica_passante,
                        ActivityEnergiaSpecificaPassante.class,
                        R.drawable.ico_k2s2,
                        true,
                        "ActivityEnergiaSpecificaPassante",
                        FragmentFormulaTabEnergiaSpecifica.class
                ));
        // corrente_impiego.html is shared with the formulas tab row titled corrente_impiego.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.corrente_impiego,
                        FragmentCorrenteImpiego.class,
                        R.drawable.ico_corrente_impiego,
                        false,
                        "ActivityCorrenteImpiego",
                        FragmentFormule.class,
                        "corrente_impiego.html"
                ));
        // The flag is true here, as in the rest of the run down to the capacitor-output entry.
        // reattanza.html is shared with the formulas tab.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.reattanza,
                        FragmentReattanza.class,
                        R.drawable.ico_reattanza,
                        true,
                        "ActivityReattanza",
                        FragmentFormule.class,
                        "reattanza.html"
                ));
        // The key ActivityImpedenza belongs to this resistance-and-reactance page, while the
        // impedance calculator above uses ActivityCalcoloImpedenza. The two keys differ only by
        // Calcolo, so copying one for a new row needs care. In the formulas tab, the same
        // dedicated fragment is paired with impedenza.html.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.impedenza_da_resistenza_e_reattanza,
                        FragmentImpedenzaDaResistenzaEReattanza.class,
                        R.drawable.ico_impedenza_da_resistenza_e_reattanza,
                        true,
                        "ActivityImpedenza",
                        FragmentFormulaImpedenzaDaResistenzaEReattanza.class
                ));
        // rifasamento.html is shared with the formulas tab row under the same title resource.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.rifasamento,
                        FragmentRifasamento.class,
                        R.drawable.ico_rifasamento,
                        true,
                        "ActivityRifasamento",
                        FragmentFormule.class,
                        "rifasamento.html"
                ));
        // The key is the static constant eyaMBoCOrRiQv.APYjIOzezxLgK rather than a literal.
        // rifasamento_trasformatore.html is listed again in the formulas tab.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.rifasamento_trasformatore,
                        FragmentRifasamentoTrasformatore.class,
                        R.drawable.ico_rifasamento_trasformatore,
                        true,
                        eyaMBoCOrRiQv.APYjIOzezxLgK,
                        FragmentFormule.class,
                        "rifasamento_trasformatore.html"
                ));
        // potenza_resa_condensatore.html is shared with the formulas tab row of the same title.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.potenza_resa_condensatore,
                        FragmentPotenzaResaCondensatore.class,
                        R.drawable.ico_potenza_resa_condensatore,
                        true,
                        "ActivityPotenzaResaCondensatore",
                        FragmentFormule.class,
                        "potenza_resa_condensatore.html"
                ));
        // Uses the dedicated FragmentFormulaImpiantoDiTerra with no page name. The formulas tab
        // pairs that fragment with impianto_di_terra.html. The flag is false here, between two
        // runs of true flags.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.coordinamento_differenziale_terra,
                        FragmentImpiantoDiTerra.class,
                        R.drawable.ico_terra,
                        false,
                        "ActivityImpiantoDiTerra",
                        FragmentFormulaImpiantoDiTerra.class
                ));
        // The key, ActivityIccInUnDatoPuntoDellaLinea, bears no resemblance to the page class
        // name. Lookups by this key depend on the literal, not on the class.
        // corrente_corto_circuito.html is shared with the formulas tab.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.calcolo_icc_max,
                        FragmentCorrenteCortoCircuitoConoscendoQuellaAMonte.class,
                        R.drawable.ico_icc,
                        true,
                        "ActivityIccInUnDatoPuntoDellaLinea",
                        FragmentFormule.class,
                        "corrente_corto_circuito.html"
                ));
        // The page name corrente_corto_circuito_trasf.html differs from the previous row's only by
        // the _trasf suffix. Mixing them up would show the wrong formula without any error.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.calcolo_icc_max_cabina_trasformazione,
                        FragmentCorrenteCortoCircuitoCabinaTrasformazione.class,
                        R.drawable.ico_icct,
                        true,
                        "ActivityCorrenteCortoCircuitoTrasformatore",
                        FragmentFormule.class,
                        "corrente_corto_circuito_trasf.html"
                ));
        // Among the three short-circuit entries, this minimum-current one alone passes false.
        // corrente_corto_circuito_approssimata.html is shared with the formulas tab.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.calcolo_icc_min,
                        FragmentCorrenteCortoCircuitoMinima.class,
                        R.drawable.ico_icc_approssimata,
                        false,
                        "ActivityIccMinApprossimato",
                        FragmentFormule.class,
                        "corrente_corto_circuito_approssimata.html"
                ));
        // resistenza_cavo.html is shared with a four-argument formulas tab row whose second string
        // is the constant CoQcY.TOFi.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.resistenza_cavo,
                        FragmentResistenzaConduttore.class,
                        R.drawable.ico_resistenza_conduttore,
                        false,
                        "ActivityResistenzaCavo",
                        FragmentFormule.class,
                        "resistenza_cavo.html"
                ));
        // temperatura_cavo.html is shared with the formulas tab row under the same title resource.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.calcolo_temperatura_cavo,
                        ActivityTemperaturaCavoIEC.class,
                        R.drawable.ico_temperatura_cavo,
                        true,
                        "ActivityCalcoloTemperaturaCavoIEC",
                        FragmentFormule.class,
                        "temperatura_cavo.html"
                ));
        // The formulas tab reaches perdita_potenza_cavo.html through a four-argument row keyed
        // formula_perdita_potenza_cavo. Renaming the HTML file therefore means updating both this
        // row and that one.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.perdite_potenza_cavi,
                        FragmentPerditePotenzaCavo.class,
                        R.drawable.ico_perdite_potenza_cavo,
                        true,
                        "ActivityPerditePotenzaCavo",
                        FragmentFormule.class,
                        "perdita_potenza_cavo.html"
                ));
        // The key is the lowercase corrente_neutro. The formulas tab opens the same
        // corrente_neutro.html through a four-argument row with formula_corrente_neutro as its
        // second string.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.corrente_neutro,
                        FragmentCorrenteNeutro.class,
                        R.drawable.ico_corrente_neutro,
                        true,
                        "corrente_neutro",
                        FragmentFormule.class,
                        "corrente_neutro.html"
                ));
        // The key is lowercase. caduta_carichi_distribuiti.html is shared with a four-argument
        // formulas tab row, so these two rows must keep the same page name.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.calcolo_caduta_con_carichi_distributi,
                        FragmentCalcoloCadutaCarichiDistribuiti.class,
                        R.drawable.ico_caduta_carichi_distribuiti,
                        true,
                        "calcolo_caduta_carichi_distribuiti",
                        FragmentFormule.class,
                        "caduta_carichi_distribuiti.html"
                ));
        // This entry reuses sezione_avanzata.html, the same formula page as the advanced
        // cross-section entry above. Editing that page changes the formula shown for both entries.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.calcolo_sezione_con_carichi_distributi,
                        FragmentTabCalcoloSezioneCarichiDistribuiti.class,
                        R.drawable.ico_sezione_carichi_distribuiti,
                        true,
                        "calcolo_sezione_carichi_distribuiti",
                        FragmentFormule.class,
                        "sezione_avanzata.html"
                ));
        // Shares codice_resistori.html with the colour-from-value entry below and with the
        // formulas tab. Editing that page changes the formula shown for three rows.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.codice_resistore,
                        ActivityCodiceColoreResistori.class,
                        R.drawable.ico_retma,
                        false,
                        "ActivityCodiceResistore",
                        FragmentFormule.class,
                        "codice_resistori.html"
                ));
        // The page name induttore_4_colori.html does not follow the title resource
        // codice_colori_induttore. The formulas tab reuses it under the same title.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.codice_colori_induttore,
                        ActivityCodiceColoreInduttori.class,
                        R.drawable.ico_induttore,
                        false,
                        "ActivityCodiceInduttore",
                        FragmentFormule.class,
                        "induttore_4_colori.html"
                ));
        // Points to the same codice_resistori.html as the resistor colour-code entry above, so
        // there is no page of its own for deriving colours from a value.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.colore_da_valore,
                        FragmentColoreResistoreDaValore.class,
                        R.drawable.ico_res_valore,
                        false,
                        "ActivityResColoreDaValore",
                        FragmentFormule.class,
                        "codice_resistori.html"
                ));
        // Has no formula and no formulas tab row. Its key is ActivityCodiceResSMD, although the
        // page is a fragment.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.codice_resistori_smd,
                        FragmentCodiceResistoriSMD.class,
                        R.drawable.ico_res_smd,
                        false,
                        "ActivityCodiceResSMD",
                        null
                ));
        // Has no formula. The same page class is passed again by the next row under a different
        // key, so a saved ActivityCodiceCondensatori key and a saved
        // ActivityTabellaCodiceCondensatori key both lead to ActivityCodiceCondensatori.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.codice_condensatore,
                        ActivityCodiceCondensatori.class,
                        R.drawable.ico_codice_condensatore,
                        false,
                        "ActivityCodiceCondensatori",
                        null
                ));
        // The table of capacitor codes is the page ActivityCodiceCondensatori shows, which the entry
        // above opens too.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.tabella_codici_condensatore,
                        ActivityCodiceCondensatori.class,
                        R.drawable.ico_tabella_condensatori,
                        false,
                        "ActivityTabellaCodiceCondensatori",
                        null
                ));
        // The key is the shared constant LinkKeys.inductorCodeKey rather than a literal, so any
        // other code reading that constant refers to the same value as this entry. Changing the
        // constant moves this entry's key too.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.codice_induttori,
                        ActivityCodiceAlfanumericoInduttori.class,
                        R.drawable.ico_codice_induttore,
                        false,
                        LinkKeys.inductorCodeKey,
                        null
                ));
        // A fuse entry with no formula. The resources tab has separate fuse tables under their own
        // keys.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.fusibili,
                        ActivityFusibili.class,
                        R.drawable.ico_fusibile,
                        false,
                        "ActivityFusibili",
                        null
                ));
        // somma_resistenze.html is named differently from the title resource somma_resistori. The
        // formulas tab reuses the page name, not the title.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.somma_resistori,
                        ActivitySommaResistori.class,
                        R.drawable.ico_somma_res,
                        false,
                        "ActivitySommaResistori",
                        FragmentFormule.class,
                        "somma_resistenze.html"
                ));
        // somma_condensatori.html is shared with the formulas tab row of the same title.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.somma_condensatori,
                        ActivitySommaCondensatori.class,
                        R.drawable.ico_somma_condensatori,
                        false,
                        "ActivitySommaCondensatori",
                        FragmentFormule.class,
                        "somma_condensatori.html"
                ));
        // frequenza_risonanza.html is shared with the formulas tab. The flag is true, which sets
        // it apart from the adding-up entries above.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.frequenza_risonanza,
                        ActivityFrequenzaRisonanza.class,
                        R.drawable.ico_frisonanza,
                        true,
                        "ActivityFrequenzaRisonanza",
                        FragmentFormule.class,
                        "frequenza_risonanza.html"
                ));
        // partitore_tensione.html is shared with the formulas tab row under the same title
        // resource.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.partitore_tensione,
                        FragmentPartitoreTensione.class,
                        R.drawable.ico_partitore,
                        true,
                        "ActivityPartitoreTensione",
                        FragmentFormule.class,
                        "partitore_tensione.html"
                ));
        // The current-divider entry follows the voltage divider with the same flag. Its page,
        // partitore_corrente.html, is listed again in the formulas tab.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.partitore_corrente,
                        FragmentPartitoreCorrente.class,
                        R.drawable.ico_partitore_corrente,
                        true,
                        "ActivityPartitoreCorrente",
                        FragmentFormule.class,
                        "partitore_corrente.html"
                ));
        // stabilizzatore_tensione.html is shared with the formulas tab.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.stabilizzatore_tensione,
                        FragmentStabilizzatoreTensioneDiodoZener.class,
                        R.drawable.ico_zener,
                        true,
                        "ActivityStabilizzatoreTensione",
                        FragmentFormule.class,
                        "stabilizzatore_tensione.html"
                ));
        // resistenza_ridurre_tensione.html is shared with the LED resistor entry just below and
        // with the formulas tab.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.resistenza_ridurre_tensione,
                        FragmentResistenzaRidurreTensione.class,
                        R.drawable.ico_res_ridurre,
                        false,
                        "ActivityResistenzaRidurreTensione",
                        FragmentFormule.class,
                        "resistenza_ridurre_tensione.html"
                ));
        // Reuses resistenza_ridurre_tensione.html from the previous row instead of a page of its
        // own, so the LED calculator shows the voltage-dropping resistor formula.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.resistenza_per_led,
                        FragmentResistenzaLed.class,
                        R.drawable.ico_res_led,
                        false,
                        "ActivityResistenzaLed",
                        FragmentFormule.class,
                        "resistenza_ridurre_tensione.html"
                ));
        // durata_batteria.html is shared with the formulas tab row under the same title.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.durata_batteria,
                        FragmentDurataBatteria.class,
                        R.drawable.ico_batteria,
                        false,
                        "ActivityDurataBatteria",
                        FragmentFormule.class,
                        "durata_batteria.html"
                ));
        // The key is ActivityTrasformatore, while the page name is
        // primario_secondario_trasformatore.html. The formulas tab reuses the page under
        // R.string.trasformatore.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.trasformatore,
                        FragmentPrimarioSecondarioTrasformatore.class,
                        R.drawable.ico_trasformatore,
                        false,
                        "ActivityTrasformatore",
                        FragmentFormule.class,
                        "primario_secondario_trasformatore.html"
                ));
        // lunghezza_antenna.html is shared with the formulas tab.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.lunghezza_antenna,
                        FragmentLunghezzaAntenna.class,
                        R.drawable.ico_antenna,
                        false,
                        "ActivityLunghezzaAntenna",
                        FragmentFormule.class,
                        "lunghezza_antenna.html"
                ));
        // Has no formula and does not appear in the formulas tab.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.calcolo_dimensione_video,
                        FragmentDimensioneVideo.class,
                        R.drawable.ico_dimensione_video,
                        false,
                        "ActivityDimensioneVideo",
                        null
                ));
        // Uses the dedicated FragmentFormulaTermistori with no page name. The formulas tab pairs
        // that fragment with termistori.html.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.sensori_temperatura,
                        ActivityTermistoriPT100.class,
                        R.drawable.ico_sonde_temperatura,
                        true,
                        "ActivityTermistoriPT100",
                        FragmentFormulaTermistori.class
                ));
        // The flag is true and there is no formula. The formulas tab has no row for analogue
        // signal values.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.valori_segnali_analogici,
                        FragmentValoriSegnaliAnalogici.class,
                        R.drawable.ico_valori_analogici,
                        true,
                        "ActivityValoriSegnaliAnalogici",
                        null
                ));
        // effetto_joule.html is shared with the formulas tab row under the same title.
        mainTab.addItem(
                new ElementoScheda(
                        R.string.effetto_joule,
                        FragmentEffettoJoule.class,
                        R.drawable.ico_joule,
                        false,
                        "ActivityEffettoJoule",
                        FragmentFormule.class,
                        "effetto_joule.html"
                ));
        // This row passes the same seven arguments as the others, only written with new
        // ElementoScheda on the addItem line. crl.html is shared with the formulas tab.
        mainTab.addItem(new ElementoScheda(
                R.string.calcolo_crl,
                FragmentNecessitaSpd.class,
                R.drawable.ico_necessita_spd,
                true,
                "ActivityCRL",
                FragmentFormule.class,
                "crl.html"
        ));
        // The last main-tab entry. It passes the dedicated FragmentFormulaDispProtezioneEmergenza
        // with no page name, and the formulas tab has no row for it. Its key is lowercase.
        mainTab.addItem(new ElementoScheda(
                R.string.protezione_linee_emergenza,
                FragmentDispProtezioneEmergenza.class,
                R.drawable.ico_protezione_emergenza,
                true,
                "protezione_linee_emergenza",
                FragmentFormulaDispProtezioneEmergenza.class
        ));

        // Second tab, id "motore". Its first four entries reuse the main tab's ico_intensita,
        // ico_potenza, ico_tensione and ico_fattore_potenza drawables, so replacing one of those
        // drawables changes an icon in both tabs.
        Scheda motorTab = new Scheda("motore", R.string.motore, R.drawable.tab_motore);
        // Each of the first four motor entries uses its own dedicated formula fragment with no
        // page name. None of the four titles appears in the formulas tab.
        motorTab.addItem(
                new ElementoScheda(
                        R.string.corrente_motore,
                        FragmentCorrenteMotore.class,
                        R.drawable.ico_intensita,
                        false,
                        "ActivityCorrenteMotore",
                        FragmentFormulaCorrenteMotore.class
                ));
        // Uses the dedicated fragment FragmentFormulaPotenzaMotore and the ico_potenza drawable
        // shared with the main tab's power calculator.
        motorTab.addItem(
                new ElementoScheda(
                        R.string.potenza_motore,
                        FragmentPotenzaMotore.class,
                        R.drawable.ico_potenza,
                        false,
                        "ActivityPotenzaMotore",
                        FragmentFormulaPotenzaMotore.class
                ));
        // Pairs FragmentFormulaTensioneMotore with the ico_tensione icon, which is also the main
        // tab's voltage icon.
        motorTab.addItem(
                new ElementoScheda(
                        R.string.tensione_motore,
                        FragmentTensioneMotore.class,
                        R.drawable.ico_tensione,
                        false,
                        "ActivityTensioneMotore",
                        FragmentFormulaTensioneMotore.class
                ));
        // Pairs FragmentFormulaFattorePotenzaMotore with the shared ico_fattore_potenza icon.
        motorTab.addItem(
                new ElementoScheda(
                        R.string.fattore_potenza_motore,
                        FragmentFattorePotenzaMotore.class,
                        R.drawable.ico_fattore_potenza,
                        false,
                        "ActivityFattorePotenzaMotore",
                        FragmentFormulaFattorePotenzaMotore.class
                ));
        // The first motor entry to use FragmentFormule with a page name. rendimento_motore.html is
        // shared with the formulas tab.
        motorTab.addItem(
                new ElementoScheda(
                        R.string.rendimento_motore,
                        FragmentRendimentoMotore.class,
                        R.drawable.ico_rendimento,
                        false,
                        "ActivityRendimentoMotore",
                        FragmentFormule.class,
                        "rendimento_motore.html"
                ));
        // The key is ActivityCalcoloCondensatore, although the page converts a three-phase motor
        // to single-phase. The key has to stay as written regardless of the title.
        // motore_trifase_monofase.html is shared with the formulas tab.
        motorTab.addItem(
                new ElementoScheda(
                        R.string.da_trifase_a_monofase,
                        FragmentMotoreDaTrifaseAMonofase.class,
                        R.drawable.ico_motore_da_trifase_a_monofase,
                        false,
                        "ActivityCalcoloCondensatore",
                        FragmentFormule.class,
                        "motore_trifase_monofase.html"
                ));
        // Its key, ActivityCondensatoreMonofase, is close to the previous row's
        // ActivityCalcoloCondensatore, but the two keys belong to different pages.
        // condensatore_avviamento_motore.html is shared with the formulas tab.
        motorTab.addItem(
                new ElementoScheda(
                        R.string.condensatore_motore_monofase,
                        FragmentCondensatoreAvviamentoMotore.class,
                        R.drawable.ico_condensatore_avviamento,
                        false,
                        "ActivityCondensatoreMonofase",
                        FragmentFormule.class,
                        "condensatore_avviamento_motore.html"
                ));
        // The key ActivityGiriMotore and the page giri_motore.html go with the title
        // velocita_motore. The formulas tab reuses the page under that title.
        motorTab.addItem(
                new ElementoScheda(
                        R.string.velocita_motore,
                        FragmentVelocitaMotore.class,
                        R.drawable.ico_giri,
                        true,
                        "ActivityGiriMotore",
                        FragmentFormule.class,
                        "giri_motore.html"
                ));
        // scorrimento_motore.html is shared with the formulas tab row of the same title.
        motorTab.addItem(
                new ElementoScheda(
                        R.string.scorrimento_motore,
                        FragmentScorrimentoMotore.class,
                        R.drawable.ico_scorrimento,
                        true,
                        "ActivityScorrimentoMotore",
                        FragmentFormule.class,
                        "scorrimento_motore.html"
                ));
        // coppia_massima.html is shared with the formulas tab.
        motorTab.addItem(
                new ElementoScheda(
                        R.string.coppia_massima,
                        FragmentCoppiaMassima.class,
                        R.drawable.ico_coppia,
                        true,
                        "ActivityCoppiaMassima",
                        FragmentFormule.class,
                        "coppia_massima.html"
                ));
        // Passes flag true with no formula, and this title has no formulas tab row.
        motorTab.addItem(
                new ElementoScheda(
                        R.string.motor_full_load_current,
                        FragmentFullLoadCurrent.class,
                        R.drawable.ico_flc_motore,
                        true,
                        "ActivityFullLoadCurrent",
                        null
                ));
        // The first of three wiring-diagram entries. All three pass false and null, and they
        // differ in page class, icon and key.
        motorTab.addItem(
                new ElementoScheda(
                        R.string.schema_mot_trifase_6,
                        FragmentSchemaMotoreTrifase6Morsetti.class,
                        R.drawable.ico_schema_mot_trif_6,
                        false,
                        "ActivitySchemaMotoreTrifase6Morsetti",
                        null
                ));
        // Unlike its two siblings, which use literal keys, this row takes its key from the static
        // constant kMXsOVBntyvbms.wpcHcQhtPzgEFyb.
        motorTab.addItem(
                new ElementoScheda(
                        R.string.schema_mot_trifase_9,
                        FragmentSchemaMotoreTrifase9Morsetti.class,
                        R.drawable.ico_schema_mot_trif_9,
                        false,
                        kMXsOVBntyvbms.wpcHcQhtPzgEFyb,
                        null
                ));
        // Has no formula. The key follows the page class name, as for the six-terminal sibling.
        motorTab.addItem(
                new ElementoScheda(
                        R.string.schema_mot_trifase_12,
                        FragmentSchemaMotoreTrifase12Morsetti.class,
                        R.drawable.ico_schema_mot_trif_12,
                        false,
                        "ActivitySchemaMotoreTrifase12Morsetti",
                        null
                ));
        // Has no formula. Its key, ActivityConnessioniMotore, differs from the page class
        // FragmentTabConnessioniMotore.
        motorTab.addItem(
                new ElementoScheda(
                        R.string.collegamenti_motore,
                        FragmentTabConnessioniMotore.class,
                        R.drawable.ico_connessioni_motore,
                        false,
                        "ActivityConnessioniMotore",
                        null
                ));
        // A terminal-marking table with no formula. The key uses the Italian title wording, while
        // the class name does not.
        motorTab.addItem(
                new ElementoScheda(
                        R.string.marcatura_terminali_del_motore,
                        FragmentMotorTerminalMarking.class,
                        R.drawable.ico_marcatura_terminali_motore,
                        false,
                        "ActivityMarcaturaTerminaliMotore",
                        null
                ));
        // The last motor entry. Its page is an Activity class with a key equal to its class name,
        // and it has no formula. The resources tab has a separate insulation-class entry under the
        // key ActivityClassiIsolamento.
        motorTab.addItem(
                new ElementoScheda(
                        R.string.classi_isolamento_motore,
                        ActivityClassiIsolamentoMotore.class,
                        R.drawable.ico_classe_isolamento_motore,
                        false,
                        "ActivityClassiIsolamentoMotore",
                        null
                ));

        // Third tab, id "conversioni". Its rows mix Activity and fragment pages. Where a row has a
        // formula it is either FragmentFormule with a page name or, for the phi row, a dedicated
        // fragment.
        Scheda conversionsTab = new Scheda("conversioni", R.string.conversioni, R.drawable.tab_conversioni);
        // The flag is true here, while most conversions pass false. stella_triangolo.html is
        // shared with the formulas tab's star-delta row.
        conversionsTab.addItem(
                new ElementoScheda(
                        R.string.conversione_triangolo_stella,
                        FragmentConversioneTriangoloStella.class,
                        R.drawable.ico_triangolo_stella,
                        true,
                        "ActivityStellaTriangolo",
                        FragmentFormule.class,
                        "stella_triangolo.html"
                ));
        // Uses ico_motore as the icon for power conversion. It has no formula.
        conversionsTab.addItem(
                new ElementoScheda(
                        R.string.conversione_potenza,
                        ActivityConversionePotenza.class,
                        R.drawable.ico_motore,
                        false,
                        "ActivityConversionePotenza",
                        null
                ));
        // An AWG table with no formula. The next row is its SWG counterpart, with the same shape.
        conversionsTab.addItem(
                new ElementoScheda(
                        R.string.tabella_awg,
                        ActivityConversioneAWG.class,
                        R.drawable.ico_awg_mm2,
                        false,
                        "ActivityConversioneAWG",
                        null
                ));
        // Has no formula. The key matches the page class name.
        conversionsTab.addItem(
                new ElementoScheda(
                        R.string.tabella_swg,
                        ActivityConversioneSWG.class,
                        R.drawable.ico_swg,
                        false,
                        "ActivityConversioneSWG",
                        null
                ));
        // The key, ComparazioneImperialeMetrico, has no Activity prefix. It has to stay as written
        // for saved keys to keep matching.
        conversionsTab.addItem(
                new ElementoScheda(
                        R.string.comparazione_imperiale_metrico,
                        FragmentComparazioneImperialeMetrico.class,
                        R.drawable.ico_imperiale_metrico,
                        false,
                        "ComparazioneImperialeMetrico",
                        null
                ));
        // conversione_sezione.html is shared with the formulas tab row under the same title.
        conversionsTab.addItem(
                new ElementoScheda(
                        R.string.conversione_sezione,
                        ActivityConversioneSezione.class,
                        R.drawable.ico_conv_sezione,
                        false,
                        "ActivityConversioneSezione",
                        FragmentFormule.class,
                        "conversione_sezione.html"
                ));
        // The key ActivityConversioneLunghezze uses a plural that the page class
        // FragmentConversioneLunghezza does not, so the key cannot be derived from the class name.
        conversionsTab.addItem(
                new ElementoScheda(
                        R.string.conversione_lunghezza,
                        FragmentConversioneLunghezza.class,
                        R.drawable.ico_righello,
                        false,
                        "ActivityConversioneLunghezze",
                        null
                ));
        // conversione_tensione.html is shared with the formulas tab.
        conversionsTab.addItem(
                new ElementoScheda(
                        R.string.conversione_tensione,
                        ActivityConversioneTensione.class,
                        R.drawable.ico_conv_tensione,
                        false,
                        "ActivityConversioneTensione",
                        FragmentFormule.class,
                        "conversione_tensione.html"
                ));
        // Uses the dedicated FragmentFormulaFunzioniTrigonometriche with no page name, and its
        // flag is true. The formulas tab pairs that fragment with funzioni_trigonometriche.html
        // under a different title.
        conversionsTab.addItem(
                new ElementoScheda(
                        R.string.conversione_phi,
                        ActivityConversionePhi.class,
                        R.drawable.ico_phi,
                        true,
                        "ActivityConversionePhi",
                        FragmentFormulaFunzioniTrigonometriche.class
                ));
        // Has no formula and no formulas tab row.
        conversionsTab.addItem(
                new ElementoScheda(
                        R.string.conversione_energia,
                        ActivityConversioneEnergia.class,
                        R.drawable.ico_energia,
                        false,
                        "ActivityConversioneEnergia",
                        null
                ));
        // conversione_temperatura.html is shared with the formulas tab.
        conversionsTab.addItem(
                new ElementoScheda(
                        R.string.conversione_temperatura,
                        ActivityConversioneTemperatura.class,
                        R.drawable.ico_temperatura,
                        false,
                        "ActivityConversioneTemperatura",
                        FragmentFormule.class,
                        "conversione_temperatura.html"
                ));
        // Has no formula. The key follows the page class.
        conversionsTab.addItem(
                new ElementoScheda(
                        R.string.convertitore_pressione,
                        ActivityConversionePressione.class,
                        R.drawable.ico_pressione,
                        false,
                        "ActivityConversionePressione",
                        null
                ));
        // conversione_ah_kwh.html is shared with the formulas tab row of the same title.
        conversionsTab.addItem(
                new ElementoScheda(
                        R.string.conversione_ah_kwh,
                        FragmentConversioneAhKwh.class,
                        R.drawable.ico_ah_kwh,
                        false,
                        "ActivityConversioneAhKwh",
                        FragmentFormule.class,
                        "conversione_ah_kwh.html"
                ));
        // The flag is true, unlike the neighbouring conversions. conversione_var_uf.html is shared
        // with the formulas tab.
        conversionsTab.addItem(
                new ElementoScheda(
                        R.string.conversione_var_uf,
                        ActivityConversioneVarUf.class,
                        R.drawable.ico_var_uf,
                        true,
                        "ActivityConversioneVarUf",
                        FragmentFormule.class,
                        "conversione_var_uf.html"
                ));
        // Has no formula. The key keeps an Activity prefix although the page is a fragment.
        conversionsTab.addItem(
                new ElementoScheda(
                        R.string.conversione_gauss_tesla,
                        FragmentConversioneGaussTesla.class,
                        R.drawable.ico_gauss_tesla,
                        false,
                        "ActivityConversioneGaussTesla",
                        null
                ));
        // conversione_rpm.html is shared with the formulas tab.
        conversionsTab.addItem(
                new ElementoScheda(
                        R.string.conversione_rpm,
                        ActivityConversioneRpm.class,
                        R.drawable.ico_rpm,
                        false,
                        "ActivityConversioneRpm",
                        FragmentFormule.class,
                        "conversione_rpm.html"
                ));
        // The key has no Activity prefix. The page frequenza_angolare.html is reused by the
        // formulas tab under a different title resource, R.string.frequenza_angolare.
        conversionsTab.addItem(
                new ElementoScheda(
                        R.string.conversione_frequenza_velocita_angolare,
                        FragmentConversioneHzRads.class,
                        R.drawable.ico_hz_rads,
                        false,
                        "ConversioneFrequenzaVelocitaAngolare",
                        FragmentFormule.class,
                        "frequenza_angolare.html"
                ));
        // Has no formula and no formulas tab row.
        conversionsTab.addItem(
                new ElementoScheda(
                        R.string.conversione_momento,
                        ActivityConversioneMomento.class,
                        R.drawable.ico_momento,
                        false,
                        "ActivityConversioneMomento",
                        null
                ));
        // Has no formula. The key matches the page class.
        conversionsTab.addItem(
                new ElementoScheda(
                        R.string.conversione_byte,
                        ActivityConversioneByte.class,
                        R.drawable.ico_conversione_byte,
                        false,
                        "ActivityConversioneByte",
                        null
                ));
        // The last conversion entry. conversione_angolo.html is shared with the formulas tab's
        // final row.
        conversionsTab.addItem(
                new ElementoScheda(
                        R.string.conversione_angolo,
                        FragmentConversioneAngolo.class,
                        R.drawable.ico_angolo,
                        false,
                        "ActivityConversioneAngolo",
                        FragmentFormule.class,
                        "conversione_angolo.html"
                ));
        // Fourth tab, id "risorse". It holds reference tables and charts. Of its rows, only the
        // resistivity table passes a formula; every other row ends with null.
        Scheda resourcesTab = new Scheda("risorse", R.string.risorse, R.drawable.tab_risorse);
        // An IEC fuse-code table with no formula. The next row is the UL/CSA counterpart, with a
        // key taken from its class name.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.sigle_fusibili_iec,
                        ActivitySigleFusibiliIec.class,
                        R.drawable.ico_sigle_fusibili,
                        false,
                        "ActivitySigleFusibiliIec",
                        null
                ));
        // Has no formula. The key, ActivityClassiFusibiliNec, matches the class name, not the
        // title resource classi_fusibili_ul_csa.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.classi_fusibili_ul_csa,
                        ActivityClassiFusibiliNec.class,
                        R.drawable.ico_classi_fusibili_ul,
                        false,
                        "ActivityClassiFusibiliNec",
                        null
                ));
        // Has no formula. The key keeps an Activity prefix for a fragment page.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.valori_standard_resistori,
                        FragmentValoriStandardResistenze.class,
                        R.drawable.ico_valori_standard_resistori,
                        false,
                        "ActivityValoriStandardResistenze",
                        null
                ));
        // A trip-curve chart with no formula.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.curve_intervento,
                        ActivityCurveIntervento.class,
                        R.drawable.ico_curve_intervento,
                        false,
                        "ActivityCurveIntervento",
                        null
                ));
        // The key is the static constant BWGreiOXgfgV.vNYArfUzzj, and the flag is true. This is
        // one of the few resources rows with a true flag.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.tabella_reattanza_cavi,
                        FragmentTabReattanzaCavi.class,
                        R.drawable.ico_reattanza_cavi,
                        true,
                        BWGreiOXgfgV.vNYArfUzzj,
                        null
                ));
        // The only resources row with a formula. resistivita.html is shared with the formulas
        // tab's resistivity row.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.tabella_resistivita,
                        FragmentResistivita.class,
                        R.drawable.ico_resistivita,
                        false,
                        "ActivityResistivita",
                        FragmentFormule.class,
                        "resistivita.html"
                ));
        // Has no formula. Its key follows the page class name with Activity in place of Fragment.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.tabella_caduta_tensione_unitaria,
                        FragmentCadutaTensioneUnitaria.class,
                        R.drawable.ico_caduta_unitaria,
                        false,
                        "ActivityCadutaTensioneUnitaria",
                        null
                ));
        // Has no formula. The key equals the page class name.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.dimensioni_peso_cavi,
                        ActivityDimensionePesoCaviIEC.class,
                        R.drawable.ico_dimensioni_peso,
                        false,
                        "ActivityDimensionePesoCaviIEC",
                        null
                ));
        // The key is the lowercase sistemi_distribuzione, unlike most of its neighbours.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.sistemi_distribuzione,
                        FragmentSistemiDistribuzione.class,
                        R.drawable.ico_sistemi_distribuzione,
                        false,
                        "sistemi_distribuzione",
                        null
                ));
        // The key, ActivityIP, is much shorter than the page class FragmentGradoProtezione.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.protezione_ip,
                        FragmentGradoProtezione.class,
                        R.drawable.ico_grado_protezione,
                        false,
                        "ActivityIP",
                        null
                ));
        // Passes flag true with no formula.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.marcatura_atex,
                        FragmentMarcaturaAtex.class,
                        R.drawable.ico_atex,
                        true,
                        "ActivityMarcaturaAtex",
                        null
                ));
        // Has no formula. This insulation-class key differs from the motor tab's
        // ActivityClassiIsolamentoMotore, so the two rows stay separate.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.classi_isolamento,
                        ActivityClassiIsolamento.class,
                        R.drawable.ico_classi_isolamento,
                        false,
                        "ActivityClassiIsolamento",
                        null
                ));
        // Has no formula. The key equals the page class name.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.risoluzioni_cctv,
                        ActivityRisoluzioniCCTV.class,
                        R.drawable.ico_risoluzione,
                        false,
                        "ActivityRisoluzioniCCTV",
                        null
                ));
        // The key, ActivityTermocoppie, is shorter than the page class name.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.colori_dati_termocoppie,
                        FragmentDatiTermocoppie.class,
                        R.drawable.ico_termocoppie,
                        false,
                        "ActivityTermocoppie",
                        null
                ));
        // Passes flag true with no formula. The key is ActivityDispositiviAnsi, not the tab-style
        // class name.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.codici_dispositivi_ansi,
                        FragmentTabAnsi.class,
                        R.drawable.ico_dispositivi_ansi,
                        true,
                        "ActivityDispositiviAnsi",
                        null
                ));
        // The key is the lowercase acronimi_dispositivi.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.acronimi_dispositivi,
                        FragmentAcronimiDispositivi.class,
                        R.drawable.ico_acronimi_dispositivi,
                        false,
                        "acronimi_dispositivi",
                        null
                ));
        // Has no formula. The key matches the page class name.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.simboli_elettrici,
                        ActivitySimboli.class,
                        R.drawable.ico_simboli,
                        false,
                        "ActivitySimboli",
                        null
                ));
        // The key uses ElettricitaMondo, taken from the page class.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.elettricita_nel_mondo,
                        FragmentElettricitaMondo.class,
                        R.drawable.ico_mondo,
                        false,
                        "ActivityElettricitaMondo",
                        null
                ));
        // The title is socket_types and the key is ActivityPrese, while the page class name
        // mentions both plugs and sockets.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.socket_types,
                        FragmentSpineEPrese.class,
                        R.drawable.ico_prese,
                        false,
                        "ActivityPrese",
                        null
                ));
        // The key drops the 60320 that appears in the page class name.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.connettori_iec,
                        ActivityConnettoriIec60320.class,
                        R.drawable.ico_connettore_iec,
                        false,
                        "ActivityConnettoriIec",
                        null
                ));
        // Has no formula. The key follows the page class name.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.prese_cform,
                        FragmentPreseCForm.class,
                        R.drawable.ico_cform,
                        false,
                        "ActivityPreseCForm",
                        null
                ));
        // Has no formula. The key follows the page class name.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.connettori_nema,
                        FragmentConnettoriNema.class,
                        R.drawable.ico_connettore_nema,
                        false,
                        "ActivityConnettoriNema",
                        null
                ));
        // The key, ConnettoriRicaricaEV, has no Activity prefix and differs from the page class
        // name.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.connettori_ricarica_ev,
                        FragmentTabEvChargingPlugs.class,
                        R.drawable.ico_ev_plugs,
                        false,
                        "ConnettoriRicaricaEV",
                        null
                ));
        // The key uses ColoriFili, while the page class is named FragmentCodiceColoriCablaggio.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.colori_fili,
                        FragmentCodiceColoriCablaggio.class,
                        R.drawable.ico_colori_fili,
                        false,
                        "ActivityColoriFili",
                        null
                ));
        // Has no formula. The key equals the page class name.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.si_prefix,
                        ActivitySiPrefix.class,
                        R.drawable.ico_si,
                        false,
                        "ActivitySiPrefix",
                        null
                ));
        // Has no formula. The key equals the page class name.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.unita_di_misura,
                        ActivityUnitaMisura.class,
                        R.drawable.ico_unita,
                        false,
                        "ActivityUnitaMisura",
                        null
                ));
        // The last resources entry. Its key, ActivityPolliceIdraulico, names something different
        // from the page class, ActivityDiametriTubazioni.
        resourcesTab.addItem(
                new ElementoScheda(
                        R.string.pollice_idraulico,
                        ActivityDiametriTubazioni.class,
                        R.drawable.ico_tubo,
                        false,
                        "ActivityPolliceIdraulico",
                        null
                ));

        // Fifth tab, id "pinout". Every row in it passes false and null. All page classes but the
        // Raspberry Pi one are Activity classes.
        Scheda pinoutTab = new Scheda("pinout", R.string.pinout, R.drawable.tab_pinout);
        // The only pinout key without the ActivityPin prefix, ActivityCavoEthernet, is on this
        // first row.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.cavi_ethernet,
                        ActivityCablaggioEthernet.class,
                        R.drawable.ico_ethernet,
                        false,
                        "ActivityCavoEthernet",
                        null
                ));
        // The key uses the ActivityPin prefix followed by a short name, a pattern the rest of the
        // tab follows.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_poe,
                        ActivityPinoutEthernetPoe.class,
                        R.drawable.ico_poe,
                        false,
                        "ActivityPinPoe",
                        null
                ));
        // Has no formula. The key drops the out from the class name's Pinout.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_rj,
                        ActivityPinoutRJ.class,
                        R.drawable.ico_rj,
                        false,
                        "ActivityPinRJ",
                        null
                ));
        // Keeps the ActivityPin key pattern with no formula.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_scart,
                        ActivityPinoutScart.class,
                        R.drawable.ico_scart,
                        false,
                        "ActivityPinScart",
                        null
                ));
        // Has no formula. The key is ActivityPinUsb.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_usb,
                        ActivityPinoutUsb.class,
                        R.drawable.ico_usb,
                        false,
                        "ActivityPinUsb",
                        null
                ));
        // Has no formula. The key is ActivityPinHdmi.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_hdmi,
                        ActivityPinoutHdmi.class,
                        R.drawable.ico_hdmi,
                        false,
                        "ActivityPinHdmi",
                        null
                ));
        // Has no formula. The key is ActivityPinVga.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_vga,
                        ActivityPinoutVga.class,
                        R.drawable.ico_vga,
                        false,
                        "ActivityPinVga",
                        null
                ));
        // Has no formula. The key is ActivityPinDvi.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_dvi,
                        ActivityPinoutDvi.class,
                        R.drawable.ico_dvi,
                        false,
                        "ActivityPinDvi",
                        null
                ));
        // The icon is ico_seriale rather than a name based on RS232.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_rs232,
                        ActivityPinoutRS232.class,
                        R.drawable.ico_seriale,
                        false,
                        "ActivityPinRS232",
                        null
                ));
        // Has no formula. The key is ActivityPinFirewire.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_firewire,
                        ActivityPinoutFirewire.class,
                        R.drawable.ico_firewire,
                        false,
                        "ActivityPinFirewire",
                        null
                ));
        // Has no formula. The key is ActivityPinMolex.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_molex,
                        ActivityPinoutMolex.class,
                        R.drawable.ico_molex,
                        false,
                        "ActivityPinMolex",
                        null
                ));
        // Has no formula. The key is ActivityPinSata.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_sata,
                        ActivityPinoutSata.class,
                        R.drawable.ico_sata,
                        false,
                        "ActivityPinSata",
                        null
                ));
        // Has no formula. The key is ActivityPinAppleLightning.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_apple_lightning,
                        ActivityPinoutAppleLightning.class,
                        R.drawable.ico_lightning,
                        false,
                        "ActivityPinAppleLightning",
                        null
                ));
        // Has no formula. The key is ActivityPinAppleDockConnector.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_apple_dock_connector,
                        ActivityPinoutAppleDockConnector.class,
                        R.drawable.ico_apple_dock_connector,
                        false,
                        "ActivityPinAppleDockConnector",
                        null
                ));
        // Has no formula. The key is ActivityPinDisplayPort.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_displayport,
                        ActivityPinoutDisplayPort.class,
                        R.drawable.ico_displayport,
                        false,
                        "ActivityPinDisplayPort",
                        null
                ));
        // Has no formula. The key is ActivityPinPs2.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_ps2,
                        ActivityPinoutPs2.class,
                        R.drawable.ico_ps2,
                        false,
                        "ActivityPinPs2",
                        null
                ));
        // The page class is ActivityColoriFibraOttica, without Pinout, while the key still uses
        // the ActivityPin prefix.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_fibra_ottica,
                        ActivityColoriFibraOttica.class,
                        R.drawable.ico_fibra,
                        false,
                        "ActivityPinColoriFibraOttica",
                        null
                ));
        // Has no formula. The key is ActivityPinLed.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_led,
                        ActivityPinoutLed.class,
                        R.drawable.ico_pinout_led,
                        false,
                        "ActivityPinLed",
                        null
                ));
        // The only fragment page in the pinout tab, yet its key, ActivityPinRaspberry, follows the
        // same pattern as its Activity neighbours.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_raspberry,
                        FragmentPinoutRaspberryPi.class,
                        R.drawable.ico_raspberry,
                        false,
                        "ActivityPinRaspberry",
                        null
                ));
        // Has no formula. The key is ActivityPinIso10487.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_iso10487,
                        ActivityPinoutIso10487.class,
                        R.drawable.ico_iso10487,
                        false,
                        "ActivityPinIso10487",
                        null
                ));
        // Has no formula. The key is ActivityPinObd2.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_obd2,
                        ActivityPinoutObd2.class,
                        R.drawable.ico_obd2,
                        false,
                        "ActivityPinObd2",
                        null
                ));
        // Has no formula. The key is ActivityPinXlr.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_xlr,
                        ActivityPinoutXlr.class,
                        R.drawable.ico_xlr,
                        false,
                        "ActivityPinXlr",
                        null
                ));
        // Has no formula. The key is ActivityPinMidi.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_midi,
                        ActivityPinoutMidi.class,
                        R.drawable.ico_midi,
                        false,
                        "ActivityPinMidi",
                        null
                ));
        // Has no formula. The key is ActivityPinJack.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_jack,
                        ActivityPinoutJack.class,
                        R.drawable.ico_jack,
                        false,
                        "ActivityPinJack",
                        null
                ));
        // The page class is a colour-code Activity, and the key is ActivityPinRca.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.codice_colore_rca,
                        ActivityCodiceColoreRca.class,
                        R.drawable.ico_rca,
                        false,
                        "ActivityPinRca",
                        null
                ));
        // Has no formula. The key is ActivityPinThunderbolt.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_thunderbolt,
                        ActivityPinoutThunderbolt.class,
                        R.drawable.ico_thunderbolt,
                        false,
                        "ActivityPinThunderbolt",
                        null
                ));
        // Has no formula. The key is ActivityPinSdCard.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_sdcard,
                        ActivityPinoutSdCard.class,
                        R.drawable.ico_sdcard,
                        false,
                        "ActivityPinSdCard",
                        null
                ));
        // Has no formula. The key is ActivityPinSimCard.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_simcard,
                        ActivityPinoutSimCard.class,
                        R.drawable.ico_simcard,
                        false,
                        "ActivityPinSimCard",
                        null
                ));
        // Has no formula. The key is ActivityPinDisplay16x2.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_display_16x2,
                        ActivityPinoutDisplay16x2.class,
                        R.drawable.ico_display_16x2,
                        false,
                        "ActivityPinDisplay16x2",
                        null
                ));
        // The last pinout entry. Its key is ActivityPinIoLink.
        pinoutTab.addItem(
                new ElementoScheda(
                        R.string.pinout_iolink,
                        ActivityPinoutIoLink.class,
                        R.drawable.ico_io_link,
                        false,
                        "ActivityPinIoLink",
                        null
                ));

        // Sixth tab, id "formulario", filled with ChatbotItem rows instead of ElementoScheda. Each
        // row passes a title resource, a string and a fragment class, and some add a fourth
        // string. Many title resources and page names here repeat those of entries in the first
        // three tabs.
        Scheda formulasTab = new Scheda("formulario", R.string.formulario, R.drawable.tab_formulario);
        // Pairs legge_ohm1.html with the dedicated fragment FragmentFormulaLeggeOhmPrima rather
        // than with FragmentFormule, which most rows below use.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.prima_legge_ohm,
                        "legge_ohm1.html",
                        FragmentFormulaLeggeOhmPrima.class
                )
        );
        // legge_ohm2.html appears only in this tab. No ElementoScheda row names it.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.seconda_legge_ohm,
                        "legge_ohm2.html",
                        FragmentFormule.class
                )
        );
        // Uses the title R.string.corrente with intensita.html, the same page the main tab's
        // current calculator opens under calcolo_intensita.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.corrente,
                        "intensita.html",
                        FragmentFormule.class
                )
        );
        // potenza.html appears only here, while the main tab's power calculator uses
        // potenza_attiva.html.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.potenza,
                        "potenza.html",
                        FragmentFormule.class
                )
        );
        // tensione.html is the page the main tab's voltage calculator shows too.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.tensione,
                        "tensione.html",
                        FragmentFormule.class
                )
        );
        // Shares resistenza.html with the main tab's resistance calculator.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.resistenza,
                        "resistenza.html",
                        FragmentFormule.class
                )
        );
        // The second string is formula_calcolo_impedenza, which is not an HTML file name, and the
        // fragment is the dedicated FragmentFormulaImpedenza used by the main tab's impedance
        // calculator.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.impedenza,
                        "formula_calcolo_impedenza",
                        FragmentFormulaImpedenza.class
                )
        );
        // Shares potenza_attiva.html with the main tab's power calculator.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.potenza_attiva,
                        "potenza_attiva.html",
                        FragmentFormule.class
                )
        );
        // Shares potenza_reattiva.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.potenza_reattiva,
                        "potenza_reattiva.html",
                        FragmentFormule.class
                )
        );
        // Shares potenza_apparente.html with the main tab's VA entry.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.potenza_apparente,
                        "potenza_apparente.html",
                        FragmentFormule.class
                )
        );
        // Shares fattore_potenza.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.fattore_potenza,
                        "fattore_potenza.html",
                        FragmentFormule.class
                )
        );
        // Reuses the title R.string.calcolo_sezione and the page sezione.html of the main tab's
        // first entry.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.calcolo_sezione,
                        "sezione.html",
                        FragmentFormule.class
                )
        );
        // The four-argument form: the second string is formula_sezione_avanzata and the page name
        // comes last. sezione_avanzata.html is thus reached from this row and from two main-tab
        // rows.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.calcolo_sezione_e_coordimanto_disp_protezione,
                        "formula_sezione_avanzata",
                        FragmentFormule.class,
                        "sezione_avanzata.html"
                )
        );
        // The title resource here is caduta_tensione, while the main-tab row sharing
        // caduta_tensione.html uses calcolo_caduta.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.caduta_tensione,
                        "caduta_tensione.html",
                        FragmentFormule.class
                )
        );
        // Pairs lunghezza_cavo.html with FragmentFormulaLunghezzaCavo, the same fragment the main
        // tab's maximum-length entry passes without a page name.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.lunghezza_massima_cavo_caduta,
                        "lunghezza_cavo.html",
                        FragmentFormulaLunghezzaCavo.class
                )
        );
        // A four-argument row. Its page name matches the one passed by the main-tab row whose key
        // is a constant.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.lunghezza_massima_cavo_cortocircuito,
                        "formula_lunghezza_massima_cavo_cortocircuito",
                        FragmentFormule.class,
                        "lunghezza_cavo_cortocircuito.html"
                )
        );
        // Shares portata_barre.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.portata_barre,
                        "portata_barre.html",
                        FragmentFormule.class
                )
        );
        // Shares scelta_dispositivo_protezione.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.scelta_dispositivo_protezione,
                        "scelta_dispositivo_protezione.html",
                        FragmentFormule.class
                )
        );
        // A four-argument row. It shares protezione_cavo_cortocircuito.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.protezione_cavo_cortocircuito,
                        "formula_protezione_cavo_cortocircuito",
                        FragmentFormule.class,
                        "protezione_cavo_cortocircuito.html"
                )
        );
        // Three arguments, with a formula_ string paired with the dedicated
        // FragmentFormulaTabEnergiaSpecifica that the main tab also uses.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.energia_specifica_passante,
                        "formula_energia_specifica_passante",
                        FragmentFormulaTabEnergiaSpecifica.class
                )
        );
        // A four-argument row. It shares perdita_potenza_cavo.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.perdite_potenza_cavi,
                        "formula_perdita_potenza_cavo",
                        FragmentFormule.class,
                        "perdita_potenza_cavo.html"
                )
        );
        // Shares temperatura_cavo.html with the main tab's cable-temperature entry.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.calcolo_temperatura_cavo,
                        "temperatura_cavo.html",
                        FragmentFormule.class
                )
        );
        // The second string is the static constant CoQcY.TOFi, where the other four-argument rows
        // have a formula_ literal. The page name, resistenza_cavo.html, is the one the main tab's
        // cable-resistance entry uses.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.resistenza_cavo,
                        CoQcY.TOFi,
                        FragmentFormule.class,
                        "resistenza_cavo.html"
                )
        );
        // A four-argument row. It shares corrente_neutro.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.corrente_neutro,
                        "formula_corrente_neutro",
                        FragmentFormule.class,
                        "corrente_neutro.html"
                )
        );
        // Shares resistivita.html with the resistivity table in the resources tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.resistivita,
                        "resistivita.html",
                        FragmentFormule.class
                )
        );
        // Shares corrente_impiego.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.corrente_impiego,
                        "corrente_impiego.html",
                        FragmentFormule.class
                )
        );
        // Shares reattanza.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.reattanza,
                        "reattanza.html",
                        FragmentFormule.class
                )
        );
        // impedenza.html is paired with the dedicated fragment
        // FragmentFormulaImpedenzaDaResistenzaEReattanza, the one the main tab passes without a
        // page name.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.impedenza_da_resistenza_e_reattanza,
                        "impedenza.html",
                        FragmentFormulaImpedenzaDaResistenzaEReattanza.class
                )
        );
        // Shares rifasamento.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.rifasamento,
                        "rifasamento.html",
                        FragmentFormule.class
                )
        );
        // Shares rifasamento_trasformatore.html with the main-tab row whose key is a constant.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.rifasamento_trasformatore,
                        "rifasamento_trasformatore.html",
                        FragmentFormule.class
                )
        );
        // Shares potenza_resa_condensatore.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.potenza_resa_condensatore,
                        "potenza_resa_condensatore.html",
                        FragmentFormule.class
                )
        );
        // Pairs impianto_di_terra.html with the dedicated FragmentFormulaImpiantoDiTerra.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.coordinamento_differenziale_terra,
                        "impianto_di_terra.html",
                        FragmentFormulaImpiantoDiTerra.class
                )
        );
        // Shares corrente_corto_circuito.html with the main tab's Icc max entry.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.calcolo_icc_max,
                        "corrente_corto_circuito.html",
                        FragmentFormule.class
                )
        );
        // Shares corrente_corto_circuito_trasf.html with the transformer-substation entry.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.calcolo_icc_max_cabina_trasformazione,
                        "corrente_corto_circuito_trasf.html",
                        FragmentFormule.class
                )
        );
        // Shares corrente_corto_circuito_approssimata.html with the minimum-current entry.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.calcolo_icc_min,
                        "corrente_corto_circuito_approssimata.html",
                        FragmentFormule.class
                )
        );
        // A four-argument row. It shares caduta_carichi_distribuiti.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.calcolo_caduta_con_carichi_distributi,
                        "formula_caduta_carichi_distribuiti",
                        FragmentFormule.class,
                        "caduta_carichi_distribuiti.html"
                )
        );
        // Shares somma_resistenze.html with the main tab's resistor-sum entry.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.somma_resistori,
                        "somma_resistenze.html",
                        FragmentFormule.class
                )
        );
        // Shares somma_condensatori.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.somma_condensatori,
                        "somma_condensatori.html",
                        FragmentFormule.class
                )
        );
        // codice_resistori.html is reached from this row and from two main-tab rows.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.codice_resistore,
                        "codice_resistori.html",
                        FragmentFormule.class
                )
        );
        // Shares induttore_4_colori.html with the main tab's inductor colour entry.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.codice_colori_induttore,
                        "induttore_4_colori.html",
                        FragmentFormule.class
                )
        );
        // Shares frequenza_risonanza.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.frequenza_risonanza,
                        "frequenza_risonanza.html",
                        FragmentFormule.class
                )
        );
        // Shares frequenza_angolare.html with the conversions tab's frequency-to-angular-speed
        // row, under a different title resource.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.frequenza_angolare,
                        "frequenza_angolare.html",
                        FragmentFormule.class
                )
        );
        // Shares partitore_tensione.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.partitore_tensione,
                        "partitore_tensione.html",
                        FragmentFormule.class
                )
        );
        // Shares partitore_corrente.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.partitore_corrente,
                        "partitore_corrente.html",
                        FragmentFormule.class
                )
        );
        // Shares stabilizzatore_tensione.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.stabilizzatore_tensione,
                        "stabilizzatore_tensione.html",
                        FragmentFormule.class
                )
        );
        // resistenza_ridurre_tensione.html is reached from this row and from two main-tab rows,
        // the LED one included. The LED resistor title has no row of its own in this tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.resistenza_ridurre_tensione,
                        "resistenza_ridurre_tensione.html",
                        FragmentFormule.class
                )
        );
        // Shares primario_secondario_trasformatore.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.trasformatore,
                        "primario_secondario_trasformatore.html",
                        FragmentFormule.class
                )
        );
        // Shares lunghezza_antenna.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.lunghezza_antenna,
                        "lunghezza_antenna.html",
                        FragmentFormule.class
                )
        );
        // Shares durata_batteria.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.durata_batteria,
                        "durata_batteria.html",
                        FragmentFormule.class
                )
        );
        // Shares effetto_joule.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.effetto_joule,
                        "effetto_joule.html",
                        FragmentFormule.class
                )
        );
        // Pairs termistori.html with the dedicated FragmentFormulaTermistori used by the main
        // tab's temperature-sensor entry.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.sensori_temperatura,
                        "termistori.html",
                        FragmentFormulaTermistori.class
                )
        );
        // Shares crl.html with the main tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.calcolo_crl,
                        "crl.html",
                        FragmentFormule.class
                )
        );
        // Shares motore_trifase_monofase.html with the motor tab. The motor rows start here in
        // this tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.da_trifase_a_monofase,
                        "motore_trifase_monofase.html",
                        FragmentFormule.class
                )
        );
        // Shares condensatore_avviamento_motore.html with the motor tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.condensatore_motore_monofase,
                        "condensatore_avviamento_motore.html",
                        FragmentFormule.class
                )
        );
        // Shares rendimento_motore.html with the motor tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.rendimento_motore,
                        "rendimento_motore.html",
                        FragmentFormule.class
                )
        );
        // Shares giri_motore.html with the motor tab's speed entry, under the title
        // velocita_motore.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.velocita_motore,
                        "giri_motore.html",
                        FragmentFormule.class
                )
        );
        // Shares scorrimento_motore.html with the motor tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.scorrimento_motore,
                        "scorrimento_motore.html",
                        FragmentFormule.class
                )
        );
        // Shares coppia_massima.html with the motor tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.coppia_massima,
                        "coppia_massima.html",
                        FragmentFormule.class
                )
        );
        // Pairs funzioni_trigonometriche.html with the dedicated fragment the phi conversion uses.
        // The title, funzioni_trigonometriche, is not used by that conversion row.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.funzioni_trigonometriche,
                        "funzioni_trigonometriche.html",
                        FragmentFormulaFunzioniTrigonometriche.class
                )
        );
        // Shares stella_triangolo.html with the conversions tab. The conversion rows start here in
        // this tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.conversione_triangolo_stella,
                        "stella_triangolo.html",
                        FragmentFormule.class
                )
        );
        // Shares conversione_sezione.html with the conversions tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.conversione_sezione,
                        "conversione_sezione.html",
                        FragmentFormule.class
                )
        );
        // Shares conversione_tensione.html with the conversions tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.conversione_tensione,
                        "conversione_tensione.html",
                        FragmentFormule.class
                )
        );
        // Shares conversione_temperatura.html with the conversions tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.conversione_temperatura,
                        "conversione_temperatura.html",
                        FragmentFormule.class
                )
        );
        // Shares conversione_ah_kwh.html with the conversions tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.conversione_ah_kwh,
                        "conversione_ah_kwh.html",
                        FragmentFormule.class
                )
        );
        // Shares conversione_var_uf.html with the conversions tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.conversione_var_uf,
                        "conversione_var_uf.html",
                        FragmentFormule.class
                )
        );
        // Shares conversione_rpm.html with the conversions tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.conversione_rpm,
                        "conversione_rpm.html",
                        FragmentFormule.class
                )
        );
        // The last formulas row and the last addItem in the block. It shares
        // conversione_angolo.html with the conversions tab.
        formulasTab.addItem(
                new ChatbotItem(
                        R.string.conversione_angolo,
                        "conversione_angolo.html",
                        FragmentFormule.class
                )
        );
        // Runs only after every tab above is filled, so the published list never holds a partly
        // built tab. The seventh Scheda, id "preferiti", is created inline and receives no addItem
        // call here. Reordering the array reorders the tabs in sections and pages alike.
        sections = FragmentUtils.listOf(new Scheda[]{mainTab, motorTab, conversionsTab, resourcesTab, pinoutTab, formulasTab, new Scheda("preferiti", R.string.preferiti, R.drawable.tab_preferiti)});
        // Assigns the same list object to a second name rather than building another, so sections
        // and pages always hold the same tabs. Both finals are set exactly once, as Java requires
        // for static finals assigned in a static initializer.
        pages = sections;
    }
}
