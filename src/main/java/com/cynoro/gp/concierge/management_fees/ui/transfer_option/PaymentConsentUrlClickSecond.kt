/*
 * Handles taps on the second payment terms text in the same way: the "URL" annotation at the
 * tapped offset, if one exists, is parsed to a Uri and opened in a Custom Tab.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.text.AnnotatedString

internal class PaymentConsentUrlClickSecond(
  private val annotatedPaymentTermsText2: AnnotatedString,
  private val context: Context,
) : (Int) -> Unit {
  override fun invoke(
    offset: Int,
  ) {
    // Taps on plain text find no annotation, so firstOrNull yields null and no tab is launched.
    annotatedPaymentTermsText2
      .getStringAnnotations("URL", offset, offset)
      .firstOrNull()
      ?.let { stringAnnotation ->
        CustomTabsIntent.Builder()
          .build()
          .apply {
            // The flag is set on the built intent so it is in place when launchUrl starts it.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
          }.launchUrl(
            context,
            Uri.parse(stringAnnotation.item),
          )
      }
  }
}
