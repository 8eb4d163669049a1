/*
 * As a web view's client, it passes the page to PrintHelper.print after each finished load. It
 * uses the document and job names set at construction and prints the stored webView, not the view
 * given to onPageFinished.
 */
package shared.utils.view.print;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Prints the page of its web view once it has loaded. */
public class PrintWebViewClient extends WebViewClient {
    private final PrintHelper printer;
    private final WebView webView;
    private final String documentName;
    private final String jobName;

    public PrintWebViewClient(PrintHelper printer, WebView webView, String documentName, String jobName) {
        this.printer = printer;
        this.webView = webView;
        this.documentName = documentName;
        this.jobName = jobName;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        printer.print(webView, documentName, jobName);
    }
}
