/*
 * Reply to a due-date change: a required success flag plus an optional error message.
 */
package com.cynoro.gp.concierge.capital_call_approval.service.di

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteModifyDueDateResult(
    val success: Boolean,
    val error: String?
)
