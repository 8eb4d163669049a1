package d.a.c;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * Opens a web (or app) address in whatever handles it; with nothing to handle it, a toast says so.
 */
public final class PageOpener {
    public final Context context;

    public PageOpener(Context context) {
        this.context = context;
    }

    public void openUrl(String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Browser not found", Toast.LENGTH_SHORT).show();
        }
    }
}
