package shared.utils.view.print;

import android.content.Context;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.webkit.WebView;

/** Prints a page through the system's print service. */
public class PrintHelper {
    public final Context context;
    /** The page to print, for helpers made for one page; null for those given it on each call. */
    public WebView webView;
    public int mode;
    public String jobName;

    public PrintHelper(Context context) {
        this.context = context;
    }

    public PrintHelper(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    /** Sends what the web view shows to the printer: documentName names the document, jobName the print job. */
    public void print(WebView webView, String documentName, String jobName) {
        PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
        if (printManager == null) return;
        printManager.print(jobName, webView.createPrintDocumentAdapter(documentName), new PrintAttributes.Builder().build());
    }
}
