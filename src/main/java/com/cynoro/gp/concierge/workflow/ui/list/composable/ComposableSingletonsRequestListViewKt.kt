/*
 * Keeps composable lambdas for a request list. Two lazy-item lambdas show RequestListLoadingView,
 * and one shows a LoadingRequestListItem with 24 dp vertical padding. lambda5 shows lambda4, an
 * empty RequestListView in the PendingCarta state, inside a Surface.
 */
package com.cynoro.gp.concierge.workflow.ui.list.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.workflow.ui.model.RequestState

internal object ComposableSingletonsRequestListViewKt {
    @JvmField
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        RequestListLoadingView()
    }
    @JvmField
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        LoadingRequestListItem(Modifier.padding(vertical = 24.dp))
    }
    @JvmField
    internal val lambda3: @Composable LazyItemScope.() -> Unit = {
        RequestListLoadingView()
    }
    /**
     * The third argument, false, is passed by position among named ones, so it binds to the third
     * parameter of RequestListView.
     */
    @JvmField
    internal val lambda4: @Composable () -> Unit = {
        RequestListView(
            requestListItems = emptyList(),
            onRequestListItemClicked = {
            },
            false,
            state = RequestState.PendingCarta,
        )
    }
    /**
     * lambda4 is declared earlier in this object, so it is already set when this initializer reads
     * it.
     */
    @JvmField
    internal val lambda5: @Composable () -> Unit = {
        Surface(content = lambda4)
    }
}
