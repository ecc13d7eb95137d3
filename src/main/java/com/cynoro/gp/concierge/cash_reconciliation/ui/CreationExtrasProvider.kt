/*
 * Supplies CreationExtras for building a view model: the given producer wins when present;
 * otherwise the lazy owner is resolved, and its default extras are used if it offers a default
 * factory, else CreationExtras.Empty.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: (
                owner.value as? HasDefaultViewModelProviderFactory
                    )?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
