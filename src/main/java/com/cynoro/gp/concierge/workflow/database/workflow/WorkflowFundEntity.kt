/*
 * Fund row that WorkflowEntity reaches through workflow_funds_cross_ref, matching that table's
 * fund_id to this id.
 */
package com.cynoro.gp.concierge.workflow.database.workflow

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "workflow_funds_entity")
data class WorkflowFundEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "uuid") val uuid: String,
    @ColumnInfo(name = "name") val name: String,
)
