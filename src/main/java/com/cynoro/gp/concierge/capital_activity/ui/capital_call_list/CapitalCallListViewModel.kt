/*
 * Turns the selected firm's capital call summaries into a stream of screen states and drives their
 * refresh and loading status. The firm and the summaries come from providers built by one
 * ResourceProviderFactory, whose global errors and modal loading status are exposed to the screen.
 * Summaries split into active cards sorted by due date and completed cards, and these join the
 * firm name and a loading status processor in uiState. The init block refreshes summaries each
 * time the selected firm emits, while manual refresh, item clicks and analytics run through
 * operationExecutor and read the current firm once.
 */
package com.cynoro.gp.concierge.capital_activity.ui.capital_call_list

import com.cynoro.analytics.MobileAnalytics
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProvider
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.common.transient_message.TransientMessage
import com.cynoro.core.common.transient_message.TransientMessageProvidingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModelImpl
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository
import com.cynoro.gp.concierge.capital_activity.domain.RefreshCapitalActivitySummariesUseCase
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import com.cynoro.gp.concierge.capital_activity.ui.model.CapitalCallDetailsCardItem
import com.cynoro.gp.concierge.capital_activity.ui.model.CapitalCallListItem
import com.cynoro.gp.concierge.capital_activity.ui.model.CompletedCapitalCallCardItem
import com.cynoro.gp.concierge.capital_activity.ui.util.sortByDueDate
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.navigation.ConciergeDeepLink
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import com.cynoro.gp.concierge.ui.util.GenericError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject

