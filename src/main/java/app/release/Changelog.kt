/*
 * Turns the app's raw changelog resource into a themed HTML page and shows it in a WebView inside
 * an AlertDialog. The constructor resolves three theme colors into strings, and buildDialog pastes
 * them into the page's CSS. buildDialog reads the resource line by line, handling version, date
 * and bullet markers. Without scrollToNext it stops after the first version block; with it, every
 * entry is rendered. It returns null when a date cannot be parsed or the dialog cannot be built,
 * so callers must handle a missing dialog.
 */
package app.release

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.util.Log
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceManager
import it.Bratatix.calcolielettrici.R
import java.io.BufferedReader
import java.io.InputStreamReader
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import app.core.UiUtils

class Changelog(
  val context: Context
) {
  companion object

  val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
  val listColor: String
  val dateColor: String
  val versionColor: String

  /**
   * Each color goes from theme attribute to resolved color, then through ColorFactory to a string;
   * the three strings feed the a, .version, .date and li rules built in buildDialog.
   */
  init {
    var color = ColorFactory.fromColor(
      UiUtils.resolveThemeColor(context, R.attr.colorChangelogList)
    )
    listColor = color.toRgbString()
    color = ColorFactory.fromColor(
      UiUtils.resolveThemeColor(context, R.attr.colorChangelogDate)
    )
    dateColor = color.toRgbString()
    color = ColorFactory.fromColor(
      UiUtils.resolveThemeColor(context, R.attr.colorChangelogVersion)
    )
    versionColor = color.toRgbString()
  }

  fun buildDialog(scrollToNext: Boolean): AlertDialog? {
    val html = StringBuilder()

    html.append(
      """
             <!DOCTYPE html>
             <html>
             <head>
             <style type="text/css">
             a { color:${versionColor}; }
             .version {
             color:${versionColor};
             text-align:center;
             font-weight:bold;
             margin-top:2em;
             font-size:1.1em;
             }
             .date {
             color:${dateColor};
             text-align:center;
             font-size:0.8em;
             }
             li {
             font-size:0.9em;
             color:${listColor};
             margin-left:-1.3em;
             }
             </style>
             </head>
             <body>
             
             """.trimIndent()
    )

    // inList tracks an open ul so that consecutive bullet lines share one list; versionFound lets
    // the short view stop only after a version heading has been written.
    var inList = false
    var versionFound = false
    context.resources.openRawResource(R.raw.changelog).use { stream ->
      InputStreamReader(stream, "UTF-8").use { reader ->
        BufferedReader(reader).use { bufferedReader ->
          while (true) {
            // readLine returns null at end of stream, which ends the loop; trimming lets markers
            // carry leading spaces.
            var line = bufferedReader.readLine()?.trim() ?: break

            // "\$version" is the literal text $version; replace drops it and the rest becomes the
            // heading, so "$version 2.1" renders as v2.1.
            if (line.startsWith("\$version")) {
              html.append("<div class=\"version\">")
              html.append("v")
              html.append(
                line.replace("\$version", "").trim()
              )
              html.append("</div>\n")
              versionFound = true
            } else if (line.startsWith("\$date")) {
              val dateString = line.replace("\$date", "").trim()
              try {
                // Dates in the resource must be day/month/year with two-digit day and month; they
                // are re-rendered in the long style of the device locale.
                val format = SimpleDateFormat("dd/MM/yyyy", Locale.ITALIAN)
                val date = format.parse(dateString)
                  ?: throw Exception("Data non valida: $dateString")
                val format2 = DateFormat.getDateInstance(
                  DateFormat.LONG,
                  Locale.getDefault()
                )
                line = format2.format(date)
              } catch (e: Exception) {
                e.printStackTrace()
                Log.e(
                  "Changelog",
                  "Errore nella formattazione della data: " +
                      line.replace("\$date", "").trim()
                )
                // A single unparseable date aborts the whole dialog rather than skipping the line.
                return null
              }
              html.append("<div class=\"date\">")
              html.append(line)
              html.append("</div>\n")
            } else if (line.startsWith("*")) {
              if (!inList) {
                html.append("<ul>\n")
                inList = true
              }
              // Remove asterisk on first char
              line = line.substring(1)
              // Only the first asterisk is removed and the remainder is trimmed, so "* Fix" and
              // "*Fix" give the same item.
              html.append("<li>")
              html.append(line.trim())
              html.append("</li>\n")
            } else {
              // Any other line, blank ones included, closes an open list; without scrollToNext,
              // the first such line after a version heading ends reading, so only the first block
              // in the file appears.
              if (inList) {
                html.append("</ul>\n")
                inList = false
              }
              if (!scrollToNext && versionFound) {
                break
              }
            }
          }
        }
      }
    }
    html.append("</body>\n</html>")

    val htmlString = html.toString().replace("#", "&num;")

    // Any exception while building the view or dialog is logged and turns into a null result, just
    // like a bad date.
    return try {
      val layout = LinearLayout(context)
      val webView = WebView(context)
      layout.addView(webView)
      webView.setBackgroundColor(Color.TRANSPARENT)
      // Relative references in the page resolve against the app's resource directory through this
      // base URL.
      webView.loadDataWithBaseURL(
        "file:///android_res/", htmlString, "text/html", "utf-8", null
      )
      webView.setLongClickable(true)
      webView.setOnLongClickListener(
        FragmentCalcoloSezioneCarichiDistribuitiBinding()
      )

      // The full view gets its own title. The short view also gets a negative button (code 1) next
      // to OK (code 0), and both go to DialogClickListener with this instance.
      val title = context.getString(
        if (scrollToNext)
          R.string.changelog_full_title
        else
          R.string.changelog_title
      )

      val builder = AlertDialog.Builder(context)
      builder
        .setTitle(title)
        .setView(layout)
        .setCancelable(true)
        .setPositiveButton(
          context.getString(android.R.string.ok),
          DialogClickListener(this, 0)
        )

      if (!scrollToNext) {
        builder
          .setNegativeButton(
            R.string.changelog_show_full,
            DialogClickListener(this, 1)
          )
      }

      builder.create()
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }

  /**
   * Reads the installed package's versionName; a missing package or a null name yields an empty
   * string.
   */
  val versionName: String
    get() {
      var version = ""
      val pm = context.packageManager
      try {
        val packageName = context.packageName
        val packageInfo = pm.getPackageInfo(packageName, 0)
        val versionName = packageInfo.versionName
        version = versionName ?: ""
      } catch (_: PackageManager.NameNotFoundException) {
      }

      return version
    }
}
