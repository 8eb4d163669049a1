package app.shared.calc.format;

import android.content.Context;

import it.Bratatix.calcolielettrici.R;
import it.lannono.androidutils.unit.Formatter;

/** Formats a current in ampere with the SI prefix that suits it: 0.25 gives "250 mA". */
public class CorrenteFormatter extends Formatter {

    public CorrenteFormatter(Context context) {
        super(context, 0);
    }

    @Override
    protected int simboloRes(int unita) {
        return R.string.unit_ampere;
    }

    public String formatCorrente(double ampere) {
        return formatta(3, ampere);
    }
}
