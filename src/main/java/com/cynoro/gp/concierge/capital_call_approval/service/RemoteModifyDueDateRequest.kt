package com.cynoro.gp.concierge.capital_call_approval.service

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as u_2

/**
 * The serialized key is due_date, not the Kotlin property name dueDate.
 */
@u_2(generateAdapter = true)
data class RemoteModifyDueDateRequest(
    @p_2(name = "due_date")
    val dueDate: String
)
