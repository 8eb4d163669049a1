/*
 * Dispatches clicks for several unrelated screens by kind, casting target and extra to the types
 * that kind needs. Kind 0 deletes a component row and keeps the fragment's parallel lists aligned,
 * kind 1 shows a connector image in a dialog, and kind 2 opens the country list for a socket type.
 * Kind 3 builds one plain-text listing per checked language from TabSections, writes each listing
 * to the cache directory, and shares all of them through a single ACTION_SEND_MULTIPLE chooser.
 * The remaining kinds gate a trial action on the button's enabled state, send a chatbot message in
 * a coroutine, open a store link, or mark a search as started.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import app.calculator.ExportSelection
import app.chatbot.ChatbotController
import app.files.getFileUri
import app.calculator.SearchListener
import app.release.SearchViewBinder
import app.tabs.ChatbotItem
import app.tabs.TabSections
import app.ui.adapters.ConnettoriIec60320Adapter
import app.ui.adapters.PreseAdapter
import library.core.app.data.Iec60320Connector
import app.shared.calculator.model.SocketType
import app.util.getLocalizedString
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentSommaComponentiBase
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentPaesiConPrese
import it.Bratatix.calcolielettrici.ui.pages.various.ActivityChatbot
import it.Bratatix.calcolielettrici.activityvarie.ActivityEsportaListaCalcoli
import it.Bratatix.calcolielettrici.activityvarie.FragmentListaCalcoli
import it.Bratatix.allapplicationx.ActivityAllApps
import it.lannono.butils.ui.TrialButtonView
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch

// Click listener shared by several screens; kind selects the action, target and extra are its inputs.
class MultiClickListener(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
) : View.OnClickListener {

    /**
     * Each branch casts target and extra as soon as it runs. A listener built with the wrong pair
     * for its kind therefore fails with ClassCastException on its first click, not when it is
     * constructed.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val b = target as FragmentSommaComponentiBase
                val v = extra as View
                // The row's position among the container's children is the index into entries and
                // values. The view must still be a child of the container, and removing at the
                // same index from all three keeps them aligned.
                val index = b.binding!!.container.indexOfChild(v)
                b.entries.removeAt(index)
                b.values.removeAt(index)
                b.binding!!.container.removeViewAt(index)

                // selectedIndex is reset to 0 only when the last row goes. Otherwise it keeps its
                // value, even if the removed row came before it.
                if (b.entries.isEmpty()) b.selectedIndex = 0
                // Both updates run after the removal, so they see the shortened lists.
                b.updateTotals()
                b.updateVisibility()
            }
            1 -> {
                val adapter = target as ConnettoriIec60320Adapter
                val connettore = extra as Iec60320Connector
                // The dialog shows only the connector's image, padded by 30 px on every side. Its
                // OK button has no listener, so it just dismisses the dialog.
                val alertDialog = AlertDialog.Builder(adapter.context)
                alertDialog.setTitle(connettore.title)
                val imageView = ImageView(adapter.context)
                imageView.setImageResource(connettore.imageRes)
                imageView.setPadding(30, 30, 30, 30)
                alertDialog.setView(imageView)
                alertDialog.setPositiveButton(android.R.string.ok, null)
                alertDialog.create().show()
            }
            2 -> {
                val adapter = target as PreseAdapter
                val presa = extra as SocketType
                val navigator = adapter.fragment.navigator()
                val fragment = FragmentPaesiConPrese()
                // Only the enum ordinal is passed, so reordering the SocketType constants changes
                // which plug the next screen receives.
                fragment.arguments = bundleOf("ORDINAL_PRESA" to presa.ordinal)
                navigator.showFragment(fragment, true, true)
            }
            3 -> {
                // Writes one Play Store text file per selected language and shares them
                val selection = target as ExportSelection
                // The export activity supplies only the check-box options. The language list and
                // the activity used for resources and files both come from the selection.
                val listActivity = extra as ActivityEsportaListaCalcoli
                val binding = listActivity.binding

                // This id doubles as the pro flag. When the box is unchecked it is null, and every
                // " [...]" suffix built from it below becomes an empty string.
                val includeProStringId =
                    if (binding.checkPro.isChecked) R.string.pro else null
                TabSections()
                val includeTranslators = binding.checkTranslators.isChecked
                val shortNames = binding.checkShortNames.isChecked
                val normalizedNames = binding.checkNormalizedNames.isChecked

                val languages = selection.items
                val activity = selection.activity
                val attachments = ArrayList<File>()
                // checked and items are matched by position. Each checked entry produces exactly
                // one file, and unchecked entries produce nothing.
                selection.checked.forEachIndexed { index, checked ->
                    if (checked) {
                        val languageItem = languages[index]
                        // A missing code falls back to "en". Underscores become hyphens, so
                        // "pt_BR" turns into "pt-BR", a tag that Locale.forLanguageTag can parse.
                        val languageCode = languageItem.code ?: "en"
                        val locale = Locale.forLanguageTag(languageCode.replace("_", "-"))
                        // Every text is resolved in this locale rather than the device's, and
                        // every line ends in CRLF.
                        val content = buildString {
                            append("Google PlayStore:\r\n")
                            append("\r\nNome app:\r\n")
                            append(activity.getLocalizedString(R.string.app_name, locale))
                            append("\r\n")
                            append("\r\nDescrizione store breve:\r\n")
                            append(activity.getLocalizedString(R.string.descrizione_store_breve, locale))
                            append("\r\n")
                            append("\r\n\r\nDescrizione store completa:\r\n")
                            append("\r\n")
                            append(activity.getLocalizedString(R.string.app_electrical_calculations_descr, locale))
                            append("\r\n")
                            append("\r\n")
                            TabSections.sections.forEach { sezione ->
                                if (sezione.id != "preferiti" && sezione.id != "formulario") {
                                    append(activity.getLocalizedString(sezione.nome, locale))
                                    append(activity.getLocalizedString(R.string.punt_colon, locale))
                                    append("\r\n")
                                    // Nested lists are flattened and ChatbotItem entries removed
                                    // before positions are counted. The last real item is
                                    // therefore closed with punt_dot and a blank line, and every
                                    // earlier item is followed by punt_comma. For example, three
                                    // items give comma, comma, dot.
                                    val elementi = sezione.lista.flatten().filter { it !is ChatbotItem }
                                    elementi.forEachIndexed { position, componente ->
                                        append(
                                            activity.getLocalizedString(componente.nome, locale)
                                                .capitalize()
                                        )
                                        // Only a translatable value of exactly true adds the pro
                                        // suffix; null counts as false.
                                        if (componente.translatable == true) {
                                            append(includeProStringId?.let {
                                                " [${
                                                    activity.getLocalizedString(
                                                        it,
                                                        locale
                                                    )
                                                }]"
                                            } ?: "")
                                        }
                                        if (position == elementi.size - 1) {
                                            append(activity.getLocalizedString(R.string.punt_dot, locale))
                                            append("\r\n")
                                            append("\r\n")
                                        } else {
                                            append(activity.getLocalizedString(R.string.punt_comma, locale))
                                        }
                                    }
                                }
                            }
                            // The formulario line gets the pro suffix whenever the pro box is
                            // checked, regardless of any item flag.
                            append(activity.getLocalizedString(R.string.formulario_descr, locale))
                            append(includeProStringId?.let {
                                " [${
                                    activity.getLocalizedString(
                                        it,
                                        locale
                                    )
                                }]"
                            } ?: "")
                            // The first CRLF ends the formulario line, and the other seven leave
                            // blank lines before the translators block.
                            append("\r\n")
                            append("\r\n")
                            append("\r\n")
                            append("\r\n")
                            append("\r\n")
                            append("\r\n")
                            append("\r\n")
                            append("\r\n")
                            if (includeTranslators) {
                                append("Traduttori:\r\n")
                                append("\r\n")
                                // This lists every language in items, including those that were
                                // not checked for export.
                                languages.forEach { t ->
                                    append("- ")
                                    append(t.displayName)
                                    append(" ")
                                    // With both boxes checked, normalizedShortNames is used; with
                                    // one box checked, that box's list is used; with neither,
                                    // words is used. Each list prints as "(a, b)", and an empty
                                    // list prints as "()".
                                    append((when {
                                        shortNames && normalizedNames -> t.normalizedShortNames
                                        shortNames -> t.shortNames
                                        normalizedNames -> t.normalizedNames
                                        else -> t.words
                                    }).joinToString(
                                        separator = ", ", prefix = "(", postfix = ")"
                                    ))
                                    append("\r\n")
                                }
                                append("\r\n")
                                append("\r\n")
                                append("\r\n")
                                append("\r\n")
                                append("\r\n")
                            }
                        }
                        // The language code keeps each file name distinct. Because outputStream()
                        // truncates, a file with the same name from an earlier export is
                        // overwritten.
                        val fileName = "Lista calcoli - ${
                            activity.getLocalizedString(R.string.app_name, locale)
                        } [${languageCode}].txt"
                        // If cacheDir is null, that language's file is skipped without any
                        // message.
                        activity.cacheDir?.let { cacheDir ->
                            val outFile = File(cacheDir, fileName)
                            outFile.outputStream().use {
                                // toByteArray() uses Kotlin's default charset, UTF-8.
                                it.write(content.toByteArray())
                                it.flush()
                            }
                            attachments += outFile
                        }
                    }
                }

                // The toast appears both when no language was checked and when no file could be
                // placed in the cache.
                if (attachments.isNotEmpty()) {
                    activity.packageManager
                    activity.getString(activity.applicationInfo.labelRes)
                    val intent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
                        type = "text/*"
                        putParcelableArrayListExtra(
                            Intent.EXTRA_STREAM, ArrayList(
                                attachments.filter {
                                    it.exists()
                                }.map { activity.getFileUri(it) })
                        )
                        putExtra(Intent.EXTRA_SUBJECT, "Lista calcoli")
                        putExtra(Intent.EXTRA_TEXT, "")
                        // The grant flags pass access to these URIs on to whichever app is picked
                        // from the chooser.
                        addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    activity.startActivity(Intent.createChooser(intent, "Condividi"))
                } else {
                    Toast.makeText(activity, "Nessun file creato! Selezionare almeno una lingua.", Toast.LENGTH_LONG).show()
                }
            }
            4 -> {
                val button = target as TrialButtonView
                val action = extra as (() -> Unit)
                // A disabled trial button swallows the click, because the action runs only if
                // isEnabled is true at the moment of the click.
                if (button.isEnabled) {
                    action()
                }
            }
            5 -> {
                val activity = target as ActivityChatbot
                val controller = extra as ChatbotController
                // The coroutine belongs to the activity's lifecycleScope, so it is cancelled when
                // that lifecycle is destroyed.
                activity.lifecycleScope.launch {
                    controller.sendMessage()
                }
            }
            6 -> {
                val apps = target as ActivityAllApps
                val link = extra as String
                // Without a storeHelper, the click does nothing.
                apps.storeHelper?.openStore(link)
            }
            else -> {
                // target may be null, in which case no list is told that searching started.
                val progressBar = target as SearchListener?
                val search = extra as SearchViewBinder
                progressBar?.setSearchActive(true)
                val listener = search.listener
                // A non-null listener must be a FragmentListaCalcoli. It posts a fragment result
                // with false under the show-tab-bar key while the search is active.
                if (listener != null) {
                    val fragment = listener as FragmentListaCalcoli
                    fragment.setFragmentResult("REQUEST_KEY_SHOW_TAB_BAR", bundleOf("BUNDLE_KEY_SHOW_TAB_BAR" to false))
                }
            }
        }
    }
}
