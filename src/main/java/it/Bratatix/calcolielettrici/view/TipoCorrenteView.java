package it.Bratatix.calcolielettrici.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.electrical.TipoCorrente;

import it.Bratatix.calcolielettrici.R;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TipoCorrenteView extends LinearLayout {
    /**
     * Each type is a separate bit (1, 2, 4, 8), so types combine with |. TUTTI = 15 is all four.
     * For example, MONOFASE | TRIFASE = 10 shows only those two buttons.
     */
    public static final int BIFASE = 4;
    public static final int CONTINUA = 1;
    public static final TipoCorrenteViewCompanion Companion = new TipoCorrenteViewCompanion(null);
    public static final int MONOFASE = 2;
    public static final int TRIFASE = 8;
    public static final int TUTTI = 15;
    /**
     * Lookup cache keyed by view id, created on first use.
     */
    public HashMap _$_findViewCache;
    /**
     * Defaults to all four types visible until setTypes runs.
     */
    public int visibleTypes = TUTTI;
    public TipoCorrente selectedType;

    @SuppressLint("InflateParams")
    public TipoCorrenteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Stays MONOFASE until setSelectedType or the check-change listener assigns another type.
        this.selectedType = TipoCorrente.MONOFASE;
        // Inflated without a parent and then added. The layout root's own layout_* attributes are
        // therefore not applied, hence the lint suppression.
        View view = LayoutInflater.from(context).inflate(R.layout.view_tipo_corrente, null);
        this.addView(view);
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TipoCorrenteView, 0, 0);

        try {
            // Attribute index 1 is the visible-types bitmask, default TUTTI (all). Index 0 is the
            // ordinal of the initially checked type.
            this.setTypes(ta.getInteger(1, TUTTI));
            int index = ta.getInteger(0, 1);
            // The integer is used as an index into TipoCorrente.values(); a value outside the
            // enum's range throws. A type can be checked even if its button is hidden.
            this.setSelectedType(TipoCorrente.values()[index]);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading it throws.
            ta.recycle();
        }

    }

    public View _$_findCachedViewById(int viewId) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(viewId));
        // A missing id stores null, which is looked up again on the next call.
        if(view == null) {
            view = this.findViewById(viewId);
            this._$_findViewCache.put(Integer.valueOf(viewId), view);
        }

        return view;
    }

    /** @param tipo il tipo di corrente scelto. */
    public final void setSelectedType(TipoCorrente tipo) {
        Intrinsics.checkNotNullParameter(tipo, "type");
        this.selectedType = tipo;
        RadioButton radioButton;
        // Checking a button in the group unchecks the others and notifies the group's check-change
        // listener, if one is set. selectedType is assigned above, before any listener runs.
        switch (tipo) {
            case CONTINUA:
                radioButton = (RadioButton) _$_findCachedViewById(R.id.radio_continua);
                Intrinsics.checkNotNullExpressionValue(radioButton, "radio_continua");
                radioButton.setChecked(true);
                break;
            case MONOFASE:
                radioButton = (RadioButton) _$_findCachedViewById(R.id.radio_monofase);
                Intrinsics.checkNotNullExpressionValue(radioButton, "radio_monofase");
                radioButton.setChecked(true);
                break;
            case BIFASE:
                radioButton = (RadioButton) _$_findCachedViewById(R.id.radio_bifase);
                Intrinsics.checkNotNullExpressionValue(radioButton, "radio_bifase");
                radioButton.setChecked(true);
                break;
            case TRIFASE:
            	radioButton = (RadioButton) _$_findCachedViewById(R.id.radio_trifase);
                Intrinsics.checkNotNullExpressionValue(radioButton, "radio_trifase");
                radioButton.setChecked(true);
        }
    }

    /**
     * Nasconde o mostra il pulsante radio, a seconda dei tipi di corrente visualizzabili.
     * @param radioButton il pulsante radio da impostare.
     * @param visibilityFlag il flag corrispondente al tipo di corrente.
     */
    public final void setButtonVisibility(RadioButton radioButton, int visibilityFlag) {
        int visibilityStatus;
        // Visible only if every bit of the flag is in the mask. With mask 10, flag 2 gives 2 | 10
        // = 10, so visible; flag 4 gives 14, so gone. GONE also frees the button's space.
        if((visibilityFlag | this.visibleTypes) == this.visibleTypes) {
            visibilityStatus = VISIBLE;
        } else {
            visibilityStatus = GONE;
        }

        radioButton.setVisibility(visibilityStatus);
    }

    /** True when direct current is selected. */
    public final boolean getCorrenteContinua() { return getSelectedItem() == TipoCorrente.CONTINUA; }

    /** True for a three-phase system (with or without neutral). */
    public final boolean getTrifase() {
        return getSelectedItem() == TipoCorrente.TRIFASE || getSelectedItem() == TipoCorrente.TRIFASE_PIU_NEUTRO;
    }

    /** @return il tipo di corrente selezionato dall'utente. */
    public final TipoCorrente getSelectedItem() {
        // The field is set at construction, by setSelectedType and by the listener installed in
        // setOnItemSelectedListener.
        return this.selectedType;
    }

    /**
     * Cattura la selezione del tipo di corrente da parte dell'utente.
     * @param listener l'azione da eseguire quando l'utente seleziona un'opzione.
     */
    public final void setOnItemSelectedListener(final Function1<? super TipoCorrente, Unit> listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        RadioGroup radioGroup = (RadioGroup)this._$_findCachedViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup group, int checkedId) {
                // An unmatched id, such as -1 when the group is cleared, keeps the previous type,
                // but the listener is still called.
                switch(checkedId) {
                    case R.id.radio_monofase:
                        TipoCorrenteView.this.selectedType = TipoCorrente.MONOFASE;
                        break;
                    case R.id.radio_continua:
                        TipoCorrenteView.this.selectedType = TipoCorrente.CONTINUA;
                        break;
                    case R.id.radio_bifase:
                        TipoCorrenteView.this.selectedType = TipoCorrente.BIFASE;
                        break;
                    case R.id.radio_trifase:
                    	TipoCorrenteView.this.selectedType = TipoCorrente.TRIFASE;
                }
                // Runs on every check change, including ones caused by setSelectedType.
                listener.invoke(TipoCorrenteView.this.getSelectedItem());
            }
        });
    }

    /** @param types i tipi di corrente visualizzabili. */
    public final void setTypes(int types) {
        // The mask is stored first, because setButtonVisibility reads it. Hiding a button does not
        // change which one is checked.
        this.visibleTypes = types;
        RadioButton radioButton = (RadioButton)this._$_findCachedViewById(R.id.radio_continua);
        Intrinsics.checkNotNullExpressionValue(radioButton, "radio_continua");
        this.setButtonVisibility(radioButton, CONTINUA);
        radioButton = (RadioButton)this._$_findCachedViewById(R.id.radio_monofase);
        Intrinsics.checkNotNullExpressionValue(radioButton, "radio_monofase");
        this.setButtonVisibility(radioButton, MONOFASE);
        radioButton = (RadioButton)this._$_findCachedViewById(R.id.radio_bifase);
        Intrinsics.checkNotNullExpressionValue(radioButton, "radio_bifase");
        this.setButtonVisibility(radioButton, BIFASE);
        radioButton = (RadioButton)this._$_findCachedViewById(R.id.radio_trifase);
        Intrinsics.checkNotNullExpressionValue(radioButton, "radio_trifase");
        this.setButtonVisibility(radioButton, TRIFASE);
    }

    public static final class TipoCorrenteViewCompanion {
        public TipoCorrenteViewCompanion(DefaultConstructorMarker marker) {
        }
    }
}
