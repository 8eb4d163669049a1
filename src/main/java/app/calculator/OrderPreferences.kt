/*
 * Saves and restores a user-chosen order for each tab, stored as a JSON array of element keys
 * under the tab id in a private preference file. saveOrder and put write that array, and
 * applySavedOrder reads it and builds a new Scheda in that order. For the tab with id "preferiti"
 * the saved keys pick elements out of the full catalogue, so the saved array also decides which
 * favorites exist.
 */
package app.calculator

import android.content.Context
import app.collections.ListUtils
import org.json.JSONArray
import org.json.JSONException
import java.util.LinkedHashMap

/**
 * Ordinamento personalizzato.
 */
class OrderPreferences(context: Context) {
    val prefs = context.getSharedPreferences("ordine_elementi_schede", Context.MODE_PRIVATE)

    fun applySavedOrder(scheda: Scheda, allElements: ArrayList<ElementoScheda>): Scheda {
        val elements = scheda.items
        val id = scheda.id
        // With no order saved under this id, the tab is returned unchanged.
        val orderJson = prefs.getString(id, null) ?: return scheda

        return try {
            val jsonArray = JSONArray(orderJson)
            
            // mappa chiave → elemento
            val source = if (id == "preferiti") allElements else ListUtils.toList(elements)

            // If two elements share a key, the later one overwrites the earlier, so each key maps
            // to a single element.
            val mapElementsByKey = LinkedHashMap<String, ElementoScheda>(elements.size)
            for (e in source) {
                mapElementsByKey[e.key] = e
            }

            // ricostruisco la ListaSchede in ordine
            val newLista = Scheda(id, scheda.nameRes, scheda.iconRes)
            // Keys with no matching element are skipped, and each key is removed once used, so a
            // key repeated in the JSON adds its element only once. For example, saved [b,a,x] over
            // items a,b,c gives b,a, and then c is appended.
            for (i in 0 until jsonArray.length()) {
                val key = jsonArray.getString(i)
                mapElementsByKey[key]?.let {
                    newLista.addItem(it)
                    mapElementsByKey.remove(key) // rimuovo per evitare duplicati
                }
            }

            // append degli elementi rimasti
            if (id != "preferiti") {
                // In tabs other than favorites, elements missing from the saved order follow in
                // their original order; in favorites, only the saved keys are kept.
                for (k in mapElementsByKey.keys) {
                    newLista.addItem(mapElementsByKey[k]!!)
                }
            }
            newLista
        } catch (e: JSONException) {
            e.printStackTrace()
            scheda // fallback: lascia com'è
        }
    }

    fun saveOrder(id: String, elements: List<ElementoScheda>?) {
        if (elements == null) return

        val jsonArray = JSONArray()
        for (e in elements) {
            jsonArray.put(e.key)
        }
        // apply writes to disk in the background, while the in-memory preferences return the new
        // order straight away.
        prefs.edit().putString(id, jsonArray.toString()).apply()
    }

    /** Stores [json] (a list's keys, ListUtils.serialize) as the order of the list [id]. */
    fun put(id: String, json: String) = prefs.edit().putString(id, json).apply()

    companion object
}
