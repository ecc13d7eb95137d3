/*
 * Backs the request list screen: it exposes pending customer items, pending Carta items and paged
 * completed items, plus a loading status for active workflows, and turns clicks into navigation.
 * The pending lists come from resources made by one ResourceProviderFactory, each combined with
 * the ETA feature flag. The factory's global errors are exposed as transient error messages, and
 * its modal loading status is passed through as is. On creation, every selected firm triggers a
 * refresh of active workflows that drives the loading status, and onRefresh does the same through
 * a use case. Clicks that open a thread store the thread input in WorkflowThreadRepository before
 * navigating.
 */
package com.cynoro.gp.concierge.workflow.ui.list

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.map
import com.cynoro.analytics.MobileAnalytics
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.common.transient_message.TransientMessage
import com.cynoro.core.common.transient_message.TransientMessageProvidingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModelImpl
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.common.model.feature_flag.ConciergeFeatureFlagKey
import com.cynoro.gp.concierge.navigation.ConciergeDeepLink
import com.cynoro.gp.concierge.navigation.TopLevelDestination
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import com.cynoro.gp.concierge.ui.util.GenericError
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository
import com.cynoro.gp.concierge.workflow.domain.GetPaginatedWorkflowsUseCase
import com.cynoro.gp.concierge.workflow.domain.RefreshActiveWorkflowsUseCase
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import com.cynoro.gp.concierge.workflow.model.workflow.NewWorkflowContext
import com.cynoro.gp.concierge.workflow.model.workflow.PendingActor
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import com.cynoro.gp.concierge.workflow.ui.list.model.GroupedRequestListItem
import com.cynoro.gp.concierge.workflow.ui.list.model.RequestListItem
import com.cynoro.gp.concierge.workflow.ui.list.model.SingleRequestListItem
import com.cynoro.gp.concierge.workflow.ui.quick_requests.QuickActionType
import com.cynoro.gp.concierge.workflow.ui.util.toRequestListItems
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject
import kotlinx.coroutines.flow.map

