/*
 * Shows the NEMA electrical symbols with the same SimboliActivityBase flow as ActivitySimboli:
 * layout and title, list view, items from SimboloNema, the two activity classes and the standard
 * string, the tabs, then loadSymbols. Only the layout, the item enum and the standard text "NEC"
 * differ between the two activities.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import android.os.Bundle;
import android.widget.ListView;

import lib.core.app.activity.SimboliActivityBase;

import it.Bratatix.calcolielettrici.R;

/*E' un'activity per visualizzare i vari simboli elettrici nema*/
public class ActivitySimboliNema extends SimboliActivityBase {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_simboli_nema);
		applyTitle(getActivityTitle().titleResId);

		// listView is a field of the base class, taken here from this activity's own layout.
		listView = (ListView) findViewById(R.id.listView);

		setItems(SimboloNema.values());

		// The same pair of classes as in ActivitySimboli, so the tabs link the two activities both
		// ways.
		iecClass = ActivitySimboli.class;
		nemaClass = ActivitySimboliNema.class;
		// "NEC" is the text used for this list, matching the tabNec id below, not the enum name.
		standard = "NEC";

		setTabs(R.id.tabIec, R.id.tabNec);

		loadSymbols();
	}

	/**
	 * Twenty-six symbols, each pairing a drawable with a label string resource. Several drawables
	 * are shared with the IEC list (simb_terra, simb_corrente_alt, simb_corrente_cont,
	 * simb_trasformatore2, simb_triangolo, simb_stella). PULSANTE_NA and PULSANTE share the
	 * simb_push_button label.
	 */
	public enum SimboloNema implements SimboloCommon {
		LAMPADA(R.drawable.simb_lampada_nema, R.string.simb_lamp),
		INTERRUTTORE(R.drawable.simb_interruttore_nema, R.string.simb_switch),
		INTERRUTTORE_BIP(R.drawable.simb_bipolare_nema, R.string.simb_two_pole_switch),
		DEVIATORE(R.drawable.simb_deviatore_nema, R.string.simb_two_way_switch),
		PULSANTE_NA(R.drawable.simb_na_puls_nema, R.string.simb_push_button),
		FUSIBILE(R.drawable.simb_fusibile_nema, R.string.simb_fuse),
		SUONERIA(R.drawable.simb_suoneria_nema, R.string.simb_ringer),
		BOBINA_RELE(R.drawable.simb_bobina_nema, R.string.simb_coil_of_a_relay),
		TERRA(R.drawable.simb_terra, R.string.simb_earth),
		DIFFERENZIALE(R.drawable.simb_differenziale_nema, R.string.simb_residual_current_operated_circuit_breaker),
		MAGNETOTERMICO(R.drawable.simb_magnetotermico_nema, R.string.simb_thermal_magnetic_circuit_breaker),
		CORR_ALTERNATA(R.drawable.simb_corrente_alt, R.string.simb_alternating_current),
		CORR_CONTINUA(R.drawable.simb_corrente_cont, R.string.simb_direct_current),
		TRASFORMATORE(R.drawable.simb_trasformatore2, R.string.simb_transformer),
		PILA(R.drawable.simb_pila_nema, R.string.simb_battery),
		CONDENSATORE(R.drawable.simb_condensatore_nema, R.string.simb_capacitor),
		RESISTORE(R.drawable.simb_resistore_nema, R.string.simb_resistor),
		DIODO(R.drawable.simb_diodo_nema, R.string.simb_diode),
		LED(R.drawable.simb_led_nema, R.string.simb_led),
		TRIANGOLO(R.drawable.simb_triangolo, R.string.simb_delta),
		STELLA(R.drawable.simb_stella, R.string.simb_star),
		NA(R.drawable.simb_na_nema, R.string.simb_make_contact_no),
		NC(R.drawable.simb_nc_nema, R.string.simb_break_contact_nc),
		PULSANTE(R.drawable.simb_pulsante_nema, R.string.simb_push_button),
		PRESA(R.drawable.simb_presa_nema, R.string.simb_socket_outlet),
		PRESA_INTERRUTTORE(R.drawable.simb_presa_interruttore_nema, R.string.simb_socket_outlet_with_switch);
		
		/**
		 * Resource ids fixed per constant and exposed through the SimboloCommon getters.
		 */
		public final int iconResId;
		public final int labelResId;

		SimboloNema(int iconResId, int labelResId){
			this.iconResId = iconResId;
			this.labelResId = labelResId;
		}

		/**
		 * Read by the base class through SimboloCommon, as in the IEC enum.
		 */
		@Override
		public int getLabelResId() {
			return labelResId;
		}

		@Override
		public int getIconResId() {
			return iconResId;
		}
	}
}
