/*
 * Renders the capital call part of a transaction review as one column: a heading, a card for
 * picking a capital call, a partner card that animates in only while a capital call is selected,
 * and a notes field. Every shown value is read from the passed CapitalActivitySectionUiState.
 * Clicks and note edits go out through the callbacks, so nothing on screen changes until the
 * caller supplies a new uiState. The partner card keeps a small remembered flag so it is scrolled
 * into view once each time it appears.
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cynoro.core.ui.text.SimpleCurrencyAmountFormatter
import com.cynoro.gp.concierge.cash_reconciliation.ui.R
import com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.CapitalActivitySectionUiState
import com.cynoro.gp.concierge.ui.component.card.ClickableContentCard
import com.cynoro.gp.concierge.ui.component.text_field.MediumTextField
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import kotlinx.coroutines.launch

/**
 * The opt-in covers the BringIntoViewRequester APIs used to scroll the partner card into view.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CapitalCallSection(
    modifier: Modifier = Modifier,
    uiState: CapitalActivitySectionUiState,
    onSelectCapitalCallClicked: () -> Unit,
    onSelectPartnerClicked: () -> Unit,
    onNotesUpdated: (String) -> Unit,
) {
    // Each card and the notes field add 24.dp of top padding, which spaces them below the heading
    // and each other.
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(
                id = R.string.gp_concierge_cash_reconciliation_review_transaction_capital_call_details_section_title,
            ),
            style = ConciergeTypography.heading3,
        )

        // The one capitalActivityNotSelected flag drives both the card's error styling and the
        // warning icon, so the two always appear together.
        ClickableContentCard(
            title = stringResource(
                R.string.gp_concierge_cash_reconciliation_review_transaction_capital_call_details_select_capital_call_title,
            ),
            error = uiState.capitalActivityNotSelected,
            descriptionContent = if (uiState.capitalActivityNotSelected) {
                { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) }
            } else {
                // With no error, null is passed so the card gets no description content at all
                // rather than an empty slot.
                null
            },
            onClick = onSelectCapitalCallClicked,
            content = {
                val selectedCapitalActivity = uiState.selectedCapitalActivity
                if (selectedCapitalActivity != null) {
                    // Shows the selected call's netAmount formatted as currency, with a new
                    // formatter built each time this content recomposes.
                    Text(
                        text = stringResource(
                            R.string.gp_concierge_cash_reconciliation_review_transaction_capital_call_details_select_capital_call_item_title_x,
                            SimpleCurrencyAmountFormatter().format(selectedCapitalActivity.netAmount),
                        ),
                    )
                } else {
                    // Gray hint text is shown while no capital call is chosen.
                    Text(
                        text = stringResource(
                            R.string.gp_concierge_cash_reconciliation_review_transaction_capital_call_details_select_capital_call_subtitle,
                        ),
                        color = ConciergeColor.gray60,
                    )
                }
            },
            modifier = Modifier.padding(top = 24.dp),
        )

        // The target state is a Boolean, so the slide and fade run only when the selection goes
        // from none to some or back. Choosing a different capital call keeps the state true and
        // does not replay the animation.
        AnimatedContent(
            targetState = uiState.selectedCapitalActivity != null,
            transitionSpec = {
                (slideInVertically(animationSpec = tween()) + fadeIn(animationSpec = tween())) togetherWith
                    (slideOutVertically(animationSpec = tween()) + fadeOut(animationSpec = tween()))
            },
            label = "CapitalCallDetailsPartnerSelectionCard",
        ) { targetState ->
            if (targetState) {
                // These remembered values live inside the true branch. When the selection is
                // cleared, the card leaves composition and they are dropped. A later selection
                // builds them fresh, so the card scrolls into view again.
                val partnerCardFocusBringIntoViewRequester = remember { BringIntoViewRequester() }
                // Set to true once the first bring-into-view request has been launched.
                val partnerCardBroughtIntoView = remember { mutableStateOf(false) }
                // This scope belongs to the branch, so a pending bringIntoView is cancelled if the
                // card leaves composition first.
                val coroutineScope = rememberCoroutineScope()

                // Mirrors the capital call card: partnerNotSelected switches on both the error
                // styling and the warning icon.
                ClickableContentCard(
                    title = stringResource(
                        R.string.gp_concierge_cash_reconciliation_review_transaction_capital_call_details_select_partner_title,
                    ),
                    error = uiState.partnerNotSelected,
                    descriptionContent = if (uiState.partnerNotSelected) {
                        { Icon(imageVector = Icons.Filled.Warning, contentDescription = null) }
                    } else {
                        // Null leaves the description slot empty when the partner is valid.
                        null
                    },
                    onClick = onSelectPartnerClicked,
                    content = {
                        val selectedCapitalActivityPartner = uiState.selectedCapitalActivityPartner
                        if (selectedCapitalActivityPartner != null) {
                            // The partner name is shown as is, without a formatting resource.
                            Text(text = selectedCapitalActivityPartner.name)
                        } else {
                            Text(
                                text = stringResource(
                                    R.string.gp_concierge_cash_reconciliation_review_transaction_capital_call_details_select_partner_subtitle,
                                ),
                                color = ConciergeColor.gray60,
                            )
                        }
                    },
                    modifier = Modifier
                        .padding(top = 24.dp)
                        .bringIntoViewRequester(partnerCardFocusBringIntoViewRequester)
                        .onGloballyPositioned {
                            // onGloballyPositioned runs after every layout pass that moves the
                            // card, including each frame of the slide-in, so a bringIntoView
                            // request is launched only on the first.
                            if (partnerCardBroughtIntoView.value) return@onGloballyPositioned
                            // The flag is set before launching, so later layout passes in the same
                            // animation return early instead of queueing more scroll requests.
                            partnerCardBroughtIntoView.value = true
                            // The call suspends, so it runs in the remembered scope rather than
                            // inside the layout callback.
                            coroutineScope.launch {
                                // Scroll the partner card into view once it is positioned.
                                partnerCardFocusBringIntoViewRequester.bringIntoView()
                            }
                        },
                )
            }
        }

        // Shows uiState.notesText and passes each edit to onNotesUpdated. The shown text follows
        // whatever the caller writes back into the state.
        MediumTextField(
            modifier = Modifier.padding(top = 24.dp),
            inputText = uiState.notesText,
            onInputTextChanged = onNotesUpdated,
            placeholder = stringResource(
                id = R.string.gp_concierge_cash_reconciliation_review_transaction_note_placeholder,
            ),
        )
    }
}
