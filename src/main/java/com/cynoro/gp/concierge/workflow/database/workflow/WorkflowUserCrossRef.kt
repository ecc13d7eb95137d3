/*
 * Room join row pairing one workflow with one user; each pair unique.
 */
package com.cynoro.gp.concierge.workflow.database.workflow

import androidx.room.Entity

@Entity(primaryKeys = ["workflowId", "userId"])
data class WorkflowUserCrossRef(val workflowId: Int, val userId: Int)
