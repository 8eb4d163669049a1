/*
 * Gathers several unrelated callbacks into one function object. The constructor's integer kind
 * picks the branch that invoke runs. Each branch casts the value argument and the stored target
 * and data fields to the types it expects, so the caller must pair the kind with matching objects
 * or the cast throws ClassCastException. Some branches update a fragment's bound views and another
 * passes a list to a handler. Others build PDF layout elements (a page, a table or an image) and
 * return them for the caller to place.
 */
package app.pdf.util

import android.graphics.Color
import android.os.Bundle
import android.text.InputType
import android.text.Layout
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.callbacks.SubscriptionUpdateHandler
import app.electrical.AtexCategories
import library.core.app.data.NemaConnector
import app.electrical.CountryGridInfo
import app.electrical.IndexedItems
import lib.core.app.data.PresaCForm
import library.core.app.data.Thermocouple
import app.purchase.SubscriptionInfo
import app.ui.adapters.ThermocoupleRange
import app.util.setupInputs
import views.setItems
import app.views.setItemsFromArray
import app.weakref.ColumnWidths
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.conversions.FragmentConversioneAngolo
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentPortataConduttoriNudiIEC
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentCodiceColoriCablaggio
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentConnettoriNema
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentDatiTermocoppie
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentElettricitaMondo
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentMarcaturaAtex
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentPreseCForm
import formatters.StringArrayProvider
import pdf.layout.PdfTableBuilder
import pdf.layout.HorizontalAlignment
import pdf.layout.ImageElement
import pdf.layout.PdfPage
import pdf.layout.PdfParagraph
import pdf.layout.SpaceElement
import pdf.layout.TextSize
import app.pdf.style.Padding

