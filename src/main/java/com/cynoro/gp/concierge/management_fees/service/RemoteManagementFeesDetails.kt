/*
 * Moshi's generated adapters parse a management-fee JSON payload into these Remote classes, and
 * the root toModel() call converts the result into ManagementFeesDetails by calling each nested
 * class's toModel() in turn. String codes are matched against each enum's value field and fall
 * back to a default constant when nothing matches. Date strings go through LocalDate.parse, which
 * expects ISO yyyy-MM-dd and throws DateTimeParseException otherwise. Numeric strings go through
 * BigDecimal(String), which throws NumberFormatException on malformed text, so a single bad field
 * aborts the whole conversion. CurrencyAmount values are handed to the model as they are.
 */
package com.cynoro.gp.concierge.management_fees.service

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.common.util.DocumentFileType
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal
import java.time.LocalDate

/**
 * The root payload. With generated adapters, a non-null property such as id, fee_period_name or
 * documents that is missing or null in the JSON makes parsing fail with JsonDataException, while
 * nullable sections may be absent.
 */
@JsonClass(generateAdapter = true)
data class RemoteManagementFeesDetails(
    @Json(name = "id") val id: String,
    @Json(name = "reviewed_off_app") val reviewedOffApp: Boolean,
    @Json(name = "fee_period_name") val feePeriodName: String,
    @Json(name = "transfer_experience") val transferExperience: String,
    @Json(name = "fee_amount") val feeAmount: CurrencyAmount?,
    @Json(name = "fee_type") val feeType: String?,
    @Json(name = "notes") val notes: String?,
    @Json(name = "fee_schedule_start") val feeScheduleStartDate: String?,
    @Json(name = "fee_period_data") val feePeriodData: RemoteFeePeriodDataContainer?,
    @Json(name = "properties") val properties: RemoteFeeProperties?,
    @Json(name = "documents") val documents: List<RemoteFeeDocument>,
    @Json(name = "related_transfer") val relatedTransfer: RemoteRelatedTransfer?,
) {
    /**
     * Builds the domain model. An unrecognised transfer_experience or fee_type code maps to
     * Unknown rather than failing, because the lookup compares with == and falls through to the
     * elvis default. Null notes become an empty string. Each nullable section stays null instead
     * of being converted.
     */
    fun toModel(): ManagementFeesDetails = ManagementFeesDetails(
        id = ManagementFeesDetails.Id(id),
        reviewedOffApp = reviewedOffApp,
        feePeriodName = feePeriodName,
        transferExperience =
        enumValues<ManagementFeesDetails.TransferExperience>()
            .firstOrNull { it.value == transferExperience }
            ?: ManagementFeesDetails.TransferExperience.Unknown,
        feeAmount = feeAmount,
        feeType = enumValues<ManagementFeesDetails.FeeType>().find { it.value == feeType }
            ?: ManagementFeesDetails.FeeType.Unknown,
        notes = notes.orEmpty(),
        feeScheduleStartDate = feeScheduleStartDate?.let { LocalDate.parse(it) },
        feePeriodDataContainer = feePeriodData?.toModel(),
        properties = properties?.toModel(),
        documents = documents.map { it.toModel() },
        relatedTransfer = relatedTransfer?.toModel(),
    )

    /**
     * Wraps the current and previous fee periods. Either one can be absent on its own.
     */
    @JsonClass(generateAdapter = true)
    data class RemoteFeePeriodDataContainer(
        @Json(name = "current") val current: RemoteFeePeriodData?,
        @Json(name = "previous") val previous: RemoteFeePeriodData?,
    ) {
        // Converts each period only when it is present, so a missing previous period stays null in
        // the model.
        fun toModel(): ManagementFeesDetails.FeePeriodDataContainer = ManagementFeesDetails.FeePeriodDataContainer(
            current = current?.toModel(),
            previous = previous?.toModel(),
        )
    }

    /**
     * One fee period's figures. Every field is required, so the period converts completely or not
     * at all. The percentage arrives as a string and is parsed later.
     */
    @JsonClass(generateAdapter = true)
    data class RemoteFeePeriodData(
        @Json(name = "name") val name: String,
        @Json(name = "start") val startDate: String,
        @Json(name = "fee_percentage") val feePercentage: String,
        @Json(name = "total_commitment") val totalCommitment: CurrencyAmount,
        @Json(name = "total_calculation_base") val totalCalculationBase: CurrencyAmount,
        @Json(name = "total_itd_fees_paid") val totalItdFeesPaid: CurrencyAmount,
        @Json(name = "partners") val partners: List<RemotePartner>,
        @Json(name = "total_allocated_fees") val totalAllocatedFees: CurrencyAmount,
        @Json(name = "total_fees_payable") val totalFeesPayable: CurrencyAmount,
        @Json(name = "total_current_fees") val totalCurrentFees: CurrencyAmount,
        @Json(name = "total_period_fees") val totalPeriodFees: CurrencyAmount,
        @Json(name = "total_catch_up_fees") val totalCatchUpFees: CurrencyAmount,
        @Json(name = "total_previous_fee_balance") val totalPreviousFeeBalance: CurrencyAmount,
        @Json(name = "total_net_fees") val totalNetFees: CurrencyAmount,
        @Json(name = "total_period_fee_offset") val totalPeriodFeeOffset: CurrencyAmount,
        @Json(name = "total_previous_fee_offsets") val totalPreviousFeeOffsets: CurrencyAmount,
        @Json(name = "total_period_fee_waiver") val totalPeriodFeeWaiver: CurrencyAmount,
        @Json(name = "total_previous_fee_waivers") val totalPreviousFeeWaivers: CurrencyAmount,
        @Json(name = "total_fees_due_to_mgmt_company") val totalFeesDueToMgmtCompany: CurrencyAmount,
        @Json(name = "current_fees_due_to_mgmt_company") val currentFeesDueToMgmtCompany: CurrencyAmount,
    ) {
        // Turns the date and percentage strings into LocalDate and BigDecimal. Parsing from a
        // string keeps the exact digits and scale, so "1.50" becomes a BigDecimal with scale 2
        // rather than a rounded double. The partner list is converted element by element and keeps
        // its order.
        fun toModel(): ManagementFeesDetails.FeePeriodData = ManagementFeesDetails.FeePeriodData(
            name = name,
            startDate = LocalDate.parse(startDate),
            feePercentage = BigDecimal(feePercentage),
            totalCommitment = totalCommitment,
            totalCalculationBase = totalCalculationBase,
            totalItdFeesPaid = totalItdFeesPaid,
            partners = partners.map { it.toModel() },
            totalAllocatedFees = totalAllocatedFees,
            totalFeesPayable = totalFeesPayable,
            totalCurrentFees = totalCurrentFees,
            totalPeriodFees = totalPeriodFees,
            totalCatchUpFees = totalCatchUpFees,
            totalPreviousFeeBalance = totalPreviousFeeBalance,
            totalNetFees = totalNetFees,
            totalPeriodFeeOffset = totalPeriodFeeOffset,
            totalPreviousFeeOffsets = totalPreviousFeeOffsets,
            totalPeriodFeeWaiver = totalPeriodFeeWaiver,
            totalPreviousFeeWaivers = totalPreviousFeeWaivers,
            totalFeesDueToMgmtCompany = totalFeesDueToMgmtCompany,
            currentFeesDueToMgmtCompany = currentFeesDueToMgmtCompany,
        )
    }

    /**
     * A single partner's share of a period. fee_rate and itd_percentage come in as decimal
     * strings.
     */
    @JsonClass(generateAdapter = true)
    data class RemotePartner(
        @Json(name = "partner_id") val partnerId: Int,
        @Json(name = "partner_name") val partnerName: String,
        @Json(name = "partner_type") val partnerType: String,
        @Json(name = "has_amendment_or_side_letter") val hasAmendmentOrSideLetter: Boolean,
        @Json(name = "calculation_base") val calculationBase: CurrencyAmount,
        @Json(name = "fee_participating_commitment") val feeParticipatingCommitment: CurrencyAmount,
        @Json(name = "fee_payable") val feePayable: CurrencyAmount,
        @Json(name = "current_fee") val currentFee: CurrencyAmount,
        @Json(name = "fee_rate") val feeRate: String,
        @Json(name = "itd_percentage") val itdPercentage: String,
        @Json(name = "itd_fees") val itdFees: CurrencyAmount,
    ) {
        /**
         * An unknown partner_type code defaults to LP, not to an Unknown constant, so a new type
         * the app does not know is shown as LP. Both rate strings are parsed with BigDecimal and
         * throw if they are not plain decimals.
         */
        fun toModel(): ManagementFeesDetails.Partner = ManagementFeesDetails.Partner(
            partnerId = partnerId,
            partnerName = partnerName,
            partnerType = enumValues<ManagementFeesDetails.PartnerType>().find { it.value == partnerType }
                ?: ManagementFeesDetails.PartnerType.LP,
            hasAmendmentOrSideLetter = hasAmendmentOrSideLetter,
            calculationBase = calculationBase,
            feeParticipatingCommitment = feeParticipatingCommitment,
            feePayable = feePayable,
            currentFee = currentFee,
            feeRate = BigDecimal(feeRate),
            itdPercentage = BigDecimal(itdPercentage),
            itdFees = itdFees,
        )
    }

    /**
     * Fee configuration: a day-count value and the ordered list of fee schedule entries.
     */
    @JsonClass(generateAdapter = true)
    data class RemoteFeeProperties(
        @Json(name = "annual_calendar_days") val annualCalendarDays: Int,
        @Json(name = "fee_schedule") val feeSchedule: List<RemoteFeeSchedule>,
    ) {
        /**
         * annualCalendarDays is passed through unchanged. Each schedule entry converts
         * independently and keeps its order.
         */
        fun toModel(): ManagementFeesDetails.FeeProperties = ManagementFeesDetails.FeeProperties(
            annualCalendarDays = annualCalendarDays,
            feeSchedule = feeSchedule.map { it.toModel() },
        )

        /**
         * One schedule entry, with a fee rate, a calculation-base code and an ISO date range, all
         * sent as strings.
         */
        @JsonClass(generateAdapter = true)
        data class RemoteFeeSchedule(
            @Json(name = "annual_management_fee") val annualManagementFee: String,
            @Json(name = "calculation_base") val calculationBase: String,
            @Json(name = "start_date") val startDate: String,
            @Json(name = "end_date") val endDate: String,
        ) {
            // An unmatched calculation_base code becomes Unknown. The start and end dates are
            // parsed separately, and nothing here checks that start comes before end.
            fun toModel(): ManagementFeesDetails.FeeSchedule = ManagementFeesDetails.FeeSchedule(
                annualManagementFee = BigDecimal(annualManagementFee),
                calculationBase = enumValues<ManagementFeesDetails.CalculationBase>()
                    .find { it.value == calculationBase }
                    ?: ManagementFeesDetails.CalculationBase.Unknown,
                startDate = LocalDate.parse(startDate),
                endDate = LocalDate.parse(endDate),
            )
        }
    }

    /**
     * A downloadable document attached to the fee record.
     */
    @JsonClass(generateAdapter = true)
    data class RemoteFeeDocument(
        @Json(name = "id") val id: String,
        @Json(name = "title") val title: String,
        @Json(name = "url") val url: String,
    ) {
        /**
         * The file type is derived from the title, not from the URL, so a title without a
         * recognisable extension decides the type no matter what the URL points to.
         */
        fun toModel(): ManagementFeesDetails.FeeDocument = ManagementFeesDetails.FeeDocument(
            id = id,
            title = title,
            url = url,
            documentFileType = DocumentFileType.fromFileName(title),
        )
    }

    /**
     * The transfer tied to this fee record, identified by id along with its processing date.
     */
    @JsonClass(generateAdapter = true)
    data class RemoteRelatedTransfer(
        @Json(name = "id") val id: String,
        @Json(name = "processing_date") val processingDate: String,
    ) {
        /**
         * The processing date must be an ISO date string. Otherwise LocalDate.parse throws, and
         * the whole conversion fails.
         */
        fun toModel(): ManagementFeesDetails.RelatedTransfer = ManagementFeesDetails.RelatedTransfer(
            id = id,
            processingDate = LocalDate.parse(processingDate),
        )
    }
}
