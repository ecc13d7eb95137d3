package com.cynoro.gp.concierge.capital_call_approval.service.di

import com.squareup.moshi.JsonClass as u_2

/**
 * success must be present; error may be absent or null.
 */
@u_2(generateAdapter = true)
data class RemoteModifyDueDateResult(
    val success: Boolean,
    val error: String?
)
