/*
 * Estimates the disk space and network bandwidth needed to record a set of CCTV cameras. The
 * resolution list comes from CctvResolution.values(), and the PAL/NTSC spinner decides which
 * height and which label set are used. On calculate, spinner positions are turned into a
 * resolution, frame rate, codec and quality factor. These go into a fresh VideoStorageCalculator
 * together with the hours, days and camera count typed in. The required storage is printed through
 * formatScaled with gigabyte and terabyte units, and the bandwidth in megabit per second with two
 * decimals.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.CctvResolution;
import it.Bratatix.calcolielettrici.VideoStorageCalculator;

import java.util.Locale;

public class ActivityDimensioneVideo extends BaseCalcActivity {

    /**
     * Its order defines both the resolution labels and the index looked up from the resolution
     * spinner's position, so the two stay aligned.
     */
    private CctvResolution[] standards;
    /**
     * Remembers the last chosen resolution row, so that switching between PAL and NTSC, which
     * refills the spinner, keeps the same resolution selected.
     */
    private int rigaRisoluzioneSpinner = 0;
    private ResultViewHelper resultManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dimensione_video);
        setActivityTitle(R.string.calcolo_dimensione_video);

        final Spinner standardSpinner = findViewById(R.id.standardSpinner);
        final Spinner risoluzioneSpinner = findViewById(R.id.risoluzioneSpinner);
        final Spinner frameSpinner = findViewById(R.id.frameSpinner);
        final Spinner codecSpinner = findViewById(R.id.codecSpinner);
        final Spinner qualitaSpinner = findViewById(R.id.qualitaSpinner);
        final EditText telecamereEditText = findViewById(R.id.telecamereEditText);
        final EditText oreEditText = findViewById(R.id.oreEditText);
        final EditText giorniEditText = findViewById(R.id.giorniEditText);
        Button calcolaButton = findViewById(R.id.calcolaButton);
        final TextView risultatiTextView = findViewById(R.id.risultatiTextView);
        final ScrollView scrollView = findViewById(R.id.scrollView);

        initEditTexts(telecamereEditText, oreEditText, giorniEditText);

        resultManager = new ResultViewHelper(risultatiTextView);
        resultManager.reset();
        // Must be filled before the standard spinner's listener runs, since getStandardLabels
        // sizes its array from it.
        standards = CctvResolution.values();

        setSpinnerStrings(standardSpinner, new String[]{"PAL", "NTSC"});

        // Thirty labels for 1 to 30 fps; selecting position 24 makes 25 fps the default.
        String[] frameRates = getFrameRateLabels();
        setSpinnerStrings(frameSpinner, frameRates);
        frameSpinner.setSelection(24);

        setSpinnerStrings(codecSpinner, new String[]{"MJPEG", "MPEG-2", "MPEG-4", "H.264", "H.265"});

        setSpinnerItems(qualitaSpinner,
                new int[]{R.string.qualita_standard, R.string.qualita_media, R.string.qualita_alta});

        standardSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Refilling the adapter resets the selection, so the remembered row is applied
                // again right after.
                setSpinnerStrings(risoluzioneSpinner, getStandardLabels(position));
                risoluzioneSpinner.setSelection(rigaRisoluzioneSpinner);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        risoluzioneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                rigaRisoluzioneSpinner = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        calcolaButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The spinner position indexes standards directly, because the labels were
                    // built from the same array in the same order.
                    CctvResolution standard = standards[risoluzioneSpinner.getSelectedItemPosition()];

                    int width, height;
                    width = standard.getWidth();
                    // The width is shared by both systems; only the height depends on position 0
                    // (PAL) or 1 (NTSC).
                    switch (standardSpinner.getSelectedItemPosition()) {
                    case 0:
                        height = standard.getHeightPal();
                        break;
                    case 1:
                        height = standard.getHeightNtsc();
                        break;
                    default:
                        throw new IllegalArgumentException("Posizione spinner standards " +
                                "non gestita");
                    }

                    VideoStorageCalculator calc = new VideoStorageCalculator();
                    calc.setResolution(width, height);
                    // Positions start at 0 while labels start at 1 fps, so position 24 gives 25
                    // fps.
                    calc.setFrameRate(frameSpinner.getSelectedItemPosition() + 1);

                    // The cases follow the order of the codec strings given to the spinner: MJPEG,
                    // MPEG-2, MPEG-4, H.264, H.265.
                    switch (codecSpinner.getSelectedItemPosition()) {
                    case 0:
                        calc.setCodec(VideoStorageCalculator.Codec.MJPEG);
                        break;
                    case 1:
                        calc.setCodec(VideoStorageCalculator.Codec.MPEG2);
                        break;
                    case 2:
                        calc.setCodec(VideoStorageCalculator.Codec.MPEG4);
                        break;
                    case 3:
                        calc.setCodec(VideoStorageCalculator.Codec.H264);
                        break;
                    case 4:
                        calc.setCodec(VideoStorageCalculator.Codec.H265);
                        break;
                    default:
                        throw new IllegalArgumentException("Posizione spinner codec " +
                                "non valida");
                    }

                    // The standard, medium and high quality entries map to factors 1.0, 1.5 and
                    // 2.0.
                    switch (qualitaSpinner.getSelectedItemPosition()) {
                    case 0:
                        calc.setQualityFactor(1.0f);
                        break;
                    case 1:
                        calc.setQualityFactor(1.5f);
                        break;
                    case 2:
                        calc.setQualityFactor(2.0f);
                        break;
                    default:
                        throw new IllegalArgumentException("Posizione spinner qualit\u00e0 " +
                                "non valida");
                    }

                    // Hours are passed as read, while days and camera count are cut to int, so a
                    // day value of 7.9 becomes 7.
                    calc.setRecordingTime(readValue(oreEditText), (int) readValue(giorniEditText));
                    calc.setCameraCount((int) readValue(telecamereEditText));

                    double storage = calc.getStorageGb();
                    double megabit_s = calc.getBandwidth();

                    // Stampa i risultati
                    risultatiTextView.setText(String.format("%s %s\n\n%s %s %s",
                            getString(R.string.spazio_necessario),
                            formatScaled(storage, R.string.unit_gigabyte, R.string.unit_terabyte, 0),
                            getString(R.string.bandwidth),
                            NumberFormatter.formatDecimals(megabit_s, 2),
                            getString(R.string.unit_megabit_second)));
                    resultManager.showResult(scrollView);
                } catch (NessunParametroException ex) {
                    showError(ex);
                    resultManager.hideResult();
                } catch (ParametroNonValidoException ex) {
                    showError(ex);
                    resultManager.hideResult();
                }

            }
        });

    }

    /**
     * Builds one "name - resolution" label per CctvResolution, using the PAL resolution for
     * position 0 and the NTSC one for position 1. Any other position throws
     * IllegalArgumentException.
     */
    private String[] getStandardLabels(int position) {
        String[] standardNames = new String[standards.length];
        switch (position) {
        case 0:
            for (int i = 0; i < standardNames.length; i++) {
                standardNames[i] = String.format("%s - %s", standards[i].getName(),
                        standards[i].getResolutionPal());
            }
            break;
        case 1:
            for (int i = 0; i < standardNames.length; i++) {
                standardNames[i] = String.format("%s - %s", standards[i].getName(),
                        standards[i].getResolutionNtsc());
            }
            break;
        default:
            throw new IllegalArgumentException("Indice standard non valido!");
        }

        return standardNames;
    }

    /**
     * Returns thirty labels, "1" up to "30", each followed by the frames-per-second unit string,
     * in English locale.
     */
    private String[] getFrameRateLabels() {
        String[] frameRates = new String[30];
        for (int i = 0; i < frameRates.length; i++) {
            frameRates[i] = String.format(Locale.ENGLISH, "%d %s",
                    i + 1, getString(R.string.unit_frame_per_second));
        }
        return frameRates;
    }

}
