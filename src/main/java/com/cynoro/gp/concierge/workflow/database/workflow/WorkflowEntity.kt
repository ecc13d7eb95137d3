package com.cynoro.gp.concierge.workflow.database.workflow

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import com.cynoro.gp.concierge.common.database.firm.FirmEntity
import com.cynoro.gp.concierge.workflow.database.message.MessageBaseEntity
import com.cynoro.gp.concierge.workflow.database.message.MessageEntity
import com.cynoro.gp.concierge.workflow.database.task.RemainingTaskEntity
import com.cynoro.gp.concierge.workflow.database.task.TaskBaseEntity
import com.cynoro.gp.concierge.workflow.database.task.TaskEntity
import com.cynoro.gp.concierge.workflow.database.workflow_user.WorkflowUserEntity

/**
 * This is a query result, not a table. The base row is embedded. List relations match their
 * workflowId to id, and firm matches firm_id to the firm's id. Funds come through
 * workflow_funds_cross_ref, whose fund_id matches WorkflowFundEntity.id, and assignees through
 * WorkflowUserCrossRef, whose userId matches WorkflowUserEntity.id. lastSeenEntity is null when no
 * last-seen row exists.
 */
data class WorkflowEntity(
    @Embedded val workflowBaseEntity: WorkflowBaseEntity,
    @Relation(entity = FirmEntity::class, parentColumn = "firm_id", entityColumn = "id")
    val firm: FirmEntity,
    @Relation(
        entity = WorkflowFundEntity::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = WorkflowFundCrossRef::class,
            parentColumn = "workflow_id",
            entityColumn = "fund_id",
        ),
    )
    val funds: List<WorkflowFundEntity>,
    @Relation(entity = MessageBaseEntity::class, parentColumn = "id", entityColumn = "workflowId")
    val messages: List<MessageEntity>,
    @Relation(entity = TaskBaseEntity::class, parentColumn = "id", entityColumn = "workflowId")
    val tasks: List<TaskEntity>,
    @Relation(entity = RemainingTaskEntity::class, parentColumn = "id", entityColumn = "workflowId")
    val remainingTasks: List<RemainingTaskEntity>,
    @Relation(
        entity = WorkflowUserEntity::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = WorkflowUserCrossRef::class,
            parentColumn = "workflowId",
            entityColumn = "userId",
        ),
    )
    val assignees: List<WorkflowUserEntity>,
    @Relation(entity = WorkflowLastSeenEntity::class, parentColumn = "id", entityColumn = "workflowId")
    val lastSeenEntity: WorkflowLastSeenEntity?,
)
