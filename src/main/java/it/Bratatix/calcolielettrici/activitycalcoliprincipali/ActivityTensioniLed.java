/*
 * Lists the LED colours from LedColor.values(), with a colour swatch, name and voltage on each
 * row. Tapping a row returns that LED's voltage as the string extra "tensione" with RESULT_OK and
 * closes the screen. The adapter reads straight from the activity's led array, which onCreate
 * fills before creating the adapter.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.ui.layout.BaseActivity;
import app.electrical.LedColor;

import it.Bratatix.calcolielettrici.R;

public class ActivityTensioniLed extends BaseActivity {

	/**
	 * The activity itself, kept so the inner adapter and the listener can reach it.
	 */
	public final Context context = this;
	/**
	 * Shared by the adapter and the click listener; the list position is used directly as an index
	 * into it.
	 */
	public LedColor[] led;

	/**
	 * Caches a row's three TextViews and is stored as the row view's tag, so recycled rows skip
	 * the findViewById calls.
	 */
	public class ViewHolder{
		public TextView coloreTextView;
		public TextView nomeTextView;
		public TextView tensioneTextView;

	}

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setScreenTitle(R.string.tensione_led);

		// This must be assigned before the LedAdapter is built, because its constructor and
		// getCount both read led.
		led = LedColor.values();

		final ListView listView = new ListView(context);
		listView.setAdapter(new LedAdapter());
		setContentView(listView);
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent returnIntent = new Intent();
				// The float voltage is sent as text; for example, 2.0f becomes "2.0".
				returnIntent.putExtra("tensione", Float.toString(led[position].voltage));
				setResult(RESULT_OK, returnIntent);
				finish();			
			}
			
		});

	}
	
	public class LedAdapter extends ArrayAdapter{
		private final LayoutInflater inflater;
		
		@SuppressWarnings("unchecked")
		public LedAdapter(){
			// The array is also given to the superclass, but getCount and getItem are overridden
			// to read led directly.
			super(context, R.layout.riga_colori_led, led);
			inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		
		@Override
		public int getCount(){
			return led.length;
		}
		
		@Override
		public Object getItem(int position){
			return led[position];
		}
		
		@Override
		public long getItemId(int position){
			// Every row reports id 0, so the id argument in onItemClick does not identify the row;
			// position is used instead.
			return 0;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent){
			View vi = convertView;
			ViewHolder holder;
			
			// A new row is inflated with attach false and gets a new holder; a recycled row reuses
			// the holder from its tag.
			if(vi==null){
				vi = inflater.inflate(R.layout.riga_colori_led, parent, false);
				holder = new ViewHolder();
				holder.coloreTextView = (TextView) vi.findViewById(R.id.coloreTextView);
				holder.nomeTextView = (TextView) vi.findViewById(R.id.nomeTextView);
				holder.tensioneTextView = (TextView) vi
						.findViewById(R.id.risultato_tensione_textview);
				vi.setTag(holder);
			}
			else
				holder = (ViewHolder) vi.getTag();
			
			// Color.parseColor throws IllegalArgumentException if the colour string cannot be
			// parsed.
			holder.coloreTextView.setBackgroundColor(Color.parseColor(led[position].color));
			holder.nomeTextView.setText(led[position].label);
			// The float voltage is printed through %s, followed by the volt unit.
			holder.tensioneTextView.setText(String.format("%s %s",
					led[position].voltage,
					context.getString(R.string.unit_volt)));
			
			
			return vi;
		}
		
	}

}
