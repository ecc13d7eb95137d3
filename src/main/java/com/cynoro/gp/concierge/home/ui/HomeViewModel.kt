/*
 * Drives the home screen: it exposes Flowables for the firm picker, the capital call cards, the
 * task summary and the quick actions, and turns clicks into navigation or repository writes. The
 * selected firm is the hub. Each emission starts a non-forced task refresh, re-arms the analytics
 * flag, and, through the init chain, refreshes capital calls while their feature flag is on.
 * Capital call and task loading states live in BehaviorProcessors, written by the refresh chains
 * and read by the UI streams and the metrics chain. That chain sends one metrics event per firm
 * emission once both states are Ready.
 */
package com.cynoro.gp.concierge.home.ui

import com.cynoro.analytics.MobileAnalytics
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.common.transient_message.TransientMessage
import com.cynoro.core.common.transient_message.TransientMessageProvidingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModelImpl
import com.cynoro.core.common.util.Sextuple
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface
import com.cynoro.core.rx.complete
import com.cynoro.core.rx.flowableOf
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository
import com.cynoro.gp.concierge.capital_activity.domain.RefreshCapitalActivitySummariesUseCase
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import com.cynoro.gp.concierge.capital_activity.ui.model.CapitalCallDetailsCardItem
import com.cynoro.gp.concierge.capital_activity.ui.util.sortByDueDate
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.common.data.user.UserRepository
import com.cynoro.gp.concierge.common.model.feature_flag.ConciergeFeatureFlagKey
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.common.model.investor.Fund
import com.cynoro.gp.concierge.navigation.ConciergeDeepLink
import com.cynoro.gp.concierge.navigation.TopLevelDestination
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository
import com.cynoro.gp.concierge.workflow.domain.RefreshActiveWorkflowsUseCase
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import com.cynoro.gp.concierge.workflow.model.workflow.NewWorkflowContext
import com.cynoro.gp.concierge.workflow.model.workflow.PendingActor
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus
import com.cynoro.gp.concierge.workflow.ui.list.RequestListFragmentDirections
import com.cynoro.gp.concierge.workflow.ui.list.model.GroupedRequestListItem
import com.cynoro.gp.concierge.workflow.ui.list.model.RequestListItem
import com.cynoro.gp.concierge.workflow.ui.list.model.SingleRequestListItem
import com.cynoro.gp.concierge.workflow.ui.quick_requests.QuickActionType
import com.cynoro.gp.concierge.workflow.ui.util.toRequestListItems
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import java.time.LocalDate
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class HomeViewModel @Inject constructor(
    featureFlagManager: FeatureFlagManagerInterface,
    private val investorRepository: InvestorRepository,
    private val mobileAnalytics: MobileAnalytics,
    private val userRepository: UserRepository,
    private val capitalActivityRepository: CapitalActivityRepository,
    private val refreshActiveWorkflows: RefreshActiveWorkflowsUseCase,
    private val workflowRepository: WorkflowRepository,
    private val workflowThreadRepository: WorkflowThreadRepository,
    private val refreshCapitalActivitySummariesUseCase: RefreshCapitalActivitySummariesUseCase,
) : BaseViewModel(), LoadableViewModel, TransientMessageProvidingViewModel {

    /**
     * Set to true on every selected-firm emission and to false after the first combined emission
     * in trackHomeMetrics where both loading states are Ready, so the event fires once per firm
     * emission.
     */
    private var shouldTrackHomeMetrics = true

    /**
     * Every resource below is created through this factory, and its global modal loading status
     * and global errors back modalLoadingStatus and transientMessaging.
     */
    private val resourceProvideFactory = ResourceProviderFactory()

    private val isEtaEnabledResource = resourceProvideFactory.flowable {
        featureFlagManager.isFeatureEnabledFlowable(ConciergeFeatureFlagKey.Eta)
    }

    private val firmsResource = resourceProvideFactory.flowable {
        investorRepository.getFirms()
    }

    private val selectedFirmResource = resourceProvideFactory.flowable {
        investorRepository.getSelectedFirm()
            .doOnNext {
                refreshTaskList(force = false)
                shouldTrackHomeMetrics = true
            }
    }

    private val isCapitalCallsEnabledResource = resourceProvideFactory.flowable {
        featureFlagManager.isFeatureEnabledFlowable(ConciergeFeatureFlagKey.ActiveCapitalCalls)
    }

    /**
     * Unlike the other resources, this one is created with isModal = false.
     */
    private val capitalCallsResource = resourceProvideFactory.flowable(isModal = false) {
        // switchMap drops the repository subscription whenever the flag emits, so turning the flag
        // off replaces any cards with an empty list.
        isCapitalCallsEnabledResource.resource.switchMap { isEnabled ->
            if (isEnabled) {
                capitalActivityRepository.getCapitalActivitySummaries(
                    CapitalActivitySummary.ActivityType.CapitalCall,
                    CapitalActivitySummary.ActivityStatus.Active
                )
            } else {
                flowableOf(emptyList())
            }
        }
    }

    private val pendingUserWorkflowsResource = resourceProvideFactory.flowable {
        workflowRepository.getWorkflows(PendingActor.Customer, status = WorkflowStatus.Active)
    }

    /**
     * The BehaviorProcessors start with a value, so each new subscriber gets the current state at
     * once, and the combining streams below can emit before any refresh runs.
     */
    private val _isRefreshingActiveCapitalCalls = BehaviorProcessor.createDefault(false)
    private val _capitalCallsLoadingStatus = BehaviorProcessor.createDefault<LoadingStatus>(LoadingStatus.Loading)
    private val tasksLoadingStatus = BehaviorProcessor.createDefault<LoadingStatus>(LoadingStatus.Loading)

    override val modalLoadingStatus: ModalLoadingStatusViewModel = resourceProvideFactory.globalModalLoadingStatus
    override val transientMessaging: TransientMessagingViewModel =
        TransientMessagingViewModelImpl(resourceProvideFactory.globalErrors.map(TransientMessage::Error))

    val isCapitalCallsEnabled: Flowable<Boolean> = isCapitalCallsEnabledResource.resource
    val firstName = userRepository.getUserFlowable().map { it.firstName }
    /**
     * Fed by selectedFirmResource, so firm emissions also reach its doOnNext side effects.
     */
    val selectedFirmName = selectedFirmResource.resource.map { it.name }

    /**
     * Rebuilt when either the selected firm or the firm list emits. Each firm is marked selected
     * by id equality, so at most one entry is marked when ids are unique.
     */
    val availableFirms = Flowable.combineLatest(
        selectedFirmResource.resource,
        firmsResource.resource
    ) { selectedFirm, firms ->
        firms.map { firm ->
            AvailableFirm(
                firm = firm,
                isSelected = firm.id == selectedFirm.id
            )
        }
    }

    val capitalCallItems =
        capitalCallsResource.resource.map { capitalCalls ->
            // Only capital calls whose due date is at most a week in the past are shown
            val today = LocalDate.now().minusDays(8)
            // A due date passes only if it is after the cutoff. If today is day 10, the cutoff is
            // day 2, and day 3 is the oldest date kept. Null due dates are dropped.
            capitalCalls.filter { it.dueDate != null && it.dueDate?.isAfter(today) ?: false }
                .map { CapitalCallDetailsCardItem.from(it) }
                .sortByDueDate()
        }.distinctUntilChanged()

    /**
     * A fixed list in display order. onQuickActionClicked handles every entry in it.
     */
    val quickActions: Flowable<List<QuickActionType>> = flowableOf(
        listOf(
            QuickActionType.InitiateReimbursement,
            QuickActionType.GenericRequest(GenericWorkflowType.InitiateInvestmentWire),
            QuickActionType.RequestCapitalCall,
            QuickActionType.GenericRequest(GenericWorkflowType.GeneralInquiry),
        )
    )

    /**
     * BehaviorProcessor does not honour backpressure by itself, so onBackpressureLatest keeps only
     * the newest value for slow subscribers.
     */
    val isRefreshingCapitalCalls: Flowable<Boolean> = _isRefreshingActiveCapitalCalls.onBackpressureLatest()
    val capitalCallsLoadingStatus: Flowable<LoadingStatus> = _capitalCallsLoadingStatus.onBackpressureLatest()

    /**
     * combineLatest stays silent until the workflows and the Eta flag have both emitted, so
     * startWithItem shows Loading at once. distinctUntilChanged drops repeated states.
     */
    val taskListUiState: Flowable<HomeTaskListUiState> = Flowable.combineLatest(
        tasksLoadingStatus,
        pendingUserWorkflowsResource.resource,
        isEtaEnabledResource.resource,
    ) { tasksLoadingStatus, tasks, isEtaEnabled ->
        when (tasksLoadingStatus) {
            LoadingStatus.Loading -> HomeTaskListUiState.Loading
            LoadingStatus.Failed -> HomeTaskListUiState.Failed
            else -> HomeTaskListUiState.Ready(tasks.size, tasks.toRequestListItems(isEtaEnabled))
        }
    }
        .startWithItem(HomeTaskListUiState.Loading)
        .onBackpressureLatest()
        .distinctUntilChanged()

    init {
        // switchMapCompletable cancels an in-flight refresh when the firm or flag changes and
        // starts one for the new pair. onErrorComplete keeps a failure from ending the outer
        // chain, so later firm changes still refresh.
        operationExecutor.execute(
            Flowable.combineLatest(
                selectedFirmResource.resource,
                isCapitalCallsEnabledResource.resource
            ) { firm, isEnabled -> firm to isEnabled }
                .switchMapCompletable { (firm, isEnabled) ->
                    if (isEnabled) {
                        capitalActivityRepository.refreshCapitalActivitySummaries(firm.id)
                            .doOnSubscribe { _capitalCallsLoadingStatus.onNext(LoadingStatus.Loading) }
                            .doOnError {
                                // A failure sets Ready rather than Failed, so the metrics filter
                                // can still pass, and the user sees a transient error instead.
                                _capitalCallsLoadingStatus.onNext(LoadingStatus.Ready)
                                transientMessaging.accept(
                                    TransientMessage.Error(CapitalCallsFetchFailed)
                                )
                            }
                            .doOnComplete {
                                _capitalCallsLoadingStatus.onNext(LoadingStatus.Ready)
                            }
                            .onErrorComplete()
                    } else {
                        // With the flag off nothing sets the capital call status, so it keeps its
                        // last value, initially Loading.
                        complete()
                    }
                }
        )
    }

    /**
     * force is false when the firm changes and true on pull-to-refresh. On success Ready is set.
     * On error the status becomes Failed and the error still propagates to operationExecutor.
     */
    private fun refreshTaskList(force: Boolean) {
        operationExecutor.execute(
            refreshActiveWorkflows(force)
                .doOnSubscribe { tasksLoadingStatus.onNext(LoadingStatus.Loading) }
                .doOnError {
                    tasksLoadingStatus.onNext(LoadingStatus.Failed)
                }
                .andThen(
                    Completable.timer(0, TimeUnit.MILLISECONDS)
                        .doOnComplete {
                            tasksLoadingStatus.onNext(LoadingStatus.Ready)
                        }
                )
        )
    }

    override fun onItemViewed() {
        operationExecutor.execute(
            trackHomeMetrics()
        )
    }

    /**
     * The processors are never completed here, so the returned Completable keeps running after the
     * first event. A later firm emission re-arms the flag and sends again once both states return
     * to Ready.
     */
    private fun trackHomeMetrics(): Completable {
        return Flowable.combineLatest(
            selectedFirmResource.resource,
            firmsResource.resource,
            capitalCallsLoadingStatus,
            capitalCallItems,
            tasksLoadingStatus,
            pendingUserWorkflowsResource.resource,
        ) { firm, firms, capitalCallsLoadingStatus, capitalCallItems, tasksLoadingStatus, tasks ->
            Sextuple(firm, firms, capitalCallsLoadingStatus, capitalCallItems, tasksLoadingStatus, tasks)
        }
            .filter { (_, _, capitalCallsLoadingStatus, _, tasksLoadingStatus, _) ->
                capitalCallsLoadingStatus == LoadingStatus.Ready &&
                    tasksLoadingStatus == LoadingStatus.Ready
            }
            .doOnNext { (firm, firms, _, capitalCallItems, _, tasks) ->
                if (shouldTrackHomeMetrics) {
                    mobileAnalytics.vcMobileHomeMetrics(
                        firm.id.value,
                        firms.size > 1,
                        capitalCallItems.size,
                        tasks.size,
                    )
                }
                // Cleared on every passing emission, so further list or status changes for the
                // same firm send nothing.
                shouldTrackHomeMetrics = false
            }.ignoreElements()
    }

    fun onProfileClicked() {
        navigateToDeepLink(ConciergeDeepLink.Account)
    }

    /**
     * Capital calls and tasks refresh in parallel, both forced. This path uses the use case rather
     * than the firm-keyed repository call in init.
     */
    fun onRefresh() {
        operationExecutor.execute(
            refreshCapitalActivitySummariesUseCase(true)
                .doOnSubscribe {
                    _capitalCallsLoadingStatus.onNext(LoadingStatus.Loading)
                    _isRefreshingActiveCapitalCalls.onNext(true)
                }
                .doOnError {
                    transientMessaging.accept(TransientMessage.Error(CapitalCallsFetchFailed))
                }.doFinally {
                    _capitalCallsLoadingStatus.onNext(LoadingStatus.Ready)
                    _isRefreshingActiveCapitalCalls.onNext(false)
                }
        )

        refreshTaskList(force = true)
    }

    fun onCapitalCallClicked(
        fundId: Fund.Id,
        capitalCallId: CapitalActivitySummary.Id
    ) {
        // firstOrError takes the first firm emitted to this new subscription and fails if the
        // resource completes without one.
        operationExecutor.execute(
            selectedFirmResource.resource
                .firstOrError()
                .doOnSuccess { firm ->
                    navigateToDeepLink(
                        ConciergeDeepLink.CapitalCallDetails(
                            firm.id.value,
                            fundId.value,
                            capitalCallId.value
                        )
                    )
                }
        )
    }

    fun onTaskClicked(requestListItem: RequestListItem) {
        when (requestListItem) {
            is SingleRequestListItem -> {
                // The thread input is stored before navigating so the thread screen can read which
                // workflow to open.
                workflowThreadRepository.setWorkflowThreadInput(
                    WorkflowThreadRepository.WorkflowThreadInput.Exists(requestListItem.workflowId)
                )
                navigateToDeepLink(ConciergeDeepLink.RequestThread)
            }
            is GroupedRequestListItem -> {
                // The grouped-workflows direction is an action of the request list screen, so the
                // Requests tab is opened first.
                navigateToTopLevelDestination(TopLevelDestination.Requests)
                navigateToDirection(
                    RequestListFragmentDirections.actionRequestListFragmentToGroupedWorkflowsFragment(
                        requestListItem.pendingActor,
                        requestListItem.status,
                        requestListItem.template.stringValue
                    )
                )
            }
        }
    }

    fun onQuickActionClicked(quickActionType: QuickActionType) {
        when (quickActionType) {
            QuickActionType.RequestCapitalCall -> navigateToDeepLink(
                ConciergeDeepLink.RequestCapitalCall
            )
            QuickActionType.InitiateReimbursement -> {
                navigateToDeepLink(
                    ConciergeDeepLink.InitiateReimbursement
                )
            }
            is QuickActionType.GenericRequest -> {
                // Every generic request first stores a new-thread context with an empty first
                // argument and the chosen type.
                val genericRequestType = quickActionType.genericWorkflowType
                workflowThreadRepository.setWorkflowThreadInput(
                    WorkflowThreadRepository.WorkflowThreadInput.New(
                        NewWorkflowContext.RequestGenericWorkflowContext(
                            emptyList(),
                            genericRequestType,
                        )
                    )
                )

                when (genericRequestType) {
                    // A general inquiry goes straight to a thread inside the Requests tab.
                    GenericWorkflowType.GeneralInquiry -> {
                        navigateToTopLevelDestination(TopLevelDestination.Requests)
                        navigateToDeepLink(ConciergeDeepLink.RequestThread)
                    }
                    GenericWorkflowType.PayExpense,
                    GenericWorkflowType.RequestManagementFee,
                    GenericWorkflowType.InitiateInvestmentWire -> {
                        // These types need a fund, so the fund picker opens next. Any other
                        // generic type stores the input and stays on the home screen.
                        navigateToDeepLink(ConciergeDeepLink.RequestGenericSelectFund)
                    }
                    else -> Unit
                }
            }
        }
    }

    fun onFirmSelected(firm: Firm) {
        // Only the repository is written here. The new selection then flows through
        // selectedFirmResource, which drives the task refresh, the metrics re-arm and the capital
        // call refresh.
        operationExecutor.execute(
            investorRepository.setSelectedFirm(firm)
        )
    }

    /**
     * A UI row for the firm picker, built in availableFirms.
     */
    data class AvailableFirm(
        val firm: Firm,
        val isSelected: Boolean
    )

    /**
     * One shared instance is wrapped in TransientMessage.Error when a capital call refresh fails.
     * It is never thrown here.
     */
    object CapitalCallsFetchFailed : Exception()
}
