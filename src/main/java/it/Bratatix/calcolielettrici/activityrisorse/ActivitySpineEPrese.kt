/*
 * Lists every SocketType in a ListView built in code, with one inflated row per enum constant.
 * PresetAdapter recycles rows by keeping a ViewHolder in each row's tag, and refills the holder's
 * views from presets at the row's position. Each row's button starts ActivityPaesiConPrese and
 * passes the socket's ordinal as an extra, so the enum order is shared between this list and that
 * screen.
 */
package it.Bratatix.calcolielettrici.activityrisorse

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import app.ui.layout.BaseActivity
import app.shared.calculator.model.SocketType

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityPaesiConPrese

class ActivitySpineEPrese : BaseActivity() {
    /**
     * The enum order fixes both the row positions and the ordinal sent to the next screen.
     */
    private val presets = SocketType.values()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activityTitle = findActivityTitle()
        setTitleResource(activityTitle?.titleResId)

        val listView = ListView(this)
        listView.adapter = PresetAdapter()
        setupListView(listView)

        setContentView(listView)
    }

    inner class PresetAdapter :
            ArrayAdapter<SocketType>(this@ActivitySpineEPrese, R.layout.riga_prese, presets) {
        /**
         * The context is this activity, passed in the superclass call, so the cast holds.
         */
        private val inflater: LayoutInflater = (context as Activity).layoutInflater

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            val holder: ViewHolder
            val rowView: View
            // A null convertView means a fresh row that needs inflating and a holder; otherwise
            // the holder stored earlier is reused.
            if (convertView == null) {
                rowView = inflater.inflate(R.layout.riga_prese, parent, false)
                // The row layout also holds the other version's views, which this list does not fill.
                for (id in intArrayOf(R.id.presa_imageview, R.id.nome_textview, R.id.pins_textview, R.id.ampere_textview,
                        R.id.voltage_textview, R.id.ground_textview, R.id.paesi_button)) rowView.findViewById<View>(id).visibility = View.GONE

                // The camelCase ids are the views this list fills; the snake_case ones above stay
                // hidden.
                val icon = rowView.findViewById<ImageView>(R.id.imageView)
                val name = rowView.findViewById<TextView>(R.id.nomeTextView)
                val pins = rowView.findViewById<TextView>(R.id.pinsTextView)
                val ampere = rowView.findViewById<TextView>(R.id.ampereTextView)
                val voltage = rowView.findViewById<TextView>(R.id.voltageTexView)
                val ground = rowView.findViewById<TextView>(R.id.groundTextView)
                val paesiButton = rowView.findViewById<Button>(R.id.paesiButton)
                holder = ViewHolder(icon, name, pins, ampere, voltage, ground, paesiButton)
                rowView.tag = holder
            } else {
                rowView = convertView
                // The cast works because every row this adapter creates stores a ViewHolder as its
                // tag.
                holder = rowView.tag as ViewHolder
            }

            // Indexes the same array given to the superclass, so position and item stay in step.
            val presa = presets[position]
            holder.imageView.setImageResource(presa.imageResId)
            holder.nomeTextView.text = String.format("%s %s", localizedString(R.string.tipo), presa.name)
            // The when covers all three GroundType values; BOTH joins the two labels as "not
            // grounded / grounded".
            val groundString = when (presa.ground) {
                SocketType.GroundType.NOT_GROUNDED -> context.getString(R.string.not_grounded)
                SocketType.GroundType.GROUNDED -> context.getString(R.string.grounded)
                SocketType.GroundType.BOTH -> String.format(
                        "%s / %s",
                        context.getString(R.string.not_grounded),
                        context.getString(R.string.grounded)
                )
            }
            holder.pinsTextView.text = String.format("%s pins", presa.pins)
            holder.ampereTextView.text = String.format("%s %s", presa.ampere, context.getString(R.string.unit_ampere))
            holder.tensioneTextView.text = String.format("%s %s", presa.voltage, context.getString(R.string.unit_volt))
            holder.groundTextView.text = groundString

            // The listener is replaced on every bind, so a recycled row's button opens the socket
            // it now shows.
            holder.paesiButton.setOnClickListener {
                val intent = Intent(context, ActivityPaesiConPrese::class.java)
                // The receiver gets only an index and must read it against the same SocketType
                // order.
                intent.putExtra(SocketType.EXTRA_SOCKET_TYPE, presa.ordinal)
                startActivity(intent)
            }
            return rowView
        }
    }

    /**
     * Caches the row's lookups so findViewById runs once per inflated row, not on every scroll.
     */
    class ViewHolder(
            val imageView: ImageView,
            val nomeTextView: TextView,
            val pinsTextView: TextView,
            val ampereTextView: TextView,
            val tensioneTextView: TextView,
            val groundTextView: TextView,
            val paesiButton: Button
    )
}
