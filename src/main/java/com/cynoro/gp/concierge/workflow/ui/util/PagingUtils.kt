/*
 * Exposes the paging list's append and refresh progress as Compose State<Boolean> values. Each
 * function snapshots loadState into a flow and conflates it so only the latest state is read. It
 * then maps that state to whether the chosen load is Loading, writing the result into state that
 * reads false until the first emission.
 */
package com.cynoro.gp.concierge.workflow.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import androidx.compose.runtime.snapshotFlow
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.map

// The mediator's load state takes precedence over the source's when present
@Composable
fun <T : Any> LazyPagingItems<T>.isAppending(): State<Boolean> =
    produceState(initialValue = false) {
        snapshotFlow { loadState }
            .conflate()
            .map {
                if (it.mediator != null)
                    it.mediator!!.append == LoadState.Loading
                else
                    it.source.append == LoadState.Loading
            }
            .collect { value = it }
    }

@Composable
fun <T : Any> LazyPagingItems<T>.isRefreshing(): State<Boolean> =
    produceState(initialValue = false) {
        snapshotFlow { loadState }
            .conflate()
            .map {
                // Error and NotLoading both give false here, so the state is true only while a
                // refresh is actively loading.
                if (it.mediator != null)
                    it.mediator!!.refresh == LoadState.Loading
                else
                    it.source.refresh == LoadState.Loading
            }
            .collect { value = it }
    }
