/*
 * Keeps workflows in a local store in step with the remote workflow service, using RxJava for
 * single reads and writes and Paging for the per-status list. Reads come from WorkflowDao and are
 * turned into domain objects with firebaseCrashlytics and moshi. Writes go to WorkflowService
 * first, and the server's answer is then stored locally. Refreshes can first clear the
 * CacheManager cache, then fetch, then delete and re-insert rows inside one DAO transaction
 * through replaceWorkflowsInDb. insertWorkflowsToDb breaks each domain workflow into entity and
 * cross-reference lists; the paging mediator and the create and refresh paths all store data
 * through it.
 */
package com.cynoro.gp.concierge.workflow.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import com.cynoro.core.network.interceptors.cache.CacheManager
import com.cynoro.core.rx.complete
import com.cynoro.core.rx.completeError
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.common.model.investor.Fund
import com.cynoro.gp.concierge.workflow.data.util.toDomain
import com.cynoro.gp.concierge.workflow.data.util.toEntity
import com.cynoro.gp.concierge.workflow.database.WorkflowDao
import com.cynoro.gp.concierge.workflow.database.message.AttachmentEntity
import com.cynoro.gp.concierge.workflow.database.message.MessageBaseEntity
import com.cynoro.gp.concierge.workflow.database.task.RemainingTaskEntity
import com.cynoro.gp.concierge.workflow.database.task.TaskActionEntity
import com.cynoro.gp.concierge.workflow.database.task.TaskBaseEntity
import com.cynoro.gp.concierge.workflow.database.task.TaskUserCrossRef
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowBaseEntity
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowFundCrossRef
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowFundEntity
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowUserCrossRef
import com.cynoro.gp.concierge.workflow.database.workflow_remote_key.WorkflowRemoteKeyDao
import com.cynoro.gp.concierge.workflow.database.workflow_user.WorkflowUserEntity
import com.cynoro.gp.concierge.workflow.model.action.WorkflowAction
import com.cynoro.gp.concierge.workflow.model.message.Message
import com.cynoro.gp.concierge.workflow.model.message.NewMessage
import com.cynoro.gp.concierge.workflow.model.task.Task
import com.cynoro.gp.concierge.workflow.model.workflow.NewWorkflowContext
import com.cynoro.gp.concierge.workflow.model.workflow.PendingActor
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import com.cynoro.gp.concierge.workflow.service.WorkflowService
import com.cynoro.gp.concierge.workflow.service.model.action.RemoteWorkflowAction
import com.cynoro.gp.concierge.workflow.service.model.context.CreatePrepareAndPayExpenseWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.context.CreateRequestCapitalActivityWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.context.RemoteBlankWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.context.RemoteRequestGenericWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.message.CreateMessageRequest
import com.cynoro.gp.concierge.workflow.service.model.workflow.CreateWorkflowRequest
import com.cynoro.gp.concierge.workflow.service.model.workflow.RemoteWorkflow
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.Moshi
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Repository over the workflow DAO, the remote-key DAO and the service; its only mutable state is
 * in those collaborators.
 */
