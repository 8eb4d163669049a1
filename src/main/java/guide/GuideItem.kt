package guide

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * One entry of a page's guide: the name of an input (a string id, or a text such as "K") and the
 * string ids of the paragraphs that explain it. A 0 among the ids stands for no paragraph.
 */
class GuideItem() : Parcelable {

    /** The name as text, for names that are not string resources. */
    var title: String? = null

    /** Paragraphs given as text rather than string ids. */
    var texts: Array<String>? = null

    /** The name as a string id. */
    var resId: Int? = null

    /** String ids of the paragraphs, in reading order. */
    var ids: IntArray? = null

    constructor(@StringRes titleRes: Int, ids: IntArray) : this() {
        this.resId = titleRes
        this.ids = ids
    }

    constructor(@StringRes titleRes: Int, @StringRes first: Int, @StringRes vararg others: Int) :
        this(titleRes, intArrayOf(first, *others))

    constructor(title: String, @StringRes vararg ids: Int) : this() {
        this.title = title
        this.ids = ids
    }

    var descriptionIds: IntArray?
        get() = ids
        set(value) { ids = value }
    var descriptions: IntArray?
        get() = ids
        set(value) { ids = value }
    var paragraphs: IntArray?
        get() = ids
        set(value) { ids = value }
    var resIds: IntArray?
        get() = ids
        set(value) { ids = value }

    /**
     * Writes the item as app.electrical.CableParcelCreator reads it back: the title, the count
     * and the texts, the name's string id, the count and the paragraph ids; a missing array is
     * written as count 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(title)
        val t = texts
        dest.writeInt(t?.size ?: 0)
        if (t != null && t.isNotEmpty()) dest.writeStringArray(t)
        dest.writeValue(resId)
        val i = ids
        dest.writeInt(i?.size ?: 0)
        if (i != null && i.isNotEmpty()) dest.writeIntArray(i)
    }

    override fun describeContents(): Int = 0
}
