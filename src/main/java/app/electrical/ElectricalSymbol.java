/*
 * Pairs an Android drawable resource id with a string resource id for one circuit symbol, and
 * holds two fixed catalogues of such pairs, one named for IEC and one for NEMA. Instances are
 * immutable value objects. equals and hashCode compare both ids, so two entries count as the same
 * symbol only when picture and text both match. Entries in either catalogue are reached by array
 * position, and many descriptions are shared by several drawables.
 */
package app.electrical;

import it.Bratatix.calcolielettrici.R;

public final class ElectricalSymbol {
    /**
     * Shared companion instance, created once when the class is loaded.
     */
    public static final ElectricalSymbolCompanion Companion = new ElectricalSymbolCompanion();
    /**
     * Drawable and description are paired only by their place in each constructor call, and
     * entries are reached by index, so inserting or removing one shifts the position of every
     * later entry. Several descriptions repeat with a different drawable, such as the resistor,
     * variable resistor, potentiometer, photoresistor, varistor, inductor and transformer pairs,
     * and simb_cassetta_giunzione appears twice. Such entries are unequal because their drawable
     * ids differ. The female and male connector drawables whose names end in _nema also sit next
     * to their plain forms.
     */
    public static final ElectricalSymbol[] symbolsIec = {new ElectricalSymbol(R.drawable.simb_conduttore, R.string.simb_conduttore), new ElectricalSymbol(R.drawable.simb_nodo, R.string.simb_nodo), new ElectricalSymbol(R.drawable.simb_giunzione, R.string.simb_giunzione), new ElectricalSymbol(R.drawable.simb_cassetta_giunzione, R.string.simb_cassetta_giunzione), new ElectricalSymbol(R.drawable.simb_schermatura, R.string.simb_schermatura), new ElectricalSymbol(R.drawable.simb_terra, R.string.simb_earth), new ElectricalSymbol(R.drawable.simb_telaio, R.string.simb_chassis_frame), new ElectricalSymbol(R.drawable.simb_connettore_femmina, R.string.simb_connettore_femmina), new ElectricalSymbol(R.drawable.simb_connettore_femmina_nema, R.string.simb_connettore_femmina), new ElectricalSymbol(R.drawable.simb_connettore_maschio, R.string.simb_connettore_maschio), new ElectricalSymbol(R.drawable.simb_connettore_maschio_nema, R.string.simb_connettore_maschio), new ElectricalSymbol(R.drawable.simb_corrente_cont, R.string.simb_direct_current), new ElectricalSymbol(R.drawable.simb_corrente_alt, R.string.simb_alternating_current), new ElectricalSymbol(R.drawable.simb_pila, R.string.simb_battery), new ElectricalSymbol(R.drawable.simb_resistore, R.string.simb_resistor), new ElectricalSymbol(R.drawable.simb_resistore2, R.string.simb_resistor), new ElectricalSymbol(R.drawable.simb_resistore_variabile, R.string.simb_resistore_variabile), new ElectricalSymbol(R.drawable.simb_resistore_variabile2, R.string.simb_resistore_variabile), new ElectricalSymbol(R.drawable.simb_potenziometro, R.string.simb_potenziometro), new ElectricalSymbol(R.drawable.simb_potenziometro2, R.string.simb_potenziometro), new ElectricalSymbol(R.drawable.simb_fotoresistore, R.string.simb_fotoresistore), new ElectricalSymbol(R.drawable.simb_fotoresistore2, R.string.simb_fotoresistore), new ElectricalSymbol(R.drawable.simb_varistore, R.string.simb_varistore), new ElectricalSymbol(R.drawable.simb_varistore2, R.string.simb_varistore), new ElectricalSymbol(R.drawable.simb_induttore, R.string.simb_induttore), new ElectricalSymbol(R.drawable.simb_induttore2, R.string.simb_induttore), new ElectricalSymbol(R.drawable.simb_condensatore, R.string.simb_capacitor), new ElectricalSymbol(R.drawable.simb_condensatore_polarizzato, R.string.simb_condensatore_polarizzato), new ElectricalSymbol(R.drawable.simb_condensatore_variabile, R.string.simb_condensatore_variabile), new ElectricalSymbol(R.drawable.simb_diodo, R.string.simb_diode), new ElectricalSymbol(R.drawable.simb_led, R.string.simb_led), new ElectricalSymbol(R.drawable.simb_zener, R.string.simb_zener), new ElectricalSymbol(R.drawable.simb_ponte_raddrizzatore, R.string.simb_ponte_raddrizzatore), new ElectricalSymbol(R.drawable.simb_transistor_pnp, R.string.simb_transistor_pnp), new ElectricalSymbol(R.drawable.simb_transistor_npn, R.string.simb_transistor_npn), new ElectricalSymbol(R.drawable.simb_oscillatore, R.string.simb_oscillatore), new ElectricalSymbol(R.drawable.simb_altoparlante, R.string.simb_altoparlante), new ElectricalSymbol(R.drawable.simb_microfono, R.string.simb_microfono), new ElectricalSymbol(R.drawable.simb_antenna, R.string.simb_antenna), new ElectricalSymbol(R.drawable.simb_fusibile, R.string.simb_fuse), new ElectricalSymbol(R.drawable.simb_lampada, R.string.simb_lamp), new ElectricalSymbol(R.drawable.simb_lampada_fluorescente, R.string.simb_fluorescent_lamp), new ElectricalSymbol(R.drawable.simb_interruttore, R.string.simb_switch), new ElectricalSymbol(R.drawable.simb_interruttore_bip, R.string.simb_two_pole_switch), new ElectricalSymbol(R.drawable.simb_deviatore, R.string.simb_two_way_switch), new ElectricalSymbol(R.drawable.simb_invertitore, R.string.simb_reversing_switch), new ElectricalSymbol(R.drawable.simb_dimmer, R.string.simb_dimmer), new ElectricalSymbol(R.drawable.simb_int_orario, R.string.simb_time_switch), new ElectricalSymbol(R.drawable.simb_pulsante, R.string.simb_push_button), new ElectricalSymbol(R.drawable.simb_presa, R.string.simb_socket_outlet), new ElectricalSymbol(R.drawable.simb_presa_con_interruttore, R.string.simb_socket_outlet_with_switch), new ElectricalSymbol(R.drawable.simb_presa_interblocco, R.string.simb_socket_outlet_with_interlocked_switch), new ElectricalSymbol(R.drawable.simb_presa_telecom, R.string.simb_socket_outlet_for_telecommunications), new ElectricalSymbol(R.drawable.simb_cassetta_giunzione_2, R.string.simb_cassetta_giunzione), new ElectricalSymbol(R.drawable.simb_quadro, R.string.simb_distribution_center), new ElectricalSymbol(R.drawable.simb_suoneria, R.string.simb_ringer), new ElectricalSymbol(R.drawable.simb_ronzatore, R.string.simb_ronzatore), new ElectricalSymbol(R.drawable.simb_sirena, R.string.simb_sirena), new ElectricalSymbol(R.drawable.simb_horn, R.string.simb_horn), new ElectricalSymbol(R.drawable.simb_trasformatore, R.string.simb_transformer), new ElectricalSymbol(R.drawable.simb_trasformatore2, R.string.simb_transformer), new ElectricalSymbol(R.drawable.simb_generatore, R.string.simb_generatore), new ElectricalSymbol(R.drawable.simb_motore, R.string.simb_motore), new ElectricalSymbol(R.drawable.simb_motore_trifase, R.string.simb_motore_trifase), new ElectricalSymbol(R.drawable.simb_inverter, R.string.simb_inverter), new ElectricalSymbol(R.drawable.simb_rettificatore, R.string.simb_raddrizzatore), new ElectricalSymbol(R.drawable.simb_triangolo, R.string.simb_delta), new ElectricalSymbol(R.drawable.simb_stella, R.string.simb_star), new ElectricalSymbol(R.drawable.simb_voltimetro, R.string.simb_voltimetro), new ElectricalSymbol(R.drawable.simb_amperometro, R.string.simb_amperometro), new ElectricalSymbol(R.drawable.simb_bobina_rele, R.string.simb_coil_of_a_relay), new ElectricalSymbol(R.drawable.simb_contatto_na, R.string.simb_make_contact_no), new ElectricalSymbol(R.drawable.simb_contatto_nc, R.string.simb_break_contact_nc), new ElectricalSymbol(R.drawable.simb_contatto_scambio, R.string.simb_contatto_scambio), new ElectricalSymbol(R.drawable.simb_contatto_bipolare_na, R.string.simb_contatto_bipolare_na), new ElectricalSymbol(R.drawable.simb_contatto_momentaneo_na, R.string.simb_contatto_momentaneo_na), new ElectricalSymbol(R.drawable.simb_contatto_momentaneo_nc, R.string.simb_contatto_momentaneo_nc), new ElectricalSymbol(R.drawable.simb_contattore, R.string.simb_contattore), new ElectricalSymbol(R.drawable.simb_sezionatore_a_vuoto, R.string.simb_sezionatore_a_vuoto), new ElectricalSymbol(R.drawable.simb_sezionatore_sotto_carico, R.string.simb_sezionatore_sotto_carico), new ElectricalSymbol(R.drawable.simb_fusibile_sezionatore, R.string.simb_fusibile_sezionatore), new ElectricalSymbol(R.drawable.simb_interruttore_automatico, R.string.simb_interruttore_automatico), new ElectricalSymbol(R.drawable.simb_magnetotermico, R.string.simb_interruttore_magnetotermico), new ElectricalSymbol(R.drawable.simb_interr_massima_corrente, R.string.simb_interruttore_massima_corrente), new ElectricalSymbol(R.drawable.simb_differenziale_puro, R.string.simb_differenziale_puro), new ElectricalSymbol(R.drawable.simb_magnetotermico_differenziale, R.string.simb_interruttore_magnetotermico_differenziale)};
    /**
     * Reuses some drawables from symbolsIec unchanged, for example the conductor, node, junction,
     * resistore2, antenna, generator and motor entries. Where the description also matches, the
     * entry equals its counterpart in the other array. Normally-open, normally-closed and
     * changeover contacts each appear twice with different drawables. The
     * simb_interruttore_magnetotermico description is attached to two different drawables.
     */
    public static final ElectricalSymbol[] symbolsNema = {new ElectricalSymbol(R.drawable.simb_conduttore, R.string.simb_conduttore), new ElectricalSymbol(R.drawable.simb_nodo, R.string.simb_nodo), new ElectricalSymbol(R.drawable.simb_giunzione, R.string.simb_giunzione), new ElectricalSymbol(R.drawable.simb_schermatura, R.string.simb_schermatura), new ElectricalSymbol(R.drawable.simb_terra_nema, R.string.simb_earth), new ElectricalSymbol(R.drawable.simb_telaio, R.string.simb_chassis_frame), new ElectricalSymbol(R.drawable.simb_connettore_femmina_nema, R.string.simb_connettore_femmina), new ElectricalSymbol(R.drawable.simb_connettore_maschio_nema, R.string.simb_connettore_maschio), new ElectricalSymbol(R.drawable.simb_pila_nema, R.string.simb_battery), new ElectricalSymbol(R.drawable.simb_resistore_nema, R.string.simb_resistor), new ElectricalSymbol(R.drawable.simb_resistore2, R.string.simb_resistor), new ElectricalSymbol(R.drawable.simb_resistore_variabile_nema, R.string.simb_resistore_variabile), new ElectricalSymbol(R.drawable.simb_resistore_variabile2, R.string.simb_resistore_variabile), new ElectricalSymbol(R.drawable.simb_potenziometro_nema, R.string.simb_potenziometro), new ElectricalSymbol(R.drawable.simb_potenziometro2, R.string.simb_potenziometro), new ElectricalSymbol(R.drawable.simb_varistore_nema, R.string.simb_varistore), new ElectricalSymbol(R.drawable.simb_varistore2, R.string.simb_varistore), new ElectricalSymbol(R.drawable.simb_induttore_nema, R.string.simb_induttore), new ElectricalSymbol(R.drawable.simb_condensatore_nema, R.string.simb_capacitor), new ElectricalSymbol(R.drawable.simb_condensatore_polarizzato_nema, R.string.simb_condensatore_polarizzato), new ElectricalSymbol(R.drawable.simb_diodo_nema, R.string.simb_diode), new ElectricalSymbol(R.drawable.simb_led_nema, R.string.simb_led), new ElectricalSymbol(R.drawable.simb_zener_nema, R.string.simb_zener), new ElectricalSymbol(R.drawable.simb_ponte_raddrizzatore_nema, R.string.simb_ponte_raddrizzatore), new ElectricalSymbol(R.drawable.simb_transistor_pnp_nema, R.string.simb_transistor_pnp), new ElectricalSymbol(R.drawable.simb_transistor_npn_nema, R.string.simb_transistor_npn), new ElectricalSymbol(R.drawable.simb_fusibile_nema, R.string.simb_fuse), new ElectricalSymbol(R.drawable.simb_lampada_nema, R.string.simb_lamp), new ElectricalSymbol(R.drawable.simb_ronzatore_nema, R.string.simb_ronzatore), new ElectricalSymbol(R.drawable.simb_antenna, R.string.simb_antenna), new ElectricalSymbol(R.drawable.simb_trasformatore_nema, R.string.simb_transformer), new ElectricalSymbol(R.drawable.simb_generatore, R.string.simb_generatore), new ElectricalSymbol(R.drawable.simb_motore, R.string.simb_motore), new ElectricalSymbol(R.drawable.simb_motore_trifase_nema, R.string.simb_motore_trifase), new ElectricalSymbol(R.drawable.simb_voltimetro_nema, R.string.simb_voltimetro), new ElectricalSymbol(R.drawable.simb_amperometro_nema, R.string.simb_amperometro), new ElectricalSymbol(R.drawable.simb_bobina_rele_nema, R.string.simb_coil_of_a_relay), new ElectricalSymbol(R.drawable.simb_contatto_na_nema, R.string.simb_make_contact_no), new ElectricalSymbol(R.drawable.simb_contatto_na2_nema, R.string.simb_make_contact_no), new ElectricalSymbol(R.drawable.simb_contatto_nc_nema, R.string.simb_break_contact_nc), new ElectricalSymbol(R.drawable.simb_contatto_nc2_nema, R.string.simb_break_contact_nc), new ElectricalSymbol(R.drawable.simb_contatto_scambio_nema, R.string.simb_contatto_scambio), new ElectricalSymbol(R.drawable.simb_contatto_scambio2_nema, R.string.simb_contatto_scambio), new ElectricalSymbol(R.drawable.simb_contatto_bipolare_na_nema, R.string.simb_contatto_bipolare_na), new ElectricalSymbol(R.drawable.simb_contatto_momentaneo_na_nema, R.string.simb_contatto_momentaneo_na), new ElectricalSymbol(R.drawable.simb_contatto_momentaneo_nc_nema, R.string.simb_contatto_momentaneo_nc), new ElectricalSymbol(R.drawable.simb_circuit_breaker_nema, R.string.simb_interruttore_automatico), new ElectricalSymbol(R.drawable.simb_interruttore_magnetico_nema, R.string.simb_interruttore_magnetotermico), new ElectricalSymbol(R.drawable.simb_magnetotermico_nema, R.string.simb_interruttore_magnetotermico)};
    /**
     * Android drawable resource id, an int constant from the generated R class.
     */
    public final int drawableResId;
    /**
     * String resource id for the symbol's label; the caller resolves it to text.
     */
    public final int descriptionResId;

    /**
     * Stores both ids as given, with no check that they name existing resources.
     */
    public ElectricalSymbol(int drawableResId, int descriptionResId) {
        this.drawableResId = drawableResId;
        this.descriptionResId = descriptionResId;
    }

    /**
     * Returns true for the same reference or for another ElectricalSymbol whose two ids both
     * match; null and other types fail the instanceof test and give false.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ElectricalSymbol) {
                ElectricalSymbol electricalSymbol = (ElectricalSymbol)o;
                if (drawableResId == electricalSymbol.drawableResId
                        && descriptionResId == electricalSymbol.descriptionResId) return true;
            }
            return false;
        }
        return true;
    }

    /**
     * Combines both ids with the factor 31, so it agrees with equals; int overflow simply wraps.
     * For example, ids 10 and 3 give 313.
     */
    @Override
    public final int hashCode() {
        return drawableResId * 31 + descriptionResId;
    }

    /**
     * Prints the raw ids inside fixed label text; neither resource is resolved.
     */
    @Override
    public final String toString() {
        return "SimboloElettrico(resIdDrawable=" + drawableResId + ", resIdDescription=" + descriptionResId + ")";
    }
}
