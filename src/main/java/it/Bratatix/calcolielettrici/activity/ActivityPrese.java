/*
 * Lists every SocketType in a ListView built in code, one row per enum constant. PreseAdapter
 * inflates riga_prese rows and caches each row's views in a PreseViewHolder stored as the row tag.
 * It fills the image, name, pin count, current, voltage and grounding text from the socket type.
 * Each row's button opens ActivityPaesiConPrese with the socket type put into the Intent.
 */
package it.Bratatix.calcolielettrici.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.shared.calculator.model.SocketType;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityPaesiConPrese;
import it.Bratatix.calcolielettrici.R;

public class ActivityPrese extends BaseCalcActivity {
	/**
	 * The activity itself, kept so the inner adapter can get a Context, strings and a
	 * LayoutInflater.
	 */
	private final Context context=this;
	/** Array delle prese, utilizzato per l'adapter. */
	private SocketType[] prese;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setActionBarTitle(R.string.socket_types);
		
		//Imposto la lista come layout
		ListView listView=new ListView(this);
		
		//Popolo array
		prese=SocketType.values();
		
		//Imposto adapter
		listView.setAdapter(new PreseAdapter());
		
		//Imposto la lista come layout
		setContentView(listView);
	}
	
	/**
	 * Reads the outer prese array directly, so onCreate fills the array before creating the
	 * adapter.
	 */
	private class PreseAdapter extends ArrayAdapter {
		/**
		 * The cast works because context is this activity.
		 */
		private final LayoutInflater inflater=((Activity) context).getLayoutInflater();
		
		/** Crea un adapter per l'array di prese. */
		public PreseAdapter() {
			// The same array is given to ArrayAdapter, while getCount and getItem below read prese
			// directly.
			super(context,R.layout.riga_prese,prese);
		}
		
		@Override
		public int getCount() {
			return prese.length;
		}
		
		@Override
		public Object getItem(int position) {
			return getSocketType(position);
		}
		
		@Override
		public long getItemId(int position) {
			return 0;
		}
		
		/**
		 * Typed access to the array; getItem returns the same object.
		 */
		public SocketType getSocketType(int position) {
			return prese[position];
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			PreseViewHolder viewHolder;

			// A row is inflated only when no recycled view is offered, and its views are looked up
			// once and stored in the tag.
			if (convertView==null) {
				convertView=inflater.inflate(R.layout.riga_prese, parent, false);
				// The row layout also holds the other version's views, which this list does not fill.
				for (int id : new int[] {R.id.presa_imageview, R.id.nome_textview, R.id.pins_textview, R.id.ampere_textview,
						R.id.voltage_textview, R.id.ground_textview, R.id.paesi_button})
					convertView.findViewById(id).setVisibility(View.GONE);

				viewHolder=new PreseViewHolder();
				viewHolder.imageView=(ImageView)convertView.findViewById(R.id.imageView);
				viewHolder.nameTextView=(TextView)convertView.findViewById(R.id.nomeTextView);
				viewHolder.pinsTextView=(TextView)convertView.findViewById(R.id.pinsTextView);
				viewHolder.ampereTextView=(TextView)convertView.findViewById(R.id.ampereTextView);
				viewHolder.voltageTextView=(TextView)convertView.findViewById(R.id.voltageTexView);
				viewHolder.groundTextView=(TextView)convertView.findViewById(R.id.groundTextView);
				viewHolder.countriesButton=(Button)convertView.findViewById(R.id.paesiButton);
				convertView.setTag(viewHolder);
			} else {
				// A recycled row keeps its holder, so every field is rewritten below; otherwise it
				// would show the previous socket's data.
				viewHolder=(PreseViewHolder)convertView.getTag();
			}

			final SocketType socketType = prese[position];
			// A null entry returns the row as it is, whether freshly inflated or recycled.
			if(socketType ==null)
				return convertView;

			viewHolder.imageView.setImageResource(socketType.getImageResource());
			// The row title is the type label followed by the enum constant's name.
			viewHolder.nameTextView.setText(String.format("%s %s",getLabelString(R.string.tipo), socketType.name()));
			
			// Ground type 0 means not grounded, 1 grounded and 2 both; any other value is logged
			// and leaves the text null, so the grounding field is shown empty.
			String messaTerra=null;
			final int tipoMessaTerra=socketType.getGroundType();
			switch(tipoMessaTerra) {
				case 0:
					messaTerra=context.getString(R.string.not_grounded);
					break;
				case 1:
					messaTerra=context.getString(R.string.grounded);
					break;
				case 2:
					messaTerra=String.format("%s / %s",
							context.getString(R.string.not_grounded),
							context.getString(R.string.grounded));
					break;
				default:
					Log.w("Presa","Numero intero per tipo messa a terra non definito: "+tipoMessaTerra);
					break;
			}
			
			viewHolder.pinsTextView.setText(String.format("%s pins", socketType.getPinsCount()));
			viewHolder.ampereTextView.setText(String.format("%s %s",
                    socketType.getAmpere(), context.getString(R.string.unit_ampere)));
			viewHolder.voltageTextView.setText(String.format("%s %s",
                    socketType.getVoltage(), context.getString(R.string.unit_volt)));
			viewHolder.groundTextView.setText(messaTerra);

			// A new listener is set on every bind, so the button opens the countries for the
			// socket now shown, not for the row's previous content.
			viewHolder.countriesButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(ActivityPrese.this, ActivityPaesiConPrese.class);
					socketType.putInto(intent);
					startActivity(intent);
				}
			});
			
			return convertView;
		}
	}

	/** ViewHolder della lista delle prese. */
	private class PreseViewHolder {
		ImageView imageView;
		TextView nameTextView;
		TextView pinsTextView;
		TextView ampereTextView;
		TextView voltageTextView;
		TextView groundTextView;
		Button countriesButton;
	}
}
