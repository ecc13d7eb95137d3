/*
 * Holds one management-fee record: a fee period's totals and per-partner breakdown, plus transfer,
 * schedule, document and related-transfer details. The outer data class carries all of it, and its
 * two methods read only the current period inside feePeriodDataContainer. feeType decides which
 * stored amount they use. feesDue returns a company-level total that is already stored, while
 * summedFeesDue recomputes a total from the partner rows and can filter them by partner type.
 */
package com.cynoro.gp.concierge.management_fees.model

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.common.util.DocumentFileType
import com.cynoro.core.common.util.ValueEnum
import java.math.BigDecimal
import java.time.LocalDate
import java.util.Currency
import java.util.Locale

data class ManagementFeesDetails(
    val id: Id,
    val reviewedOffApp: Boolean,
    val feePeriodName: String,
    val transferExperience: TransferExperience,
    val feeAmount: CurrencyAmount?,
    val feeType: FeeType,
    val notes: String,
    val feeScheduleStartDate: LocalDate?,
    val feePeriodDataContainer: FeePeriodDataContainer?,
    val properties: FeeProperties?,
    val documents: List<FeeDocument>,
    val relatedTransfer: RelatedTransfer?,
) {
    data class Id(val value: String)

    /**
     * Returns totalFeesDueToMgmtCompany only for TotalFees; any other feeType, including Unknown,
     * gets currentFeesDueToMgmtCompany. The result is null when the container or its current
     * period is null, and the previous period is never read.
     */
    fun feesDue(): CurrencyAmount? {
        return if (feeType == FeeType.TotalFees) {
            feePeriodDataContainer?.current?.totalFeesDueToMgmtCompany
        } else {
            feePeriodDataContainer?.current?.currentFeesDueToMgmtCompany
        }
    }

    /**
     * Adds up the current period's partner amounts, and a null partnerType includes every partner.
     * For example, with a GP at feePayable 100, an LP at 200, feeType TotalFees and partnerType
     * LP, the result is 200. Only CurrentFees sums currentFee; TotalFees and Unknown both sum
     * feePayable.
     */
    fun summedFeesDue(partnerType: PartnerType?): CurrencyAmount? {
        // The result's currency comes from feeAmount, or from the US locale's currency when
        // feeAmount is null. Partner amounts are added as bare BigDecimals, so their own
        // currencies are never compared or used.
        val currency = feeAmount?.currency ?: Currency.getInstance(Locale.US)
        // An empty partner list folds to zero, not null. Only a null container or a null current
        // period reaches the elvis return and yields null.
        val partnerAmount = feePeriodDataContainer?.current?.partners
            ?.fold(0L.toBigDecimal()) { total: BigDecimal, partner: Partner ->
                if (partnerType == null || partner.partnerType == partnerType) {
                    return@fold total.add(
                        if (feeType == FeeType.CurrentFees) partner.currentFee.amount else partner.feePayable.amount,
                    )
                } else {
                    return@fold total
                }
            }
            ?: return null
        return CurrencyAmount(currency, partnerAmount)
    }

    /**
     * Both periods are nullable, and nothing in this class reads previous.
     */
    data class FeePeriodDataContainer(
        val current: FeePeriodData?,
        val previous: FeePeriodData?,
    )

    /**
     * Every company-level total here is stored as given. None is derived from the partners list,
     * so totalFeesDueToMgmtCompany and a summedFeesDue result can differ.
     */
    data class FeePeriodData(
        val name: String,
        val startDate: LocalDate,
        val feePercentage: BigDecimal,
        val totalCommitment: CurrencyAmount,
        val totalCalculationBase: CurrencyAmount,
        val totalItdFeesPaid: CurrencyAmount,
        val partners: List<Partner>,

        val totalAllocatedFees: CurrencyAmount,
        val totalFeesPayable: CurrencyAmount,
        val totalCurrentFees: CurrencyAmount,
        val totalPeriodFees: CurrencyAmount,
        val totalCatchUpFees: CurrencyAmount,
        val totalPreviousFeeBalance: CurrencyAmount,
        val totalNetFees: CurrencyAmount,
        val totalPeriodFeeOffset: CurrencyAmount,
        val totalPreviousFeeOffsets: CurrencyAmount,
        val totalPeriodFeeWaiver: CurrencyAmount,
        val totalPreviousFeeWaivers: CurrencyAmount,
        val totalFeesDueToMgmtCompany: CurrencyAmount,
        val currentFeesDueToMgmtCompany: CurrencyAmount,
    )

    data class FeeProperties(
        val annualCalendarDays: Int,
        val feeSchedule: List<FeeSchedule>,
    )

    data class Partner(
        val partnerId: Int,
        val partnerName: String,
        val partnerType: PartnerType,
        val hasAmendmentOrSideLetter: Boolean,
        val calculationBase: CurrencyAmount,
        val feeParticipatingCommitment: CurrencyAmount,
        val feePayable: CurrencyAmount,
        val currentFee: CurrencyAmount,
        val feeRate: BigDecimal,
        val itdPercentage: BigDecimal,
        val itdFees: CurrencyAmount,
    )

    data class FeeSchedule(
        val annualManagementFee: BigDecimal,
        val calculationBase: CalculationBase,
        val startDate: LocalDate,
        val endDate: LocalDate,
    )

    data class FeeDocument(
        val id: String,
        val title: String,
        val url: String,
        val documentFileType: DocumentFileType,
    )

    data class RelatedTransfer(
        val id: String,
        val processingDate: LocalDate,
    )

    enum class TransferExperience(override val value: String) : ValueEnum {
        BankTransfer("bank-transfer"),
        WireTransfer("wire-transfer"),
        NoTransfer("no-transfer"),
        Unknown("unknown"),
    }

    enum class FeeType(override val value: String) : ValueEnum {
        CurrentFees("current-fees"),
        TotalFees("total-fees"),
        Unknown("unknown"),
    }

    /**
     * These values are spaced, capitalized labels, unlike the lowercase hyphenated values of
     * TransferExperience and FeeType.
     */
    enum class PartnerType(override val value: String) : ValueEnum {
        GP("General partner"),
        LP("Limited partner"),
        Unknown("unknown"),
    }

    /**
     * Each calculation base keeps its text exactly as written, with mixed capitalization, so any
     * string matched against these values must use the same spelling and case.
     */
    enum class CalculationBase(override val value: String) : ValueEnum {
        AllPartnersCommittedCapital("All Partners Committed Capital"),
        LimitedPartnersCommittedCapital("Limited Partners Committed Capital"),
        CostBasisOfInvestments("Cost Basis of Investments"),
        UnreturnedContributions("Unreturned contributions"),
        FmvOfInvestments("FMV of investments"),
        AllPartnersContributedCapital("All partners contributed capital"),
        LimitedPartnersContributedCapital("Limited partners contributed capital"),
        PriorPeriodNAV("Prior period NAV"),
        FixedFee("Fixed fee"),
        FlatFee("Flat fee"),
        Unknown("Unknown"),
    }
}
