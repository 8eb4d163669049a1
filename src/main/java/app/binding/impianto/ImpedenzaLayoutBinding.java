/*
 * Gives the widgets of three separate screens to their screen code as public final fields, so that
 * code does not look them up by id. Each public constructor fills one group of fields from its
 * arguments and sets every field outside that group to null. rootView is the only field that all
 * three constructors take from an argument. Nothing here looks a view up or checks it, so code
 * that reads a field must know which constructor built the instance. getRoot returns the same
 * top-level ScrollView whichever constructor ran.
 */
package app.binding.impianto;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner;

/**
 * Views of three pages, one constructor each: the nine-terminal three-phase motor diagrams,
 * the insulated conductors' ampacity (CEC) and the transformer's primary and secondary. Each
 * constructor sets its own page's fields; the others stay null.
 */
public final class ImpedenzaLayoutBinding {
    /**
     * The top-level view of whichever screen this instance describes. It is private, is reached
     * only through getRoot, and is the one field every constructor fills from its caller.
     */
    private final ScrollView rootView;
    /**
     * First group runs from here through secondSectionTitleTextView: nineteen captions, subtitles,
     * images and section titles. Only the first constructor fills them, and they are null after
     * either of the other two.
     */
    public final TextView secondCaptionTextView;
    public final TextView fourthCaptionTextView;
    public final TextView fifthRightCaptionTextView;
    public final TextView thirdSubtitleTextView;
    public final TextView secondSubtitleTextView;
    public final TextView firstSubtitleTextView;
    public final TextView firstCaptionTextView;
    public final TextView thirdCaptionTextView;
    public final TextView fifthLeftCaptionTextView;
    public final ImageView firstLeftImageView;
    public final ImageView firstRightImageView;
    public final ImageView secondImageView;
    public final ImageView thirdLeftImageView;
    public final ImageView thirdRightImageView;
    public final ImageView fourthImageView;
    public final ImageView fifthLeftImageView;
    public final ImageView fifthRightImageView;
    public final TextView firstSectionTitleTextView;
    public final TextView secondSectionTitleTextView;
    /**
     * Second group runs from calcolaButton through temperaturaConduttoreTextview and is filled by
     * the second constructor. The third constructor also sets calcolaButton and risultatoTextview,
     * so those two are non-null after either of those constructors. The rest of this group is null
     * after the first and third constructors.
     */
    public final Button calcolaButton;
    public final ConduttoreSpinner conduttoreSpinner;
    public final TextView conduttoreTextview;
    public final ConduttoriParalleloSpinner conduttoriInParallelo;
    public final TextView conduttoriParalleloTextview;
    public final Spinner numeroConduttoriSpinner;
    public final TextView numeroConduttoriTextview;
    public final Spinner posaSpinner;
    public final TextView posaTextview;
    public final SwitchCompat riduzioneCaviParalleloSwitch;
    public final TextView riduzioneCaviParalleloTextview;
    public final TextView risultatoTextview;
    /**
     * Only the second constructor sets this field. It is a different field from scrollview below,
     * which differs only in letter case and belongs to the third group, so reading the other one
     * of the pair gives null.
     */
    public final ScrollView scrollView;
    public final Spinner sezioneSpinner;
    public final TextView sezioneTextview;
    public final Spinner temperaturaAmbienteSpinner;
    public final TextView temperaturaAmbienteTextview;
    public final Spinner temperaturaConduttoreSpinner;
    public final TextView temperaturaConduttoreTextview;
    /**
     * Third group runs from calcolaSpinner through umisuraTensioneSecondarioTextview. Only the
     * third constructor fills it, and that constructor also fills calcolaButton and
     * risultatoTextview from the second group.
     */
    public final Spinner calcolaSpinner;
    public final TableLayout inputsTablelayout;
    public final ScrollView scrollview;
    /**
     * Each spire and tensione input comes as a triple: an EditText, the TableRow that holds it,
     * and its label TextView. The TableRow fields give a caller a handle on the whole row as well
     * as on the input and the label.
     */
    public final EditText spirePrimarioEdittext;
    public final TableRow spirePrimarioTablerow;
    public final TextView spirePrimarioTextview;
    public final EditText spireSecondarioEdittext;
    public final TableRow spireSecondarioTablerow;
    public final TextView spireSecondarioTextview;
    public final EditText tensionePrimarioEdittext;
    public final TableRow tensionePrimarioTablerow;
    public final TextView tensionePrimarioTextview;
    public final EditText tensioneSecondarioEdittext;
    public final TableRow tensioneSecondarioTablerow;
    public final TextView tensioneSecondarioTextview;
    public final TextView umisuraTensionePrimarioTextview;
    public final TextView umisuraTensioneSecondarioTextview;

