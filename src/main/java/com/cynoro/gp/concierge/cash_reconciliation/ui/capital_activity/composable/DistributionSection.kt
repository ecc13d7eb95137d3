/*
 * Renders the distribution part of a capital activity review form: a card for choosing a
 * distribution, a partner card that animates in only while a distribution is selected, and a notes
 * field. All displayed values come from CapitalActivitySectionUiState, and clicks and note edits
 * go back out through the callbacks, so the only state held here is the partner card's one-time
 * scroll flag. Each card shows a red error state and a description line when the matching "not
 * selected" flag in the state is set. A private extension turns distribution types into
 * upper-cased labels for the distribution card's summary text.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import com.cynoro.core.ui.text.SimpleCurrencyAmountFormatter
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import com.cynoro.gp.concierge.cash_reconciliation.ui.R
import com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.CapitalActivitySectionUiState
import com.cynoro.gp.concierge.ui.component.card.ClickableContentCard
import com.cynoro.gp.concierge.ui.component.text_field.MediumTextField
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import kotlinx.coroutines.launch

/**
 * The opt-in is required because BringIntoViewRequester and its modifier are marked
 * ExperimentalFoundationApi.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DistributionSection(
    modifier: Modifier = Modifier,
    uiState: CapitalActivitySectionUiState,
    onSelectDistributionClicked: () -> Unit,
    onSelectPartnerClicked: () -> Unit,
    onNotesUpdated: (String) -> Unit,
) {
    Column(modifier = modifier) {
        // Read once for the distribution card. The AnimatedContent below checks
        // uiState.selectedCapitalActivity directly to decide whether the partner card is shown.
        val selectedActivity = uiState.selectedCapitalActivity

        // Cash Reconciliation - Distribution Details Section
        Text(
            text = stringResource(id = R.string.gp_concierge_cash_reconciliation_review_transaction_distribution_details_section_title),
            style = ConciergeTypography.heading3,
        )

        ClickableContentCard(
            title = stringResource(id = R.string.gp_concierge_cash_reconciliation_review_transaction_distribution_details_select_distribution_title),
            onClick = onSelectDistributionClicked,
            content = {
                if (selectedActivity != null) {
                    val formatter = SimpleCurrencyAmountFormatter()
                    // The summary string combines the formatted net amount with the type labels
                    // joined by ", ", so two types give two labels separated by a comma. An
                    // Unknown type contributes an empty label to that list.
                    Text(
                        text = stringResource(
                            id = R.string.gp_concierge_cash_reconciliation_review_transaction_capital_call_details_select_distribution_item_title_x,
                            formatter.format(selectedActivity.netAmount),
                            selectedActivity.distributionTypes.map { it.toStringRes() }.joinToString(", ")
                        )
                    )
                } else {
                    // Grey placeholder shown until the caller's state holds a selected activity.
                    Text(
                        text = stringResource(id = R.string.gp_concierge_cash_reconciliation_review_transaction_distribution_details_select_distribution_subtitle),
                        color = ConciergeColor.gray60,
                    )
                }
            },
            error = uiState.capitalActivityNotSelected,
            descriptionContent = if (uiState.capitalActivityNotSelected) {
                {
                    // Passing null instead of a lambda when the flag is false means the card gets
                    // no description slot at all.
                    Text(text = "Please select a distribution to continue.")
                }
            } else null,
            modifier = Modifier.padding(top = 24.dp)
        )

        // Select Partner: separate section with animation
        // Cash Reconciliation - Capital Call Details Section - Select Partner Card
        AnimatedContent(
            targetState = uiState.selectedCapitalActivity != null,
            transitionSpec = {
                (slideInVertically(animationSpec = tween(300)) + fadeIn(animationSpec = tween(300)))
                    .togetherWith(
                        slideOutVertically(animationSpec = tween(300)) + fadeOut(animationSpec = tween(300))
                    )
            },
            label = "CapitalCallDetailsPartnerSelectionCard"
        ) { isCapitalCallSelected ->
            if (isCapitalCallSelected) {
                // Everything remembered in this branch lives only while the card is shown. When
                // the selection is cleared, the branch leaves composition and its flag and
                // requester are dropped. Selecting again therefore creates fresh state and scrolls
                // the card into view once more.
                val selectedPartner = uiState.selectedCapitalActivityPartner
                val bringIntoViewRequester = remember { BringIntoViewRequester() }
                val hasRequestedBringIntoView = remember { mutableStateOf(false) }
                val scope = rememberCoroutineScope()
                ClickableContentCard(
                    title = stringResource(id = R.string.gp_concierge_cash_reconciliation_review_transaction_capital_call_details_select_partner_title),
                    onClick = onSelectPartnerClicked,
                    content = {
                        if (selectedPartner != null) {
                            // The partner's name replaces the placeholder once the state holds a
                            // selected partner.
                            Text(text = selectedPartner.name)
                        } else {
                            Text(
                                text = stringResource(id = R.string.gp_concierge_cash_reconciliation_review_transaction_distribution_details_select_partner_subtitle),
                                color = ConciergeColor.gray60,
                            )
                        }
                    },
                    error = uiState.partnerNotSelected,
                    descriptionContent = if (uiState.partnerNotSelected) {
                        {
                            Text(text = "Please select a partner to continue.")
                        }
                    } else null,
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .bringIntoViewRequester(bringIntoViewRequester)
                        .onGloballyPositioned {
                            // Request to bring this view into view once positioned
                            if (!hasRequestedBringIntoView.value) {
                                // The flag is set before launching. Layout callbacks that arrive
                                // before the coroutine runs then see true and do not start extra
                                // scroll requests.
                                hasRequestedBringIntoView.value = true
                                // bringIntoView is a suspend function, so it runs in the
                                // composition-scoped coroutine scope. That scope is cancelled if
                                // this branch leaves composition.
                                scope.launch {
                                    // onGloballyPositioned runs whenever the card's layout position
                                    // may have changed, but this scroll request is sent only
                                    // when the card first appears.
                                    bringIntoViewRequester.bringIntoView()
                                }
                            }
                        }
                )
            }
        }

        // The field is controlled by the caller. It always shows uiState.notesText, and every edit
        // is only reported through onNotesUpdated, so the text changes only after the caller
        // updates the state.
        MediumTextField(
            inputText = uiState.notesText,
            placeholder = stringResource(id = R.string.gp_concierge_cash_reconciliation_review_transaction_note_placeholder),
            onInputTextChanged = onNotesUpdated,
            modifier = Modifier.padding(top = 24.dp)
        )
    }
}

/**
 * Marked Composable because it resolves text with stringResource, which can only be called during
 * composition.
 */
@Composable
private fun CapitalActivitySummary.DistributionType.toStringRes(): String {
    val stringRes = when (this) {
        CapitalActivitySummary.DistributionType.Cash -> R.string.gp_concierge_cash_reconciliation_review_transaction_capital_call_details_distribution_type_cash_title
        CapitalActivitySummary.DistributionType.InKind -> R.string.gp_concierge_cash_reconciliation_review_transaction_capital_call_details_distribution_type_in_kind_title
        // Unknown leaves the function early with an empty string, skipping both the resource
        // lookup and the upper-casing.
        CapitalActivitySummary.DistributionType.Unknown -> return ""
    }

    // Upper-casing uses the current Compose locale, so casing rules follow the device language
    // rather than a fixed locale.
    return stringResource(id = stringRes).toUpperCase(Locale.current)
}
