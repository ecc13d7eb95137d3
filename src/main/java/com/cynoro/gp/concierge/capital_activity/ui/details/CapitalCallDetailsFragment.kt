/*
 * Builds the capital call details screen inside a Hilt fragment. Two Rx streams from the view
 * model, the overview and the investor list, are collected as Compose state, and the screen is
 * composed only once both have emitted; a shimmer skeleton is supplied as loadingView. The screen
 * is one LazyColumn made from two LazyListScope extensions: an overview section with a progress
 * card and a summary card, then an investor section with a filter header and either expandable
 * investor cards or an empty view. Tapping the header sets a local flag that shows a modal bottom
 * sheet. Picking a status there sends it to the view model, hides the sheet and then clears the
 * flag, while onViewCreated separately keeps the action bar title in step with the call amount.
 */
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
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.cynoro.gp.concierge.ui.component.card.ExpandableCard
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemView
import com.cynoro.gp.concierge.ui.component.progress.ProgressBar
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.ui.util.LocalLegacyDateFormatter
import com.cynoro.gp.concierge.ui.util.LocalSimpleCurrencyAmountFormatter
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CapitalCallDetailsFragment :
    Hilt_CapitalCallDetailsFragment<CapitalCallDetailsViewModel>() {
    /**
     * The view model comes from viewModels(), so it is scoped to this fragment and shared by the
     * Compose content and the title subscription in onViewCreated.
     */
    override val viewModel: CapitalCallDetailsViewModel by viewModels()

    override val screenName: Screen = Screen.VcMobileCapitalCallsDetails
    override val showBottomNav: Boolean = true

    /**
     * Used only for the action bar title in onViewCreated. The composables format amounts through
     * LocalSimpleCurrencyAmountFormatter instead, so changing one formatter does not change the
     * other.
     */
    private val currencyFormatter: SimpleCurrencyAmountFormatter = SimpleCurrencyAmountFormatter()

    /**
     * subscribeAsState(null) makes each state null until its stream first emits. The NN copies are
     * needed because delegated properties cannot be smart cast. Nothing is drawn until both
     * streams have emitted at least once, and after that every emission recomposes with the latest
     * pair.
     */
    override val content: @Composable () -> Unit = {
        val overviewState by viewModel.overviewState.subscribeAsState(null)
        val investorListState by viewModel.investorListState.subscribeAsState(null)

        val overviewStateNN = overviewState
        val investorListStateNN = investorListState
        if (overviewStateNN != null && investorListStateNN != null) {
            // The filter choice goes straight to the view model. The checkmark and header label
            // read appliedStatusFilter back from investorListState, so a pick shows on screen only
            // after the view model emits a new list state.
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
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp),
        ) {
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

            Row(
                modifier = Modifier.padding(bottom = 24.dp),
            ) {
                ShimmerView(
                    modifier = Modifier
                        .fillMaxWidth(0.33f)
                        .height(20.dp),
                )
                // The weighted spacer pushes the second shimmer to the right edge, matching the
                // SpaceBetween arrangement of the real investor header.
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
        // This flag alone puts the sheet in composition. The header click sets it to true.
        // onDismiss clears it, either straight from a swipe or outside tap, or after a filter pick
        // has finished hiding the sheet.
        var showFiltersBottomSheet: Boolean by remember { mutableStateOf(false) }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
        ) {
            // The items are emitted in order: overview items, a 16dp spacer, then the investor
            // section. None of these header items has a key, so they are matched by position.
            overviewSection(capitalCallDetailsOverviewState)
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
            capitalCallInvestorSection(investorListState) {
                showFiltersBottomSheet = true
            }
        }
        // This scope belongs to this composable's composition. The sheet uses it to run the
        // suspending hide() from a click handler, and any running hide is cancelled when the
        // screen leaves composition.
        val coroutineScope = rememberCoroutineScope()
        if (showFiltersBottomSheet) {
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
                // Sample data only. Its 500,000 received of 2,500,000 gives a progress of 0.2 and
                // the pending row "10/25". The due date comes from LocalDate.now(), so the
                // rendered date changes from day to day.
                CapitalCallDetailsScreen(
                    capitalCallDetailsOverviewState = CapitalCallDetailsOverviewState(
                        capitalCallAmount = CurrencyAmount.usd(2_500_000),
                        amountReceived = CurrencyAmount.usd(500_000),
                        dueDate = LocalDate.now(),
                        amountPending = CurrencyAmount.usd(2_000_000),
                        investorCount = 25,
                        pendingInvestorCount = 10,
                    ),
                    investorListState = CapitalCallDetailsInvestorListState(
                        investorList = listOf(
                            CapitalCallDetailsInvestor(
                                id = "investorId1",
                                name = "ABC Foundation",
                                investorStatus = CapitalCallDetailsInvestorStatus.Paid,
                                outstandingBalance = CurrencyAmount.usd(1_000),
                                paidAmount = CurrencyAmount.usd(0),
                                totalDueToFund = CurrencyAmount.usd(1_000),
                            ),
                            CapitalCallDetailsInvestor(
                                id = "investorId2",
                                name = "DEF Foundation",
                                investorStatus = CapitalCallDetailsInvestorStatus.NotViewed,
                                outstandingBalance = CurrencyAmount.usd(0),
                                paidAmount = CurrencyAmount.usd(1_000),
                                totalDueToFund = CurrencyAmount.usd(1_000),
                            ),
                        ),
                        appliedStatusFilter = null,
                    ),
                    onFilterSelected = {},
                )
            }
        }
    }

    /**
     * Title updates run outside Compose because the action bar belongs to the host activity, not
     * to this fragment's composable content.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // distinctUntilChanged lets the title change only when the call amount itself changes, not
        // on every overview emission such as a refresh with the same amount. observeOn moves the
        // update to the main thread, where the action bar must be touched.
        viewModel.overviewState
            .map { it.capitalCallAmount }
            .distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { capitalCallAmount ->
                val activity = activity as? AppCompatActivity
                // If the host is not an AppCompatActivity or has no support action bar,
                // return@subscribe skips only this emission. Later emissions try again.
                val actionBar = activity?.supportActionBar ?: return@subscribe
                actionBar.title = getString(
                    R.string.gp_concierge_capital_capital_calls_for_x,
                    currencyFormatter.format(capitalCallAmount),
                )
            }
            .disposedBy(viewDisposable)
    }
}

/**
 * The header shows the investor's name and a status caption coloured by status. The expanded part
 * lists contribution (paidAmount), outstanding balance and total due, in that order. sixteenDp is
 * used both as the expanded padding and as the gap between rows.
 */
