/*
 * Keeps the locally stored workflows for one status in step with the server for Paging's
 * RemoteMediator. Each load chooses a branch by LoadType. A refresh clears the network cache,
 * fetches the first page, deletes this status's rows and inserts the new ones. An append reads the
 * stored next-page key for the status and fetches from it. Every fetch saves the server's next
 * value as the key that the following append reads.
 */
package com.cynoro.gp.concierge.workflow.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.paging.rxjava3.RxRemoteMediator
import com.cynoro.core.network.interceptors.cache.CacheManager
import com.cynoro.core.rx.complete
import com.cynoro.core.rx.singleOf
import com.cynoro.core.rx.toOptionalSingle
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.common.model.paging.PaginatedResult
import com.cynoro.gp.concierge.workflow.database.WorkflowDao
import com.cynoro.gp.concierge.workflow.database.workflow_remote_key.WorkflowRemoteKeyDao
import com.cynoro.gp.concierge.workflow.database.workflow_remote_key.WorkflowRemoteKeyEntity
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowEntity
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus
import com.cynoro.gp.concierge.workflow.service.WorkflowService
import com.cynoro.gp.concierge.workflow.service.model.workflow.RemoteWorkflow
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * RemoteMediator for paginating workflows by a single status filter.
 * Downloads workflows from the server and stores them in the local database.
 */
@OptIn(ExperimentalPagingApi::class)
class WorkflowsByStatusRemoteMediator(
    private val firmId: Firm.Id,
    private val status: WorkflowStatus,
    private val cacheManager: CacheManager,
    private val workflowDao: WorkflowDao,
    private val workflowRemoteKeyDao: WorkflowRemoteKeyDao,
    private val workflowService: WorkflowService,
    private val insertWorkflowsToDb: (List<Workflow>) -> Completable
) : RxRemoteMediator<Int, WorkflowEntity>() {

    /**
     * Load chains subscribe on this scheduler, and remote-key reads block on it.
     */
    private val scheduler: Scheduler = Schedulers.io()

    /**
     * Asks Paging to run a REFRESH load every time paging starts.
     */
    override fun initializeSingle(): Single<InitializeAction> =
        singleOf(InitializeAction.LAUNCH_INITIAL_REFRESH)

    override fun loadSingle(
        loadType: LoadType,
        state: PagingState<Int, WorkflowEntity>
    ): Single<MediatorResult> {
        val loadKey: Single<MediatorResult> = when (loadType) {
            LoadType.REFRESH -> {
                // Clears the network cache first, then fetches fresh data and replaces the stored rows
                cacheManager.clearCache()
                    .andThen(fetchAndInsertWorkflows(
                        pageSize = state.config.pageSize,
                        isRefresh = true
                    ))
            }
            // Pages are only ever fetched forward from the first page, so there is never anything
            // to load before the current data.
            LoadType.PREPEND -> singleOf(MediatorResult.Success(endOfPaginationReached = true))
            LoadType.APPEND -> {
                // The key is read synchronously, blocking the caller while the load is being
                // assembled. A missing key or a null nextPage means the last fetch had no next
                // value, so the append ends at once.
                val nextPage = getRemoteKey()?.nextPage
                if (nextPage != null) {
                    fetchAndInsertWorkflows(
                        pageSize = state.config.pageSize,
                        nextPage = nextPage
                    )
                } else {
                    singleOf(MediatorResult.Success(endOfPaginationReached = true))
                }
            }
        }

        // Any failure from clearing the cache, the request or the database writes becomes
        // MediatorResult.Error instead of an error signal.
        return loadKey
            .subscribeOn(scheduler)
            .onErrorReturn { MediatorResult.Error(it) }
    }

    private fun fetchAndInsertWorkflows(
        pageSize: Int,
        isRefresh: Boolean = false,
        nextPage: String? = null
    ): Single<MediatorResult> {
        // Only a refresh wipes this status's rows. The deletion is subscribed inside flatMap, so
        // it runs only after a response has arrived.
        val deleteOldData = if (isRefresh) {
            workflowDao.deleteWorkflowsByStatus(status)
        } else {
            complete()
        }
        // The stored next value is sent as page_next. Null on refresh requests the first page.
        return workflowService.getAllWorkflows(
            firmId = firmId.value,
            pageNext = nextPage,
            pageSize = pageSize,
            status = status.remoteValue
        ).flatMap { response ->
            val hasNext = response.next
            // Example: if next is "p2", the key "p2" is stored and more pages are reported. If
            // next is null or empty, pagination ends, and the stored null makes later appends
            // stop.
            deleteOldData.andThen(insertIntoDb(response)).toSingleDefault(
                MediatorResult.Success(
                    endOfPaginationReached = hasNext.isNullOrEmpty()
                )
            )
        }
    }

    private fun getRemoteKey(): WorkflowRemoteKeyEntity? =
        workflowRemoteKeyDao.getRemoteKey(status)
            .toOptionalSingle()
            .subscribeOn(scheduler)
            .blockingGet()
            .value

    /**
     * Writes the remote key for this status first, then the mapped workflows through the injected
     * insert function.
     */
    private fun insertIntoDb(response: PaginatedResult<RemoteWorkflow>): Completable =
        workflowRemoteKeyDao.insertRemoteKey(
            WorkflowRemoteKeyEntity(
                status = status,
                nextPage = response.next
            )
        ).andThen(insertWorkflowsToDb(response.results.map { it.toWorkflow() }))
}
