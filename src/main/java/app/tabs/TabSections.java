package app.tabs;

import app.calculator.CalculatorCatalog;
import app.calculator.ElementoScheda;
import app.calculator.Scheda;

import androidx.core.widget.config.CoQcY;

import com.google.android.gms.common.annotation.Fu.eyaMBoCOrRiQv;
import com.google.android.material.color.miscellaneous.BWGreiOXgfgV;
import com.google.android.material.color.miscellaneous.kMXsOVBntyvbms;
import com.google.android.material.sidesheet.Sjp.kiSzHjvAr;
import com.google.firebase.sE.rNzrSysRHpkVjy;

import app.keys.LinkKeys;

import app.util.FragmentUtils;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentComparazioneImperialeMetrico;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversioneAWG;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversioneAhKwh;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversioneAngolo;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversioneByte;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversioneEnergia;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversioneGaussTesla;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversioneHzRads;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversioneLunghezza;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversioneMomento;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversionePhi;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversionePotenza;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversionePressione;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversioneRpm;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversioneSWG;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversioneSezione;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversioneTemperatura;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversioneTensione;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversioneTriangoloStella;
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversioneVarUf;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaAmplitude;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaCaduta;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaCadutaCarichiDistribuiti;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaCodiceInduttori;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaCodiceResistori;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaCondensatoreAvviamentoMotore;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaConversioneAhKwh;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaConversioneAngolo;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaConversioneRpm;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaConversioneSezione;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaConversioneTemperatura;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaConversioneVarUf;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaCoppiaMassima;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaCorrente;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaCorrenteCortoCircuito;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaCorrenteCortoCircuitoMin;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaCorrenteCortoCircuitoTrasf;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaCorrenteImpiego;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaCorrenteMotore;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaCorrenteNeutro;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaCrl;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaDispProtezioneEmergenza;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaDispositivoProtezione;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaDurataBatteria;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaEffettoJoule;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaFattorePotenza;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaFattorePotenzaMotore;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaFrequenzaAngolare;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaFrequenzaRisonanza;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaFunzioniTrigonometriche;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaImpedenza;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaImpedenzaDaResistenzaEReattanza;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaImpiantoDiTerra;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaLeggeOhmPrima;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaLeggeOhmSeconda;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaLunghezzaAntenna;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaLunghezzaCavoCaduta;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaLunghezzaCavoCortocircuito;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaMotoreTrifaseMonofase;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaPartitoreCorrente;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaPartitoreTensione;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaPerditaPotenzaCavo;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaPortataBarre;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaPotenza;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaPotenzaApparente;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaPotenzaAttiva;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaPotenzaMotore;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaPotenzaReattiva;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaPotenzaResaCondensatore;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaPrimarioSecondarioTrasformatore;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaProtezioneCavoCortocircuito;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaReattanza;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaRendimentoMotore;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaResistenza;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaResistenzaCavo;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaResistenzaRidurreTensione;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaResistivita;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaRifasamento;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaRifasamentoTrasformatore;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaScorrimentoMotore;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaSommaCondensatori;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaSommaResistenze;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaStabilizzatoreTensioneZener;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaTabCalcoloSezione;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaTabCalcoloSezioneAvanzata;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaTabEnergiaSpecifica;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaTemperaturaCavo;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaTensione;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaTensioneMotore;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaTermistori;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaTriangoloStella;
import it.Bratatix.calcolielettrici.ui.pages.formulario.FragmentFormulaVelocitaMotore;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloCaduta;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloCadutaCarichiDistribuiti;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloFattorePotenza;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloImpedenza;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloIntensita;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloPotenzaApparente;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloPotenzaAttiva;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloPotenzaReattiva;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloResistenza;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloTensione;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCodiceAlfanumericoInduttori;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCodiceColoreInduttori;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCodiceColoreResistori;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCodiceCondensatori;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCodiceResistoriSMD;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentColoreResistoreDaValore;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCorrenteCortoCircuitoCabinaTrasformazione;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCorrenteCortoCircuitoConoscendoQuellaAMonte;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCorrenteCortoCircuitoMinima;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCorrenteImpiego;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCorrenteNeutro;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentDimensioneVideo;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentDispProtezioneEmergenza;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentDurataBatteria;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentEffettoJoule;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentFrequenzaRisonanza;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentImpedenzaDaResistenzaEReattanza;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentImpiantoDiTerra;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentLunghezzaAntenna;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentLunghezzaMassimaCavoCaduta;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentLunghezzaMassimaCavoCortocircuito;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentNecessitaSpd;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPartitoreCorrente;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPartitoreTensione;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPerditePotenzaCavo;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataBarre;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPotenzaResaCondensatore;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPrimarioSecondarioTrasformatore;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentReattanza;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentResistenzaConduttore;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentResistenzaLed;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentResistenzaRidurreTensione;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentRifasamento;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentRifasamentoTrasformatore;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentStabilizzatoreTensioneDiodoZener;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTabCalcoloSezione;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTabCalcoloSezioneAvanzata;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTabCalcoloSezioneCarichiDistribuiti;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTabDimensionamentoCanali;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTabDimensionamentoDispositivoProtezione;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTabEnergiaSpecificaPassante;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTabFusibili;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTabPortataConduttoriIsolati;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTabPortataConduttoriNudi;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTabProtezioneCavoCortoCircuito;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTabSommaCondensatori;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTabSommaResistenze;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTabTemperaturaCavo;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTabTermistori;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTabellaCodiceCondensatori;
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentValoriSegnaliAnalogici;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentClassiIsolamentoMotore;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentCondensatoreAvviamentoMotore;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentCoppiaMassima;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentCorrenteMotore;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentFattorePotenzaMotore;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentFullLoadCurrent;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentMotorTerminalMarking;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentMotoreDaTrifaseAMonofase;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentPotenzaMotore;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentRendimentoMotore;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentSchemaMotoreTrifase12Morsetti;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentSchemaMotoreTrifase6Morsetti;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentSchemaMotoreTrifase9Morsetti;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentScorrimentoMotore;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentTabConnessioniMotore;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentTensioneMotore;
import it.Bratatix.calcolielettrici.ui.pages.motor.FragmentVelocitaMotore;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentCablaggioEthernet;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentCodiceColoreRca;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentColoriFibraOttica;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutAppleDockConnector;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutAppleLightning;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutDisplay16x2;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutDisplayPort;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutDvi;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutEthernetPoe;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutFirewire;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutHdmi;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutIoLink;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutIso10487;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutJack;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutLed;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutMidi;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutMolex;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutObd2;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutPs2;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutRJ;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutRS232;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutRaspberryPi;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutSata;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutScart;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutSdCard;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutSimCard;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutThunderbolt;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutUSB;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutVga;
import it.Bratatix.calcolielettrici.ui.pages.pinouts.FragmentPinoutXlr;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentAcronimiDispositivi;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentCadutaTensioneUnitaria;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentClassiFusibiliNec;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentClassiIsolamento;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentCodiceColoriCablaggio;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentConnettoriIec60320;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentConnettoriNema;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentCurveIntervento;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentDatiTermocoppie;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentDiametriTubazioni;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentElettricitaMondo;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentGradoProtezione;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentMarcaturaAtex;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentPreseCForm;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentResistivita;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentRisoluzioniCCTV;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentSiPrefix;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentSigleFusibiliIec;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentSistemiDistribuzione;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentSpineEPrese;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentTabAnsi;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentTabDimensionePesoCavi;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentTabEvChargingPlugs;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentTabReattanzaCavi;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentTabSimboli;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentUnitaMisura;
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentValoriStandardResistenze;

