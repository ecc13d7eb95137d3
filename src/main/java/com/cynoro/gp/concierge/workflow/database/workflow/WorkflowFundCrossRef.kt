/*
 * Join table linking workflows to funds many-to-many; WorkflowEntity reads a workflow's funds
 * through it.
 */
package com.cynoro.gp.concierge.workflow.database.workflow

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key lets each workflow and fund pair appear in only one row.
 */
@Entity(primaryKeys = ["workflow_id", "fund_id"], tableName = "workflow_funds_cross_ref")
data class WorkflowFundCrossRef(
    @ColumnInfo(name = "workflow_id") val workflowId: Int,
    @ColumnInfo(name = "fund_id") val fundId: Int,
)
