/*
 * Draws the optional transfer instructions field of the payment section in a full-width column,
 * with a top gap that depends on whether bank account selection is shown. The field reads its text
 * from paymentSectionState.transferInstructions and reports each edit through
 * onTransferInstructionsUpdated, so the displayed text changes only when the caller updates that
 * state.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.management_fees.ui.R
import com.cynoro.gp.concierge.ui.component.text_field.MediumTextField
import androidx.compose.ui.res.stringResource

@Composable
internal fun AnimatedVisibilityScope.PaymentSectionTransferInstructionsContent(
  modifier: Modifier,
  shouldShowBankAccountSelection: Boolean,
  paymentSectionState: PaymentSectionState,
  onTransferInstructionsUpdated: (String) -> Unit,
) {
  Column(
    modifier = modifier
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // If the bank account section, which has 16dp bottom padding, sits directly above, 8dp here
    // gives a combined gap of 24dp, the same as the gap used when it is hidden.
    val transferInstructionsTopPadding = if (shouldShowBankAccountSelection) 8.dp else 24.dp
    Spacer(modifier = Modifier.height(transferInstructionsTopPadding))
    // The 16dp bottom padding keeps the field away from content below it.
    MediumTextField(
      modifier = Modifier.padding(bottom = 16.dp),
      label = stringResource(
        id =
        R.string.gp_concierge_management_fees_automated_money_movement_optional_instructions_label,
      ),
      inputText = paymentSectionState.transferInstructions,
      onInputTextChanged = onTransferInstructionsUpdated,
    )
  }
}
