/*
 * Supplies the ViewModelStore of a lazily resolved owner; the owner is resolved on the first call,
 * not at construction.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