import java.util.List;

/**
 * This is a static catalog of the app's tabs. Each Scheda is a tab with an id, a title resource
 * and an icon. The calculator tabs hold ElementoScheda entries, and the formula tab holds
 * ChatbotItem entries. Everything is built once, when the class initialises.
 */
public final class TabSections extends CalculatorCatalog {

    /**
     * Static initialisers run in textual order, so Companion is set before the static block
     * starts, and it is never null while the tabs are being built.
     */
    public static final TabSectionsFactory Companion = new TabSectionsFactory();
    /**
     * This is filled once, by the static block below. The JVM runs that block under the
     * class-initialisation lock, so every thread that reads sections sees the fully built list.
     * The first access to TabSections also triggers construction of every tab.
     */
    public static final List<Scheda> sections;

    static {
        // This is the main tab, with id "main". The calculator entries are added in the sequence
        // written below.
        Scheda mainTab = new Scheda("main", R.string.principale, R.drawable.tab_main);
        // Each ElementoScheda takes six arguments: a title resource, the page fragment, an icon, a
        // boolean flag, a string key, and an optional formula fragment. The key is independent of
        // the class names, so renaming a fragment leaves the key unchanged.
        mainTab.add(
                new ElementoScheda(
                        R.string.calcolo_sezione,
                        FragmentTabCalcoloSezione.class,
                        R.drawable.ico_sezione,
                        false,
                        "ActivityCalcoloSezioneIEC",
                        FragmentFormulaTabCalcoloSezione.class
                ));
        // This is the first entry in this tab with the flag set to true. The flag is set per
        // entry, and neighbouring entries differ.
        mainTab.add(
                new ElementoScheda(
                        R.string.calcolo_sezione_e_coordimanto_disp_protezione,
                        FragmentTabCalcoloSezioneAvanzata.class,
                        R.drawable.ico_sezione_e_protezione,
                        true,
                        "calcolo_sezione_avanzata",
                        FragmentFormulaTabCalcoloSezioneAvanzata.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.calcolo_caduta,
                        FragmentCalcoloCaduta.class,
                        R.drawable.ico_caduta,
                        false,
                        "ActivityCalcoloCaduta",
                        FragmentFormulaCaduta.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.calcolo_intensita,
                        FragmentCalcoloIntensita.class,
                        R.drawable.ico_intensita,
                        false,
                        "ActivityCalcoloIntensita",
                        FragmentFormulaCorrente.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.calcolo_tensione,
                        FragmentCalcoloTensione.class,
                        R.drawable.ico_tensione,
                        false,
                        "ActivityCalcoloTensione",
                        FragmentFormulaTensione.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.calcolo_potenza,
                        FragmentCalcoloPotenzaAttiva.class,
                        R.drawable.ico_potenza,
                        false,
                        "ActivityCalcoloPotenza",
                        FragmentFormulaPotenzaAttiva.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.calcolo_va,
                        FragmentCalcoloPotenzaApparente.class,
                        R.drawable.ico_va,
                        false,
                        "ActivityCalcoloVA",
                        FragmentFormulaPotenzaApparente.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.calcolo_potenza_reattiva,
                        FragmentCalcoloPotenzaReattiva.class,
                        R.drawable.ico_var,
                        false,
                        "ActivityCalcoloPotenzaReattiva",
                        FragmentFormulaPotenzaReattiva.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.calcolo_fattore_potenza,
                        FragmentCalcoloFattorePotenza.class,
                        R.drawable.ico_fattore_potenza,
                        false,
                        "ActivityCalcoloFattorePotenza",
                        FragmentFormulaFattorePotenza.class
                ));
        // The key is the value of kiSzHjvAr.TtoeVDWtRp rather than a literal, so searching this
        // file for a literal key will not find this entry.
        mainTab.add(
                new ElementoScheda(
                        R.string.calcolo_resistenza,
                        FragmentCalcoloResistenza.class,
                        R.drawable.ico_resistenza,
                        false,
                        kiSzHjvAr.TtoeVDWtRp,
                        FragmentFormulaResistenza.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.calcolo_impedenza,
                        FragmentCalcoloImpedenza.class,
                        R.drawable.ico_impedenza,
                        false,
                        "ActivityCalcoloImpedenza",
                        FragmentFormulaImpedenza.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.lunghezza_massima_cavo_caduta,
                        FragmentLunghezzaMassimaCavoCaduta.class,
                        R.drawable.ico_lunghezza,
                        false,
                        "ActivityLunghezzaMassimaCavo",
                        FragmentFormulaLunghezzaCavoCaduta.class
                ));
        // The key comes from rNzrSysRHpkVjy.vNcXXoKbUmzRKy, not from a literal. Any code that
        // looks entries up by key sees whatever value that constant holds.
        mainTab.add(
                new ElementoScheda(
                        R.string.lunghezza_massima_cavo_cortocircuito,
                        FragmentLunghezzaMassimaCavoCortocircuito.class,
                        R.drawable.ico_lunghezza_2,
                        false,
                        rNzrSysRHpkVjy.vNcXXoKbUmzRKy,
                        FragmentFormulaLunghezzaCavoCortocircuito.class
                ));
        // A null last argument means the entry has no formula page. Any code reading that argument
        // has to accept null; the pinout tab and most resource entries pass it too.
        mainTab.add(
                new ElementoScheda(
                        R.string.portata_conduttori_isolati,
                        FragmentTabPortataConduttoriIsolati.class,
                        R.drawable.ico_portata,
                        true,
                        "ActivityCalcoloPortata",
                        null
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.portata_conduttori_nudi,
                        FragmentTabPortataConduttoriNudi.class,
                        R.drawable.ico_conduttore_nudo,
                        true,
                        "ActivityPortataConduttoriNudiIEC",
                        null
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.portata_barre,
                        FragmentPortataBarre.class,
                        R.drawable.ico_barre,
                        true,
                        "ActivityPortataBarre",
                        FragmentFormulaPortataBarre.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.dimensionamento_canali,
                        FragmentTabDimensionamentoCanali.class,
                        R.drawable.ico_canaletta,
                        true,
                        "ActivityDimensionamentoCanaliIEC",
                        null
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.scelta_dispositivo_protezione,
                        FragmentTabDimensionamentoDispositivoProtezione.class,
                        R.drawable.ico_disp_protezione,
                        true,
                        "ActivityDispositivoProtezioneIEC",
                        FragmentFormulaDispositivoProtezione.class
                ));
        // This key is lowercase snake case, unlike the "Activity…" keys around it. Both styles are
        // used as keys in this file.
        mainTab.add(
                new ElementoScheda(
                        R.string.protezione_cavo_cortocircuito,
                        FragmentTabProtezioneCavoCortoCircuito.class,
                        R.drawable.ico_protezione_cavo_cortocircuito,
                        true,
                        "protezione_cavo_cortocircuito",
                        FragmentFormulaProtezioneCavoCortocircuito.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.energia_specifica_passante,
                        FragmentTabEnergiaSpecificaPassante.class,
                        R.drawable.ico_k2s2,
                        true,
                        "ActivityEnergiaSpecificaPassante",
                        FragmentFormulaTabEnergiaSpecifica.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.corrente_impiego,
                        FragmentCorrenteImpiego.class,
                        R.drawable.ico_corrente_impiego,
                        false,
                        "ActivityCorrenteImpiego",
                        FragmentFormulaCorrenteImpiego.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.reattanza,
                        FragmentReattanza.class,
                        R.drawable.ico_reattanza,
                        true,
                        "ActivityReattanza",
                        FragmentFormulaReattanza.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.impedenza_da_resistenza_e_reattanza,
                        FragmentImpedenzaDaResistenzaEReattanza.class,
                        R.drawable.ico_impedenza_da_resistenza_e_reattanza,
                        true,
                        "ActivityImpedenza",
                        FragmentFormulaImpedenzaDaResistenzaEReattanza.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.rifasamento,
                        FragmentRifasamento.class,
                        R.drawable.ico_rifasamento,
                        true,
                        "ActivityRifasamento",
                        FragmentFormulaRifasamento.class
                ));
        // The key is read from eyaMBoCOrRiQv.APYjIOzezxLgK instead of being written inline.
        mainTab.add(
                new ElementoScheda(
                        R.string.rifasamento_trasformatore,
                        FragmentRifasamentoTrasformatore.class,
                        R.drawable.ico_rifasamento_trasformatore,
                        true,
                        eyaMBoCOrRiQv.APYjIOzezxLgK,
                        FragmentFormulaRifasamentoTrasformatore.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.potenza_resa_condensatore,
                        FragmentPotenzaResaCondensatore.class,
                        R.drawable.ico_potenza_resa_condensatore,
                        true,
                        "ActivityPotenzaResaCondensatore",
                        FragmentFormulaPotenzaResaCondensatore.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.coordinamento_differenziale_terra,
                        FragmentImpiantoDiTerra.class,
                        R.drawable.ico_terra,
                        false,
                        "ActivityImpiantoDiTerra",
                        FragmentFormulaImpiantoDiTerra.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.calcolo_icc_max,
                        FragmentCorrenteCortoCircuitoConoscendoQuellaAMonte.class,
                        R.drawable.ico_icc,
                        true,
                        "ActivityIccInUnDatoPuntoDellaLinea",
                        FragmentFormulaCorrenteCortoCircuito.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.calcolo_icc_max_cabina_trasformazione,
                        FragmentCorrenteCortoCircuitoCabinaTrasformazione.class,
                        R.drawable.ico_icct,
                        true,
                        "ActivityCorrenteCortoCircuitoTrasformatore",
                        FragmentFormulaCorrenteCortoCircuitoTrasf.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.calcolo_icc_min,
                        FragmentCorrenteCortoCircuitoMinima.class,
                        R.drawable.ico_icc_approssimata,
                        false,
                        "ActivityIccMinApprossimato",
                        FragmentFormulaCorrenteCortoCircuitoMin.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.resistenza_cavo,
                        FragmentResistenzaConduttore.class,
                        R.drawable.ico_resistenza_conduttore,
                        false,
                        "ActivityResistenzaCavo",
                        FragmentFormulaResistenzaCavo.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.calcolo_temperatura_cavo,
                        FragmentTabTemperaturaCavo.class,
                        R.drawable.ico_temperatura_cavo,
                        true,
                        "ActivityCalcoloTemperaturaCavoIEC",
                        FragmentFormulaTemperaturaCavo.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.perdite_potenza_cavi,
                        FragmentPerditePotenzaCavo.class,
                        R.drawable.ico_perdite_potenza_cavo,
                        true,
                        "ActivityPerditePotenzaCavo",
                        FragmentFormulaPerditaPotenzaCavo.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.corrente_neutro,
                        FragmentCorrenteNeutro.class,
                        R.drawable.ico_corrente_neutro,
                        true,
                        "corrente_neutro",
                        FragmentFormulaCorrenteNeutro.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.calcolo_caduta_con_carichi_distributi,
                        FragmentCalcoloCadutaCarichiDistribuiti.class,
                        R.drawable.ico_caduta_carichi_distribuiti,
                        true,
                        "calcolo_caduta_carichi_distribuiti",
                        FragmentFormulaCadutaCarichiDistribuiti.class
                ));
        // This entry reuses FragmentFormulaTabCalcoloSezioneAvanzata, the same formula page as the
        // advanced cross-section entry above. Editing that fragment changes the formula shown for
        // both entries.
        mainTab.add(
                new ElementoScheda(
                        R.string.calcolo_sezione_con_carichi_distributi,
                        FragmentTabCalcoloSezioneCarichiDistribuiti.class,
                        R.drawable.ico_sezione_carichi_distribuiti,
                        true,
                        "calcolo_sezione_carichi_distribuiti",
                        FragmentFormulaTabCalcoloSezioneAvanzata.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.codice_resistore,
                        FragmentCodiceColoreResistori.class,
                        R.drawable.ico_retma,
                        false,
                        "ActivityCodiceResistore",
                        FragmentFormulaCodiceResistori.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.codice_colori_induttore,
                        FragmentCodiceColoreInduttori.class,
                        R.drawable.ico_induttore,
                        false,
                        "ActivityCodiceInduttore",
                        FragmentFormulaCodiceInduttori.class
                ));
        // This entry shares FragmentFormulaCodiceResistori with the resistor colour-code entry, so
        // both open the same formula page.
        mainTab.add(
                new ElementoScheda(
                        R.string.colore_da_valore,
                        FragmentColoreResistoreDaValore.class,
                        R.drawable.ico_res_valore,
                        false,
                        "ActivityResColoreDaValore",
                        FragmentFormulaCodiceResistori.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.codice_resistori_smd,
                        FragmentCodiceResistoriSMD.class,
                        R.drawable.ico_res_smd,
                        false,
                        "ActivityCodiceResSMD",
                        null
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.codice_condensatore,
                        FragmentCodiceCondensatori.class,
                        R.drawable.ico_codice_condensatore,
                        false,
                        "ActivityCodiceCondensatori",
                        null
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.tabella_codici_condensatore,
                        FragmentTabellaCodiceCondensatori.class,
                        R.drawable.ico_tabella_condensatori,
                        false,
                        "ActivityTabellaCodiceCondensatori",
                        null
                ));
        // The key comes from LinkKeys.inductorCodeKey. Other code can refer to this entry through
        // that constant, so changing the constant's value moves it for every user at once.
        mainTab.add(
                new ElementoScheda(
                        R.string.codice_induttori,
                        FragmentCodiceAlfanumericoInduttori.class,
                        R.drawable.ico_codice_induttore,
                        false,
                        LinkKeys.inductorCodeKey,
                        null
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.fusibili,
                        FragmentTabFusibili.class,
                        R.drawable.ico_fusibile,
                        false,
                        "ActivityFusibili",
                        null
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.somma_resistori,
                        FragmentTabSommaResistenze.class,
                        R.drawable.ico_somma_res,
                        false,
                        "ActivitySommaResistori",
                        FragmentFormulaSommaResistenze.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.somma_condensatori,
                        FragmentTabSommaCondensatori.class,
                        R.drawable.ico_somma_condensatori,
                        false,
                        "ActivitySommaCondensatori",
                        FragmentFormulaSommaCondensatori.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.frequenza_risonanza,
                        FragmentFrequenzaRisonanza.class,
                        R.drawable.ico_frisonanza,
                        true,
                        "ActivityFrequenzaRisonanza",
                        FragmentFormulaFrequenzaRisonanza.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.partitore_tensione,
                        FragmentPartitoreTensione.class,
                        R.drawable.ico_partitore,
                        true,
                        "ActivityPartitoreTensione",
                        FragmentFormulaPartitoreTensione.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.partitore_corrente,
                        FragmentPartitoreCorrente.class,
                        R.drawable.ico_partitore_corrente,
                        true,
                        "ActivityPartitoreCorrente",
                        FragmentFormulaPartitoreCorrente.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.stabilizzatore_tensione,
                        FragmentStabilizzatoreTensioneDiodoZener.class,
                        R.drawable.ico_zener,
                        true,
                        "ActivityStabilizzatoreTensione",
                        FragmentFormulaStabilizzatoreTensioneZener.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.resistenza_ridurre_tensione,
                        FragmentResistenzaRidurreTensione.class,
                        R.drawable.ico_res_ridurre,
                        false,
                        "ActivityResistenzaRidurreTensione",
                        FragmentFormulaResistenzaRidurreTensione.class
                ));
        // This entry shares FragmentFormulaResistenzaRidurreTensione with the voltage-reducing
        // resistor entry just above, so both show the same formula page.
        mainTab.add(
                new ElementoScheda(
                        R.string.resistenza_per_led,
                        FragmentResistenzaLed.class,
                        R.drawable.ico_res_led,
                        false,
                        "ActivityResistenzaLed",
                        FragmentFormulaResistenzaRidurreTensione.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.durata_batteria,
                        FragmentDurataBatteria.class,
                        R.drawable.ico_batteria,
                        false,
                        "ActivityDurataBatteria",
                        FragmentFormulaDurataBatteria.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.trasformatore,
                        FragmentPrimarioSecondarioTrasformatore.class,
                        R.drawable.ico_trasformatore,
                        false,
                        "ActivityTrasformatore",
                        FragmentFormulaPrimarioSecondarioTrasformatore.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.lunghezza_antenna,
                        FragmentLunghezzaAntenna.class,
                        R.drawable.ico_antenna,
                        false,
                        "ActivityLunghezzaAntenna",
                        FragmentFormulaLunghezzaAntenna.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.calcolo_dimensione_video,
                        FragmentDimensioneVideo.class,
                        R.drawable.ico_dimensione_video,
                        false,
                        "ActivityDimensioneVideo",
                        null
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.sensori_temperatura,
                        FragmentTabTermistori.class,
                        R.drawable.ico_sonde_temperatura,
                        true,
                        "ActivityTermistoriPT100",
                        FragmentFormulaTermistori.class
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.valori_segnali_analogici,
                        FragmentValoriSegnaliAnalogici.class,
                        R.drawable.ico_valori_analogici,
                        true,
                        "ActivityValoriSegnaliAnalogici",
                        null
                ));
        mainTab.add(
                new ElementoScheda(
                        R.string.effetto_joule,
                        FragmentEffettoJoule.class,
                        R.drawable.ico_joule,
                        false,
                        "ActivityEffettoJoule",
                        FragmentFormulaEffettoJoule.class
                ));
        // The title resource is calcolo_crl while the page is FragmentNecessitaSpd. The key
        // "ActivityCRL" follows the title, not the fragment name.
        mainTab.add(new ElementoScheda(
                R.string.calcolo_crl,
                FragmentNecessitaSpd.class,
                R.drawable.ico_necessita_spd,
                true,
                "ActivityCRL",
                FragmentFormulaCrl.class
        ));
        // FragmentFormulaDispProtezioneEmergenza has no matching item in the formula tab, so this
        // entry is the only path to it in this catalog.
        mainTab.add(new ElementoScheda(
                R.string.protezione_linee_emergenza,
                FragmentDispProtezioneEmergenza.class,
                R.drawable.ico_protezione_emergenza,
                true,
                "protezione_linee_emergenza",
                FragmentFormulaDispProtezioneEmergenza.class
        ));

        // This is the motor tab, with id "motore". Its first four entries reuse the icons
        // ico_intensita, ico_potenza, ico_tensione and ico_fattore_potenza from the main tab, so
        // changing one of those drawables changes both tabs.
        Scheda motorTab = new Scheda("motore", R.string.motore, R.drawable.tab_motore);
        // The motor current, power, voltage and power-factor formula fragments in these first
        // entries have no item in the formula tab. They can only be opened from these entries.
        motorTab.add(
                new ElementoScheda(
                        R.string.corrente_motore,
                        FragmentCorrenteMotore.class,
                        R.drawable.ico_intensita,
                        false,
                        "ActivityCorrenteMotore",
                        FragmentFormulaCorrenteMotore.class
                ));
        motorTab.add(
                new ElementoScheda(
                        R.string.potenza_motore,
                        FragmentPotenzaMotore.class,
                        R.drawable.ico_potenza,
                        false,
                        "ActivityPotenzaMotore",
                        FragmentFormulaPotenzaMotore.class
                ));
        motorTab.add(
                new ElementoScheda(
                        R.string.tensione_motore,
                        FragmentTensioneMotore.class,
                        R.drawable.ico_tensione,
                        false,
                        "ActivityTensioneMotore",
                        FragmentFormulaTensioneMotore.class
                ));
        motorTab.add(
                new ElementoScheda(
                        R.string.fattore_potenza_motore,
                        FragmentFattorePotenzaMotore.class,
                        R.drawable.ico_fattore_potenza,
                        false,
                        "ActivityFattorePotenzaMotore",
                        FragmentFormulaFattorePotenzaMotore.class
                ));
        motorTab.add(
                new ElementoScheda(
                        R.string.rendimento_motore,
                        FragmentRendimentoMotore.class,
                        R.drawable.ico_rendimento,
                        false,
                        "ActivityRendimentoMotore",
                        FragmentFormulaRendimentoMotore.class
                ));
        motorTab.add(
                new ElementoScheda(
                        R.string.da_trifase_a_monofase,
                        FragmentMotoreDaTrifaseAMonofase.class,
                        R.drawable.ico_motore_da_trifase_a_monofase,
                        false,
                        "ActivityCalcoloCondensatore",
                        FragmentFormulaMotoreTrifaseMonofase.class
                ));
        motorTab.add(
                new ElementoScheda(
                        R.string.condensatore_motore_monofase,
                        FragmentCondensatoreAvviamentoMotore.class,
                        R.drawable.ico_condensatore_avviamento,
                        false,
                        "ActivityCondensatoreMonofase",
                        FragmentFormulaCondensatoreAvviamentoMotore.class
                ));
        motorTab.add(
                new ElementoScheda(
                        R.string.velocita_motore,
                        FragmentVelocitaMotore.class,
                        R.drawable.ico_giri,
                        true,
                        "ActivityGiriMotore",
                        FragmentFormulaVelocitaMotore.class
                ));
        motorTab.add(
                new ElementoScheda(
                        R.string.scorrimento_motore,
                        FragmentScorrimentoMotore.class,
                        R.drawable.ico_scorrimento,
                        true,
                        "ActivityScorrimentoMotore",
                        FragmentFormulaScorrimentoMotore.class
                ));
        motorTab.add(
                new ElementoScheda(
                        R.string.coppia_massima,
                        FragmentCoppiaMassima.class,
                        R.drawable.ico_coppia,
                        true,
                        "ActivityCoppiaMassima",
                        FragmentFormulaCoppiaMassima.class
                ));
        motorTab.add(
                new ElementoScheda(
                        R.string.motor_full_load_current,
                        FragmentFullLoadCurrent.class,
                        R.drawable.ico_flc_motore,
                        true,
                        "ActivityFullLoadCurrent",
                        null
                ));
        motorTab.add(
                new ElementoScheda(
                        R.string.schema_mot_trifase_6,
                        FragmentSchemaMotoreTrifase6Morsetti.class,
                        R.drawable.ico_schema_mot_trif_6,
                        false,
                        "ActivitySchemaMotoreTrifase6Morsetti",
                        null
                ));
        // Unlike the 6- and 12-terminal entries around it, this key comes from
        // kMXsOVBntyvbms.wpcHcQhtPzgEFyb rather than from a literal.
        motorTab.add(
                new ElementoScheda(
                        R.string.schema_mot_trifase_9,
                        FragmentSchemaMotoreTrifase9Morsetti.class,
                        R.drawable.ico_schema_mot_trif_9,
                        false,
                        kMXsOVBntyvbms.wpcHcQhtPzgEFyb,
                        null
                ));
        motorTab.add(
                new ElementoScheda(
                        R.string.schema_mot_trifase_12,
                        FragmentSchemaMotoreTrifase12Morsetti.class,
                        R.drawable.ico_schema_mot_trif_12,
                        false,
                        "ActivitySchemaMotoreTrifase12Morsetti",
                        null
                ));
        motorTab.add(
                new ElementoScheda(
                        R.string.collegamenti_motore,
                        FragmentTabConnessioniMotore.class,
                        R.drawable.ico_connessioni_motore,
                        false,
                        "ActivityConnessioniMotore",
                        null
                ));
        motorTab.add(
                new ElementoScheda(
                        R.string.marcatura_terminali_del_motore,
                        FragmentMotorTerminalMarking.class,
                        R.drawable.ico_marcatura_terminali_motore,
                        false,
                        "ActivityMarcaturaTerminaliMotore",
                        null
                ));
        motorTab.add(
                new ElementoScheda(
                        R.string.classi_isolamento_motore,
                        FragmentClassiIsolamentoMotore.class,
                        R.drawable.ico_classe_isolamento_motore,
                        false,
                        "ActivityClassiIsolamentoMotore",
                        null
                ));

        // This is the conversions tab, with id "conversioni". About half of its entries pass null
        // for the formula page.
        Scheda conversionsTab = new Scheda("conversioni", R.string.conversioni, R.drawable.tab_conversioni);
        conversionsTab.add(
                new ElementoScheda(
                        R.string.conversione_triangolo_stella,
                        FragmentConversioneTriangoloStella.class,
                        R.drawable.ico_triangolo_stella,
                        true,
                        "ActivityStellaTriangolo",
                        FragmentFormulaTriangoloStella.class
                ));
        conversionsTab.add(
                new ElementoScheda(
                        R.string.conversione_potenza,
                        FragmentConversionePotenza.class,
                        R.drawable.ico_motore,
                        false,
                        "ActivityConversionePotenza",
                        null
                ));
        conversionsTab.add(
                new ElementoScheda(
                        R.string.tabella_awg,
                        FragmentConversioneAWG.class,
                        R.drawable.ico_awg_mm2,
                        false,
                        "ActivityConversioneAWG",
                        null
                ));
        conversionsTab.add(
                new ElementoScheda(
                        R.string.tabella_swg,
                        FragmentConversioneSWG.class,
                        R.drawable.ico_swg,
                        false,
                        "ActivityConversioneSWG",
                        null
                ));
        // This key and the one for angular frequency below lack the "Activity" prefix that most
        // keys in this tab carry. Keys are compared as written, so they must not be normalised.
        conversionsTab.add(
                new ElementoScheda(
                        R.string.comparazione_imperiale_metrico,
                        FragmentComparazioneImperialeMetrico.class,
                        R.drawable.ico_imperiale_metrico,
                        false,
                        "ComparazioneImperialeMetrico",
                        null
                ));
        conversionsTab.add(
                new ElementoScheda(
                        R.string.conversione_sezione,
                        FragmentConversioneSezione.class,
                        R.drawable.ico_conv_sezione,
                        false,
                        "ActivityConversioneSezione",
                        FragmentFormulaConversioneSezione.class
                ));
        conversionsTab.add(
                new ElementoScheda(
                        R.string.conversione_lunghezza,
                        FragmentConversioneLunghezza.class,
                        R.drawable.ico_righello,
                        false,
                        "ActivityConversioneLunghezze",
                        null
                ));
        // The voltage conversion entry shows FragmentFormulaAmplitude as its formula, not a
        // fragment named after conversions.
        conversionsTab.add(
                new ElementoScheda(
                        R.string.conversione_tensione,
                        FragmentConversioneTensione.class,
                        R.drawable.ico_conv_tensione,
                        false,
                        "ActivityConversioneTensione",
                        FragmentFormulaAmplitude.class
                ));
        // The phi conversion entry uses the trigonometric-functions formula page, shared with the
        // matching item in the formula tab.
        conversionsTab.add(
                new ElementoScheda(
                        R.string.conversione_phi,
                        FragmentConversionePhi.class,
                        R.drawable.ico_phi,
                        true,
                        "ActivityConversionePhi",
                        FragmentFormulaFunzioniTrigonometriche.class
                ));
        conversionsTab.add(
                new ElementoScheda(
                        R.string.conversione_energia,
                        FragmentConversioneEnergia.class,
                        R.drawable.ico_energia,
                        false,
                        "ActivityConversioneEnergia",
                        null
                ));
        conversionsTab.add(
                new ElementoScheda(
                        R.string.conversione_temperatura,
                        FragmentConversioneTemperatura.class,
                        R.drawable.ico_temperatura,
                        false,
                        "ActivityConversioneTemperatura",
                        FragmentFormulaConversioneTemperatura.class
                ));
        conversionsTab.add(
                new ElementoScheda(
                        R.string.convertitore_pressione,
                        FragmentConversionePressione.class,
                        R.drawable.ico_pressione,
                        false,
                        "ActivityConversionePressione",
                        null
                ));
        conversionsTab.add(
                new ElementoScheda(
                        R.string.conversione_ah_kwh,
                        FragmentConversioneAhKwh.class,
                        R.drawable.ico_ah_kwh,
                        false,
                        "ActivityConversioneAhKwh",
                        FragmentFormulaConversioneAhKwh.class
                ));
        conversionsTab.add(
                new ElementoScheda(
                        R.string.conversione_var_uf,
                        FragmentConversioneVarUf.class,
                        R.drawable.ico_var_uf,
                        true,
                        "ActivityConversioneVarUf",
                        FragmentFormulaConversioneVarUf.class
                ));
        conversionsTab.add(
                new ElementoScheda(
                        R.string.conversione_gauss_tesla,
                        FragmentConversioneGaussTesla.class,
                        R.drawable.ico_gauss_tesla,
                        false,
                        "ActivityConversioneGaussTesla",
                        null
                ));
        conversionsTab.add(
                new ElementoScheda(
                        R.string.conversione_rpm,
                        FragmentConversioneRpm.class,
                        R.drawable.ico_rpm,
                        false,
                        "ActivityConversioneRpm",
                        FragmentFormulaConversioneRpm.class
                ));
        // FragmentFormulaFrequenzaAngolare is shared with the formula tab, where it appears under
        // the frequenza_angolare title.
        conversionsTab.add(
                new ElementoScheda(
                        R.string.conversione_frequenza_velocita_angolare,
                        FragmentConversioneHzRads.class,
                        R.drawable.ico_hz_rads,
                        false,
                        "ConversioneFrequenzaVelocitaAngolare",
                        FragmentFormulaFrequenzaAngolare.class
                ));
        conversionsTab.add(
                new ElementoScheda(
                        R.string.conversione_momento,
                        FragmentConversioneMomento.class,
                        R.drawable.ico_momento,
                        false,
                        "ActivityConversioneMomento",
                        null
                ));
        conversionsTab.add(
                new ElementoScheda(
                        R.string.conversione_byte,
                        FragmentConversioneByte.class,
                        R.drawable.ico_conversione_byte,
                        false,
                        "ActivityConversioneByte",
                        null
                ));
        conversionsTab.add(
                new ElementoScheda(
                        R.string.conversione_angolo,
                        FragmentConversioneAngolo.class,
                        R.drawable.ico_angolo,
                        false,
                        "ActivityConversioneAngolo",
                        FragmentFormulaConversioneAngolo.class
                ));
        // This is the resources tab, with id "risorse". Only the resistivity entry below has a
        // formula page; every other entry passes null.
        Scheda resourcesTab = new Scheda("risorse", R.string.risorse, R.drawable.tab_risorse);
        resourcesTab.add(
                new ElementoScheda(
                        R.string.sigle_fusibili_iec,
                        FragmentSigleFusibiliIec.class,
                        R.drawable.ico_sigle_fusibili,
                        false,
                        "ActivitySigleFusibiliIec",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.classi_fusibili_ul_csa,
                        FragmentClassiFusibiliNec.class,
                        R.drawable.ico_classi_fusibili_ul,
                        false,
                        "ActivityClassiFusibiliNec",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.valori_standard_resistori,
                        FragmentValoriStandardResistenze.class,
                        R.drawable.ico_valori_standard_resistori,
                        false,
                        "ActivityValoriStandardResistenze",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.curve_intervento,
                        FragmentCurveIntervento.class,
                        R.drawable.ico_curve_intervento,
                        false,
                        "ActivityCurveIntervento",
                        null
                ));
        // The key is taken from BWGreiOXgfgV.vNYArfUzzj, not from a literal.
        resourcesTab.add(
                new ElementoScheda(
                        R.string.tabella_reattanza_cavi,
                        FragmentTabReattanzaCavi.class,
                        R.drawable.ico_reattanza_cavi,
                        true,
                        BWGreiOXgfgV.vNYArfUzzj,
                        null
                ));
        // This is the only resource entry with a formula page. It matches the resistivita item in
        // the formula tab.
        resourcesTab.add(
                new ElementoScheda(
                        R.string.tabella_resistivita,
                        FragmentResistivita.class,
                        R.drawable.ico_resistivita,
                        false,
                        "ActivityResistivita",
                        FragmentFormulaResistivita.class
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.tabella_caduta_tensione_unitaria,
                        FragmentCadutaTensioneUnitaria.class,
                        R.drawable.ico_caduta_unitaria,
                        false,
                        "ActivityCadutaTensioneUnitaria",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.dimensioni_peso_cavi,
                        FragmentTabDimensionePesoCavi.class,
                        R.drawable.ico_dimensioni_peso,
                        false,
                        "ActivityDimensionePesoCaviIEC",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.sistemi_distribuzione,
                        FragmentSistemiDistribuzione.class,
                        R.drawable.ico_sistemi_distribuzione,
                        false,
                        "sistemi_distribuzione",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.protezione_ip,
                        FragmentGradoProtezione.class,
                        R.drawable.ico_grado_protezione,
                        false,
                        "ActivityIP",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.marcatura_atex,
                        FragmentMarcaturaAtex.class,
                        R.drawable.ico_atex,
                        true,
                        "ActivityMarcaturaAtex",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.classi_isolamento,
                        FragmentClassiIsolamento.class,
                        R.drawable.ico_classi_isolamento,
                        false,
                        "ActivityClassiIsolamento",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.risoluzioni_cctv,
                        FragmentRisoluzioniCCTV.class,
                        R.drawable.ico_risoluzione,
                        false,
                        "ActivityRisoluzioniCCTV",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.colori_dati_termocoppie,
                        FragmentDatiTermocoppie.class,
                        R.drawable.ico_termocoppie,
                        false,
                        "ActivityTermocoppie",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.codici_dispositivi_ansi,
                        FragmentTabAnsi.class,
                        R.drawable.ico_dispositivi_ansi,
                        true,
                        "ActivityDispositiviAnsi",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.acronimi_dispositivi,
                        FragmentAcronimiDispositivi.class,
                        R.drawable.ico_acronimi_dispositivi,
                        false,
                        "acronimi_dispositivi",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.simboli_elettrici,
                        FragmentTabSimboli.class,
                        R.drawable.ico_simboli,
                        false,
                        "ActivitySimboli",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.elettricita_nel_mondo,
                        FragmentElettricitaMondo.class,
                        R.drawable.ico_mondo,
                        false,
                        "ActivityElettricitaMondo",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.socket_types,
                        FragmentSpineEPrese.class,
                        R.drawable.ico_prese,
                        false,
                        "ActivityPrese",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.connettori_iec,
                        FragmentConnettoriIec60320.class,
                        R.drawable.ico_connettore_iec,
                        false,
                        "ActivityConnettoriIec",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.prese_cform,
                        FragmentPreseCForm.class,
                        R.drawable.ico_cform,
                        false,
                        "ActivityPreseCForm",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.connettori_nema,
                        FragmentConnettoriNema.class,
                        R.drawable.ico_connettore_nema,
                        false,
                        "ActivityConnettoriNema",
                        null
                ));
        // The key "ConnettoriRicaricaEV" has no "Activity" prefix. Keep it as written if the entry
        // is moved.
        resourcesTab.add(
                new ElementoScheda(
                        R.string.connettori_ricarica_ev,
                        FragmentTabEvChargingPlugs.class,
                        R.drawable.ico_ev_plugs,
                        false,
                        "ConnettoriRicaricaEV",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.colori_fili,
                        FragmentCodiceColoriCablaggio.class,
                        R.drawable.ico_colori_fili,
                        false,
                        "ActivityColoriFili",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.si_prefix,
                        FragmentSiPrefix.class,
                        R.drawable.ico_si,
                        false,
                        "ActivitySiPrefix",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.unita_di_misura,
                        FragmentUnitaMisura.class,
                        R.drawable.ico_unita,
                        false,
                        "ActivityUnitaMisura",
                        null
                ));
        resourcesTab.add(
                new ElementoScheda(
                        R.string.pollice_idraulico,
                        FragmentDiametriTubazioni.class,
                        R.drawable.ico_tubo,
                        false,
                        "ActivityPolliceIdraulico",
                        null
                ));

        // This is the pinout tab, with id "pinout". Every entry here has the flag false and no
        // formula page.
        Scheda pinoutTab = new Scheda("pinout", R.string.pinout, R.drawable.tab_pinout);
        pinoutTab.add(
                new ElementoScheda(
                        R.string.cavi_ethernet,
                        FragmentCablaggioEthernet.class,
                        R.drawable.ico_ethernet,
                        false,
                        "ActivityCavoEthernet",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_poe,
                        FragmentPinoutEthernetPoe.class,
                        R.drawable.ico_poe,
                        false,
                        "ActivityPinPoe",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_rj,
                        FragmentPinoutRJ.class,
                        R.drawable.ico_rj,
                        false,
                        "ActivityPinRJ",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_scart,
                        FragmentPinoutScart.class,
                        R.drawable.ico_scart,
                        false,
                        "ActivityPinScart",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_usb,
                        FragmentPinoutUSB.class,
                        R.drawable.ico_usb,
                        false,
                        "ActivityPinUsb",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_hdmi,
                        FragmentPinoutHdmi.class,
                        R.drawable.ico_hdmi,
                        false,
                        "ActivityPinHdmi",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_vga,
                        FragmentPinoutVga.class,
                        R.drawable.ico_vga,
                        false,
                        "ActivityPinVga",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_dvi,
                        FragmentPinoutDvi.class,
                        R.drawable.ico_dvi,
                        false,
                        "ActivityPinDvi",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_rs232,
                        FragmentPinoutRS232.class,
                        R.drawable.ico_seriale,
                        false,
                        "ActivityPinRS232",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_firewire,
                        FragmentPinoutFirewire.class,
                        R.drawable.ico_firewire,
                        false,
                        "ActivityPinFirewire",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_molex,
                        FragmentPinoutMolex.class,
                        R.drawable.ico_molex,
                        false,
                        "ActivityPinMolex",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_sata,
                        FragmentPinoutSata.class,
                        R.drawable.ico_sata,
                        false,
                        "ActivityPinSata",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_apple_lightning,
                        FragmentPinoutAppleLightning.class,
                        R.drawable.ico_lightning,
                        false,
                        "ActivityPinAppleLightning",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_apple_dock_connector,
                        FragmentPinoutAppleDockConnector.class,
                        R.drawable.ico_apple_dock_connector,
                        false,
                        "ActivityPinAppleDockConnector",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_displayport,
                        FragmentPinoutDisplayPort.class,
                        R.drawable.ico_displayport,
                        false,
                        "ActivityPinDisplayPort",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_ps2,
                        FragmentPinoutPs2.class,
                        R.drawable.ico_ps2,
                        false,
                        "ActivityPinPs2",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_fibra_ottica,
                        FragmentColoriFibraOttica.class,
                        R.drawable.ico_fibra,
                        false,
                        "ActivityPinColoriFibraOttica",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_led,
                        FragmentPinoutLed.class,
                        R.drawable.ico_pinout_led,
                        false,
                        "ActivityPinLed",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_raspberry,
                        FragmentPinoutRaspberryPi.class,
                        R.drawable.ico_raspberry,
                        false,
                        "ActivityPinRaspberry",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_iso10487,
                        FragmentPinoutIso10487.class,
                        R.drawable.ico_iso10487,
                        false,
                        "ActivityPinIso10487",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_obd2,
                        FragmentPinoutObd2.class,
                        R.drawable.ico_obd2,
                        false,
                        "ActivityPinObd2",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_xlr,
                        FragmentPinoutXlr.class,
                        R.drawable.ico_xlr,
                        false,
                        "ActivityPinXlr",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_midi,
                        FragmentPinoutMidi.class,
                        R.drawable.ico_midi,
                        false,
                        "ActivityPinMidi",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_jack,
                        FragmentPinoutJack.class,
                        R.drawable.ico_jack,
                        false,
                        "ActivityPinJack",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.codice_colore_rca,
                        FragmentCodiceColoreRca.class,
                        R.drawable.ico_rca,
                        false,
                        "ActivityPinRca",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_thunderbolt,
                        FragmentPinoutThunderbolt.class,
                        R.drawable.ico_thunderbolt,
                        false,
                        "ActivityPinThunderbolt",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_sdcard,
                        FragmentPinoutSdCard.class,
                        R.drawable.ico_sdcard,
                        false,
                        "ActivityPinSdCard",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_simcard,
                        FragmentPinoutSimCard.class,
                        R.drawable.ico_simcard,
                        false,
                        "ActivityPinSimCard",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_display_16x2,
                        FragmentPinoutDisplay16x2.class,
                        R.drawable.ico_display_16x2,
                        false,
                        "ActivityPinDisplay16x2",
                        null
                ));
        pinoutTab.add(
                new ElementoScheda(
                        R.string.pinout_iolink,
                        FragmentPinoutIoLink.class,
                        R.drawable.ico_io_link,
                        false,
                        "ActivityPinIoLink",
                        null
                ));

        // The formula tab holds ChatbotItem entries built from three things: a title resource, a
        // name (either a file ending in .html or a bare name), and the formula fragment. Most
        // items use the same title resource and fragment as the calculator entry that links to
        // that fragment.
        Scheda formulasTab = new Scheda("formulario", R.string.formulario, R.drawable.tab_formulario);
        // The two Ohm's law formula pages and the general power page below have no calculator
        // entry in this catalog pointing to them. This tab is the only place here that reaches
        // them.
        formulasTab.add(
                new ChatbotItem(
                        R.string.prima_legge_ohm,
                        "legge_ohm1.html",
                        FragmentFormulaLeggeOhmPrima.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.seconda_legge_ohm,
                        "legge_ohm2.html",
                        FragmentFormulaLeggeOhmSeconda.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.corrente,
                        "intensita.html",
                        FragmentFormulaCorrente.class
                )
        );
        // FragmentFormulaPotenza is used only here. The active-power calculator entry links to
        // FragmentFormulaPotenzaAttiva instead.
        formulasTab.add(
                new ChatbotItem(
                        R.string.potenza,
                        "potenza.html",
                        FragmentFormulaPotenza.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.tensione,
                        "tensione.html",
                        FragmentFormulaTensione.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.resistenza,
                        "resistenza.html",
                        FragmentFormulaResistenza.class
                )
        );
        // This name has no .html suffix, and both forms appear in this tab. Note that
        // "impedenza.html" below belongs to the impedance-from-resistance-and-reactance item, not
        // to this one.
        formulasTab.add(
                new ChatbotItem(
                        R.string.impedenza,
                        "formula_calcolo_impedenza",
                        FragmentFormulaImpedenza.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.potenza_attiva,
                        "potenza_attiva.html",
                        FragmentFormulaPotenzaAttiva.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.potenza_reattiva,
                        "potenza_reattiva.html",
                        FragmentFormulaPotenzaReattiva.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.potenza_apparente,
                        "potenza_apparente.html",
                        FragmentFormulaPotenzaApparente.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.fattore_potenza,
                        "fattore_potenza.html",
                        FragmentFormulaFattorePotenza.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.calcolo_sezione,
                        "sezione.html",
                        FragmentFormulaTabCalcoloSezione.class
                )
        );
        // There is one item for this formula page, although two calculator entries link to it: the
        // advanced cross-section entry and the distributed-loads cross-section entry.
        formulasTab.add(
                new ChatbotItem(
                        R.string.calcolo_sezione_e_coordimanto_disp_protezione,
                        "formula_sezione_avanzata",
                        FragmentFormulaTabCalcoloSezioneAvanzata.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.caduta_tensione,
                        "caduta_tensione.html",
                        FragmentFormulaCaduta.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.lunghezza_massima_cavo_caduta,
                        "lunghezza_cavo.html",
                        FragmentFormulaLunghezzaCavoCaduta.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.lunghezza_massima_cavo_cortocircuito,
                        "formula_lunghezza_massima_cavo_cortocircuito",
                        FragmentFormulaLunghezzaCavoCortocircuito.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.portata_barre,
                        "portata_barre.html",
                        FragmentFormulaPortataBarre.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.scelta_dispositivo_protezione,
                        "scelta_dispositivo_protezione.html",
                        FragmentFormulaDispositivoProtezione.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.protezione_cavo_cortocircuito,
                        "formula_protezione_cavo_cortocircuito",
                        FragmentFormulaProtezioneCavoCortocircuito.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.energia_specifica_passante,
                        "formula_energia_specifica_passante",
                        FragmentFormulaTabEnergiaSpecifica.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.perdite_potenza_cavi,
                        "formula_perdita_potenza_cavo",
                        FragmentFormulaPerditaPotenzaCavo.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.calcolo_temperatura_cavo,
                        "temperatura_cavo.html",
                        FragmentFormulaTemperaturaCavo.class
                )
        );
        // The second argument is CoQcY.TOFi, not a literal file name. This is the only formula
        // item here whose name is not written inline.
        formulasTab.add(
                new ChatbotItem(
                        R.string.resistenza_cavo,
                        CoQcY.TOFi,
                        FragmentFormulaResistenzaCavo.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.corrente_neutro,
                        "formula_corrente_neutro",
                        FragmentFormulaCorrenteNeutro.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.resistivita,
                        "resistivita.html",
                        FragmentFormulaResistivita.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.corrente_impiego,
                        "corrente_impiego.html",
                        FragmentFormulaCorrenteImpiego.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.reattanza,
                        "reattanza.html",
                        FragmentFormulaReattanza.class
                )
        );
        // The file "impedenza.html" is paired with impedenza_da_resistenza_e_reattanza. The plain
        // impedance item above uses "formula_calcolo_impedenza" instead, so the file names do not
        // follow the title names.
        formulasTab.add(
                new ChatbotItem(
                        R.string.impedenza_da_resistenza_e_reattanza,
                        "impedenza.html",
                        FragmentFormulaImpedenzaDaResistenzaEReattanza.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.rifasamento,
                        "rifasamento.html",
                        FragmentFormulaRifasamento.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.rifasamento_trasformatore,
                        "rifasamento_trasformatore.html",
                        FragmentFormulaRifasamentoTrasformatore.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.potenza_resa_condensatore,
                        "potenza_resa_condensatore.html",
                        FragmentFormulaPotenzaResaCondensatore.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.coordinamento_differenziale_terra,
                        "impianto_di_terra.html",
                        FragmentFormulaImpiantoDiTerra.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.calcolo_icc_max,
                        "corrente_corto_circuito.html",
                        FragmentFormulaCorrenteCortoCircuito.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.calcolo_icc_max_cabina_trasformazione,
                        "corrente_corto_circuito_trasf.html",
                        FragmentFormulaCorrenteCortoCircuitoTrasf.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.calcolo_icc_min,
                        "corrente_corto_circuito_approssimata.html",
                        FragmentFormulaCorrenteCortoCircuitoMin.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.calcolo_caduta_con_carichi_distributi,
                        "formula_caduta_carichi_distribuiti",
                        FragmentFormulaCadutaCarichiDistribuiti.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.somma_resistori,
                        "somma_resistenze.html",
                        FragmentFormulaSommaResistenze.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.somma_condensatori,
                        "somma_condensatori.html",
                        FragmentFormulaSommaCondensatori.class
                )
        );
        // This single item covers FragmentFormulaCodiceResistori, which both the colour-code entry
        // and the colour-from-value entry open.
        formulasTab.add(
                new ChatbotItem(
                        R.string.codice_resistore,
                        "codice_resistori.html",
                        FragmentFormulaCodiceResistori.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.codice_colori_induttore,
                        "induttore_4_colori.html",
                        FragmentFormulaCodiceInduttori.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.frequenza_risonanza,
                        "frequenza_risonanza.html",
                        FragmentFormulaFrequenzaRisonanza.class
                )
        );
        // This item uses the frequenza_angolare title. The conversion entry that shares
        // FragmentFormulaFrequenzaAngolare is titled conversione_frequenza_velocita_angolare, so
        // the two are listed under different names.
        formulasTab.add(
                new ChatbotItem(
                        R.string.frequenza_angolare,
                        "frequenza_angolare.html",
                        FragmentFormulaFrequenzaAngolare.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.partitore_tensione,
                        "partitore_tensione.html",
                        FragmentFormulaPartitoreTensione.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.partitore_corrente,
                        "partitore_corrente.html",
                        FragmentFormulaPartitoreCorrente.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.stabilizzatore_tensione,
                        "stabilizzatore_tensione.html",
                        FragmentFormulaStabilizzatoreTensioneZener.class
                )
        );
        // This single item stands for FragmentFormulaResistenzaRidurreTensione, shared by the
        // voltage-reducing resistor entry and the LED resistor entry.
        formulasTab.add(
                new ChatbotItem(
                        R.string.resistenza_ridurre_tensione,
                        "resistenza_ridurre_tensione.html",
                        FragmentFormulaResistenzaRidurreTensione.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.trasformatore,
                        "primario_secondario_trasformatore.html",
                        FragmentFormulaPrimarioSecondarioTrasformatore.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.lunghezza_antenna,
                        "lunghezza_antenna.html",
                        FragmentFormulaLunghezzaAntenna.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.durata_batteria,
                        "durata_batteria.html",
                        FragmentFormulaDurataBatteria.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.effetto_joule,
                        "effetto_joule.html",
                        FragmentFormulaEffettoJoule.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.sensori_temperatura,
                        "termistori.html",
                        FragmentFormulaTermistori.class
                )
        );
        // This uses the calcolo_crl title and FragmentFormulaCrl, the same pair as the
        // FragmentNecessitaSpd entry in the main tab.
        formulasTab.add(
                new ChatbotItem(
                        R.string.calcolo_crl,
                        "crl.html",
                        FragmentFormulaCrl.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.da_trifase_a_monofase,
                        "motore_trifase_monofase.html",
                        FragmentFormulaMotoreTrifaseMonofase.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.condensatore_motore_monofase,
                        "condensatore_avviamento_motore.html",
                        FragmentFormulaCondensatoreAvviamentoMotore.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.rendimento_motore,
                        "rendimento_motore.html",
                        FragmentFormulaRendimentoMotore.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.velocita_motore,
                        "giri_motore.html",
                        FragmentFormulaVelocitaMotore.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.scorrimento_motore,
                        "scorrimento_motore.html",
                        FragmentFormulaScorrimentoMotore.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.coppia_massima,
                        "coppia_massima.html",
                        FragmentFormulaCoppiaMassima.class
                )
        );
        // FragmentFormulaFunzioniTrigonometriche is also the formula page of the phi conversion
        // entry, but here it is listed under its own title.
        formulasTab.add(
                new ChatbotItem(
                        R.string.funzioni_trigonometriche,
                        "funzioni_trigonometriche.html",
                        FragmentFormulaFunzioniTrigonometriche.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.conversione_triangolo_stella,
                        "stella_triangolo.html",
                        FragmentFormulaTriangoloStella.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.conversione_sezione,
                        "conversione_sezione.html",
                        FragmentFormulaConversioneSezione.class
                )
        );
        // The voltage-conversion title is paired with FragmentFormulaAmplitude here, the same
        // pairing as the conversion entry in the conversions tab.
        formulasTab.add(
                new ChatbotItem(
                        R.string.conversione_tensione,
                        "conversione_tensione.html",
                        FragmentFormulaAmplitude.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.conversione_temperatura,
                        "conversione_temperatura.html",
                        FragmentFormulaConversioneTemperatura.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.conversione_ah_kwh,
                        "conversione_ah_kwh.html",
                        FragmentFormulaConversioneAhKwh.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.conversione_var_uf,
                        "conversione_var_uf.html",
                        FragmentFormulaConversioneVarUf.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.conversione_rpm,
                        "conversione_rpm.html",
                        FragmentFormulaConversioneRpm.class
                )
        );
        formulasTab.add(
                new ChatbotItem(
                        R.string.conversione_angolo,
                        "conversione_angolo.html",
                        FragmentFormulaConversioneAngolo.class
                )
        );
        // The tab order here is the order of the list: main, motor, conversions, resources,
        // pinout, formulas, then favourites. The favourites tab is created inline with no entries,
        // and no variable holds it, so nothing in this block can add to it. sections is assigned
        // only here, at the end of the static block, so any code run during this block that reads
        // TabSections.sections sees null.
        sections = FragmentUtils.listOf(new Scheda[]{mainTab, motorTab, conversionsTab, resourcesTab, pinoutTab, formulasTab, new Scheda("preferiti", R.string.preferiti, R.drawable.tab_preferiti)});
    }
}
