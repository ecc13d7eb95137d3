/*
 * Holds the fund metrics payload as the API sends it and turns it into domain models. Amounts
 * arrive as decimal strings and are only parsed into BigDecimal and wrapped as USD CurrencyAmount
 * values when toModel runs, so a malformed number surfaces at conversion rather than during JSON
 * decoding. The top-level toModel maps each partner entry through the nested toModel and keeps the
 * list order. Only the partner id, name and commitment survive conversion; the other partner
 * figures, the partner type and both dates stay on the remote objects.
 */
package com.cynoro.gp.concierge.request_capital_call.service

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.request_capital_call.model.CapitalCallInvestor
import com.cynoro.gp.concierge.request_capital_call.model.FundMetrics
import java.math.BigDecimal
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteFundMetrics(
    val commitment: String,
    @Json(name = "uncalled_capital")
    val uncalledCapital: String,
    @Json(name = "partner_metrics")
    val partnerMetrics: List<PartnerMetric>,
    @Json(name = "latest_capital_call_date")
    val latestCapitalCallDate: String?
) {
    data class PartnerMetric(
        @Json(name = "partner_id")
        val partnerId: String,
        @Json(name = "partner_name")
        val partnerName: String,
        @Json(name = "partner_type")
        val partnerType: PartnerType,
        val commitment: String,
        @Json(name = "commitment_change_since_last_capital_call")
        val commitmentChangeSinceLastCapitalCall: String,
        @Json(name = "capital_contributed")
        val capitalContributed: String,
        @Json(name = "called_capital_inside_commitment")
        val calledCapitalInsideCommitment: String,
        @Json(name = "uncalled_capital")
        val uncalledCapital: String,
        @Json(name = "capital_call_liabilities_due")
        val capitalCallLiabilitiesDue: String,
        @Json(name = "capital_call_liabilities")
        val capitalCallLiabilities: String,
        @Json(name = "capital_called")
        val capitalCalled: String,
        @Json(name = "latest_commitment_date")
        val latestCommitmentDate: String?
    ) {
        @JsonClass(generateAdapter = false)
        enum class PartnerType {
            @Json(name = "limited_partner")
            LimitedPartner,

            @Json(name = "general_partner")
            GeneralPartner,

            @Json(name = "member")
            Member,

            @Json(name = "managing_member")
            ManagingMember
        }

        /**
         * Example: commitment "2500000.00" becomes a USD amount of 2500000.00 with its written
         * scale kept, while text such as "1,000" makes the BigDecimal constructor throw
         * NumberFormatException.
         */
        fun toModel(): CapitalCallInvestor {
            return CapitalCallInvestor(
                partnerId,
                partnerName,
                CurrencyAmount.usd(BigDecimal(commitment))
            )
        }
    }

    /**
     * Any failing partner conversion aborts the whole mapping, so no partial FundMetrics is
     * returned.
     */
    fun toModel(): FundMetrics {
        return FundMetrics(
            CurrencyAmount.usd(BigDecimal(commitment)),
            CurrencyAmount.usd(BigDecimal(uncalledCapital)),
            partnerMetrics.map { it.toModel() }
        )
    }
}
