/*
 * A system's section index, name, PoleType icon, and a description obtained through a Context.
 */
package app.electrical

import android.content.Context

interface SystemDescriptor {
    val sectionIndex: Int

    fun getDescription(ctx: Context): String

    val name: String

    val systemIcon: PoleType
}