    /**
     * Builds the first-group instance. The nineteen view arguments go into the first group in the
     * order its fields are declared. Each argument is stored as given, null included, with no
     * check.
     */
    public ImpedenzaLayoutBinding(ScrollView rootView,
            TextView secondCaptionTextView,
            TextView fourthCaptionTextView,
            TextView fifthRightCaptionTextView,
            TextView thirdSubtitleTextView,
            TextView secondSubtitleTextView,
            TextView firstSubtitleTextView,
            TextView firstCaptionTextView,
            TextView thirdCaptionTextView,
            TextView fifthLeftCaptionTextView,
            ImageView firstLeftImageView,
            ImageView firstRightImageView,
            ImageView secondImageView,
            ImageView thirdLeftImageView,
            ImageView thirdRightImageView,
            ImageView fourthImageView,
            ImageView fifthLeftImageView,
            ImageView fifthRightImageView,
            TextView firstSectionTitleTextView,
            TextView secondSectionTitleTextView) {
        this.rootView = rootView;
        this.secondCaptionTextView = secondCaptionTextView;
        this.fourthCaptionTextView = fourthCaptionTextView;
        this.fifthRightCaptionTextView = fifthRightCaptionTextView;
        this.thirdSubtitleTextView = thirdSubtitleTextView;
        this.secondSubtitleTextView = secondSubtitleTextView;
        this.firstSubtitleTextView = firstSubtitleTextView;
        this.firstCaptionTextView = firstCaptionTextView;
        this.thirdCaptionTextView = thirdCaptionTextView;
        this.fifthLeftCaptionTextView = fifthLeftCaptionTextView;
        this.firstLeftImageView = firstLeftImageView;
        this.firstRightImageView = firstRightImageView;
        this.secondImageView = secondImageView;
        this.thirdLeftImageView = thirdLeftImageView;
        this.thirdRightImageView = thirdRightImageView;
        this.fourthImageView = fourthImageView;
        this.fifthLeftImageView = fifthLeftImageView;
        this.fifthRightImageView = fifthRightImageView;
        this.firstSectionTitleTextView = firstSectionTitleTextView;
        this.secondSectionTitleTextView = secondSectionTitleTextView;
        // From here on, every field outside the first group is set to null. Because the fields are
        // final, each must be assigned exactly once in every constructor, which is why all three
        // constructors list every field.
        this.calcolaButton = null;
        this.conduttoreSpinner = null;
        this.conduttoreTextview = null;
        this.conduttoriInParallelo = null;
        this.conduttoriParalleloTextview = null;
        this.numeroConduttoriSpinner = null;
        this.numeroConduttoriTextview = null;
        this.posaSpinner = null;
        this.posaTextview = null;
        this.riduzioneCaviParalleloSwitch = null;
        this.riduzioneCaviParalleloTextview = null;
        this.risultatoTextview = null;
        this.scrollView = null;
        this.sezioneSpinner = null;
        this.sezioneTextview = null;
        this.temperaturaAmbienteSpinner = null;
        this.temperaturaAmbienteTextview = null;
        this.temperaturaConduttoreSpinner = null;
        this.temperaturaConduttoreTextview = null;
        this.calcolaSpinner = null;
        this.inputsTablelayout = null;
        // scrollview is the third group's lowercase-v field, and here it is set to null just as
        // scrollView above is.
        this.scrollview = null;
        this.spirePrimarioEdittext = null;
        this.spirePrimarioTablerow = null;
        this.spirePrimarioTextview = null;
        this.spireSecondarioEdittext = null;
        this.spireSecondarioTablerow = null;
        this.spireSecondarioTextview = null;
        this.tensionePrimarioEdittext = null;
        this.tensionePrimarioTablerow = null;
        this.tensionePrimarioTextview = null;
        this.tensioneSecondarioEdittext = null;
        this.tensioneSecondarioTablerow = null;
        this.tensioneSecondarioTextview = null;
        this.umisuraTensionePrimarioTextview = null;
        this.umisuraTensioneSecondarioTextview = null;
    }

