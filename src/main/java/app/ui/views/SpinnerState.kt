/*
 * Carries a PopulatedSpinner's parent view state and selected position across save and restore.
 * writeToParcel writes the parent state first and the position second, so whatever reads it must
 * follow that order.
 */
package app.ui.views

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.electrical.CableParcelCreator

class SpinnerState : View.BaseSavedState, Parcelable {
    val parentState: Parcelable?
    val position: Int

    constructor(superState: Parcelable?, pos: Int) : super(superState){
        parentState = superState
        position = pos
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(parentState, flags)
        dest.writeInt(position)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpinnerState> = CableParcelCreator(4) as Parcelable.Creator<SpinnerState>
    }
}
