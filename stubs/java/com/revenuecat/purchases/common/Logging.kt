// Stand-in for RevenueCat's internal logging (LogIntent and log): writes to the Android log.
package com.revenuecat.purchases.common

import android.util.Log

enum class LogIntent {
    DEBUG,
    INFO,
    WARNING,
    RC_ERROR,
}

fun log(intent: LogIntent, message: String) {
    if (intent == LogIntent.RC_ERROR) Log.e("Purchases", message) else Log.d("Purchases", message)
}
