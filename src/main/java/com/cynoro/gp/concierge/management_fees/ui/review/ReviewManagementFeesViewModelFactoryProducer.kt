package com.cynoro.gp.concierge.management_fees.ui.review

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model factory for the review view model.
 * Uses the default factory of the owner from [ownerDelegate] if it is a
 * [HasDefaultViewModelProviderFactory], otherwise the default factory of [fragment].
 */
class ReviewManagementFeesViewModelFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Unlike the extras producer, this always resolves the lazy owner. The fragment's factory
        // is used only when that owner is not a HasDefaultViewModelProviderFactory.
        return ownerDelegate.value.let { owner ->
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
    }
}
