package it.Bratatix.translatortool;

import android.content.SharedPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The files of a translation: their names without the ".xml.txt" extension ("strings" for
 * "strings.xml.txt"), as found in a downloaded folder or as kept in a language's preferences.
 */
public final class FileListStore {
    private static final String EXTENSION = ".xml.txt";
    private static final String KEY = "lista_file";

    private FileListStore() {
    }

    /** The translation files in the folder, sorted by name; empty when there are none. */
    public static List<String> listFiles(File folder) {
        List<String> names = new ArrayList<>();
        File[] files = folder != null ? folder.listFiles() : null;
        if (files == null) return names;
        for (File file : files) {
            String name = file.getName();
            if (file.isFile() && name.endsWith(EXTENSION)) {
                names.add(name.substring(0, name.length() - EXTENSION.length()));
            }
        }
        Collections.sort(names);
        return names;
    }

    public static void save(SharedPreferences preferences, List<String> fileNames) {
        preferences.edit().putString(KEY, String.join("\n", fileNames)).apply();
    }

    /**
     * The list saved by save. Throws IllegalStateException when none was saved.
     */
    public static List<String> load(SharedPreferences preferences) {
        String saved = preferences.getString(KEY, null);
        if (saved == null) throw new IllegalStateException("No saved file list");
        if (saved.isEmpty()) return new ArrayList<>();
        return new ArrayList<>(Arrays.asList(saved.split("\n")));
    }
}