class RequestListViewModel @Inject constructor(
    private val featureFlagManager: FeatureFlagManagerInterface,
    private val mobileAnalytics: MobileAnalytics,
    private val getPaginatedWorkflows: GetPaginatedWorkflowsUseCase,
    private val investorRepository: InvestorRepository,
    private val refreshActiveWorkflowsUseCase: RefreshActiveWorkflowsUseCase,
    private val workflowRepository: WorkflowRepository,
    private val workflowThreadRepository: WorkflowThreadRepository,
) : BaseViewModel(), LoadableViewModel, TransientMessageProvidingViewModel {
    /**
     * Every resource below comes from this one factory, which also supplies the global error and
     * modal loading streams exposed further down.
     */
    private val resourceProviderFactory = ResourceProviderFactory()

    /**
     * Flowable.fromPublisher wraps the flag publisher so that combineLatest can join it with the
     * Rx workflow streams.
     */
    private val isEtaEnabledResource =
        resourceProviderFactory.flowable { Flowable.fromPublisher(featureFlagManager.isFeatureEnabledFlowable(ConciergeFeatureFlagKey.Eta)) }

    private val selectedFirmResource = resourceProviderFactory.flowable { investorRepository.getSelectedFirm() }

    private val pendingCustomerWorkflowsResource =
        resourceProviderFactory.flowable {
            // hide() keeps subscribers from casting the repository stream back to its source type.
            workflowRepository.getWorkflows(PendingActor.Customer, WorkflowStatus.Active).hide()
        }

    private val pendingCartaWorkflowsResource =
        resourceProviderFactory.flowable {
            workflowRepository.getWorkflows(PendingActor.Carta, WorkflowStatus.Active).hide()
        }

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so a new collector shares them instead of
     * starting a fresh load.
     */
    private val paginatedCompletedWorkflowsFlow = getPaginatedWorkflows(WorkflowStatus.Completed)
        .cachedIn(viewModelScope)

    /**
     * Starts as Loading so that subscribers see a loading state before the first refresh reports.
     * The processor replays the latest status to subscribers who arrive late.
     */
    private val _activeWorkflowsLoadingStatus: BehaviorProcessor<LoadingStatus> =
        BehaviorProcessor.createDefault(LoadingStatus.Loading)

    override val modalLoadingStatus: ModalLoadingStatusViewModel =
        resourceProviderFactory.globalModalLoadingStatus

    override val transientMessaging: TransientMessagingViewModel = TransientMessagingViewModelImpl(
        resourceProviderFactory.globalErrors
            .map { TransientMessage.Error(it) },
    )

    init {
        // switchMapSingle drops an unfinished refresh when a new firm arrives. doOnError records
        // Failed before onErrorComplete swallows the error, so one failed refresh does not end the
        // firm subscription. toSingleDefault(Unit) turns the Completable into the Single that
        // switchMapSingle needs.
        operationExecutor.execute(
            selectedFirmResource
                .resource
                .switchMapSingle { firm ->
                    workflowRepository.refreshActiveWorkflows(firm.id)
                        .doOnSubscribe { _activeWorkflowsLoadingStatus.onNext(LoadingStatus.Loading) }
                        .doOnError { _activeWorkflowsLoadingStatus.onNext(LoadingStatus.Failed) }
                        .doOnComplete { _activeWorkflowsLoadingStatus.onNext(LoadingStatus.Ready) }
                        .onErrorComplete()
                        .toSingleDefault(Unit)
                }
                .ignoreElements(),
        )
    }

    /**
     * combineLatest emits only after both the workflows and the flag have each emitted once, then
     * emits again when either changes. distinctUntilChanged suppresses a rebuilt list equal to the
     * last one, for example when the flag re-emits the same value.
     */
    val pendingUserItems: Flowable<List<RequestListItem>> =
        Flowable.combineLatest(
            pendingCustomerWorkflowsResource.resource,
            isEtaEnabledResource.resource,
            ::Pair,
        )
            .map { (workflows, isEtaEnabled) -> workflows.toRequestListItems(isEtaEnabled) }
            .distinctUntilChanged()

    /**
     * Built the same way as pendingUserItems, except that CashReconciliation workflows are
     * filtered out before they become list items. The count reported by trackRequests therefore
     * excludes them.
     */
    val pendingCartaItems: Flowable<List<RequestListItem>> =
        Flowable.combineLatest(
            pendingCartaWorkflowsResource.resource,
            isEtaEnabledResource.resource,
            ::Pair,
        )
            .map { (workflows, isEtaEnabled) ->
                workflows
                    .filterNot { workflow -> workflow.template == WorkflowTemplate.CashReconciliation }
                    .toRequestListItems(isEtaEnabled)
            }
            .distinctUntilChanged()

    /**
     * The ETA flag is read synchronously for each workflow as it is mapped, so a flag change
     * affects only items mapped afterwards. The second cachedIn shares the mapped stream among
     * collectors.
     */
    val completedListItems = paginatedCompletedWorkflowsFlow
        .map { pagingData ->
            pagingData.map<Workflow, RequestListItem> { workflow ->
                SingleRequestListItem.from(
                    workflow,
                    etaFeatureEnabled = featureFlagManager.isFeatureEnabled(ConciergeFeatureFlagKey.Eta),
                )
            }
        }
        .cachedIn(viewModelScope)

    /**
     * Read-only view; only this view model pushes statuses into the processor.
     */
    val activeRequestsLoadingStatus: Flowable<LoadingStatus> = _activeWorkflowsLoadingStatus.hide()

    // Reports the first emitted counts of both pending lists once.
    private fun trackRequests(): Completable =
        Maybe
            .zip(
                pendingCartaItems.firstElement(),
                pendingUserItems.firstElement(),
            ) { carta, user ->
                mobileAnalytics.vcMobileRequestsMetrics(
                    (user.size + carta.size),
                    0,
                )
            }
            .ignoreElement()

    /**
     * Every call subscribes anew and reports the first available counts. For example, 3 user items
     * and 2 Carta items report a total of 5 with a second argument of 0.
     */
    override fun onItemViewed() {
        operationExecutor.execute(trackRequests())
    }

    fun onNavigateBack() {
        navigateToTopLevelDestination(TopLevelDestination.Home)
    }

    /**
     * The two fixed actions are matched by equality and GenericRequest by type; any other action
     * type does nothing.
     */
    fun onQuickActionClicked(quickActionType: QuickActionType) {
        when {
            quickActionType == QuickActionType.RequestCapitalCall -> navigateToDeepLink(ConciergeDeepLink.RequestCapitalCall)
            quickActionType == QuickActionType.InitiateReimbursement -> navigateToDeepLink(ConciergeDeepLink.InitiateReimbursement)
            quickActionType is QuickActionType.GenericRequest -> {
                val genericWorkflowType = quickActionType.genericWorkflowType

                // The new-thread input is stored before navigating. Generic workflow types other
                // than GeneralInquiry and InitiateInvestmentWire store it but stay on this screen.
                workflowThreadRepository.setWorkflowThreadInput(
                    WorkflowThreadRepository.WorkflowThreadInput.New(
                        NewWorkflowContext.RequestGenericWorkflowContext(
                            emptyList(),
                            genericWorkflowType,
                        ),
                    ),
                )

                when (genericWorkflowType) {
                    GenericWorkflowType.GeneralInquiry -> navigateToDeepLink(ConciergeDeepLink.RequestThread)
                    GenericWorkflowType.InitiateInvestmentWire -> navigateToDeepLink(ConciergeDeepLink.RequestGenericSelectFund)
                    else -> Unit
                }
            }
        }
    }

    /**
     * A failure shows the generic error message. doFinally sets Ready on success, error or
     * disposal, so this path never reports Failed, unlike the refresh started in init.
     */
    fun onRefresh() {
        operationExecutor.execute(
            refreshActiveWorkflowsUseCase(true)
                .doOnSubscribe { _activeWorkflowsLoadingStatus.onNext(LoadingStatus.Loading) }
                .doOnError { transientMessaging.accept(TransientMessage.Error(GenericError)) }
                .doFinally { _activeWorkflowsLoadingStatus.onNext(LoadingStatus.Ready) },
        )
    }

    /**
     * A single item stores its workflow id as an existing thread input before the thread screen
     * opens. A grouped item instead passes its pending actor, status and template string value as
     * navigation arguments.
     */
    fun onRequestListItemClicked(requestListItem: RequestListItem) {
        when (requestListItem) {
            is SingleRequestListItem -> {
                workflowThreadRepository.setWorkflowThreadInput(
                    WorkflowThreadRepository.WorkflowThreadInput.Exists(requestListItem.workflowId),
                )
                navigateToDirection(RequestListFragmentDirections.actionRequestListFragmentToWorkflowThreadFragment())
            }
            is GroupedRequestListItem -> {
                navigateToDirection(
                    RequestListFragmentDirections.actionRequestListFragmentToGroupedWorkflowsFragment(
                        requestListItem.pendingActor,
                        requestListItem.status,
                        requestListItem.template.stringValue,
                    ),
                )
            }
        }
    }
}
