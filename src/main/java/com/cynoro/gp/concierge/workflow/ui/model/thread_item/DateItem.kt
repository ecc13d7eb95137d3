package com.cynoro.gp.concierge.workflow.ui.model.thread_item

import java.time.Instant

/**
 * The given message was sent on this date
 *
 * @param [timestamp] the timestamp of when the message was sent
 */
data class DateItem(
    override val timestamp: Instant,
) : ThreadContentItem
