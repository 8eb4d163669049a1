package kotlinx.android.synthetic.main.activity_legge_ohm

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.calcolielettrici.view.TypedSpinner

/*
 * The view accessors of layout activity_legge_ohm.xml that the Kotlin Android Extensions plugin
 * generated in the original build, written by hand: one property per view id the code uses.
 */

val Activity.tipocorrente_view: TipoCorrenteView get() = findViewById(R.id.tipocorrente_view)
val Activity.inputs_spinner: TypedSpinner get() = findViewById(R.id.inputs_spinner)
val Activity.input1_textview: TextView get() = findViewById(R.id.input1_textview)
val Activity.input1_edittext: EditText get() = findViewById(R.id.input1_edittext)
val Activity.umisura_input1_spinner: TypedSpinner get() = findViewById(R.id.umisura_input1_spinner)
val Activity.input2_textview: TextView get() = findViewById(R.id.input2_textview)
val Activity.input2_edittext: EditText get() = findViewById(R.id.input2_edittext)
val Activity.umisura_input2_spinner: TypedSpinner get() = findViewById(R.id.umisura_input2_spinner)
val Activity.phi_spinner: TypedSpinner get() = findViewById(R.id.phi_spinner)
val Activity.phi_editext: EditText get() = findViewById(R.id.phi_editext)
val Activity.calcola_button: Button get() = findViewById(R.id.calcola_button)
