/*
 * Shows the strings of a set of translation files one entry at a time, records the user's edits
 * and uploads the result. On start it either restores an unfinished session from the language's
 * SharedPreferences or runs a zip download, and onDownloadFinished fills the file spinner.
 * Choosing a file in the spinner loads it on a background thread and then shows its first or last
 * entry. Each navigation step first passes the edit box through saveEntry, which sets readyToSend;
 * onPause and onStop persist that flag and the loaded file so that the session can be restored
 * later.
 */
package it.Bratatix.translatortool.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import android.app.ProgressDialog;

import app.backup.TranslationEntry;

import it.Bratatix.androidutils.CustomToast;
import it.Bratatix.androidutils.LayoutUtils;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.translatortool.DownloadZipTask;
import it.Bratatix.translatortool.FileListStore;
import it.Bratatix.translatortool.LanguagePreferences;
import it.Bratatix.translatortool.TranslationFile;
import it.Bratatix.translatortool.TranslationParser;
import it.Bratatix.translatortool.UploadTask;
import it.Bratatix.translatortool.listener.UploadListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ActivityTranslatorTraduci extends ActivityTranslatorBase implements UploadListener, DownloadZipTask.DownloadListener {
    private SharedPreferences preferences;
    /**
     * zipPath comes from the intent's "zip_traduzione" extra; when it is not null the session
     * works on the localized folder, and when it is null it works on the English folder. This
     * choice is made the same way in download, load and upload.
     */
    private String languageName, zipPath;

    // File coinvolti
    private File englishFolder, localizedFolder;
    /**
     * The file currently being edited, replaced on each spinner selection. It is set to null after
     * a successful upload, and showEntry then closes the activity.
     */
    public TranslationFile translationFile;
    private List<String> fileNames;

    // Indici
    public int currentPosition = 0;
    /**
     * Set by the previous button when it moves back to the prior file, so that the spinner's load
     * opens that file at its last entry instead of at index 0.
     */
    public boolean goToLastEntry;

    // Activity
    private EditText originalTextEditText, translatedTextEditText;
    private TextView commentTextView, keyTextView, titleTextView, positionTextView;
    private Spinner fileSpinner;
    private ImageButton nextButton, previousButton;

    // Varie
    private String lastTranslation;     // per vedere se ho cambiato la traduzione
    /**
     * readyToSend is true once at least one changed translation has been stored and not yet
     * uploaded, and it decides whether files are saved and restored. waitingUpdate mirrors the
     * "attesa_aggiornamento" preference, which is set after an upload and cleared when new files
     * are downloaded.
     */
    private boolean readyToSend, waitingUpdate;
    private ProgressDialog progressDialog;

    private AdapterView.OnItemSelectedListener spinnerListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // The dialog is shown here on the UI thread, and the worker thread below dismisses it
            // once loading has finished.
            progressDialog = ProgressDialog.show(ActivityTranslatorTraduci.this, null, getString(R.string.tr_caricamento));
            // salvo l'entry corrente, salvo (solo se necessario) il file corrente ed apro il nuovo file
            // lo faccio in un thread secondario
            // This must run before loadTranslationFile replaces translationFile. Otherwise
            // the edit still in the box would be lost or written into the new file.
            saveEntry(currentPosition);
            // Clearing the boxes also resets lastTranslation, so the old file's text is not seen
            // as an edit of the new file's first entry.
            clearEntry();
            new Thread() {
                @Override
                public void run() {
                    // This locks the same monitor as onStop, so saving the old file and replacing
                    // translationFile cannot interleave with the save done there.
                    synchronized(ActivityTranslatorTraduci.this) {
                        if(readyToSend && translationFile != null) translationFile.saveTranslations(ActivityTranslatorTraduci.this, languageName);

                        loadTranslationFile();
                    }
                    // View updates must happen on the UI thread. For example, when goToLastEntry
                    // is set and the new file has 5 entries, the position becomes 4.
                    ActivityTranslatorTraduci.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(goToLastEntry) {
                                currentPosition = translationFile.size() - 1;
                                goToLastEntry = false;
                            } else currentPosition = 0;

                            showEntry(currentPosition);
                        }
                    });

                    // termino il progressDialog
                    if(progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            }.start();
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {}
    };

    private View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // There is nothing to move through until a file has been loaded.
            if(translationFile == null) return;

            saveEntry(currentPosition);
            // Inside a file this just advances the index. At the file's last entry, selecting the
            // next spinner item lets spinnerListener load that file and show its entry 0. On the
            // last entry of the last file the click does nothing.
            if(currentPosition < translationFile.size() - 1) {
                currentPosition++;
                showEntry(currentPosition);
            } else {
                // se posso andare al file successivo,
                // setto il nuovo file in fileSpinner; in questo modo viene impostato anche il translationFile
                if(fileSpinner.getSelectedItemPosition() < fileSpinner.getAdapter().getCount() - 1) {
                    fileSpinner.setSelection(fileSpinner.getSelectedItemPosition() + 1);
                }
            }
        }
    };

    private View.OnClickListener previousClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(translationFile == null) return;

            saveEntry(currentPosition);
            if(currentPosition > 0) {
                currentPosition--;
                showEntry(currentPosition);
            } else {
                // se posso andare al file precedente,
                // setto il nuovo file in fileSpinner; in questo modo viene impostato anche il translationFile
                if(fileSpinner.getSelectedItemPosition() > 0) {
                    fileSpinner.setSelection(fileSpinner.getSelectedItemPosition() - 1);
                    // This is read in the runnable posted after the new file has loaded, so
                    // setting it after setSelection still takes effect for this move.
                    goToLastEntry = true;
                }
            }
        }
    };


    /**
     * Mostra l'entry alla posizione i.
     * Se non esiste, svuota le caselle
     * @param i la posizione
     */
    public void showEntry(int i) {
        // translationFile is null after a successful upload, and the activity is closed in that
        // case.
        if(translationFile == null) {
            finish();
            return;
        }

        TranslationEntry entry = translationFile.getEntry(i);

        // mostro l'entry
        if(entry != null) {
            titleTextView.setText(entry.group);
            // The position is shown 1-based, so index 0 of a 12-entry file reads "(1/12)".
            positionTextView.setText(String.format(Locale.ENGLISH, "(%d/%d)", i + 1, translationFile.size()));
            keyTextView.setText(String.format("%s %s", getString(R.string.tr_chiave_xml), entry.key));
            originalTextEditText.setText(entry.value);
            translatedTextEditText.setText(entry.translation);
            translatedTextEditText.setEnabled(true);
            configureEditTexts(new EditText[] {translatedTextEditText});

            // This remembers the text as loaded, so saveEntry can tell whether the user changed
            // it.
            lastTranslation = entry.translation;

            // se commento esiste, lo mostro
            if(entry.comment != null) {
                commentTextView.setVisibility(View.VISIBLE);
                commentTextView.setText(entry.comment);
            } else commentTextView.setVisibility(View.GONE);

            // The warning is only written when the entry has no comment of its own, because the
            // comment visibility is set just above.
            checkPlaceholderWarning();

            // cambio il tipo di input, maiuscolo o minuscolo
            if(entry.value != null && !entry.value.isEmpty() && Character.isUpperCase(entry.value.charAt(0))) {
                translatedTextEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            } else  translatedTextEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        } else {
            clearEntry();
        }

        // An empty file has no entry, so clearEntry has already run, and this toast tells the user
        // why the boxes are blank.
        if(translationFile.size() == 0) {
            CustomToast.makeText(this, R.string.tr_il_file_non_contiene_stringhe_da_tradurre, Toast.LENGTH_LONG).show();
        }

        // attivo o disattivo i bottoni next e prev
        if(fileSpinner.getSelectedItemPosition() <= 0 && currentPosition <= 0) previousButton.setEnabled(false);
        else previousButton.setEnabled(true);

        if(fileSpinner.getSelectedItemPosition() >= fileSpinner.getAdapter().getCount() - 1 &&
           currentPosition >= translationFile.size() - 1)  nextButton.setEnabled(false);
        else nextButton.setEnabled(true);
    }

    /**
     * Salva (se necessario) l'entry alla posizione i
     * @param i la posizione
     */
    private void saveEntry(int i) {
        // The text is trimmed first, so "  Ciao " is compared and stored as "Ciao".
        String trimmedTranslation = translatedTextEditText.getText().toString().trim();

        // controllo che sia stata cambiata la traduzione e salvo
        if(!trimmedTranslation.isEmpty() && !trimmedTranslation.equals(lastTranslation) && translationFile != null) {
            trimmedTranslation = TranslationParser.prepareTranslation(trimmedTranslation);

            translationFile.setTranslation(i, trimmedTranslation);
            // This flag drives persistence: onPause stores it, and both the spinner thread and
            // onStop save the file only while it is true.
            readyToSend = true;
        }
    }

    private DownloadZipTask createDownloadTask() {
        // The zip name comes from a string resource, and zipPath is passed on so the task handles
        // the localized zip when there is one.
        return new DownloadZipTask(this, this, languageName, getString(R.string.tr_nome_zip_inglese), zipPath);
    }

    /**
     * Nel caso in cui "commentTextView" sia libero,
     * scrive l'avviso per la stringa da tradurre:
     * non eliminare i placeholder
     */
    private void checkPlaceholderWarning() {
        // A visible comment belongs to the entry, so the generic warning never replaces it.
        if(commentTextView.getVisibility() != View.GONE) return;

        String error = null;
        String original = originalTextEditText.getText().toString();

        //  controllo simbolo nuova riga
        if(original.contains("\\n")) error = "The \\n character is a new line.";

        // controllo simbolo placeholder
        else if(original.contains("%s"))
            error = "The %s character is a placeholder. Do not remove this. " +
                    "This will be replaced by text or by numbers.";

        // se ho trovato l'avviso, lo mostro
        if(error != null) {
            commentTextView.setText(error);
            commentTextView.setVisibility(View.VISIBLE);
        }
    }

    // svuoto l'entry
    private void clearEntry() {
        // Everything is blanked and the translation box is disabled, so no edit can be typed while
        // no entry is loaded. The comment's visibility is left as it was.
        titleTextView.setText(null);
        positionTextView.setText(null);
        keyTextView.setText(null);
        originalTextEditText.setText(null);
        translatedTextEditText.setText(null);
        translatedTextEditText.setEnabled(false);
        commentTextView.setText(null);
        // With lastTranslation null, any non-empty text typed later counts as a change.
        lastTranslation = null;
    }

    // cancello le SharedPreferences riguardanti il salvataggio
    @SuppressLint("ApplySharedPref")
    private void clearSavedPreferences() {
        SharedPreferences.Editor editor = preferences.edit();
        // The session start, pending flag and saved folders are removed, together with the saved
        // translation data. "attesa_aggiornamento" is not among the removed keys.
        editor.remove("data_inizio_traduzione");
        editor.remove("da_inviare");
        editor.remove("dest_folder_inglese");
        editor.remove("dest_folder_localizzato");
        TranslationFile.deleteSavedData(this, languageName);

        // commit writes synchronously, so a read of these keys right after, as in onCreate,
        // already sees them removed.
        editor.commit();
    }

    @Override
    public void onDownloadFinished(File inglese, boolean nuovoInglese, File localizzato, boolean nuovoLocalizzato) {
        // download avvenuto con successo
        this.englishFolder = inglese;
        this.localizedFolder = localizzato;
        // Fresh files from the download replace any restored state, so nothing is pending until
        // the user edits again.
        readyToSend = false;

        // se ho scaricato un file aggiornato, inizia una nuova sessione di traduzione
        if(nuovoInglese || nuovoLocalizzato) {
            CustomToast.makeText(this, R.string.tr_aggiornamento_file_compleatato, Toast.LENGTH_LONG).show();

            // imposto data e ora del download
            waitingUpdate = false;
            SharedPreferences.Editor editor = preferences.edit();
            editor.putLong("data_inizio_traduzione", System.currentTimeMillis());
            editor.putBoolean("attesa_aggiornamento", waitingUpdate);
            editor.apply();
        }

        // se sono in attesa di aggiornamento, e NON ho scaricato un nuovo file, mostro un avviso
        if(waitingUpdate) {
            showMessageDialog(getString(R.string.tr_in_attesa_titolo), getString(R.string.tr_in_attesa_msg) + "\n" +
                                        getString(R.string.tr_attendi_qualche_giorno));
        }

        // se esiste il localizzato, uso quello che ho scaricato, altrimenti uso inglese
        if(zipPath != null) {
            fileNames = FileListStore.listFiles(localizzato);
        } else {
            fileNames = FileListStore.listFiles(inglese);
        }

        populateSpinner(fileSpinner, fileNames);

        // The listeners are attached only after a successful download, so navigation cannot run
        // without folders to read from.
        fileSpinner.setOnItemSelectedListener(spinnerListener);
        nextButton.setOnClickListener(nextClickListener);
        previousButton.setOnClickListener(previousClickListener);
    }

    @Override
    public void onDownloadError(String error) {
        showMessageDialog(R.string.tr_attenzione, R.string.tr_errore_download_zip);
        Log.d("Errore download zip", error);

        // The spinner is emptied and all navigation is detached and disabled, leaving the screen
        // inert until a new download is started from the menu.
        fileNames = new ArrayList<>();
        populateSpinner(fileSpinner, fileNames);
        fileSpinner.setOnItemSelectedListener(null);
        nextButton.setOnClickListener(null);
        previousButton.setOnClickListener(null);
        nextButton.setEnabled(false);
        previousButton.setEnabled(false);

        clearEntry();
    }

    // UPLOAD TASK FINISHED
    @Override public void onUploadFinished(boolean success, File uploadedFile) {
        if(success) {
            // non devo inviare nessun file
            readyToSend = false;

            // salvo lo stato di isReady
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("da_inviare", readyToSend);
            // This makes the next onCreate skip the new-session dialog and go straight to a
            // download, where onDownloadFinished warns if no update has arrived yet.
            editor.putBoolean("attesa_aggiornamento", true);
            editor.apply();

            // se l'upload riusciva, imposto la lingua come tradotta
            if(zipPath == null) {
                // salvo nel preferences della lingua i dati relativi all'invio della versione tradotta
                SharedPreferences.Editor languagePrefsEditor = new LanguagePreferences(this).getGeneralPreferences().edit();
                languagePrefsEditor.putString("ultima_lingua_impostata", languageName);
                languagePrefsEditor.putLong("data_invio_nuova_lingua", System.currentTimeMillis());
                languagePrefsEditor.apply();
            }

            // Dropping the file keeps onStop from saving it again after the session has been
            // cleared.
            translationFile = null;

            clearSavedPreferences();

            try {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(R.string.tr_traduzione_inviata_titolo);
                builder.setMessage(getString(R.string.tr_traduzione_inviata_msg) + "\n" +
                                   getString(R.string.tr_attendi_qualche_giorno));
                builder.setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The activity only closes when the user acknowledges the dialog. If the
                        // dialog cannot be shown, the result is still set below.
                        finish();
                    }
                });
                builder.create().show();
            } catch (Exception ignored) {}

            this.setResult(RESULT_OK, new Intent());
        } else {
            // On failure readyToSend stays true, so the edits remain saved and the user can try
            // the upload again.
            showMessageDialog(R.string.tr_attenzione, R.string.tr_upload_errore);
        }
    }

    public void loadTranslationFile() {
        // apro il translationFile
        String fileName = fileSpinner.getSelectedItem().toString() + ".xml.txt";

        // With pending edits the saved copy is tried first, so the user's unsent translations come
        // back.
        if(readyToSend) {
            // ripristino dal salvataggio
            translationFile = TranslationFile.loadSaved(this, languageName, fileName);
        }

        // se non sono riuscito a caricare il translationFile tramite salvataggio, lo leggo normalmente
        if(!readyToSend || translationFile == null) {
            // The parse result is used both when nothing is pending and when loading the saved
            // copy returned null. For a localized file the English folder is passed too, while the
            // English-only case passes null.
            if(zipPath != null) { // localizzato
                translationFile = TranslationParser.parse(new File(localizedFolder, fileName), englishFolder);
            } else { // versione inglese
                translationFile = TranslationParser.parse(new File(englishFolder, fileName), null);
            }
        }
    }

    @SuppressLint("RtlHardcoded")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tr_activity_traduzione);

        languageName = getIntent().getStringExtra("nome_lingua");
        zipPath = getIntent().getStringExtra("zip_traduzione");

        TextView linguaTextView = (TextView) findViewById(R.id.linguaTraduzioneTextView);
        linguaTextView.setText(String.format("%s%s", languageName, ":"));
        if (Build.VERSION.SDK_INT >= 17 && LayoutUtils.isRightToLeft(this)) linguaTextView.setGravity(Gravity.RIGHT);

        nextButton = (ImageButton) findViewById(R.id.avantiButton);
        previousButton = (ImageButton) findViewById(R.id.indietroButton);
        titleTextView = (TextView) findViewById(R.id.titoloRaggruppamentoTextView);
        commentTextView = (TextView) findViewById(R.id.commentoTextView);
        originalTextEditText = (EditText) findViewById(R.id.testoOriginaleEditText);
        translatedTextEditText = (EditText) findViewById(R.id.testoTradottoEditText);
        keyTextView = (TextView) findViewById(R.id.chiaveTextView);
        fileSpinner = (Spinner) findViewById(R.id.fileSpinner);
        positionTextView = (TextView) findViewById(R.id.posizioneTextView);

        // calcolo il tempo rimanente della sessione di traduzione
        preferences = new LanguagePreferences(this).getLanguagePreferences(languageName);

        // When no start time is stored it defaults to now, so the elapsed time is 0 and the full
        // window remains.
        long now = System.currentTimeMillis();
        long inizioTraduzione = preferences.getLong("data_inizio_traduzione", now);
        long msDaOra = now - inizioTraduzione ;
        // Seven days is 604,800,000 ms, which still fits in an int, so this product does not
        // overflow before it widens to long.
        long msMax = 7 * 24 * 60 * 60 * 1000;
        long msRimasti = msMax - msDaOra;
        // An expired session is wiped. Since "da_inviare" is removed with commit, the read just
        // below gives false and the restore branch is skipped.
        if(msRimasti < 0) clearSavedPreferences();

        // se ci sono dati da inviare, cerco di ripristinarli
        readyToSend = preferences.getBoolean("da_inviare", false);
        waitingUpdate = preferences.getBoolean("attesa_aggiornamento", false);

        if(readyToSend) {
            try {
                // new File(null) throws a NullPointerException when a folder was never saved. The
                // catch below then falls back to a fresh download.
                englishFolder = new File(preferences.getString("dest_folder_inglese", null));
                String localizedPath = preferences.getString("dest_folder_localizzato", null);
                if(zipPath != null) localizedFolder = new File(localizedPath);

                fileNames = FileListStore.load(preferences);
                // Restoring reuses the saved file list and folders without any download.
                fileSpinner.setOnItemSelectedListener(spinnerListener);
                populateSpinner(fileSpinner, fileNames);
                nextButton.setOnClickListener(nextClickListener);
                previousButton.setOnClickListener(previousClickListener);

                // Whole remaining days are rounded up by adding 1. For example, 2.5 days left
                // (216,000,000 ms) gives 2 + 1 = 3.
                int giorniRimasti = (int) (msRimasti / (1000 * 60 * 60 * 24) + 1);
                String titolo = getString(R.string.tr_translator_tool);
                String testo = getString(R.string.tr_giorni_rimanenti, String.valueOf(giorniRimasti));
                showMessageDialog(titolo, testo);
            } catch (Exception exception) {
                CustomToast.makeText(this, R.string.tr_errore_ripristino_dati, Toast.LENGTH_LONG).show();
                createDownloadTask().execute();
            }
        } else if(!waitingUpdate) {
            // avviso l'inizio di una nuova sessione e poi scarico lo zip
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.tr_translator_tool);
            builder.setMessage(getString(R.string.tr_nuova_sessione, String.valueOf(7)));
            builder.setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    createDownloadTask().execute();
                }
            });
            builder.create().show();
        } else {
            createDownloadTask().execute();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.tr_menu_traduci, menu);
        getMenuInflater().inflate(R.menu.tr_general_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();

        if(itemId == R.id.inviaTraduzione) {
            // The text still in the box is stored first, so the entry on screen is included in the
            // upload.
            saveEntry(currentPosition);

            if(!readyToSend) {
                showMessageDialog(R.string.tr_attenzione, R.string.tr_nessuna_traduzione);
                return true;
            }

            boolean isEnglish = true;

            File destFolder = englishFolder;

            // The upload targets the same folder that was edited, chosen by zipPath. Its result
            // comes back through onUploadFinished.
            if (zipPath != null) {
                destFolder = localizedFolder;
                isEnglish = false;
            }

            // eseguo l'upload task
            new UploadTask(this, languageName, isEnglish, translationFile, fileNames, destFolder, this).execute();

            return true;
        } else if(itemId == R.id.forzaDownload) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.tr_forza_download);
            builder.setMessage(R.string.tr_forza_download_msg);
            builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Saved state is cleared before the forced download, so the downloaded files
                    // start a clean session.
                    clearSavedPreferences();

                    DownloadZipTask downloadZipTask = createDownloadTask();
                    downloadZipTask.setForceDownload(true);
                    downloadZipTask.execute();
                }
            });
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.create().show();
        } else if(itemId == R.id.vaiAPosizione) {
            if(translationFile != null) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                View v = LayoutInflater.from(this).inflate(R.layout.tr_posizione_input_dialog, null);
                TextView titoloTextView = (TextView) v.findViewById(R.id.titoloTextView);
                titoloTextView.setText(String.format(Locale.ENGLISH, "%s (%d-%d)",
                        getString(R.string.tr_vai_a_posizione), 1, translationFile.size()));
                final EditText input = (EditText) v.findViewById(R.id.inputEditText);
                builder.setView(v);
                builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        try {
                            // The user enters a 1-based position, so 3 shows index 2. Values
                            // outside 1 to size, and any text that is not a number, only show a
                            // toast.
                            int pos = Integer.parseInt(input.getText().toString());
                            if(pos > 0 && pos <= translationFile.size()) {
                                currentPosition = pos - 1;
                                // This jump skips saveEntry, so an edit still in the box is not
                                // stored when jumping.
                                showEntry(currentPosition);
                            } else CustomToast.makeText(ActivityTranslatorTraduci.this, R.string.tr_posizione_non_valida, Toast.LENGTH_LONG).show();
                        } catch(NumberFormatException e) {
                            CustomToast.makeText(ActivityTranslatorTraduci.this, R.string.tr_posizione_non_valida, Toast.LENGTH_LONG).show();
                        }
                    }
                });
                builder.setNegativeButton(android.R.string.cancel, null);
                builder.create().show();
            }
        } else return super.onOptionsItemSelected(item);

        return true;
    }


    @Override
    public void onPause() {
        super.onPause();

        // salvo l'entry corrente
        saveEntry(currentPosition);

        // SALVATAGGIO
        SharedPreferences.Editor editor = preferences.edit();

        // The flag is always written, but the file list and folders are added only while edits are
        // pending, which is the state onCreate's restore branch reads back.
        editor.putBoolean("da_inviare", readyToSend);

        // se sono pronto per inviare, salvo i file da inviare e le destinazioni
        if(readyToSend) {
            FileListStore.save(preferences, fileNames);
            // readyToSend only becomes true once a file has been loaded, which requires a download
            // or a restore to have set englishFolder.
            editor.putString("dest_folder_inglese", englishFolder.toString());

            // There is no localized folder in an English-only session, so that key is only written
            // when one exists.
            if(localizedFolder != null) {
                editor.putString("dest_folder_localizzato", localizedFolder.toString());
            }
        }
        editor.apply();
    }

    @Override
    public void onStop() {
        super.onStop();

        // salvo il file di traduzione corrente
        synchronized(this) {
            // This holds the same lock as the spinner thread, so the file is not saved while a
            // load is replacing it.
            if(readyToSend && translationFile != null) {
                translationFile.saveTranslations(this, languageName);
            }
        }
    }
}
