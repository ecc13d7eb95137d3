/*
 * Request body for the due-date change; the date is serialized under the key due_date.
 */
package com.cynoro.gp.concierge.capital_call_approval.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteModifyDueDateRequest(
    @Json(name = "due_date")
    val dueDate: String
)