@Composable
private fun CapitalCallInvestorCard(
    investor: CapitalCallDetailsInvestor,
    modifier: Modifier = Modifier
) {
    val sixteenDp = 16.dp

    ExpandableCard(
        headerContent = {
            Column {
                Text(text = investor.name)
                Text(
                    text = investor.investorStatus.statusText(),
                    color = investor.investorStatus.getPaymentStatusTextColor(),
                    style = ConciergeTypography.caption,
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
        },
        modifier = modifier,
        expandedContentPadding = PaddingValues(sixteenDp),
        expandableContent = {
            val currencyAmountFormatter = LocalSimpleCurrencyAmountFormatter.current
            KeyValueItemView(
                key = stringResource(id = R.string.gp_concierge_capital_call_contribution),
                value = currencyAmountFormatter.format(investor.paidAmount)
            )
            KeyValueItemView(
                key = stringResource(id = R.string.gp_concierge_capital_call_outstanding_balance),
                value = currencyAmountFormatter.format(investor.outstandingBalance),
                modifier = Modifier.padding(top = sixteenDp)
            )
            KeyValueItemView(
                key = stringResource(id = R.string.gp_concierge_capital_call_total_due_to_fund),
                value = currencyAmountFormatter.format(investor.totalDueToFund),
                modifier = Modifier.padding(top = sixteenDp)
            )
        }
    )
}

/**
 * One row in the filter sheet. A null status means "show all". The modifier passed in, padding
 * horizontally at the call sites, sits outside clickable, while the 16dp padding is added after
 * clickable and so counts as part of the touch target.
 */
@Composable
private fun CapitalCallInvestorStatusFilterItem(
    status: CapitalCallDetailsInvestorStatus?,
    onStatusFilterClicked: () -> Unit,
    isApplied: Boolean,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onStatusFilterClicked() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = status.toText()
        )
        // The checkmark appears on the applied row only. Its null contentDescription means
        // accessibility services do not announce it.
        if (isApplied) {
            Icon(
                painter = painterResource(id = R.drawable.ic_blue_checkmark),
                contentDescription = null,
                tint = MaterialTheme.colorScheme.onSurface
            )
        }
    }
}

