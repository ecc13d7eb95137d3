/*
 * Picks the ViewModelProvider.Factory for a view model lookup: the resolved owner's default
 * factory when it has one, otherwise the given fragment's default factory.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProvider(
    private val thisViewModels: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ( owner.value as? HasDefaultViewModelProviderFactory
                )?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
