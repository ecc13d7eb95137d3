/*
 * Drives an issuer picker. Search text is debounced and sent to the repository, and the results
 * are combined with the current selection and the text into a UiState stream. The initial
 * selection comes from the navigation arguments. Picking an issuer records it and then passes it
 * to resolveWithSuccess. The modal loading status is taken from the same ResourceProviderFactory
 * that wraps the issuer list request.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.investment.select_issuer

import androidx.lifecycle.SavedStateHandle
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProvider
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.toOptional
import com.cynoro.gp.concierge.cash_reconciliation.data.CashReconciliationRepository
import com.cynoro.gp.concierge.cash_reconciliation.model.Issuer
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.ui.base.view_model.ResolvableViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SelectIssuerViewModel @Inject constructor(
  private val cashReconciliationRepository: CashReconciliationRepository,
  override val savedStateHandle: SavedStateHandle,
) : ResolvableViewModel(), LoadableViewModel {
  private val navArgs = SelectIssuerFragmentArgs.fromSavedStateHandle(savedStateHandle)
  private val firmId = Firm.Id(value = navArgs.firmId)
  private val fundId = navArgs.fundId

  /** The currently selected [Issuer.Id].*/
  private val selectedIssuerId: Issuer.Id? = navArgs.selectedIssuerId?.let {
    Issuer.Id(value = it)
  }

  /** The currently selected [Issuer] name.*/
  private val selectedIssuerName: String? = navArgs.selectedIssuerName

  /**
   * Seeded with an Issuer only when both the id and the name arguments are present. If either is
   * missing, for example an id with a null name, the subject starts with an empty Optional.
   */
  private val _selectedIssuer: BehaviorSubject<Optional<Issuer>> = BehaviorSubject.createDefault(
    if (selectedIssuerId != null && selectedIssuerName != null) {
      Issuer(id = selectedIssuerId, name = selectedIssuerName)
    } else {
      null
    }.toOptional(),
  )
  /**
   * Starts with "", so the pipeline below sends a first request with a null name query once the
   * debounce window passes with no typing.
   */
  private val _searchInputText: BehaviorSubject<String> = BehaviorSubject.createDefault("")

  private val resourceProviderFactory = ResourceProviderFactory()

  private val issuerListResource: ResourceProvider<List<Issuer>> =
    resourceProviderFactory.observable {
      // Each text change must be followed by 300 ms of quiet, timed on the computation scheduler,
      // before it reaches the repository. An empty query is passed as null rather than "".
      _searchInputText
        .debounce(
          SEARCH_DEBOUNCE,
          TimeUnit.MILLISECONDS,
          Schedulers.computation(),
        )
        // Cancel any in-flight requests before issuing a new request for the latest input.
        .switchMapSingle { nameQuery ->
          cashReconciliationRepository.getIssuersList(
            firmId = firmId,
            fundId = fundId,
            nameQuery = nameQuery.ifEmpty { null },
          )
        }
    }

  /**
   * combineLatest emits only after all three sources have emitted. Both subjects have defaults, so
   * the first state waits for the first issuer list. The selected issuer is dropped from the list
   * by equality. When nothing is selected, selectedIssuer.value is null and no list item matches
   * it.
   */
  val uiState: Observable<UiState> = Observables
    .combineLatest(
      issuerListResource.resource.toObservable(),
      _selectedIssuer,
      _searchInputText,
    ) { issuerList, selectedIssuer, searchInputText ->
      UiState(
        // Filter the currently selected issuer from the search results.
        issuerList = issuerList.filterNot { selectedIssuer.value == it },
        selectedIssuer = selectedIssuer.value,
        searchInputText = searchInputText,
      )
    }

  /**
   * Taken from the same factory that built issuerListResource.
   */
  override val modalLoadingStatus: ModalLoadingStatusViewModel =
    resourceProviderFactory.globalModalLoadingStatus

  /**
   * The subject is updated before resolving, so uiState already shows the new selection when the
   * result is delivered.
   */
  fun onIssuerSelected(issuer: Issuer) {
    _selectedIssuer.onNext(issuer.toOptional())
    resolveWithSuccess(issuer)
  }

  fun onSearchInputTextChange(searchInputText: String) {
    _searchInputText.onNext(searchInputText)
  }

  data class UiState(
    val issuerList: List<Issuer>,
    val selectedIssuer: Issuer?,
    val searchInputText: String,
  ) {
    companion object {
      /**
       * An empty state with no list, no selection and no search text.
       */
      val Default = UiState(
        issuerList = emptyList(),
        selectedIssuer = null,
        searchInputText = "",
      )
    }
  }

  companion object {
    /**
     * Debounce window for search input, in milliseconds.
     */
    private const val SEARCH_DEBOUNCE = 300L
  }
}
