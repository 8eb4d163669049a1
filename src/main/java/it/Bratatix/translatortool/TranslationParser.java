package it.Bratatix.translatortool;

import android.util.Xml;

import app.backup.TranslationEntry;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads a file to translate: Android string resources saved as text ("strings.xml.txt"). Each
 * string, and each item of a string array, is an entry; strings marked translatable="false" are
 * left out. A comment just before a string is that entry's comment; a comment followed by a blank
 * line titles the group of the strings after it.
 */
public final class TranslationParser {

    private TranslationParser() {
    }

    /**
     * The file's entries. With englishFolder null the file is the English one and nothing is
     * translated yet; otherwise the file is a translation, and its entries are those of the
     * English file of the same name in englishFolder, each with the text of this file as its
     * translation. Null when the file cannot be read.
     */
    public static TranslationFile parse(File file, File englishFolder) {
        try {
            if (englishFolder == null) {
                return new TranslationFile(file.getName(), readEntries(file));
            }
            Map<String, String> translations = new HashMap<>();
            if (file.isFile()) {
                for (TranslationEntry entry : readEntries(file)) {
                    translations.put(entry.key + "#" + entry.arrayIndex, entry.value);
                }
            }
            File english = new File(englishFolder, file.getName());
            List<TranslationEntry> entries = readEntries(english.isFile() ? english : file);
            for (TranslationEntry entry : entries) {
                entry.translation = translations.get(entry.key + "#" + entry.arrayIndex);
            }
            return new TranslationFile(file.getName(), entries);
        } catch (IOException | XmlPullParserException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * A translation as it goes into a string resource: line breaks as \n, and quotes and
     * apostrophes escaped with a backslash (those already escaped stay as they are).
     */
    public static String prepareTranslation(String translation) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < translation.length(); i++) {
            char c = translation.charAt(i);
            if (c == '\\' && i + 1 < translation.length()) {
                sb.append(c).append(translation.charAt(++i));
            } else if (c == '\'' || c == '"') {
                sb.append('\\').append(c);
            } else if (c == '\n') {
                sb.append("\\n");
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    static List<TranslationEntry> readEntries(File file) throws IOException, XmlPullParserException {
        List<TranslationEntry> entries = new ArrayList<>();
        try (InputStream in = new FileInputStream(file)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            String group = null;
            String comment = null;
            int token;
            while ((token = parser.nextToken()) != XmlPullParser.END_DOCUMENT) {
                if (token == XmlPullParser.COMMENT) {
                    comment = parser.getText().trim();
                } else if ((token == XmlPullParser.IGNORABLE_WHITESPACE || token == XmlPullParser.TEXT)
                        && comment != null && parser.getText().indexOf('\n') != parser.getText().lastIndexOf('\n')) {
                    group = comment;
                    comment = null;
                } else if (token == XmlPullParser.START_TAG && "string".equals(parser.getName())) {
                    String key = parser.getAttributeValue(null, "name");
                    boolean translatable = !"false".equals(parser.getAttributeValue(null, "translatable"));
                    String text = readInner(parser);
                    if (translatable) entries.add(entry(key, text, comment, group, -1));
                    comment = null;
                } else if (token == XmlPullParser.START_TAG && "string-array".equals(parser.getName())) {
                    String key = parser.getAttributeValue(null, "name");
                    boolean translatable = !"false".equals(parser.getAttributeValue(null, "translatable"));
                    int index = 0;
                    while ((token = parser.nextToken()) != XmlPullParser.END_DOCUMENT
                            && !(token == XmlPullParser.END_TAG && "string-array".equals(parser.getName()))) {
                        if (token == XmlPullParser.START_TAG && "item".equals(parser.getName())) {
                            String text = readInner(parser);
                            if (translatable) entries.add(entry(key, text, index == 0 ? comment : null, group, index));
                            index++;
                        }
                    }
                    comment = null;
                } else if (token == XmlPullParser.START_TAG && !"resources".equals(parser.getName())) {
                    readInner(parser);
                    comment = null;
                }
            }
        }
        return entries;
    }

    private static TranslationEntry entry(String key, String value, String comment, String group, int arrayIndex) {
        TranslationEntry entry = new TranslationEntry();
        entry.key = key;
        entry.value = value;
        entry.comment = comment;
        entry.group = group;
        entry.arrayIndex = arrayIndex;
        return entry;
    }

    /** The content of the element just started, markup inside it included, up to its end tag. */
    private static String readInner(XmlPullParser parser) throws IOException, XmlPullParserException {
        StringBuilder sb = new StringBuilder();
        int depth = 1;
        while (depth > 0) {
            int token = parser.nextToken();
            if (token == XmlPullParser.END_DOCUMENT) break;
            if (token == XmlPullParser.START_TAG) {
                depth++;
                sb.append('<').append(parser.getName());
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    sb.append(' ').append(parser.getAttributeName(i)).append("=\"")
                            .append(parser.getAttributeValue(i)).append('"');
                }
                sb.append('>');
            } else if (token == XmlPullParser.END_TAG) {
                depth--;
                if (depth > 0) sb.append("</").append(parser.getName()).append('>');
            } else if (token == XmlPullParser.TEXT || token == XmlPullParser.CDSECT
                    || token == XmlPullParser.IGNORABLE_WHITESPACE) {
                sb.append(parser.getText());
            } else if (token == XmlPullParser.ENTITY_REF) {
                String name = parser.getName();
                // "<" and ">" stay entities, so they are not taken for markup when written back.
                sb.append("lt".equals(name) || "gt".equals(name) ? "&" + name + ";" : parser.getText());
            }
        }
        return sb.toString();
    }
}
