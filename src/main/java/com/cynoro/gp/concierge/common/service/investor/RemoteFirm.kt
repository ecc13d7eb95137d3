/*
 * Holds a firm as read from JSON and turns it into the Firm model.
 */
package com.cynoro.gp.concierge.common.service.investor

import com.cynoro.gp.concierge.common.model.investor.Firm
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteFirm(
  val id: String,
  val name: String,
) {
  fun toFirm(): Firm = Firm(Firm.Id(id), name)
}
