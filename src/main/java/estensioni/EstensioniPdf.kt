package estensioni

import android.view.View
import pdf.layout.PdfTableBuilder

/**
 * Adds to [tabella] the row of the current type: the "current type" label and the type chosen in
 * [tipoCorrenteView] ([PdfTableBuilder.addTipoCorrente]).
 */
fun aggiungiTipoCorrente(tabella: PdfTableBuilder, tipoCorrenteView: View): PdfTableBuilder =
    tabella.addTipoCorrente(tipoCorrenteView)
