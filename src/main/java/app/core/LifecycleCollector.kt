package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.coroutines.CalcUiHelper
import it.Bratatix.calcolielettrici.ui.pages.various.ActivityHost

suspend fun collectLifecycle(
    holder: CalcUiHelper,
    onStateChanged: (FoldState) -> Unit
) {
    val secondary = holder.secondary as ActivityHost
    // Layout collection restarts each time secondary reaches STARTED and is cancelled below it.
    // This call suspends until secondary is destroyed.
    secondary.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectWindowLayout(holder, onStateChanged)
    }
}
