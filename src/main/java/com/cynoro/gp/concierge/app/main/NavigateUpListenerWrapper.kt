/*
 * Adapts a plain boolean function to the app bar's navigate-up listener, returning its result
 * unchanged.
 */
package com.cynoro.gp.concierge.app.main

import androidx.navigation.ui.AppBarConfiguration

private class NavigateUpListenerWrapper(
    private val check: () -> Boolean
) : AppBarConfiguration.OnNavigateUpListener {
    override fun onNavigateUp(): Boolean = check()
}
