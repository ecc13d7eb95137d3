/*
 * Builds the lower part of the review screen for one transaction: an optional details card, the
 * transaction type picker, then one animated section whose form matches the selected type. Data
 * flows one way: every value is read from uiState, and every user action is passed on to one of
 * the lambda parameters, which this function never calls itself. The selected type drives both the
 * AnimatedContent swap and a LaunchedEffect. That effect scrolls the new section into view through
 * a remembered BringIntoViewRequester, which reaches every section through one shared modifier. It
 * must run inside a Column, since it emits several children into the ColumnScope receiver.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import com.cynoro.gp.concierge.cash_reconciliation.model.TransactionType
import com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.composable.CapitalCallSection
import com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.composable.DistributionSection
import com.cynoro.gp.concierge.cash_reconciliation.ui.composable.TransactionDetailsCard
import com.cynoro.gp.concierge.cash_reconciliation.ui.expense.composable.ExpenseSection
import com.cynoro.gp.concierge.cash_reconciliation.ui.investment.composable.InvestmentSection
import com.cynoro.gp.concierge.cash_reconciliation.ui.other.composable.OtherSection
import kotlinx.coroutines.delay

/**
 * The call to action for reviewing a transaction. This will be different based on the
 * transaction type.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalAnimationApi::class)
@Composable
internal fun ColumnScope.CallToActionContent(
    uiState: ReviewTransactionUiState,
    fragment: ReviewTransactionFragment,
    onTransactionTypeSelected: (transactionType: TransactionType) -> Unit,
    onSelectCapitalCallClicked: () -> Unit,
    onCapitalCallSelectPartnerClicked: () -> Unit,
    onCapitalCallNotesUpdated: (String) -> Unit,
    onSelectDistributionClicked: () -> Unit,
    onDistributionSelectPartnerClicked: () -> Unit,
    onDistributionNotesUpdated: (String) -> Unit,
    onSelectExpenseTypeClicked: () -> Unit,
    onManualExpenseTypeInputTextChanged: (String) -> Unit,
    onVendorInputTextChanged: (String) -> Unit,
    onInvoiceSelected: (invoice: LocalAttachmentInfo) -> Unit,
    onRemoveInvoiceClicked: () -> Unit,
    onExpenseNotesUpdated: (String) -> Unit,
    onSelectIssuerCardClicked: () -> Unit,
    onShareCertificateSelected: (document: LocalAttachmentInfo) -> Unit,
    onRemoveShareCertificateClicked: () -> Unit,
    onInvestmentNotesUpdated: (String) -> Unit,
    onOtherContextUpdated: (String) -> Unit,
    onOtherAttachmentSelected: (attachment: LocalAttachmentInfo) -> Unit,
    onRemoveOtherAttachmentClicked: () -> Unit,
) {
    // The card is skipped when there are no details, but the picker and the section below still
    // render, so the picker's 32 dp top padding then starts the content.
    if (uiState.transactionDetails != null) {
        TransactionDetailsCard(
            transactionDetails = uiState.transactionDetails,
            modifier = Modifier
                .padding(top = 8.dp)
        )
    }

    // The with block supplies the fragment as receiver for the TransactionTypeSection call.
    with(fragment) {
        TransactionTypeSection(
            uiState = uiState,
            onTransactionTypeSelected = onTransactionTypeSelected,
            modifier = Modifier.padding(top = 32.dp)
        )
    }

    // Remembered so the same requester survives recompositions; the effect below must use the
    // instance attached through the modifier.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // One modifier is handed to whichever section is shown, so the requester points at the current
    // section and every section gets the same 32 dp gap.
    val modifier = Modifier
        .padding(top = 32.dp)
        .bringIntoViewRequester(bringIntoViewRequester)

    // Keyed on the selected type, so the effect restarts on each change and also runs on first
    // composition. A change within the 500 ms delay cancels the pending scroll and starts a new
    // one. The 500 ms outlasts the transition below, whose tween() calls use the 300 ms default.
    LaunchedEffect(key1 = uiState.selectedTransactionType) {
        // Bring the section for the selected type into view after a short delay
        delay(500)
        // Suspends while asking the enclosing scrollable parents to scroll until the attached
        // section's bounds are visible.
        bringIntoViewRequester.bringIntoView()
    }

    // The new section slides down into place and fades up from alpha 0, while the old one slides
    // upward and fades out. With the default offsets, a 200 px section enters from 100 px above
    // its place. Any type without a branch renders nothing inside this area.
    AnimatedContent(
        targetState = uiState.selectedTransactionType,
        transitionSpec = {
            ContentTransform(
                slideInVertically(animationSpec = tween()) + fadeIn(
                    animationSpec = tween(),
                    initialAlpha = 0f
                ),
                slideOutVertically(animationSpec = tween()) + fadeOut(
                    animationSpec = tween()
                )
            )
        },
        label = "TransactionTypeDetailsSectionContent"
    ) { transactionType ->
        when (transactionType) {
            // Capital call and distribution share one shape, but each gets its own partner and
            // notes callbacks, so edits in one form never reach the other.
            TransactionType.CapitalCall ->
                CapitalCallSection(
                    modifier = modifier,
                    uiState = uiState.capitalCallSectionUiState,
                    onSelectCapitalCallClicked = onSelectCapitalCallClicked,
                    onSelectPartnerClicked = onCapitalCallSelectPartnerClicked,
                    onNotesUpdated = onCapitalCallNotesUpdated
                )

            TransactionType.Distribution ->
                DistributionSection(
                    modifier = modifier,
                    uiState = uiState.distributionSectionUiState,
                    onSelectDistributionClicked = onSelectDistributionClicked,
                    onSelectPartnerClicked = onDistributionSelectPartnerClicked,
                    onNotesUpdated = onDistributionNotesUpdated
                )

            // The invoice callbacks are passed under the section's generic attachment parameter
            // names.
            TransactionType.Expense ->
                ExpenseSection(
                    modifier = modifier,
                    uiState = uiState.expenseSectionUiState,
                    onSelectExpenseTypeCardClicked = onSelectExpenseTypeClicked,
                    onManualExpenseTypeInputTextChanged = onManualExpenseTypeInputTextChanged,
                    onVendorInputTextChanged = onVendorInputTextChanged,
                    onAttachmentSelected = onInvoiceSelected,
                    onRemoveAttachmentClicked = onRemoveInvoiceClicked,
                    onNotesUpdated = onExpenseNotesUpdated
                )

            // Here the share certificate callbacks fill the same generic attachment parameters.
            TransactionType.Investment ->
                InvestmentSection(
                    modifier = modifier,
                    uiState = uiState.investmentSectionUiState,
                    onSelectIssuerCardClicked = onSelectIssuerCardClicked,
                    onAttachmentSelected = onShareCertificateSelected,
                    onRemoveAttachmentClicked = onRemoveShareCertificateClicked,
                    onNotesUpdated = onInvestmentNotesUpdated
                )

            // This section has no selection card, and its free text goes to the context callback
            // rather than to a notes callback.
            TransactionType.Other ->
                OtherSection(
                    modifier = modifier,
                    uiState = uiState.otherSectionUiState,
                    onContextUpdated = onOtherContextUpdated,
                    onAttachmentSelected = onOtherAttachmentSelected,
                    onRemoveAttachmentClicked = onRemoveOtherAttachmentClicked
                )

            else -> Unit
        }
    }
}
