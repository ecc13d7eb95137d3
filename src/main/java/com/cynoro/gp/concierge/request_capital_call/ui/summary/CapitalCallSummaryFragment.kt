/*
 * Shows the summary step of a capital call request as a Compose screen inside a Hilt fragment. The
 * screen has an amount card and a details card above a submit button. The view model's Rx streams
 * feed the composables through subscribeAsState. Each list item is turned, by its subtype, into a
 * string resource key and a formatted value, then drawn with KeyValueItemView. Taps on submit, the
 * two Edit links and the breakdown View link call view model methods directly, and a
 * CapitalCallRequestError is shown as a fixed create-error message.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.summary

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.common.analytics.TrackableMessage
import com.cynoro.core.common.transient_message.string_mapper.TypedTransientMessageStringMapper
import com.cynoro.core.ui.text.CurrencyAmountFormatter
import com.cynoro.core.ui.text.SimpleCurrencyAmountFormatter
import com.cynoro.gp.concierge.common.ui.composable.call_to_action.CallToActionScreen
import com.cynoro.gp.concierge.request_capital_call.ui.R
import com.cynoro.gp.concierge.request_capital_call.ui.summary.CapitalCallSummaryViewModel.AmountSummaryKeyValue
import com.cynoro.gp.concierge.request_capital_call.ui.summary.CapitalCallSummaryViewModel.DetailsSummaryKeyValue
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemView
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import com.cynoro.gp.concierge.ui.util.LocalShortDateFormatter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation makes Hilt generate Hilt_CapitalCallSummaryFragment, which this class extends
 * directly; the type argument gives that base the view model type.
 */
@AndroidEntryPoint
internal class CapitalCallSummaryFragment : Hilt_CapitalCallSummaryFragment<CapitalCallSummaryViewModel>() {

    /**
     * Each fragment instance gets its own formatter, and only DollarAmount rows use it.
     */
    private val currencyFormatter: CurrencyAmountFormatter = SimpleCurrencyAmountFormatter()

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access.
     */
    override val viewModel: CapitalCallSummaryViewModel by viewModels()

    override val screenName: Screen = Screen.VcMobileCapitalCallRequestSummary

    /**
     * Both streams start from emptyList(), so each card draws only its title row (plus the
     * breakdown row, if visible) until its stream first emits.
     */
    override val content: @Composable () -> Unit = {
        CallToActionScreen(
            buttonText = stringResource(R.string.common_submit),
            onButtonClick = { viewModel.onSubmitButtonClicked() },
            screenContentModifier = Modifier.padding(horizontal = 16.dp),
            buttonStatus = viewModel.submitLoadingStatus,
        ) {
            // subscribeAsState holds the Rx subscription while this composition is active and
            // disposes it when the composition leaves, so each emission recomposes only the
            // readers of that state.
            val amountKeyValuesList by viewModel.amountSummaryKeyValues.subscribeAsState(emptyList())
            AmountToCallCard(amountKeyValuesList)
            val detailsKeyValuesList by viewModel.detailsSummaryKeyValues.subscribeAsState(emptyList())
            CallDetailsCard(detailsKeyValuesList)
        }
    }

    /**
     * Adds a mapping to the inherited string mapper so that a CapitalCallRequestError is shown as
     * the create-error string, wrapped in a TrackableMessage.
     */
    override val transientMessageStringMapper: TypedTransientMessageStringMapper =
        super.transientMessageStringMapper
            .map(CapitalCallSummaryViewModel.CapitalCallRequestError::class) {
                TrackableMessage(R.string.gp_concierge_capital_call_request_create_error)
            }

