/*
 * Holds one inductor code row: two optional texts and a required code, with draw passed on to
 * CableBase. CodeListAdapter reads the three values through the getters.
 */
package app.ui.listeners

import app.CableBase

class SapItem(primaryText : String?, secondaryText : String?, sapCode : String, draw: Boolean
) : CableBase(draw){
    private val primaryText: String?
    private val secondaryText: String?
    private val sapCode: String

    init {
        this.primaryText = primaryText
        this.secondaryText = secondaryText
        this.sapCode = sapCode
    }

    fun getPrimaryText(): String? {
        return primaryText
    }

    fun getSecondaryText(): String? {
        return secondaryText
    }

    fun getSapCode(): String {
        return sapCode
    }
}
