/*
 * Shows the IEC electrical symbols through SimboliActivityBase. onCreate sets the layout and
 * title, binds the list view, passes the SimboloIec constants to setItems, and sets the IEC and
 * NEMA activity classes and the standard string. Then it wires the two tabs and calls loadSymbols.
 * ActivitySimboliNema follows the same steps with its own layout, items and standard, and the two
 * classes set the same iecClass and nemaClass.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import android.os.Bundle;
import android.widget.ListView;

import lib.core.app.activity.SimboliActivityBase;

import it.Bratatix.calcolielettrici.R;

/*E' l'activity che mostra l'elenco dei simboli iec*/
public class ActivitySimboli extends SimboliActivityBase {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_simboli_iec);
		// The title comes from the resource id in getActivityTitle(), not from a fixed string.
		applyTitle(getActivityTitle().titleResId);

		// listView is a field of the base class, taken here from this activity's own layout.
		listView = (ListView) findViewById(R.id.listView);

		// The constants are passed in declaration order, so the list order follows the enum.
		setItems(SimboloIec.values());
		// Both classes are set so the tabs can refer to either activity; ActivitySimboliNema sets
		// the same two values.
		iecClass = ActivitySimboli.class;
		nemaClass = ActivitySimboliNema.class;
		// Text that tells this list apart from the NEMA one, which uses "NEC".
		standard = "IEC";

		// The tab ids are the same in both layouts, so both activities pass the same pair.
		setTabs(R.id.tabIec, R.id.tabNec);

		loadSymbols();
    }

	/**
	 * Forty IEC symbols, each pairing a drawable with a label string resource. Labels are not
	 * unique: DEVIATORE2, BIPOLARE2 and TRASFORMATORE2 reuse the labels of DEVIATORE,
	 * INTERRUTTORE_BIP and TRASFORMATORE with a different drawable, so a label cannot identify a
	 * constant.
	 */
	public enum SimboloIec implements SimboloCommon{
		LAMPADA(R.drawable.simb_lampada, R.string.simb_lamp),
		LAMPADA_FLUORESCENTE(R.drawable.simb_lampada_fluorescente, R.string.simb_fluorescent_lamp),
		INTERRUTTORE(R.drawable.simb_interruttore, R.string.simb_switch),
		INTERRUTTORE_BIP(R.drawable.simb_interruttore_bip, R.string.simb_two_pole_switch),
		DEVIATORE(R.drawable.simb_deviatore, R.string.simb_two_way_switch),
		INVERTITORE(R.drawable.simb_invertitore, R.string.simb_reversing_switch),
		PRESA(R.drawable.simb_presa, R.string.simb_socket_outlet),
		PULSANTE(R.drawable.simb_pulsante, R.string.simb_push_button),
		FUSIBILE(R.drawable.simb_fusibile, R.string.simb_fuse),
		SUONERIA(R.drawable.simb_suoneria, R.string.simb_ringer),
		BOBINA_RELE(R.drawable.simb_bobina_rele, R.string.simb_coil_of_a_relay),
		QUADRO(R.drawable.simb_quadro, R.string.simb_distribution_center),
		SERRATURA(R.drawable.simb_serratura, R.string.simb_electric_lock),
		TERRA(R.drawable.simb_terra, R.string.simb_earth),
		MASSA(R.drawable.simb_massa, R.string.simb_chassis_frame),
		DIFFERENZIALE(R.drawable.simb_differenziale, R.string.simb_residual_current_operated_circuit_breaker),
		MAGNETOTERMICO(R.drawable.simb_magnetotermico, R.string.simb_thermal_magnetic_circuit_breaker),
		CORR_ALTERNATA(R.drawable.simb_corrente_alt, R.string.simb_alternating_current),
		CORR_CONTINUA(R.drawable.simb_corrente_cont, R.string.simb_direct_current),
		TRASFORMATORE(R.drawable.simb_trasformatore, R.string.simb_transformer),
		PILA(R.drawable.simb_pila, R.string.simb_battery),
		CONDENSATORE(R.drawable.simb_condensatore, R.string.simb_capacitor),
		RESISTORE(R.drawable.simb_resistore, R.string.simb_resistor),
		DIODO(R.drawable.simb_diodo, R.string.simb_diode),
		LED(R.drawable.simb_led, R.string.simb_led),
		TRIANGOLO(R.drawable.simb_triangolo, R.string.simb_delta),
		STELLA(R.drawable.simb_stella, R.string.simb_star),
		DIMMER(R.drawable.simb_dimmer, R.string.simb_dimmer),
		INT_ORARIO(R.drawable.simb_int_orario, R.string.simb_time_switch),
		INVERTER(R.drawable.simb_inverter, R.string.simb_inverter),
		NA(R.drawable.simb_na, R.string.simb_make_contact_no),
		NC(R.drawable.simb_nc, R.string.simb_break_contact_nc),
		PULSANTE_NA(R.drawable.simb_na_pulsante, R.string.simb_push_button_switch_with_make_contact),
		PULSANTE_TIRANTE(R.drawable.simb_na_tirante, R.string.simb_pull_switch_with_make_contact),
		DEVIATORE2(R.drawable.simb_deviatore2, R.string.simb_two_way_switch),
		BIPOLARE2(R.drawable.simb_bipolare2, R.string.simb_two_pole_switch),
		PRESA_INTERRUTTORE(R.drawable.simb_presa_con_interruttore, R.string.simb_socket_outlet_with_switch),
		PRESA_INTERBLOCCO(R.drawable.simb_presa_interblocco, R.string.simb_socket_outlet_with_interlocked_switch),
		PRESA_TELECOMUNICAZIONI(R.drawable.simb_presa_telecom, R.string.simb_socket_outlet_for_telecommunications),
		TRASFORMATORE2(R.drawable.simb_trasformatore2, R.string.simb_transformer);
		
		/**
		 * Resource ids fixed per constant and returned by the SimboloCommon getters below.
		 */
		public final int iconResId;
		public final int labelResId;

		SimboloIec(int iconResId, int labelResId){
			this.iconResId = iconResId;
			this.labelResId = labelResId;
		}

		/**
		 * SimboloCommon getters that let the base class read the label and icon without knowing
		 * which enum it holds.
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
