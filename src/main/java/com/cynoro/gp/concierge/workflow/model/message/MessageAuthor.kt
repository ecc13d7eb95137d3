/*
 * A message's author, given by an optional user ID, a name and a staff flag.
 */
package com.cynoro.gp.concierge.workflow.model.message

import com.cynoro.gp.concierge.workflow.model.workflow_user.WorkflowUser

public data class MessageAuthor(
    val userId: WorkflowUser.Id?,
    val name: String,
    val isStaff: Boolean,
)