    @Composable
    private fun AmountToCallCard(
        list: List<AmountSummaryKeyValue>,
    ) {
        // The top padding of 24dp spaces this first card from the screen's top edge, while the
        // details card below it uses 16dp.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 24.dp),
            backgroundColor = MaterialTheme.colors.surface,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                // The Edit link in the title row calls onEditAmountButtonClicked, which is passed
                // by method reference.
                TitleRowItem(
                    stringResource(R.string.gp_concierge_capital_call_request_summary_amount_title),
                    onClick = viewModel::onEditAmountButtonClicked,
                )
                // The amount rows get their own 24dp top padding here, because this Column, unlike
                // the details one, has no spacedBy arrangement.
                AmountSummaryKeyValues(list = list)
                // The initial value false keeps the breakdown row hidden until isBreakdownVisible
                // emits true.
                val showBreakdown by viewModel.isBreakdownVisible.subscribeAsState(false)
                if (showBreakdown) {
                    // This row uses the valueContent slot, not a plain value string, so that the
                    // "View" text can carry its own click handler and end alignment.
                    KeyValueItemView(
                        key = stringResource(R.string.gp_concierge_capital_call_request_summary_breakdown_key),
                        valueContent = {
                            Text(
                                stringResource(R.string.common_view),
                                style = ConciergeTypography.caption,
                                color = ConciergeColor.blue60,
                                textAlign = TextAlign.End,
                                modifier = Modifier
                                    .clickable { viewModel.onViewBreakdownClicked() }
                                    .padding(4.dp),
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 16.dp),
                    )
                }
            }
        }
    }

    @Composable
    private fun CallDetailsCard(list: List<DetailsSummaryKeyValue>) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 16.dp),
            backgroundColor = MaterialTheme.colors.surface,
        ) {
            // spacedBy(24.dp) puts 24dp between the title row and the details rows, and the rows
            // space themselves at 16dp.
            Column(
                verticalArrangement = Arrangement.spacedBy(24.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                TitleRowItem(
                    stringResource(R.string.gp_concierge_capital_call_request_summary_details_title),
                    onClick = viewModel::onEditDetailsButtonClicked,
                )
                DetailsSummaryKeyValues(list = list)
            }
        }
    }

    @Composable
    private fun TitleRowItem(
        titleText: String,
        onClick: () -> Unit,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = titleText,
                color = MaterialTheme.colors.onSurface,
                style = ConciergeTypography.headline,
            )
            // The Spacer's weight takes all the width left over, which pushes the Edit text to the
            // row's end edge.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                stringResource(R.string.common_edit),
                style = ConciergeTypography.caption,
                color = ConciergeColor.blue60,
                modifier = Modifier
                    .clickable { onClick() }
                    .padding(4.dp),
            )
        }
    }

    @Composable
    private fun DetailsSummaryKeyValues(list: List<DetailsSummaryKeyValue>) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier.fillMaxWidth(),
        ) {
            // Each item becomes a pair of (string resource id, display text) that is destructured
            // for the row. The when has no else, so every subtype must have a branch.
            list.forEach { item ->
                val (key, value) = when (item) {
                    is DetailsSummaryKeyValue.DueDate -> {
                        // LocalShortDateFormatter.current is read from the composition, so the
                        // date format follows whichever formatter an ancestor provides.
                        R.string.gp_concierge_capital_call_request_summary_due_date_key to
                            LocalShortDateFormatter.current.format(item.value)
                    }
                    is DetailsSummaryKeyValue.IssueDate -> {
                        R.string.gp_concierge_capital_call_request_summary_issue_date_key to
                            LocalShortDateFormatter.current.format(item.value)
                    }
                    is DetailsSummaryKeyValue.Purpose -> {
                        // Purpose text is shown exactly as stored, with no formatting.
                        R.string.gp_concierge_capital_call_request_summary_purpose_key to item.value
                    }
                    is DetailsSummaryKeyValue.LoginRequired -> {
                        // Shows one of two picker labels depending on the boolean. Here getString
                        // is the Fragment method, not the composable stringResource used for the
                        // key.
                        R.string.gp_concierge_capital_call_request_summary_login_details_key to
                            getString(
                                if (item.value) {
                                    R.string.gp_concierge_capital_call_request_details_login_details_picker_required
                                } else {
                                    R.string.gp_concierge_capital_call_request_details_login_details_picker_not_required
                                },
                            )
                    }
                }
                KeyValueItemView(key = stringResource(key), value = value)
            }
        }
    }

    /**
     * Lays out the amount rows, choosing a label and format for each row by its subtype.
     */
    @Composable
    private fun AmountSummaryKeyValues(list: List<AmountSummaryKeyValue>) {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 24.dp),
        ) {
            list.forEach { item ->
                val (key, value) = when (item) {
                    is AmountSummaryKeyValue.DollarAmount -> {
                        // DollarAmount and PercentageAmount share the same "total capital call"
                        // label, so either one shows as the total; only the value's formatting
                        // differs.
                        R.string.gp_concierge_capital_call_request_summary_total_capital_call_key to
                            currencyFormatter.format(item.value)
                    }
                    is AmountSummaryKeyValue.InvestorsCount -> {
                        // The investor count is shown as its plain toString text; for example, 3
                        // investors show as "3".
                        R.string.gp_concierge_capital_call_request_summary_investors_key to item.value
                            .toString()
                    }
                    is AmountSummaryKeyValue.PercentageAmount -> {
                        // The percentage's toString text fills the argument of common_percent_x;
                        // for example, a value of 12.5 is passed as "12.5".
                        R.string.gp_concierge_capital_call_request_summary_total_capital_call_key to
                            getString(
                                R.string.common_percent_x,
                                item.value
                                    .toString(),
                            )
                    }
                }
                // The key is a resource id, and stringResource turns it into text during
                // composition.
                KeyValueItemView(key = stringResource(key), value = value)
            }
        }
    }
}
