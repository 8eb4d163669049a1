package it.Bratatix.calcolielettrici.view;

import android.content.Context;
import android.util.AttributeSet;

import common.lib.elettrici.spinner.GenericSpinner;
import common.lib.elettrici.spinner.SpinnerItem;
import common.lib.elettrici.unita.UmisuraCelsius;
import common.lib.elettrici.unita.UmisuraFahrenheit;
import common.lib.elettrici.unita.UmisuraTemperatura;

import s.l.b.d_2;

public final class TemperaturaSpinner extends GenericSpinner<UmisuraTemperatura> {
    public TemperaturaSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        d_2.d(context, "context");
        // Position 0 is Celsius and position 1 is Fahrenheit.
        setItems(s.h.b.e(new SpinnerItem[]{UmisuraCelsius.Companion.getInstance(), UmisuraFahrenheit.Companion.getInstance()}));
    }
}
