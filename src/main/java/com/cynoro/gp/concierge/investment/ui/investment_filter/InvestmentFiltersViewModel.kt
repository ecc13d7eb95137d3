/*
 * Keeps a fund selection for the investment filter screen in a BehaviorSubject. The selection
 * starts empty and is then seeded once from the first emission of the repository's applied
 * filters. fundFilters pairs every fund of the selected firm with a selected flag and emits again
 * whenever the selection changes. Clicking a fund toggles it, apply writes the selection to the
 * repository and navigates back, and reset empties both.
 */
package com.cynoro.gp.concierge.investment.ui.investment_filter

import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.gp.concierge.common.domain.GetFundsForSelectedFirmUseCase
import com.cynoro.gp.concierge.investment.data.InvestmentFilter
import com.cynoro.gp.concierge.investment.data.InvestmentRepository
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

/**
 * Class to manage the Filters View
 *
 */
public class InvestmentFiltersViewModel @Inject constructor(
  private val getFundsForSelectedFirm: GetFundsForSelectedFirmUseCase,
  private val investmentRepository: InvestmentRepository,
) : BaseViewModel(),
    LoadableViewModel {

  private val resourceProviderFactory = ResourceProviderFactory()

  /**
   * Only the first emission of this stream is read, in init, so later repository changes do not
   * reseed the selection.
   */
  private val appliedFilters = resourceProviderFactory.flowable {
    investmentRepository.appliedFilters
  }
  private val fundsResource = resourceProviderFactory.single { getFundsForSelectedFirm() }

  /**
   * The empty default means firstOrError below succeeds at once, and combineLatest can emit before
   * the seed arrives.
   */
  private val _selectedFundFilters: BehaviorSubject<List<InvestmentFilter.ByFund>> =
      BehaviorSubject.createDefault(listOf())

  // Seeds the selection with the fund filters that are already applied.
  init {
    // Only ByFund entries are kept, so any other applied filter type is absent from the selection
    // and from what apply writes back.
    operationExecutor.execute(
        appliedFilters.resource.firstOrError()
            .doOnSuccess { filters ->
              _selectedFundFilters.onNext(filters.filterIsInstance<InvestmentFilter.ByFund>())
            }
    )
  }

  override val modalLoadingStatus: ModalLoadingStatusViewModel =
      resourceProviderFactory.globalModalLoadingStatus

  /**
   * For example, funds A and B with selection [ByFund(B)] emit [FundFilter(A, false),
   * FundFilter(B, true)].
   */
  public val fundFilters: Observable<List<FundFilter>> =
      Observables.combineLatest(fundsResource.resource.toObservable(), _selectedFundFilters) { funds, prev ->
        funds.map {
          // Selection is matched by fundId alone, so a stored filter with a different name still
          // marks its fund.
          FundFilter(
              filter = InvestmentFilter.ByFund(fundId = it.id, it.name),
              selected = prev.map { projectFilter -> projectFilter.fundId }
                  .contains(it.id)
          )
        }
      }

  public fun onApplyClicked() {
    operationExecutor.execute(
        _selectedFundFilters.firstOrError()
            .doOnSuccess { selectedFunds ->
              investmentRepository.applyFilters(mutableListOf<InvestmentFilter>().also { list -> list.addAll(selectedFunds) })
              // Runs only after applyFilters returns inside the same success callback.
              navigateBack()
            }
    )
  }

  public fun onFundFilterClicked(fundFilter: FundFilter) {
    operationExecutor.execute(
        _selectedFundFilters.firstOrError()
            .doOnSuccess {
              // contains and minus compare the whole filter with equals, not just fundId; minus
              // drops only the first match.
              _selectedFundFilters.onNext(
                  if (it.contains(fundFilter.filter)) it.minus(fundFilter.filter)
                  else it.plus(fundFilter.filter)
              )
            }
    )
  }

  /**
   * Runs synchronously and, unlike apply, does not navigate back.
   */
  public fun onResetClicked() {
    _selectedFundFilters.onNext(listOf())
    investmentRepository.clearAppliedFilters()
  }

  /**
   * One row of the filter list: the fund's filter and whether it is currently picked.
   */
  public data class FundFilter(val filter: InvestmentFilter.ByFund, val selected: Boolean)
}
