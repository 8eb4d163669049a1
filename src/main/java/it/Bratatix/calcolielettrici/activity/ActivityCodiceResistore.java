package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import app.common.calc.colorcode.BaseColorCodeActivity;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.calcolielettrici.BuildConfig;
import it.Bratatix.calcolielettrici.ResistorCalculator;
import it.Bratatix.calcolielettrici.R;

/**
 * Activity per calcolare il valore di un resistore tramite il suo codice colore.
 * Calculate the resistor value from its color code.
 */
public class ActivityCodiceResistore extends BaseColorCodeActivity
{
  private ImageView fascia1ImageView, fascia2ImageView, fascia3ImageView,
      fascia4ImageView, fascia5ImageView, fascia6ImageView;
  private TextView fascia2TextView, fascia3TextView, fascia4TextView, fascia5TextView;
  private TableRow fascia1TableRow, fascia5TableRow, fascia6TableRow;
  private Spinner fascia1Spinner, fascia2Spinner, fascia3Spinner, fascia4Spinner, fascia5Spinner, fascia6Spinner;
  private RadioButton radio3, radio4, radio5, radio6;

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The layout must be set before any findViewById below, or every lookup returns null.
    setContentView(R.layout.codice_resistori);
    setScreenTitle(R.string.codice_resistore);
    
    /*
     * Prendo riferimenti alla UI
     * Get UI references 
     */
    fascia1Spinner = (Spinner) findViewById(R.id.spinner_fascia1);
    fascia2Spinner = (Spinner) findViewById(R.id.spinner_fascia2);
    fascia3Spinner = (Spinner) findViewById(R.id.spinner_fascia3);
    fascia4Spinner = (Spinner) findViewById(R.id.spinner_fascia4);
    fascia5Spinner = (Spinner) findViewById(R.id.spinner_fascia5);
    fascia6Spinner = (Spinner) findViewById(R.id.spinner_fascia6);
    fascia1ImageView = (ImageView) findViewById(R.id.fascia1ImageView);
    fascia2ImageView = (ImageView) findViewById(R.id.fascia2ImageView);
    fascia3ImageView = (ImageView) findViewById(R.id.fascia3ImageView);
    fascia4ImageView = (ImageView) findViewById(R.id.fascia4ImageView);
    fascia5ImageView = (ImageView) findViewById(R.id.fascia5ImageView);
    fascia6ImageView = (ImageView) findViewById(R.id.fascia6ImageView);
    radio3 = (RadioButton) findViewById(R.id.radio3);
    radio4 = (RadioButton) findViewById(R.id.radio4);
    radio5 = (RadioButton) findViewById(R.id.radio5);
    radio6 = (RadioButton) findViewById(R.id.radio6);
    Button calcolaButton = (Button) findViewById(R.id.bottone_calcola);
    final TextView risultatoTextView = (TextView) findViewById(R.id.textview_risultato);
    final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
    
    fascia1TableRow = (TableRow) findViewById(R.id.fascia1TableRow);
    fascia5TableRow = (TableRow) findViewById(R.id.fascia5TableRow);
    fascia6TableRow = (TableRow) findViewById(R.id.fascia6TableRow);
    fascia2TextView = (TextView) findViewById(R.id.fascia2TextView);
    fascia3TextView = (TextView) findViewById(R.id.fascia3TextView);
    fascia4TextView = (TextView) findViewById(R.id.fascia4TextView);
    fascia5TextView = (TextView) findViewById(R.id.fascia5TextView);
    
    setMainLayout(R.id.layoutResistore);

    
    /*
     * Imposto il cambiamento delle immagini delle fasce del resistore quando cambia
     * l'indice sulla lista.
     */
    final ResultViewHelper resultViewHelper = new ResultViewHelper(risultatoTextView);
    // The result area stays hidden until the first calculation.
    resultViewHelper.hideResult();
    // Bands 1 and 6 pass true and the others false. updateBandImages repeats the same flags, so
    // keep the two lists in step.
    setBandSpinnerListener(fascia1Spinner, fascia1ImageView, 1, true);
    setBandSpinnerListener(fascia2Spinner, fascia2ImageView, 2, false);
    setBandSpinnerListener(fascia3Spinner, fascia3ImageView, 3, false);
    setBandSpinnerListener(fascia4Spinner, fascia4ImageView, 4, false);
    setBandSpinnerListener(fascia5Spinner, fascia5ImageView, 5, false);
    setBandSpinnerListener(fascia6Spinner, fascia6ImageView, 6, true);
    
