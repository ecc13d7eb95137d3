/*
 * Room data access for the cached workflow graph: workflows with their tasks, task actions,
 * remaining tasks, messages, attachments, funds, users and the cross-reference rows that join
 * them. Writes arrive as flat lists of entities, and insertWorkflowSync stores all of them inside
 * one transaction in a fixed parent-first order. Reads return Flowables, a Maybe or a PagingSource
 * of WorkflowEntity. The Completable wrappers do their synchronous work only when subscribed, on
 * the subscriber's thread.
 */
package com.cynoro.gp.concierge.workflow.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.cynoro.gp.concierge.workflow.database.message.AttachmentEntity
import com.cynoro.gp.concierge.workflow.database.message.MessageBaseEntity
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowEntity
import com.cynoro.gp.concierge.workflow.database.task.RemainingTaskEntity
import com.cynoro.gp.concierge.workflow.database.task.TaskActionEntity
import com.cynoro.gp.concierge.workflow.database.task.TaskBaseEntity
import com.cynoro.gp.concierge.workflow.database.task.TaskUserCrossRef
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowBaseEntity
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowFundCrossRef
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowFundEntity
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowLastSeenEntity
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowUserCrossRef
import com.cynoro.gp.concierge.workflow.database.workflow_user.WorkflowUserEntity
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import io.reactivex.rxjava3.core.CompletableEmitter
import androidx.paging.PagingSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe

@Dao
abstract class WorkflowDao {
    /**
     * All eleven lists are written in one transaction, so if any insert throws, nothing from the
     * call stays written. Inserts without a conflict strategy use Room's default ABORT, so a key
     * clash among users, tasks, task actions, remaining tasks, task/user cross references or
     * workflow/user cross references makes the whole call throw.
     */
    @Transaction
    open fun insertWorkflowSync(
        workflowBaseEntities: List<WorkflowBaseEntity>,
        messageEntities: List<MessageBaseEntity>,
        attachmentEntities: List<AttachmentEntity>,
        workflowFundEntities: List<WorkflowFundEntity>,
        workflowUserEntities: List<WorkflowUserEntity>,
        taskBaseEntities: List<TaskBaseEntity>,
        taskActionEntities: List<TaskActionEntity>,
        remainingTaskEntities: List<RemainingTaskEntity>,
        taskUserCrossRefs: List<TaskUserCrossRef>,
        workflowFundCrossRefs: List<WorkflowFundCrossRef>,
        workflowUserCrossRefs: List<WorkflowUserCrossRef>
    ) {
        // Users go first, and workflows come before their tasks and messages, so each row is
        // stored before the rows that carry its id.
        insertWorkflowUsers(workflowUserEntities)

        insertBaseWorkflows(workflowBaseEntities)
        insertWorkflowFunds(workflowFundEntities)

        insertBaseTasks(taskBaseEntities)
        insertTaskActions(taskActionEntities)
        insertRemainingTasks(remainingTaskEntities)

        insertMessages(messageEntities)
        insertAttachments(attachmentEntities)

        // Cross references come last, after both sides of each join are in place.
        insertTaskUserCrossRefs(taskUserCrossRefs)
        insertWorkflowFundCrossRefs(workflowFundCrossRefs)
        insertWorkflowUserCrossRefs(workflowUserCrossRefs)
    }

    /**
     * WorkflowDao_Impl runs [block] in one transaction, so readers see the database as it was
     * before the block or after it, never halfway. The block's writes must run on this thread.
     */
    @Transaction
    open fun runInTransaction(block: () -> Unit) {
        block()
    }

    @Transaction
    @Query("SELECT * FROM workflows")
    abstract fun getWorkflows(): Flowable<List<WorkflowEntity>>

    /**
     * If no workflow has this id, the Flowable emits nothing until one is inserted.
     */
    @Transaction
    @Query("SELECT * FROM workflows WHERE workflow_id = :workflowId")
    abstract fun getWorkflow(workflowId: Int): Flowable<WorkflowEntity>

    /**
     * Reads once: it emits the workflow, or completes empty when the id is missing.
     */
    @Transaction
    @Query("SELECT * FROM workflows WHERE workflow_id = :workflowId")
    abstract fun getWorkflowMaybe(workflowId: Int): Maybe<WorkflowEntity>

    /**
     * Null values will return all workflows
     */
    @Transaction
    @Query("SELECT * FROM workflows WHERE (:template IS NULL OR template = :template) AND (:status IS NULL OR status = :status) AND (:pendingActor IS NULL or pendingActor = :pendingActor)")
    abstract fun getWorkflows(
        status: WorkflowStatus? = null,
        pendingActor: String? = null,
        template: WorkflowTemplate? = null
    ): Flowable<List<WorkflowEntity>>

    /**
     * Uses the same null-means-any filters as getWorkflows, but without a template filter, and
     * orders by newest createdDate first. Room splits the result into pages keyed by Int.
     */
    @Transaction
    @Query("SELECT * FROM workflows WHERE (:status IS NULL OR status = :status) AND (:pendingActor IS NULL or pendingActor = :pendingActor) ORDER BY createdDate DESC")
    abstract fun getPaginatedWorkflows(
        status: WorkflowStatus? = null,
        pendingActor: String? = null
    ): PagingSource<Int, WorkflowEntity>

    /**
     * Default ABORT: an existing task id throws, and inside insertWorkflowSync that rolls back the
     * whole batch.
     */
    @Insert
    abstract fun insertBaseTasks(taskBaseEntities: List<TaskBaseEntity>)

