/*
 * Exports the app's list of calculation sheets as one text file per selected language and hands
 * the files to a share intent. The user picks languages in a multi-choice dialog that starts with
 * the current language checked, and sets options with checkboxes. For each chosen language,
 * buildExportFile switches the language selector first. It then writes three copies of the sheet
 * list (plain, with ". " line endings, and wrapped in <item> tags), optionally adds a translator
 * list, and saves the text through ExportFileWriter. A file that fails to write is reported with a
 * toast and left out of the share.
 */
package it.Bratatix.calcolielettrici.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Toast;

import it.Bratatix.androidutils.FileSharer;
import it.Bratatix.androidutils.ExportFileWriter;
import it.Bratatix.androidutils.LanguageComparator;
import it.Bratatix.androidutils.LanguageSelector;
import it.Bratatix.calcolielettrici.schede.CalcSheetProvider;
import it.Bratatix.androidutils.schedecalcoli.CalcSheetEntry;
import it.Bratatix.calcolielettrici.Lingue;
import it.Bratatix.calcolielettrici.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityEsportaListaCalcoli extends GeneralActivity {
    private final Context context = this;
    private LanguageSelector languageSelector;
    private CheckBox proCheckBox, translatorsCheckBox, abbreviateCheckBox, specialCharsCheckBox;
    private String[] languageNames;
    /**
     * Indexed in parallel with languageNames. The dialog edits this same array in place, so the
     * choices persist each time the dialog is reopened.
     */
    private boolean[] selectedLanguages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.esporta_lista_calcoli);

        Button exportButton = (Button) findViewById(R.id.esportaButton);
        proCheckBox = (CheckBox) findViewById(R.id.proCheckBox);
        translatorsCheckBox = (CheckBox) findViewById(R.id.traduttoriCheckBox);
        abbreviateCheckBox = (CheckBox) findViewById(R.id.abbreviaCheckBox);
        specialCharsCheckBox = (CheckBox) findViewById(R.id.caratteriSpecialiCheckBox);
        Button selectLangButton = (Button) findViewById(R.id.selezionaLingueButton);
        languageSelector = new LanguageSelector(context, Lingue.values());
        languageNames = languageSelector.getLanguageNames();

        // selezione della lingua corrente come lingua di default
        selectedLanguages = new boolean[languageNames.length];
        String currentLanguageName = languageSelector.getCurrentLanguageName();
        // If the current language name matches no entry, index 0 stays the default selection.
        int currentIndex = 0;
        for (int i = 0; i < languageNames.length; i++)
            if (languageNames[i].equals(currentLanguageName)) {
                currentIndex = i;
                break;
            }
        selectedLanguages[currentIndex] = true;

        selectLangButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.a("Seleziona lingue");
                builder.a(languageNames, selectedLanguages,
                        new DialogInterface.OnMultiChoiceClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which,
                                                boolean isChecked) {
                                selectedLanguages[which] = isChecked;
                            }
                        });
                builder.c(android.R.string.ok, null);
                AlertDialog dialog = builder.b();
                dialog.show();
            }
        });

        translatorsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                // Abbreviation and accent stripping only affect the translator list, so they are
                // enabled only while that list is included.
                abbreviateCheckBox.setEnabled(isChecked);
                specialCharsCheckBox.setEnabled(isChecked);
            }
        });

        exportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<File> attachments = new ArrayList<>();
                // Files are built one language at a time in list order, and the share call
                // receives whatever files were written, possibly none.
                for (int c = 0; c < languageNames.length; c++)
                    if (selectedLanguages[c]) {
                        File exportFile = buildExportFile(c);
                        if (exportFile != null) attachments.add(exportFile);
                        else Toast.makeText(context, "Errore nella scrittura del file", Toast.LENGTH_LONG).show();
                    }

                FileSharer sender = new FileSharer(context, "Condividi");
                sender.setSubject("Lista calcoli");
                sender.share(attachments, "text/*");
            }
        });
    }

    private File buildExportFile(int languageIndex) {
        // The language is switched before any text is read, so every resource string built for
        // this file is read after the switch.
        languageSelector.selectLanguage(languageNames[languageIndex]);
        // costruisco il testo
        StringBuilder builder = new StringBuilder();
        // costruzione della lista calcoli per Google PlayStore
        builder.append("Google PlayStore:\r\n\r\n");
        // Each section ends with the five blank lines that buildSheetList appends, and every line
        // break in the file is CRLF.
        builder.append(buildSheetList("", ""));

        // costruzione della lista calcoli formattata per Amazon Store
        String amazonTitle = "Amazon Store:\r\n\r\n";
        builder.append(amazonTitle);
        builder.append(buildSheetList("", ". "));

        // costruzione della lista calcoli per file xml
        builder.append("Xml:\r\n\r\n");
        builder.append(buildSheetList("<item>", "</item>"));

        if (translatorsCheckBox.isChecked()) {
            // costruzione della lista traduttori
            builder.append("Traduttori:\r\n\r\n");
            builder.append(buildTranslatorsText());
        }

        // costruisco il nome del file
        String languageName = languageSelector.getSelectedLanguageName();
        // The name includes the selected language's name, so each exported language gets its own
        // file.
        String fileSaveName = "Lista calcoli - " +
                getString(R.string.app_name) +
                " [" + languageName + "].txt";

        String text = builder.toString();
        ExportFileWriter exportFileWriter = new ExportFileWriter();

        File exportFile;
        try {
            FileOutputStream fileOutputStream = exportFileWriter.openOutputStream(context, fileSaveName);
            try {
                // getBytes uses the platform default charset, and the finally block closes the
                // stream even when the write fails.
                fileOutputStream.write(text.getBytes());
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
            exportFile = exportFileWriter.getFile();
        } catch (IOException e) {
            e.printStackTrace();
            exportFile = null;
        }

        return exportFile;
    }

    /**
     * @param linePrefix Stringa da mettere ad inizio riga
     * @param lineSuffix Stringa da mettere a fine riga
     * @return Restituisce la lista calcoli
     */
    private String buildSheetList(String linePrefix, String lineSuffix) {
        StringBuilder builder = new StringBuilder();
        // A new provider is created on every call, which happens three times for each exported
        // file.
        CalcSheetProvider calcSheetProvider = new CalcSheetProvider();
        List<CalcSheetEntry> calcSheets = calcSheetProvider.getSheets();
        String proTextLabel = " [" + getString(R.string.pro) + "]";

        // per ogni foglio di calcolo
        for (CalcSheetEntry scheda : calcSheets) {
            // Each sheet becomes prefix, title, optional pro label, suffix and CRLF. For example,
            // with <item> and </item> and the pro box checked, a pro sheet gives <item>Title [pro
            // label]</item>.
            builder.append(linePrefix);
            builder.append(getTextFromRes(scheda.getTitleRes()));

            // se è selezionata la funzione "outputPro" e la scheda è PRO
            if (proCheckBox.isChecked() && scheda.isPro()) {
                builder.append(proTextLabel);
            }
            builder.append(lineSuffix);
            builder.append("\r\n");
        }

        // aggiungo il formulario
        builder.append(getString(R.string.formulario));
        // The formulary line is not a sheet and has no isPro flag of its own, so it gets the pro
        // label whenever the box is checked.
        if (proCheckBox.isChecked()) builder.append(proTextLabel);
        builder.append(lineSuffix);
        builder.append("\r\n");

        // aggiungo righe vuote
        builder.append("\r\n\r\n\r\n\r\n\r\n");

        return builder.toString();
    }

    private String buildTranslatorsText() {
        Lingue[] languages = Lingue.values();
        // values() returns a new array, so sorting it with LanguageComparator leaves the enum's
        // declared order untouched for other callers.
        Arrays.sort(languages, new LanguageComparator());

        StringBuilder builder = new StringBuilder();
        for (Lingue lingua : languages) {
            String[] translatorNames;
            if (abbreviateCheckBox.isChecked())
                translatorNames = lingua.getAbbreviatedTranslators();
            else translatorNames = lingua.getTranslators();

            // Names are joined with ", " and no separator after the last one, so A and B give "A,
            // B", while an empty array leaves empty parentheses.
            String translatorString = "";
            for (int i = 0; i < translatorNames.length; i++) {
                String name = translatorNames[i];
                if (specialCharsCheckBox.isChecked())
                    name = new AccentStripper().stripAccents(translatorNames[i]);
                translatorString += name + (i == translatorNames.length - 1 ? "" : ", ");
            }
            // Writes one line per language in the sorted order, in the form "- Language (names)".
            builder.append("- " + lingua.getLanguageName() + " (" + translatorString + ")\r\n");
        }
        return builder.toString();
    }

    private class AccentStripper {

        /**
         * Rimuove gli accenti da una stringa.
         *
         * @param input stringa di input
         * @return stringa ripulita dagli accenti
         */
        @SuppressLint("NewApi")
        private String stripAccents(String input) {
            // NFD splits each accented letter into a base letter plus combining marks, and the
            // regex then removes every non-ASCII character. So "é" becomes "e", while a character
            // with no ASCII base letter is removed entirely.
            return Normalizer.normalize(input, Normalizer.Form.NFD).replaceAll("[^\\x00-\\x7F]", "");
        }

    }
}
