/*
 * Shows a list of requests in a lazy column, fed either by a paging source or by a plain list.
 * Both overloads pick one of three states in the same order: item rows when there are items and no
 * refresh is running, loading placeholders while refreshing, and an empty view otherwise. Only the
 * empty state is centred vertically. The paged overload also adds a loading row at the end while
 * the next page appends.
 */
package com.cynoro.gp.concierge.workflow.ui.list.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.cynoro.gp.concierge.ui.theme.ConciergeMaterial3Theme
import com.cynoro.gp.concierge.workflow.ui.list.model.RequestListItem
import com.cynoro.gp.concierge.workflow.ui.model.RequestState
import com.cynoro.gp.concierge.workflow.ui.util.isAppending
import com.cynoro.gp.concierge.workflow.ui.util.isRefreshing

/**
 * The list view containing the request items.
 *
 * @param requestListItems the request items to show in the list.
 * @param onRequestListItemClicked called when a request item in the list is clicked.
 */
@Composable
internal fun RequestListView(
    requestListItems: LazyPagingItems<RequestListItem>,
    onRequestListItemClicked: (RequestListItem) -> Unit,
    state: RequestState,
) {
    // Both flags are read as state, so a change in the paging load state recomposes the list.
    val refreshing by requestListItems.isRefreshing()
    val appending by requestListItems.isAppending()
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        state = listState,
        verticalArrangement = if (requestListItems.itemCount <= 0 && !refreshing) {
            // Centring matches the empty-view case below: 0 items and not refreshing gives Center,
            // while 0 items and refreshing gives Top.
            Arrangement.Center
        } else {
            Arrangement.Top
        },
    ) {
        if (requestListItems.itemCount > 0 && !refreshing) {
            items(
                count = requestListItems.itemCount,
                key = requestListItems.itemKey { it.key },
                contentType = requestListItems.itemContentType(),
            ) { index ->
                val item = requestListItems[index] ?: return@items
                // The null check above skips slots whose data is not loaded yet, so such a slot
                // renders nothing. Stable keys let animateItem move rows instead of redrawing
                // them.
                RequestListItemView(
                    requestListItem = item,
                    onClick = { onRequestListItemClicked(item) },
                    modifier = Modifier.animateItem(),
                )
            }

            // This row follows all paged items, so it shows at the bottom while the next page is
            // fetched.
            if (appending) {
                item {
                    LoadingRequestListItem()
                }
            }
        } else if (refreshing) {
            // A refresh wins even when items exist, so 5 loaded items with a refresh running show
            // only the placeholders.
            item {
                RequestListLoadingView()
            }
        } else {
            item {
                RequestListEmptyView(state = state)
            }
        }
    }
}

@Composable
internal fun RequestListView(
    requestListItems: List<RequestListItem>,
    onRequestListItemClicked: (RequestListItem) -> Unit,
    isRefreshing: Boolean,
    state: RequestState,
) {
    val listState = rememberLazyListState()
    LazyColumn(
        modifier = Modifier
            .fillMaxSize(),
        state = listState,
        verticalArrangement = if (requestListItems.isEmpty() && !isRefreshing) {
            Arrangement.Center
        } else {
            Arrangement.Top
        },
    ) {
        // This is the same decision as the paged overload, but it is driven by the caller's
        // isRefreshing flag and has no appending row.
        if (requestListItems.isNotEmpty() && !isRefreshing) {
            items(
                count = requestListItems.size,
                key = { index ->
                    val item = requestListItems[index]
                    item.key
                },
            ) { index ->
                val item = requestListItems[index]
                RequestListItemView(
                    requestListItem = item,
                    onClick = { onRequestListItemClicked(item) },
                    modifier = Modifier.animateItem(),
                )
            }
        } else if (isRefreshing) {
            item {
                RequestListLoadingView()
            }
        } else {
            item {
                RequestListEmptyView(state = state)
            }
        }
    }
}

@Composable
internal fun RequestListLoadingView() {
    Column(
        modifier = Modifier.fillMaxSize().padding(top = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Four placeholder rows, spaced 24 dp apart, stand in for the list while it loads.
        repeat(4) {
            LoadingRequestListItem()
        }
    }
}

/** Request list view preview. */
@Preview
@Composable
fun RequestListViewPreview() {
    ConciergeMaterial3Theme {
    }
}
