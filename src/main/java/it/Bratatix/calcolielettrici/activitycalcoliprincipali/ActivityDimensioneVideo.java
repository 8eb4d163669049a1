/*
 * Estimates the disk space and bandwidth needed to record video from a set of cameras. onCreate
 * fills the standard, frame rate, codec and quality spinners. Picking PAL or NTSC refills the
 * resolution spinner with matching descriptions and restores the remembered resolution position.
 * The calculate button maps each spinner position onto a StorageEstimate, checks the camera count
 * and derives the size from bitrate times total recording time. On a missing or invalid parameter
 * it shows an error and hides the results.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.NumberFormatter;
import lib.common.utils.StringUtils;
import app.ui.layout.BaseActivity;
import shared.android.calc.model.VideoResolution;
import app.electrical.CompressionType;
import app.electrical.StorageEstimate;
import shared.android.calc.units.ByteUnitFormatter;
import it.lannono.androidutils.unit.Formatter;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

import java.util.Locale;

public class ActivityDimensioneVideo extends BaseActivity {

    /**
     * All VideoResolution constants in declaration order; a resolution spinner position indexes
     * straight into this array.
     */
    public VideoResolution[] standards;
    /**
     * Shared by the two spinner listeners so the chosen resolution survives a switch between PAL
     * and NTSC.
     */
    public int resolutionIndex = 0;
    public ResultViewHelper resultsHelper;

    //Metodi della superclasse
    @Override
    public void onCreate(Bundle savedInstanceState) {
        //Layout
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dimensione_video);
        setActivityTitle(getMenuElement().titleRes);

        //Riferimenti GUI
        Spinner standardSpinner=findViewById(R.id.standardSpinner);
        Spinner risoluzioneSpinner=findViewById(R.id.risoluzioneSpinner);
        Spinner frameSpinner=findViewById(R.id.frameSpinner);
        Spinner codecSpinner=findViewById(R.id.codecSpinner);
        Spinner qualitaSpinner=findViewById(R.id.qualitaSpinner);
        EditText telecamereEditText=findViewById(R.id.telecamereEditText);
        EditText oreEditText=findViewById(R.id.oreEditText);
        EditText giorniEditText=findViewById(R.id.giorniEditText);
        Button calcolaButton=findViewById(R.id.calcola_button);
        TextView risultatiTextView=findViewById(R.id.risultatiTextView);
        ScrollView myScrollView=findViewById(R.id.scrollview);

        setupEditTexts(new EditText[]{telecamereEditText, oreEditText, giorniEditText});
        resultsHelper=new ResultViewHelper(risultatiTextView);
        resultsHelper.init();
        // Filled before the standard spinner's listener is attached, since that listener reads it.
        standards=VideoResolution.values();
        //Inizializzazione di ogni spinner
        //Spinner standards
        EditTextUtils.fillSpinner(this, standardSpinner, new String[]{"PAL", "NTSC"});
        //Spinner frame al secondo
        String[] framexsecond=new String[30];
        // Thirty labels, where position i stands for i+1 frames per second.
        for(int i=0; i<framexsecond.length; i++)
            framexsecond[i]= String.format(Locale.ENGLISH, "%d %s", i+1, getString(R.string.unit_frame_per_second));
        EditTextUtils.fillSpinner(this, frameSpinner, framexsecond);
        // Position 24 is the 25 frames per second entry.
        frameSpinner.setSelection(24);
        //Spinner codec
        EditTextUtils.fillSpinner(this, codecSpinner, new String[]{"MJPEG", "MPEG-2", "MPEG-4", "H.264", "H.265"});
        //Spinner qualità
        EditTextUtils.fillSpinner(this, qualitaSpinner, StringUtils.getStrings(this, new int[]{R.string.qualita_standard, R.string.qualita_media, R.string.qualita_alta}));

        //Aggiorno lo spinner della risoluzione in base allo standard scelto (PAL/NTSC)
        standardSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // One label per resolution, in the same order as standards, so the position stays
                // a valid index.
                String[] items=new String[standards.length];
                //Menu standard
                switch (pos){
                    case 0:
                        for (int c = 0; c < items.length; c++)
                            items[c] = String.format("%s - %s", standards[c].label, standards[c].getPalDescription());
                        break;
                    case 1:
                        for (int c = 0; c < items.length; c++)
                            items[c] = String.format("%s - %s", standards[c].label, standards[c].getNtscDescription());
                        break;
                    default:
                        // The standard spinner holds only the two entries PAL and NTSC, so
                        // positions 0 and 1 are the only valid ones.
                        throw new IllegalArgumentException("Indice standard non valido!");
                }
                EditTextUtils.fillSpinner(ActivityDimensioneVideo.this, risoluzioneSpinner, items);
                // Re-applies the last position saved by the resolution listener after the items
                // are replaced.
                risoluzioneSpinner.setSelection(resolutionIndex);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        //Mantiene memoria della risoluzione scelta dall'utente
        risoluzioneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                resolutionIndex=pos;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        //Button calcolo dimensione media
        calcolaButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                hideKeyboard();
                // The pro check runs before any input is read, so nothing is computed or shown
                // without it.
                if(requiresPro()){
                    showProRequired();
                    return;
                }
                try{
                    //Cerco in base alla risoluzione e allo standard scelto di ottenere le colonne e le righe del frame.
                    VideoResolution standard= standards[risoluzioneSpinner.getSelectedItemPosition()];
                    // Columns are shared by both standards; only the row count depends on PAL or
                    // NTSC.
                    int cols=standard.columns, rows;
                    //Determina le righe con lo standard scelto
                    switch (standardSpinner.getSelectedItemPosition()){
                        case 0:
                            rows=standard.palRows;
                            break;
                        case 1:
                            rows=standard.ntscRows;
                            break;
                        default:
                            throw new IllegalArgumentException("Posizione spinner standards non gestita");
                    }

                    //Impostazioni calcolatore
                    StorageEstimate calcolatore=new StorageEstimate();
                    calcolatore.setResolution(cols, rows);
                    // Spinner positions are zero-based, so position 24 gives a rate of 25.
                    calcolatore.setFrameRate(frameSpinner.getSelectedItemPosition()+1);
                    //Codec
                    switch(codecSpinner.getSelectedItemPosition()){
                        case 0:
                            calcolatore.videoCompression= CompressionType.MJPEG;
                            break;
                        case 1:
                            calcolatore.videoCompression= CompressionType.MPEG2;
                            break;
                        case 2:
                            calcolatore.videoCompression= CompressionType.MPEG4;
                            break;
                        case 3:
                            calcolatore.videoCompression= CompressionType.H264;
                            break;
                        case 4:
                            calcolatore.videoCompression= CompressionType.H265;
                            break;
                        default:
                            throw new IllegalArgumentException("Posizione spinner codec non valida");
                    }
                    //Qualità
                    switch(qualitaSpinner.getSelectedItemPosition()){
                        // Standard, medium and high quality map to ratios of 1, 1.5 and 2.
                        case 0:
                            calcolatore.compressionRatio =1f;
                            break;
                        case 1:
                            calcolatore.compressionRatio =1.5f;
                            break;
                        case 2:
                            calcolatore.compressionRatio =2f;
                            break;
                        default:
                            throw new IllegalArgumentException("Posizione spinner qualit\u00e0 non valida");
                    }
                    // Days are truncated to an int while hours stay fractional; for example, 7.9
                    // days becomes 7.
                    calcolatore.setRecordingTime((int) EditTextUtils.parseDouble(giorniEditText), EditTextUtils.parseDouble(oreEditText));
                    int telecamere=(int)EditTextUtils.parseDouble(telecamereEditText);
                    // Only 1 to 100 cameras are accepted; 0 or 101 raises the invalid-parameter
                    // error with the value and its label.
                    if(telecamere<1 || telecamere>100)
                        throw new ParametroNonValidoException(Integer.valueOf(telecamere), R.string.num_telecamere);
                    calcolatore.channels=telecamere;

                    //Output risultati
                    double videoSize=(calcolatore.getBitrate()/8.0) * calcolatore.totalRecordingTime;
                    videoSize/=1024; //Da MiB a GiB
                    // The formatter gets only the gigabyte and terabyte labels, with null in the
                    // remaining slots.
                    Formatter unitaBase= new ByteUnitFormatter(ActivityDimensioneVideo.this, null, R.string.unit_gigabyte,
                            R.string.unit_terabyte, null);
                    // Two blocks separated by a blank line: the space needed, then the bandwidth
                    // with two decimals and its unit.
                    risultatiTextView.setText(String.format("%s %s\n\n%s %s %s",
                            getString(R.string.spazio_necessario), unitaBase.format(videoSize),
                            getString(R.string.bandwidth), NumberFormatter.format(calcolatore.getBitrate(), 2),
                            getString(R.string.unit_megabit_second)));
                    // Shows the results through the helper, passing the scroll view.
                    resultsHelper.showResults(myScrollView);
                }
                catch(NessunParametroException ex){
                    // Hiding the results here keeps values from an earlier successful run from
                    // staying on screen next to the error.
                    showNoParameterError();
                    resultsHelper.hideResults();
                } catch (ParametroNonValidoException ex){
                    showInvalidParameterError(ex);
                    resultsHelper.hideResults();
                }
            }
        });
    }
}
