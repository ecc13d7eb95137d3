/*
 * Renders the expense-details block of a cash reconciliation review as one column: a heading, an
 * expense type picker card, an optional free-text expense type field, a vendor field, an invoice
 * attachment picker and a notes field. Every shown value and error flag is read from the single
 * ExpenseSectionUiState passed in, and every user action leaves through a callback, with no state
 * kept here. The caller must therefore turn each callback into a new uiState for typed text,
 * selections or errors to appear on screen.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.expense.composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import com.cynoro.gp.concierge.attachment.ui.composable.SelectableAttachmentPreview
import com.cynoro.gp.concierge.cash_reconciliation.ui.R
import com.cynoro.gp.concierge.cash_reconciliation.ui.expense.ExpenseSectionUiState
import com.cynoro.gp.concierge.ui.component.card.ClickableContentCard
import com.cynoro.gp.concierge.ui.component.text_field.ConciergeTextField
import com.cynoro.gp.concierge.ui.component.text_field.MediumTextField
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

/**
 * The caller's modifier applies only to the outer Column. Each child builds its own Modifier from
 * scratch, so a caller cannot restyle the inner widgets through this parameter.
 */
@Composable
internal fun ExpenseSection(
  modifier: Modifier = Modifier,
  uiState: ExpenseSectionUiState,
  onSelectExpenseTypeCardClicked: () -> Unit,
  onManualExpenseTypeInputTextChanged: (String) -> Unit,
  onVendorInputTextChanged: (String) -> Unit,
  onAttachmentSelected: (LocalAttachmentInfo) -> Unit,
  onRemoveAttachmentClicked: () -> Unit,
  onNotesUpdated: (String) -> Unit,
) {
    // Children stack in a fixed order. Top paddings of 24dp separate the major groups, and 16dp
    // attaches the two text fields more tightly to the picker card above them.
    Column(modifier) {
        Text(
          text = stringResource(
            R.string.gp_concierge_cash_reconciliation_review_transaction_expense_details_section_title,
          ),
          style = ConciergeTypography.heading3,
        )

        // The card shows the chosen type's name when selectedExpenseType is non-null, otherwise a
        // grey prompt. Both the error flag and the description come from expenseTypeNotSelected,
        // so the red state and its message always appear together.
        ClickableContentCard(
          title = stringResource(
            R.string.gp_concierge_cash_reconciliation_review_transaction_expense_details_select_expense_type_title,
          ),
          onClick = onSelectExpenseTypeCardClicked,
          content = {
              uiState.selectedExpenseType?.let {
                  Text(
                    text = it.name,
                  )
              } ?: run {
                  Text(
                    text = stringResource(
                      R.string.gp_concierge_cash_reconciliation_review_transaction_expense_details_select_expense_type_subtitle,
                    ),
                    color = ConciergeColor.gray60,
                  )
              }
          },
          modifier = Modifier.padding(top = 24.dp),
          error = uiState.expenseTypeNotSelected,
          descriptionContent = if (uiState.expenseTypeNotSelected) {
            {
                Text(
                  text = stringResource(
                    R.string.gp_concierge_cash_reconciliation_review_transaction_expense_details_select_expense_type_error,
                  ),
                )
            }
          } else {
            // When no error is flagged, the card receives null instead of an empty lambda, so it
            // has no description slot at all.
            null
          },
        )

        // This field is composed only while showManualExpenseTypeInput is true. Its text comes
        // from uiState, so hiding it here does not clear manualExpenseTypeInputText; only the
        // caller can reset it.
        if (uiState.showManualExpenseTypeInput) {
            // The error text is always passed in, and hasError alone carries the flag. The
            // modifier that the text field hands to errorContent is forwarded to the Text so the
            // field controls its placement.
            ConciergeTextField(
              inputText = uiState.manualExpenseTypeInputText,
              onInputTextChanged = onManualExpenseTypeInputTextChanged,
              modifier = Modifier.padding(top = 16.dp),
              placeHolder = stringResource(
                R.string.gp_concierge_cash_reconciliation_review_transaction_expense_details_select_expense_type_other_placeholder,
              ),
              hasError = uiState.manualExpenseTypeInputRequired,
              errorContent = { modifier ->
                  Text(
                    text = stringResource(
                      R.string.gp_concierge_cash_reconciliation_review_transaction_expense_details_select_expense_type_other_error,
                    ),
                    modifier = modifier,
                  )
              },
            )
        }

        // The vendor field is always shown. It follows the same error pattern as the manual type
        // field, driven by vendorInputRequired.
        ConciergeTextField(
          inputText = uiState.vendorInputText,
          onInputTextChanged = onVendorInputTextChanged,
          modifier = Modifier.padding(top = 16.dp),
          placeHolder = stringResource(
            R.string.gp_concierge_cash_reconciliation_review_transaction_expense_details_select_vendor_view_title,
          ),
          hasError = uiState.vendorInputRequired,
          errorContent = { modifier ->
              Text(
                text = stringResource(
                  R.string.gp_concierge_cash_reconciliation_review_transaction_expense_details_select_vendor_error,
                ),
                modifier = modifier,
              )
          },
        )

        // The fixed 172dp height keeps this block the same size whether or not selectedAttachment
        // is set. Selection and removal are both reported upward and never applied here.
        SelectableAttachmentPreview(
          selectedAttachment = uiState.selectedAttachment,
          titleText = stringResource(
            R.string.gp_concierge_cash_reconciliation_review_transaction_expense_details_upload_invoice_title,
          ),
          descriptionText = stringResource(
            R.string.gp_concierge_cash_reconciliation_review_transaction_expense_details_upload_invoice_subtitle,
          ),
          onAttachmentSelected = onAttachmentSelected,
          onRemoveAttachmentClicked = onRemoveAttachmentClicked,
          modifier = Modifier
            .padding(top = 24.dp)
            .height(172.dp),
        )

        // Notes have no error state here. Each edit is passed to onNotesUpdated and only shows
        // once uiState.notesText reflects it.
        MediumTextField(
          inputText = uiState.notesText,
          onInputTextChanged = onNotesUpdated,
          modifier = Modifier.padding(top = 24.dp),
          placeholder = stringResource(
            R.string.gp_concierge_cash_reconciliation_review_transaction_note_placeholder,
          ),
        )
    }
}
