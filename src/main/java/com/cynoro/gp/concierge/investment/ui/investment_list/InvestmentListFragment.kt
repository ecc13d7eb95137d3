/*
 * Shows the investment list screen inside a Hilt fragment. The content lambda turns the view
 * model's RxJava ui state into Compose state and passes it, along with view-model callbacks, to
 * InvestmentListScreen. That screen stacks an optional search bar, a row of chips for applied
 * filters, and then either an empty-state view or the list; whichever of the last two is shown
 * fills the remaining height. Whether search is active is kept as local Compose state, and that
 * flag decides whether this screen takes over back presses.
 */
package com.cynoro.gp.concierge.investment.ui.investment_list

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.common.model.investor.Fund
import com.cynoro.gp.concierge.investment.data.InvestmentFilter
import com.cynoro.gp.concierge.investment.model.Investment
import com.cynoro.gp.concierge.investment.ui.investment_list.composable.EmptyInvestmentsView
import com.cynoro.gp.concierge.investment.ui.investment_list.composable.InvestmentListView
import com.cynoro.gp.concierge.investment.ui.investment_list.composable.InvestmentSearchBar
import com.cynoro.gp.concierge.investment.ui.investment_list.model.InvestmentListItem
import com.cynoro.gp.concierge.investment.ui.investment_list.model.InvestmentListUiState
import com.cynoro.gp.concierge.ui.component.chip.SelectableChip
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import java.time.LocalDate
import androidx.compose.material3.ExperimentalMaterial3Api

@AndroidEntryPoint
internal class InvestmentListFragment : Hilt_InvestmentListFragment<InvestmentListViewModel>() {

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * for as long as the fragment does.
     */
    override val viewModel: InvestmentListViewModel by viewModels()

    override val content: @Composable () -> Unit = {
        val uiState by viewModel.uiState.subscribeAsState(InvestmentListUiState.Default)
        InvestmentListScreen(
            uiState = uiState,
            onInvestmentClicked = viewModel::onInvestmentClick,
            onRefreshClicked = viewModel::onRefreshInvestments,
            onSearchQueryChange = viewModel::onSearchQueryChanged,
            onClearSearchQuery = viewModel::onClearSearchQuery,
            onFilterIconClicked = viewModel::onFiltersClicked,
            onNavigateBack = viewModel::onNavigateBack,
            asOfDate = LocalDate.now(),
        )
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun InvestmentListScreen(
        uiState: InvestmentListUiState,
        onInvestmentClicked: (Investment.Id) -> Unit,
        onRefreshClicked: () -> Unit,
        onSearchQueryChange: (String) -> Unit,
        onClearSearchQuery: () -> Unit,
        onFilterIconClicked: () -> Unit,
        onNavigateBack: () -> Unit,
        asOfDate: LocalDate
    ) {
        // Kept only in composition: the search bar writes it through the lambda passed below, and
        // BackHandler reads it. It resets to false whenever the screen leaves composition.
        var isSearchActive by remember { mutableStateOf(false) }
        Column(
            horizontalAlignment = Alignment.Start
        ) {
            if (uiState.isSearchAvailable) {
                InvestmentSearchBar(
                    uiState.searchQuery,
                    onSearchQueryChange,
                    onClearSearchQuery,
                    isSearchActive,
                    { isSearchActive = it },
                    onFilterIconClicked,
                )
            }
            // The chip row appears only when at least one filter is applied, so an empty list adds
            // no padding or height.
            if (uiState.appliedFilters.isNotEmpty()) {
                LazyRow(
                    contentPadding =
                    PaddingValues(16.dp, 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Every chip is drawn as selected, and tapping it opens the filter screen
                    // rather than removing that single filter.
                    items(uiState.appliedFilters) { filter ->
                        SelectableChip(
                            text = filter.name,
                            selected = true,
                            onClick = onFilterIconClicked
                        )
                    }
                }
            }
            // The empty view needs both no items and no loading in progress. With no items while
            // loading is still true, the list branch is shown with isLoadingInvestments set. For
            // example, investments=[] and loading=true leads to InvestmentListView.
            if (uiState.investments.isEmpty() && !uiState.isLoadingInvestments) {
                // searchOrFilterApplied is true if any filter is applied or the query has at least
                // one character. A query of "a" with no filters gives true; an empty query with no
                // filters gives false.
                EmptyInvestmentsView(
                    modifier = Modifier.weight(1f),
                    searchOrFilterApplied = uiState.appliedFilters.isNotEmpty() ||
                        uiState.searchQuery.isNotEmpty(),
                    firmName = uiState.selectedFirmName,
                    onRefreshClicked = onRefreshClicked
                )
            } else {
                // weight(1f), used in both branches, makes the chosen view fill the Column height
                // left after the search bar and chips.
                InvestmentListView(
                    investmentList = uiState.investments,
                    onInvestmentClicked = onInvestmentClicked,
                    asOfDate = asOfDate,
                    isLoadingInvestments = uiState.isLoadingInvestments,
                    modifier = Modifier.weight(1f)
                )
            }
        }
        // Back is intercepted here only while search is inactive. During an active search the
        // press falls through to other registered handlers. The enabled flag is re-read on every
        // recomposition.
        BackHandler(!isSearchActive, onNavigateBack)
    }

    @Preview
    @Composable
    fun InvestmentListScreenPreview() {
        // The preview uses one sample investment, one fund filter and an empty query, so the
        // search bar, chip row and list branch all render together.
        ConciergeMaterial3Theme {
            Surface(modifier = Modifier.fillMaxSize()) {
                InvestmentListScreen(
                    uiState = InvestmentListUiState.Default.copy(
                        investments = listOf(
                            InvestmentListItem(
                                id = Investment.Id("investmentId"),
                                name = "Company 1",
                                industry = "Tech",
                                cost = CurrencyAmount.usd(1_000_000),
                                ownership = BigDecimal.TEN,
                                gainLoss = CurrencyAmount.usd(100_000)
                            )
                        ),
                        isLoadingInvestments = false,
                        isSearchAvailable = true,
                        searchQuery = "",
                        selectedFirmName = "Firm Name",
                        appliedFilters = listOf(
                            InvestmentFilter.ByFund(
                                fundId = Fund.Id("fundId"),
                                name = "Fund Name"
                            )
                        )
                    ),
                    onInvestmentClicked = {},
                    onRefreshClicked = {},
                    onSearchQueryChange = {},
                    onClearSearchQuery = {},
                    onFilterIconClicked = {},
                    onNavigateBack = {},
                    asOfDate = LocalDate.now()
                )
            }
        }
    }

    /**
     * Renders nothing; loading inside this screen is signalled to the list view through
     * isLoadingInvestments.
     */
    override val loadingView: @Composable () -> Unit = {}
    /**
     * Screen identifier taken from the analytics module.
     */
    override val screenName: Screen = Screen.VcMobileInvestmentsList
    override val showBottomNav: Boolean = true
}
