/*
 * Calls ownerProducer and casts the result to ViewModelStoreOwner. Any other result, null
 * included, makes the cast throw.
 */
package com.cynoro.gp.concierge.home.ui

import androidx.lifecycle.ViewModelStoreOwner

private class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> Any?,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
