/*
 * Zips a language's translation files in the cache folder and posts the zip to the translator
 * server as a multipart form, away from the main thread. onPreExecute shows a progress dialog
 * while the activity is still alive. doInBackground builds the zip and makes the call, and
 * onPostExecute closes the dialog and hands the result and the zip to the listener. The activity
 * is held only weakly, and only the dialog uses it; the background work reaches files, strings and
 * the cache folder through the application context instead.
 */
package it.Bratatix.translatortool;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.translatortool.listener.UploadListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Sends a language's translations to the translator server: one zip with every file of the
 * language (the open one as it stands, the others as saved, or for an existing translation the
 * downloaded file when untouched), posted as a form with the translator's mail. The server answers
 * "[OK]..." when it accepts it.
 */
public class UploadTask extends AsyncTask<Void, Void, Boolean> {
    private final WeakReference<Activity> activityRef;
    private final Context context;
    private final String languageName;
    private final boolean isEnglish;
    private final TranslationFile translationFile;
    private final List<String> fileNames;
    private final File destFolder;
    private final UploadListener listener;
    private final String userMail;
    private ProgressDialog progressDialog;
    /**
     * Set in doInBackground once the address check passes, so it stays null when there is no
     * upload address.
     */
    private File uploadFile;

    public UploadTask(Activity activity, String languageName, boolean isEnglish, TranslationFile translationFile,
                      List<String> fileNames, File destFolder, UploadListener listener) {
        this.activityRef = new WeakReference<>(activity);
        this.context = activity.getApplicationContext();
        this.languageName = languageName;
        this.isEnglish = isEnglish;
        this.translationFile = translationFile;
        this.fileNames = fileNames;
        this.destFolder = destFolder;
        this.listener = listener;
        // Read once here, on the thread that builds the task; a missing mail is sent as an empty
        // form field.
        this.userMail = new LanguagePreferences(activity).getGeneralPreferences().getString("mail_traduttore", null);
    }

    @Override
    protected void onPreExecute() {
        Activity activity = activityRef.get();
        // There is no dialog when the activity is gone or finishing; progressDialog then stays
        // null, and onPostExecute allows for that.
        if (activity != null && !activity.isFinishing()) {
            progressDialog = ProgressDialog.show(activity, activity.getString(R.string.tr_translator_tool),
                    activity.getString(R.string.tr_upload_traduzione));
            progressDialog.setCancelable(false);
        }
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        if (TranslatorServer.uploadUrl == null) {
            Log.d(UploadTask.class.getSimpleName(), "No translation server address");
            return false;
        }
        try {
            // Characters outside A-Z, a-z, 0-9, _ and - become _, so "Português (BR)" gives
            // "Portugu_s__BR_" in the zip name.
            uploadFile = new File(context.getCacheDir(),
                    context.getString(R.string.tr_upload_filename) + "_" + languageName.replaceAll("[^A-Za-z0-9_-]", "_") + ".zip");
            writeZip(uploadFile);
            RequestBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("mail", userMail != null ? userMail : "")
                    .addFormDataPart("binaryfile", uploadFile.getName(),
                            RequestBody.create(uploadFile, MediaType.get("application/zip")))
                    .build();
            Request request = new Request.Builder().url(TranslatorServer.uploadUrl).post(body).build();
            try (Response response = TranslatorServer.client().newCall(request).execute()) {
                ResponseBody responseBody = response.body();
                String answer = responseBody != null ? responseBody.string() : null;
                Log.d(UploadTask.class.getSimpleName(), "Upload response: " + answer);
                // Both an HTTP success code and a body starting "[OK]" are needed; a 200 response
                // with any other text counts as a failure.
                return response.isSuccessful() && answer != null && answer.startsWith("[OK]");
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        try {
            // dismiss can throw IllegalArgumentException when the dialog's window is no longer
            // attached, as after the activity is gone.
            if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        } catch (IllegalArgumentException ignored) {
        }
        if (listener != null) listener.onUploadFinished(success, uploadFile);
    }

    private void writeZip(File zipFile) throws IOException {
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(zipFile))) {
            for (String name : fileNames) {
                String fileName = name + ".xml.txt";
                // The open file wins over its saved copy. A file with neither an open nor a saved
                // copy falls back to the downloaded copy, and is left out when that is missing
                // too.
                TranslationFile file = translationFile != null && fileName.equals(translationFile.fileName)
                        ? translationFile : TranslationFile.loadSaved(context, languageName, fileName);
                if (file != null) {
                    zip.putNextEntry(new ZipEntry(fileName));
                    // toXml writes only the translated strings and the arrays that have a
                    // translated item.
                    zip.write(file.toXml().getBytes(StandardCharsets.UTF_8));
                    zip.closeEntry();
                } else if (!isEnglish && destFolder != null && new File(destFolder, fileName).isFile()) {
                    zip.putNextEntry(new ZipEntry(fileName));
                    try (InputStream in = new FileInputStream(new File(destFolder, fileName))) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) > 0) zip.write(buffer, 0, read);
                    }
                    zip.closeEntry();
                }
            }
        }
    }
}
