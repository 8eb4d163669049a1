package kotlinx.android.synthetic.main.activity_portata_conduttori_nudi_iec

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.Spinner
import android.widget.TextView
import it.Bratatix.calcolielettrici.R

/*
 * The view accessors of layout activity_portata_conduttori_nudi_iec.xml that the Kotlin Android
 * Extensions plugin generated in the original build, written by hand: one property per view id the
 * code uses.
 */

val Activity.posa_edittext: EditText get() = findViewById(R.id.posa_edittext)
val Activity.posa_button: ImageButton get() = findViewById(R.id.posa_button)
val Activity.tipo_spinner: Spinner get() = findViewById(R.id.tipo_spinner)
val Activity.sezione_spinner: Spinner get() = findViewById(R.id.sezione_spinner)
val Activity.temperatura_spinner: Spinner get() = findViewById(R.id.temperatura_spinner)
val Activity.num_circuiti_spinner: Spinner get() = findViewById(R.id.num_circuiti_spinner)
val Activity.calcola_button: Button get() = findViewById(R.id.calcola_button)
val Activity.risultato_textview: TextView get() = findViewById(R.id.risultato_textview)
