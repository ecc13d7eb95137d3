/*
 * Pairs a prebuilt SpannableString for display with a fixed analytics string; both are returned
 * unchanged, and the Context is not used.
 */
package com.cynoro.core.common.analytics

import android.content.Context
import android.text.SpannableString

class TrackableLinkifiedMessage(
    private val linkifiedString: SpannableString,
    private val analyticsString: String
) : Trackable<CharSequence> {

    override fun value(context: Context): SpannableString {
        return linkifiedString
    }

    override fun analyticsValue(context: Context): String {
        return analyticsString
    }
}
