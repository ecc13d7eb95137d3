package com.cynoro.gp.concierge.cash_reconciliation.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/**
 * Shows the select-transaction-type error; the caller positions it through modifier.
 */
private val selectTransactionTypeError: @Composable (Modifier) -> Unit = { modifier ->
  Text(
      text = stringResource(R.string.gp_concierge_cash_reconciliation_select_transaction_type_error),
      modifier = modifier,
  )
}
