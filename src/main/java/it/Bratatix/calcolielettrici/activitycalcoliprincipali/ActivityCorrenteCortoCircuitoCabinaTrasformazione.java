/*
 * Drives an Android form for the short-circuit current at a transformer substation, built entirely
 * in onCreate. Views are looked up through findView, which caches each one by id, and every other
 * member reaches its widgets that way. Two text watchers react as the user types: one swaps a lone
 * zero in the network field for an infinity sign, the other derives the short-circuit voltage and
 * load losses from the transformer power. The calculate button gets a CalcolaClickListener built
 * with this activity, and the two cable-section spinners are written to and read back from the
 * saved-state Bundle under matching key suffixes.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import lib.common.utils.EditTextUtils;
import shared.core.calcoli.listener.InputReteSelectedListener;
import shared.core.calcoli.listener.CalcolaClickListener;
import app.ui.layout.BaseActivity;
import app.electrical.TipoCorrente;
import app.electrical.LineType;
import shared.core.calcoli.umisure.UmisuraPotenzaApparente;
import shared.core.calcoli.umisure.UnitaDiMisura;
import shared.core.calcoli.umisure.UmisuraPercentuale;
import shared.core.calcoli.umisure.UmisuraCorrente;
import shared.core.calcoli.umisure.UmisuraPotenzaAttiva;
import common.lib.elettrici.spinner.SpinnerItem;
import defaults.DefaultValues;
import app.calculator.ElementoScheda;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.TypedSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;

import java.util.HashMap;

public final class ActivityCorrenteCortoCircuitoCabinaTrasformazione extends BaseActivity {
   public static final ActivityCorrenteCortoCircuitoCabinaTrasformazione.Companion Companion = new ActivityCorrenteCortoCircuitoCabinaTrasformazione.Companion();
   /**
    * Map from view id to View, created on the first findView call; a null lookup result is stored
    * too, but since get then returns null the lookup is simply repeated next time.
    */
   public HashMap _$_findViewCache;
   /**
    * Created in onCreate before any use, then used there to preset the voltage fields and both
    * length-unit spinners.
    */
   public DefaultValues defaultValues;
   /**
    * Wraps risultati_view and is hidden at start-up.
    */
   public ResultViewHelper risultati;

   // A zero network short-circuit power is shown as infinity
   public final TextWatcher inputReteWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
         // Only the short-circuit power option is rewritten; when short-circuit current is
         // selected the text stays exactly as typed.
         TypedSpinner inputReteSpinner = (TypedSpinner)findView(R.id.input_rete_spinner);
         if(inputReteSpinner.getSelectedItem() == TipoInputRete.POTENZA_CORTOCIRCUITO) {
            EditText inputReteEditText = (EditText)findView(R.id.input_rete_edittext);
            String testo = inputReteEditText.getText().toString();
            // Typing "0" turns the field into "∞" with the cursor after it; typing "5" next gives
            // "∞5", which becomes "5" with the cursor at 2 - 1 = 1. The setText calls fire this
            // watcher again, and the length > 1 guard keeps a field holding only "∞" from being
            // rewritten a second time.
            if(testo.equals("0")) {
               ((EditText)findView(R.id.input_rete_edittext)).setText("\u221e");
               ((EditText)findView(R.id.input_rete_edittext)).setSelection(1);
            } else if(testo.length() > 1 && testo.contains("\u221e")) {
               ((EditText)findView(R.id.input_rete_edittext)).setText(testo.replace("\u221e", ""));
               ((EditText)findView(R.id.input_rete_edittext)).setSelection(testo.length() - 1);
            }
         }
      }
   };

   // Fills in the typical short-circuit voltage and load losses for the entered transformer power
   public final TextWatcher potenzaWatcher = new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence sequence, int start, int before, int count) {
         try {
            EditText potenzaEditText = (EditText)findView(R.id.potenza_trasformatore_edittext);
            // A failed read lands in the catch below, which clears both derived fields.
            double potenza = EditTextUtils.readDouble(potenzaEditText);
            int indice = 0;
            // The negated comparison also rejects NaN, so zero, negative and non-numeric values
            // all go to the catch.
            if(!(potenza > 0)) {
               throw new NessunParametroException();
            }
            // Power bands in the field's unit: up to 630 gives 4, up to 1250 gives 5, up to 2500
            // gives 6, up to 6300 gives 7, above that 8; for example 1000 gives 5.
            int tensioneCortoCircuito = potenza <= 630 ? 4 : potenza <= 1250 ? 5 : potenza <= 2500 ? 6 : potenza <= 6300 ? 7 : 8;
            // Parallel 13-entry tables, where losses at index i belong to the power rating at the
            // same index.
            double[] perditeTabella = {1.1, 1.7, 2.3, 3.2, 4.6, 6.5, 8.4, 10.5, 13.5, 17.0, 21.0, 26.5, 28.0};
            int[] potenzeTabella = {50, 100, 160, 250, 400, 630, 800, 1000, 1250, 1600, 2000, 2500, 3150};
            // Finds the first rating not below the entered power; for 700 it stops at index 6
            // (800), so losses are 8.4.
            while(true) {
               // Powers above the largest rating of 3150 are clamped to the last entry, so 5000
               // gives losses of 28.0.
               if(indice >= 13) {
                  indice = 12;
                  break;
               }
               if(potenza <= potenzeTabella[indice]) {
                  break;
               }
               indice++;
            }
            double perdite = perditeTabella[indice];
            ((EditText)findView(R.id.tensione_cortocircuito_editext)).setText(String.valueOf(tensioneCortoCircuito));
            EditText tensioneEditText = (EditText)findView(R.id.tensione_cortocircuito_editext);
            EditTextUtils.setCursorAtEnd(tensioneEditText);
            ((EditText)findView(R.id.perdite_edittext)).setText(NumberFormatter.format(perdite, 1));
            EditText perditeEditText = (EditText)findView(R.id.perdite_edittext);
            EditTextUtils.setCursorAtEnd(perditeEditText);
         } catch (NessunParametroException | ParametroNonValidoException e) {
            // Clearing both fields keeps suggestions from an earlier valid power from staying next
            // to an invalid one.
            EditText tensioneEditText = (EditText)findView(R.id.tensione_cortocircuito_editext);
            tensioneEditText.setText(null);
            EditText perditeEditText = (EditText)findView(R.id.perdite_edittext);
            perditeEditText.setText(null);
         }
      }
   };

   /**
    * Memoizes findViewById per id, so repeated lookups from the watchers cost one map access after
    * the first.
    */
   public View findView(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
      if(view == null) {
         view = this.findViewById(id);
         this._$_findViewCache.put(Integer.valueOf(id), view);
      }

      return view;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_corrente_cortocircuito_cabina_trasformazione);
      // The title resource id is taken from the activity's ElementoScheda, and null is passed on
      // when there is none.
      ElementoScheda activityTitle = this.getActivityTitle();
      Integer titleResId;
      if(activityTitle != null) {
         titleResId = Integer.valueOf(activityTitle.titleResId);
      } else {
         titleResId = null;
      }

      this.setTitleResId(titleResId);
      // Must come before impostaTensioni and impostaUmisuraLunghezza below, which read this field.
      this.defaultValues = new DefaultValues(this);
      this.risultati = new ResultViewHelper((LinearLayout)this.findView(R.id.risultati_view));
      this.risultati.hide();
      this.setEditTexts(new EditText[]{(EditText)this.findView(R.id.input_rete_edittext), (EditText)this.findView(R.id.tensione_primario_edittext), (EditText)this.findView(R.id.tensione_secondario_edittext), (EditText)this.findView(R.id.potenza_trasformatore_edittext), (EditText)this.findView(R.id.tensione_cortocircuito_editext), (EditText)this.findView(R.id.perdite_edittext), (EditText)this.findView(R.id.lunghezza_media_tensione_edittext)});
      ((TypedSpinner)this.findView(R.id.input_rete_spinner)).setItemsVarargs(new ActivityCorrenteCortoCircuitoCabinaTrasformazione.TipoInputRete[]{ActivityCorrenteCortoCircuitoCabinaTrasformazione.TipoInputRete.POTENZA_CORTOCIRCUITO, ActivityCorrenteCortoCircuitoCabinaTrasformazione.TipoInputRete.CORRENTE_CORTOCIRCUITO});
      ((TypedSpinner)this.findView(R.id.input_rete_spinner)).setOnItemSelectedListener(new InputReteSelectedListener(this));
      ((TypedSpinner)this.findView(R.id.tipo_linea_spinner)).setItemsVarargs(new ActivityCorrenteCortoCircuitoCabinaTrasformazione.TipoLinea[]{ActivityCorrenteCortoCircuitoCabinaTrasformazione.TipoLinea.LINEA_AEREA, ActivityCorrenteCortoCircuitoCabinaTrasformazione.TipoLinea.CAVO_MULTIPOLARE, ActivityCorrenteCortoCircuitoCabinaTrasformazione.TipoLinea.CAVO_UNIPOLARE});
      ((TypedSpinner)this.findView(R.id.umisura_perdite_spinner)).setItemsVarargs(UmisuraPotenzaAttiva.Companion.getInstance(), UmisuraPercentuale.Companion.getInstance());
      UmisuraSezioneSpinner umisuraSezioneSpinner = (UmisuraSezioneSpinner)this.findView(R.id.umisura_sezione_media_tensione_spinner);
      Spinner sezioneSpinner = (Spinner)this.findView(R.id.sezione_media_tensione_spinner);
      // Both section spinners are tied to their unit spinners with the same argument, medium
      // voltage first, then low voltage.
      umisuraSezioneSpinner.bindSezioneSpinner(sezioneSpinner, 7);
      umisuraSezioneSpinner = (UmisuraSezioneSpinner)this.findView(R.id.umisura_sezione_bassa_tensione_spinner);
      sezioneSpinner = (Spinner)this.findView(R.id.sezione_bassa_tensione_spinner);
      umisuraSezioneSpinner.bindSezioneSpinner(sezioneSpinner, 7);
      ((EditText)this.findView(R.id.input_rete_edittext)).addTextChangedListener(this.inputReteWatcher);
      ((EditText)this.findView(R.id.potenza_trasformatore_edittext)).addTextChangedListener(this.potenzaWatcher);
      ((Button)this.findView(R.id.calcola_button)).setOnClickListener(new CalcolaClickListener(this));
      DefaultValues values = this.defaultValues;
      TipoCorrente tipoCorrente = TipoCorrente.TRIFASE;
      EditText tensioneSecondarioEditText = (EditText)this.findView(R.id.tensione_secondario_edittext);
      // The secondary-voltage field is passed before the primary-voltage field, together with the
      // three-phase current type.
      values.impostaTensioni(tipoCorrente, tensioneSecondarioEditText, (EditText)this.findView(R.id.tensione_primario_edittext));
      values = this.defaultValues;
      LunghezzaSpinner lunghezzaSpinner = (LunghezzaSpinner)this.findView(R.id.umisura_lunghezza_media_tensione_spinner);
      values.impostaUmisuraLunghezza(lunghezzaSpinner);
      values = this.defaultValues;
      lunghezzaSpinner = (LunghezzaSpinner)this.findView(R.id.umisura_lunghezza_bassa_tensione_spinner);
      values.impostaUmisuraLunghezza(lunghezzaSpinner);
      Spinner sezione = (Spinner)this.findView(R.id.sezione_media_tensione_spinner);
      UmisuraSezioneSpinner umisuraSezione = (UmisuraSezioneSpinner)this.findView(R.id.umisura_sezione_media_tensione_spinner);
      // Runs after the section spinners are bound to their units; the key suffixes must match the
      // ones written in onSaveInstanceState.
      this.restoreSpinner(savedInstanceState, sezione, umisuraSezione, "_sezione_media_tensione_spinner");
      sezione = (Spinner)this.findView(R.id.sezione_bassa_tensione_spinner);
      umisuraSezione = (UmisuraSezioneSpinner)this.findView(R.id.umisura_sezione_bassa_tensione_spinner);
      this.restoreSpinner(savedInstanceState, sezione, umisuraSezione, "_sezione_bassa_tensione_spinner");
   }

   @Override
   public void onSaveInstanceState(Bundle outState) {
      // Writes the same two spinner pairs under the same suffixes that onCreate restores, before
      // the superclass saves its own state.
      Spinner sezione = (Spinner)this.findView(R.id.sezione_media_tensione_spinner);
      UmisuraSezioneSpinner umisuraSezione = (UmisuraSezioneSpinner)this.findView(R.id.umisura_sezione_media_tensione_spinner);
      this.saveSpinner(outState, sezione, umisuraSezione, "_sezione_media_tensione_spinner");
      sezione = (Spinner)this.findView(R.id.sezione_bassa_tensione_spinner);
      umisuraSezione = (UmisuraSezioneSpinner)this.findView(R.id.umisura_sezione_bassa_tensione_spinner);
      this.saveSpinner(outState, sezione, umisuraSezione, "_sezione_bassa_tensione_spinner");
      super.onSaveInstanceState(outState);
   }

   /**
    * Holds no members; it only backs the static Companion field.
    */
   public static final class Companion {
   }

   /**
    * Network input options for the spinner, each pairing its label with the unit of the entered
    * value: apparent power for the short-circuit power and current for the short-circuit current.
    */
   public enum TipoInputRete implements SpinnerItem {
      POTENZA_CORTOCIRCUITO(UmisuraPotenzaApparente.Companion.getInstance()) {
         @Override
         public String getNome(Context context) {
            return context.getString(R.string.potenza_cortocircuito);
         }
      },
      CORRENTE_CORTOCIRCUITO(UmisuraCorrente.Companion.getInstance()) {
         @Override
         public String getNome(Context context) {
            return context.getString(R.string.corrente_corto_circuito_rete);
         }
      };

      /**
       * Unit belonging to the chosen input kind.
       */
      public final UnitaDiMisura valore;

      TipoInputRete(UnitaDiMisura valore) {
         this.valore = valore;
      }
   }

   /**
    * Line kinds for the spinner, each mapped to the matching LineType value and labelled from
    * string resources.
    */
   public enum TipoLinea implements SpinnerItem {
      LINEA_AEREA(LineType.LINEA_AEREA) {
         @Override
         public String getNome(Context context) {
            return context.getString(R.string.linea_aerea);
         }
      },
      CAVO_UNIPOLARE(LineType.CAVO_UNIPOLARE) {
         @Override
         public String getNome(Context context) {
            return context.getString(R.string.cavo_unipolare);
         }
      },
      CAVO_MULTIPOLARE(LineType.CAVO_MULTIPOLARE) {
         @Override
         public String getNome(Context context) {
            return context.getString(R.string.cavo_multipolare);
         }
      };

      public final LineType tipoLinea;

      TipoLinea(LineType tipoLinea) {
         this.tipoLinea = tipoLinea;
      }

      /**
       * Returns the LineType given to the constant's constructor.
       */
      public final LineType getTipoLinea() {
         return this.tipoLinea;
      }
   }
}
