package it.Bratatix.calcolielettrici.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import it.Bratatix.androidutils.AppRefresher;
import it.Bratatix.androidutils.CustomToast;
import it.Bratatix.calcolielettrici.AppSettings;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.SortListAdapter;
import it.Bratatix.calcolielettrici.SortOrder;
import it.Bratatix.calcolielettrici.SortOrderStore;
import it.Bratatix.calcolielettrici.activityvarie.ActivitySplash;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ActivitySortListView extends BaseCalcActivity
{
	/** La sezione di ordine attualmente selezionata */
	private SortOrder.SortSection selectedSection;
	/** L'ordine dei calcoli per la sezione corrente */
	private SortOrder.CalculationType[] currentOrder;
	/** Adapter con l'ordine dei calcoli */
	private SortListAdapter listAdapter;
	/** Archivio degli ordini salvati */
	private SortOrderStore orderStore;
	/** I vari ordini salvati e da modificare */
	private Map<SortOrder.SortSection, SortOrder.CalculationType[]> savedOrders;
	/** Posizione dell'elemento in corso di spostamento */
	private int movingPosition = ListView.INVALID_POSITION;
	/** true se è stato ripristinato l'ordine originale */
	private boolean orderChanged = false;

	@Override
	@SuppressLint("Recycle")
	protected void onCreate(Bundle savedInstanceState) {
		AppSettings settings = ActivitySplash.getSettings(this);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sort_list_view);
		setActivityTitle(R.string.ordina_calcoli);

		ListView listView = (ListView) findViewById(R.id.listView);
		Button annullaButton = (Button) findViewById(R.id.annullaButton);
		Button salvaButton = (Button) findViewById(R.id.salvaButton);
		Button ordineOriginaleButton = (Button) findViewById(R.id.ordineOriginaleButton);
		final Spinner sezioneSpinner = (Spinner) findViewById(R.id.sezioneSpinner);

		// Sezioni disponibili
		final SortOrder.SortSection[] sections = SortOrder.SortSection.values();
		{ // Riempo lo spinner delle sezioni con il testo appropriato
			String[] sectionsStrings = new String[sections.length];
			for (int i = 0; i < sections.length; i++) {
				sectionsStrings[i] = getString(sections[i].getTitleRes());
			}
			fillSpinner(sezioneSpinner, sectionsStrings);
		}
		// Recupero gli ordini salvati
		orderStore = new SortOrderStore(this);
		savedOrders = orderStore.loadOrders();
		// The spinner's initial position picks the first section shown. The same lookup runs again
		// when the selection listener fires.
		selectedSection = sections[sezioneSpinner.getSelectedItemPosition()];
		currentOrder = savedOrders.get(selectedSection);
		listAdapter = new SortListAdapter(this, currentOrder);
		listAdapter.setDarkTheme(!settings.isLightTheme());
		listView.setAdapter(listAdapter);

		// Al long click l'elemento viene scelto come elemento da spostare
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
		{
			@Override
			public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
			{
				// The position is remembered until a later tap places the item. A new long click
				// just replaces it.
				movingPosition = position;
				CustomToast.makeTextRes(ActivitySortListView.this, R.string.tocca_spostamento, Toast.LENGTH_SHORT).show();
				return true;
			}
		});

		// Se si sta spostando un elemento, al click esso viene posizionato al posto selezionato
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id)
			{
				if (movingPosition != ListView.INVALID_POSITION) {
					// Eseguo lo spostamento nell'array e alla fine lo passo all'adapter
					List<SortOrder.CalculationType> calculationTypes = new ArrayList<>(currentOrder.length);
					SortOrder.CalculationType calculationType;
					// Sposta
					for (int i = 0; i < currentOrder.length; i++) {
						// L'elemento spostato viene inserito nella posizione toccata e saltato nella posizione di partenza
						if (i == position || i == movingPosition) {
							// Moves the picked item to the tapped slot and shifts the items in
							// between. With [A,B,C,D], moving 3 onto 1 gives [A,D,B,C], and moving
							// 0 onto 2 gives [B,C,A,D].
							if (i == position) {
								if (i <= movingPosition) {
									calculationTypes.add(currentOrder[movingPosition]);
									calculationType = currentOrder[i];
								} else {
									calculationTypes.add(currentOrder[i]);
									calculationType = currentOrder[movingPosition];
								}
							} else {
								continue;
							}
						} else {
							calculationType = currentOrder[i];
						}
						calculationTypes.add(calculationType);
					}
					// The list has the same length as currentOrder, so toArray overwrites that
					// array in place. The array held in savedOrders for this section is updated
					// too.
					calculationTypes.toArray(currentOrder);
					// Ricarica i dati
					listAdapter.setItems(currentOrder);
					// L'ordine non è più quello originale
					orderChanged = false;
					movingPosition = ListView.INVALID_POSITION;
				}
			}
		});

		sezioneSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				// Salvo l'ordine della sezione precedente prima di caricare quella nuova
				savedOrders.put(selectedSection, currentOrder);
				// Si ricarica il menu di ordine
				selectedSection = sections[sezioneSpinner.getSelectedItemPosition()];
				currentOrder = savedOrders.get(selectedSection);
				listAdapter.setItems(currentOrder);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});

		annullaButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Annullo le modifiche
				finish();
			}
		});

		salvaButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Salvo l'ordine dei calcoli, oppure ripristino quello originale
				if (!orderChanged) {
					savedOrders.put(selectedSection, currentOrder);
					orderStore.saveOrders(savedOrders);
				} else {
					orderStore.resetOrders();
				}
				finish();
				// Refreshes the app so the saved order is used.
				new AppRefresher(ActivitySortListView.this).refresh();
			}
		});

		ordineOriginaleButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				currentOrder = null;
				// The default is only put into savedOrders when the section is changed or when
				// Save is pressed without the reset flag.
				currentOrder = selectedSection.getDefaultOrder();
				listAdapter.setItems(currentOrder);
				orderChanged = true;
			}
		});
	}


}
