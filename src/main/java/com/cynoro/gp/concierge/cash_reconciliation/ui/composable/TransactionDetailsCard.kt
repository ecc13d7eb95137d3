/*
 * Renders a transaction as a titled card of label–value rows spaced 24 dp apart, in a fixed order:
 * entity, date, memo, amount, bank name and masked account number. The date, amount and both bank
 * rows always appear. Entity appears only when non-null, and memo only when it is neither null nor
 * blank. Each label comes from a string resource, and date and amount are turned into text by
 * formatters.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cynoro.core.ui.text.SimpleCurrencyAmountFormatter
import com.cynoro.gp.concierge.cash_reconciliation.ui.R
import com.cynoro.gp.concierge.ui.component.card.ConciergeCard
import com.cynoro.gp.concierge.ui.component.key_value.KeyValueItemView
import com.cynoro.gp.concierge.ui.util.FullDateTimeFormatter

@Composable
fun TransactionDetailsCard(transactionDetails: TransactionDetails, modifier: Modifier = Modifier) {
    ConciergeCard(
        cardTitle = stringResource(R.string.common_transaction_details),
        modifier = modifier,
        contentVerticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // An empty-string entity still produces a row with an empty value; only null hides it.
        transactionDetails.entity?.let {
            KeyValueItemView(
                key = stringResource(R.string.gp_concierge_cash_reconciliation_entity_key),
                value = it,
            )
        }

        // A new formatter is built on every recomposition, and the same is done for the amount
        // below.
        KeyValueItemView(
            key = stringResource(R.string.common_date),
            value = FullDateTimeFormatter().format(transactionDetails.createdDate),
        )

        // Unlike entity, a memo of only whitespace such as "  " is skipped as well as null.
        if (!transactionDetails.memo.isNullOrBlank()) {
            KeyValueItemView(
                key = stringResource(R.string.gp_concierge_cash_reconciliation_memo_key),
                value = transactionDetails.memo,
            )
        }

        KeyValueItemView(
            key = stringResource(R.string.common_amount),
            value = SimpleCurrencyAmountFormatter().format(transactionDetails.amount),
        )

        KeyValueItemView(
            key = stringResource(R.string.gp_concierge_cash_reconciliation_bank_name_key),
            value = transactionDetails.bankName,
        )

        KeyValueItemView(
            key = stringResource(R.string.gp_concierge_cash_reconciliation_bank_account_number_key),
            value = transactionDetails.maskedBankAccountNumber,
        )
    }
}
