package com.cynoro.gp.concierge.workflow.model.task

import com.cynoro.core.common.util.ValueEnum

/**
 * A task's state as the API names it; Room stores the constant's name.
 */
enum class TaskStatus(override val value: String) : ValueEnum {
    Pending("pending"),
    Active("active"),
    Resolved("resolved"),
    Unknown("unknown"),
}