    /**
     * Builds the second-group instance. Its argument order matches the declaration order of the
     * second group, from calcolaButton to temperaturaConduttoreTextview.
     */
    public ImpedenzaLayoutBinding(ScrollView rootView,
            Button calcolaButton,
            ConduttoreSpinner conduttoreSpinner,
            TextView conduttoreTextview,
            ConduttoriParalleloSpinner conduttoriInParallelo,
            TextView conduttoriParalleloTextview,
            Spinner numeroConduttoriSpinner,
            TextView numeroConduttoriTextview,
            Spinner posaSpinner,
            TextView posaTextview,
            SwitchCompat riduzioneCaviParalleloSwitch,
            TextView riduzioneCaviParalleloTextview,
            TextView risultatoTextview,
            ScrollView scrollView,
            Spinner sezioneSpinner,
            TextView sezioneTextview,
            Spinner temperaturaAmbienteSpinner,
            TextView temperaturaAmbienteTextview,
            Spinner temperaturaConduttoreSpinner,
            TextView temperaturaConduttoreTextview) {
        this.rootView = rootView;
        // The first group is set to null before the second group takes its arguments.
        this.secondCaptionTextView = null;
        this.fourthCaptionTextView = null;
        this.fifthRightCaptionTextView = null;
        this.thirdSubtitleTextView = null;
        this.secondSubtitleTextView = null;
        this.firstSubtitleTextView = null;
        this.firstCaptionTextView = null;
        this.thirdCaptionTextView = null;
        this.fifthLeftCaptionTextView = null;
        this.firstLeftImageView = null;
        this.firstRightImageView = null;
        this.secondImageView = null;
        this.thirdLeftImageView = null;
        this.thirdRightImageView = null;
        this.fourthImageView = null;
        this.fifthLeftImageView = null;
        this.fifthRightImageView = null;
        this.firstSectionTitleTextView = null;
        this.secondSectionTitleTextView = null;
        this.calcolaButton = calcolaButton;
        this.conduttoreSpinner = conduttoreSpinner;
        this.conduttoreTextview = conduttoreTextview;
        this.conduttoriInParallelo = conduttoriInParallelo;
        this.conduttoriParalleloTextview = conduttoriParalleloTextview;
        this.numeroConduttoriSpinner = numeroConduttoriSpinner;
        this.numeroConduttoriTextview = numeroConduttoriTextview;
        this.posaSpinner = posaSpinner;
        this.posaTextview = posaTextview;
        this.riduzioneCaviParalleloSwitch = riduzioneCaviParalleloSwitch;
        this.riduzioneCaviParalleloTextview = riduzioneCaviParalleloTextview;
        this.risultatoTextview = risultatoTextview;
        // The second group's scrollView takes its own argument, separate from rootView. Nothing
        // here ties the two together, so they may be the same view or different ones.
        this.scrollView = scrollView;
        this.sezioneSpinner = sezioneSpinner;
        this.sezioneTextview = sezioneTextview;
        this.temperaturaAmbienteSpinner = temperaturaAmbienteSpinner;
        this.temperaturaAmbienteTextview = temperaturaAmbienteTextview;
        this.temperaturaConduttoreSpinner = temperaturaConduttoreSpinner;
        this.temperaturaConduttoreTextview = temperaturaConduttoreTextview;
        // The third group is set to null, so calcolaSpinner, inputsTablelayout and all the spire
        // and tensione rows are null on an instance built here.
        this.calcolaSpinner = null;
        this.inputsTablelayout = null;
        this.scrollview = null;
        this.spirePrimarioEdittext = null;
        this.spirePrimarioTablerow = null;
        this.spirePrimarioTextview = null;
        this.spireSecondarioEdittext = null;
        this.spireSecondarioTablerow = null;
        this.spireSecondarioTextview = null;
        this.tensionePrimarioEdittext = null;
        this.tensionePrimarioTablerow = null;
        this.tensionePrimarioTextview = null;
        this.tensioneSecondarioEdittext = null;
        this.tensioneSecondarioTablerow = null;
        this.tensioneSecondarioTextview = null;
        this.umisuraTensionePrimarioTextview = null;
        this.umisuraTensioneSecondarioTextview = null;
    }

