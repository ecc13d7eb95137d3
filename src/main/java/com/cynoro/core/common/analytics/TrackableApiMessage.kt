package com.cynoro.core.common.analytics

import android.content.Context
import androidx.annotation.StringRes

/**
 * Similar to [TrackableMessage], but for convenience of interacting with messages
 * received from our API
 */
class TrackableApiMessage(
    private val message: String,
    @StringRes private val analyticsMessage: Int
) : Trackable<String> {

    override fun value(context: Context): String = message

    /**
     * Analytics reports the resource string, never the API-supplied message shown to the user.
     */
    override fun analyticsValue(context: Context): String = context.getString(analyticsMessage)
}
