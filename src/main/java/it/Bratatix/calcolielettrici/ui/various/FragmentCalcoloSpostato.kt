/*
 * Inflates a layout holding an image and a text view, binds the two by hand, and throws a
 * NullPointerException naming the first id not found. After the view exists, it adds a menu
 * provider tied to the view lifecycle and fills the text. It also sets a click handler on the
 * image. The binding is set in onCreateView and cleared in onDestroyView, so onViewCreated relies
 * on that order.
 */
package it.Bratatix.calcolielettrici.ui.various

import binding.CalcoloSpostatoBinding
import strings.errors.ResourceErrors
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBindings
import it.Bratatix.calcolielettrici.R
import menu.CalcoloSpostatoMenuProvider
import listeners.ClickHandler

class FragmentCalcoloSpostato : GeneralFragmentCalcolo() {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var viewBinding: CalcoloSpostatoBinding? = null
    private val menuProvider = CalcoloSpostatoMenuProvider(5)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_calcolo_spostato, container, false)
        // Resolve the required child views; the id of the first missing one ends up in the error message
        var missingId = R.id.app_imageview
        val imageView = ViewBindings.findChildViewById<ImageView>(view, R.id.app_imageview)
        if (imageView != null) {
            missingId = R.id.calcolo_spostato_textview
            val textView = ViewBindings.findChildViewById<TextView>(view, R.id.calcolo_spostato_textview)
            if (textView != null) {
                // Assumes the layout root is a FrameLayout; any other root throws
                // ClassCastException.
                val root = view as FrameLayout
                viewBinding = CalcoloSpostatoBinding(root, imageView, textView)
                return root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(ResourceErrors.MISSING_VIEW + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases the views so the fragment does not keep them after its view is destroyed.
        viewBinding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The menu shows only while the view lifecycle is at least RESUMED and is removed once the
        // view is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

        // The non-null assertion depends on onCreateView having returned normally.
        viewBinding!!.run {
            (textView as TextView).text =
                getString(R.string.calcolo_spostato_su_nuova_app, getString(R.string.app_pv_calculations))
        }
        viewBinding!!.run {
            (imageView as ImageView).setOnClickListener(ClickHandler(this@FragmentCalcoloSpostato, 11))
        }
    }
}
