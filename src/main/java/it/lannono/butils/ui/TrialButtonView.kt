package it.lannono.butils.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.listeners.MultiClickListener
import it.Bratatix.calcolielettrici.R

/**
 * The button that starts the free trial, with a line of description under it. A click runs the
 * action given to setOnButtonClickListener, only while the view is enabled (MultiClickListener
 * kind 4).
 */
class TrialButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val button = Button(context)
    private val descriptionView = TextView(context)

    init {
        orientation = VERTICAL
        button.setText(R.string.butils_trial)
        addView(button)
        addView(descriptionView)
    }

    fun setDescription(description: String) {
        descriptionView.text = description
    }

    fun setOnButtonClickListener(action: () -> Unit) {
        button.setOnClickListener(MultiClickListener(4, this, action))
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }
}
