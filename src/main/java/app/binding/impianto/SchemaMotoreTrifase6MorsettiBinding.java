/*
 * Gathers, in one class, the view references of two screens that are built through separate
 * constructors, so code for either screen reads its widgets as public final fields. The
 * constructors only store what they are given, with no lookup and no null check. rootView, reached
 * through getRoot, is the one field both constructors fill. Nothing on the object records which
 * constructor produced it, so code that reads a field must know that itself.
 */
package app.binding.impianto;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Views of the three-phase motor diagrams: the six-terminal page (first constructor) and the
 * twelve-terminal page (second constructor). Each constructor sets its own page's fields; the other
 * page's fields stay null.
 */
public final class SchemaMotoreTrifase6MorsettiBinding {
    /**
     * Top-level view for either screen, kept private behind getRoot. Both constructors take it as
     * their first argument.
     */
    private final ScrollView rootView;
    /**
     * First group runs through firstCaptionTextView: fourteen views, eight TextViews and six
     * ImageViews, all set by the first constructor.
     */
    public final TextView secondRightCaptionTextView;
    public final TextView thirdRightCaptionTextView;
    public final TextView thirdTitleTextView;
    public final TextView secondTitleTextView;
    public final TextView firstTitleTextView;
    public final TextView secondLeftCaptionTextView;
    public final TextView thirdLeftCaptionTextView;
    public final ImageView firstLeftImageView;
    public final ImageView firstRightImageView;
    public final ImageView secondLeftImageView;
    public final ImageView secondRightImageView;
    public final ImageView thirdLeftImageView;
    public final ImageView thirdRightImageView;
    public final TextView firstCaptionTextView;
    /**
     * Second group runs through unicaVelocitaTextview: fourteen views, six TextViews and eight
     * ImageViews numbered 1 to 8, all set by the second constructor.
     */
    public final TextView altaVelocitaTextview;
    public final TextView bassaVelocitaTextview;
    public final TextView doppiaPolaritaTextview;
    public final TextView doppioAvvolgimentoTextview;
    /**
     * The numbered images carry no position in their names, so which view ends up in each field
     * depends only on the order in which the caller passes them to the second constructor.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final TextView unicaPolaritaTextview;
    public final TextView unicaVelocitaTextview;

    /**
     * Takes the fourteen first-group views in the order their fields are declared and stores each
     * one as given, null included.
     */
    public SchemaMotoreTrifase6MorsettiBinding(ScrollView rootView,
            TextView secondRightCaptionTextView,
            TextView thirdRightCaptionTextView,
            TextView thirdTitleTextView,
            TextView secondTitleTextView,
            TextView firstTitleTextView,
            TextView secondLeftCaptionTextView,
            TextView thirdLeftCaptionTextView,
            ImageView firstLeftImageView,
            ImageView firstRightImageView,
            ImageView secondLeftImageView,
            ImageView secondRightImageView,
            ImageView thirdLeftImageView,
            ImageView thirdRightImageView,
            TextView firstCaptionTextView) {
        this.rootView = rootView;
        this.secondRightCaptionTextView = secondRightCaptionTextView;
        this.thirdRightCaptionTextView = thirdRightCaptionTextView;
        this.thirdTitleTextView = thirdTitleTextView;
        this.secondTitleTextView = secondTitleTextView;
        this.firstTitleTextView = firstTitleTextView;
        this.secondLeftCaptionTextView = secondLeftCaptionTextView;
        this.thirdLeftCaptionTextView = thirdLeftCaptionTextView;
        this.firstLeftImageView = firstLeftImageView;
        this.firstRightImageView = firstRightImageView;
        this.secondLeftImageView = secondLeftImageView;
        this.secondRightImageView = secondRightImageView;
        this.thirdLeftImageView = thirdLeftImageView;
        this.thirdRightImageView = thirdRightImageView;
        this.firstCaptionTextView = firstCaptionTextView;
        // Every second-group field is set to null. Because the fields are final, each must be
        // assigned once in each constructor, which is why both constructors list all of them.
        this.altaVelocitaTextview = null;
        this.bassaVelocitaTextview = null;
        this.doppiaPolaritaTextview = null;
        this.doppioAvvolgimentoTextview = null;
        this.imageView1 = null;
        this.imageView2 = null;
        this.imageView3 = null;
        this.imageView4 = null;
        this.imageView5 = null;
        this.imageView6 = null;
        this.imageView7 = null;
        this.imageView8 = null;
        this.unicaPolaritaTextview = null;
        this.unicaVelocitaTextview = null;
    }

    /**
     * Takes the fourteen second-group views, again in field declaration order:
     * altaVelocitaTextview first and unicaVelocitaTextview last.
     */
    public SchemaMotoreTrifase6MorsettiBinding(ScrollView rootView,
            TextView altaVelocitaTextview,
            TextView bassaVelocitaTextview,
            TextView doppiaPolaritaTextview,
            TextView doppioAvvolgimentoTextview,
            ImageView imageView1,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView4,
            ImageView imageView5,
            ImageView imageView6,
            ImageView imageView7,
            ImageView imageView8,
            TextView unicaPolaritaTextview,
            TextView unicaVelocitaTextview) {
        this.rootView = rootView;
        // First-group fields are set to null before the second group takes its arguments. An
        // instance from this constructor therefore has null titles, captions and left and right
        // images.
        this.secondRightCaptionTextView = null;
        this.thirdRightCaptionTextView = null;
        this.thirdTitleTextView = null;
        this.secondTitleTextView = null;
        this.firstTitleTextView = null;
        this.secondLeftCaptionTextView = null;
        this.thirdLeftCaptionTextView = null;
        this.firstLeftImageView = null;
        this.firstRightImageView = null;
        this.secondLeftImageView = null;
        this.secondRightImageView = null;
        this.thirdLeftImageView = null;
        this.thirdRightImageView = null;
        this.firstCaptionTextView = null;
        this.altaVelocitaTextview = altaVelocitaTextview;
        this.bassaVelocitaTextview = bassaVelocitaTextview;
        this.doppiaPolaritaTextview = doppiaPolaritaTextview;
        this.doppioAvvolgimentoTextview = doppioAvvolgimentoTextview;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.unicaPolaritaTextview = unicaPolaritaTextview;
        this.unicaVelocitaTextview = unicaVelocitaTextview;
    }

    /**
     * Returns the rootView given to the constructor that ran. Because the field is final, it never
     * changes afterward.
     */
    public ScrollView getRoot() {
        return rootView;
    }
}
