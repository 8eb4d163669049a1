package it.Bratatix.calcolielettrici.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.IecConnector;
import it.Bratatix.calcolielettrici.R;

/**
 * Activity che mostra una lista con tutti i connettori IEC.
 * Lists all the IEC connectors.
 *
 */
public class ActivityConnettoriIec extends BaseCalcActivity
{
  /**
   * This field is the activity itself. ConnectorAdapter relies on that when it casts it to
   * Activity.
   */
  private final Context context = this;

  /*
   * Array contenente i connettori, utilizzato nell'adapter
   * Array containing connectors, used in the adapter
   */
  private IecConnector connectors[];
  
  
  /**
   * Viewholder contenente i riferimenti alle viste usate nella ListView
   * Viewholder containing references to views used by the ListView
   */
  private static class ConnectorViewHolder
  {
    ImageView symbolImage;
    TextView nameText, dataText, outOfStandardText;
    Button showConnectorsButton;
  }
  
  
  /**
   * Classe che contiene l'adapter personalizzato
   * Class containing the custom adapter
   */
  private class ConnectorAdapter extends ArrayAdapter <IecConnector>
  {
    LayoutInflater inflater;
    
    
    private ConnectorAdapter()
    {
      // The connectors array must already be assigned here. onCreate does this before creating the
      // adapter.
      super(context, R.layout.riga_iec60320, connectors);
      inflater = ((Activity) context).getLayoutInflater();
    }
    
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
   
      ConnectorViewHolder holder;
      if(convertView == null)
      {
        //viene aperto il layout della riga come nuova view
        //The row layout is opened as new view
        convertView = inflater.inflate(R.layout.riga_iec60320,
                                            parent, false);
        // The row layout also holds the other version's views, which this list does not fill.
        for (int id : new int[] {R.id.simbolo_imageview, R.id.nome_textview, R.id.dati_textview,
            R.id.fuori_standard_textview, R.id.mostra_connettori_button})
          convertView.findViewById(id).setVisibility(View.GONE);
        holder = new ConnectorViewHolder();
        holder.symbolImage = convertView.findViewById(R.id.simboloImageView);
        holder.nameText = convertView.findViewById(R.id.nomeTextView);
        holder.dataText = convertView.findViewById(R.id.datiTextView);
        holder.outOfStandardText = convertView.findViewById(R.id.fuoriStandardTextView);
        holder.showConnectorsButton = convertView.findViewById(R.id.mostraConnettoriButton);
        
        convertView.setTag(holder);
      }
      else
      {
        //recupero il riferimento al viewholder della view passata
        //Get the viewholder reference from the passed view
        holder = (ConnectorViewHolder) convertView.getTag();
      }
  
      //modifico le viste con i dati aggiornati
      //Modify views according to the updated data
      final IecConnector connector = connectors[position];
      if(connector != null)
      {
        holder.nameText.setText(connector.getName());
        holder.symbolImage.setImageResource(connector.getSymbolImage());
  
        String femaleConnectorStr = String.format("%s %s",
            context.getString(R.string.connettore_femmina), connector.getFemaleName());
        String maleConnectorStr = String.format("%s %s",
            context.getString(R.string.connettore_maschio), connector.getMaleName());
        String maxCurrentStr = String.format("%s %s %s",
            context.getString(R.string.corrente_massima),
            NumberFormatter.format(connector.getMaxCurrent(), 1),
            context.getString(R.string.unit_ampere));
        // The temperature and its unit are joined with no space between them, unlike the current
        // and its unit.
        String maxTemperatureStr = String.format("%s %s%s",
            context.getString(R.string.temperatura_massima),
            connector.getMaxTemperature(),
            getString(R.string.unit_gradi_celsius));
        // Ungrounded is the default and pairs with insulation class II. Grounded connectors switch
        // to class I.
        String groundedStr = context.getString(R.string.not_grounded);
        String insulationClassStr = context.getString(R.string.classe_isolamento_2);
        if(connector.isGrounded())
        {
          groundedStr = context.getString(R.string.grounded);
          insulationClassStr = context.getString(R.string.classe_isolamento_1);
        }
        
        // The six fields are separated by blank lines.
        holder.dataText.setText(String.format("%s\n\n%s\n\n%s\n\n%s\n\n%s\n\n%s",
            femaleConnectorStr,
            maleConnectorStr,
            maxCurrentStr,
            maxTemperatureStr,
            groundedStr,
            insulationClassStr));
        
        // An image id of 0 means the connector has no image. The button is hidden and the
        // out-of-standard note is shown instead.
        if (connector.getConnectorImage() != 0)
        {
          holder.showConnectorsButton.setVisibility(View.VISIBLE);
          holder.outOfStandardText.setVisibility(View.GONE);
        }
        else
        {
          holder.showConnectorsButton.setVisibility(View.GONE);
          holder.outOfStandardText.setVisibility(View.VISIBLE);
        }
  
        // The listener is reassigned on every bind so that a recycled row's button opens the
        // connector now in that row. Otherwise it would open the connector first bound to the row.
        holder.showConnectorsButton.setOnClickListener(new View.OnClickListener()
        {
          @Override
          public void onClick(View v)
          {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle(connector.getName());
    
            //Get the image of connector
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(connector.getConnectorImage());
            // setPadding takes pixels, so this is 30 px on each side whatever the screen density.
            imageView.setPadding(30, 30, 30, 30);
            builder.setView(imageView);
            
            builder.setPositiveButton(android.R.string.ok, null);
            AlertDialog dialog = builder.create();
            dialog.show();
          }
        });
      }

      return convertView;
    }
    
  }



  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setScreenTitle(R.string.connettori_iec);
    
    /*
     * Imposto l'adattatore personalizzato alla ListView
     * Set custom adapter to ListView
     */
    ListView list = new ListView(this);
    // This must be assigned before the adapter is built at the next line, because the adapter's
    // constructor passes this array on.
    connectors = IecConnector.values();
    list.setAdapter(new ConnectorAdapter());
    setContentView(list);
  }
}
