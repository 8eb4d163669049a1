package app.core

import android.content.Context

/**
 * The dialog that offers to restart the app: its positive button (DialogClickListener, type 2)
 * relaunches the app from [context].
 */
class RestartDialog(val context: Context)
