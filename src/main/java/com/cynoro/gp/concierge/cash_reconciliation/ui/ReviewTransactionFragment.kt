/*
 * A fragment that hosts a Compose screen. It subscribes to the view model's RxJava uiState and
 * renders it through ReviewTransactionScreen. Each user event is sent one way to a view model:
 * type selection and submit go to ReviewTransactionViewModel, and the rest go to its capital call,
 * distribution, expense, investment and other section view models. New state then comes back
 * through uiState. ReviewTransactionScreen wraps CallToActionContent in a call-to-action layout
 * whose submit button reflects submitOperationStatus. TransactionTypeSection shows a dropdown that
 * opens a bottom sheet listing every TransactionType and reports the chosen one upward.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import com.cynoro.gp.concierge.ui.base.screen.ComposableScreen
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.rxjava3.subscribeAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import com.cynoro.analytics.Screen
import com.cynoro.core.common.transient_message.string_mapper.TypedTransientMessageStringMapper
import com.cynoro.gp.concierge.attachment.data.AttachmentFailedToUpload
import com.cynoro.gp.concierge.cash_reconciliation.model.TransactionType
import com.cynoro.gp.concierge.common.ui.composable.call_to_action.CallToActionScreen
import com.cynoro.gp.concierge.ui.component.button.DropdownButton
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Shown under the dropdown when DropdownButton gets hasError true, that is, when
 * uiState.transactionTypeNotSelected is set. Because it is a top-level value, the same lambda
 * instance is passed on every recomposition.
 */
private val selectTransactionTypeError: @Composable (Modifier) -> Unit = { modifier ->
  Text(
      text = stringResource(R.string.gp_concierge_cash_reconciliation_select_transaction_type_error),
      modifier = modifier,
  )
}

/**
 * Transaction review screen.
 */
@AndroidEntryPoint(ComposableScreen::class)
class ReviewTransactionFragment : Hilt_ReviewTransactionFragment<ReviewTransactionViewModel>() {

    /**
     * The analytics screen identity this fragment exposes to its base class.
     */
    override val screenName: Screen = Screen.VcMobileCashReconciliationReviewTransaction

    /**
     * viewModels() scopes the view model to this fragment and creates it lazily on first access,
     * so it outlives configuration changes while the fragment stays.
     */
    override val viewModel: ReviewTransactionViewModel by viewModels()

    /**
     * Starts from the inherited mapper and registers ReviewTransactionFragmentStringMapper for
     * AttachmentFailedToUpload messages.
     */
    override val transientMessageStringMapper: TypedTransientMessageStringMapper =
        super.transientMessageStringMapper
            .map(AttachmentFailedToUpload::class,
                ReviewTransactionFragmentStringMapper
            )

    /**
     * Until the view model's flow emits, the screen renders ReviewTransactionUiState.Default, with
     * no type selected.
     */
    override val content: @Composable () -> Unit = {
        val uiState by viewModel.uiState.subscribeAsState(initial = ReviewTransactionUiState.Default)

        ReviewTransactionScreen(
            uiState = uiState,

            onTransactionTypeSelected = { transactionType ->
                viewModel.onTransactionTypeSelected(transactionType)
            },
            onSubmitButtonClicked = {
                viewModel.onSubmit()
            },

            onSelectCapitalCallClicked = {
                viewModel.capitalCallSectionViewModel.onSelectCapitalActivityClicked()
            },
            onCapitalCallSelectPartnerClicked = {
                viewModel.capitalCallSectionViewModel.onSelectCapitalActivityPartnerClicked()
            },
            onCapitalCallNotesUpdated = { notes ->
                viewModel.capitalCallSectionViewModel.onNotesUpdated(notes)
            },

            onSelectDistributionClicked = {
                viewModel.distributionSectionViewModel.onSelectCapitalActivityClicked()
            },
            onDistributionSelectPartnerClicked = {
                viewModel.distributionSectionViewModel.onSelectCapitalActivityPartnerClicked()
            },
            onDistributionNotesUpdated = { notes ->
                viewModel.distributionSectionViewModel.onNotesUpdated(notes)
            },

            onSelectExpenseTypeClicked = {
                viewModel.expenseSectionViewModel.onSelectExpenseTypeClicked()
            },
            onManualExpenseTypeInputTextChanged = { expenseType ->
                viewModel.expenseSectionViewModel.onManualExpenseTypeInputTextChanged(expenseType)
            },
            onVendorInputTextChanged = { vendor ->
                viewModel.expenseSectionViewModel.onVendorInputTextChanged(vendor)
            },
            onInvoiceSelected = { uri ->
                viewModel.expenseSectionViewModel.onAttachmentSelected(uri)
            },
            onRemoveInvoiceClicked = {
                viewModel.expenseSectionViewModel.onRemoveAttachmentClicked()
            },
            onExpenseNotesUpdated = { notes ->
                viewModel.expenseSectionViewModel.onNotesUpdated(notes)
            },
            onSelectIssuerCardClicked = {
                viewModel.investmentSectionViewModel.onSelectIssuerCardClicked()
            },

            onShareCertificateSelected = { uri ->
                viewModel.investmentSectionViewModel.onAttachmentSelected(uri)
            },
            onRemoveShareCertificateClicked = {
                viewModel.investmentSectionViewModel.onRemoveShareCertificateClicked()
            },
            onInvestmentNotesUpdated = { notes ->
                viewModel.investmentSectionViewModel.onInvestmentNotesUpdated(notes)
            },

            onOtherContextUpdated = { context ->
                viewModel.otherSectionViewModel.onContextUpdated(context)
            },
            onOtherAttachmentSelected = { uri ->
                viewModel.otherSectionViewModel.onAttachmentSelected(uri)
            },
            onRemoveOtherAttachmentClicked = {
                viewModel.otherSectionViewModel.onRemoveFileClicked()
            },
        )
    }

