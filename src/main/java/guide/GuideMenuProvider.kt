package guide

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import app.calculator.ElementoScheda
import it.Bratatix.calcolielettrici.R

/**
 * Adds the "guide" item to the options menu of a page; choosing it shows the page's guide in a
 * dialog: the introduction's paragraphs, then each input's name in bold followed by its
 * paragraphs. The dialog's title is the element's, when one is given.
 *
 * It has the two members of androidx.core's MenuProvider; that interface (androidx.core 1.7) is
 * not in the build, so a page calls them from its own options-menu callbacks.
 */
class GuideMenuProvider(
    private val context: Context,
    private val guide: GuideContent,
    private val element: ElementoScheda?
) {

    fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        menu.add(Menu.NONE, MENU_ID, 80, R.string.menu_guida)
    }

    fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId != MENU_ID) return false
        val builder = AlertDialog.Builder(context).setMessage(guideText())
            .setPositiveButton(android.R.string.ok, null)
        if (element != null) builder.setTitle(element.stringRes) else builder.setTitle(R.string.menu_guida)
        builder.show()
        return true
    }

    /** The guide as one text; a 0 among the paragraph ids is skipped. */
    fun guideText(): CharSequence {
        val text = SpannableStringBuilder()
        fun paragraph(s: CharSequence) {
            if (text.isNotEmpty()) text.append("\n\n")
            text.append(s)
        }
        val intro = guide.section
        intro?.titles?.forEach { paragraph(it) }
        intro?.ids?.filter { it != 0 }?.forEach { paragraph(context.getString(it)) }
        guide.titles?.forEach { paragraph(it) }
        guide.ids?.filter { it != 0 }?.forEach { paragraph(context.getString(it)) }
        guide.items?.forEach { item ->
            val name = item.title ?: item.resId?.takeIf { it != 0 }?.let { context.getString(it) }
            if (name != null) {
                if (text.isNotEmpty()) text.append("\n\n")
                val start = text.length
                text.append(name)
                text.setSpan(StyleSpan(Typeface.BOLD), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            item.texts?.forEach { text.append("\n").append(it) }
            item.ids?.filter { it != 0 }?.forEach { text.append("\n").append(context.getString(it)) }
        }
        return text
    }

    companion object {
        /** The menu item's id; it stands apart from the ids of the calculator menus. */
        const val MENU_ID = 7697430
    }
}
