/*
 * Backs the capital activity selection screen: it reads its arguments from saved state, loads the
 * fund's capital activity summaries and combines them with the current selection into UiState. The
 * selection lives in a BehaviorProcessor that starts empty and is set either by the init
 * preselection, when an id arrives in the arguments, or by onCapitalActivitySelected. Loading
 * status is exposed through the factory's global modal status.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_capital_activity

import androidx.lifecycle.SavedStateHandle
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProvider
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.ui.base.view_model.ResolvableViewModel
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject

internal class SelectCapitalActivityViewModel @Inject constructor(
  private val capitalActivityRepository: CapitalActivityRepository,
  override val savedStateHandle: SavedStateHandle
) : ResolvableViewModel(), LoadableViewModel {

  /**
   * Throws IllegalArgumentException during construction when a required argument is missing from
   * the saved state.
   */
  private val navArgs = SelectCapitalActivityFragmentArgs.fromSavedStateHandle(savedStateHandle)
  private val firmId = Firm.Id(navArgs.firmId)
  private val fundUuid = navArgs.fundUuid
  private val capitalActivityType = navArgs.capitalActivityType
  private val selectedCapitalActivityId = navArgs.selectedCapitalActivityId

  private val resourceProviderFactory = ResourceProviderFactory()

  /**
   * Fetches summaries of every type and status for this firm and fund; uiState does the filtering.
   */
  private val capitalActivitySummariesResource: ResourceProvider<List<CapitalActivitySummary>> =
      resourceProviderFactory.single {
        capitalActivityRepository.getCapitalActivitySummariesForFund(firmId, fundUuid)
      }

  /**
   * Starting with an empty Optional lets combineLatest emit as soon as summaries arrive, before
   * anything is selected.
   */
  private val _selectedCapitalActivity =
      BehaviorProcessor.createDefault(Optional<CapitalActivitySummary>(null))

  init {
    // Preselect the activity passed in the nav args once the summaries are loaded
    if (selectedCapitalActivityId != null) {
      // Only the first loaded list is checked; a summary must match both id and type, and if none
      // does the selection stays empty.
      operationExecutor.execute(
        capitalActivitySummariesResource.resource.firstOrError().doOnSuccess { capitalActivitySummariesList ->
          capitalActivitySummariesList.firstOrNull { it.id.value == selectedCapitalActivityId
              && it.activityType == capitalActivityType}?.let { selectedCapitalActivitySummary ->
            _selectedCapitalActivity.onNext(Optional(selectedCapitalActivitySummary))
          }
        }
      )
    }
  }

  override val modalLoadingStatus: ModalLoadingStatusViewModel =
    resourceProviderFactory.globalModalLoadingStatus

  /**
   * Emits whenever either source changes, once both have emitted. Example: Active A, Completed B,
   * a C of another status and a D of another type give pending [A] and completed [B].
   */
  val uiState: Flowable<UiState> = Flowable.combineLatest(
    capitalActivitySummariesResource.resource,
    _selectedCapitalActivity,
    BiFunction { capitalActivitySummaries: List<CapitalActivitySummary>,
        selectedCapitalActivity: Optional<CapitalActivitySummary> ->
      val (pendingCapitalActivity, completedCapitalActivity) = capitalActivitySummaries.filter {
        it.activityType == capitalActivityType
            && (it.activityStatus == CapitalActivitySummary.ActivityStatus.Active
            || it.activityStatus == CapitalActivitySummary.ActivityStatus.Completed)
      }.partition {
        it.activityStatus == CapitalActivitySummary.ActivityStatus.Active
      }
      UiState(
        capitalActivityType,
        pendingCapitalActivity,
        completedCapitalActivity,
        selectedCapitalActivity.value
      )
    }
  )

  /**
   * The selection is pushed to uiState before the screen resolves with the chosen summary.
   */
  fun onCapitalActivitySelected(capitalActivitySummary: CapitalActivitySummary) =
      with(capitalActivitySummary) {
    _selectedCapitalActivity.onNext(Optional(this))
    resolveWithSuccess(this)
  }

  data class UiState(
    val capitalActivityType: CapitalActivitySummary.ActivityType,
    val pendingCapitalActivity: List<CapitalActivitySummary>,
    val completedCapitalActivity: List<CapitalActivitySummary>,
    val selectedCapitalActivity: CapitalActivitySummary?
  ) {
    companion object {
      /**
       * Placeholder state with Unknown type, empty lists and no selection.
       */
      val Default = UiState(
        capitalActivityType = CapitalActivitySummary.ActivityType.Unknown,
        pendingCapitalActivity = listOf(),
        completedCapitalActivity = listOf(),
        selectedCapitalActivity = null
      )
    }
  }
}
