/*
 * Result of a task action: a success flag and optional error text.
 */
package com.cynoro.gp.concierge.workflow.service.model.task

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteTakeWorkflowTaskActionResult(
    val success: Boolean,
    val error: String?,
)
