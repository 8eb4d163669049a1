/*
 * Runs in three steps on AsyncTask's threads. onPreExecute shows a progress dialog on the UI
 * thread, doInBackground downloads and unpacks the zips, and onPostExecute hands the outcome to
 * the listener. Each zip goes through fetch, which hashes the downloaded bytes with SHA-1 and
 * compares them with the hash saved under "hash_" + zip name in the language's preferences. The
 * folders, the "new" flags and the error are fields written in the background and read only after
 * it ends.
 */
package it.Bratatix.translatortool;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import it.Bratatix.calcolielettrici.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the files to translate of a language from the translator server and unpacks them:
 * the English zip, and the zip of the language's current translation when there is one (zipPath).
 * Each zip is unpacked into files/TranslateTool/(language)/english or .../localized; it counts as
 * new when it differs from the one unpacked before (or the download is forced).
 */
public class DownloadZipTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * The localized folder is null and its flag false when the task was built without a zipPath.
     */
    public interface DownloadListener {
        void onDownloadFinished(File inglese, boolean nuovoInglese, File localizzato, boolean nuovoLocalizzato);

        void onDownloadError(String error);
    }

    /**
     * The activity is held weakly and used only for the dialog, while the background work uses the
     * application context.
     */
    private final WeakReference<Activity> activityRef;
    private final Context context;
    private final DownloadListener listener;
    private final String languageName;
    private final String englishZipName;
    private final String zipPath;
    /**
     * Read in doInBackground, so setForceDownload must be called before execute.
     */
    private boolean forceDownload;
    private ProgressDialog progressDialog;

    private File englishFolder;
    private File localizedFolder;
    private boolean newEnglish;
    private boolean newLocalized;
    private String error;

    public DownloadZipTask(Activity activity, DownloadListener listener, String languageName,
                           String englishZipName, String zipPath) {
        this.activityRef = new WeakReference<>(activity);
        this.context = activity.getApplicationContext();
        this.listener = listener;
        this.languageName = languageName;
        this.englishZipName = englishZipName;
        this.zipPath = zipPath;
    }

    /** Unpacks the zips again even when they did not change. */
    public void setForceDownload(boolean forceDownload) {
        this.forceDownload = forceDownload;
    }

    @Override
    protected void onPreExecute() {
        Activity activity = activityRef.get();
        // No dialog is shown for a finishing activity; progressDialog then stays null and
        // onPostExecute skips it.
        if (activity != null && !activity.isFinishing()) {
            progressDialog = ProgressDialog.show(activity, activity.getString(R.string.tr_translator_tool),
                    activity.getString(R.string.tr_caricamento));
            progressDialog.setCancelable(false);
        }
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        // Without a server address the task fails before any network call, with this text as the
        // error.
        if (TranslatorServer.filesUrl == null) {
            error = "No translation server address";
            return false;
        }
        SharedPreferences preferences = new LanguagePreferences(context).getLanguagePreferences(languageName);
        File languageFolder = new File(new File(context.getFilesDir(), "TranslateTool"), languageName);
        try {
            englishFolder = new File(languageFolder, "english");
            newEnglish = fetch(englishZipName, englishFolder, preferences);
            // With no zipPath, localizedFolder stays null and newLocalized stays false.
            if (zipPath != null) {
                localizedFolder = new File(languageFolder, "localized");
                newLocalized = fetch(zipPath, localizedFolder, preferences);
            }
            return true;
        } catch (IOException e) {
            error = e.toString();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        try {
            // Catching IllegalArgumentException lets the listener still be called when dismissing
            // the dialog fails.
            if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        } catch (IllegalArgumentException ignored) {
        }
        if (success) listener.onDownloadFinished(englishFolder, newEnglish, localizedFolder, newLocalized);
        else listener.onDownloadError(error);
    }

    /** Downloads the zip and unpacks it into the folder unless it is the one unpacked there. */
    private boolean fetch(String zipName, File folder, SharedPreferences preferences) throws IOException {
        Request request = new Request.Builder().url(TranslatorServer.filesUrl + zipName).build();
        byte[] bytes;
        try (Response response = TranslatorServer.client().newCall(request).execute()) {
            ResponseBody body = response.body();
            // A failed status or a missing body becomes an IOException whose text (for example
            // "HTTP 404 for x.zip") doInBackground reports as the error.
            if (!response.isSuccessful() || body == null) throw new IOException("HTTP " + response.code() + " for " + zipName);
            bytes = body.bytes();
        }
        String hash = sha1(bytes);
        String key = "hash_" + zipName;
        // The folder is left untouched and false is returned only when nothing forces a download,
        // the folder exists, and the hash matches the saved one.
        if (!forceDownload && folder.isDirectory() && hash.equals(preferences.getString(key, null))) {
            return false;
        }
        // Old files are deleted first so that files dropped from the zip do not remain.
        TranslationFile.deleteRecursively(folder);
        if (!folder.mkdirs()) throw new IOException("Cannot create " + folder);
        unzip(bytes, folder);
        // The hash is saved only after unzip succeeds, so a failed unpack is retried on the next
        // run.
        preferences.edit().putString(key, hash).apply();
        return true;
    }

    /** Unpacks every file of the zip straight into the folder, under its own name. */
    private static void unzip(byte[] bytes, File folder) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            while ((entry = zip.getNextEntry()) != null) {
                if (entry.isDirectory()) continue;
                // Only the last path segment is kept, so entries from subfolders land flat in the
                // folder, and a later entry with the same name overwrites an earlier one.
                String name = new File(entry.getName()).getName();
                try (OutputStream out = new FileOutputStream(new File(folder, name))) {
                    int read;
                    while ((read = zip.read(buffer)) > 0) out.write(buffer, 0, read);
                }
            }
        }
    }

    private static String sha1(byte[] bytes) {
        try {
            StringBuilder sb = new StringBuilder();
            // Each of the 20 digest bytes becomes two hex digits, giving a 40-character string.
            for (byte b : MessageDigest.getInstance("SHA-1").digest(bytes)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // If SHA-1 is unavailable, a decimal array hash is used instead, which is still stable
            // for the same bytes.
            return String.valueOf(java.util.Arrays.hashCode(bytes));
        }
    }
}
