/*
 * Describes the whole investment list screen state: its rows, the loading and search flags, the
 * query, the selected firm's name and the applied filters.
 */
package com.cynoro.gp.concierge.investment.ui.investment_list.model

import com.cynoro.gp.concierge.investment.data.InvestmentFilter

data class InvestmentListUiState(
  val investments: List<InvestmentListItem>,
  val isLoadingInvestments: Boolean,
  val isSearchAvailable: Boolean,
  val searchQuery: String,
  val selectedFirmName: String,
  val appliedFilters: List<InvestmentFilter>,
) {

  companion object {
    /**
     * Starting state with no rows, nothing loading, search unavailable and empty text fields.
     */
    val Default = InvestmentListUiState(
      investments = emptyList(),
      isLoadingInvestments = false,
      isSearchAvailable = false,
      searchQuery = "",
      selectedFirmName = "",
      appliedFilters = emptyList(),
    )
  }
}
