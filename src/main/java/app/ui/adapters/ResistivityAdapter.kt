/*
 * Lists every material in Material.materials with its resistivity, conductivity and temperature
 * coefficient at a single temperature fixed when the adapter is built. Label texts come from
 * StringArrayProvider, created once per adapter, and values are formatted through NumberFormatter.
 * Rows reuse views through a holder in the tag, and each bind rewrites all seven text views.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.electrical.Material
import formatters.StringArrayProvider
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R

/**
 * The temperature is fixed per adapter, so showing another temperature means building a new
 * adapter.
 */
class ResistivityAdapter(context: Context, val temperature: Double) : ArrayAdapter<Material>(context, R.layout.riga_resistivita, Material.materials) {
    val labels = StringArrayProvider(context)

    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        val holder: ResistivityViewHolder
        val result: View
        if (view == null) {
            result = LayoutInflater.from(context).inflate(R.layout.riga_resistivita, parent, false)
            val name = result.findViewById<TextView>(R.id.nome_conduttore_textview)
            val resistivity = result.findViewById<TextView>(R.id.resistivita_textview)
            val resistivityValue = result.findViewById<TextView>(R.id.valore_resistivita_textview)
            val conductivity = result.findViewById<TextView>(R.id.conduttivita_textview)
            val conductivityValue = result.findViewById<TextView>(R.id.valore_conduttivita_textview)
            val tempCoefficient = result.findViewById<TextView>(R.id.coeff_temperatura_textview)
            val tempCoefficientValue = result.findViewById<TextView>(R.id.valore_coeff_tempoeratura_textview)
            holder = ResistivityViewHolder(name, resistivity, resistivityValue, conductivity, conductivityValue, tempCoefficient, tempCoefficientValue)
            result.tag = holder
        } else {
            holder = view.tag as ResistivityViewHolder
            result = view
        }
        val material = getItem(i)!!
        val coefficient = material.tempCoefficient
        holder.name.setText(material.nameResId)
        holder.resistivity.text = this.labels.resistivityLabel()
        // The resistivity value comes from StringArrayProvider at the same temperature that the
        // conductivity below is computed for.
        holder.resistivityValue.text = StringArrayProvider.resistivityAt(material, this.temperature)
        holder.conductivity.text = this.labels.conductivityLabel()
        // Conductivity corrected for the temperature: 1 / (rho * (1 + alpha * (T - 20)))
        holder.conductivityValue.text = NumberFormatter.doubleToString(5, 0, 1.0 / (((this.temperature - 20.0) * coefficient + 1.0) * material.resistivity))
        holder.tempCoefficient.text = this.labels.temperatureCoefficientLabel()
        holder.tempCoefficientValue.text = NumberFormatter.doubleToString(5, 0, coefficient)
        return result
    }

    companion object
}
