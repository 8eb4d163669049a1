/*
 * Builds an about screen with three swipeable tabs: about, credits and translations. Each fragment
 * is added to TabsAdapter together with its title string. The pager is bound to the tab layout
 * only after its adapter is set.
 */
package it.Bratatix.calcolielettrici.activityvarie;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.ui.layout.BaseActivity;
import shared.utils.view.TabsAdapter;

import it.Bratatix.calcolielettrici.R;

public class ActivityAbout extends BaseActivity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tab);
		setActivityTitle(R.string.about);

		ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
		TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);

		TabsAdapter adapter = new TabsAdapter(getSupportFragmentManager());

		FragmentAbout fragmentAbout = new FragmentAbout();
		String aboutTitle = getString(R.string.about);
		// Fragments and titles are added at the same index, so the two lists must stay in step for
		// each tab to get its own label.
		adapter.fragments.add(fragmentAbout);
		adapter.titles.add(aboutTitle);

		FragmentCrediti fragmentCrediti = new FragmentCrediti();
		String creditiTitle = getString(R.string.crediti);
		adapter.fragments.add(fragmentCrediti);
		adapter.titles.add(creditiTitle);

		FragmentTraduzioni fragmentTraduzioni = new FragmentTraduzioni();
		String traduzioniTitle = getString(R.string.traduzioni);
		adapter.fragments.add(fragmentTraduzioni);
		adapter.titles.add(traduzioniTitle);

		viewPager.setAdapter(adapter);
		tabLayout.setupWithViewPager(viewPager);
	}
}
