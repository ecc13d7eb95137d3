package com.cynoro.gp.concierge.investment.data

import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.investment.model.Investment
import io.reactivex.rxjava3.core.Flowable as f_2
import io.reactivex.rxjava3.core.Single as u_2

interface InvestmentRepository {
  val appliedFilters: f_2<List<InvestmentFilter>>
  val selectedInvestment: f_2<Optional<Investment>>

  fun applyFilters(filters: List<InvestmentFilter>)
  /**
   * Filters come in as an argument; the implementation never reads appliedFilters, so callers must
   * pass them.
   */
  fun getInvestments(
      firmId: Firm.Id,
      filters: List<InvestmentFilter>,
  ): u_2<List<Investment>>
  fun clearAppliedFilters()
  /**
   * Returns false until a value has been stored.
   */
  fun getSeenInvestments(): Boolean
  fun setSelectedInvestment(investment: Investment)
  fun clearSelectedInvestment()
  fun setSeenInvestments(seen: Boolean)
}
