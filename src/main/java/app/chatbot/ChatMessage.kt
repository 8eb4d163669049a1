package app.chatbot

import android.os.Parcel
import android.os.Parcelable

import app.electrical.CableParcelCreator

class ChatMessage(
    val text: String,
    val isUser: Boolean,
    val isLoading: Boolean
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written as text, isUser, isLoading, with booleans stored as 1 or 0. CREATOR must
     * read them back in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeInt(if (isUser) 1 else 0)
        dest.writeInt(if (isLoading) 1 else 0)
    }

    companion object {
        // One creator serves several classes (Creator<Any>), so it is cast to this class's type.
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessage> = CableParcelCreator(5) as Parcelable.Creator<ChatMessage>
    }
}
