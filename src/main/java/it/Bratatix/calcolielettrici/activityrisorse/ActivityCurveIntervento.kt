/*
 * Lists every CurvaIntervento enum constant in a ListView that becomes the screen's content. A
 * custom ArrayAdapter inflates riga_curve_intervento rows and keeps their child views in a
 * ViewHolder stored as the row's tag. Recycled rows reuse these views and skip the lookups. Each
 * row shows the constant's name, image and inText, plus a description string resolved from its
 * resource id.
 */
package it.Bratatix.calcolielettrici.activityrisorse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import app.ui.layout.BaseActivity
import lib.core.common.data.CurvaIntervento
import it.Bratatix.calcolielettrici.R

class ActivityCurveIntervento : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitleRes(getActivityTitle()?.titleRes)

        val listView = ListView(this)
        mainView = listView

        val adapter = object : ArrayAdapter<CurvaIntervento>(this, R.layout.riga_curve_intervento,
                CurvaIntervento.values()) {

            private val inflater = LayoutInflater.from(context)

            // A null convertView means a new row is inflated and its holder created. Otherwise the
            // holder is read back from the tag, which works because every row gets its tag in the
            // first branch.
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view: View
                val holder: ViewHolder

                if (convertView == null) {
                    view = inflater.inflate(R.layout.riga_curve_intervento, parent, false)
                    listOf(R.id.titolo_textview, R.id.in_textview, R.id.descrizione_textview, R.id.curva_imageview).forEach { view.findViewById<View>(it).visibility = View.GONE }
                    holder = ViewHolder()
                    holder.titleTextView = view.findViewById(R.id.titoloTextView)
                    holder.inTextView = view.findViewById(R.id.inTextView)
                    holder.descriptionTextView = view.findViewById(R.id.descrizioneTextView)
                    holder.curveImageView = view.findViewById(R.id.curvaImageView)
                    view.tag = holder
                } else {
                    view = convertView
                    holder = view.tag as ViewHolder
                }

                // Items come from CurvaIntervento.values(), so every valid position holds an enum
                // constant and the !! cannot fail there.
                val curva = getItem(position)!!
                holder.titleTextView?.text = curva.name
                holder.curveImageView?.setImageResource(curva.imageRes)
                holder.inTextView?.text = curva.inText
                holder.descriptionTextView?.text = getString(curva.descriptionRes)

                return view
            }

            // All fields are nullable and are used through safe calls, so a lookup that returns
            // null just leaves that field unset when the row is filled.
            inner class ViewHolder {
                var titleTextView: TextView? = null
                var inTextView: TextView? = null
                var descriptionTextView: TextView? = null
                var curveImageView: ImageView? = null
            }

        }

        listView.adapter = adapter
        setContentView(listView)
    }

}
