/*
 * Shows management fee breakdowns on two swipeable tabs, LP first and GP second. The content
 * lambda turns ten RxJava streams from the view model into Compose state and hands each tab's
 * totals and item list to FeeBreakdownListView. That method draws a totals card followed by one
 * card per breakdown item. A tab click scrolls the pager, and the selected tab is read back from
 * the pager's current page, so tapping and swiping stay in step. Both formatters are fields reused
 * for every row on both tabs.
 */
package com.cynoro.gp.concierge.management_fees.ui.breakdown

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.ui.text.CurrencyAmountFormatter
import com.cynoro.core.ui.text.GpCurrencyAmountFormatter
import com.cynoro.gp.concierge.management_fees.ui.R
import com.cynoro.gp.concierge.ui.component.BreakdownItem
import com.cynoro.gp.concierge.ui.component.card.ConciergeCard
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemView
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.text.NumberFormat

/**
 * Hilt injects this fragment, which extends the generated Hilt_ base class typed with its view
 * model and overrides the view model, screen name and content members declared there.
 */
@AndroidEntryPoint
class ManagementFeesBreakdownFragment : Hilt_ManagementFeesBreakdownFragment<ManagementFeesBreakdownViewModel>() {

    /**
     * One formatter instance per fragment, shared by every currency amount on both tabs.
     */
    internal val currencyFormatter: CurrencyAmountFormatter = GpCurrencyAmountFormatter()
    /**
     * The percent instance multiplies by 100, and with minimum and maximum fraction digits both
     * set to 2 it always shows two decimals. For example, 0.0125 becomes 1.25 and 0.5 becomes
     * 50.00, each followed by the default locale's percent sign.
     */
    internal val percentageFormatter = NumberFormat.getPercentInstance().apply {
        minimumFractionDigits = 2
        maximumFractionDigits = 2
    }

