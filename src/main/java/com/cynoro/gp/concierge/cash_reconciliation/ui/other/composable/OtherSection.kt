/*
 * Renders the "other" part of a transaction review: a heading, a context text field and an
 * attachment picker, stacked in a column. It holds no state of its own. It reads the context, the
 * context-required flag and the selected attachment from OtherSectionUiState. Edits, picks and
 * removals go out through its three callbacks, so the caller must feed updated state back before
 * anything on screen changes.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.other.composable

import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.attachment.ui.composable.SelectableAttachmentPreview
import com.cynoro.gp.concierge.cash_reconciliation.ui.R
import com.cynoro.gp.concierge.cash_reconciliation.ui.other.OtherSectionUiState
import com.cynoro.gp.concierge.ui.component.text_field.MediumTextField
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

@Composable
public fun OtherSection(
    modifier: Modifier = Modifier,
    uiState: OtherSectionUiState,
    onContextUpdated: (String) -> Unit,
    onAttachmentSelected: (LocalAttachmentInfo) -> Unit,
    onRemoveAttachmentClicked: () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.gp_concierge_cash_reconciliation_review_transaction_other_section_title),
            style = ConciergeTypography.heading3,
        )
        // The field is controlled: each keystroke goes to onContextUpdated, and the shown text
        // only changes when uiState.context does. While contextRequired is true, the field is in
        // error state and shows the provide-context error beneath it.
        MediumTextField(
            inputText = uiState.context,
            onInputTextChanged = onContextUpdated,
            modifier = Modifier.padding(top = 16.dp),
            label = stringResource(R.string.gp_concierge_cash_reconciliation_review_transaction_other_provide_context_placeholder),
            hasError = uiState.contextRequired,
            errorContent = {
                Text(text = stringResource(R.string.gp_concierge_cash_reconciliation_review_transaction_other_provide_context_error))
            },
        )
        // The fixed 172dp height keeps the preview the same size whether or not an attachment is
        // selected. Removal is only reported through the callback and is not cleared here.
        SelectableAttachmentPreview(
            selectedAttachment = uiState.selectedAttachment,
            titleText = stringResource(R.string.gp_concierge_cash_reconciliation_review_transaction_other_upload_file_title),
            descriptionText = stringResource(R.string.gp_concierge_cash_reconciliation_review_transaction_expense_details_upload_invoice_subtitle),
            onAttachmentSelected = onAttachmentSelected,
            onRemoveAttachmentClicked = onRemoveAttachmentClicked,
            modifier = Modifier
                .padding(top = 24.dp)
                .height(172.dp),
        )
    }
}