    /*
     * Imposto il cambiamento del tipo di resistore
     * da calcolare alla pressione dei radiobutton
     */
    radio3.setOnClickListener((view) -> selectThreeColor(view));
    radio4.setOnClickListener((view) -> selectFourColor(view));
    radio5.setOnClickListener((view) -> selectFiveColor(view));
    radio6.setOnClickListener((view) -> selectSixColor(view));
    // This runs after every view reference above is assigned, because it reads all six spinners,
    // images and rows. The screen opens as a four-band resistor.
    setResistorType(ResistorCalculator.ResistorType.RESISTORE_4COLORI);
    
    /*
     * Imposto la pressione del bottone che calcola
     * il valore del resistore e lo mostra a schermo
     */
    calcolaButton.setOnClickListener(
          (view) -> showResult(risultatoTextView, resultViewHelper, scrollView, view));
    
    
    // For the screenshots build only, the screen is pre-filled with a sample value and a result.
    if(BuildConfig.BUILD_TYPE.equals("screenshots"))
    {
      fascia2Spinner.setSelection(2);
      // The band image is refreshed here so it matches the new selection before the click below
      // computes the result.
      updateBandImage(fascia2Spinner, fascia2ImageView, 2, false);
      calcolaButton.performClick();
      // The 1000 ms delay lets the result be shown before scrolling back up and capturing.
      new Handler().postDelayed(() -> scrollToTop(scrollView), 1000);
    }
  }
  
  
  
  /**
   * Set the resistor image and data fields according to the selected type.
   */
  private void selectThreeColor(View view)
  {
    setResistorType(ResistorCalculator.ResistorType.RESISTORE_3COLORI);
  }
  
  
  private void selectFourColor(View view)
  {
    setResistorType(ResistorCalculator.ResistorType.RESISTORE_4COLORI);
  }
  
  
  private void selectFiveColor(View view)
  {
    setResistorType(ResistorCalculator.ResistorType.RESISTORE_5COLORI);
  }
  
  
  private void selectSixColor(View view)
  {
    setResistorType(ResistorCalculator.ResistorType.RESISTORE_6COLORI);
  }
  
  
  /**
   * Show the resistance, the tolerance and, if present,
   * the temperature coefficient of the resistor
   */
  private void showResult(TextView risultatoTextView, ResultViewHelper resultViewHelper,
                          ScrollView scrollView, View view)
  {
    // The values are read when the button is pressed, so they reflect the resistor's current type
    // and colors.
    double resistance = getResistor().getResistance();
    double tolerance = getResistor().getTolerance();
    double tcr = getResistor().getTemperatureCoefficient();
    
    // The text is the resistance with its unit, then "±", the tolerance and "%", all separated by
    // single spaces.
    String text = String.format("%s %s %s %s",
        formatWithUnit(resistance, R.string.unit_ohm, R.string.unit_kiloohm, R.string.unit_megaohm),
        "\u00B1",
        NumberFormatter.format(tolerance), "%");
    
    // A coefficient of exactly 0 adds no ppm line, so a zero coefficient is never displayed.
    if(tcr != 0)
      text += String.format("\n%s ppm", NumberFormatter.format(tcr));
    risultatoTextView.setText(text);
    resultViewHelper.showResult(scrollView);
  }
  
  
  /**
   * Scroll the scrollview to the top.
   */
  private void scrollToTop(ScrollView scrollView)
  {
    scrollView.scrollTo(0, 0);
    // This also captures a screenshot, so it only suits the screenshot path.
    takeScreenshot();
  }

  
  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState)
  {
    // The super call restores the radio buttons' checked state first. Band visibility and labels
    // are not restored with it, so the checked type is applied again. If no radio is checked,
    // nothing changes.
    super.onRestoreInstanceState(savedInstanceState);
    
    /*
     * Dopo il riavvio ricordo il tipo di resistore scelto
     */
    if(radio3.isChecked())
      setResistorType(ResistorCalculator.ResistorType.RESISTORE_3COLORI);
    else if(radio4.isChecked())
      setResistorType(ResistorCalculator.ResistorType.RESISTORE_4COLORI);
    else if(radio5.isChecked())
      setResistorType(ResistorCalculator.ResistorType.RESISTORE_5COLORI);
    else if(radio6.isChecked())
      setResistorType(ResistorCalculator.ResistorType.RESISTORE_6COLORI);
  }
  
  
  /**
   * Sets the resistor type. Possible values:
   *  RESISTORE_3COLORI
   *  RESISTORE_4COLORI
   *  RESISTORE_5COLORI
   *  RESISTORE_6COLORI
   */
  private void setResistorType(ResistorCalculator.ResistorType type)
  {
    // The type must be set first, because the three updates below read it back from getResistor().
    getResistor().setType(type);
    updateSpinners();
    updateBandImages();
    updateBandLayout();
  }
  
  
  /**
   * Aggiorno lo Spinner in base al colore scelto
   */
  private void updateSpinners()
  {
    setSpinnerSelection(fascia1Spinner, getResistor().getBand1Colors());
    setSpinnerSelection(fascia2Spinner, getResistor().getBand2Colors());
    setSpinnerSelection(fascia3Spinner, getResistor().getBand3Colors());
    setSpinnerSelection(fascia4Spinner, getResistor().getBand4Colors());
    setSpinnerSelection(fascia5Spinner, getResistor().getBand5Colors());
    setSpinnerSelection(fascia6Spinner, getResistor().getBand6Colors());
  }
  
  
  /**
   * Aggiorno le immagini delle fasce alla pressione dei radiobutton
   */
  private void updateBandImages()
  {
    updateBandImage(fascia1Spinner, fascia1ImageView, 1, true);
    updateBandImage(fascia2Spinner, fascia2ImageView, 2, false);
    updateBandImage(fascia3Spinner, fascia3ImageView, 3, false);
    updateBandImage(fascia4Spinner, fascia4ImageView, 4, false);
    updateBandImage(fascia5Spinner, fascia5ImageView, 5, false);
    updateBandImage(fascia6Spinner, fascia6ImageView, 6, true);
  }
  
  
  /**
   * Mostro e nascondo le fasce e aggiorno i loro nomi in base
   * al tipo di resistore scelto
   * Update fields  according to the selected resistor type
   */
  private void updateBandLayout()
  {
    //Nascondo le fasce aggiuntive se necessario
    //Hide extra fields if necessary
    switch(getResistor().getType())
    {
      case RESISTORE_3COLORI:
        // Three-band resistors use only rows 2 to 4.
        fascia1TableRow.setVisibility(View.GONE);
        fascia5TableRow.setVisibility(View.GONE);
        fascia6TableRow.setVisibility(View.GONE);
        break;
        
      // The default branches leave every row's visibility as it was.
      case RESISTORE_4COLORI:
        fascia1TableRow.setVisibility(View.GONE);
        fascia5TableRow.setVisibility(View.VISIBLE);
        fascia6TableRow.setVisibility(View.GONE);
        break;
          
      case RESISTORE_5COLORI:
        fascia1TableRow.setVisibility(View.VISIBLE);
        fascia5TableRow.setVisibility(View.VISIBLE);
        fascia6TableRow.setVisibility(View.GONE);
        break;
          
        case RESISTORE_6COLORI:
          fascia1TableRow.setVisibility(View.VISIBLE);
          fascia5TableRow.setVisibility(View.VISIBLE);
          fascia6TableRow.setVisibility(View.VISIBLE);
          break;
          
        default: break;
    }
    
    
    //Aggiorno i nomi delle fasce
    //Update bands' names
    
    switch (getResistor().getType())
    {
      // With row 1 hidden, rows 2 to 5 show the first to fourth bands.
      case RESISTORE_3COLORI:
      case RESISTORE_4COLORI:
        //le fasce vanno da 1 a 4
        //bands range from 1 to 4
        fascia2TextView.setText(R.string.prima_fascia);
        fascia3TextView.setText(R.string.seconda_fascia);
        fascia4TextView.setText(R.string.terza_fascia);
        fascia5TextView.setText(R.string.quarta_fascia);
        break;
        
      // Row 1 is visible and holds the first band, so rows 2 to 5 shift to the second through
      // fifth bands.
      case RESISTORE_5COLORI:
      case RESISTORE_6COLORI:
        //le fasce vanno da 2 a 5
        //bands range from 2 to 5
        fascia2TextView.setText(R.string.seconda_fascia);
        fascia3TextView.setText(R.string.terza_fascia);
        fascia4TextView.setText(R.string.quarta_fascia);
        fascia5TextView.setText(R.string.quinta_fascia);
        break;
      default: break;
    }
  }
}
