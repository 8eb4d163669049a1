/*
 * Feeds the main screen's pager. The page count comes from the tab list, and each page is a new
 * FragmentListaCalcoli that learns its tab only from the "tab_position" argument.
 */
package lib.app.base.pager;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

import app.calculator.Scheda;
import it.Bratatix.calcolielettrici.activityvarie.FragmentListaCalcoli;

/**
 * One page per tab of the main screen: the list of the tab at that position.
 */
public final class TabsPagerAdapter extends FragmentPagerAdapter {
    public final Context context;
    /**
     * The list is kept by reference, so if its size changes, the pager must be told before
     * getCount is read again.
     */
    public final List<Scheda> pages;

    public TabsPagerAdapter(Context context, List<Scheda> pages, FragmentManager fragmentManager) {
        // Only the visible page reaches the resumed state; the pages next to it stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.pages = pages;
    }

    @Override
    public Fragment getItem(int position) {
        FragmentListaCalcoli fragment = new FragmentListaCalcoli();
        Bundle args = new Bundle();
        // The fragment finds its tab by this index, so positions must follow the order of pages.
        args.putInt("tab_position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return pages.size();
    }
}
