/*
 * Inflates a formula layout, binds every one of its child views into an ExpressionGridViews held
 * in binding, and later turns those same views into a PDF report. onCreateView must run before
 * createPdf, because createPdf reads binding with a non-null assertion; onDestroyView clears it
 * again, so the binding is only usable between those two callbacks. createPdf walks the views in a
 * fixed order: a heading from the element title, then the continua, monofase, bifase and trifase
 * sections, each a title view followed by rows of formula views, and finally the legenda view. All
 * three overrides are final, so subclasses cannot change this layout or order.
 */
package it.Bratatix.calcolielettrici.ui.pages.formulario

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewbinding.ViewBindings
import app.binding.impianto.ExpressionGridViews
import extensions.FragmentExtensions
import it.Bratatix.calcolielettrici.R
import kotlin.jvm.internal.y
import app.pdf.PdfReportBuilder
import app.pdf.util.Util

abstract class GeneralFragmentLeggeOhm3111111 : GeneralFragmentFormule() {

	/**
	 * Null until onCreateView assigns it and again after onDestroyView; it is public and mutable,
	 * so code outside the class can read or replace it.
	 */
	var binding: ExpressionGridViews? = null

	final override fun onCreateView(
		inflater: LayoutInflater,
		parent: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		// attachToRoot is false: the parent only supplies layout parameters, and the fragment
		// framework attaches the returned view itself.
		val rootView = inflater.inflate(R.layout.fragment_form_legge_ohm_3_11_11_11, parent, false)

		// Fails with the resource name of the first view the layout lacks
		fun <T : View> requireChild(id: Int): T =
			ViewBindings.findChildViewById<T>(rootView, id)
				?: throw NullPointerException("Missing required view with ID: " + rootView.resources.getResourceName(id))

		// Arguments are evaluated in order, so a root that is not a RelativeLayout throws
		// ClassCastException first, and otherwise the first missing ID throws before binding is
		// assigned.
		binding = ExpressionGridViews(
			rootView = rootView as RelativeLayout,
			bifaseTextView = requireChild(R.id.bifase_textview),
			continuaTextView = requireChild(R.id.continua_textview),
			formulaBifase10View = requireChild(R.id.formula_bifase_10_view),
			formulaBifase11View = requireChild(R.id.formula_bifase_11_view),
			formulaBifase1View = requireChild(R.id.formula_bifase_1_view),
			formulaBifase2View = requireChild(R.id.formula_bifase_2_view),
			formulaBifase3View = requireChild(R.id.formula_bifase_3_view),
			formulaBifase4View = requireChild(R.id.formula_bifase_4_view),
			formulaBifase5View = requireChild(R.id.formula_bifase_5_view),
			formulaBifase6View = requireChild(R.id.formula_bifase_6_view),
			formulaBifase7View = requireChild(R.id.formula_bifase_7_view),
			formulaBifase8View = requireChild(R.id.formula_bifase_8_view),
			formulaBifase9View = requireChild(R.id.formula_bifase_9_view),
			formulaContinua1View = requireChild(R.id.formula_continua_1_view),
			formulaContinua2View = requireChild(R.id.formula_continua_2_view),
			formulaContinua3View = requireChild(R.id.formula_continua_3_view),
			formulaMonofase10View = requireChild(R.id.formula_monofase_10_view),
			formulaMonofase11View = requireChild(R.id.formula_monofase_11_view),
			formulaMonofase1View = requireChild(R.id.formula_monofase_1_view),
			formulaMonofase2View = requireChild(R.id.formula_monofase_2_view),
			formulaMonofase3View = requireChild(R.id.formula_monofase_3_view),
			formulaMonofase4View = requireChild(R.id.formula_monofase_4_view),
			formulaMonofase5View = requireChild(R.id.formula_monofase_5_view),
			formulaMonofase6View = requireChild(R.id.formula_monofase_6_view),
			formulaMonofase7View = requireChild(R.id.formula_monofase_7_view),
			formulaMonofase8View = requireChild(R.id.formula_monofase_8_view),
			formulaMonofase9View = requireChild(R.id.formula_monofase_9_view),
			formulaTrifase10View = requireChild(R.id.formula_trifase_10_view),
			formulaTrifase11View = requireChild(R.id.formula_trifase_11_view),
			formulaTrifase1View = requireChild(R.id.formula_trifase_1_view),
			formulaTrifase2View = requireChild(R.id.formula_trifase_2_view),
			formulaTrifase3View = requireChild(R.id.formula_trifase_3_view),
			formulaTrifase4View = requireChild(R.id.formula_trifase_4_view),
			formulaTrifase5View = requireChild(R.id.formula_trifase_5_view),
			formulaTrifase6View = requireChild(R.id.formula_trifase_6_view),
			formulaTrifase7View = requireChild(R.id.formula_trifase_7_view),
			formulaTrifase8View = requireChild(R.id.formula_trifase_8_view),
			formulaTrifase9View = requireChild(R.id.formula_trifase_9_view),
			legendaTextView = requireChild(R.id.legenda_textview),
			monofaseTextView = requireChild(R.id.monofase_textview),
			progress = requireChild(R.id.progress),
			scrollView = requireChild(R.id.scrollview),
			trifaseTextView = requireChild(R.id.trifase_textview),
		)

		return rootView
	}

