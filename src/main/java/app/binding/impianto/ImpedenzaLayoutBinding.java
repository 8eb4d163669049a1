package app.binding.impianto;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Views of the nine-terminal three-phase motor diagrams.
 */
public final class ImpedenzaLayoutBinding {
    private final ScrollView rootView;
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
    }

    public ScrollView getRoot() {
        return rootView;
    }
}
