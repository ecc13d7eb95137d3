/*
 * Models four timestamped status updates as a sealed hierarchy; three of them also carry a
 * CurrencyAmount, and exhaustive matching needs a case for each.
 */
package com.cynoro.gp.concierge.workflow.ui.model.thread_item.request_capital_activity

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.StatusUpdateItem
import java.time.Instant

/**
 * The parent keeps the timestamp through its constructor, and each subclass overrides it while
 * passing the same value up.
 */
sealed class RequestCapitalActivityStatusUpdateItem(override val timestamp: Instant) : StatusUpdateItem {

    data class StartingCapitalCall(
        override val timestamp: Instant,
        val amount: CurrencyAmount
    ) : RequestCapitalActivityStatusUpdateItem(timestamp)

    data class ReviewCapitalCall(
        override val timestamp: Instant,
        val amount: CurrencyAmount
    ) : RequestCapitalActivityStatusUpdateItem(timestamp)

    /**
     * This is the only case with no amount, so code reading an amount must match one of the other
     * three first.
     */
    data class ModifyingCapitalCall(override val timestamp: Instant) :
        RequestCapitalActivityStatusUpdateItem(timestamp)

    data class PreparingCapitalCall(
        override val timestamp: Instant,
        val amount: CurrencyAmount
    ) : RequestCapitalActivityStatusUpdateItem(timestamp)
}
