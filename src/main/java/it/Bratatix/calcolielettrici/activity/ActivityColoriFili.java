package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;

/**
 * Activity contenente una tabella che mostra i colori dei fili secondo le normative
 * Activity for listing wire color codes
 *
 */
public class ActivityColoriFili extends BaseCalcActivity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setScreenTitle(R.string.colori_fili);
    
    /*
     * Imposto l'adattatore personalizzato alla ListView principale
     * Set custom adapter to main ListView
     */
    WireColorStandard[] wireColorStandards = WireColorStandard.values();
    ListView list = new ListView(this);
    ColorAdapter adapter = new ColorAdapter(wireColorStandards);
    list.setAdapter(adapter);

    // The list is created in code and used as the whole content view, with no layout file.
    setContentView(list);
  }
  
  
  /**
   * Enum containing the wire color standards and their images.
   */
  public enum WireColorStandard
  {
    IEC_AC(R.drawable.colori_fili_iec_ac),
    IEC_AC_ALTERNATIVE(R.drawable.colori_fili_iec_ac_alt),
    IEC_DC(R.drawable.colori_fili_iec_dc),
    IEC_DC_ALTERNATIVE(R.drawable.colori_fili_iec_dc_alt),
    
    OLD_UK_AC(R.drawable.colori_fili_old_uk_ac),
    
    US_AC(R.drawable.colori_fili_us_ac),
    US_AC_ALTERNATIVE(R.drawable.colori_fili_us_ac_alt),
    US_DC(R.drawable.colori_fili_us_dc),
    
    CANADA_AC(R.drawable.colori_fili_canada_ac),
    CANADA_AC_ALTERNATIVE(R.drawable.colori_fili_canada_ac_alt);

    private final int r_drawable;
    
    WireColorStandard(int r_drawable)
    {
      this.r_drawable = r_drawable;
    }
    
    public int getImageResId()
    {
      return r_drawable;
    }
    
    public String getDisplayName()
    {
      // The shown title comes from the constant name, for example IEC_AC_ALTERNATIVE becomes "IEC
      // AC ALTERNATIVE". Renaming a constant changes the visible text.
      return name().replace("_", " ");
    }
  }
  
  
  /**
   * Viewholder contenente le due viste principali in ogni riga
   * Viewholder containing the two main views in every row
   */
  private static class ViewHolder
  {
    TextView titleView;
    ImageView imageView;
  }
  
  
  
  /**
   * Utilizzo un ArrayAdapter personalizzato,
   * con viewholder per ridurre il numero di findviewbyid,
   * per riempire la lista.
   */
  private class ColorAdapter extends ArrayAdapter
  {
    private final LayoutInflater inflater;
    private final WireColorStandard[] wireColorStandards;
    
    
    private ColorAdapter(WireColorStandard[] wireColorStandards)
    {
      super(ActivityColoriFili.this, R.layout.riga_lista_colori_fili, wireColorStandards);
      this.wireColorStandards = wireColorStandards;
      inflater = LayoutInflater.from(ActivityColoriFili.this);
    }
    
    @Override
    public int getCount()
    {
      return wireColorStandards.length;
    }
    
    
    @Override
    public Object getItem(int position)
    {
      return getWireColor(position);
    }
    
    
    public WireColorStandard getWireColor(int position)
    {
      return wireColorStandards[position];
    }
    
    
    @Override
    public long getItemId(int position)
    {
      // Every row reports id 0, so ids cannot tell rows apart.
      return 0;
    }
    
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
      ViewHolder holder;
      
      // A row is inflated only when no recycled view is offered. The holder is kept in the view's
      // tag so that reused rows skip findViewById.
      if(convertView == null)
      {
        convertView = inflater
            .inflate(R.layout.riga_lista_colori_fili, parent, false); //parent is used to generate LayoutParams based on the xml root view node

        holder = new ViewHolder();
        holder.titleView = convertView.findViewById(R.id.titoloTabellaTextView);
        holder.imageView = convertView.findViewById(R.id.imageViewColoriFili);
        
        convertView.setTag(holder);
      }
      else
        holder = (ViewHolder) convertView.getTag();

      // Both fields are set on every call, because a recycled row still shows the previous row's
      // data.
      holder.titleView.setText( wireColorStandards[position].getDisplayName() );
      holder.imageView.setImageResource( wireColorStandards[position].getImageResId() );

      return convertView;
    }
    
  }
}
