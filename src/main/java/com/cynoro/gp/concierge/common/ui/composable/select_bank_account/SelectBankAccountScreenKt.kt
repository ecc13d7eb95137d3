/*
 * Shows a vertically scrolling list of bank accounts as selectable cards and reports taps back to
 * the caller. The screen keeps no selection state: the caller passes selectedBankAccountId and
 * handles onBankAccountSelected, so the highlighted card changes only when the caller recomposes
 * with a new id. A preview renders two sample accounts inside the app theme.
 */
package com.cynoro.gp.concierge.common.ui.composable.select_bank_account

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.common.model.investor.BankAccountEntityType
import com.cynoro.gp.concierge.ui.component.button.CardRadioButton
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.ui.theme.typography.ConciergeTypography

/**
 * The scroll state defaults to one remembered here, but a caller can pass its own to keep or read
 * the scroll position across recompositions.
 */
@Composable
fun SelectBankAccountScreen(
    bankAccounts: List<BankAccount>,
    onBankAccountSelected: (BankAccount) -> Unit,
    modifier: Modifier = Modifier,
    selectedBankAccountId: BankAccount.Id? = null,
    scrollState: ScrollState = rememberScrollState(),
) {
    // Because verticalScroll comes before padding, the 16dp padding sits inside the scrolled
    // content and moves with it. spacedBy puts 16dp only between cards, not before the first or
    // after the last.
    Column(
        modifier = modifier
            .verticalScroll(scrollState)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Every account is composed at once, whether or not it is visible. An empty list shows
        // only the padded, empty column.
        bankAccounts.forEach {
            // A card is selected when its id equals selectedBankAccountId, so a null selection, as
            // in the preview, marks no card that has an id. A tap hands the whole BankAccount to
            // the callback, not just its id.
            CardRadioButton(
                isSelected = it.id == selectedBankAccountId,
                onClick = { onBankAccountSelected(it) },
                content = {
                    Text(
                        text = it.entity.name,
                        style = ConciergeTypography.headline,
                    )
                    Spacer(modifier = Modifier.height(8.dp))

                    Text(
                        text = it.name,
                        style = ConciergeTypography.body,
                    )
                    Spacer(modifier = Modifier.height(8.dp))

                    Text(
                        text = it.maskedAccountNumber,
                        style = ConciergeTypography.body,
                    )
                },
            )
        }
    }
}

@Preview
@Composable
private fun SelectBankAccountScreenPreview() {
    // The screen is wrapped in the theme and a full-size Surface so the preview picks up theme
    // colours and typography.
    ConciergeMaterial3Theme {
        Surface(modifier = Modifier.fillMaxSize()) {
            // The selection callback does nothing here, so tapping a card in the preview never
            // changes which card is selected.
            SelectBankAccountScreen(
                bankAccounts = listOf(
                    BankAccount(
                        id = BankAccount.Id("bank_account_1"),
                        name = "Bank Account 1",
                        maskedAccountNumber = "****1234",
                        entity = BankAccount.Entity(
                            id = "entityId1",
                            name = "Fund 1",
                            entityType = BankAccountEntityType.Fund,
                        ),
                        accountBalance = CurrencyAmount.usd(125_000_00),
                        null,
                    ),
                    BankAccount(
                        id = BankAccount.Id("bank_account_2"),
                        name = "Bank Account 2",
                        maskedAccountNumber = "****5678",
                        entity = BankAccount.Entity(
                            id = "entityId2",
                            name = "Management Company",
                            entityType = BankAccountEntityType.ManagementCompany,
                        ),
                        accountBalance = CurrencyAmount.usd(250_000_00),
                        null,
                    ),
                ),
                onBankAccountSelected = {},
                selectedBankAccountId = null,
            )
        }
    }
}
