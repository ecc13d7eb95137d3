/*
 * Room row holding the paging cursor for one WorkflowStatus; status is the primary key, so there
 * is one row per status, and nextPage may be null.
 */
package com.cynoro.gp.concierge.workflow.database.workflow_remote_key

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus

@Entity(tableName = "workflow_remote_key")
data class WorkflowRemoteKeyEntity(
    @PrimaryKey val status: WorkflowStatus,
    val nextPage: String?,
)
