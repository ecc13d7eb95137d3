/*
 * Renders the investment-details part of a transaction review as a vertical stack: a title, an
 * issuer-picker card, a share-certificate attachment slot and a notes field. Every value shown
 * comes from the passed InvestmentSectionUiState, and every user action is handed straight to one
 * of the callbacks. No state is kept here, so the caller must produce a new uiState for any
 * selection, removal or typed note to show on screen.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.investment.composable

import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.attachment.ui.composable.SelectableAttachmentPreview
import com.cynoro.gp.concierge.cash_reconciliation.ui.R
import com.cynoro.gp.concierge.cash_reconciliation.ui.investment.InvestmentSectionUiState
import com.cynoro.gp.concierge.ui.component.card.ClickableContentCard
import com.cynoro.gp.concierge.ui.component.text_field.MediumTextField
import com.cynoro.gp.concierge.ui.theme.color.ConciergeColor
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

@Composable
internal fun InvestmentSection(
    modifier: Modifier = Modifier,
    uiState: InvestmentSectionUiState,
    onSelectIssuerCardClicked: () -> Unit,
    onAttachmentSelected: (LocalAttachmentInfo) -> Unit,
    onRemoveAttachmentClicked: () -> Unit,
    onNotesUpdated: (String) -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.gp_concierge_cash_reconciliation_review_transaction_investment_details_section_title),
            style = ConciergeTypography.heading3,
        )

        // The issuerNotSelected flag drives both the card's error styling and its description
        // text, so the two always appear or disappear together.
        ClickableContentCard(
            modifier = Modifier.padding(top = 24.dp),
            title = stringResource(R.string.gp_concierge_cash_reconciliation_review_transaction_investment_details_select_company_issuer_title),
            onClick = onSelectIssuerCardClicked,
            content = {
                val selectedIssuer = uiState.selectedIssuer
                if (selectedIssuer != null) {
                    Text(
                        text = selectedIssuer.name,
                    )
                } else {
                    // With no issuer chosen, a grey prompt fills the card instead of leaving it
                    // blank.
                    Text(
                        text = stringResource(R.string.gp_concierge_cash_reconciliation_review_transaction_investment_details_select_company_issuer_subtitle),
                        color = ConciergeColor.gray60,
                    )
                }
            },
            error = uiState.issuerNotSelected,
            descriptionContent = if (uiState.issuerNotSelected) {
                {
                    Text(
                        text = stringResource(R.string.gp_concierge_cash_reconciliation_review_transaction_investment_details_select_company_issuer_error),
                    )
                }
            } else {
                null
            },
        )

        // The fixed 172dp height keeps the slot the same size whether or not an attachment is
        // selected; picking or removing a file only reports through the callbacks and relies on
        // the caller to update selectedAttachment.
        SelectableAttachmentPreview(
            modifier = Modifier
                .padding(top = 24.dp)
                .height(172.dp),
            selectedAttachment = uiState.selectedAttachment,
            titleText = stringResource(R.string.gp_concierge_cash_reconciliation_review_transaction_investment_details_upload_share_certificate_title),
            descriptionText = stringResource(R.string.gp_concierge_cash_reconciliation_review_transaction_expense_details_upload_invoice_subtitle),
            onAttachmentSelected = onAttachmentSelected,
            onRemoveAttachmentClicked = onRemoveAttachmentClicked,
        )

        // A controlled field: it always shows uiState.notesText, so each keystroke is lost unless
        // onNotesUpdated leads to a new uiState carrying that text.
        MediumTextField(
            modifier = Modifier.padding(top = 24.dp),
            inputText = uiState.notesText,
            onInputTextChanged = onNotesUpdated,
            placeholder = stringResource(R.string.gp_concierge_cash_reconciliation_review_transaction_note_placeholder),
        )
    }
}
