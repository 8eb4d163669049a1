/*
 * Shows an ATEX marking guide: a zoomable picture of the marking plus seven spinners, one per
 * field of the marking, each beside a TextView that explains the selected code. onCreate fills the
 * spinners from MarcaturaAtexData tables, sets default selections, and makes this activity the one
 * listener for all seven. onItemSelected tells the spinners apart by view id and indexes the
 * matching name array with the selected position. The equipment-group choice decides which
 * category list the category spinner holds and whether the atmosphere controls are enabled. In
 * demo mode the picture is swapped and four of the explanations show "***".
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ZoomControls;

import lib.common.utils.EditTextUtils;
import lib.core.ui.ImageZoomHelper;
import core.shared.app.actions.DelayedHintRunnable;
import app.ui.layout.BaseActivity;
import lib.core.app.data.MarcaturaAtexData;

import it.Bratatix.calcolielettrici.R;

import java.util.ArrayList;

/*Implementazione dell'activity della Guida della marcatura ATEX*/
public class ActivityMarcaturaAtex extends BaseActivity implements AdapterView.OnItemSelectedListener  {

	/**
	 * Kept as a field because the group case of onItemSelected fills it again with a different
	 * category list.
	 */
	public Spinner categoriaSpinner;
	/**
	 * Written from onItemSelected; tipoAtmosferaLabel is never given text, only enabled or
	 * disabled together with the atmosphere spinner.
	 */
	public TextView gruppoApparecchiaturaTextView, categoriaApparecchiaturaTextView, 
			tipoAtmosferaLabel, tipoAtmosferaTextView, tipoProtezioneTextView, 
			gruppoGasPolvereTextView, temperaturaTextView, eplTextView;
	/**
	 * Kept as a field so the group case can enable or disable it.
	 */
	public Spinner tipoAtmosferaSpinner;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_marcatura_atex);
		setupToolbar(getAppSettings().toolbarId);

		final ImageView atexImageView = (ImageView) findViewById(R.id.atexImageView);
		final ZoomControls zoomControls = (ZoomControls) findViewById(R.id.zoomControls);
		final Spinner gruppoApparecchiaturaSpinner = (Spinner) findViewById(R.id.gruppoApparecchiaturaSpinner);
		gruppoApparecchiaturaTextView = (TextView) findViewById(R.id.gruppoApparecchiaturaTextView);
		categoriaSpinner = (Spinner) findViewById(R.id.categoriaApparecchiaturaSpinner);
		categoriaApparecchiaturaTextView = (TextView) findViewById(R.id.categoriaApparecchiaturaTextView);
		tipoAtmosferaLabel = (TextView) findViewById(R.id.tipoAtmosferaLabel);
		tipoAtmosferaSpinner = (Spinner) findViewById(R.id.tipoAtmosperaSpinner);
		tipoAtmosferaTextView = (TextView) findViewById(R.id.tipoAtmosferaTextView);
		final Spinner tipoProtezioneSpinner = (Spinner) findViewById(R.id.tipoProtezioneSpinner);
		tipoProtezioneTextView = (TextView) findViewById(R.id.tipoProtezioneTextView);
		final Spinner gruppoGasPolvereSpinner = (Spinner) findViewById(R.id.gruppoGasPolvereSpinner);
		gruppoGasPolvereTextView = (TextView) findViewById(R.id.gruppoGasPolvereTextView);
		final Spinner temperaturaSpinner = (Spinner) findViewById(R.id.temperatura_spinner);
		temperaturaTextView = (TextView) findViewById(R.id.temperatura_textview);
		final Spinner eplSpinner = (Spinner) findViewById(R.id.eplSpinner);
		eplTextView = (TextView) findViewById(R.id.eplTextView);

		EditTextUtils.setSpinnerItems(this, gruppoApparecchiaturaSpinner, MarcaturaAtexData.gruppiApparecchiatura);
		// Default group is index 1, which in onItemSelected loads categorieGruppoII and leaves the
		// atmosphere controls enabled.
		gruppoApparecchiaturaSpinner.setSelection(1);
		EditTextUtils.setSpinnerItems(this, tipoAtmosferaSpinner, MarcaturaAtexData.tipoAtmosfera);
		// Filled from enum codes rather than a data array; position i here matches position i of
		// getIntTipoProtezione, because both read values() in the same order.
		EditTextUtils.setSpinnerStrings(this, tipoProtezioneSpinner, getStringaCodiceTipoProtezione());
		EditTextUtils.setSpinnerItems(this, gruppoGasPolvereSpinner, MarcaturaAtexData.gruppoGasPolvere);
		gruppoGasPolvereSpinner.setSelection(1);
		EditTextUtils.setSpinnerItems(this, temperaturaSpinner, MarcaturaAtexData.temperatura);
		EditTextUtils.setSpinnerItems(this, eplSpinner, MarcaturaAtexData.epl);
		eplSpinner.setSelection(2);

		// Every spinner shares this listener, so onItemSelected must branch on parent.getId(); the
		// items and default selections are set before the listener is attached.
		gruppoApparecchiaturaSpinner.setOnItemSelectedListener(this);
		categoriaSpinner.setOnItemSelectedListener(this);
		tipoAtmosferaSpinner.setOnItemSelectedListener(this);
		tipoProtezioneSpinner.setOnItemSelectedListener(this);
		gruppoGasPolvereSpinner.setOnItemSelectedListener(this);
		temperaturaSpinner.setOnItemSelectedListener(this);
		eplSpinner.setOnItemSelectedListener(this);

		// Binds the marking drawable and the zoom buttons to the image view, allowing up to 3x
		// scale.
		ImageZoomHelper zoomHelper = new ImageZoomHelper(this);
		zoomHelper.scaleMax = 3.0F;
		zoomHelper.setup(atexImageView, R.drawable.marcatura_atex, zoomControls);

		// Runs after the zoom setup, so in demo mode the placeholder image replaces the marking
		// already set there.
		if(isDemoMode()){
			atexImageView.setImageResource(R.drawable.image_null);
		}
		
		if(isDemoMode()){
			// Posts the hint 500 ms later on the Handler of the thread running onCreate.
			new Handler().postDelayed(new DelayedHintRunnable(this), 500);
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
		switch(parent.getId()){
		case R.id.gruppoApparecchiaturaSpinner:
			this.gruppoApparecchiaturaTextView.setText(getString(MarcaturaAtexData.gruppiApparecchiaturaNomi[position]));
			// Position 0 is the first group: it gets categorieGruppoI and, through the three
			// setEnabled calls, disables the atmosphere label, spinner and text; e.g. position 1
			// loads categorieGruppoII and enables them.
			if(position == 0){
				EditTextUtils.setSpinnerItems(this, categoriaSpinner, MarcaturaAtexData.categorieGruppoI);
			}else{
				EditTextUtils.setSpinnerItems(this, categoriaSpinner, MarcaturaAtexData.categorieGruppoII);
			}
			tipoAtmosferaLabel.setEnabled(position != 0 );
			tipoAtmosferaSpinner.setEnabled(position != 0);
			tipoAtmosferaTextView.setEnabled(position != 0);
			break;
		case R.id.categoriaApparecchiaturaSpinner:
			// categorieNomi holds plain text (no getString), and the same array is indexed for
			// both category lists, so it must be long enough for either.
			categoriaApparecchiaturaTextView.setText(MarcaturaAtexData.categorieNomi[position]);
			break;
		case R.id.tipoAtmosperaSpinner:
			tipoAtmosferaTextView.setText(getString(MarcaturaAtexData.tipoAtmosferaNomi[position]));
			break;
		case R.id.tipoProtezioneSpinner:
			if(isDemoMode()){
				tipoProtezioneTextView.setText("***");
			}else{
				// Builds the whole 23-entry list of description resource ids on each selection and
				// takes the one at the selected position.
				tipoProtezioneTextView.setText(getString(getIntTipoProtezione().get(position)));
			}
			break;
		case R.id.gruppoGasPolvereSpinner:
			if(isDemoMode()){
				gruppoGasPolvereTextView.setText("***");
			}else{
				gruppoGasPolvereTextView.setText(getString(MarcaturaAtexData.gruppoGasPolvereNomi[position]));
			}
			break;
		case R.id.temperatura_spinner:
			if(isDemoMode()){
				temperaturaTextView.setText("***");
			}else{
				// temperaturaNomi is used as text directly, unlike the other name arrays, which
				// hold string resource ids.
				temperaturaTextView.setText(MarcaturaAtexData.temperaturaNomi[position]);
			}
			break;
		case R.id.eplSpinner:
			if(isDemoMode()){
				eplTextView.setText("***");
			}else{
				eplTextView.setText(getString(MarcaturaAtexData.eplNomi[position]));
			}
			break;
		}
	}

	/**
	 * Nothing selected leaves every explanation as it was.
	 */
	@Override
	public void onNothingSelected(AdapterView<?> arg0) {

	}
    
    /*** Utilità ***/
    
    private ArrayList<String> getStringaCodiceTipoProtezione(){
    	// Takes the codice of the first 23 TipoProtezione constants; fewer than 23 constants would
    	// throw ArrayIndexOutOfBoundsException.
    	MarcaturaAtexData.TipoProtezione[] tipoProtezione = MarcaturaAtexData.TipoProtezione.values();
    	ArrayList<String> strings = new ArrayList<>(23);
    	
    	for(int i = 0; i < 23; i++){
    		strings.add(tipoProtezione[i].codice);
    	}
    	
    	return strings;
    }
    
    /**
     * Same 23 constants in the same order as getStringaCodiceTipoProtezione, so a spinner position
     * picks the description of the code shown at that position.
     */
    private ArrayList<Integer> getIntTipoProtezione(){
    	MarcaturaAtexData.TipoProtezione[] tipoProtezione = MarcaturaAtexData.TipoProtezione.values();
    	ArrayList<Integer> ints = new ArrayList<>(23);
    	
    	for(int i = 0; i < 23; i++){
    		ints.add(tipoProtezione[i].descrizioneResId);
    	}
    	
    	return ints;
    }
}
