package lib.web.task;

import android.app.Activity;
import android.os.AsyncTask;
import android.webkit.WebView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;

/**
 * Loads an HTML page from the assets folder "formulario/" in the background, passes it through
 * {@link #processHtml(String)} and shows it in the given WebView. A missing page, a finished
 * activity or a missing WebView leaves the WebView as it is.
 */
public class HtmlLoaderTask extends AsyncTask<Void, Void, String> {
    private final WeakReference<Activity> activityRef;
    private final String fileName;
    private final WebView webView;

    public HtmlLoaderTask(Activity activity, String fileName, WebView webView) {
        this.activityRef = new WeakReference<>(activity);
        this.fileName = fileName;
        this.webView = webView;
    }

    /** The page as it is shown; subclasses replace their placeholders here. */
    public String processHtml(String html) {
        return html;
    }

    /** A string of the activity's resources. */
    public String getString(int resId) {
        Activity activity = activityRef.get();
        return activity == null ? "" : activity.getString(resId);
    }

    @Override
    protected String doInBackground(Void... voids) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || fileName == null)
            return null;
        try (InputStream is = activity.getAssets().open("formulario/" + fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = is.read(buffer)) != -1)
                out.write(buffer, 0, n);
            return processHtml(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String html) {
        Activity activity = activityRef.get();
        if (html == null || webView == null || activity == null || activity.isFinishing())
            return;
        webView.loadDataWithBaseURL("file:///android_asset/formulario/", html, "text/html", "UTF-8", null);
    }
}
