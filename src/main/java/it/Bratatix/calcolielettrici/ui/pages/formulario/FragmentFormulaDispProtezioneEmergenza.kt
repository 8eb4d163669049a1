package it.Bratatix.calcolielettrici.ui.pages.formulario

import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.various.FragmentFormule

/**
 * Formula of the protective device of an emergency line (FragmentDispProtezioneEmergenza): the
 * page protezione_linee_emergenza.html, loaded and filled like the pages FragmentFormule shows.
 */
class FragmentFormulaDispProtezioneEmergenza : GeneralFragmentFormule() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_formule, container, false)
    }

    override fun setupViews() {
        var page = "protezione_linee_emergenza.html"
        // Outside the full version the free-version page is shown instead, as in FragmentFormule.
        if (!isFullVersion()) {
            handleFreeVersion()
            page = "versione_free.html"
        }
        val webView = requireView().findViewById<WebView>(R.id.webView)
        FragmentFormule.FormulaHtmlLoader(requireActivity(), page, webView)
            .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }
}
