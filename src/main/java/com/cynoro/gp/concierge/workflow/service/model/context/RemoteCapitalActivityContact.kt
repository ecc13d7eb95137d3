package com.cynoro.gp.concierge.workflow.service.model.context

import com.cynoro.gp.concierge.workflow.model.context.RequestCapitalActivityWorkflowContext

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as u_2

@u_2(generateAdapter = true)
data class RemoteCapitalActivityContact(
  val id: Int?,
  @p_2(name = "full_name") val fullName: String?,
  @p_2(name = "is_staff") val isStaff: Boolean,
) {
  /**
   * The three values pass through positionally, so a null id or fullName stays null in the model.
   */
  fun toModel(
  ): RequestCapitalActivityWorkflowContext.CapitalActivityContact =
    RequestCapitalActivityWorkflowContext.CapitalActivityContact(id, fullName, isStaff)
}
