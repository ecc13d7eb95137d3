/*
 * Supplies the CreationExtras used to build a ViewModel, taking the first source that yields a
 * value in a fixed order.
 */
package com.cynoro.gp.concierge.home.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class CreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // A non-null result from extrasProducer is used as is. Otherwise the lazy owner is
        // resolved: its default extras are used if it implements
        // HasDefaultViewModelProviderFactory, and CreationExtras.Empty is used if it does not. The
        // owner is only resolved when the producer is absent or returns null.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { viewModelStoreOwner ->
                (viewModelStoreOwner as? HasDefaultViewModelProviderFactory)
                    ?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}
