/*
 * Another do-nothing callback, passed as the preview header's second lambda.
 */
package com.cynoro.gp.concierge.home.ui

internal object HomeHeaderPreviewNoop2 : () -> Unit {
  override operator fun invoke() = Unit
}
