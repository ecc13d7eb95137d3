/*
 * A fund as listed on a workflow, carrying an integer id, a uuid string and a name.
 */
package com.cynoro.gp.concierge.workflow.model.workflow

data class WorkflowFund(
    val id: Int,
    val uuid: String,
    val name: String,
)
