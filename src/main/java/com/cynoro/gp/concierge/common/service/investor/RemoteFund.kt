/*
 * Holds a fund as it appears in JSON, with the owning firm under "firm_id", and converts it to the
 * Fund model.
 */
package com.cynoro.gp.concierge.common.service.investor

import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.common.model.investor.Fund
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteFund(
  val id: String,
  val name: String,
  @Json(name = "firm_id")
  val firmId: String,
) {
  /**
   * The arguments go in the order fund id, firm id, then name, which differs from the order of the
   * fields.
   */
  fun toModel(): Fund = Fund(Fund.Id(id), Firm.Id(firmId), name)
}
