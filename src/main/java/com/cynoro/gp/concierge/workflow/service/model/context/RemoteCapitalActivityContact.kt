/*
 * Holds one contact as received in JSON, with an optional id and name and a required staff flag;
 * toModel copies those three values unchanged into
 * RequestCapitalActivityWorkflowContext.CapitalActivityContact.
 */
package com.cynoro.gp.concierge.workflow.service.model.context

import com.cynoro.gp.concierge.workflow.model.context.RequestCapitalActivityWorkflowContext

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteCapitalActivityContact(
  val id: Int?,
  @Json(name = "full_name") val fullName: String?,
  @Json(name = "is_staff") val isStaff: Boolean,
) {
  fun toModel(
  ): RequestCapitalActivityWorkflowContext.CapitalActivityContact =
    RequestCapitalActivityWorkflowContext.CapitalActivityContact(id, fullName, isStaff)
}
