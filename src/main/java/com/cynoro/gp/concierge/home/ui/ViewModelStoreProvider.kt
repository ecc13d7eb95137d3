/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call forces ownerDelegate,
 * and later calls reuse that same owner.
 */
package com.cynoro.gp.concierge.home.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
