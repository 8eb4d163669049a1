package b.a.a.p;

import java.util.List;

import app.electrical.SectionSelector;
import it.Bratatix.calcolielettrici.calcoli.SezioneInsufficienteException;

/**
 * The protective device of the older protection screens. IEC: the smallest rated current In with
 * Ib ≤ In ≤ Iz (circuit breaker) or Ib ≤ In ≤ 0.906 Iz (gG fuse). NEC: the smallest standard rating
 * (240.6(A)) not below 125 % of the continuous load plus the non-continuous load, which protects
 * the conductors when it does not exceed their ampacity, or is the next standard rating above it up
 * to 800 A (240.4(B)). An IllegalArgumentException says the cable is too small for the load.
 */
public class CalcolatoreProtezione {

    /** IEC: the rating as text, "-" when the load is above every rating. */
    public String scegli(double ib, double iz, int dispositivo) {
        try {
            List<Integer> nominali = SectionSelector.Companion.getSectionsInRange(ib, iz, dispositivo);
            return nominali.isEmpty() ? "-" : String.valueOf(nominali.get(0));
        } catch (Exception e) {
            if (e instanceof SezioneInsufficienteException) throw new IllegalArgumentException(e);
            throw e;
        }
    }

    /** NEC: the rating as text. */
    public String calcolaPortata(double nonContinui, double continui, double portata, int dispositivo) {
        double progetto = 1.25 * continui + nonContinui;
        int rating = ratingStandard(progetto);
        boolean protetto = rating > 0 && portata >= progetto
                && (rating <= portata || (rating <= 800 && rating == ratingStandard(portata)));
        if (!protetto) throw new IllegalArgumentException();
        return String.valueOf(rating);
    }

    /** The smallest standard rating at or above the current, 0 above the table. */
    private static int ratingStandard(double corrente) {
        for (int rating : SectionSelector.breakerRatingsMain) {
            if (rating >= corrente) return rating;
        }
        return 0;
    }
}
