/*
 * Shows the bank account part of the payment section inside an animated visibility scope. It
 * passes the selection state from paymentSectionState and the required flag to
 * BankAccountSelectionSection and forwards the paying-to and paying-from callbacks unchanged.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun AnimatedVisibilityScope.PaymentSectionBankAccountContent(
  paymentSectionState: PaymentSectionState,
  bankAccountSelectionRequired: Boolean,
  onPayingToClicked: () -> Unit,
  onPayingFromClicked: () -> Unit,
) {
  // The 16dp bottom padding spaces this section from whatever is drawn below it.
  BankAccountSelectionSection(
    modifier = Modifier.padding(bottom = 16.dp),
    bankAccountSelectionState = paymentSectionState.bankAccountSelectionState,
    bankAccountSelectionRequired = bankAccountSelectionRequired,
    onPayingToClicked = onPayingToClicked,
    onPayingFromClicked = onPayingFromClicked,
  )
}
