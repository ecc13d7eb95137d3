package com.cynoro.gp.concierge.capital_activity.ui.details

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.rx.disposedBy
import com.cynoro.core.ui.text.SimpleCurrencyAmountFormatter
import com.cynoro.gp.concierge.capital_activity.ui.R
import com.cynoro.gp.concierge.ui.component.card.ConciergeCard
import com.cynoro.gp.concierge.ui.component.card.LoadingExpandableCard
import com.cynoro.gp.concierge.ui.component.shimmer.ShimmerView
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.time.LocalDate

@AndroidEntryPoint
class CapitalCallDetailsFragment :
    Hilt_CapitalCallDetailsFragment<CapitalCallDetailsViewModel>() {
    override val viewModel: CapitalCallDetailsViewModel by viewModels()

    override val screenName: Screen = Screen.VcMobileCapitalCallsDetails
    override val showBottomNav: Boolean = true

    /**
     * One formatter is shared by every title update of this fragment.
     */
    private val currencyFormatter: SimpleCurrencyAmountFormatter = SimpleCurrencyAmountFormatter()

    /**
     * Both streams start as null through subscribeAsState, so nothing is drawn until each has
     * emitted at least once. The local copies are needed because delegated state properties cannot
     * be smart-cast to non-null.
     */
    override val content: @Composable () -> Unit = {
        val overviewState by viewModel.overviewState.subscribeAsState(null)
        val investorListState by viewModel.investorListState.subscribeAsState(null)

        val overviewStateNN = overviewState
        val investorListStateNN = investorListState
        if (overviewStateNN != null && investorListStateNN != null) {
            CapitalCallDetailsScreen(
                capitalCallDetailsOverviewState = overviewStateNN,
                investorListState = investorListStateNN,
                onFilterSelected = viewModel::onFilterSelected,
            )
        }
    }

    override val loadingView: @Composable () -> Unit = {
        LoadingScreen()
    }

    @Composable
    private fun LoadingScreen() {
        // This placeholder roughly follows the real layout: a title, the progress card, a summary
        // card, a header row, then three investor cards.
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
        ) {
            // fillMaxWidth(0.2f) makes the title placeholder take 20% of the available width.
            ShimmerView(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .fillMaxWidth(0.2f)
                    .height(20.dp),
            )

            // Progress Card
            CapitalCallLoadingProgressCard(
                modifier = Modifier.padding(bottom = 16.dp),
            )

            ConciergeCard(
                null,
                modifier = Modifier.padding(bottom = 24.dp),
            ) {
                ShimmerView(
                    modifier = Modifier
                        .fillMaxWidth(0.33f)
                        .padding(20.dp),
                )
            }

            // The weighted Spacer pushes the second shimmer to the end of the row.
            Row(
                modifier = Modifier.padding(bottom = 24.dp),
            ) {
                ShimmerView(
                    modifier = Modifier
                        .fillMaxWidth(0.33f)
                        .height(20.dp),
                )
                Spacer(
                    modifier = Modifier.weight(1f),
                )
                ShimmerView(
                    modifier = Modifier
                        .fillMaxWidth(0.20f)
                        .height(20.dp),
                )
            }
            // Capital call investor cards loading
            repeat(3) {
                LoadingExpandableCard(
                    modifier = Modifier.padding(vertical = 8.dp),
                )
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun CapitalCallDetailsScreen(
        capitalCallDetailsOverviewState: CapitalCallDetailsOverviewState,
        investorListState: CapitalCallDetailsInvestorListState,
        onFilterSelected: (status: CapitalCallDetailsInvestorStatus?) -> Unit,
    ) {
        val sheetState = rememberModalBottomSheetState()
        // Sheet visibility lives in plain remember state, so an open sheet is not restored after
        // the activity is recreated.
        var showFiltersBottomSheet: Boolean by remember { mutableStateOf(false) }
        // The overview, the gap and the investor section share one LazyColumn, so the whole page
        // scrolls as a single list.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
        ) {
            overviewSection(capitalCallDetailsOverviewState)
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
            // The trailing lambda is the investor section's request to open the filter sheet.
            capitalCallInvestorSection(investorListState) {
                showFiltersBottomSheet = true
            }
        }
        // rememberCoroutineScope keeps this scope across recompositions. The scope is cancelled
        // when this screen leaves composition.
        val coroutineScope = rememberCoroutineScope()
        if (showFiltersBottomSheet) {
            // The dismiss callback resets the flag, which removes the sheet from composition. The
            // sheet receives the currently applied status filter from the list state.
            InvestorFiltersBottomSheet(
                investorListState.appliedStatusFilter,
                sheetState,
                onFilterSelected,
                { showFiltersBottomSheet = false },
                coroutineScope,
            )
        }
    }

    @Preview
    @Composable
    fun CapitalCallDetailsScreenPreview() {
        ConciergeMaterial3Theme {
            Surface(
                modifier = Modifier.fillMaxSize(),
            ) {
                CapitalCallDetailsScreen(
                    capitalCallDetailsOverviewState = CapitalCallDetailsOverviewState(
                        capitalCallAmount = CurrencyAmount.usd(2_500_000),
                        totalPaidAmount = CurrencyAmount.usd(500_000),
                        dueDate = LocalDate.now(),
                        totalCommitmentAmount = CurrencyAmount.usd(2_000_000),
                        totalInvestorsCount = 25,
                        investorsPaidCount = 10,
                    ),
                    investorListState = CapitalCallDetailsInvestorListState(
                        investors = listOf(
                            CapitalCallDetailsInvestor(
                                id = "investorId1",
                                name = "ABC Foundation",
                                status = CapitalCallDetailsInvestorStatus.Paid,
                                invoicedAmount = CurrencyAmount.usd(1_000),
                                paidAmount = CurrencyAmount.usd(0),
                                commitmentAmount = CurrencyAmount.usd(1_000),
                            ),
                            CapitalCallDetailsInvestor(
                                id = "investorId2",
                                name = "DEF Foundation",
                                status = CapitalCallDetailsInvestorStatus.NotViewed,
                                invoicedAmount = CurrencyAmount.usd(0),
                                paidAmount = CurrencyAmount.usd(1_000),
                                commitmentAmount = CurrencyAmount.usd(1_000),
                            ),
                        ),
                        appliedStatusFilter = null,
                    ),
                    onFilterSelected = {},
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The action bar title follows the capital call amount. distinctUntilChanged keeps the
        // title from being reset when an overview emission repeats the same amount. observeOn
        // moves the update to the main thread, where the action bar must be touched. disposedBy
        // ends the subscription with the view, not the fragment.
        viewModel.overviewState
            .map { it.capitalCallAmount }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { capitalCallAmount ->
                val activity = activity as? AppCompatActivity
                // If the host is not an AppCompatActivity or has no support action bar, the title
                // update is skipped without error.
                val actionBar = activity?.supportActionBar ?: return@subscribe
                actionBar.title = getString(
                    R.string.gp_concierge_capital_capital_calls_for_x,
                    currencyFormatter.format(capitalCallAmount),
                )
            }
            .disposedBy(viewDisposable)
    }
}