class CapitalCallListViewModel @Inject constructor(
    private val investorRepository: InvestorRepository,
    private val capitalActivityRepository: CapitalActivityRepository,
    private val refreshCapitalActivitySummariesUseCase: RefreshCapitalActivitySummariesUseCase,
    private val mobileAnalytics: MobileAnalytics
) : BaseViewModel(), LoadableViewModel, TransientMessageProvidingViewModel {

    private val resourceProviderFactory = ResourceProviderFactory()

    /**
     * Starts at Loading so uiState's combineLatest is not held back waiting for a first status;
     * both the firm-driven refresh and the manual refresh write to this one processor.
     */
    private val _capitalCallsLoadingStatus: BehaviorProcessor<LoadingStatus> =
        BehaviorProcessor.createDefault(LoadingStatus.Loading)

    private val selectedFirmResource: ResourceProvider<Firm> =
        resourceProviderFactory.flowable { investorRepository.getSelectedFirm() }

    /**
     * Both card lists below map this same resource, so one repository stream feeds both views.
     */
    private val capitalCallList: ResourceProvider<List<CapitalActivitySummary>> =
        resourceProviderFactory.flowable {
            capitalActivityRepository.getCapitalActivitySummaries(
                CapitalActivitySummary.ActivityType.CapitalCall
            )
        }

    /**
     * Keeps only Active summaries and sorts after converting them to card items, so any summary
     * with another status is left out of this list.
     */
    private val activeCapitalCallList: Flowable<List<CapitalCallDetailsCardItem>> =
        capitalCallList.resource.map {
            it
                .filter { capitalCall ->
                    capitalCall.activityStatus == CapitalActivitySummary.ActivityStatus.Active
                }
                .map(CapitalCallDetailsCardItem.Companion::from)
                .sortByDueDate()
        }

    /**
     * Keeps only Completed summaries; no sort is applied, so cards keep the order the repository
     * emits.
     */
    private val completedCapitalCallList: Flowable<List<CompletedCapitalCallCardItem>> =
        capitalCallList.resource.map {
            it
                .filter { capitalCall ->
                    capitalCall.activityStatus == CapitalActivitySummary.ActivityStatus.Completed
                }
                .map(CompletedCapitalCallCardItem.Companion::from)
        }

    override val modalLoadingStatus: ModalLoadingStatusViewModel =
        resourceProviderFactory.globalModalLoadingStatus

    /**
     * Any error reported through the factory's providers reaches the screen wrapped as a
     * TransientMessage.Error.
     */
    override val transientMessaging: TransientMessagingViewModel =
        TransientMessagingViewModelImpl(
            resourceProviderFactory.globalErrors.map(TransientMessage::Error)
        )

    /**
     * switchMapCompletable cancels the earlier refresh when the firm changes. Only the refresh for
     * the current firm sets the status.
     */
    init {
        // Refreshes the capital activity summaries for every selected firm
        operationExecutor.execute(
            selectedFirmResource.resource.switchMapCompletable { firm ->
                capitalActivityRepository.refreshCapitalActivitySummaries(firm.id)
                    .doOnSubscribe {
                        // Runs each time the refresh for a newly emitted firm subscribes, so
                        // switching firms shows Loading again.
                        _capitalCallsLoadingStatus.onNext(LoadingStatus.Loading)
                    }
                    .doOnError {
                        // This path sets Failed but sends no transient message, unlike the manual
                        // refresh.
                        _capitalCallsLoadingStatus.onNext(LoadingStatus.Failed)
                    }
                    .doOnComplete {
                        _capitalCallsLoadingStatus.onNext(LoadingStatus.Ready)
                    }
            }
        )
    }

    /**
     * combineLatest emits nothing until all four sources have emitted once, then rebuilds the
     * state on any change; distinctUntilChanged drops a state equal to the previous one. Because
     * the status is a BehaviorProcessor, a subscriber still sees the status set by the init
     * refresh before it subscribed.
     */
    val uiState: Flowable<CapitalCallListUiState> =
        Flowable.combineLatest(
            activeCapitalCallList,
            completedCapitalCallList,
            selectedFirmResource.resource,
            _capitalCallsLoadingStatus
        ) { activeCapitalCallList, completedCapitalCallList, firm, loadingStatus ->
            CapitalCallListUiState(
                activeCapitalCallList = activeCapitalCallList,
                completedCapitalCallList = completedCapitalCallList,
                selectedFirmName = firm.name,
                loadingStatus = loadingStatus
            )
        }
            .distinctUntilChanged()

    /**
     * Takes the first value of the firm and both card lists, zips them and logs the firm id with
     * the two list sizes, e.g. 3 active and 5 completed. ignoreElement keeps only completion, and
     * firstOrError fails the whole call if any stream completes without emitting.
     */
    private fun trackMetrics(): Completable =
        Singles.zip(
            selectedFirmResource.resource.firstOrError(),
            activeCapitalCallList.firstOrError(),
            completedCapitalCallList.firstOrError()
        )
            .doOnSuccess { (firm, activeCapitalCallList, completedCapitalCallList) ->
                mobileAnalytics.vcMobileCapitalCallsList(
                    firm.id.value,
                    activeCapitalCallList.size,
                    completedCapitalCallList.size
                )
            }
            .ignoreElement()

    /**
     * Reads the firm only once at click time, so the deep link carries the firm selected when the
     * item was tapped together with the item's fund and call ids.
     */
    fun onCapitalCallClicked(capitalCallListItem: CapitalCallListItem) {
        operationExecutor.execute(
            selectedFirmResource.resource
                .firstOrError()
                .doOnSuccess { firm ->
                    navigateToDeepLink(
                        ConciergeDeepLink.CapitalCallDetails(
                            firmId = firm.id.value,
                            fundId = capitalCallListItem.fundId.value,
                            capitalCallId = capitalCallListItem.id.value
                        )
                    )
                }
        )
    }

    /**
     * Each call logs the metrics again; nothing here skips repeats.
     */
    override fun onItemViewed() {
        operationExecutor.execute(trackMetrics())
    }

    /**
     * doFinally sets Ready after success and after error alike, so a failed manual refresh shows
     * Ready plus a GenericError message rather than Failed.
     */
    fun onRefreshCapitalCallList() {
        operationExecutor.execute(
            refreshCapitalActivitySummariesUseCase(true)
                .doOnSubscribe { _capitalCallsLoadingStatus.onNext(LoadingStatus.Loading) }
                .doOnError {
                    transientMessaging.accept(TransientMessage.Error(GenericError))
                }
                .doFinally { _capitalCallsLoadingStatus.onNext(LoadingStatus.Ready) }
        )
    }
}
