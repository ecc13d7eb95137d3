/*
 * Holds two stored composable lambdas: one draws a LoadingRequestListItem with its defaults, and
 * the other uses that first lambda as a Surface's content.
 */
package com.cynoro.gp.concierge.workflow.ui.list.composable

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object ComposableSingletonsLoadingRequestListItemKt {
    @JvmField
    internal val lambda1: @Composable () -> Unit = {
        LoadingRequestListItem()
    }
    @JvmField
    internal val lambda2: @Composable () -> Unit = {
        Surface(content = lambda1)
    }
}
