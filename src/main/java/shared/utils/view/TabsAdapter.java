/*
 * Backs a pager with two lists that the caller fills in step. getItem and getCount read fragments,
 * and getPageTitle reads titles at the same index, so each title must be added in the same order
 * as its fragment.
 */
package shared.utils.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a tabbed screen: the fragments and their tab titles, paired by index.
 */
public final class TabsAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public TabsAdapter(FragmentManager fragmentManager) {
        // With this behaviour, only the page on screen reaches the resumed state; the other pages
        // stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
