/*
 * Holds one row of a capital-activity listing: its fund, dates, money totals and investor
 * progress, plus nested types for its id and its coded activity type, distribution types and
 * status. Each enum constant pairs with a lowercase snake_case string through the value property
 * it overrides from ValueEnum.
 */
package com.cynoro.gp.concierge.capital_activity.model

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.common.util.ValueEnum
import com.cynoro.gp.concierge.common.model.investor.Fund
import java.time.LocalDate

data class CapitalActivitySummary(
    val id: Id,
    val fundId: Fund.Id,
    val fundName: String,
    val dueDate: LocalDate?,
    val issueDate: LocalDate?,
    val activityType: ActivityType,
    val netAmount: CurrencyAmount,
    val grossCallAmount: CurrencyAmount,
    val paidAmount: CurrencyAmount?,
    val investorsCount: Int,
    val completedInvestorsCount: Int,
    val distributionTypes: List<DistributionType>,
    val activityStatus: ActivityStatus
) {
    /**
     * Wraps the raw id string so it can't be mixed up with a Fund.Id or any other plain string.
     */
    data class Id(val value: String)

    enum class ActivityType(override val value: String) : ValueEnum {
        Distribution("distribution"),
        CapitalCall("capital_call"),
        ReturnOfExcess("return_of_excess"),
        Unknown("unknown")
    }

    enum class DistributionType(override val value: String) : ValueEnum {
        Cash("cash"),
        InKind("in_kind"),
        Unknown("unknown")
    }

    enum class ActivityStatus(override val value: String) : ValueEnum {
        Active("active"),
        Completed("completed"),
        Draft("draft"),
        Unknown("unknown")
    }
}
