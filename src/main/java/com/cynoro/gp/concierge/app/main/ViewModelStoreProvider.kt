/*
 * Supplies the given activity's ViewModelStore, reading it from the activity on every invocation.
 */
package com.cynoro.gp.concierge.app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
