package lib.android.utils

import android.content.Context
import lib.common.utils.StringUtils

/** The text as the label of a result row: without a colon of its own, followed by one. */
fun String.toLabel(context: Context): String = StringUtils.formatLabel(this) + ":"
