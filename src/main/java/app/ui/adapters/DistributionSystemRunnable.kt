/*
 * Restores two spinner selections of the distribution-system fragment from a saved Bundle, one
 * after the other: id 0 sets the second spinner and posts a new instance with id 1 to the main
 * looper 200 ms later, and that instance sets the third spinner.
 */
package app.ui.adapters

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Spinner
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentSistemiDistribuzione

internal class DistributionSystemRunnable(
    private val fragment: FragmentSistemiDistribuzione,
    private val args: Bundle,
    private val id: Int
) : Runnable {

    override fun run() {
        when (id) {
            // Restores the second spinner, then schedules restoring the third one
            0 -> {
                // Skips the restore when the fragment no longer has a view, so a delayed run that
                // fires after the view is destroyed does nothing.
                if (fragment.view != null) {
                    (fragment.binding!!.letter2Spinner as Spinner).setSelection(args.getInt("POSIZIONE_LETTERA_2"))
                    Handler(Looper.getMainLooper()).postDelayed(
                        DistributionSystemRunnable(fragment, args, 1),
                        200
                    )
                }
            }

            else -> {
                if (fragment.view != null) {
                    (fragment.binding!!.letter3Spinner as Spinner).setSelection(args.getInt("POSIZIONE_LETTERA_3"))
                }
            }
        }
    }
}
