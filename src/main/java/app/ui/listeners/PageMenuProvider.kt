/*
 * Builds and handles the options menu for several kinds of pages. The behavior is chosen by
 * pageId, and page is cast to the matching type, so a wrong pairing throws ClassCastException at
 * the first call that casts. onCreateMenu inflates the menus and adds the favorite item, and
 * onMenuItemSelected reacts to the ids those menus supply. Delete actions report back through a
 * fragment result and then leave the page. Calculation pages handle formula help, favorites,
 * screenshots, PDF and print. onMenuItemSelected returns false for any item it does not explicitly
 * report as handled.
 */
package app.ui.listeners

import android.app.Activity
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import app.callbacks.ActionCallback
import app.calculator.Scheda
import app.release.SearchViewBinder
import utils.FragmentUtils
import app.collections.ListUtils
import app.util.ScreenshotTask
import app.util.showColoredToast
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.formulario.GeneralFragmentFormule
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentDatiCarico
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentGruppoCaviBase
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentTipoPosaBase
import it.Bratatix.calcolielettrici.ui.pages.various.ActivityDetail
import app.ui.layout.BaseActivity
import it.Bratatix.calcolielettrici.activityvarie.ActivityMain
import it.Bratatix.calcolielettrici.activityvarie.FragmentListaCalcoli
import it.Bratatix.calcolielettrici.activityvarie.GeneralFragment
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

/**
 * MenuProvider condiviso tra più pagine. [pageId] indica il tipo di [page]:
 * 0 dati carico, 1 gruppo cavi, 2 tipo posa, 3 lista calcoli, 4 activity,
 * 5 fragment generico, altrimenti fragment di calcolo.
 * It has the two members of androidx.core's MenuProvider; that interface (androidx.core 1.7) is
 * not in the build, so a page calls them from its own options-menu callbacks.
 */
class PageMenuProvider(private val page: Any, private val pageId: Int) {
    fun onCreateMenu( menu: Menu, menuInflater: MenuInflater) {
        when (pageId) {
            1 -> {  // menu gruppo di cavi
                // The delete menu is inflated only in edit mode, so a group being added never
                // offers R.id.elimina.
                val action = (page as FragmentGruppoCaviBase).action
                if (action == "ACTION_EDIT") {
                    menuInflater.inflate(R.menu.menu_fragment_gruppo_cavi, menu)
                }
            }
            0 -> {
                // Same rule as the group page: only a load opened with ACTION_EDIT gets the delete
                // menu.
                val action = (page as FragmentDatiCarico).action
                if (action == "ACTION_EDIT") {
                    menuInflater.inflate(R.menu.menu_fragment_dati_carico, menu)
                }
            }
            2 -> {
                menuInflater.inflate(R.menu.menu_screenshot_stampa, menu)

                // Searchview
                menuInflater.inflate(R.menu.menu_cerca, menu)
                val cercaItem: MenuItem = menu.findItem(R.id.cerca)
                // The action view of the cerca item must be an AppCompat SearchView, or this cast
                // throws.
                val searchView = cercaItem.actionView as SearchView
                val menuSearchView: SearchViewBinder =
                    SearchViewBinder(searchView, cercaItem)
                val tipoPosaFragment = page as FragmentTipoPosaBase
                // The search field is bound to the fragment's adapterPosa, together with a string,
                // an icon and a color resource.
                val searchable = tipoPosaFragment.adapterPosa
                menuSearchView.bind(
                    searchable,
                    R.string.cerca_nella_pagina,
                    R.drawable.outline_find_in_page_black_24,
                    R.color.toolbar_buttons_color
                )
            }
            3 -> {
                menuInflater.inflate(R.menu.menu_activity_main, menu)
                val cercaItem: MenuItem = menu.findItem(R.id.cerca)
                val searchView = cercaItem.actionView as SearchView
                val menuSearchView: SearchViewBinder =
                    SearchViewBinder(searchView, cercaItem)
                val fragmentListaCalcoli = page as FragmentListaCalcoli
                // Unlike the tipo posa page, no icon or color is passed here, and the fragment is
                // also registered as the binder's listener.
                menuSearchView.bind(
                    fragmentListaCalcoli.listAdapter,
                    R.string.cerca_calcolo,
                    null,
                    null
                )
                menuSearchView.listener = fragmentListaCalcoli
            }
            // Pages 4 and 5 add no items. Even so, onMenuItemSelected still reacts to home on page
            // 4, and to home, screenshot, PDF and print on page 5.
            4 -> {}
            5 -> {}
            else -> {
                val fragmentCalcolo = page as GeneralFragmentCalcolo

                //Menu items
                menuInflater.inflate(R.menu.menu_calcoli, menu)
                menuInflater.inflate(R.menu.menu_screenshot_stampa, menu)
                // The formula item is visible only when the element has a helpClass, so the
                // R.id.formula branch can only be reached for elements with help.
                menu.findItem(R.id.formula).isVisible = (fragmentCalcolo.getElement().helpClass != null)

                // Preferiti
                val favoritePaginaUtils = fragmentCalcolo.favoriteMenuUtils
                val elemento = favoritePaginaUtils.element
                val scheda_calcolo: Scheda = favoritePaginaUtils.favoritesScheda
                // Exactly one favorite item is added: id 7697425 to add or 7697426 to remove, both
                // at order 99, and onMenuItemSelected matches these same ids. The choice is read
                // from the favorites sheet at creation time, so after a toggle the label only
                // changes when the menu is built again.
                if (!scheda_calcolo.items.contains(elemento)) menu.add(
                    Menu.NONE,
                    7697425,
                    99,
                    R.string.aggiungi_preferito
                ) else menu.add(
                    Menu.NONE,
                    7697426,
                    99,
                    R.string.rimuovi_preferito
                )
            }
        }
    }

