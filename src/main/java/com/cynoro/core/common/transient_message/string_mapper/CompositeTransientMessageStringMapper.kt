/*
 * Asks each wrapped mapper in list order and returns the first non-null message, or null if none
 * matches or the list is empty.
 */
package com.cynoro.core.common.transient_message.string_mapper

import com.cynoro.core.common.analytics.Trackable

class CompositeTransientMessageStringMapper(private val mappers: List<TransientMessageStringMapper>) : TransientMessageStringMapper {
  override fun <T : Any> getTrackableMessage(message: T): Trackable<String>? {
    return mappers.firstNotNullOfOrNull { it.getTrackableMessage(message) }
  }
}
