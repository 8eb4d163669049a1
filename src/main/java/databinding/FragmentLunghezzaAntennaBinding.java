package databinding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 * View references of the layout fragment_lunghezza_antenna.xml, under the names the antenna
 * length page reads them by: the root scroll view (twice, as root and as the view scrolled to the
 * result), the calculate button, the frequency and velocity-factor fields and labels, the result
 * and the frequency unit spinner.
 */
public final class FragmentLunghezzaAntennaBinding {
    @NonNull
    public final ScrollView rootView;

    /** The calculate button. */
    @NonNull
    public final Button thirdView;

    /** The velocity factor field. */
    @NonNull
    public final EditText sixthView;

    /** The velocity factor label. */
    @NonNull
    public final TextView fourthView;

    /** The frequency field. */
    @NonNull
    public final EditText secondView;

    /** The frequency label. */
    @NonNull
    public final TextView fifthView;

    /** The result. */
    @NonNull
    public final TextView seventhView;

    /** The scroll view the result is shown in (the root). */
    @NonNull
    public final ScrollView firstView;

    /** The frequency unit (kHz, MHz). */
    @NonNull
    public final Spinner toolbarView;

    public FragmentLunghezzaAntennaBinding(@NonNull ScrollView rootView, @NonNull Button thirdView,
            @NonNull EditText sixthView, @NonNull TextView fourthView, @NonNull EditText secondView,
            @NonNull TextView fifthView, @NonNull TextView seventhView, @NonNull ScrollView firstView,
            @NonNull Spinner toolbarView) {
        this.rootView = rootView;
        this.thirdView = thirdView;
        this.sixthView = sixthView;
        this.fourthView = fourthView;
        this.secondView = secondView;
        this.fifthView = fifthView;
        this.seventhView = seventhView;
        this.firstView = firstView;
        this.toolbarView = toolbarView;
    }

    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
