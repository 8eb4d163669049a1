/*
 * Builds a plain-text list for sharing. The first line is the app name. Each selected language
 * then adds a section headed by its name, an optional translators line, and one "- title" line per
 * catalogue element. Each title is looked up through a context localized to that language. The
 * selected flags match languages by index and start all true; clearing a flag skips that language.
 * export wraps buildText in an ACTION_SEND chooser, and translatorNames is static and usable on
 * its own.
 */
package shared.utils.lists;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import java.text.Normalizer;
import java.util.List;
import java.util.Locale;

import app.calculator.CalculatorCatalog;
import app.calculator.ElementoScheda;
import it.Bratatix.androidutilsx.lang.Lingua;

/**
 * Writes the list of every calculation of the app, once per chosen language (all at first), and
 * hands the text to whatever shares it. Options: mark the pro calculations, and name each language's
 * translators, their names abbreviated (each word after the first to its initial) or not, with or
 * without the characters outside ASCII.
 */
public final class CalcListExporter {
    public final Activity activity;
    public final List<Lingua> languages;
    public final int appNameRes;
    /**
     * Indexed like languages. Its length is fixed when the object is made, so languages must not
     * grow afterwards or buildText reads past the end of this array.
     */
    public final boolean[] selected;

    public CalcListExporter(Activity activity, List<Lingua> languages, int appNameRes) {
        this.activity = activity;
        this.languages = languages;
        this.appNameRes = appNameRes;
        this.selected = new boolean[languages.size()];
        java.util.Arrays.fill(selected, true);
    }

    public final String buildText(boolean markPro, boolean translators, boolean abbreviate, boolean specialChars) {
        StringBuilder text = new StringBuilder(activity.getString(appNameRes)).append('\n');
        List<ElementoScheda> elements = CalculatorCatalog.elementi();
        for (int i = 0; i < languages.size(); i++) {
            if (!selected[i]) continue;
            Lingua lingua = languages.get(i);
            // A code such as "pt_BR" gives language "pt" and country "BR", while "it" gives only a
            // language. Parts after the second are not read.
            String[] parts = lingua.code.split("_");
            Locale locale = parts.length > 1 ? new Locale(parts[0], parts[1]) : new Locale(parts[0]);
            // Copying the configuration leaves the activity's own locale unchanged. The localized
            // context is used only to look up this language's strings.
            Configuration configuration = new Configuration(activity.getResources().getConfiguration());
            configuration.setLocale(locale);
            Context localized = activity.createConfigurationContext(configuration);
            text.append('\n').append(lingua.language).append('\n');
            if (translators) text.append(translatorNames(lingua.translator, abbreviate, specialChars)).append('\n');
            // The element list is fetched once before the loop, so every language lists the
            // elements in the same catalogue order.
            for (ElementoScheda element : elements) {
                text.append("- ").append(localized.getString(element.getStringRes()));
                if (markPro && element.requiresPro) text.append(" (PRO)");
                text.append('\n');
            }
        }
        return text.toString();
    }

    /**
     * Names are separated by commas. With abbreviate, each name keeps its first word and shortens
     * every later word to its initial and a dot, so "Mario Rossi Bianchi, Ana" becomes "Mario R.
     * B., Ana".
     */
    public static String translatorNames(String names, boolean abbreviate, boolean specialChars) {
        String result = names;
        if (abbreviate) {
            StringBuilder builder = new StringBuilder();
            for (String name : names.split(",")) {
                String[] words = name.trim().split("\\s+");
                if (builder.length() > 0) builder.append(", ");
                builder.append(words[0]);
                for (int w = 1; w < words.length; w++) {
                    if (!words[w].isEmpty()) builder.append(' ').append(words[w].charAt(0)).append('.');
                }
            }
            result = builder.toString();
        }
        if (!specialChars) {
            // NFD splits an accented letter into its base letter and a combining mark. The mark
            // and every other non-ASCII character are then removed, so "José" becomes "Jose".
            result = Normalizer.normalize(result, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
        }
        return result;
    }

    /**
     * The text is rebuilt on every call, so it reflects the current selected flags. The chooser's
     * title is the app name.
     */
    public void export(boolean markPro, boolean translators, boolean abbreviate, boolean specialChars) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, buildText(markPro, translators, abbreviate, specialChars));
        activity.startActivity(Intent.createChooser(intent, activity.getString(appNameRes)));
    }
}