/**
 * Shown in place of investor cards when the list is empty, which includes a filter that matches no
 * one. The header and filter control above stay visible, so the filter can be changed back.
 */
@Composable
@Suppress("MagicNumber")
fun CapitalCallInvestorsEmptyView(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.no_search_results),
            modifier = Modifier.size(150.dp),
            contentDescription = null
        )
        Text(
            text = stringResource(id = R.string.common_no_results),
            style = ConciergeTypography.heading2,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 24.dp)
        )
        Text(
            text = stringResource(id = R.string.common_filter_empty_description),
            style = ConciergeTypography.body,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 16.dp)
        )
    }
}

/**
 * Uses the same container styling as CapitalCallProgressCard. Its four shimmer bars stand in for
 * the headline and the progress bar with its labels.
 */
@Composable
fun CapitalCallLoadingProgressCard(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.onPrimary,
                shape = RectangleShape
            )
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outline,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        ShimmerView(modifier = Modifier
            .fillMaxWidth(0.4f)
            .height(20.dp))

        ShimmerView(modifier = Modifier
            .fillMaxWidth()
            .height(18.dp))

        ShimmerView(modifier = Modifier
            .fillMaxWidth(0.33f)
            .height(18.dp))

        ShimmerView(modifier = Modifier
            .fillMaxWidth(0.33f)
            .height(18.dp))
    }
}

/**
 * The headline always shows "received of total". The progress bar is added only when the total is
 * positive.
 */
