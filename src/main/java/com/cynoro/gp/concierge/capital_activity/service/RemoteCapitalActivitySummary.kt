/*
 * Holds one capital activity summary as it arrives in JSON with snake_case keys, and converts it
 * into the app's CapitalActivitySummary model. Dates and the three type and status codes stay raw
 * strings until toModel parses them. Amounts and counts pass through unchanged.
 */
package com.cynoro.gp.concierge.capital_activity.service

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import com.cynoro.gp.concierge.common.model.investor.Fund
import java.time.LocalDate
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteCapitalActivitySummary(
    @Json(name = "id") val id: String,
    @Json(name = "fund_id") val fundId: Int,
    @Json(name = "fund_uuid") val fundUuid: String,
    @Json(name = "fund_name") val fundName: String,
    @Json(name = "due_date") val dueDate: String?,
    @Json(name = "issue_date") val issueDate: String?,
    @Json(name = "activity_type") val activityType: String,
    @Json(name = "distribution_types") val distributionTypes: List<String>,
    @Json(name = "net_amount") val netAmount: CurrencyAmount,
    @Json(name = "gross_call_amount") val grossCallAmount: CurrencyAmount,
    @Json(name = "paid_amount") val paidAmount: CurrencyAmount?,
    @Json(name = "investors_count") val investorsCount: Int,
    @Json(name = "completed_investors_count") val completedInvestorsCount: Int,
    @Json(name = "activity_status") val activityStatus: String,
) {
    /**
     * LocalDate.parse accepts only ISO text such as 2024-03-31 and throws on anything else, while
     * a null date stays null. A code matching no enum value maps to Unknown instead of failing.
     * Fund.Id is built from fundUuid, so the numeric fundId is not carried into the model.
     */
    fun toModel(): CapitalActivitySummary = CapitalActivitySummary(
        id = CapitalActivitySummary.Id(id),
        fundId = Fund.Id(fundUuid),
        fundName = fundName,
        dueDate = dueDate?.let { LocalDate.parse(it) },
        issueDate = issueDate?.let { LocalDate.parse(it) },
        activityType = CapitalActivitySummary.ActivityType.values().find { it.value == activityType }
            ?: CapitalActivitySummary.ActivityType.Unknown,
        distributionTypes = distributionTypes.map { distributionTypeStr ->
            CapitalActivitySummary.DistributionType.values().find { it.value == distributionTypeStr }
                ?: CapitalActivitySummary.DistributionType.Unknown
        },
        netAmount = netAmount,
        grossCallAmount = grossCallAmount,
        paidAmount = paidAmount,
        investorsCount = investorsCount,
        completedInvestorsCount = completedInvestorsCount,
        activityStatus = CapitalActivitySummary.ActivityStatus.values().find { it.value == activityStatus }
            ?: CapitalActivitySummary.ActivityStatus.Unknown,
    )
}
