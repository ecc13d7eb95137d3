/*
 * Model for a management-fee payment ETA held as a nullable Instant.
 */
package com.cynoro.gp.concierge.management_fees.model

import java.time.Instant

data class ManagementFeesPaymentEta(
  val eta: Instant?
)
