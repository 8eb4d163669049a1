package it.Bratatix.androidutils;

import android.view.View;
import android.widget.ScrollView;

/**
 * Shows and hides the result of a calculation (a text, a table, a layout) with a short fade.
 *
 * The result starts hidden (one of the prepare calls, or hideImmediately), appears with show
 * once a calculation succeeds, the page scrolling down to it, and goes away with hide when the
 * calculation fails. The calculators call the same three steps under several names; those
 * stand together below.
 */
public class ResultViewHelper {
    private static final long DURATION = 300L;

    /** The view holding the result. */
    public final View resultView;

    /** The same view, under the name the string-fault screen reads it by. */
    public final View view;

    public ResultViewHelper(View resultView) {
        this.resultView = resultView;
        this.view = resultView;
    }

    // ---- Hidden at once, without animation ----

    /** Hides the given result view at once, so the next show replays its animation. */
    public static void prepare(View view) {
        new ResultViewHelper(view).hideImmediately();
    }

    public void hideImmediately() {
        cancelAnimation(resultView);
        resultView.setAlpha(1f);
        resultView.setVisibility(View.GONE);
    }

    public void prepare() { hideImmediately(); }
    public void prepara() { hideImmediately(); }
    public void prepareText() { hideImmediately(); }
    public void preparaAnimazioneTesto() { hideImmediately(); }
    public void preparaAnimazioneTabella() { hideImmediately(); }
    public void init() { hideImmediately(); }
    public void initialize() { hideImmediately(); }
    public void inizializza() { hideImmediately(); }
    public void setup() { hideImmediately(); }
    public void setupLayout() { hideImmediately(); }
    public void setupText() { hideImmediately(); }
    public void reset() { hideImmediately(); }
    public void resetResult() { hideImmediately(); }
    public void resetResults() { hideImmediately(); }
    public void resettaRisultato() { hideImmediately(); }
    public void nascondiSubito() { hideImmediately(); }
    public void nascondiSenzaAnimazione() { hideImmediately(); }
    public void nascondiAltezza() { hideImmediately(); }
    public void collapse() { hideImmediately(); }
    public void b() { hideImmediately(); }

    // ---- Shown with a fade, the scroll view (may be null) scrolling down to it ----

    public void show(final View scrollView) {
        cancelAnimation(resultView);
        resultView.setVisibility(View.VISIBLE);
        resultView.setAlpha(0f);
        resultView.animate().alpha(1f).setDuration(DURATION);
        if (scrollView != null) {
            // After layout, so the result already has its height.
            scrollView.post(new Runnable() {
                @Override
                public void run() {
                    if (scrollView instanceof ScrollView) {
                        ((ScrollView) scrollView).smoothScrollTo(0, resultView.getBottom());
                    } else {
                        scrollView.scrollTo(0, resultView.getBottom());
                    }
                }
            });
        }
    }

    public void start() { show(null); }
    public void start(View scrollView) { show(scrollView); }
    public void showResult(View scrollView) { show(scrollView); }
    public void showResults(View scrollView) { show(scrollView); }
    public void showAndScroll(View scrollView) { show(scrollView); }
    public void animate(View scrollView) { show(scrollView); }
    public void animateTo(View scrollView) { show(scrollView); }
    public void animateResult(View scrollView) { show(scrollView); }
    public void scrollTo(View scrollView) { show(scrollView); }
    public void mostra(View scrollView) { show(scrollView); }
    public void setResult(View scrollView) { show(scrollView); }
    public void mostraRisultato(View scrollView) { show(scrollView); }
    public void mostraRisultati(View scrollView) { show(scrollView); }
    public void mostraGrafica(View scrollView) { show(scrollView); }
    public void espandi(View scrollView) { show(scrollView); }
    public void a(View scrollView) { show(scrollView); }

    // ---- Hidden with a fade ----

    public void hide() {
        if (resultView.getVisibility() != View.VISIBLE) return;
        cancelAnimation(resultView);
        resultView.animate().alpha(0f).setDuration(DURATION).withEndAction(new Runnable() {
            @Override
            public void run() {
                resultView.setVisibility(View.GONE);
                resultView.setAlpha(1f);
            }
        });
    }

    public void hideResult() { hide(); }
    public void hideResults() { hide(); }
    public void hideTable() { hide(); }
    public void initView() { hideImmediately(); }
    public void initTable() { hideImmediately(); }
    public void clear() { hide(); }
    public void clearResult() { hide(); }
    public void azzeraTesto() { hide(); }
    public void showError() { hide(); }
    public void nascondi() { hide(); }
    public void nascondiRisultato() { hide(); }
    public void nascondiRisultati() { hide(); }
    public void d() { hide(); }

    /** Stops a fade still running on view. */
    public void cancelAnimation(View view) {
        view.animate().cancel();
        view.clearAnimation();
    }
}