    @Insert
    abstract fun insertTaskActions(taskActionEntities: List<TaskActionEntity>)

    @Insert
    abstract fun insertRemainingTasks(remainingTaskEntities: List<RemainingTaskEntity>)

    @Insert
    abstract fun insertTaskUserCrossRefs(taskUserCrossRefs: List<TaskUserCrossRef>)

    /**
     * REPLACE: a workflow whose id already exists is removed and written again from the new row,
     * so refreshed data overwrites the cache.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertBaseWorkflows(workflowBaseEntities: List<WorkflowBaseEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertWorkflowFunds(workflowFundEntities: List<WorkflowFundEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertWorkflowFundCrossRefs(workflowFundCrossRefs: List<WorkflowFundCrossRef>)

    /**
     * IGNORE: an attachment whose key already exists keeps its stored row, and the new one is
     * skipped without error. insertMessages below works the same way.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAttachments(attachmentEntities: List<AttachmentEntity>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertMessages(messageBaseEntities: List<MessageBaseEntity>)

    /**
     * Default ABORT, so this throws if a user is already stored, unless deleteWorkflowsSync has
     * cleared the table first.
     */
    @Insert
    abstract fun insertWorkflowUsers(workflowUserEntities: List<WorkflowUserEntity>)

    @Insert
    abstract fun insertWorkflowUserCrossRefs(workflowUserCrossRefs: List<WorkflowUserCrossRef>)

    /**
     * Returns a Completable, so Room writes only on subscription; REPLACE overwrites any stored
     * row with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertWorkflowLastSeen(workflowLastSeenEntity: WorkflowLastSeenEntity): Completable

    /**
     * Clears every row of the table; deleteWorkflowsSync calls it.
     */
    @Query("delete from base_workflow")
    abstract fun deleteBaseWorkflows()

    @Query("delete from userentity")
    abstract fun deleteWorkflowUsers()

    @Query("delete from workflowfundentity")
    abstract fun deleteWorkflowFunds()

    @Query("delete from base_workflow where workflow_id =:workflowId")
    abstract fun deleteWorkflow(workflowId: Int): Completable

    /**
     * Removes only workflows with the given status, and runs the delete when the Completable is
     * subscribed.
     */
    @Query("delete from base_workflow where status =:status")
    abstract fun deleteWorkflowsByStatus(status: WorkflowStatus): Completable

    /**
     * Clears the workflow, user and fund tables in one transaction, so observers never see only
     * some of them emptied.
     */
    @Transaction
    open fun deleteWorkflowsSync() {
        deleteBaseWorkflows()
        deleteWorkflowUsers()
        deleteWorkflowFunds()
    }

    // Runs the deletion on subscription, then signals completion to the emitter
    fun deleteWorkflows(): Completable = Completable.create(io.reactivex.rxjava3.core.CompletableOnSubscribe { emitter ->
        deleteWorkflowsSync()
        (emitter as CompletableEmitter).onComplete()
    })

    /**
     * Wraps insertWorkflowSync in a Completable. An exception it throws reaches the subscriber
     * through onError, and nothing is committed.
     */
    fun insertWorkflows(
        workflowBaseEntities: List<WorkflowBaseEntity>,
        messageEntities: List<MessageBaseEntity>,
        attachmentEntities: List<AttachmentEntity>,
        workflowFundEntities: List<WorkflowFundEntity>,
        workflowUserEntities: List<WorkflowUserEntity>,
        taskBaseEntities: List<TaskBaseEntity>,
        taskActionEntities: List<TaskActionEntity>,
        remainingTaskEntities: List<RemainingTaskEntity>,
        taskUserCrossRefs: List<TaskUserCrossRef>,
        workflowFundCrossRefs: List<WorkflowFundCrossRef>,
        workflowUserCrossRefs: List<WorkflowUserCrossRef>
    ): Completable {
        // Nothing is written until the lambda runs. onComplete() is reached only after all eleven inserts
        // return without throwing.
        return Completable.create(io.reactivex.rxjava3.core.CompletableOnSubscribe { emitter ->
            insertWorkflowSync(
                workflowBaseEntities = workflowBaseEntities,
                messageEntities = messageEntities,
                attachmentEntities = attachmentEntities,
                workflowFundEntities = workflowFundEntities,
                workflowUserEntities = workflowUserEntities,
                taskBaseEntities = taskBaseEntities,
                taskActionEntities = taskActionEntities,
                remainingTaskEntities = remainingTaskEntities,
                taskUserCrossRefs = taskUserCrossRefs,
                workflowFundCrossRefs = workflowFundCrossRefs,
                workflowUserCrossRefs = workflowUserCrossRefs
            )
            (emitter as CompletableEmitter).onComplete()
        })
    }

    /**
     * The message and its attachments are written by two separate inserts with no shared
     * transaction, so a failing attachment insert leaves the message stored. Both inserts use
     * IGNORE, so resending a stored message changes nothing.
     */
    fun insertMessage(
        messageBaseEntity: MessageBaseEntity,
        attachmentEntities: List<AttachmentEntity>
    ): Completable {
        return Completable.create(io.reactivex.rxjava3.core.CompletableOnSubscribe { emitter ->
            insertMessages(listOf(messageBaseEntity))
            // Attachments are inserted after the message, so the row their messageId points to is
            // already stored.
            insertAttachments(attachmentEntities)
            (emitter as CompletableEmitter).onComplete()
        })
    }
}
