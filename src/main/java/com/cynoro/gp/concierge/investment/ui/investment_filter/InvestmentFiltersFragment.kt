/*
 * Shows a screen where the user picks funds to filter investments by, then applies or resets the
 * choice. The view model's fundFilters stream feeds the Compose content as state, and
 * InvestmentFiltersScreen draws one chip per fund under an apply button. Chip taps, the apply
 * button and the toolbar reset item all call back into the view model, which owns the selection.
 * onCreate swaps the toolbar's up icon for a close icon, and onViewCreated adds the reset menu
 * once the view exists.
 */
package com.cynoro.gp.concierge.investment.ui.investment_filter

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.cynoro.analytics.Screen
import com.cynoro.gp.concierge.common.model.investor.Fund
import com.cynoro.gp.concierge.common.ui.composable.call_to_action.CallToActionScreen
import com.cynoro.gp.concierge.investment.data.InvestmentFilter
import com.cynoro.gp.concierge.investment.ui.R
import com.cynoro.gp.concierge.investment.ui.investment_filter.InvestmentFiltersViewModel.FundFilter
import com.cynoro.gp.concierge.ui.component.chip.SelectableChip
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.material3.ExperimentalMaterial3Api

@AndroidEntryPoint
internal class InvestmentFiltersFragment : Hilt_InvestmentFiltersFragment<InvestmentFiltersViewModel>() {
    override val screenName: Screen = Screen.VcMobileInvestmentsFilters

    /**
     * Scoped to this fragment through viewModels, so the selection lasts across configuration
     * changes but not past the fragment.
     */
    override val viewModel by viewModels<InvestmentFiltersViewModel>()
    override val content: @Composable () -> Unit = {
        val fundFilters by viewModel.fundFilters.subscribeAsState(emptyList())

        InvestmentFiltersScreen(
            fundFilters = fundFilters,
            onFundFilterSelected = viewModel::onFundFilterClicked,
            onApplyClicked = viewModel::onApplyClicked
        )
    }

    /**
     * Inflates the reset menu. Every selection that reaches this provider calls onResetClicked and
     * returns true, so the item counts as handled.
     */
    private val menuProvider = object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.toolbar_filters_reset, menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            viewModel.onResetClicked()
            return true
        }
    }

    @OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
    @Composable
    fun InvestmentFiltersScreen(
        fundFilters: List<FundFilter>,
        onFundFilterSelected: (FundFilter) -> Unit,
        onApplyClicked: () -> Unit
    ) {
        var applyLabel by remember {
            mutableStateOf("")
        }
        var selectedCount by remember {
            mutableIntStateOf(0)
        }

        // Both remembered values are overwritten on every recomposition, so the label always
        // follows the current list. With 2 of 3 filters selected, selectedCount is 2 and the label
        // uses common_apply_filters_x with 2. With none selected, it falls back to common_apply.
        selectedCount = fundFilters.count { it.selected }

        applyLabel = if (selectedCount == 0) {
            stringResource(id = R.string.common_apply)
        } else {
            stringResource(id = R.string.common_apply_filters_x, selectedCount)
        }

        CallToActionScreen(
            buttonText = applyLabel,
            onButtonClick = onApplyClicked,
            modifier = Modifier
                .padding(16.dp)
        ) {
            Text(
                text = stringResource(id = R.string.funds_title),
                style = ConciergeTypography.heading3,
                modifier = Modifier.padding(bottom = 16.dp)
            )

            // FlowRow wraps chips onto new rows when fund names are too long for one line, with
            // 8dp between chips and 12dp between rows.
            FlowRow(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Each click passes the FundFilter as it was drawn, including its current selected
                // flag. The receiver decides what the tap changes.
                fundFilters.forEach { fundFilter ->
                    SelectableChip(
                        text = fundFilter.filter.name,
                        selected = fundFilter.selected,
                        onClick = { onFundFilterSelected(fundFilter) }
                    )
                }
            }
        }
    }

    @Preview(showSystemUi = true)
    @Composable
    fun InvestmentFiltersScreenPreview() {
        // The preview keeps its own selection as fund ids, so chips can be toggled with no view
        // model. Funds 1 and 3 start selected, giving a label count of 2.
        var selectedFundIds by remember {
            mutableStateOf(
                listOf(
                    Fund.Id("1"),
                    Fund.Id("3")
                )
            )
        }

        ConciergeMaterial3Theme {
            Surface(modifier = Modifier.fillMaxSize()) {
                // Rebuilt each time selectedFundIds changes, with each selected flag derived from
                // membership in that list.
                val fundFilters = listOf(
                    FundFilter(
                        filter = InvestmentFilter.ByFund(Fund.Id("1"), "Northwind Capital One"),
                        selected = selectedFundIds.contains(Fund.Id("1"))
                    ),
                    FundFilter(
                        filter = InvestmentFilter.ByFund(Fund.Id("2"), "Northwind Capital Two"),
                        selected = selectedFundIds.contains(Fund.Id("2"))
                    ),
                    FundFilter(
                        filter = InvestmentFilter.ByFund(
                            Fund.Id("3"),
                            "Northwind Growth Capital Three"
                        ),
                        selected = selectedFundIds.contains(Fund.Id("3"))
                    )
                )

                InvestmentFiltersScreen(
                    fundFilters = fundFilters,
                    onFundFilterSelected = { filter ->
                        selectedFundIds = if (filter.selected) {
                            // The chip was selected, so its id leaves the list. Tapping fund 3
                            // turns [1, 3] into [1], and the label count drops from 2 to 1.
                            selectedFundIds - filter.filter.fundId
                        } else {
                            // Only ids not already in the list are added here, so the list never
                            // holds duplicates.
                            selectedFundIds + filter.filter.fundId
                        }
                    },
                    onApplyClicked = { }
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set the upIndicator to an "X" instead of the default back arrow
        (activity as? AppCompatActivity)?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as? MenuHost)?.addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }
}
