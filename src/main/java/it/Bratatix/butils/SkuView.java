/*
 * A card that shows one purchasable item inside the inflated view_sku layout: a name, a price, a
 * struck-through original price, a description, an optional banner, a tinted selection mark and a
 * loading row. Each setter stores its value in a public field and writes it to the matching
 * TextView, so the getters return what is on screen. setEnabled switches the text colors,
 * elevation and opacity. It also controls whether the inner relative layout takes clicks, reusing
 * the listener saved by setOnClickListener; that listener is attached to the inner layout, not to
 * the card itself.
 */
package it.Bratatix.butils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import it.Bratatix.calcolielettrici.R;

import app.core.UiUtils;
import it.Bratatix.androidutils.NumberFormatter;

public final class SkuView extends CardView {

    public SkuView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        // Inflated with no parent, so the root gets no layout params from its XML; the next lines
        // give it MATCH_PARENT in both directions before it is added to the card.
        View view = LayoutInflater.from(context).inflate(R.layout.view_sku, null);
        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        view.setLayoutParams(layoutParams);
        addView(view);

        //Il testo del prezzo è barrato.
        ((TextView) findViewById(R.id.prezzo_originale_sku_textview)).setPaintFlags(
                Paint.STRIKE_THRU_TEXT_FLAG);

        ((ImageView) findViewById(R.id.selected_imageview)).setColorFilter(getAccentColor(), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Resolves the theme's colorAccent on every call, so the price color and the selection tint
     * follow the theme of the current context.
     */
    private int getAccentColor() {
        return UiUtils.INSTANCE.resolveThemeColor(getContext(), android.R.attr.colorAccent);
    }

    /**
     * Listener dei pulsanti
     */
    public OnClickListener clickListener;
    /**
     * These hold the values last passed to the matching setters and may be null; writing the
     * public fields directly does not update the text views.
     */
    public String nomeSku, prezzoSku, prezzoOriginaleSku, descrizioneSku;

    public final String getDescrizioneSku() {
        return descrizioneSku;
    }

    public final String getNomeSku() {
        return nomeSku;
    }

    public final String getPrezzoOriginaleSku() {
        return prezzoOriginaleSku;
    }

    public final String getPrezzoSku() {
        return prezzoSku;
    }

    /**
     * INVISIBLE rather than GONE keeps the mark's space in the layout whether the card is selected
     * or not.
     */
    public final void setActive(boolean isActive) {
        ImageView imageView = (ImageView) findViewById(R.id.selected_imageview);
        imageView.setVisibility(isActive ? View.VISIBLE : View.INVISIBLE);
    }

    public final void setDescrizioneSku(String description) {
        this.descrizioneSku = description;
        ((TextView) findViewById(R.id.descrizionesku_textview)).setText(this.descrizioneSku);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        // Enabled restores theme colors: accent for the price, primary text for the name and
        // secondary text for the description. Disabled paints all three with one fixed color
        // resource.
        if (enabled) {
            TextView skuPriceTextView = (TextView) findViewById(R.id.prezzosku_textview);
            skuPriceTextView.setTextColor(getAccentColor());
            TextView skuNameTextView = (TextView) findViewById(R.id.nomesku_textview);
            skuNameTextView.setTextColor(
                    UiUtils.INSTANCE.resolveThemeColor(getContext(), android.R.attr.textColorPrimary));
            TextView skuDescriptionTextView = (TextView) findViewById(R.id.descrizionesku_textview);
            skuDescriptionTextView.setTextColor(
                    UiUtils.INSTANCE.resolveThemeColor(getContext(), android.R.attr.textColorSecondary));
        } else {
            final int disabledColor = ContextCompat.getColor(getContext(), R.color.price_color_sku_disabled);
            ((TextView) findViewById(R.id.prezzosku_textview)).setTextColor(disabledColor);
            ((TextView) findViewById(R.id.nomesku_textview)).setTextColor(disabledColor);
            ((TextView) findViewById(R.id.descrizionesku_textview)).setTextColor(disabledColor);
        }

        // Clickable, focusable and enabled all follow the flag. The saved clickListener is
        // attached only when enabled, so disabling drops the listener and enabling reattaches the
        // one from setOnClickListener, or null if none was set.
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.relative_layout);
        relativeLayout.setClickable(enabled);
        relativeLayout.setFocusable(enabled);
        relativeLayout.setEnabled(enabled);
        ((RelativeLayout) findViewById(R.id.relative_layout)).setOnClickListener(
                enabled ? clickListener : null);

        // Enabled gives 2 dp elevation and full opacity, disabled gives 1 dp and 90% opacity, so a
        // disabled card looks flatter and slightly faded.
        setElevation(NumberFormatter.dpToPx(getContext(), enabled ? 2 : 1));
        setAlpha(enabled ? 1 : 0.9f);
    }

    /**
     * Swaps the loading row and the description: while loading, the description is GONE; otherwise
     * the loading row is GONE, so only one of them takes up space.
     */
    public final void setLoading(boolean isLoading) {
        ((LinearLayout) findViewById(R.id.loading_layout)).setVisibility(
                isLoading? View.VISIBLE : View.GONE);

        ((TextView) findViewById(R.id.descrizionesku_textview)).setVisibility(
                isLoading? View.GONE : View.VISIBLE);
    }

    public final void setNomeSku(String name) {
        this.nomeSku = name;
        ((TextView)findViewById(R.id.nomesku_textview)).setText(name);
    }

    @Override
    public void setOnClickListener(OnClickListener onClickListener) {
        // Saved so that setEnabled can later detach and reattach the same listener.
        this.clickListener = onClickListener;
        ((RelativeLayout) findViewById(R.id.relative_layout)).setOnClickListener(onClickListener);
    }

    /**
     * A null price hides the struck-through text with GONE, so it leaves no gap; any non-null
     * value keeps it visible.
     */
    public final void setPrezzoOriginaleSku(String originalPrice) {
        this.prezzoOriginaleSku = originalPrice;
        ((TextView) findViewById(R.id.prezzo_originale_sku_textview)).setText(originalPrice);
        ((TextView) findViewById(R.id.prezzo_originale_sku_textview)).setVisibility(
                originalPrice != null? VISIBLE : GONE);
    }

    /**
     * A short note on the card, such as a trial or a saving; null hides it.
     */
    public final void setBanner(String banner) {
        TextView bannerTextView = (TextView) findViewById(R.id.banner_textview);
        bannerTextView.setText(banner);
        bannerTextView.setVisibility(banner != null ? VISIBLE : GONE);
    }

    public final void setPrezzoSku(String price) {
        this.prezzoSku = price;
        ((TextView) findViewById(R.id.prezzosku_textview)).setText(this.prezzoSku);
    }
}
