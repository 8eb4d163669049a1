/*
 * A FrameLayout for an about screen. The constructor inflates a child layout, looks up its views,
 * reads the styled attributes and sends each one through its setter, then attaches the inflated
 * tree. Each setter first updates the views with formatted text or colors and then stores the raw
 * value in its field, which the matching getter returns. Taps on the logo are counted, and every
 * seventh tap resets the count and runs an optional Runnable.
 */
package it.Bratatix.androidutilsx;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import shared.utils.core.Styleable;
import it.Bratatix.androidutils.HtmlUtils;

import it.Bratatix.calcolielettrici.R;

import java.util.Arrays;
import java.util.Calendar;

public final class TopAboutView extends FrameLayout {
	/**
	 * Has only a private constructor and no members.
	 */
	public static final TopAboutViewCompanion Companion = new TopAboutViewCompanion();

	public final ImageView iconaImageView;
	public int resIdIcona;
	public final TextView appTextView;
	public String appName;
	public final TextView creatoDaTextView;
	public String creatoDaText;
	public final TextView copyrightTextView;
	public int copyrightYear;
	public final ImageView logoImageView;
	/**
	 * The number of logo taps since the last reset; between clicks it stays in the range 0 to 6.
	 */
	public int touchCount;
	public final TextView sitoTextView;
	public final SeparatoreSfumato separatore1;
	public final SeparatoreSfumato separatore2;
	public int primaryColor;
	public int linkColor;
  public Runnable on7thTouchLogoListener;

	/**
	 * Restituisce il Runnable che verrà eseguito al 7° tocco sull'icona del logo.
	 * Restituisce null se non è stato impostato nessun listener.
	 */
	public final Runnable getOn7thTouchLogoListener() {
		return this.on7thTouchLogoListener;
	}

	/**
	 * Imposta il Runnable che verrà eseguito al 7° tocco sull'icona del logo.
	 */
	public final void setOn7thTouchLogoListener(Runnable r) {
		this.on7thTouchLogoListener = r;
	}

