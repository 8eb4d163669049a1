/*
 * Lists laying types, each with an image, name and description, and returns the tapped one to the
 * caller. The boolean extra pose_nude chooses between Posa.poseNude and Posa.pose, defaulting to
 * the latter. A tap puts the chosen Posa under "posa", sets RESULT_OK and finishes. The adapter
 * reuses row views and keeps their child views in a ViewHolder stored in the tag.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import app.ui.layout.BaseActivity
import it.Bratatix.calcolielettrici.calcoli.Posa

import it.Bratatix.calcolielettrici.R

class ActivityTipoPosa : BaseActivity() {
    /**
     * The same row layout is given to the ArrayAdapter constructor and inflated in getView.
     */
    val layoutRes: Int = R.layout.riga_tipo_posa

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        impostaTitolo(R.string.posa)
        val poseNude = intent.getBooleanExtra("pose_nude", false)

        val l = ListView(this)
        configuraListView(l)
        val tipiPosa = if (poseNude)
            Posa.poseNude
        else
            Posa.pose

        val adapter = TipoPosaAdapter(tipiPosa)
        l.adapter = adapter

        setContentView(l)

        // position indexes the same list given to the adapter, so the returned Posa is the one in
        // the tapped row.
        l.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val intent = Intent()
            intent.putExtra("posa", tipiPosa[position])
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

    }

    /**
     * Caches the three child views of a row so a recycled row needs no further findViewById calls.
     */
    private class ViewHolder {
        var image: ImageView? = null
        var name: TextView? = null
        var description: TextView? = null
    }

    private inner class TipoPosaAdapter constructor(tipiPosa: List<Posa>) : ArrayAdapter<Posa>(this@ActivityTipoPosa, layoutRes, tipiPosa) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var view = convertView
            val viewHolder: ViewHolder
            // A null convertView means a new row: inflate it and attach a holder. Otherwise the
            // row is recycled and its holder comes from the tag.
            if (view == null) {
                // parent is passed with attachToRoot false, so the row gets layout parameters from
                // the list but the ListView attaches it.
                view = LayoutInflater.from(context).inflate(layoutRes, parent, false)

                viewHolder = ViewHolder()
                viewHolder.image = view!!.findViewById(R.id.posaImageView)
                viewHolder.name = view.findViewById(R.id.posaTextView)
                viewHolder.description = view.findViewById(R.id.descrizioneTextView)
                view.tag = viewHolder
            } else
                viewHolder = view.tag as ViewHolder

            val model = getItem(position)!!

            viewHolder.image?.setImageResource(model.immagine)
            viewHolder.name?.text = model.toString()
            // A note, when present, follows the description after a blank line, in parentheses:
            // "description\n\n(note)".
            val description = if (model.nota == null)
                context.getString(model.descrizione)
            else
                context.getString(model.descrizione) + "\n\n(" + model.nota + ")"
            viewHolder.description?.text = description

            return view
        }
    }

    companion object

}
