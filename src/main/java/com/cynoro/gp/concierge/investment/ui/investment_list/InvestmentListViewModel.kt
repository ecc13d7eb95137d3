/*
 * Builds the investment list screen state from the selected firm, the applied filters, the loaded
 * investments and a local search query. Firm and filter changes trigger a fresh investment
 * request, and a new firm also clears the filters and the search text. The loaded list is narrowed
 * by name against the query and joined with the loading flag, search availability, firm name and
 * filters into one cached UI state. Two init blocks send analytics, and the public handlers push
 * query text, navigate, or clear the cache and reload.
 */
package com.cynoro.gp.concierge.investment.ui.investment_list

import com.cynoro.analytics.MobileAnalytics
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProvider
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.network.interceptors.cache.CacheManager
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.investment.data.InvestmentFilter
import com.cynoro.gp.concierge.investment.data.InvestmentRepository
import com.cynoro.gp.concierge.investment.model.Investment
import com.cynoro.gp.concierge.investment.ui.investment_list.model.InvestmentListItem
import com.cynoro.gp.concierge.investment.ui.investment_list.model.InvestmentListUiState
import com.cynoro.gp.concierge.navigation.TopLevelDestination
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.Flowables
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject

class InvestmentListViewModel @Inject constructor(
    private val cacheManager: CacheManager,
    private val investmentRepository: InvestmentRepository,
    private val investorRepository: InvestorRepository,
    private val mobileAnalytics: MobileAnalytics,
) : BaseViewModel(),
    LoadableViewModel {

    /**
     * One factory creates every resource here, and modalLoadingStatus is taken from this same
     * factory.
     */
    private val resourceProviderFactory = ResourceProviderFactory()

    private val appliedFiltersResource: ResourceProvider<List<InvestmentFilter>> =
        resourceProviderFactory.flowable {
            investmentRepository.appliedFilters
        }

    private val selectedFirmResource: ResourceProvider<Firm> =
        resourceProviderFactory.flowable {
            // distinctUntilChanged keeps a repeated emission of the same firm from wiping the
            // filters and the search text.
            investorRepository
                .getSelectedFirm()
                .distinctUntilChanged()
                .doOnNext {
                    // A newly selected firm starts with no filters and an empty search
                    investmentRepository.clearAppliedFilters()
                    searchQuery.onNext("")
                }
        }

    private val investmentListResource: ResourceProvider<List<Investment>> =
        resourceProviderFactory.flowable {
            // combineLatest waits until both firm and filters have emitted. switchMapSingle drops
            // a request still in flight when a new pair arrives, so only the latest firm and
            // filters reach the list. doFinally also runs on that cancel, so the flag goes false
            // and then true again for the new request.
            Flowables.combineLatest(
                selectedFirmResource.resource,
                appliedFiltersResource.resource
            )
                .switchMapSingle { (firm, filters) ->
                    investmentRepository
                        .getInvestments(
                            firm.id,
                            filters
                        )
                        .doOnSubscribe { isLoadingInvestments.onNext(true) }
                        .doFinally { isLoadingInvestments.onNext(false) }
                }
        }

    /**
     * Starts as "" so every combineLatest that reads it can emit before the user types. An empty
     * query matches every name.
     */
    private val searchQuery: BehaviorProcessor<String> =
        BehaviorProcessor.createDefault("")

    /**
     * Starts false so uiState can emit before the first request subscribes.
     */
    private val isLoadingInvestments: BehaviorProcessor<Boolean> =
        BehaviorProcessor.createDefault(false)

    /**
     * Search is applied locally to the loaded list, without a new request. For example, the query
     * "ab" keeps "Lab Co" and "ABC Fund" because the match ignores case.
     */
    private val investmentList: Flowable<List<InvestmentListItem>> =
        Flowables.combineLatest(
            investmentListResource.resource,
            searchQuery
        ) { t1, t2 ->
            t1.filter { investment ->
                investment.name.contains(
                    t2,
                    ignoreCase = true
                )
            }.map { investment ->
                InvestmentListItem(
                    id = investment.id,
                    name = investment.name,
                    industry = investment.industry,
                    cost = investment.cost,
                    ownership = investment.ownership,
                    gainLoss = investment.gainLoss
                )
            }
        }

    /**
     * Uses the full loaded list, not the search result. With 2 investments and no filters this is
     * false. With 2 investments and one filter, or 3 investments and no filters, it is true.
     */
    private val isSearchAvailable: Flowable<Boolean> =
        Flowables.combineLatest(
            appliedFiltersResource.resource,
            investmentListResource.resource
        ).map { (appliedFilters, investmentsList) ->
            appliedFilters.isNotEmpty() || investmentsList.size >= MIN_INVESTMENTS_FOR_SEARCH
        }

    /**
     * The Triple holds only the filter count and whether the query is non-empty. Typing "a" and
     * then "ab" therefore sends no second event. ignoreElements turns the stream into a
     * completion-only operation for the executor.
     */
    init {
        // Reports every distinct combination of firm, filter count and search state
        operationExecutor.execute(
            Flowables.combineLatest(
                selectedFirmResource.resource,
                appliedFiltersResource.resource.map { it.size },
                searchQuery.map { it.isNotEmpty() }
            ) { firm, filtersCount, searchApplied ->
                Triple(firm, filtersCount, searchApplied)
            }
                .distinctUntilChanged()
                .doOnNext { (firm, filtersCount, searchApplied) ->
                    mobileAnalytics.vcMobileInvestmentsFiltersSearchApplied(
                        firm.id.value,
                        filtersCount != 0,
                        searchApplied,
                        filtersCount
                    )
                }
                .ignoreElements()
        )
    }

    /**
     * firstOrError takes only the first firm and list pair. For example, 5 investments of which 2
     * are company investments report 5, 2 and 3.
     */
    init {
        // Reports the first loaded investment list once
        operationExecutor.execute(
            Flowables.combineLatest(
                investmentListResource.resource,
                selectedFirmResource.resource
            )
                .firstOrError()
                .doOnSuccess { (investments, firm) ->
                    mobileAnalytics.vcMobileInvestmentsList(
                        firm.id.value,
                        investments.size,
                        investments.filter { it.isCompanyInvestment }.size,
                        investments.filterNot { it.isCompanyInvestment }.size
                    )
                }
        )
    }

    /**
     * Comes from the same factory as the three resources above.
     */
    override val modalLoadingStatus: ModalLoadingStatusViewModel =
        resourceProviderFactory.globalModalLoadingStatus

    /**
     * Emits only after all six sources have emitted once. cache() lets every subscriber share one
     * upstream subscription, and late subscribers receive the values already emitted.
     */
    val uiState: Flowable<InvestmentListUiState> =
        Flowables.combineLatest(
            investmentList,
            isSearchAvailable,
            searchQuery,
            isLoadingInvestments,
            selectedFirmResource.resource,
            appliedFiltersResource.resource,
        ) { investmentList, isSearchAvailable, searchQuery, isLoadingInvestments, selectedFirm, appliedFilters ->
            InvestmentListUiState(
                investments = investmentList,
                isLoadingInvestments = isLoadingInvestments,
                isSearchAvailable = isSearchAvailable,
                searchQuery = searchQuery,
                selectedFirmName = selectedFirm.name,
                appliedFilters = appliedFilters
            )
        }.cache()

    /**
     * Restores the full list and marks the search as not applied for analytics.
     */
    fun onClearSearchQuery() {
        searchQuery.onNext("")
    }

    fun onFiltersClicked() {
        navigateToDirection(
            InvestmentListFragmentDirections.actionInvestmentListFragmentToInvestmentFiltersFragment(),
        )
    }

    /**
     * Looks the id up in the full loaded list, not the search-filtered one. If no investment
     * matches, nothing is selected and no navigation happens.
     */
    fun onInvestmentClick(investmentId: Investment.Id) {
        operationExecutor.execute(
            investmentListResource
                .resource
                .firstOrError()
                .doOnSuccess { investmentList ->
                    investmentList.find { investment ->
                        investment.id == investmentId
                    }?.let { selectedInvestment ->
                        investmentRepository.setSelectedInvestment(selectedInvestment)
                        navigateToDirection(
                            InvestmentListFragmentDirections.actionInvestmentListFragmentToInvestmentDetailsFragment()
                        )
                    }
                }
        )
    }

    /**
     * The explicit LoadableViewModel qualifier calls that interface's implementation before
     * marking investments as seen.
     */
    override fun onItemViewed() {
        super<LoadableViewModel>.onItemViewed()
        investmentRepository.setSeenInvestments(true)
    }

    fun onNavigateBack() {
        navigateToTopLevelDestination(TopLevelDestination.Home)
    }

    /**
     * The reload runs only once the cache clear completes, so the new request starts after the
     * cached responses are gone.
     */
    fun onRefreshInvestments() {
        operationExecutor.execute(
            cacheManager.clearCache().doOnComplete {
                investmentListResource.reload()
            }
        )
    }

    /**
     * Only the local filter reruns, because investmentListResource does not depend on the query.
     */
    fun onSearchQueryChanged(query: String) {
        searchQuery.onNext(query)
    }

    companion object {
        /**
         * isSearchAvailable compares the loaded investment count against this value when no
         * filters are applied.
         */
        private const val MIN_INVESTMENTS_FOR_SEARCH = 3
    }
}
