package it.Bratatix.calcolielettrici.ui.pages.various

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.layout.setupInsets
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.GeneralFragment

/**
 * Base of the catalogue pages that hold the versions of one page as tabs (IEC, CEI, NEC, ...):
 * a tab bar over a pager of [pages], each opened with this page's arguments (the catalogue
 * element under "BUNDLE_KEY_ELEMENT") and titled by getTabTitle.
 */
abstract class GeneralFragmentTab(private vararg val pages: Class<out Fragment>) : GeneralFragment() {

    /** The title of the tab at position. */
    abstract fun getTabTitle(position: Int): CharSequence

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_tab, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager2>(R.id.pager)
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = pages.size

            override fun createFragment(position: Int): Fragment {
                val fragment = childFragmentManager.fragmentFactory.instantiate(requireContext().classLoader, pages[position].name)
                fragment.arguments = arguments?.let { Bundle(it) }
                return fragment
            }
        }
        pager.setupInsets()
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tab_layout), pager) { tab, position ->
            tab.text = getTabTitle(position)
        }.attach()
    }
}
