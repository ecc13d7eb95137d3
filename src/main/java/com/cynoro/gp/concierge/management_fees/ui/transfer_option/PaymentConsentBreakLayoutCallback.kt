/*
 * Text layout callback that stores a break offset for the payment terms text in a shared int state
 * when the text overflows.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.TextLayoutResult

private class PaymentConsentBreakLayoutCallback(
  private val annotatedPaymentTermsText2Break: MutableIntState,
) : (TextLayoutResult) -> Unit {
  override fun invoke(
    textLayoutResult: TextLayoutResult,
  ) {
    if (textLayoutResult.hasVisualOverflow) {
      // Line index 2 is the third line; with visibleEnd false the offset also counts trailing
      // whitespace. Without overflow, the stored value is left as it was.
      val breakOffset = textLayoutResult.getLineEnd(2, false)
      annotatedPaymentTermsText2Break.intValue = breakOffset
    }
  }
}
