package com.cynoro.core.common.transient_message.string_mapper

import com.cynoro.core.common.analytics.Trackable

/**
 * Gives the text shown for a transient message, or null when the message is not mapped.
 */
interface TransientMessageStringMapper {
    fun <T : Any> getTrackableMessage(message: T): Trackable<String>?
}