class SwitchCallback(
    val kind: Int,
    val target: Any,
    val data: Any?,
) : (Any?) -> Any? {

    /**
     * The return value depends on the branch. Kinds 3, 4, 6 and the default return a layout
     * element, kinds 1 and 2 return Unit, and the remaining kinds return whatever their last
     * statement yields.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            // The value is used as an index into the label list, so it must lie within that list's
            // bounds.
            val tipoConversione = value as Int
            val frag = target as FragmentConversioneAngolo
            val testi = data as List<CharSequence>
            with(frag.binding!!) {
                etichetta.text = testi[tipoConversione]
                // Selection 0 allows integers only and shows both extra rows with three inputs.
                // Any other selection allows decimals and uses only the first input.
                if (tipoConversione == 0) {
                    input1.inputType = InputType.TYPE_CLASS_NUMBER
                    riga1.visibility = View.VISIBLE
                    riga2.visibility = View.VISIBLE
                    frag.setupInputs(input1, input2, input3)
                } else {
                    input1.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    riga1.visibility = View.GONE
                    riga2.visibility = View.GONE
                    frag.setupInputs(input1)
                }
            }
        }

        1 -> {
            val position = value as Int
            val frag = target as FragmentPortataConduttoriNudiIEC
            val array = data as StringArrayProvider
            // The index is stored before selectedOption() is read on the next line, so the section
            // list matches the new selection.
            frag.params.selectedIndex = position
            with(frag.binding!!) {
                sezioneSpinner.setItems(array.itemsFor(frag.params.selectedOption()))
                // Manual input and the question spinner are enabled only for position 0 and
                // disabled for every other position.
                inputManuale.isEnabled = position == 0
                domandaSpinner.isEnabled = position == 0
            }
            Unit
        }

        2 -> {
            val records = target as ArrayList<String>
            val handler = data as SubscriptionUpdateHandler
            // Each name fills both of the first two SubscriptionInfo arguments, and the handler
            // receives the mapped list together with null.
            handler.invoke(records.map { name ->
                SubscriptionInfo(name, name, null, null, false, false)
            }, null)
            Unit
        }

        3 -> {
            // The value picks one group from the target array. The PDF page lists every item in
            // that group.
            val codiceColori = (target as Array<IndexedItems>)[value as Int]
            val frag = data as FragmentCodiceColoriCablaggio

            val pdfPage = PdfPage()
            var padding = Padding(20, 20, 20, 20)
            pdfPage.padding = padding
            val titolo = frag.getString(codiceColori.index)
            val titoloObj = PdfParagraph(titolo)
            titoloObj.setTextSize(TextSize.H4)
            titoloObj.setAlignment(Layout.Alignment.ALIGN_CENTER)
            pdfPage.addElement(titoloObj)
            // The page starts with a centered H4 title and a spacer. An empty item list yields a
            // page with just these two elements.
            pdfPage.addElement(SpaceElement(15, 0))

            for (codice in codiceColori.items) {
                // Each item gets its own two-column table with a 20/80 width split, holding its
                // name and a nested page with its images.
                val table = PdfTableBuilder(ColumnWidths(intArrayOf(20, 80)))
                padding = Padding(2, 2, 2, 2)
                table.padding = padding
                table.alignment = HorizontalAlignment.CENTER

                val text = codice.name
                val imageResourceId2 = codice.stripeResId
                val testo = PdfParagraph(text)

                val pdfPage2 = PdfPage()

                val image = ImageElement(ContextCompat.getDrawable(frag.requireContext(), codice.imageResId), null, null)
                image.scale = .15
                pdfPage2.addElement(image)

                // A stripe resource id of 0 means the item has no second image. When it has one,
                // the stripe uses the main image's 0.15 scale so the two stay aligned.
                if (imageResourceId2 != 0) {
                    val image2 = ImageElement(ContextCompat.getDrawable(frag.requireContext(), imageResourceId2), null, null)
                    image2.scale = image.scale
                    image2.padding = Padding(bottom = 2)
                    pdfPage2.addElement(image2)
                }

                table.setElements(listOf(testo, pdfPage2))
                pdfPage.addElement(table)
            }

            pdfPage
        }

        4 -> {
            val frag = data as FragmentConnettoriNema
            val position = value as Int

            val connettore = target as Array<NemaConnector>
            val connettore1 = connettore[position]

            // The connector goes into a two-column table with a 30/70 width split. The left cell
            // is a nested page with the centered name and the icon tinted black, and the right
            // cell holds the connector's description.
            val table = PdfTableBuilder(ColumnWidths(intArrayOf(30, 70)))
            val padding = Padding(bottom = 20, left = 20)
            table.padding = padding

            val pdfPage2 = PdfPage()
            val paragraph2 = PdfParagraph(connettore1.name)
            paragraph2.setAlignment(Layout.Alignment.ALIGN_CENTER)
            paragraph2.setTextSize(TextSize.H4)
            pdfPage2.addElement(paragraph2)

            val imageElement2 = ImageElement(ContextCompat.getDrawable(frag.requireContext(), connettore1.iconRes), null, null)
            imageElement2.scale = .18
            val paddingImage = Padding(bottom = 15)
            imageElement2.padding = paddingImage
            imageElement2.tint = Color.BLACK
            pdfPage2.addElement(imageElement2)

            table.setElements(listOf(pdfPage2, PdfParagraph(connettore1.describe(frag.requireContext()))))

            table
        }

        5 -> {
            val tipoRangeSelezionato = value as Int

            val frag = target as FragmentDatiTermocoppie
            val tipiRange = data as Array<ThermocoupleRange>

            with(frag.binding!!) {
                rangeSpinner.text = tipiRange[tipoRangeSelezionato].label
                // Old rows are removed first, so choosing a range again replaces the list instead
                // of adding to it.
                layoutTermocoppie.removeAllViews()
                val tc = frag.thermocouples
                val tipiDaMostrare = ArrayList<Thermocouple>()

                for (i in tc) {
                    // Only thermocouples with a nonzero image resource for the chosen range index
                    // are listed.
                    if (i.getImageRes(tipoRangeSelezionato) != 0) {
                        tipiDaMostrare.add(i)
                    }
                }

                for (termocoppia in tipiDaMostrare) {
                    // The row is inflated with attachToRoot false and added explicitly at the end
                    // of the loop, after its fields are filled.
                    val letturaTCView = frag.layoutInflater.inflate(
                        R.layout.riga_termocoppia, layoutTermocoppie, false
                    )
                    val nomeTV = letturaTCView.findViewById<TextView>(R.id.nomeTextView)
                    val conduttorePositivoTV = letturaTCView.findViewById<TextView>(R.id.positivoTextView)
                    val conduttoreNegativoTV = letturaTCView.findViewById<TextView>(R.id.negativoTextView)
                    val rangeTemperaturaTV = letturaTCView.findViewById<TextView>(R.id.rangeTemperaturaTextView)
                    val rangeEmfTV = letturaTCView.findViewById<TextView>(R.id.rangeEMFTextView)
                    val tcImageView = letturaTCView.findViewById<ImageView>(R.id.imageView)
                    letturaTCView.findViewById<View>(R.id.separatore).visibility = View.GONE

                    // Cella "Tipo". Est: K, T, etc
                    nomeTV.text = termocoppia.name

                    // Cella "Positivo"
                    conduttorePositivoTV.text = termocoppia.positiveMaterial

                    // Cella "Negativo"
                    conduttoreNegativoTV.text = termocoppia.negativeMaterial

                    // Immagine
                    tcImageView.setImageResource(termocoppia.getImageRes(tipoRangeSelezionato))

                    // Range Temperatura
                    rangeTemperaturaTV.text = if ( tipoRangeSelezionato == 3 ) {
                        // Range index 3 shows the extension temperature range instead of the
                        // normal one.
                        termocoppia.extensionTemperatureRange
                    } else {
                        termocoppia.temperatureRange
                    }

                    // Cella "Range EMF"
                    if (tipoRangeSelezionato == 3 || tipoRangeSelezionato == 1) {
                        // For indexes 1 and 3 the EMF cell is hidden but still given its text.
                        // Every row is freshly inflated, so a hidden cell never carries over to
                        // the next selection.
                        rangeEmfTV.visibility = View.GONE
                    }
                    // The "mV" in the stored EMF range is swapped for the localized millivolt unit
                    // string.
                    rangeEmfTV.text = termocoppia.emfRange.replace(
                        "mV",
                        frag.requireContext().getString(R.string.unit_millivolt))

                    layoutTermocoppie.addView(letturaTCView)
                }
            }
        }

        6 -> {
            val stato = value as Int
            val frag = target as FragmentElettricitaMondo
            val countryGridInfo = data as CountryGridInfo

            // The value indexes the country list, and only that country's flag is returned, scaled
            // to 0.2 with 20 padding on each side.
            val imageElement = ImageElement(ContextCompat.getDrawable(frag.requireContext(), countryGridInfo.countries[stato].flagRes), null, null)
            imageElement.scale = .2
            imageElement.padding = Padding(20, 20, 20, 20)
            imageElement
        }

        7 -> {
            val frag = target as FragmentMarcaturaAtex
            val savedInstanceState = data as Bundle?
            val position = value as Int
            with (frag.binding!!) {
                descrizioneTipoMarcaturaTV.text = frag.getString(AtexCategories.typeStringIds[position])
                val posizioneGas = position == 0
                if (posizioneGas) {
                    // Position 0 loads the gas categories and any other position loads the dust
                    // categories.
                    categoriaBox.setItemsFromArray(*AtexCategories.categoriesGas)
                } else {
                    categoriaBox.setItemsFromArray(*AtexCategories.categoriesDust)
                }

                // Ripristina stato
                if (savedInstanceState != null) {
                    // This restore runs after the category list is replaced, so the saved index
                    // selects from the new list. If the key is absent, getInt returns 0.
                    val indice = savedInstanceState.getInt("INDICE_CATEGORIA_APPARECCHIATURA")
                    categoriaBox.setSelection(indice)
                }

                // These fields are enabled only when the selected position is 0.
                posizioneGasLayout.isEnabled = posizioneGas
                gruppoGasSpinner.isEnabled = posizioneGas
                classeTempTV.isEnabled = posizioneGas
            }
        }

        else -> {
            val frag = data as FragmentPreseCForm

            val presaC = target as Array<PresaCForm>
            val presaC1 = presaC[value as Int]

            // The socket goes into a two-column table with a 30/70 width split, with the icon at
            // 0.18 scale on the left and the details on the right.
            val table = PdfTableBuilder(ColumnWidths(intArrayOf(30, 70)))
            val padding = Padding(bottom = 20, left = 20)
            table.padding = padding

            val imageElement2 = ImageElement(ContextCompat.getDrawable(frag.requireContext(), presaC1.iconRes), null, null)
            imageElement2.scale = .18

            // This builds four label and value lines joined by newlines: voltage, frequency,
            // number of poles and earth position, each label read from string resources.
            val htmlInformazioni = String.format("%s %s\n%s %s\n%s %s\n%s %s",
                frag.requireContext().getString(R.string.tensione), presaC1.voltage,
                frag.requireContext().getString(R.string.frequenza), presaC1.frequency,
                frag.requireContext().getString(R.string.numero_poli), presaC1.poles,
                frag.requireContext().getString(R.string.posizione_terra), presaC1.earthPosition
            )
            val paragraph3 = PdfParagraph(htmlInformazioni)
            paragraph3.padding = Padding(top = 0)

            table.setElements(listOf(imageElement2, paragraph3))

            table
        }
    }
}