@Composable
private fun CapitalCallProgressCard(
    modifier: Modifier = Modifier,
    amountReceived: CurrencyAmount,
    totalAmount: CurrencyAmount
) {

    Column(
        modifier = modifier
            .background(
                color = MaterialTheme.colorScheme.onPrimary,
                shape = RectangleShape
            )
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outline,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        val currencyAmountFormatter = LocalSimpleCurrencyAmountFormatter.current
        Text(
            text = stringResource(
                id = R.string.gp_concierge_capital_call_x_amount_received,
                currencyAmountFormatter.format(amountReceived),
                currencyAmountFormatter.format(totalAmount)
            ),
            style = ConciergeTypography.headline
        )

        // BigDecimal ">" compares with compareTo, so a zero with any scale, such as 0.00, counts
        // as zero. This guard keeps the division below from running on a zero or negative total.
        // With the preview values, 500,000 / 2,500,000 gives 0.2.
        if (totalAmount.amount > BigDecimal.ZERO) {
            // The amounts are turned into floats before dividing, so very large amounts lose
            // precision in the ratio but not in the formatted labels.
            val progress =
                amountReceived.amount.toFloat() / totalAmount.amount.toFloat()
            val totalCallText =
                stringResource(
                    id = R.string.gp_concierge_capital_call_total_call_amount_x,
                    currencyAmountFormatter.format(totalAmount)
                )

            ProgressBar(
                progress = progress,
                filledLabel = stringResource(
                    R.string.gp_concierge_capital_call_amount_received_x,
                    currencyAmountFormatter.format(amountReceived)
                ),
                unfilledLabel = totalCallText
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InvestorFiltersBottomSheet(
    appliedStatusFilter: CapitalCallDetailsInvestorStatus?,
    sheetState: SheetState,
    onFilterClicked: (CapitalCallDetailsInvestorStatus?) -> Unit,
    onDismiss: () -> Unit,
    scope: CoroutineScope,
    modifier: Modifier = Modifier
) {
    // A swipe or outside tap reaches onDismissRequest and calls onDismiss directly, with no call
    // to onFilterClicked, so the applied filter stays as it was.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        shape = RectangleShape,
        containerColor = MaterialTheme.colorScheme.onPrimary
    ) {
        // There is one row per enum constant, in declaration order, followed by the "show all"
        // row. A new constant therefore gets a row automatically, but the exhaustive when
        // expressions in statusText, getPaymentStatusTextColor and toText must gain a branch for
        // the code to compile.
        CapitalCallDetailsInvestorStatus.values().forEach {
            CapitalCallInvestorStatusFilterItem(
                status = it,
                modifier = Modifier.padding(horizontal = 16.dp),
                onStatusFilterClicked = {
                    onFilterClicked(it)
                    // Hide the sheet, then report the dismissal once it is no longer visible
                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                        // invokeOnCompletion also runs when the hide job is cancelled. The
                        // isVisible check calls onDismiss only if the sheet really ended up
                        // hidden, so the flag is not cleared while the sheet is still on screen.
                        if (!sheetState.isVisible) onDismiss()
                    }
                },
                isApplied = appliedStatusFilter == it
            )
        }
        // The "show all" row passes null. It counts as applied when no status filter is set, and
        // it follows the same report, hide, then dismiss order as the status rows.
        CapitalCallInvestorStatusFilterItem(
            status = null,
            onStatusFilterClicked = {
                onFilterClicked(null)
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    if (!sheetState.isVisible) onDismiss()
                }
            },
            isApplied = appliedStatusFilter == null,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
    }
}

/**
 * Adds a header item with the title and the filter control, a spacer item, then either one keyed
 * item per investor or a single empty view item. The key is the investor id, so ids must be unique
 * within the list, since LazyColumn rejects duplicate keys. Keys also let each card's state follow
 * its investor when filtering changes the list.
 */
fun LazyListScope.capitalCallInvestorSection(
    state: CapitalCallDetailsInvestorListState,
    onSelectFilterClicked: () -> Unit
) {
    item {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.capital_call_details_investor_details),
                style = ConciergeTypography.heading3
            )
            // Passing indication = null with its own remembered interaction source removes the
            // ripple. Because padding comes after clickable, the 4dp around the label and chevron
            // is part of the touch area.
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = onSelectFilterClicked
                    )
                    .padding(4.dp)
            ) {
                // Shows the applied status, or the "show all" text when appliedStatusFilter is
                // null. It uses the same toText mapping as the sheet rows, so the two always
                // agree.
                Text(
                    text = state.appliedStatusFilter.toText(),
                    color = ConciergeColor.blue70
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_down),
                    tint = ConciergeColor.blue70,
                    contentDescription = null
                )
            }
        }
    }

    item {
        Spacer(modifier = Modifier.height(16.dp))
    }

    // An empty list still produces one item, so the section never collapses to the header alone.
    if (state.investorList.isNotEmpty()) {
        items(
            items = state.investorList,
            key = { it.id }
        ) { investor ->
            CapitalCallInvestorCard(
                investor = investor,
                modifier = Modifier.padding(top = 16.dp)
            )
        }
    } else {
        item {
            CapitalCallInvestorsEmptyView()
        }
    }
}

