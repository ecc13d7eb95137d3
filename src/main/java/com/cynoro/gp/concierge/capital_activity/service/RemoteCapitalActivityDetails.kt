/*
 * Maps a capital-activity JSON payload, read by Moshi, into the app's CapitalActivityDetails
 * model. The outer toModel converts its own fields and calls the nested row toModel for each entry
 * of rows, so both use the same conversions: numeric strings become BigDecimal values wrapped as
 * USD amounts, and date strings are parsed with the MM/dd/yyyy pattern. Conversion is eager and
 * throws on the first malformed value rather than skipping it.
 */
package com.cynoro.gp.concierge.capital_activity.service

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivityDetails
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivityDetails.CapitalActivityRow.PaymentStatus
import com.cynoro.gp.concierge.common.model.investor.Fund

import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With the generated adapter, a missing or null JSON value for any non-nullable property here
 * fails decoding, while the nullable ones may be absent.
 */
@JsonClass(generateAdapter = true)
data class RemoteCapitalActivityDetails(
	val id: String,
	@Json(name = "fund_id") val fundId: Int,
	@Json(name = "due_date") val dueDate: String?,
	@Json(name = "date_of_notice") val dateOfNotice: String?,
	val contacts: List<RemoteCapitalActivityContact>?,
	@Json(name = "login_required") val logInRequired: Boolean?,
	@Json(name = "mailing_address") val mailingAddress: RemoteCapitalActivityMailingAddress?,
	@Json(name = "payment_details") val paymentDetails: RemoteCapitalActivityPaymentDetails?,
	@Json(name = "total_due_to_fund") val totalDueToFund: String,
	@Json(name = "total_due_to_investor") val totalDueToInvestor: String,
	@Json(name = "total_post_call_amount") val totalPostCallAmount: String,
	@Json(name = "total_post_distribution_amount") val totalPostDistributionAmount: String,
	@Json(name = "total_commitment") val totalCommitment: String,
	@Json(name = "total_post_call_percent") val totalPostCallPercent: String,
	@Json(name = "total_post_distribution_percent") val totalPostDistributionPercent: String,
	@Json(name = "pdf_preview_url") val pdfPreviewUrl: String,
	@Json(name = "paid_amount") val paidAmount: String?,
	val rows: List<RemoteCapitalActivityRow>,
) {
	/**
	 * Contact entry attached to the activity; only fullName may be null.
	 */
	data class RemoteCapitalActivityContact(
		@Json(name = "capital_activity_id") val capitalActivityId: String,
		@Json(name = "full_name") val fullName: String?,
		val email: String,
		val type: String,
		val id: String
	)

	/**
	 * Mailing address for the fund; every field except id, fundId and country may be null.
	 */
	data class RemoteCapitalActivityMailingAddress(
		val id: String,
		@Json(name = "fund_id") val fundId: Int,
		val name: String?,
		val attention: String?,
		val address: String?,
		val city: String?,
		val state: String?,
		val zip: String?,
		val county: String?,
		val country: String,
	)

	/**
	 * Bank payment instructions; bank name, routing number and account number are required, and
	 * the rest may be null.
	 */
	data class RemoteCapitalActivityPaymentDetails(
		val id: String,
		@Json(name = "fund_id") val fundId: Int,
		@Json(name = "payment_type") val paymentType: String,
		@Json(name = "bank_name") val bankName: String,
		@Json(name = "bank_address") val bankAddress: String?,
		@Json(name = "routing_number") val routingNumber: String,
		@Json(name = "account_number") val accountNumber: String,
		@Json(name = "swift_code") val swiftCode: String?,
		val beneficiary: String?,
		@Json(name = "account_name") val accountName: String?,
		@Json(name = "account_address") val accountAddress: String?,
	)

	/**
	 * One per-partner line of the activity, with its monetary values kept as strings until toModel
	 * parses them.
	 */
	data class RemoteCapitalActivityRow(
		@Json(name = "post_call_percent") val postCallPercent: String,
		@Json(name = "post_distribution_percent") val postDistributionPercent: String,
		val id: String,
		@Json(name = "capital_activity_id") val capitalActivityId: String,
		@Json(name = "partner_id") val partnerId: Int,
		@Json(name = "partner_name") val partnerName: String,
		@Json(name = "total_due_to_fund") val totalDueToFund: String,
		@Json(name = "total_due_to_investor") val totalDueToInvestor: String,
		@Json(name = "post_call_amount") val postCallAmount: String,
		@Json(name = "post_distribution_amount") val postDistributionAmount: String,
		@Json(name = "commitment_amount") val commitmentAmount: String,
		@Json(name = "amount_received") val amountReceived: String,
		@Json(name = "payment_status") val paymentStatus: String,
		@Json(name = "viewed_date") val viewedDate: String?,
	) {
		// Builds the domain row. A non-numeric amount string makes BigDecimal throw
		// NumberFormatException, and a viewed date in another format makes LocalDate.parse throw
		// DateTimeParseException.
		fun toModel(): CapitalActivityDetails.CapitalActivityRow {
			// MM and dd are fixed two-digit fields, so a month or day written with a single digit
			// does not parse.
			val dateFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")

			// An amount such as "1250.50" becomes BigDecimal 1250.50 as USD. The status string is
			// compared exactly against each PaymentStatus value, and any other string, including
			// one differing only in case, becomes PaymentStatus.Unknown instead of failing.
			return CapitalActivityDetails.CapitalActivityRow(
				postCallPercent = postCallPercent,
				postDistributionPercent = postDistributionPercent,
				id = id,
				capitalActivityId = capitalActivityId,
				partnerId = partnerId,
				partnerName = partnerName,
				totalDueToFund = CurrencyAmount.usd(BigDecimal(totalDueToFund)),
				totalDueToInvestor = CurrencyAmount.usd(BigDecimal(totalDueToInvestor)),
				postCallAmount = CurrencyAmount.usd(BigDecimal(postCallAmount)),
				postDistributionAmount = CurrencyAmount.usd(BigDecimal(postDistributionAmount)),
				commitmentAmount = CurrencyAmount.usd(BigDecimal(commitmentAmount)),
				amountReceived = CurrencyAmount.usd(BigDecimal(amountReceived)),
				paymentStatus = PaymentStatus.values().find { it.value == paymentStatus } ?: PaymentStatus.Unknown,
				viewedDate = viewedDate?.let { LocalDate.parse(it, dateFormatter) },
			)
		}
	}

	/**
	 * Converts the whole activity, with each row converted in order through its own toModel, so
	 * one bad row fails the entire conversion. The numeric fund id is turned into a string inside
	 * Fund.Id, so 42 becomes Fund.Id("42").
	 */
	fun toModel(): CapitalActivityDetails {
		// Uses the same pattern as the rows; an absent due date or notice date stays null instead
		// of failing.
		val dateFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy")

		// paidAmount is parsed only when present, so null stays null; every other amount string is
		// required and parsed unconditionally.
		return CapitalActivityDetails(
			id = id,
			fundId = Fund.Id(fundId.toString()),
			dueDate = dueDate?.let { LocalDate.parse(it, dateFormatter) },
			dateOfNotice = dateOfNotice?.let { LocalDate.parse(it, dateFormatter) },
			logInRequired = logInRequired,
			totalDueToFund = CurrencyAmount.usd(BigDecimal(totalDueToFund)),
			totalDueToInvestor = CurrencyAmount.usd(BigDecimal(totalDueToInvestor)),
			totalPostCallAmount = CurrencyAmount.usd(BigDecimal(totalPostCallAmount)),
			totalPostDistributionAmount = CurrencyAmount.usd(BigDecimal(totalPostDistributionAmount)),
			totalCommitment = CurrencyAmount.usd(BigDecimal(totalCommitment)),
			totalPostCallPercent = CurrencyAmount.usd(BigDecimal(totalPostCallPercent)),
			totalPostDistributionPercent = CurrencyAmount.usd(BigDecimal(totalPostDistributionPercent)),
			pdfPreviewUrl = pdfPreviewUrl,
			rows = rows.map { it.toModel() },
			paidAmount = paidAmount?.let { CurrencyAmount.usd(BigDecimal(it)) },
		)
	}
}
