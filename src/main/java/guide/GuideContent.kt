package guide

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * The guide of a calculator page, or one part of it. A page's guide has an introduction (itself a
 * GuideContent holding paragraphs) and the items that explain each input; an introduction holds
 * the string ids of its paragraphs. The pages name these parts in many ways (section, intro,
 * introduzione, header, ... for the introduction; paragraphs, texts, paragrafi, ... for the
 * paragraph ids; items, voci, ... for the items); each of those names reads and writes the same
 * field.
 */
class GuideContent(
    var section: GuideContent? = null,
    var items: List<GuideItem>? = null,
) : Parcelable {

    /** String ids of the paragraphs, in reading order. */
    var ids: IntArray? = null

    /** Paragraphs given as text rather than string ids. */
    var titles: Array<String>? = null

    constructor(@StringRes first: Int, @StringRes vararg others: Int) : this() {
        ids = intArrayOf(first, *others)
    }

    // --- Paragraph ids ---

    var paragraphs: IntArray?
        get() = ids
        set(value) { ids = value }
    var paragrafi: IntArray?
        get() = ids
        set(value) { ids = value }
    var resIds: IntArray?
        get() = ids
        set(value) { ids = value }
    var resourceIds: IntArray?
        get() = ids
        set(value) { ids = value }
    var risorse: IntArray?
        get() = ids
        set(value) { ids = value }
    var texts: IntArray?
        get() = ids
        set(value) { ids = value }
    var testi: IntArray?
        get() = ids
        set(value) { ids = value }
    var textIds: IntArray?
        get() = ids
        set(value) { ids = value }
    var textResIds: IntArray?
        get() = ids
        set(value) { ids = value }
    var stringIds: IntArray?
        get() = ids
        set(value) { ids = value }
    var descriptionIds: IntArray?
        get() = ids
        set(value) { ids = value }
    var listaLinkGuide: IntArray?
        get() = ids
        set(value) { ids = value }

    // --- Introduction ---

    var intro: GuideContent?
        get() = section
        set(value) { section = value }
    var introduzione: GuideContent?
        get() = section
        set(value) { section = value }
    var introduction: GuideContent?
        get() = section
        set(value) { section = value }
    var header: GuideContent?
        get() = section
        set(value) { section = value }
    var sezione: GuideContent?
        get() = section
        set(value) { section = value }
    var mainSection: GuideContent?
        get() = section
        set(value) { section = value }
    var conversione: GuideContent?
        get() = section
        set(value) { section = value }
    var content: GuideContent?
        get() = section
        set(value) { section = value }
    var contenuto: GuideContent?
        get() = section
        set(value) { section = value }
    var guideContent: GuideContent?
        get() = section
        set(value) { section = value }

    // --- Items ---

    var voci: List<GuideItem>?
        get() = items
        set(value) { items = value }
    var sections: List<GuideItem>?
        get() = items
        set(value) { items = value }
    var sezioni: List<GuideItem>?
        get() = items
        set(value) { items = value }
    var body: List<GuideItem>?
        get() = items
        set(value) { items = value }
    var guideItemList: List<GuideItem>?
        get() = items
        set(value) { items = value }
    var inputResIds: List<GuideItem>?
        get() = items
        set(value) { items = value }
    var guideItems: List<GuideItem>?
        get() = items
        set(value) { items = value }

    /**
     * Writes the paragraphs as app.electrical.CableParcelCreator (type 6) reads them back: the
     * count and the texts, then the count and the string ids; a missing array is written as
     * count 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val t = titles
        dest.writeInt(t?.size ?: 0)
        if (t != null && t.isNotEmpty()) dest.writeStringArray(t)
        val i = ids
        dest.writeInt(i?.size ?: 0)
        if (i != null && i.isNotEmpty()) dest.writeIntArray(i)
    }

    override fun describeContents(): Int = 0
}
