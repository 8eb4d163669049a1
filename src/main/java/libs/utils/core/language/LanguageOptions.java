package libs.utils.core.language;

import android.content.Context;
import android.preference.PreferenceManager;

import java.util.List;
import java.util.Locale;

import it.Bratatix.androidutilsx.lang.Lingua;

/**
 * The choices of the language setting: the languages' names and their codes, in the given order.
 * The selected one is the stored "language" code, else the device's language, else the first.
 */
public final class LanguageOptions {
    public final Context context;
    public final List<Lingua> languages;
    public final String[] entries;
    public final String[] entryValues;

    public LanguageOptions(Context context, List<Lingua> languages) {
        this.context = context;
        this.languages = languages;
        entries = new String[languages.size()];
        entryValues = new String[languages.size()];
        for (int i = 0; i < languages.size(); i++) {
            entries[i] = languages.get(i).language;
            entryValues[i] = languages.get(i).code;
        }
    }

    public Lingua getSelected() {
        String code = PreferenceManager.getDefaultSharedPreferences(context).getString("language", null);
        if (code == null) code = Locale.getDefault().getLanguage();
        for (Lingua lingua : languages) {
            if (lingua.code.equals(code)) return lingua;
        }
        return languages.get(0);
    }

    /** The code of the selected language. */
    public String getSelectedLanguage() {
        return getSelected().code;
    }
}
