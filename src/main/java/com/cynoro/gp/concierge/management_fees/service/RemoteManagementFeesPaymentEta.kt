/*
 * Carries the optional payment ETA string from JSON and converts it to ManagementFeesPaymentEta. A
 * null eta stays null, and any other value is parsed as an Instant.
 */
package com.cynoro.gp.concierge.management_fees.service

import com.cynoro.gp.concierge.management_fees.model.ManagementFeesPaymentEta
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class RemoteManagementFeesPaymentEta(
  @Json(name = "eta") val eta: String?,
) {
  fun toModel() : ManagementFeesPaymentEta{
    return ManagementFeesPaymentEta(eta = eta?.let {
      // Instant.parse rejects a timestamp that has no offset, so Z is appended when absent and an
      // offset-free value is read as UTC.
      val normalizedIso8601 = if (it.endsWith('Z')) {
        it
      } else {
        "${it}Z"
      }
      Instant.parse(normalizedIso8601)
    })
    }
}
