package it.Bratatix.androidutilsx.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.consent.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import lib.common.utils.UtilsStyleable;
import it.Bratatix.androidutils.HtmlUtils;
import lib.common.utils.ui.LogoClickListener;

import shared.text.format.outline.FormatOutline;

import java.util.Calendar;

public final class TopAboutView extends FrameLayout {
    public static final Companion Companion = new Companion(null);
    public String appName;
    public final TextView appTextView;
    public final TextView copyrightTextView;
    public int copyrightYear;
    public String creatoDaText;
    public final TextView creatoDaTextView;
    public final ImageView iconaImageView;
    public int linkColor;
    public final ImageView logoImageView;
    public Runnable on7thTouchLogoListener;
    public int primaryColor;
    public int resIdIcona;
    public final SeparatoreSfumato separatore1;
    public final SeparatoreSfumato separatore2;
    public final TextView sitoTextView;
    public int unusedCounter;

    public TopAboutView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The layout is inflated with attachToRoot false, so this view supplies the layout params,
        // and the child is only added at the end of the constructor.
        View view = LayoutInflater.from(context).inflate(R.layout.top_about_view, this, false);
        View iconaView = view.findViewById(R.id.icona_imageview);
        this.iconaImageView = (ImageView) iconaView;
        View appView = view.findViewById(R.id.app_textview);
        this.appTextView = (TextView) appView;
        View creatoDaView = view.findViewById(R.id.creato_da_textview);
        this.creatoDaTextView = (TextView) creatoDaView;
        View copyrightView = view.findViewById(R.id.copyright_textview);
        this.copyrightTextView = (TextView) copyrightView;
        View logoView = view.findViewById(R.id.logo_imageview);
        ImageView imageView = (ImageView) logoView;
        this.logoImageView = imageView;
        View sitoView = view.findViewById(R.id.sito_textview);
        this.sitoTextView = (TextView) sitoView;
        // Every view field is assigned before the setters below run, because the setters write
        // straight into these views.
        this.separatore1 = (SeparatoreSfumato) view.findViewById(R.id.separatore1);
        View separatoreView = view.findViewById(R.id.separatore2);
        this.separatore2 = (SeparatoreSfumato) separatoreView;
        // The indices used below follow the order of the UtilsStyleable.TOP_ABOUT_VIEW array.
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attributeSet, UtilsStyleable.TOP_ABOUT_VIEW, 0, 0);
        setResIdIcona(attributes.getResourceId(3, 0));
        setAppName(attributes.getString(0));
        setCreatoDaText(attributes.getString(2));
        // An absent year becomes 0, which setCopyrightYear turns into a range from 0 to the
        // current year.
        setCopyrightYear(attributes.getInt(1, 0));
        // The default -65536 is 0xFFFF0000, opaque red, for both the primary and the link colour.
        setPrimaryColor(attributes.getColor(5, -65536));
        setLinkColor(attributes.getColor(4, -65536));
        attributes.recycle();
        // LinkMovementMethod makes the anchor produced by fromHtml respond to taps; without it the
        // link would only be drawn.
        this.sitoTextView.setMovementMethod(LinkMovementMethod.getInstance());
        this.sitoTextView.setText(HtmlUtils.fromHtml("<a href=\"https://www.developer.example\">www.developer.example</a>"));
        imageView.setOnClickListener(new LogoClickListener(this));
        addView(view);
    }

    public final String getAppName() {
        return this.appName;
    }

    public final TextView getAppTextView() {
        return this.appTextView;
    }

    public final TextView getCopyrightTextView() {
        return this.copyrightTextView;
    }

    public final int getCopyrightYear() {
        return this.copyrightYear;
    }

    public final String getCreatoDaText() {
        return this.creatoDaText;
    }

    public final TextView getCreatoDaTextView() {
        return this.creatoDaTextView;
    }

    public final ImageView getIconaImageView() {
        return this.iconaImageView;
    }

    public final int getLinkColor() {
        return this.linkColor;
    }

    public final ImageView getLogoImageView() {
        return this.logoImageView;
    }

    public final Runnable getOn7thTouchLogoListener() {
        return this.on7thTouchLogoListener;
    }

    public final int getPrimaryColor() {
        return this.primaryColor;
    }

    public final int getResIdIcona() {
        return this.resIdIcona;
    }

    public final SeparatoreSfumato getSeparatore1() {
        return this.separatore1;
    }

    public final SeparatoreSfumato getSeparatore2() {
        return this.separatore2;
    }

    public final TextView getSitoTextView() {
        return this.sitoTextView;
    }

    /**
     * The name and this package's versionName are handed to FormatOutline with the pattern "%s
     * v%s". If the package lookup fails, the version part is an empty string.
     */
    public final void setAppName(String str) {
        String versionName;
        TextView textView = this.appTextView;
        Object[] args = new Object[2];
        args[0] = str;
        Context context = getContext();
        PackageManager packageManager = context.getPackageManager();
        try {
            versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        args[1] = versionName;
        FormatOutline.setFormattedText(args, 2, "%s v%s", "java.lang.String.format(format, *args)", textView);
        // Only the raw name is stored, so getAppName returns it without the version.
        this.appName = str;
    }

    @SuppressLint({"SetTextI18n"})
    public final void setCopyrightYear(int i) {
        // Field 1 of Calendar is Calendar.YEAR.
        int currentYear = Calendar.getInstance().get(1);
        // A year earlier than the current year Y gives a range; for example, 0 gives "©0-Y". The
        // current year or a later one gives just "©" followed by that year.
        String yearText = i < currentYear ? "©" + i + '-' + currentYear : "©" + i;
        this.copyrightTextView.setText(yearText + " Copyright Acme Soft di Mario Rossi.\nAll rights reserved.");
        this.copyrightYear = i;
    }

    public final void setCreatoDaText(String str) {
        // A null text clears the view. Otherwise the text and a fixed author name go to
        // FormatOutline with "%s %s".
        if (str != null) {
            TextView textView = this.creatoDaTextView;
            FormatOutline.setFormattedText(new Object[]{str, "Mario Rossi"}, 2, "%s %s", "java.lang.String.format(format, *args)", textView);
        } else {
            this.creatoDaTextView.setText((CharSequence) null);
        }
        this.creatoDaText = str;
    }

    public final void setLinkColor(int i) {
        // Both the plain text colour and the link colour are set, so the anchor does not keep its
        // own default link colour.
        this.sitoTextView.setTextColor(i);
        this.sitoTextView.setLinkTextColor(i);
        this.linkColor = i;
    }

    public final void setOn7thTouchLogoListener(Runnable runnable) {
        this.on7thTouchLogoListener = runnable;
    }

    public final void setPrimaryColor(int i) {
        SeparatoreSfumato separatoreSfumato = this.separatore1;
        // Only separatore1 is null-checked; separatore2 is used directly, so the layout must
        // contain it.
        if (separatoreSfumato != null) {
            separatoreSfumato.setColor(i);
        }
        this.separatore2.setColor(i);
        this.appTextView.setTextColor(i);
        this.primaryColor = i;
    }

    public final void setResIdIcona(int i) {
        // An id of 0, which is the value for an absent attribute, leaves the layout's own icon in
        // place. The 0 is still stored, so getResIdIcona can return 0.
        if (i != 0) {
            this.iconaImageView.setImageResource(i);
        }
        this.resIdIcona = i;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
