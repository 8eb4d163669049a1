/*
 * RecyclerView holder that only wraps the given row view, with no extra state.
 */
package app.calculator;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public ItemViewHolder(View view) {
        super(view);
    }
}
