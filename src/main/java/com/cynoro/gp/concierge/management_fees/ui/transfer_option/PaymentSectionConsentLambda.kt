/*
 * Renders the payment consent section inside an animated-visibility block, passing consent toggles
 * back to the caller's handler. It reads consent from the shared payment section state each time
 * it recomposes, and renders nothing unless that consent is in the required state.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Shows the payment consent section when consent is required. */
internal class PaymentSectionConsentLambda(
  private val paymentSectionState: PaymentSectionState,
  private val onConsentSwitchToggled: (newValue: Boolean) -> Unit,
) {
  @Composable
  operator fun invoke(scope: AnimatedVisibilityScope) {
    // The safe cast both gates and narrows: any consent state other than Required returns early
    // with no UI, while a Required one is passed on typed.
    val required = paymentSectionState.paymentConsentState as? PaymentConsentState.Required ?: return
    PaymentConsentSection(
      paymentConsentState = required,
      onConsentToggled = onConsentSwitchToggled,
      modifier = Modifier.padding(bottom = 16.dp),
    )
  }
}
