/*
 * Configures a home screen widget. It fills a spinner with the titles of the visible tab sections,
 * wires the spinner and the OK and cancel buttons to listeners that receive this activity, and
 * stores the widget id from the launch intent. A missing or zero id finishes the activity.
 */
package it.Bratatix.calcolielettrici.activityvarie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import lambdas.WidgetButtonListener;
import lib.common.utils.EditTextUtils;
import app.ui.layout.BaseActivity;
import shared.lib.app.activity.SpinnerSelectionListener;
import app.tabs.TabSections;
import app.calculator.ElementoScheda;
import shared.lib.collections.CollectionUtils;

import it.Bratatix.calcolielettrici.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ActivityWidgetConfig extends BaseActivity {
   public int widgetId;
   /**
    * Maps view ids to views for findCachedView; created on first use.
    */
   public HashMap viewCache;
   public final List<ElementoScheda> pages = (new TabSections()).visible;

   public View findCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      // Each id is looked up once and reused; a view that was not found is cached as null, which
      // reads as a miss, so it is looked up again on the next call.
      View view = (View) this.viewCache.get(id);
      if (view == null) {
         view = this.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setActivityTitle(R.string.configura_widget);
      setContentView(R.layout.activity_widget_config);
      Iterable<ElementoScheda> nomiPagine = pages;
      // Capacity follows the size of the sections, or 10 when that size is not available.
      ArrayList<String> titoli = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(nomiPagine, 10));
      for (ElementoScheda page : nomiPagine) {
         titoli.add(getString(page.titleRes));
      }

      Spinner spinner = (Spinner) findCachedView(R.id.spinner_activity);
      EditTextUtils.populateSpinner(spinner, titoli);
      Spinner spinnerActivity = (Spinner) findCachedView(R.id.spinner_activity);
      EditTextUtils.setOnItemSelectedListener(spinnerActivity, new SpinnerSelectionListener(this));
      Button buttonOk = (Button) findCachedView(R.id.button_ok);
      buttonOk.setOnClickListener(new WidgetButtonListener(0, this));
      Button buttonAnnulla = (Button) findCachedView(R.id.button_annulla);
      buttonAnnulla.setOnClickListener(new WidgetButtonListener(1, this));
      Intent launchIntent = this.getIntent();
      Bundle extras = launchIntent.getExtras();
      int appWidgetId = 0;
      if (extras != null) {
         appWidgetId = extras.getInt("appWidgetId", 0);
      }
      widgetId = appWidgetId;
      // 0 is the fallback for a missing "appWidgetId"; the activity finishes, though the listeners
      // are already set.
      if (appWidgetId == 0) {
         this.finish();
      }
   }

}
