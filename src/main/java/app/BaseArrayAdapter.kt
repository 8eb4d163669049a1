package app

import android.content.Context
import android.widget.ArrayAdapter

/**
 * An ArrayAdapter of [objects] whose rows are drawn from [resource]; [textViewResourceId] is kept
 * as the callers pass it.
 */
open class BaseArrayAdapter<T>(
    context: Context,
    resource: Int,
    val textViewResourceId: Boolean,
    objects: List<T>
) : ArrayAdapter<T>(context, resource, objects)