class WorkflowRepositoryImpl(
    private val cacheManager: CacheManager,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val moshi: Moshi,
    private val workflowDao: WorkflowDao,
    private val workflowRemoteKeyDao: WorkflowRemoteKeyDao,
    private val workflowService: WorkflowService
) : WorkflowRepository {

    /**
     * Shared io scheduler; DAO reads and the transactional replace are subscribed on it so they
     * stay off the caller's thread.
     */
    private val scheduler = Schedulers.io()

    /**
     * Workflow rows are deleted first and remote keys second, so no paging key is left for
     * workflows that are no longer stored.
     */
    override fun clearWorkflows(): Completable {
        return workflowDao.deleteWorkflows()
            .andThen(workflowRemoteKeyDao.deleteWorkflowRemoteKeys())
            .subscribeOn(scheduler)
    }

    /**
     * subscribeOn puts the DAO subscription on io, and every emitted list is converted entity by
     * entity into domain workflows.
     */
    override fun getWorkflows(): Flowable<List<Workflow>> {
        return workflowDao.getWorkflows()
            .subscribeOn(scheduler)
            .map { entities -> entities.map { it.toDomain(firebaseCrashlytics, moshi) } }
    }

    override fun getWorkflows(
        pendingActor: PendingActor?,
        status: WorkflowStatus?,
        template: WorkflowTemplate?
    ): Flowable<List<Workflow>> {
        // Each filter is passed to the DAO as given, null included; for pendingActor only its
        // value reaches the query.
        return workflowDao.getWorkflows(status, pendingActor?.value, template)
            .subscribeOn(scheduler)
            .map { entities -> entities.map { it.toDomain(firebaseCrashlytics, moshi) } }
    }

    /**
     * Sends the message and stores the message the server returns, not the local NewMessage.
     * Attachment tokens come from the message's own attachments.
     */
    override fun createMessage(
        firmId: Firm.Id,
        workflowId: Workflow.Id,
        message: NewMessage
    ): Completable {
        return workflowService.createMessage(
            firmId.value,
            workflowId.value,
            message.toCreateMessageRequest(message.attachments.map { it.token })
        ).flatMapCompletable {
            // The stored message is linked to workflowId, so it shows up under that workflow in
            // later DAO reads.
            val messageEntity = it.toMessage().toEntity(workflowId)
            // Each attachment is keyed by the id of the message entity built just above, so it
            // points at the row that is inserted with it.
            val attachmentEntities = it.attachments.map { attachment ->
                attachment.toAttachment().toEntity(Message.Id(messageEntity.id))
            }
            workflowDao.insertMessage(messageEntity, attachmentEntities)
        }
    }

    override fun createWorkflow(
        firmId: Firm.Id,
        workflowContext: NewWorkflowContext,
        message: NewMessage?
    ): Single<Workflow> {
        // A null message or null attachments both give an empty token list, and
        // buildCreateWorkflowRequest always receives a non-null list.
        val attachmentTokens = message?.attachments?.map { it.token } ?: emptyList()

        // The created workflow is mapped to its domain form and saved through the same flattening
        // path as fetched workflows. The Single emits that workflow only after the insert
        // completes, and an insert error fails the Single.
        return workflowService.createWorkflow(
            firmId.value,
            buildCreateWorkflowRequest(workflowContext, message, attachmentTokens)
        ).map(RemoteWorkflow::toWorkflow)
            .flatMap {
                insertWorkflowsToDb(listOf(it))
                    .toSingleDefault(it)
            }
    }

    /**
     * Emits the stored workflow with this id and maps every emission to the domain model.
     */
    override fun getWorkflow(workflowId: Workflow.Id): Flowable<Workflow> {
        return workflowDao.getWorkflow(workflowId.value)
            .subscribeOn(scheduler)
            .map { it.toDomain(firebaseCrashlytics, moshi) }
    }

    /**
     * Single variant for one-shot reads: the DAO's Maybe is mapped and then turned into a Single.
     */
    override fun getWorkflowSingle(workflowId: Workflow.Id): Single<Workflow> {
        return workflowDao.getWorkflowMaybe(workflowId.value)
            .subscribeOn(scheduler)
            .map { it.toDomain(firebaseCrashlytics, moshi) }
            .toSingle()
            // An empty Maybe means no workflow with this id is stored
            .onErrorResumeNext { error ->
                if (error is NoSuchElementException) {
                    // A distinct error for a missing id, so callers can tell absence apart from
                    // database failures, which pass through unchanged.
                    Single.error(WorkflowRepository.WorkflowNotFoundException)
                } else {
                    Single.error(error)
                }
            }
    }

    /**
     * Paged list for one status: the remote mediator loads pages from the service into the
     * database, and the DAO paging source reads them back.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun getWorkflowsPaginatedByStatus(
        firmId: Firm.Id,
        status: WorkflowStatus
    ): Flow<PagingData<Workflow>> {
        // Pages hold WORKFLOW_PAGE_SIZE items, with placeholders enabled. The mediator gets
        // insertWorkflowsToDb as a function reference, so fetched pages are stored exactly like
        // other fetched workflows.
        val pager = Pager(
            config = PagingConfig(
                pageSize = WORKFLOW_PAGE_SIZE,
                enablePlaceholders = true
            ),
            remoteMediator = WorkflowsByStatusRemoteMediator(
                firmId = firmId,
                status = status,
                cacheManager = cacheManager,
                workflowDao = workflowDao,
                workflowRemoteKeyDao = workflowRemoteKeyDao,
                workflowService = workflowService,
                insertWorkflowsToDb = ::insertWorkflowsToDb
            ),
            pagingSourceFactory = { workflowDao.getPaginatedWorkflows(status) }
        )
        // Each PagingData emission is mapped item by item from entity to domain workflow.
        return pager.flow.map { pagingData ->
            pagingData.map { it.toDomain(firebaseCrashlytics, moshi) }
        }
    }

    /**
     * The server is told first, and the workflow is re-fetched only after that call completes, so
     * the stored copy reflects the read state.
     */
    override fun markWorkflowAsRead(firmId: Firm.Id, workflowId: Workflow.Id): Completable {
        return workflowService.markWorkflowAsRead(firmId.value, workflowId.value)
            .andThen(refreshWorkflow(firmId, workflowId))
    }

    /**
     * With force, the cache manager's cache is cleared before the fetch; otherwise complete()
     * leaves it as it is.
     */
    override fun refreshActiveWorkflows(firmId: Firm.Id, force: Boolean): Completable {
        val clearCompletable = if (force) cacheManager.clearCache() else complete()
        return clearCompletable
            .andThen(
                workflowService.getActiveWorkflows(firmId.value).flatMapCompletable {
                    val workflows =
                        it.map(RemoteWorkflow::toWorkflow)
                    // This lambda runs only after a successful fetch, so a failed request deletes
                    // nothing. Clearing Active rows and the Active remote key happens in the same
                    // transaction as inserting the fetched list.
                    replaceWorkflowsInDb(
                        delete = clearWorkflowsByStatus(WorkflowStatus.Active), // Clear active workflows
                        workflows = workflows // Insert fetched workflows
                    )
                }
            )
    }

    /**
     * Same force handling as refreshActiveWorkflows, but for a single workflow fetched by id.
     */
    override fun refreshWorkflow(
        firmId: Firm.Id,
        workflowId: Workflow.Id,
        force: Boolean
    ): Completable {
        val clearCompletable = if (force) cacheManager.clearCache() else complete()
        return clearCompletable
            .andThen(
                workflowService.getWorkflow(firmId.value, workflowId.value)
                    .map(RemoteWorkflow::toWorkflow)
                    .flatMapCompletable {
                        // The stored workflow is deleted and the fetched one inserted in one
                        // transaction, so the copy is replaced as a whole rather than merged.
                        replaceWorkflowsInDb(
                            delete = workflowDao.deleteWorkflow(workflowId.value), // Delete existing workflow
                            workflows = listOf(it) // Insert remote workflow
                        )
                    }
            )
    }

    /**
     * Sends the action for a task and checks the response's success flag before touching local
     * data.
     */
    override fun takeWorkflowAction(
        firmId: Firm.Id,
        workflowId: Workflow.Id,
        taskId: Task.Id,
        action: WorkflowAction,
        message: String?
    ): Completable {
        return workflowService.takeWorkflowAction(
            firmId.value,
            workflowId.value,
            taskId.value,
            RemoteWorkflowAction.fromModel(action)
        ).flatMapCompletable {
            // On success with a null or blank message, only the workflow is refreshed. With text,
            // e.g. "ok", a message is posted first and the refresh follows it.
            if (it.success) {
                if (message.isNullOrBlank()) {
                    refreshWorkflow(firmId, workflowId)
                } else {
                    // The follow-up message gets a fresh random UUID as its external id and
                    // carries no attachments.
                    createMessage(firmId, workflowId, NewMessage(UUID.randomUUID(), message, emptyList()))
                        .andThen(refreshWorkflow(firmId, workflowId))
                }
            } else {
                // A failed action completes with an error whose message is the server's error
                // text.
                completeError(Throwable(it.error))
            }
        }
    }

    /**
     * Chooses the request shape by context subtype. The when has no else branch, so every subtype
     * has to be listed here. messageRequest is null when no message was given.
     */
    private fun buildCreateWorkflowRequest(
        workflowContext: NewWorkflowContext,
        message: NewMessage?,
        attachmentTokens: List<String>
    ): CreateWorkflowRequest {
        val messageRequest = message?.toCreateMessageRequest(attachmentTokens)

        return when (workflowContext) {
            is NewWorkflowContext.InitiateReimbursementWorkflowContext -> {
                CreateWorkflowRequest.CreatePrepareAndPayExpenseWorkflow(
                    message = messageRequest,
                    context = workflowContext.toPrepareAndPayExpenseWorkflowContext()
                )
            }

            is NewWorkflowContext.RequestGenericWorkflowContext -> {
                CreateWorkflowRequest.CreateRequestGenericWorkflow(
                    message = messageRequest,
                    context = RemoteRequestGenericWorkflowContext(
                        fundIds = workflowContext.fundIds.map(Fund.Id::value),
                        requestType = workflowContext.genericWorkflowType.value
                    )
                )
            }

            is NewWorkflowContext.RequestCapitalActivityWorkflowContext -> {
                CreateWorkflowRequest.CreateRequestCapitalActivityWorkflow(
                    message = messageRequest,
                    context = workflowContext.toRequestCapitalActivityWorkflowContext()
                )
            }

            is NewWorkflowContext.UnknownWorkflowContext -> {
                // Only the unknown case sends the template explicitly, as its string value, with a
                // blank context.
                CreateWorkflowRequest.CreateUnknownWorkflow(
                    template = workflowContext.workflowTemplate.stringValue,
                    message = messageRequest,
                    context = RemoteBlankWorkflowContext
                )
            }
        }
    }

    /**
     * Always sends exactly one allocation, holding bankAccountId. The beneficiary id fills exactly
     * one of the two vendor fields: pending true gives vendorRequestId = id and vendorId = null;
     * pending false gives the reverse.
     */
    private fun NewWorkflowContext.InitiateReimbursementWorkflowContext.toPrepareAndPayExpenseWorkflowContext(): CreatePrepareAndPayExpenseWorkflowContext {
        return CreatePrepareAndPayExpenseWorkflowContext(
            allocations = listOf(
                CreatePrepareAndPayExpenseWorkflowContext.RemoteAllocation(
                    bankAccountId = bankAccountId
                )
            ),
            primaryDocumentId = attachmentId,
            clientNotes = additionalNotes,
            vendorRequestId = beneficiaryId.takeIf { isBeneficiaryPending },
            vendorId = beneficiaryId.takeIf { !isBeneficiaryPending }
        )
    }

    /**
     * The amount is split into a format and a string value. A Percentage of 12.5 gives format
     * "percent" and amount "12.5"; a Currency amount gives "dollars". toPlainString avoids
     * exponent notation, so 1E+3 is sent as "1000".
     */
    private fun NewWorkflowContext.RequestCapitalActivityWorkflowContext.toRequestCapitalActivityWorkflowContext(): CreateRequestCapitalActivityWorkflowContext {
        return CreateRequestCapitalActivityWorkflowContext(
            fundId = fund.id.value,
            dueDate = dueDate.toMonthDayYearString(),
            amountCalledFormat = when (amountCalled) {
                is NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount.Currency -> "dollars"
                is NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount.Percentage -> "percent"
            },
            amountCalled = when (amountCalled) {
                is NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount.Currency -> amountCalled.currencyAmount.amount.toPlainString()
                is NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount.Percentage -> amountCalled.percentageAmount.toPlainString()
            },
            issueDate = issueDate.toMonthDayYearString(),
            logIn = logIn,
            purpose = purpose,
            contacts = contacts,
            note = note
        )
    }

    /**
     * Flattens workflows into one list per entity type so that a single DAO call stores them all.
     */
    private fun insertWorkflowsToDb(workflowList: List<Workflow>): Completable {
        val workflowEntities: MutableList<WorkflowBaseEntity> = mutableListOf()
        val workflowFundEntities: MutableList<WorkflowFundEntity> = mutableListOf()
        val taskEntities: MutableList<TaskBaseEntity> = mutableListOf()
        val remainingTasksEntities: MutableList<RemainingTaskEntity> = mutableListOf()
        val taskActionEntities: MutableList<TaskActionEntity> = mutableListOf()
        val messageEntities: MutableList<MessageBaseEntity> = mutableListOf()
        val attachmentEntities: MutableList<AttachmentEntity> = mutableListOf()
        // Users are keyed by id because the same person can appear as workflow assignee, task
        // assignee, creator or resolver, across several workflows.
        val workflowUserEntities: MutableMap<Int, WorkflowUserEntity> = mutableMapOf()
        val taskUserCrossRefs: MutableList<TaskUserCrossRef> = mutableListOf()
        val workflowFundCrossRefs: MutableList<WorkflowFundCrossRef> = mutableListOf()
        val workflowUserCrossRefs: MutableList<WorkflowUserCrossRef> = mutableListOf()

        for (workflow in workflowList) {
            workflowEntities.add(workflow.toEntity(moshi))
            workflow.funds.forEach {
                workflowFundEntities.add(it.toEntity())
                workflowFundCrossRefs.add(WorkflowFundCrossRef(workflow.id.value, it.id))
            }
            workflow.assignees.forEach {
                // putIfAbsent keeps the first entity seen for an id. User 7 assigned to two
                // workflows yields one user entity and two WorkflowUserCrossRef rows.
                workflowUserEntities.putIfAbsent(it.id.value, it.toEntity())
                workflowUserCrossRefs.add(WorkflowUserCrossRef(workflow.id.value, it.id.value))
            }
            for (task in workflow.tasks) {
                taskEntities.add(task.toEntity(workflow.id))
                task.assignees.forEach {
                    workflowUserEntities.putIfAbsent(it.id.value, it.toEntity())
                    taskUserCrossRefs.add(TaskUserCrossRef(task.id.value, it.id.value))
                }
                // Creator and resolver are only stored as users; unlike assignees, no cross
                // reference is added for them.
                task.createdBy?.let {
                    workflowUserEntities.putIfAbsent(it.id.value, it.toEntity())
                }
                task.resolvedBy?.let {
                    workflowUserEntities.putIfAbsent(it.id.value, it.toEntity())
                }
                // Available actions are keyed by task id, and remaining tasks and messages by
                // workflow id.
                task.availableActions.forEach {
                    taskActionEntities.add(it.toEntity(task.id))
                }
            }
            for (task in workflow.remainingTasks) {
                remainingTasksEntities.add(task.toEntity(workflow.id))
            }
            for (message in workflow.messages) {
                messageEntities.add(message.toEntity(workflow.id))
                // Attachments are keyed by the owning message's id.
                for (attachment in message.attachments) {
                    attachmentEntities.add(attachment.toEntity(message.id))
                }
            }
        }

        // Arguments are positional and must match the order of the DAO method's parameters; the
        // user map's values give each distinct user once.
        return workflowDao.insertWorkflows(
            workflowEntities,
            messageEntities,
            attachmentEntities,
            workflowFundEntities,
            workflowUserEntities.values.toList(),
            taskEntities,
            taskActionEntities,
            remainingTasksEntities,
            taskUserCrossRefs,
            workflowFundCrossRefs,
            workflowUserCrossRefs
        )
    }

    /**
     * Runs [delete], then inserts [workflows], as one transaction on io, so no reader sees the
     * deleted rows gone before the fetched ones are in. [delete] runs on this same thread, inside
     * the transaction.
     */
    private fun replaceWorkflowsInDb(delete: Completable, workflows: List<Workflow>): Completable =
        Completable.fromAction {
            // blockingAwait holds the io thread inside the transaction block until the delete and
            // the insert finish. An error from either step is rethrown out of runInTransaction,
            // and fromAction reports it as this Completable's error.
            workflowDao.runInTransaction { delete.andThen(insertWorkflowsToDb(workflows)).blockingAwait() }
        }.subscribeOn(scheduler) // Switch to io

    /**
     * Runs on the subscribing thread, so the caller's transaction holds both deletes.
     */
    private fun clearWorkflowsByStatus(status: WorkflowStatus): Completable {
        // The remote key for the status is removed with its rows, so paging keys never point at
        // workflows that are gone.
        return workflowDao.deleteWorkflowsByStatus(status)
            .andThen(workflowRemoteKeyDao.deleteRemoteKey(status))
    }

    /**
     * Formats as zero-padded two-digit month and day, then a four-digit year, separated by
     * slashes.
     */
    private fun LocalDate.toMonthDayYearString(): String {
        return DateTimeFormatter.ofPattern("MM/dd/yyyy")
            .withZone(ZoneId.systemDefault())
            .format(this)
    }

    /**
     * The UUID becomes its string form. The tokens are passed in separately; both callers take
     * them from this message's attachments.
     */
    private fun NewMessage.toCreateMessageRequest(attachmentTokens: List<String>): CreateMessageRequest {
        return CreateMessageRequest(
            externalId = externalId.toString(),
            contentText = contentText,
            attachmentTokens = attachmentTokens
        )
    }

    companion object {
        /**
         * Page size for the per-status pager; with Paging's default initial load of three pages,
         * the first load asks for 75 items.
         */
        private const val WORKFLOW_PAGE_SIZE = 25
    }
}
