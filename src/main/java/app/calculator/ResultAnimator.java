package app.calculator;

/**
 * Declares no members; FavoritesEditor.Companion holds an instance.
 */
public final class ResultAnimator {
}
