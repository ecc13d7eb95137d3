/*
 * Holds one capital activity notice for a fund: fund-level totals, dates and a PDF preview URL,
 * plus a per-partner row list whose rows each carry a payment status enum. Data classes compare by
 * value, rows included.
 */
package com.cynoro.gp.concierge.capital_activity.model

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.common.util.ValueEnum
import com.cynoro.gp.concierge.common.model.investor.Fund
import java.time.LocalDate

/**
 * dueDate, dateOfNotice, logInRequired and paidAmount are nullable, so readers must handle their
 * absence.
 */
data class CapitalActivityDetails(
    val id: String,
    val fundId: Fund.Id,
    val dueDate: LocalDate?,
    val dateOfNotice: LocalDate?,
    val logInRequired: Boolean?,
    val totalDueToFund: CurrencyAmount,
    val totalDueToInvestor: CurrencyAmount,
    val totalPostCallAmount: CurrencyAmount,
    val totalPostDistributionAmount: CurrencyAmount,
    val totalCommitment: CurrencyAmount,
    val totalPostCallPercent: CurrencyAmount,
    val totalPostDistributionPercent: CurrencyAmount,
    val pdfPreviewUrl: String,
    val paidAmount: CurrencyAmount?,
    val rows: List<CapitalActivityRow>,
) {
    /**
     * Each row ties one partner to a capitalActivityId; unlike the totals, its percentages are
     * plain strings.
     */
    data class CapitalActivityRow(
        val viewedDate: LocalDate?,
        val postCallPercent: String,
        val postDistributionPercent: String,
        val id: String,
        val capitalActivityId: String,
        val partnerId: Int,
        val partnerName: String,
        val totalDueToFund: CurrencyAmount,
        val totalDueToInvestor: CurrencyAmount,
        val postCallAmount: CurrencyAmount,
        val postDistributionAmount: CurrencyAmount,
        val commitmentAmount: CurrencyAmount,
        val amountReceived: CurrencyAmount,
        val paymentStatus: PaymentStatus,
    ) {
        /**
         * Each constant exposes its lowercase string through ValueEnum's value.
         */
        enum class PaymentStatus(override val value: String) : ValueEnum {
            Paid("paid"),
            PartiallyPaid("partially_paid"),
            Unpaid("unpaid"),
            Unknown("unknown"),
        }
    }
}
