/*
 * Declares the contract for investment data: fetching a firm's investments, holding the applied
 * filters and selected investment as observable streams, and storing whether investments were
 * seen.
 */
package com.cynoro.gp.concierge.investment.data

import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.investment.model.Investment
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface InvestmentRepository {
  val appliedFilters: Flowable<List<InvestmentFilter>>
  val selectedInvestment: Flowable<Optional<Investment>>

  fun applyFilters(filters: List<InvestmentFilter>)
  /**
   * Filters are passed in by the caller rather than read from appliedFilters.
   */
  fun getInvestments(
      firmId: Firm.Id,
      filters: List<InvestmentFilter>,
  ): Single<List<Investment>>
  fun clearAppliedFilters()
  fun getSeenInvestments(): Boolean
  fun setSelectedInvestment(investment: Investment)
  fun clearSelectedInvestment()
  fun setSeenInvestments(seen: Boolean)
}
