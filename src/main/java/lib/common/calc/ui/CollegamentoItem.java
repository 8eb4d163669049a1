package lib.common.calc.ui;

import android.content.Context;

import common.lib.elettrici.spinner.SpinnerItem;
import it.Bratatix.calcolielettrici.R;
import lib.common.calc.calculations.DurataBatteria;

/**
 * An entry of the battery connection spinner: series, parallel, or none (a single battery).
 */
public class CollegamentoItem implements SpinnerItem {
    public final DurataBatteria.TipoCollegamento tipo;

    public CollegamentoItem(DurataBatteria.TipoCollegamento tipo) {
        this.tipo = tipo;
    }

    @Override
    public String getDisplayName(Context context) {
        if (tipo == null) return "-";
        return context.getString(tipo == DurataBatteria.TipoCollegamento.SERIE
                ? R.string.tipo_collegamento_in_serie : R.string.tipo_collegamento_in_parallelo);
    }
}