	public TopAboutView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflated with attachToRoot false, so the tree only appears once addView runs at the end
		// of the constructor. The lookups below search this detached tree, not this view.
		View view = LayoutInflater.from(context).inflate(R.layout.top_about_view, this, false);
		View v = view.findViewById(R.id.icona_imageview);
		this.iconaImageView = (ImageView) v;
		v = view.findViewById(R.id.app_textview);
		this.appTextView = (TextView) v;
		v = view.findViewById(R.id.creato_da_textview);
		this.creatoDaTextView = (TextView) v;
		v = view.findViewById(R.id.copyright_textview);
		this.copyrightTextView = (TextView) v;
		v = view.findViewById(R.id.logo_imageview);
		this.logoImageView = (ImageView) v;
		v = view.findViewById(R.id.sito_textview);
		this.sitoTextView = (TextView) v;
		// Assigned without a cast. setPrimaryColor checks only this separator for null, so
		// separatore2 must exist in the layout.
		this.separatore1 = view.findViewById(R.id.separatore1);
		v = view.findViewById(R.id.separatore2);
		this.separatore2 = (SeparatoreSfumato) v;
		// This must come after the view lookups, because each setter writes to those views. The
		// indices used are 0 for the name, 1 for the year, 2 for the credit text, 3 for the icon,
		// 4 for the link color and 5 for the primary color. When an attribute is missing, the icon
		// falls back to 0, strings to null, the year to 0 and both colors to red.
		TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleable.topAboutView, 0, 0);
		setResIdIcona(typedArray.getResourceId(3, 0));
		setAppName(typedArray.getString(0));
		setCreatoDaText(typedArray.getString(2));
		setCopyrightYear(typedArray.getInt(1, 0));
		setPrimaryColor(typedArray.getColor(5, Color.RED));
		setLinkColor(typedArray.getColor(4, Color.RED));
		typedArray.recycle();
		TextView sito = this.sitoTextView;
		// Without LinkMovementMethod the anchor would be drawn but tapping it would not open the
		// link.
		sito.setMovementMethod(LinkMovementMethod.getInstance());
		sito.setText(HtmlUtils.fromHtml("<a href=\"https://www.appmaker.example\">www.appmaker.example</a>"));
		this.logoImageView.setOnClickListener(new View.OnClickListener() {
			public final void onClick(View it) {
				TopAboutView topAboutView = TopAboutView.this;
				// Example: taps 1 to 6 only increment the count; tap 7 sets it back to 0 and runs
				// the listener, so tap 14 runs it again. With no listener set, the count still
				// resets.
				++topAboutView.touchCount;
				if (TopAboutView.this.touchCount == 7) {
					TopAboutView.this.touchCount = 0;
					Runnable listener = TopAboutView.this.getOn7thTouchLogoListener();
					if (listener != null) {
						listener.run();
					}
				}

			}
		});
		this.addView(view);
	}

	public final int getResIdIcona() {
		return this.resIdIcona;
	}

	/**
	 * Imposta un'icona facoltativa. 0 significa nessuna icona.
	 */
	public final void setResIdIcona(int resId) {
		// A value of 0 leaves the ImageView's current image in place but is still stored as the
		// field value.
		if (resId != 0) {
			this.iconaImageView.setImageResource(resId);
		}

		this.resIdIcona = resId;
	}

	public final String getAppName() {
		return this.appName;
	}

	/**
	 * Mostra il nome dell'app seguito dalla versione installata.
	 */
	public final void setAppName(String appName) {
		TextView textView = this.appTextView;
		Object[] args = new Object[] {appName, ""};
		PackageManager pm = this.getContext().getPackageManager();

		try {
			// If the package lookup fails, args[1] stays "", so the text ends in a bare "v".
			// Example: "Calc" with versionName "1.2" gives "Calc v1.2". A null name is formatted
			// as "null".
			args[1] = pm.getPackageInfo(this.getContext().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException ignored) {
		}

		CharSequence testo = (CharSequence) String.format("%s v%s", Arrays.copyOf(args, args.length));
		textView.setText(testo);
		this.appName = appName;
	}

	public final String getCreatoDaText() {
		return this.creatoDaText;
	}

	/**
	 * Il testo viene seguito dal nome dell'autore. Con null il testo viene svuotato.
	 */
	public final void setCreatoDaText(String creatoDaText) {
		if (creatoDaText != null) {
			// The given text is followed by a space and a fixed author name; it is not localized
			// here.
			CharSequence testo = (CharSequence) String.format("%s %s", Arrays.copyOf(new Object[] {creatoDaText, "Mario Rossi"}, 2));
			this.creatoDaTextView.setText(testo);
		} else {
			this.creatoDaTextView.setText(null);
		}

		this.creatoDaText = creatoDaText;
	}

	public final int getCopyrightYear() {
		return this.copyrightYear;
	}

	/**
	 * Anno di inizio del copyright.
	 */
	@SuppressLint({"SetTextI18n"})
	public final void setCopyrightYear(int anno) {
		CharSequence copyrightText;
		// Field 1 is Calendar.YEAR. A start year earlier than the current year gives a range from
		// the start year to the current year; an equal or later year is shown alone. The default
		// of 0 from the constructor therefore yields a range that starts at 0.
		int annoAttuale = Calendar.getInstance().get(1);
		if (anno < annoAttuale) {
			copyrightText = (CharSequence) ("\u00a9" + anno + "-" + annoAttuale);
		} else {
			copyrightText = (CharSequence) ("\u00a9" + anno);
		}

		// The symbol and year or range are followed by a fixed notice, whose second sentence goes
		// on a new line.
		this.copyrightTextView.setText(copyrightText + " Copyright Studio Esempio di Mario Rossi.\nAll rights reserved.");
		this.copyrightYear = anno;
	}

	public final int getPrimaryColor() {
		return this.primaryColor;
	}

	public final void setPrimaryColor(int colore) {
		if (this.separatore1 != null) {
			this.separatore1.setColor(colore);
		}

		this.separatore2.setColor(colore);
		this.appTextView.setTextColor(colore);
		this.primaryColor = colore;
	}

	public final int getLinkColor() {
		return this.linkColor;
	}

	public final void setLinkColor(int colore) {
		this.sitoTextView.setTextColor(colore);
		// Both are set so that the plain text and the anchor span share the same color.
		this.sitoTextView.setLinkTextColor(colore);
		this.linkColor = colore;
	}

	public final ImageView getIconaImageView() {
		return this.iconaImageView;
	}

	public final TextView getAppTextView() {
		return this.appTextView;
	}

	public final TextView getCreatoDaTextView() {
		return this.creatoDaTextView;
	}

	public final TextView getCopyrightTextView() {
		return this.copyrightTextView;
	}

	public final ImageView getLogoImageView() {
		return this.logoImageView;
	}

	public final TextView getSitoTextView() {
		return this.sitoTextView;
	}

	public final SeparatoreSfumato getSeparatore1() {
		return this.separatore1;
	}

	public final SeparatoreSfumato getSeparatore2() {
		return this.separatore2;
	}

  public static final class TopAboutViewCompanion {
    private TopAboutViewCompanion() {
    }
  }
}
