package app.electrical;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;

public final class Transformer2 {
    public int phaseCount;
    public double primaryVoltage;
    public double secondaryVoltage;

    /**
     * Rejects zero and negative values; the stored voltage is left unchanged on rejection.
     */
    public final void setPrimaryVoltage(double value) {
        if (value <= 0.0d) {
            throw sneakyThrow(new ParametroNonValidoException(Double.valueOf(value), R.string.tensione_primario));
        } else {
            this.primaryVoltage = value;
        }
    }

    public final void setSecondaryVoltage(double value) {
        if (value <= 0.0d) {
            throw sneakyThrow(new ParametroNonValidoException(Double.valueOf(value), R.string.tensione_secondario));
        } else {
            this.secondaryVoltage = value;
        }
    }

    // Throws the checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the checked exception escapes without a throws clause.
        throw (T) thrown;
    }
}
