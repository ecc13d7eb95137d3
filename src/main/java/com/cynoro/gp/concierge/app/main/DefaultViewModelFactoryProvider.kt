/*
 * Supplies the given activity's default ViewModel factory, reading it from the activity again on
 * every invocation.
 */
package com.cynoro.gp.concierge.app.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
