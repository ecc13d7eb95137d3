/*
 * Adapts an untyped owner producer into a ViewModelStoreOwner supplier.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Unchecked cast: a producer returning any other type throws ClassCastException here.
        return ownerProducer() as ViewModelStoreOwner
    }
}