    fun onMenuItemSelected( item: MenuItem): Boolean {
        when (pageId) {
            1 -> {  // menu gruppo di cavi
                val fragmentGruppoCavi = page as FragmentGruppoCaviBase
                // The result is set before navigating back, so the page listening on requestKey
                // receives the delete, with the group index, once it is started again.
                if (item.itemId == R.id.elimina) {
                    FragmentUtils.hideKeyboard(fragmentGruppoCavi)
                    fragmentGruppoCavi.resultFragmentManager().setFragmentResult(
                        fragmentGruppoCavi.requestKey, bundleOf(
                            "ACTION" to "ACTION_DELETE",
                            "INDICE_GRUPPO" to fragmentGruppoCavi.indiceGruppo
                        )
                    )
                    fragmentGruppoCavi.navigator().back()
                    return true
                }
            }
            0 -> {
                val fragmentDatiCarico = page as FragmentDatiCarico
                if (item.itemId == R.id.elimina) {
                    FragmentUtils.hideKeyboard(fragmentDatiCarico)
                    val bundle = bundleOf(
                        "ACTION" to "ACTION_DELETE",
                        "INDICE_CARICO" to fragmentDatiCarico.indiceCarico
                    )
                    // Unlike the group page, the key here is the fixed REQUEST_KEY_DATI_CALCOLO,
                    // paired with the load index.
                    fragmentDatiCarico.resultFragmentManager()
                        .setFragmentResult("REQUEST_KEY_DATI_CALCOLO", bundle)
                    fragmentDatiCarico.navigator().back()
                    return true
                }
            }
            2 -> {}
            // Returning true marks the search click as handled, so it is not dispatched any
            // further.
            3 -> if (item.itemId == R.id.cerca) return true
            4 -> {
                val primo_activity: BaseActivity = page as BaseActivity
                // Up finishes the activity only when no fragment is on its back stack. In either
                // case the method still falls through and returns false.
                if (item.itemId == android.R.id.home && primo_activity
                        .getSupportFragmentManager().getBackStackEntryCount() == 0
                )
                    primo_activity.finish()
            }
            5 -> {
                val fragmentCalcolo = page as GeneralFragment

                when (item.getItemId()) {
                    android.R.id.home -> {
                        val manager: FragmentManager = fragmentCalcolo.getParentFragmentManager()
                        // Up pops the parent manager's back stack when it has entries; otherwise
                        // it closes the hosting activity, if there is one.
                        if (manager.getBackStackEntryCount() > 0) manager.popBackStack() else {
                            val activity: Activity? = fragmentCalcolo.getActivity()
                            activity?.finish()
                        }
                        return true
                    }
                    R.id.condividi_screenshot -> {
                        val screenshotManager = fragmentCalcolo.screenshotManager
                        val hostActivity = fragmentCalcolo.getHostActivity()
                        val mainActivity = hostActivity as? ActivityMain
                        // Nel layout a due pannelli si cattura il contenuto del pannello di dettaglio
                        val container = mainActivity?.findViewById<FragmentContainerView>(R.id.detail_fragment_container)
                        // In two-pane mode the first child of the detail container is captured,
                        // and get(0) throws IndexOutOfBoundsException if the container is empty.
                        // Without ActivityMain or the container, the fragment's own view is used.
                        // A root that is not a ViewGroup reaches ScreenshotTask as null.
                        val rootView = container?.get(0) ?: fragmentCalcolo.requireView()
                        val task = ScreenshotTask(
                            screenshotManager.activity,
                            screenshotManager.fileName,
                            screenshotManager.title,
                            rootView as? ViewGroup
                        )
                        task.execute()
                        // The running task is kept on the screenshot manager after it starts.
                        screenshotManager.task = task
                        return true
                    }
                    R.id.salva_pdf -> {
                        // PDF and print share one path. Pages without the feature show the host's
                        // unavailable notice; the others run an ActionCallback, with 1 here for
                        // PDF and 0 below for print.
                        if (!fragmentCalcolo.isFeatureAvailable()) fragmentCalcolo.getHostActivity().showFeatureUnavailable() else
                            GeneralFragment.runAction(
                                fragmentCalcolo,
                                ActionCallback(fragmentCalcolo, 1)
                            )
                        return true
                    }
                    R.id.stampa -> {
                        if (!fragmentCalcolo.isFeatureAvailable()) fragmentCalcolo.getHostActivity().showFeatureUnavailable() else
                            GeneralFragment.runAction(
                                fragmentCalcolo,
                                ActionCallback(fragmentCalcolo, 0)
                            )
                        return true
                    }
                }
            }
            else -> {
                val fragmentCalcolo = page as GeneralFragmentCalcolo
                when (item.itemId) {
                    R.id.formula -> {
                        val activity: Activity? = fragmentCalcolo.getActivity()
                        var mainActivity: ActivityMain? = null
                        if (activity is ActivityMain) {
                            mainActivity = activity
                        }
                        // Only a multi-pane ActivityMain shows the formula inside the current
                        // navigator. Any other host, including a null activity, opens
                        // ActivityDetail instead.
                        if (mainActivity != null && mainActivity.isMultiPane) {
                            val fragmentFormulario: Fragment? = GeneralFragmentFormule
                                .newInstance(fragmentCalcolo.getElement())
                            // A null from newInstance means nothing is opened, yet the item is
                            // still reported as handled.
                            if (fragmentFormulario != null) {
                                fragmentCalcolo.navigator().navigate(fragmentFormulario, true, true)
                            }
                        } else {    // Fragment viene aperto come activity
                            val intent: Intent = Intent(fragmentCalcolo.context, ActivityDetail::class.java)
                            intent.putExtra("BUNDLE_KEY_ELEMENT", fragmentCalcolo.getElement())
                            // ActivityDetail receives the element as the BUNDLE_KEY_ELEMENT extra
                            // and ACTION_SHOW_FORMULA as the intent action.
                            intent.setAction("ACTION_SHOW_FORMULA")
                            fragmentCalcolo.startActivity(intent)
                        }
                        return true
                    }
                    7697425 -> {  // aggiungi ai preferiti
                        val favoritePaginaUtils = fragmentCalcolo.favoriteMenuUtils
                        val elemento = favoritePaginaUtils.element
                        val scheda_calcolo: Scheda = favoritePaginaUtils.favoritesScheda
                        // After the add, the whole favorites list is serialized again under the
                        // preferiti key, so the stored list matches the sheet's items.
                        scheda_calcolo.addItem(elemento)
                        favoritePaginaUtils.orderStore
                            .put("preferiti", ListUtils.serialize(scheda_calcolo.items))

                        val context = fragmentCalcolo.requireContext()
                        showColoredToast(
                            context,
                            context.getString(R.string.preferito_aggiunto),
                            Toast.LENGTH_LONG
                        )
                            .show()
                        return true
                    }
                    7697426 -> {  // rimuovi dai preferiti
                        val favoritePaginaUtils = fragmentCalcolo.favoriteMenuUtils
                        val elemento = favoritePaginaUtils.element
                        val items = favoritePaginaUtils.favoritesScheda.items
                        // Removal goes straight to the items list returned by the sheet, then
                        // stores that list under preferiti the same way an add does.
                        items.remove(elemento)
                        favoritePaginaUtils.orderStore
                            .put("preferiti", ListUtils.serialize(items))

                        val context = fragmentCalcolo.requireContext()
                        showColoredToast(
                            context,
                            context.getString(R.string.preferito_rimosso),
                            Toast.LENGTH_LONG
                        )
                            .show()
                        return true
                    }
                    else -> {}
                }
            }
        }
        // Reached for every item not handled above, including all of page 2 and the home case of
        // page 4.
        return false
    }
}
