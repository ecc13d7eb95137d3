/*
 * Keeps the applied filters and selected investment in processors exposed read-only through
 * hide(). New subscribers to appliedFilters get the latest list at once, starting with an empty
 * list. Investments are fetched from the service, with fund filters turned into fund ids, and each
 * result is mapped to the domain model. The seen flag lives in shared preferences under one fixed
 * key.
 */
package com.cynoro.gp.concierge.investment.data

import android.content.SharedPreferences
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.capital_activity.ui.details.ValueHelpers
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.investment.model.Investment
import com.cynoro.gp.concierge.investment.service.InvestmentService
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class InvestmentRepositoryImpl(
    private val investmentService: InvestmentService,
    private val sharedPreferences: SharedPreferences,
) : InvestmentRepository {

  private val _appliedFilters = BehaviorProcessor.createDefault(emptyList<InvestmentFilter>())
  override val appliedFilters: Flowable<List<InvestmentFilter>> = _appliedFilters.hide()

  /**
   * Starts out holding no investment; clearSelectedInvestment returns it to that state.
   */
  private val _selectedInvestment = ValueHelpers.wrapOptional<Investment>(null)
  override val selectedInvestment: Flowable<Optional<Investment>> = _selectedInvestment.hide()

  override fun applyFilters(filters: List<InvestmentFilter>) {
    _appliedFilters.onNext(filters)
  }

  override fun clearAppliedFilters() {
    _appliedFilters.onNext(emptyList())
  }
  override fun clearSelectedInvestment() {
    _selectedInvestment.onNext(Optional(null))
  }
  override fun setSeenInvestments(seen: Boolean) {
    // apply() writes to disk in the background, but getSeenInvestments sees the new value at once.
    sharedPreferences.edit().putBoolean(SEEN_INVESTMENTS_KEY, seen).apply()
  }

  override fun getInvestments(
      firmId: Firm.Id,
      filters: List<InvestmentFilter>,
  ): Single<List<Investment>> {

    // Other filter kinds are dropped, and no fund filters gives null instead of an empty list: two
    // ByFund filters give two ids, none give null.
    val fundIds =
        filters
            .filterIsInstance<InvestmentFilter.ByFund>()
            .map { it.fundId.value }
            .ifEmpty { null }

    return investmentService.getInvestments(firmId.value, fundIds).map { response ->
      response.results.map { it.toInvestment() }
    }
  }
  override fun getSeenInvestments(): Boolean {
    // Defaults to false until setSeenInvestments is first called.
    return sharedPreferences.getBoolean(SEEN_INVESTMENTS_KEY, false)
  }

  override fun setSelectedInvestment(investment: Investment) {
    _selectedInvestment.onNext(Optional(investment))
  }
  companion object {
    private const val SEEN_INVESTMENTS_KEY = "seenInvestmentsKey"
  }
}