/**
 * Gives the same strings as toText for non-null values, but takes a non-null receiver because an
 * investor always has a status. Being a when expression over the enum, it fails to compile if a
 * constant is left out.
 */
@Composable
private fun CapitalCallDetailsInvestorStatus.statusText(): String =
    when (this) {
        CapitalCallDetailsInvestorStatus.Paid ->
            stringResource(R.string.capital_call_details_paid)
        CapitalCallDetailsInvestorStatus.PartiallyPaid ->
            stringResource(R.string.investor_capital_call_status_partially_paid)
        CapitalCallDetailsInvestorStatus.Unpaid ->
            stringResource(R.string.capital_call_details_unpaid)
        CapitalCallDetailsInvestorStatus.NotViewed ->
            stringResource(R.string.investor_capital_call_status_not_viewed)
    }

/**
 * Not composable because it returns fixed palette colours and reads no composition locals.
 */
private fun CapitalCallDetailsInvestorStatus.getPaymentStatusTextColor(): Color =
    when (this) {
        CapitalCallDetailsInvestorStatus.Paid -> ConciergeColor.green70
        CapitalCallDetailsInvestorStatus.PartiallyPaid -> ConciergeColor.orange70
        CapitalCallDetailsInvestorStatus.Unpaid -> ConciergeColor.red70
        CapitalCallDetailsInvestorStatus.NotViewed -> ConciergeColor.gray60
    }

/**
 * The nullable receiver lets null, meaning no filter, map to the "show all" label. Both the header
 * and the sheet rows use this mapping.
 */
@Composable
private fun CapitalCallDetailsInvestorStatus?.toText(): String =
    when (this) {
        CapitalCallDetailsInvestorStatus.Paid ->
            stringResource(R.string.capital_call_details_paid)
        CapitalCallDetailsInvestorStatus.PartiallyPaid ->
            stringResource(R.string.investor_capital_call_status_partially_paid)
        CapitalCallDetailsInvestorStatus.Unpaid ->
            stringResource(R.string.capital_call_details_unpaid)
        CapitalCallDetailsInvestorStatus.NotViewed ->
            stringResource(R.string.investor_capital_call_status_not_viewed)
        null -> stringResource(R.string.capital_call_details_show_all)
    }

/**
 * Emits three items: the section title, the progress card comparing amountReceived with
 * capitalCallAmount, and the summary card. The summary card's due date and pending amount rows are
 * optional.
 */
fun LazyListScope.overviewSection(
    state: CapitalCallDetailsOverviewState
) {
    item {
        Text(
            text = "Amount Raised",
            style = ConciergeTypography.heading2
        )
    }

    item {
        CapitalCallProgressCard(
            modifier = Modifier.padding(top = 16.dp),
            amountReceived = state.amountReceived,
            totalAmount = state.capitalCallAmount
        )
    }

    item {
        ConciergeCard(
            null,
            Modifier.padding(top = 16.dp)
        ) {
            // The due date and pending amount rows are left out when their values are null. If
            // both are null, the card holds only the pending investors row.
            state.dueDate?.let {
                val legacyDateFormatter = LocalLegacyDateFormatter.current
                KeyValueItemView(
                    key = stringResource(id = R.string.capital_call_due_date),
                    value = legacyDateFormatter.format(it)
                )
            }
            state.amountPending?.let {
                val currencyAmountFormatter = LocalSimpleCurrencyAmountFormatter.current
                KeyValueItemView(
                    key = stringResource(id = R.string.gp_concierge_capital_call_amount_pending),
                    value = currencyAmountFormatter.format(it)
                )
            }
            // This row is always shown, as "pending/total". The preview values give "10/25". The
            // counts are placed as they are, with no check that pending is at most total.
            KeyValueItemView(
                key = stringResource(id = R.string.capital_call_pending_investors),
                value = "${state.pendingInvestorCount}/${state.investorCount}"
            )
        }
    }
}
