package com.cynoro.core.common.analytics

import android.content.Context

/**
 * Essentially a placeholder class to hold onto a view's intended value(s) and an
 * accompanying (potentially) translated value for analytics purposes
 */
interface Trackable<T> {

    /**
     * Translated value
     */
    fun value(context: Context): T

    /**
     * EN String representation of [value]
     */
    fun analyticsValue(context: Context): String
}
