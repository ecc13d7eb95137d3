/*
 * Defines the workflow_entity table, one row per workflow id, with its status, template, dates,
 * firm and display fields. WorkflowEntity embeds this row and joins messages, tasks, funds,
 * assignees and the firm through its id and firm_id columns.
 */
package com.cynoro.gp.concierge.workflow.database.workflow

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate

import java.time.Instant

@Entity(tableName = "workflow_entity")
data class WorkflowBaseEntity(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int,
    @ColumnInfo(name = "created_date") val createdDate: Instant,
    @ColumnInfo(name = "template") val template: WorkflowTemplate,
    @ColumnInfo(name = "status") val status: WorkflowStatus,
    @ColumnInfo(name = "is_missing_information") val isMissingInformation: Boolean,
    @ColumnInfo(name = "object_id") val objectId: String,
    @ColumnInfo(name = "pending_actor") val pendingActor: String,
    @ColumnInfo(name = "display_name") val displayName: String,
    @ColumnInfo(name = "due_date") val dueDate: Instant?,
    @ColumnInfo(name = "completed_date") val completedDate: Instant?,
    @ColumnInfo(name = "firm_id") val firmId: String,
    @ColumnInfo(name = "object_name") val context: String,
    @ColumnInfo(name = "last_activity_date") val lastActivityDate: Instant,
    @ColumnInfo(name = "eta") val eta: Instant?,
    @ColumnInfo(name = "user_statuses") val userStatuses: String,
)
