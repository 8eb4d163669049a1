/*
 * Fills one list row per getView call, switching on a viewType fixed at construction: 0 binds
 * ConversionItem rows, 1 binds TextConfig rows, and any other value binds MotorTerminalItem rows.
 * Each branch reuses the recycled view when one is given, otherwise inflates its layout, builds a
 * view holder from its TextViews and divider, runs setupRootLayout and stores the holder in the
 * view's tag. It then reads the holder back from the tag, copies the item's strings into the
 * cells, and passes position and cells to styleRow and setupDivider from ItemListAdapterBase.
 * Items are cast without checks, so the list must hold only the type matching viewType.
 */
package app.pdf.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.CableBase
import app.ItemListAdapterBase
import it.Bratatix.calcolielettrici.R
import motor.MotorTerminalItem
import motor.MotorTerminalViewHolder

/**
 * Mostra le righe delle tabelle imperiale/metrico, AWG e delle marcature dei morsetti del motore.
 */
class RowAdapter : ItemListAdapterBase<CableBase> {
    /**
     * Never changes after construction, so one adapter serves a single table kind and every row it
     * shows uses the same layout, holder and item type.
     */
    val viewType: Int
    /**
     * Created once from the constructor's context and reused for every row that has to be
     * inflated.
     */
    val inflater: LayoutInflater

    /**
     * Sets viewType to 1, so this adapter uses the AWG layout and every item must be a TextConfig.
     */
    constructor(context: Context, items: List<CableBase>, animateFirstElements: Boolean) :
        super(context, items, animateFirstElements) {
        viewType = 1
        inflater = LayoutInflater.from(context)
    }

    /**
     * Here the caller picks the table: 0 gives conversion rows, 1 TextConfig rows, any other value
     * motor terminal rows.
     */
    constructor(context: Context, animateFirstElements: Boolean, items: ArrayList<CableBase>, viewType: Int) :
        super(context, items, animateFirstElements) {
        this.viewType = viewType
        inflater = LayoutInflater.from(context)
    }

    /**
     * v is a recycled row or null; a recycled v must come from this adapter, since its tag is cast
     * to the holder type of the current viewType.
     */
    override fun getView(position: Int, v: View?, parent: ViewGroup): View {
        return when (viewType) {
            0 -> {
                val cur: ConversionItem
                var holder: ImperialMetricViewHolder
                // The also block runs only when v is null; holder is then overwritten from the tag
                // below, so new and recycled views share one binding path.
                val view =
                    v ?: inflater.inflate(R.layout.riga_imperiale_metrico, parent, false).also {
                        holder = ImperialMetricViewHolder(
                            it.findViewById(R.id.imperiale_numero_textview),
                            it.findViewById(R.id.imperiale_area_in_textview),
                            it.findViewById(R.id.imperiale_area_mm_textview),
                            it.findViewById(R.id.metrico_mm_textview),
                            it.findViewById(R.id.metrico_num_textview),
                            it.findViewById(R.id.divider)
                        )
                        // Runs once per inflated view and is skipped for recycled ones.
                        setupRootLayout(it.findViewById<View>(R.id.rootLayout))
                        it.tag = holder
                    }
                holder = view.tag as ImperialMetricViewHolder
                val metricNumberText: TextView = holder.metricNumberText
                val metricSizeText: TextView = holder.metricSizeText
                val imperialAreaMmText: TextView = holder.imperialAreaMmText
                val imperialAreaInText: TextView = holder.imperialAreaInText
                val imperialNumberText: TextView = holder.imperialNumberText
                // Throws ClassCastException unless the item at position is a ConversionItem.
                cur = getItem(position) as ConversionItem
                // imperialNumber and metricNumber are nullable; a null leaves the cell with empty
                // text.
                imperialNumberText.text = cur.imperialNumber
                imperialAreaInText.text = cur.imperialAreaIn
                imperialAreaMmText.text = cur.imperialAreaMm
                metricSizeText.text = cur.metricSize
                metricNumberText.text = cur.metricNumber
                styleRow(
                    position,
                    view,
                    imperialNumberText,
                    imperialAreaInText,
                    imperialAreaMmText,
                    metricSizeText,
                    metricNumberText
                )
                // Runs on every bind, recycled or not, because it is given the current position,
                // which changes when a view is reused.
                setupDivider(position, holder.divider)
                view
            }

            1 -> {
                val item: TextConfig
                var holder: AwgViewHolder
                val view: View =
                    v ?: inflater.inflate(R.layout.riga_awg, parent, false).also {
                        holder = AwgViewHolder(
                            it.findViewById(R.id.awg_textview),
                            it.findViewById(R.id.mm2_textview),
                            it.findViewById(R.id.mm_textview),
                            it.findViewById(R.id.inch_textview),
                            it.findViewById(R.id.divider)
                        )
                        setupRootLayout(it.findViewById<View>(R.id.rootLayout))
                        it.tag = holder
                    }
                holder = view.tag as AwgViewHolder
                val inchText: TextView = holder.inchText
                val mmText: TextView = holder.mmText
                val mm2Text: TextView = holder.mm2Text
                val awgText: TextView = holder.awgText
                // The generic label, hint, value and extra fields fill the AWG, mm², mm and inch
                // cells in that order.
                item = getItem(position) as TextConfig
                awgText.text = item.label
                mm2Text.text = item.hint
                mmText.text = item.value
                inchText.text = item.extra
                styleRow(position, view, awgText, mm2Text, mmText, inchText)
                setupDivider(position, holder.divider)
                view
            }

            else -> {
                // Reached for every viewType other than 0 or 1, negative values included.
                val item: MotorTerminalItem
                var holder: MotorTerminalViewHolder
                val view: View =
                    v ?: inflater.inflate(R.layout.riga_motor_terminal_marking, parent, false).also {
                        holder = MotorTerminalViewHolder(
                            it.findViewById(R.id.nema_textview),
                            it.findViewById(R.id.iec_textview),
                            it.findViewById(R.id.old_iec_textview),
                            it.findViewById(R.id.also_iec_textview),
                            it.findViewById(R.id.divider)
                        )
                        setupRootLayout(it.findViewById<View>(R.id.rootLayout))
                        it.tag = holder
                    }
                holder = view.tag as MotorTerminalViewHolder
                val alsoIecText: TextView = holder.alsoIecText
                val oldIecText: TextView = holder.oldIecText
                val iecText: TextView = holder.iecText
                val nemaText: TextView = holder.nemaText
                // Throws ClassCastException unless the item at position is a MotorTerminalItem.
                item = getItem(position) as MotorTerminalItem
                nemaText.text = item.nema
                iecText.text = item.iec
                oldIecText.text = item.oldIec
                alsoIecText.text = item.alsoIec
                styleRow(position, view, nemaText, iecText, oldIecText, alsoIecText)
                setupDivider(position, holder.divider)
                view
            }
        }
    }
}
