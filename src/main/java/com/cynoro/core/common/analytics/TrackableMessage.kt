/*
 * Formats a string resource with the given arguments for display, while analyticsValue formats the
 * same resource with placeholders instead.
 */
package com.cynoro.core.common.analytics

import android.content.Context
import androidx.annotation.StringRes

class TrackableMessage(
    @StringRes private val stringRes: Int,
    vararg formatArgs: String
) : Trackable<String> {
    private val formatArgs: Array<out String> = formatArgs

    override fun value(context: Context): String = context.getString(
        stringRes,
        *formatArgs
    )

    override fun analyticsValue(context: Context): String {
        // Each argument is replaced by the literal "%@", so the supplied values are left out of
        // the analytics text.
        val omittedFormatArgs = List(formatArgs.size) { "%@" }
        return context.getString(
            stringRes,
            *omittedFormatArgs.toTypedArray()
        )
    }
}
