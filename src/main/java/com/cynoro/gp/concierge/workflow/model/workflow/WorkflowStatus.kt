/*
 * Workflow states pairing the ValueEnum value with an optional remoteValue string.
 */
package com.cynoro.gp.concierge.workflow.model.workflow

import com.cynoro.core.common.util.ValueEnum

enum class WorkflowStatus(override val value: String, val remoteValue: String?) : ValueEnum {
    Active("1", "active"),
    Completed("2", "complete"),
    /**
     * Canceled and Unknown have no remoteValue.
     */
    Canceled("3", null),
    Unknown("unknown", null),
}
