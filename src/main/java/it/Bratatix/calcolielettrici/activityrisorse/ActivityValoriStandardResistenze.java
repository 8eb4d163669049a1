/*
 * Shows the standard resistor values of a chosen E series in a grid and can print them. Picking a
 * series in the spinner maps its position to one of the CableMath tables. The table is expanded
 * with CableMath.expandSeries using a factor of 1.0, and each value is formatted with an Ω, kΩ or
 * MΩ suffix. The strings are stored in seriesValues and handed to ResistorAdapter. The print menu
 * item reads that same field to build an HTML page, so it relies on a selection having filled it
 * first.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import app.ui.layout.BaseActivity;
import app.electrical.CableMath;
import shared.utils.device.DeviceUtils;
import lib.common.utils.EditTextUtils;
import shared.utils.view.print.PrintHelper;
import shared.utils.view.print.PrintWebViewClient;

import it.Bratatix.calcolielettrici.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ActivityValoriStandardResistenze extends BaseActivity
{
	public static final int defaultIndex = 0;

	public List<String> seriesValues;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_valori_standard_resistenze);
		setActivityTitle(getActivityTitle().resIdTitolo);

		Spinner serieSpinner = (Spinner) findViewById(R.id.spinner_serie);
		GridView gridView = (GridView) findViewById(R.id.gridview);

		// On tablets the grid gets 6 columns in portrait and 10 in landscape; on other devices the
		// column count from the layout stays as it is.
		if (DeviceUtils.isTablet(this) && !DeviceUtils.isLandscape(this))
			gridView.setNumColumns(6);
		else if (DeviceUtils.isTablet(this) && DeviceUtils.isLandscape(this))
			gridView.setNumColumns(10);

		// The order of these labels must match the case numbers in the switch below, because the
		// listener picks the table by position alone.
		EditTextUtils.fillSpinner(this, serieSpinner, new String[]{"E6", "E12", "E24", "E48", "E96", "E192"});
		serieSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
			{
				final double[] values;

				switch (position)
				{
					case 0:
						values = CableMath.E6;
						break;
					case 1:
						values = CableMath.E12;
						break;
					case 2:
						values = CableMath.E24;
						break;
					case 3:
						values = CableMath.E48;
						break;
					case 4:
						values = CableMath.E96;
						break;
					case 5:
						values = CableMath.E192;
						break;
					default:
						throw new IllegalArgumentException("Posizione spinner serie non gestita: " + position);
				}

				List<Double> serieValues = CableMath.expandSeries(values, 1.0);
				List<String> formattedValues = new ArrayList<>(serieValues.size());
				// The English locale gives a dot as decimal separator, and with 1 to 2 fraction
				// digits 4.7 prints as "4.7" and 10 as "10.0".
				NumberFormat nf = DecimalFormat.getInstance(Locale.ENGLISH);
				nf.setMinimumFractionDigits(1);
				nf.setMaximumFractionDigits(2);

				// The unit is kept between iterations
				String unit = "Ω";

				for (double r: serieValues)
				{
					// Example: 4700 falls in the first branch and becomes 4.7 with kΩ, giving
					// "4.7kΩ"; 2200000 takes the second branch and becomes "2.2MΩ".
					if (r >= 1e3 && r < 1e6)
					{
						r /= 1e3;
						unit = "kΩ";
					}
					else if (r >= 1e6)
					{
						r /= 1e6;
						unit = "MΩ";
					}

					formattedValues.add(nf.format(r) + unit);
				}

				// The list is stored in the field so the print action can reuse the last formatted
				// series without recomputing it.
				seriesValues = formattedValues;
				gridView.setAdapter(new ResistorAdapter(seriesValues));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case R.id.stampa:
				String title = getString(R.string.app_name) + " Document";
				String webTitle = getSupportActionBar().getTitle().toString();
				PrintHelper printer = new PrintHelper(this);

				StringBuilder s = new StringBuilder();
				s.append("<!doctype html>\n" +
						"<html>\n" +
						"<head>\n" +
						"<meta charset=\"utf-8\">\n" +
						"</head>\n" +
						"<body style=\"background-color:#303030\">\n" +
						"<font color=\"white\">");

				s.append("<br /><br />");

				// Counts the values on the current printed row; after every tenth value the
				// counter resets and three line breaks start a new row, so 24 values give two full
				// rows and one row of four.
				int i = 0;
				for (String serieValue: seriesValues)
				{
					i++;
					s.append("&nbsp;&nbsp;&nbsp");
					s.append(serieValue);
					s.append("&nbsp;&nbsp;&nbsp");

					if (i >= 10)
					{
						s.append("<br /><br /><br />");
						i = 0;
					}
				}

				s.append("</font></body></html>");
				String html = s.toString();

				WebView webView = new WebView(printer.context);
				webView.setWebViewClient(new PrintWebViewClient(printer, webView, webTitle, title));
				webView.loadDataWithBaseURL(null, html, "text/HTML", "UTF-8", null);
				return true;
		}

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Holds a cell's TextView in the view's tag so that recycled cells skip the findViewById
	 * lookup.
	 */
	public static class ViewHolder
	{
		public TextView valueText;
	}

	public class ResistorAdapter extends ArrayAdapter<String>
	{
		public final LayoutInflater inflater;

		public ResistorAdapter(List<String> items)
		{
			super(ActivityValoriStandardResistenze.this, R.layout.item_griglia_valori_standard_resistenze, items);
			inflater = LayoutInflater.from(ActivityValoriStandardResistenze.this);
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent)
		{
			ViewHolder viewHolder;

			// New cells are inflated without attaching to parent, since the grid attaches them
			// itself; recycled cells reuse the holder stored in their tag.
			if (convertView == null)
			{
				convertView = inflater.inflate(R.layout.item_griglia_valori_standard_resistenze, parent, false);
				viewHolder = new ViewHolder();
				viewHolder.valueText = (TextView) convertView.findViewById(R.id.textview);

				convertView.setTag(viewHolder);
			}
			else
				viewHolder = (ViewHolder) convertView.getTag();

			viewHolder.valueText.setText(getItem(position));

			return convertView;
		}
	}
}