    /**
     * Holds no state of its own. Everything it shows comes from uiState and every event leaves
     * through a callback, so a preview or test can drive it with any state and no-op lambdas.
     */
    @Composable
    fun ReviewTransactionScreen(
        uiState: ReviewTransactionUiState,

        onTransactionTypeSelected: (TransactionType) -> Unit,
        onSubmitButtonClicked: () -> Unit,

        onSelectCapitalCallClicked: () -> Unit,
        onCapitalCallSelectPartnerClicked: () -> Unit,
        onCapitalCallNotesUpdated: (String) -> Unit,

        onSelectDistributionClicked: () -> Unit,
        onDistributionSelectPartnerClicked: () -> Unit,
        onDistributionNotesUpdated: (String) -> Unit,

        onSelectExpenseTypeClicked: () -> Unit,
        onManualExpenseTypeInputTextChanged: (String) -> Unit,
        onVendorInputTextChanged: (String) -> Unit,
        onInvoiceSelected: (LocalAttachmentInfo) -> Unit,
        onRemoveInvoiceClicked: () -> Unit,
        onExpenseNotesUpdated: (String) -> Unit,
        onSelectIssuerCardClicked: () -> Unit,

        onShareCertificateSelected: (LocalAttachmentInfo) -> Unit,
        onRemoveShareCertificateClicked: () -> Unit,
        onInvestmentNotesUpdated: (String) -> Unit,

        onOtherContextUpdated: (String) -> Unit,
        onOtherAttachmentSelected: (LocalAttachmentInfo) -> Unit,
        onRemoveOtherAttachmentClicked: () -> Unit,
    ) {
        // The submit button calls onSubmitButtonClicked, and its status comes from
        // uiState.submitOperationStatus. Inside the screenContent lambda,
        // this@ReviewTransactionFragment names the fragment explicitly when it is passed down as
        // fragment.
        CallToActionScreen(
            modifier = Modifier
                .padding(16.dp),
            buttonText = stringResource(R.string.common_submit),
            onButtonClick = onSubmitButtonClicked,
            buttonStatus = uiState.submitOperationStatus,
            screenContent = {
                CallToActionContent(
                    uiState = uiState,
                    fragment = this@ReviewTransactionFragment,
                    onTransactionTypeSelected = onTransactionTypeSelected,
                    onSelectCapitalCallClicked = onSelectCapitalCallClicked,
                    onCapitalCallSelectPartnerClicked = onCapitalCallSelectPartnerClicked,
                    onCapitalCallNotesUpdated = onCapitalCallNotesUpdated,
                    onSelectDistributionClicked = onSelectDistributionClicked,
                    onDistributionSelectPartnerClicked = onDistributionSelectPartnerClicked,
                    onDistributionNotesUpdated = onDistributionNotesUpdated,
                    onSelectExpenseTypeClicked = onSelectExpenseTypeClicked,
                    onManualExpenseTypeInputTextChanged = onManualExpenseTypeInputTextChanged,
                    onVendorInputTextChanged = onVendorInputTextChanged,
                    onInvoiceSelected = onInvoiceSelected,
                    onRemoveInvoiceClicked = onRemoveInvoiceClicked,
                    onExpenseNotesUpdated = onExpenseNotesUpdated,
                    onSelectIssuerCardClicked = onSelectIssuerCardClicked,
                    onShareCertificateSelected = onShareCertificateSelected,
                    onRemoveShareCertificateClicked = onRemoveShareCertificateClicked,
                    onInvestmentNotesUpdated = onInvestmentNotesUpdated,
                    onOtherContextUpdated = onOtherContextUpdated,
                    onOtherAttachmentSelected = onOtherAttachmentSelected,
                    onRemoveOtherAttachmentClicked = onRemoveOtherAttachmentClicked,
                )
            }
        )
    }