    /**
     * Builds the third-group instance. Its argument order is not the field declaration order:
     * calcolaButton comes second and risultatoTextview fifth, placed between third-group views, so
     * a caller must follow this signature rather than the field list.
     */
    public ImpedenzaLayoutBinding(ScrollView rootView,
            Button calcolaButton,
            Spinner calcolaSpinner,
            TableLayout inputsTablelayout,
            TextView risultatoTextview,
            ScrollView scrollview,
            EditText spirePrimarioEdittext,
            TableRow spirePrimarioTablerow,
            TextView spirePrimarioTextview,
            EditText spireSecondarioEdittext,
            TableRow spireSecondarioTablerow,
            TextView spireSecondarioTextview,
            EditText tensionePrimarioEdittext,
            TableRow tensionePrimarioTablerow,
            TextView tensionePrimarioTextview,
            EditText tensioneSecondarioEdittext,
            TableRow tensioneSecondarioTablerow,
            TextView tensioneSecondarioTextview,
            TextView umisuraTensionePrimarioTextview,
            TextView umisuraTensioneSecondarioTextview) {
        this.rootView = rootView;
        this.secondCaptionTextView = null;
        this.fourthCaptionTextView = null;
        this.fifthRightCaptionTextView = null;
        this.thirdSubtitleTextView = null;
        this.secondSubtitleTextView = null;
        this.firstSubtitleTextView = null;
        this.firstCaptionTextView = null;
        this.thirdCaptionTextView = null;
        this.fifthLeftCaptionTextView = null;
        this.firstLeftImageView = null;
        this.firstRightImageView = null;
        this.secondImageView = null;
        this.thirdLeftImageView = null;
        this.thirdRightImageView = null;
        this.fourthImageView = null;
        this.fifthLeftImageView = null;
        this.fifthRightImageView = null;
        this.firstSectionTitleTextView = null;
        this.secondSectionTitleTextView = null;
        // calcolaButton and risultatoTextview are taken from the arguments here, as in the second
        // constructor. Every other second-group field is set to null.
        this.calcolaButton = calcolaButton;
        this.conduttoreSpinner = null;
        this.conduttoreTextview = null;
        this.conduttoriInParallelo = null;
        this.conduttoriParalleloTextview = null;
        this.numeroConduttoriSpinner = null;
        this.numeroConduttoriTextview = null;
        this.posaSpinner = null;
        this.posaTextview = null;
        this.riduzioneCaviParalleloSwitch = null;
        this.riduzioneCaviParalleloTextview = null;
        this.risultatoTextview = risultatoTextview;
        this.scrollView = null;
        this.sezioneSpinner = null;
        this.sezioneTextview = null;
        this.temperaturaAmbienteSpinner = null;
        this.temperaturaAmbienteTextview = null;
        this.temperaturaConduttoreSpinner = null;
        this.temperaturaConduttoreTextview = null;
        this.calcolaSpinner = calcolaSpinner;
        this.inputsTablelayout = inputsTablelayout;
        // scrollview, with a lowercase v, is the third group's own field and may hold a different
        // view from rootView.
        this.scrollview = scrollview;
        this.spirePrimarioEdittext = spirePrimarioEdittext;
        this.spirePrimarioTablerow = spirePrimarioTablerow;
        this.spirePrimarioTextview = spirePrimarioTextview;
        this.spireSecondarioEdittext = spireSecondarioEdittext;
        this.spireSecondarioTablerow = spireSecondarioTablerow;
        this.spireSecondarioTextview = spireSecondarioTextview;
        this.tensionePrimarioEdittext = tensionePrimarioEdittext;
        this.tensionePrimarioTablerow = tensionePrimarioTablerow;
        this.tensionePrimarioTextview = tensionePrimarioTextview;
        this.tensioneSecondarioEdittext = tensioneSecondarioEdittext;
        this.tensioneSecondarioTablerow = tensioneSecondarioTablerow;
        this.tensioneSecondarioTextview = tensioneSecondarioTextview;
        this.umisuraTensionePrimarioTextview = umisuraTensionePrimarioTextview;
        this.umisuraTensioneSecondarioTextview = umisuraTensioneSecondarioTextview;
    }

    /**
     * Returns the rootView passed to whichever constructor ran. Because the field is final, it
     * never changes after construction.
     */
    public ScrollView getRoot() {
        return rootView;
    }
}
