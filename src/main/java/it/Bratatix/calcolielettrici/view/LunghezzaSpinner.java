package it.Bratatix.calcolielettrici.view;

import android.content.Context;
import android.util.AttributeSet;

import common.lib.elettrici.spinner.GenericSpinner;
import common.lib.elettrici.spinner.SpinnerItem;
import common.lib.elettrici.unita.UmisuraIarde;
import common.lib.elettrici.unita.UmisuraLunghezza;
import common.lib.elettrici.unita.UmisuraMetri;
import common.lib.elettrici.unita.UmisuraPiedi;

import s.l.b.d_2;

public final class LunghezzaSpinner extends GenericSpinner<UmisuraLunghezza> {
    public LunghezzaSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        d_2.d(context, "context");
        // Position 0 is metres, 1 is feet and 2 is yards. All three are shared unit instances.
        setItems(s.h.b.e(new SpinnerItem[]{UmisuraMetri.Companion.getInstance(), (UmisuraPiedi) UmisuraPiedi.lazyInstance.getValue(), (UmisuraIarde) UmisuraIarde.lazyInstance.getValue()}));
    }
}
