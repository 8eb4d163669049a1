package it.Bratatix.translatortool;

import android.content.Context;

import app.backup.TranslationEntry;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The entries of one file to translate ("strings.xml.txt"), in file order, with the translations
 * made so far. A language's unsent translations are kept, one file each, under
 * files/TranslateTool/(language)/saved, one entry in JSON per line.
 */
public final class TranslationFile {
    public final String fileName;
    public final List<TranslationEntry> entries;

    public TranslationFile(String fileName, List<TranslationEntry> entries) {
        this.fileName = fileName;
        this.entries = entries;
    }

    public int size() {
        return entries.size();
    }

    /** The entry at this position, or null when there is none. */
    public TranslationEntry getEntry(int i) {
        return i >= 0 && i < entries.size() ? entries.get(i) : null;
    }

    public void setTranslation(int i, String translation) {
        TranslationEntry entry = getEntry(i);
        if (entry != null) entry.translation = translation;
    }

    /** Keeps this file's entries, translations included, for the language. */
    public void saveTranslations(Context context, String languageName) {
        File folder = savedFolder(context, languageName);
        if (!folder.isDirectory() && !folder.mkdirs()) return;
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(new File(folder, fileName)), StandardCharsets.UTF_8)) {
            for (TranslationEntry entry : entries) {
                writer.write(entry.toString());
                writer.write("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** The file as saveTranslations kept it, or null when it was not kept or cannot be read. */
    public static TranslationFile loadSaved(Context context, String languageName, String fileName) {
        File file = new File(savedFolder(context, languageName), fileName);
        if (!file.isFile()) return null;
        List<TranslationEntry> entries = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty()) continue;
                TranslationEntry entry = TranslationEntry.fromJson(new JSONObject(line));
                if (entry == null) return null;
                entries.add(entry);
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
            return null;
        }
        return new TranslationFile(fileName, entries);
    }

    /** Forgets every file kept for the language. */
    public static void deleteSavedData(Context context, String languageName) {
        deleteRecursively(savedFolder(context, languageName));
    }

    static File savedFolder(Context context, String languageName) {
        return new File(new File(new File(context.getFilesDir(), "TranslateTool"), languageName), "saved");
    }

    static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteRecursively(child);
        }
        file.delete();
    }

    /**
     * The translated file as Android string resources: each translated string, and each string
     * array with a translated item (its other items in the original text).
     */
    public String toXml() {
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        int i = 0;
        while (i < entries.size()) {
            TranslationEntry entry = entries.get(i);
            if (entry.arrayIndex < 0) {
                if (entry.translation != null) {
                    sb.append("    <string name=\"").append(entry.key).append("\">")
                            .append(escapeAmpersands(entry.translation)).append("</string>\n");
                }
                i++;
                continue;
            }
            int end = i;
            boolean translated = false;
            while (end < entries.size() && entries.get(end).arrayIndex >= 0 && entry.key.equals(entries.get(end).key)) {
                translated |= entries.get(end).translation != null;
                end++;
            }
            if (translated) {
                sb.append("    <string-array name=\"").append(entry.key).append("\">\n");
                for (int j = i; j < end; j++) {
                    TranslationEntry item = entries.get(j);
                    String text = item.translation != null ? item.translation : item.value;
                    sb.append("        <item>").append(escapeAmpersands(text)).append("</item>\n");
                }
                sb.append("    </string-array>\n");
            }
            i = end;
        }
        return sb.append("</resources>\n").toString();
    }

    /** An "&" that starts no entity is written as "&amp;"; markup in the text stays as it is. */
    private static String escapeAmpersands(String text) {
        if (text == null) return "";
        return text.replaceAll("&(?![a-zA-Z]+;|#[0-9]+;|#x[0-9a-fA-F]+;)", "&amp;");
    }
}
