package com.cynoro.gp.concierge.management_fees.ui.review

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the [CreationExtras] for the review view model.
 * Uses the result of [extrasProducer] when it gives one; otherwise the default creation extras
 * of the owner from [ownerDelegate] if it is a [HasDefaultViewModelProviderFactory],
 * or empty creation extras.
 */
class ReviewManagementFeesViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {
    /**
     * The producer's result is non-null, so the lazy owner is read only when no producer was
     * given. A supplied producer leaves the owner unresolved.
     */
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}
