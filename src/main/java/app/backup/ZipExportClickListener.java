/*
 * Dialog button handler that packs the top-level files of config.backupDir into a zip placed
 * beside that directory, then starts a TranslatorUploadTask on it. The archive name is built from
 * a UTC timestamp, a string resource and config.backupSuffix, then stripped to ASCII. It goes
 * through PdfUtils.appendSuffix with "_incomplete" whenever uploadMode is not 0. The streams are
 * closed before the upload starts. Any Exception while zipping is shown as a toast and stops the
 * upload.
 */
package app.backup;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.Toast;

import pdf.PdfUtils;

import it.Bratatix.calcolielettrici.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.lang.ref.Reference;
import java.text.DateFormat;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class ZipExportClickListener implements DialogInterface.OnClickListener {
    public final BackupConfig config;
    public final UploadOptions options;

    public ZipExportClickListener(BackupConfig config, UploadOptions options) {
        this.config = config;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        File outputZip;
        BackupConfig backupConfig = this.config;
        Reference activity = backupConfig.activityRef;
        int uploadMode = this.options.uploadMode;
        // True only for uploadMode 0; every other mode takes the "_incomplete" branch below.
        boolean isErrorReport = (uploadMode == 0 ? 1 : 0) != 0;
        // The fixed pattern, English locale and UTC give a 19-character stamp of digits, dashes
        // and one underscore, whatever the device's locale or time zone.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        String date = format.format(new Date());
        StringBuilder sb = new StringBuilder();
        sb.append(date);
        sb.append('_');
        sb.append(((Activity) activity.get()).getString(R.string.tr_upload_filename));
        sb.append('_');
        String uploadSuffix = backupConfig.backupSuffix;
        // Only the suffix has its spaces replaced; spaces coming from the string resource stay in
        // the name.
        String string = uploadSuffix.replace(" ", "_");
        sb.append(string);
        String str = sb.toString();
        // NFD splits accented letters into a base letter plus a combining mark, and the regex
        // drops every non-ASCII char. So "Français" becomes "Francais", while characters with no
        // ASCII base, such as CJK text, vanish entirely.
        String outputString = Normalizer.normalize(str, Normalizer.Form.NFD).replaceAll("[^\\x00-\\x7F]", "");
        if (!isErrorReport) {
            outputString = PdfUtils.appendSuffix(outputString, "_incomplete");
        }
        File parentDirectory = backupConfig.backupDir.getParentFile();
        String appendSuffix = PdfUtils.appendSuffix(outputString, ".zip");
        File sourceDirectory = backupConfig.backupDir;
        FileOutputStream fos = null;
        ZipOutputStream zos = null;
        BufferedInputStream bis = null;
        try {
            outputZip = new File(parentDirectory, appendSuffix);
            fos = new FileOutputStream(outputZip);
            zos = new ZipOutputStream(new BufferedOutputStream(fos));
            byte[] buffer = new byte[1024];
            // listFiles is null when backupDir is not a listable directory, and the loop then
            // throws NullPointerException, which the Exception catch reports. Subdirectories are
            // not descended: opening one as a FileInputStream throws and aborts the whole archive.
            File[] listFiles = sourceDirectory.listFiles();
            for (File file : listFiles) {
                FileInputStream fis = new FileInputStream(file);
                bis = new BufferedInputStream(fis, 1024);
                // Entries use the bare file name, so the archive is flat.
                ZipEntry entry = new ZipEntry(file.getName());
                zos.putNextEntry(entry);
                while (true) {
                    int count = bis.read(buffer, 0, 1024);
                    if (count != -1) {
                        zos.write(buffer, 0, count);
                        zos.flush();
                    } else {
                        // Closing fis releases the file handle; bis only wraps it and is replaced
                        // on the next file.
                        fis.close();
                        break;
                    }
                }
            }
        } catch (Exception e) {
            // Any Exception leaves outputZip null, the error is shown, and no upload starts.
            outputZip = null;
            Toast.makeText((Activity) activity.get(), e.toString(), Toast.LENGTH_LONG).show();
        } catch (Throwable th) {
            if (zos != null) {
                try {
                    zos.close();
                } catch (Exception e3) {
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (Exception e4) {
                }
            }
            if (bis != null) {
                try {
                    bis.close();
                } catch (Exception e9) {
                }
            }
            throw th;
        }
        // Closing zos writes the zip's central directory, so the archive is readable only after
        // this point; the upload below relies on running afterwards.
        if (zos != null) {
            try {
                zos.close();
            } catch (Exception e5) {
            }
        }
        if (fos != null) {
            try {
                fos.close();
            } catch (Exception e6) {
            }
        }
        if (bis != null) {
            try {
                bis.close();
            } catch (Exception e7) {
            }
        }
        File exportedZip = outputZip;
        if (exportedZip == null) {
            return;
        }
        Activity activityValue = (Activity) activity.get();
        TranslatorUploadTask translatorUploadTask = new TranslatorUploadTask(activityValue, backupConfig.listener);
        File[] fileArr = new File[1];
        fileArr[0] = exportedZip;
        translatorUploadTask.execute(fileArr);
    }
}