    /**
     * The opt-in is needed because ModalBottomSheet and rememberModalBottomSheetState are
     * experimental Material3 APIs.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun TransactionTypeSection(
        uiState: ReviewTransactionUiState,
        onTransactionTypeSelected: (TransactionType) -> Unit,
        modifier: Modifier = Modifier,
    ) {
        Column(modifier = modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.gp_concierge_cash_reconciliation_select_transaction_type_title),
                style = ConciergeTypography.heading3,
            )

            // The sheet state and coroutine scope survive recomposition. The scope is tied to this
            // composable, so a running hide animation is cancelled if the section leaves
            // composition.
            val sheetState = rememberModalBottomSheetState()
            val scope = rememberCoroutineScope()
            // The open or closed flag is local UI state, not part of the view model. It uses
            // remember rather than rememberSaveable, so a configuration change closes the sheet.
            var showBottomSheet by remember { mutableStateOf(value = false) }
            // The dropdown value is the localized name of the selected type. With nothing
            // selected, null becomes an empty string through orEmpty().
            val selectedText = uiState.selectedTransactionType?.let { transactionType ->
                transactionType.toStringRes()
            }.orEmpty()

            // Clicking only opens the sheet. The displayed value, label and error state all come
            // from uiState.
            DropdownButton(
                selectedValue = selectedText,
                onClick = { showBottomSheet = true },
                modifier = Modifier.padding(top = 16.dp),
                label = if(uiState.selectedTransactionType != null) {
                    // With a type chosen, the label repeats the section title above the value;
                    // without one, the placeholder text prompts for a choice.
                    stringResource(R.string.gp_concierge_cash_reconciliation_select_transaction_type_title)
                } else {
                    stringResource(R.string.gp_concierge_cash_reconciliation_select_transaction_type_placeholder)
                },
                hasError = uiState.transactionTypeNotSelected,
                errorContent = selectTransactionTypeError,
            )

            // The sheet is in composition only while the flag is true. A swipe or outside tap
            // reaches onDismissRequest and clears the flag.
            if (showBottomSheet) {
                ModalBottomSheet(
                    onDismissRequest = { showBottomSheet = false },
                    sheetState = sheetState,
                    shape = RectangleShape,
                    containerColor = MaterialTheme.colorScheme.onPrimary,
                ) {
                    // Lists every TransactionType in declaration order. A new enum value gets a
                    // row here automatically, but it also needs a branch in toStringRes, because
                    // that when must be exhaustive to compile.
                    TransactionType.values().forEach { transactionType: TransactionType ->
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable {
                                    // The choice goes to the view model first. The dropdown text
                                    // changes only when a new uiState arrives with
                                    // selectedTransactionType set.
                                    onTransactionTypeSelected(transactionType)
                                    // Hide the sheet first, then drop it from composition
                                    scope.launch { sheetState.hide() }.invokeOnCompletion {
                                        // invokeOnCompletion also runs if the hide coroutine is
                                        // cancelled. Checking isVisible removes the sheet only
                                        // once it has actually finished hiding.
                                        if (!sheetState.isVisible) {
                                            showBottomSheet = false
                                        }
                                    }
                                }
                                .padding(
                                    horizontal = 24.dp,
                                    vertical = 16.dp
                                ),
                            text = transactionType.toStringRes(),
                            style = ConciergeTypography.body,
                        )
                    }
                }
            }
        }
    }

    /**
     * This is composable because stringResource reads the current resources. Each enum value maps
     * to exactly one string resource.
     */
    @Stable
    @Composable
    fun TransactionType.toStringRes(): String = when (this) {
        // CapitalCall is labelled with the capital activity string resource.
        TransactionType.CapitalCall -> stringResource(R.string.gp_concierge_cash_reconciliation_transaction_type_capital_activity)
        TransactionType.Distribution -> stringResource(R.string.gp_concierge_cash_reconciliation_transaction_type_distribution)
        TransactionType.Expense -> stringResource(R.string.gp_concierge_cash_reconciliation_transaction_type_expense)
        TransactionType.Investment -> stringResource(R.string.gp_concierge_cash_reconciliation_transaction_type_investment)
        TransactionType.Other -> stringResource(R.string.gp_concierge_cash_reconciliation_transaction_type_other)
    }

    /**
     * Renders only TransactionTypeSection with ReviewTransactionUiState.Default and a no-op
     * callback, so the dropdown shows no selected type and uses the placeholder label.
     */
    @Preview
    @Composable
    fun ReviewTransactionScreenPreview() {
        // The app theme supplies the colors and typography, such as ConciergeTypography and
        // colorScheme.onPrimary, that the section's components read.
        ConciergeMaterial3Theme {
            Surface(
                modifier = Modifier.fillMaxWidth(),
            ) {
                // Tapping the dropdown in interactive preview opens the sheet, but choosing a type
                // changes nothing, because the callback is empty and the state is fixed.
                TransactionTypeSection(
                    uiState = ReviewTransactionUiState.Default,
                    onTransactionTypeSelected = {},
                )
            }
        }
    }
}
