/*
 * A FrameLayout that wraps a TypedSpinner and exposes its selection. setItems reads a theme
 * attribute to choose between titled and plain item lists and then attaches the spinner. Saved
 * state holds only the selected position, which SpinnerState carries and setSelection restores.
 */
package app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.os.Parcelable
import app.release.ThemeAttrs
import common.lib.elettrici.spinner.SpinnerItem
import it.Bratatix.calcolielettrici.view.TypedSpinner

abstract class PopulatedSpinner(
    context: Context?, val attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    /**
     * The inner spinner gets no attributes; this view's attrs are read only in setItems.
     */
    val spinner = TypedSpinner(this.context, null)

    val selectedItem: SpinnerItem?
        get() = spinner.selectedItem

    val selectedItemPosition: Int
        get() = spinner.selectedItemPosition

    val selectedText: String
        get() = spinner.selectedText

    public final override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()

        // The position is saved rather than the item, so the same list must be in place again
        // before restore.
        return SpinnerState(superState, selectedItemPosition)
    }

    public final override fun onRestoreInstanceState(state: Parcelable?) {
        // The state must be the SpinnerState built by onSaveInstanceState, or the cast throws.
        val spinnerState = state as SpinnerState

        super.onRestoreInstanceState(spinnerState.parentState)
        setSelection(spinnerState.position)
    }

    fun setItems(items: List<SpinnerItem>) {
        var insertTitles = false
        // Attribute index 0 defaults to 0, and only the value 1 turns on titles. recycle() sits in
        // finally so the TypedArray is released even if the read throws.
        context.theme.obtainStyledAttributes(attrs, ThemeAttrs.attrsIcon, 0, 0).apply {
            try {
                val featureMode = getInteger(0, 0)
                insertTitles = featureMode == 1
            } finally {
                recycle()
            }
        }

        spinner.apply {
            if (insertTitles) setItemsWithTitles(items)
            else setItems(items)
        }
        // The spinner becomes part of the layout only here.
        addView(spinner)
    }

    fun setOnItemSelectedListener(listener: (SpinnerItem) -> Unit) {
        // Id 0 makes the callback cast each item to SpinnerItem.
        spinner.setOnItemSelectedListener(ForwardingCallback(0, listener))
    }

    fun setSelection(item: SpinnerItem) = spinner.setSelection(item)
    fun setSelection(i: Int) = spinner.setSelection(i)

    companion object
}
