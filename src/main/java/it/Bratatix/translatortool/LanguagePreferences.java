package it.Bratatix.translatortool;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The translator tool's preferences: the general ones ("TranslateTool": the translator's name,
 * mail and country, the last language chosen) and one file per language ("TranslateTool_" + the
 * language name: the translation session of that language).
 */
public final class LanguagePreferences {
    public final Context context;

    public LanguagePreferences(Context context) {
        this.context = context;
    }

    public SharedPreferences getGeneralPreferences() {
        return context.getSharedPreferences("TranslateTool", Context.MODE_PRIVATE);
    }

    public SharedPreferences getLanguagePreferences(String languageName) {
        return context.getSharedPreferences("TranslateTool_" + languageName, Context.MODE_PRIVATE);
    }
}
