package it.Bratatix.calcolielettrici.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Spinner;

import common.lib.elettrici.calcoli.Sezioni;
import common.lib.elettrici.spinner.GenericSpinner;
import common.lib.elettrici.spinner.SpinnerItem;
import it.lannono.androidutils.unit.UmisuraAwg;
import it.lannono.androidutils.unit.UmisuraMm2;
import it.lannono.androidutils.unit.UmisuraSezione;
import lib.common.utils.EditTextUtils;

import s.g;
import s.l.b.d_2;
import s.l.b.e;

/**
 * Spinner che permette di scegliere l'unità di misura della sezione del cavo.
 */
public final class UmisuraSezioneSpinner extends GenericSpinner<UmisuraSezione> {
    public UmisuraSezioneSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        d_2.d(context, "context");
        // Position 0 is mm² and position 1 is AWG.
        this.setItems(s.h.b.e(new SpinnerItem[]{UmisuraMm2.Companion.getInstance(), UmisuraAwg.Companion.getInstance()}));
    }

    /**
     * Alla scelta di un'unità di misura ricarica nel sezioneSpinner le sezioni corrispondenti.
     * @param sezioneSpinner lo spinner delle sezioni
     * @param position la sezione da selezionare quando si sceglie {@link UmisuraMm2}
     */
    public final void bindSezioneSpinner(final Spinner sezioneSpinner, final int position) {
        d_2.d(sezioneSpinner, "sezioneSpinner");
        // The sections list is refilled on each unit selection, not when bindSezioneSpinner is
        // called.
        final class UmisuraSezioneListener extends e implements s.l.a.b<UmisuraSezione, g> {
            UmisuraSezioneListener() {
                super(1);
            }

            @Override
            public g invoke(UmisuraSezione umisuraSezione) {
                d_2.d(umisuraSezione, "umisuraSezione");
                if(umisuraSezione instanceof UmisuraMm2) {
                    EditTextUtils.populateSectionSpinner(sezioneSpinner, Sezioni.sezioniMm2);
                    // The position is reapplied after each refill, and only for the mm² list; the
                    // AWG list gets no explicit selection.
                    sezioneSpinner.setSelection(position);
                } else {
                    // Any unit other than mm² or AWG throws IllegalArgumentException naming the
                    // unit's display name.
                    if(!(umisuraSezione instanceof UmisuraAwg)) {
                        StringBuilder builder = p.a.b.a.a.r("Unita di misura sezione non gestita: ");
                        Context context = UmisuraSezioneSpinner.this.getContext();
                        d_2.c(context, "context");
                        throw new IllegalArgumentException(builder.append(umisuraSezione.getDisplayName(context)).toString());
                    }

                    EditTextUtils.populateSectionSpinner(sezioneSpinner, Sezioni.sezioniAwg);
                }

                return g.a;
            }
        }

        // The section spinner is tied to this spinner's selection events through this listener.
        this.setOnItemSelectedListener(new UmisuraSezioneListener());
    }
}
