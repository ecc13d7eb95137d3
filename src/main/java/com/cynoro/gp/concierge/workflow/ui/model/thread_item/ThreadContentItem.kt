package com.cynoro.gp.concierge.workflow.ui.model.thread_item

import java.time.Instant

/**
 * Represents content that was inserted in the message thread
 */
interface ThreadContentItem : ThreadItem {
    /**
     * Every content item carries a timestamp. GuidanceMessageItem is a ThreadItem without one.
     */
    val timestamp: Instant
}
