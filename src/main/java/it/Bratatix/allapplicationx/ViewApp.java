/*
 * A card-style widget that inflates a layout with an icon, a name and a description, and fills
 * them from XML attributes when it is constructed.
 */
package it.Bratatix.allapplicationx;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;

import lib.common.apps.AppsStyleable;

public final class ViewApp extends FrameLayout {
    public ViewApp(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The layout is inflated with a null root, so no parent layout params apply; the next line
        // sets full width (-1, MATCH_PARENT) and content height (-2, WRAP_CONTENT) explicitly.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cardview_app, null);
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        addView(view);
        ImageView imageView = (ImageView) view.findViewById(R.id.icona_imageview);
        TextView nameTextView = (TextView) view.findViewById(R.id.nome_textview);
        TextView descriptionTextView = (TextView) view.findViewById(R.id.descrizione_textview);
        // When the view is built from code with no attribute set, the three child views keep
        // whatever the layout gives them.
        if (attributeSet != null) {
            TypedArray attributes = getContext().getTheme().obtainStyledAttributes(attributeSet, AppsStyleable.VIEW_APP, 0, 0);
            try {
                // The indices follow the order of the AppsStyleable.VIEW_APP array: 2 is the name,
                // 0 is the description and 1 is the icon resource. The icon falls back to id 0
                // when it is unset.
                nameTextView.setText(attributes.getString(2));
                descriptionTextView.setText(attributes.getString(0));
                imageView.setImageResource(attributes.getResourceId(1, 0));
            } finally {
                // The recycle call sits in finally, so the TypedArray is returned even if one of
                // the setters throws.
                attributes.recycle();
            }
        }
    }
}
