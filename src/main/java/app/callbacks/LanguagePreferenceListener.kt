/*
 * Reacts to a change of the language list preference by showing the chosen label as the summary.
 * English or an unset value is applied at once. Any other value is first downloaded with a
 * progress indicator, and a LicenseDownloadCallback finishes the change.
 */
package app.callbacks

import app.marker.LanguageItem
import app.preference.ListPreferenceView
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.ActivityImpostazioni

internal class LanguagePreferenceListener(private val preference: ListPreferenceView, private val activity: ActivityImpostazioni, private val downloader: LanguageItem) : (Any?) -> Any {

    override fun invoke(`object`: Any?): Any {
        val selected: ListPreferenceView = `object` as ListPreferenceView
        preference.getSummaryTextView().setText(selected.selectedLabel)

        val selectedValue = preference.selectedValue as String?

        if (selectedValue == null || selectedValue == "" || selectedValue == "en") {
            activity.applyLanguage(preference)
        } else {
            preference.setProgress(true)

            preference.summaryTextView.setText(activity.getString(R.string.download_lingua_in_corso))
            activity.languageDownloader.install(selectedValue, LicenseDownloadCallback(preference, activity, downloader))
        }

        return Unit
    }

}
