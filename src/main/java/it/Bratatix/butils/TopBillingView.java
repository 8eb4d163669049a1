/*
 * A header block for billing screens that holds a title and a description, inflated from
 * view_top_billing and filled from XML attributes or through the setters. Every setter stores the
 * string in a public field and writes it to its TextView. The resource-id overloads resolve the
 * string and then delegate, so the field and the text stay in step.
 */
package it.Bratatix.butils;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;

import shared.common.billing.Styleables;

public final class TopBillingView extends LinearLayout {

    public static final int DEFAULT_VALUE = 0;
    public String description;
    public String title;

    public TopBillingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        // Inflated without a parent, then given full width and content height before it is added.
        View view = LayoutInflater.from(context).inflate(R.layout.view_top_billing, null);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(layoutParams);
        addView(view);

        // Index 1 of the styleable array is read as the title and index 0 as the description; a
        // missing attribute yields null. recycle must come after both reads, because the array is
        // handed back for reuse.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs, Styleables.TOP_BILLING_VIEW, 0, 0);
        setTitle(typedArray.getString(1));
        setDescription(typedArray.getString(0));
        typedArray.recycle();
    }

    public final String getDescription() {
        return description;
    }

    public final String getTitle() {
        return title;
    }

    public final void setDescription(int stringRes) {
        String description = getContext().getString(stringRes);
        setDescription(description);
    }

    public final void setDescription(String description) {
        this.description = description;
        ((TextView) findViewById(R.id.description_textview)).setText(description);
    }

    public final void setTitle(int stringRes) {
        String title = getContext().getString(stringRes);
        setTitle(title);
    }

    public final void setTitle(String title) {
        this.title = title;
        ((TextView) findViewById(R.id.title_textview)).setText(title);
    }
}
