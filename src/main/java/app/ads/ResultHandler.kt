package app.ads

import android.os.Bundle

/**
 * What ResultLauncherObserver does with one result code: onResultOk when it matches (else
 * onResultOkWithExtras with the result's extras), onResultCanceled when the launched screen was
 * cancelled.
 */
class ResultHandler(
    val resultCode: Int,
    val onResultOk: (() -> Unit)? = null,
    val onResultOkWithExtras: ((Bundle) -> Unit)? = null,
    val onResultCanceled: (() -> Unit)? = null
)
