/*
 * Delegates to the wrapped producer on each call, so the owner is resolved anew every time.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider(
  private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
  override fun invoke() = ownerProducer()
}
