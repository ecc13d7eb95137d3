/*
 * Returns the viewModelStore of a lazily supplied owner, and reading the Lazy here may start its
 * initialisation on the first call.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(val ownerDelegate: Lazy<ViewModelStoreOwner>) :
  () -> ViewModelStore {
  override fun invoke() = ownerDelegate.value.viewModelStore
}