	final override fun onDestroyView() {
		super.onDestroyView()
		// Dropping the reference lets the old view hierarchy be released while the fragment itself
		// lives on; a createPdf call after this throws NullPointerException at binding!!.
		binding = null
	}

	final override fun createPdf(): PdfDocument {
		// requireContext throws IllegalStateException if the fragment is not attached when the
		// report is built.
		val context = requireContext()
		val builder = PdfReportBuilder(context)
		val uiState = getElement()

		builder.addHeading(FragmentExtensions.getTitleText(uiState.title, this))

		val pdfItems = y(1)

		with(binding!!) {
			// Each section passes its title view with 40, then its formula views three per call,
			// with 15 for the first row and 20 for the following rows.
			pdfItems.f(40, continuaTextView)
			pdfItems.a(15, formulaContinua1View, formulaContinua2View, formulaContinua3View)

			pdfItems.f(40, monofaseTextView)
			pdfItems.a(15, formulaMonofase1View, formulaMonofase2View, formulaMonofase3View)
			pdfItems.a(20, formulaMonofase4View, formulaMonofase5View, formulaMonofase6View)
			pdfItems.a(20, formulaMonofase7View, formulaMonofase8View, formulaMonofase9View)
			// Eleven formulas make three full rows of three plus two left over, so the fourth call
			// passes null in the third place; bifase and trifase repeat the same pattern.
			pdfItems.a(20, formulaMonofase10View, formulaMonofase11View, null)

			pdfItems.f(40, bifaseTextView)
			pdfItems.a(15, formulaBifase1View, formulaBifase2View, formulaBifase3View)
			pdfItems.a(20, formulaBifase4View, formulaBifase5View, formulaBifase6View)
			pdfItems.a(20, formulaBifase7View, formulaBifase8View, formulaBifase9View)
			pdfItems.a(20, formulaBifase10View, formulaBifase11View, null)

			pdfItems.f(40, trifaseTextView)
			pdfItems.a(15, formulaTrifase1View, formulaTrifase2View, formulaTrifase3View)
			pdfItems.a(20, formulaTrifase4View, formulaTrifase5View, formulaTrifase6View)
			pdfItems.a(20, formulaTrifase7View, formulaTrifase8View, formulaTrifase9View)
			pdfItems.a(20, formulaTrifase10View, formulaTrifase11View, null)

			// The legenda view is added last, through y.b with the whole list, after all four
			// sections.
			y.b(pdfItems, legendaTextView)
		}

		// The same builder is passed as both the first and the last argument, with 0 between them,
		// and the PdfDocument that comes back is returned unchanged.
		return Util.toPdfWithList(builder, pdfItems.a, 0, builder)
	}
}