    /**
     * viewModels scopes the view model to this fragment, so its streams survive recomposition and
     * configuration changes.
     */
    override val viewModel by viewModels<ManagementFeesBreakdownViewModel>()
    override val screenName = Screen.VcMobileManagementFeesReviewFeeBreakdown
    override val content: @Composable () -> Unit = {
        ConstraintLayout(Modifier.fillMaxSize()) {
            // List order fixes page order: index 0 is the LP tab and index 1 the GP tab, matching
            // the when branches in the pager below.
            val tabsList = listOf(
                getString(R.string.gp_concierge_management_fees_breakdown_lp),
                getString(R.string.gp_concierge_management_fees_breakdown_gp),
            )
            // The page count comes from this list, so adding a tab also needs a matching branch in
            // the pager's when.
            val pagerState = rememberPagerState(pageCount = { tabsList.size })
            // Reading currentPage during composition makes the tab row recompose when the pager
            // moves to another page.
            val tabIndex = pagerState.currentPage
            // scrollToPage suspends, so tab clicks launch it in a scope tied to this composition.
            val scope = rememberCoroutineScope()
            val (tabLayout, pager) = createRefs()
            // The divider slot gets an empty lambda, so no line is drawn under the tabs.
            TabRow(
                selectedTabIndex = tabIndex,
                modifier = Modifier.constrainAs(tabLayout) {
                    top.linkTo(parent.top)
                },
                divider = {},
            ) {
                // Each tab's selected flag and click target come from its list index, which equals
                // its page number.
                tabsList.forEachIndexed { index, title ->
                    Tab(
                        selected = index == tabIndex,
                        onClick = { scope.launch { pagerState.scrollToPage(index) } },
                        modifier = Modifier.background(MaterialTheme.colors.surface),
                    ) {
                        Text(
                            title,
                            modifier = Modifier.padding(horizontal = 8.dp, vertical = 16.dp),
                            color = MaterialTheme.colors.primary,
                            textAlign = TextAlign.Center,
                            maxLines = 1,
                            style = ConciergeTypography.caption,
                        )
                    }
                }
            }

            // Until a stream first emits, lists start empty and totals start as null. Each tab
            // therefore first shows its totals card with null values and no item cards.
            val lpFeeBreakdownList by viewModel.lpFeeBreakdownList.subscribeAsState(listOf())
            val totalLpCalculationBase by viewModel.totalLpCalculationBase.subscribeAsState(null)
            val totalLpFeesDue by viewModel.totalLpFeesDue.subscribeAsState(null)
            // Each total is unwrapped through its value property with a safe call in the pager. A
            // null from the initial state and a null value inside the emitted object reach the
            // view in the same way.
            val totalLpItdFees by viewModel.totalLpInceptionToDate.subscribeAsState(null)
            val totalLpRatio by viewModel.totalLpItdCommitmentRatio.subscribeAsState(null)
            val gpFeeBreakdownList by viewModel.gpFeeBreakdownList.subscribeAsState(listOf())
            val totalGpCalculationBase by viewModel.totalGpCalculationBase.subscribeAsState(null)
            val totalGpFeesDue by viewModel.totalGpFeesDue.subscribeAsState(null)
            val totalGpItdFees by viewModel.totalGpInceptionToDate.subscribeAsState(null)
            val totalGpRatio by viewModel.totalGpItdCommitmentRatio.subscribeAsState(null)

            // Linking both top and bottom with fillToConstraints gives the pager exactly the
            // height between the tab row and the parent's bottom.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.constrainAs(pager) {
                    top.linkTo(tabLayout.bottom)
                    bottom.linkTo(parent.bottom)
                    height = Dimension.fillToConstraints
                },
            ) { page ->
                when (page) {
                    // The when has no else branch. Any page index other than 0 or 1 would render
                    // nothing, which matches the two-entry tab list.
                    0 -> FeeBreakdownListView(
                        feeBreakdownTitle = getString(R.string.gp_concierge_management_fees_breakdown_lp_title),
                        totalCalculationBase = totalLpCalculationBase?.value,
                        totalFeesDue = totalLpFeesDue?.value,
                        totalItdFees = totalLpItdFees?.value,
                        itdCommitmentRatio = totalLpRatio?.value,
                        feeBreakdownItems = lpFeeBreakdownList,
                    )
                    // Same view as page 0, fed with the GP streams and the GP title.
                    1 -> FeeBreakdownListView(
                        feeBreakdownTitle = getString(R.string.gp_concierge_management_fees_breakdown_gp_title),
                        totalCalculationBase = totalGpCalculationBase?.value,
                        totalFeesDue = totalGpFeesDue?.value,
                        totalItdFees = totalGpItdFees?.value,
                        itdCommitmentRatio = totalGpRatio?.value,
                        feeBreakdownItems = gpFeeBreakdownList,
                    )
                }
            }
        }
    }

    /**
     * Draws one tab's lazy list: a totals card first, then a card per breakdown item. Totals may
     * be null and are passed on as null values. Per-item amounts and the period fee are formatted
     * without null checks; only the item's ITD percentage may be missing.
     */
    @Composable
    fun FeeBreakdownListView(
        feeBreakdownTitle: String,
        totalCalculationBase: CurrencyAmount?,
        totalFeesDue: CurrencyAmount?,
        totalItdFees: CurrencyAmount?,
        itdCommitmentRatio: BigDecimal?,
        feeBreakdownItems: List<ManagementFeesBreakdownViewModel.FeeBreakdown>,
    ) {
        // The list state is remembered at this call site, so each composed page keeps its own
        // scroll position.
        val state = rememberLazyListState()
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = state,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // The totals card is always the first list item and is shown even when there are no
            // breakdown items.
            item {
                ConciergeCard(
                    cardTitle = feeBreakdownTitle,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                ) {
                    // A null total is passed as a null value rather than as a formatted string.
                    KeyValueItemView(
                        getString(R.string.gp_concierge_management_fees_breakdown_calculation_base_key),
                        totalCalculationBase?.let { currencyFormatter.format(it) },
                    )
                    KeyValueItemView(
                        getString(R.string.gp_concierge_management_fees_breakdown_fees_due_key),
                        totalFeesDue?.let { currencyFormatter.format(it) },
                    )
                    KeyValueItemView(
                        getString(R.string.gp_concierge_management_fees_breakdown_itd_fees_key),
                        totalItdFees?.let { currencyFormatter.format(it) },
                    )
                    // The ratio is formatted as a percentage with two decimals, so a ratio of 0.2
                    // appears as 20.00 with a percent sign.
                    KeyValueItemView(
                        getString(R.string.gp_concierge_management_fees_breakdown_fees_itd_fees_commitment_key),
                        itdCommitmentRatio?.let { percentageFormatter.format(itdCommitmentRatio) },
                    )
                }
            }
            // Item cards are added only when the list has entries. The 16 dp content padding and
            // spacing set above apply between them.
            if (feeBreakdownItems.isNotEmpty()) {
                // Each item builds one padding modifier and reuses it for all five of its rows.
                items(feeBreakdownItems) { breakdown ->
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    BreakdownItem(
                        title = breakdown.name,
                    ) {
                        KeyValueItemView(
                            getString(
                                R.string.gp_concierge_management_fees_breakdown_calculation_base_key,
                            ),
                            currencyFormatter.format(breakdown.calculationBase),
                            modifier = modifier,
                        )
                        // The period fee is a fraction formatted by the percent formatter, so 0.02
                        // appears as 2.00 with a percent sign.
                        KeyValueItemView(
                            getString(R.string.gp_concierge_management_fees_breakdown_fees_period_fee_key),
                            percentageFormatter.format(breakdown.periodFee),
                            modifier = modifier,
                        )
                        KeyValueItemView(
                            getString(R.string.gp_concierge_management_fees_breakdown_fees_due_key),
                            currencyFormatter.format(breakdown.feesDue),
                            modifier = modifier,
                        )
                        KeyValueItemView(
                            getString(R.string.gp_concierge_management_fees_breakdown_itd_fees_key),
                            currencyFormatter.format(breakdown.inceptionToDateFees),
                            modifier = modifier,
                        )
                        // itdPercentage wraps a nullable value. When the value is missing, the row
                        // receives null instead of a formatted percentage.
                        KeyValueItemView(
                            getString(R.string.gp_concierge_management_fees_breakdown_fees_itd_fees_commitment_key),
                            breakdown.itdPercentage.value?.let { percentageFormatter.format(it) },
                            modifier = modifier,
                        )
                    }
                }
            }
        }
    }
}
