package shared.utils.core;

import it.Bratatix.calcolielettrici.R;

/**
 * The attribute sets of the shared views, read with obtainStyledAttributes; the views read each
 * entry by its index (see the declare-styleable comments in res/values/rest.xml).
 */
public final class Styleable {
    public static final int[] separatoreSfumato = R.styleable.SeparatoreSfumato;
    public static final int[] topAboutView = R.styleable.TopAboutView;

    private Styleable() {
    }
}
