/*
 * Holds the favourites-editing activity plus an adapter, data source and callback, which stay null
 * until other code assigns them.
 */
package app.calculator;

import it.Bratatix.calcolielettrici.activityvarie.ActivityModificaPreferiti;

public final class FavoritesEditor {
    public static final ResultAnimator Companion = new ResultAnimator();
    public FavoritesEditAdapter adapter;
    public Scheda dataSource;
    public FavoritesEditAdapter callback;
    public final ActivityModificaPreferiti activity;

    public FavoritesEditor(ActivityModificaPreferiti activity) {
        this.activity = activity;
    }
}
