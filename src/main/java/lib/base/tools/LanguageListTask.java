package lib.base.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import it.Bratatix.androidutilsx.lang.Lingua;
import it.Bratatix.calcolielettrici.Lingue;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.translatortoolx.activity.ActivityTranslatorMain;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills the translator tool's language list: the app's languages other than English (the language
 * translated from), sorted by name, and last the entry for a new language. Each language's zip of
 * its current translation is named after its code ("pt_BR.zip"). The language chosen last time is
 * selected again, and the list's and the Next button's listeners are set.
 */
public class LanguageListTask extends AsyncTask<Void, Void, List<Lingua>> {

    /** The screen the list is for. */
    public interface Listener {
    }

    private final ActivityTranslatorMain activity;

    /** The listener is the translator's main screen, whose list and buttons are filled. */
    public LanguageListTask(Context context, Listener listener) {
        this.activity = (ActivityTranslatorMain) listener;
    }

    @Override
    protected List<Lingua> doInBackground(Void... voids) {
        List<Lingua> languages = new ArrayList<>();
        for (Lingua lingua : Lingue.getValues()) {
            if (!"en".equals(lingua.code)) languages.add(lingua);
        }
        languages.sort(null);
        return languages;
    }

    @Override
    protected void onPostExecute(List<Lingua> languages) {
        List<String> names = new ArrayList<>();
        List<String> zips = new ArrayList<>();
        for (Lingua lingua : languages) {
            names.add(lingua.language);
            zips.add(lingua.code + ".zip");
        }
        names.add(activity.getString(R.string.tr_nuova_lingua));
        activity.translationZips = zips;
        activity.populateSpinner(activity.languageSpinner, names);

        SharedPreferences prefs = activity.prefs;
        String last = prefs.getString("ultima_lingua_impostata", null);
        int position = "nuova_lingua".equals(last) ? names.size() - 1 : names.indexOf(last);
        if (position >= 0) activity.languageSpinner.setSelection(position);

        activity.languageSpinner.setOnItemSelectedListener(activity.languageSelectedListener);
        activity.nextButton.setOnClickListener(activity.nextClickListener);
    }
}
