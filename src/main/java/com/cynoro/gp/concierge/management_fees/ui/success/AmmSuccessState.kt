package com.cynoro.gp.concierge.management_fees.ui.success

import java.time.Instant
import java.time.LocalDate

/**
 * State of the automated money movement success screen
 * @param feePeriodName - The name of the fee period being processed "Q2 2024 fees"
 * @param paymentEta - The estimated time of arrival of the payment
 * @param resolvedDate - The date/time the request was resolved
 * @param resolvedBy - The user who resolved the request
 * @param processingDate - The processing date for the transfer
 */
data class AmmSuccessState(
  val feePeriodName: String,
  val paymentEta: Instant?,
  val resolvedDate: Instant?,
  val resolvedBy: String?,
  val processingDate: LocalDate?,
)
